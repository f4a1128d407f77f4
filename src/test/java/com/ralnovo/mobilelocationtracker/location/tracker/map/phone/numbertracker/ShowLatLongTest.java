/*
 * Drives two screens in Robolectric. Show_LatLong is opened with fixed coordinates, an address and
 * a screen label, and the screen label decides whether its address row shows; back must finish it
 * for every label. The second test feeds the intent Show_LatLong started into ShowAddress, then
 * checks the shown text and the intent inside the share chooser.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.drawer.NetworkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Show_LatLong's address row and back, and ShowAddress's text and share. */
@RunWith(RobolectricTestRunner.class)
public class ShowLatLongTest {

    @Before
    public void setUp() {
        // Static fields outlive a single test in the same JVM, so they are reset before each test
        // to keep tests from depending on run order.
        NetworkUtils.clickCount = 0;
        MainActivity.interstitialHelper = null;
    }

    private static Show_LatLong open(String label) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Show_LatLong.class)
                .putExtra("latitude", 12.9).putExtra("longitude", 77.6)
                .putExtra("address", "Bengaluru").putExtra("Activity", label);
        // setup() runs the create, start and resume callbacks, so the views are ready to find and
        // click.
        return Robolectric.buildActivity(Show_LatLong.class, i).setup().get();
    }

    @Test
    public void addressRowOnlyForLiveScreensAndBackFinishes() {
        String[] labels = {"GPS Coordinates", "Live Mobile Location", "Live Address"};
        // Parallel to labels: "GPS Coordinates" expects GONE, the two live labels expect VISIBLE.
        int[] shown = {View.GONE, View.VISIBLE, View.VISIBLE};
        for (int n = 0; n < labels.length; n++) {
            Show_LatLong s = open(labels[n]);
            assertEquals(labels[n], shown[n], s.findViewById(R.id.address).getVisibility());
            s.findViewById(R.id.back).performClick();
            assertTrue(labels[n], s.isFinishing());
        }
    }

    @Test
    public void addressRowOpensShowAddressWhichSharesIt() {
        Show_LatLong s = open("Live Address");
        s.findViewById(R.id.address).performClick();
        // Runs any work the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(ShowAddress.class.getName(), next.getComponent().getClassName());

        // The "address" extra passed through Show_LatLong reaches ShowAddress, which must show
        // "Bengaluru".
        Activity a = Robolectric.buildActivity(ShowAddress.class, next).setup().get();
        assertEquals("Bengaluru", ((TextView) a.findViewById(R.id.txt_address)).getText().toString());
        a.findViewById(R.id.relative_share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The address must sit on its own line inside the shared text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("\nBengaluru\n"));
    }
}
