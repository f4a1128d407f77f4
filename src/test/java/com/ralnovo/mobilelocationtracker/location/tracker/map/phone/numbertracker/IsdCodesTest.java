/*
 * Tests country lookup on ISDCodes against a local HTTP stub server. setUp starts the server and
 * publishes its address as the stubs.server property; open builds the screen and waits for its
 * loading dialog; type submits an entry; assertShows opens the started result screen and reads the
 * name and code. tearDown stops the server and clears the property so no later test sees a dead
 * address.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IsdCodesTest {
    private HttpServer server;
    private ISDCodes screen;

    @Before
    public void setUp() throws Exception {
        // StubServer is looked up by name and started on port 0, so the system picks a free port
        // that getAddress then reports.
        server = (HttpServer) Class.forName("StubServer").getMethod("start", int.class).invoke(null, 0);
        System.setProperty("stubs.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("stubs.server");
    }

    private Dialog open() throws InterruptedException {
        screen = Robolectric.buildActivity(ISDCodes.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The wait also ends once something is logged under "LLL_Error: ", so a failed load need
        // not wait out the full time.
        waitFor(() -> !loading.isShowing() || !ShadowLog.getLogsForTag("LLL_Error: ").isEmpty());
        return loading;
    }

    private void type(String entry) {
        screen.searchField.setText(entry);
        screen.findViewById(R.id.relative_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, about five seconds, idling the main looper each
     * time so callbacks posted from network threads run; on timeout it simply returns and the
     * caller's assertions report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertShows(String entry, String name, String code) {
        type(entry);
        Intent next = shadowOf(screen).getNextStartedActivity();
        Show_ISDCodeName shown = Robolectric.buildActivity(Show_ISDCodeName.class, next).setup().get();
        assertEquals(name, ((TextView) shown.findViewById(R.id.txt_country_name)).getText().toString());
        assertEquals(code, ((TextView) shown.findViewById(R.id.txt_country_code)).getText().toString());
    }

    @Test
    public void findsCountriesByNameOrCode() throws Exception {
        assertFalse(open().isShowing());
        // Names match regardless of case, a code such as 44 finds its country, and an unknown name
        // or code yields NA in both fields.
        assertShows("nEPAL", "Nepal", "977");
        assertShows("Atlantis", "NA", "NA");
        assertShows("44", "United Kingdom of Great Britain and Northern Ireland", "44");
        assertShows("999", "NA", "NA");
        // An empty entry puts an error on the field and starts nothing.
        type("");
        assertEquals("Enter ISD Code or Name", screen.searchField.getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void serverDownClosesLoadingSaysSoAndOpensNothing() throws Exception {
        // Stopping the server before the screen opens makes the list load fail, which must close
        // the loading dialog and show a toast.
        server.stop(0);
        assertFalse(open().isShowing());
        assertEquals("Unable to load the country list", ShadowToast.getTextOfLatestToast());
        type("India");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
