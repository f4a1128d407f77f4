/*
 * Tests number lookup on Mobile_Number_Locator_Activity against a local HTTP stub server started
 * on a free port and published as stubs.server. type submits a number without running the looper,
 * since the answer arrives from another thread; assertShows then polls until a screen is started
 * and reads the number, operator and circle from Show_MobileNumberLocator. tearDown stops the
 * server and clears the property.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.drawer.NetworkUtils;

import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {
    private HttpServer server;
    private Mobile_Number_Locator_Activity screen;

    @Before
    public void setUp() throws Exception {
        server = (HttpServer) Class.forName("StubServer").getMethod("start", int.class).invoke(null, 0);
        System.setProperty("stubs.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // The static fields are emptied so values from an earlier lookup cannot show up on the
        // result screen.
        NetworkUtils.mobileNumber = NetworkUtils.mobileNetwork = NetworkUtils.mobileCircle = "";
        screen = Robolectric.buildActivity(Mobile_Number_Locator_Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("stubs.server");
    }

    private void type(String number) {
        screen.numberEditText.setText(number);
        screen.findViewById(R.id.relative_number_detail).performClick();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 polls 20 ms apart, about five seconds, idling the main looper each time; on
        // timeout it just returns and the caller's assertions fail.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertShows(String number, String operator, String circle) throws Exception {
        type(number);
        // peek leaves the intent queued, so the get below still returns it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Show_MobileNumberLocator.class.getName(), next.getComponent().getClassName());
        Show_MobileNumberLocator shown = Robolectric.buildActivity(Show_MobileNumberLocator.class, next).setup().get();
        assertEquals(number, ((TextView) shown.findViewById(R.id.txt_mobile_number)).getText().toString());
        assertEquals(operator, ((TextView) shown.findViewById(R.id.txt_mobile_network)).getText().toString());
        assertEquals(circle, ((TextView) shown.findViewById(R.id.txt_mobile_circle)).getText().toString());
    }

    @Test
    public void knownNumbersShowTheirOperatorAndCircle() throws Exception {
        assertShows("9810012345", "Airtel", "Delhi");
        // The prefixed form of a number is accepted as well as the bare ten digits.
        assertShows("+919886012345", "Vodafone Idea", "Karnataka");
    }

    @Test
    public void refusedNumbersSendNothing() throws Exception {
        // Letters, nine digits and fourteen digits must each be refused.
        for (String number : new String[] {"abcdefghijk", "981001234", "98100123456789"}) {
            // Clearing the error first keeps an error from the previous entry from passing this
            // entry's check.
            screen.numberEditText.setError(null);
            type(number);
            assertEquals(number, "Phone Number is not valid", screen.numberEditText.getError());
        }
        // Nothing logged under "LLLLL_URL: " means no refused entry got as far as a request.
        assertTrue(ShadowLog.getLogsForTag("LLLLL_URL: ").isEmpty());
    }

    @Test
    public void unknownSeriesLeavesTheScreen() throws Exception {
        type("1234567890");
        waitFor(() -> !ShadowLog.getLogsForTag("data_Response: ").isEmpty());
        // The response log can appear before its main-thread handling has run, so the looper is
        // idled once more.
        shadowOf(Looper.getMainLooper()).idle();
        // The logged response must mention 404; after it nothing is started, no dialog is shown
        // and the entry stays in the field.
        assertTrue(ShadowLog.getLogsForTag("data_Response: ").get(0).msg.contains("404"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1234567890", screen.numberEditText.getText().toString());
    }
}
