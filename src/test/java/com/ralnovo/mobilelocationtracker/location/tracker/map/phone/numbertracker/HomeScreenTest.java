/*
 * Drives the home screen under Robolectric: each test clicks a view through click and then
 * inspects the intent the screen started, or the dialog it showed. setUp resets
 * NetworkUtils.clickCount and the rating prompt's open-dialog list before building the screen,
 * since static fields outlive a single test.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.drawer.NetworkUtils;
import app.rating.RateThisAppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The home screen (Main2Activity): its three buttons and its two rows, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Main2Activity home;

    @Before
    public void setUp() {
        NetworkUtils.clickCount = 0;
        RateThisAppHelper.pendingDialogs.clear();
        home = Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /**
     * Runs the main looper after the click so posted work finishes, then returns the next started
     * intent, or null when the click started nothing.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void buttonsShareRateAndOpenThePolicy() {
        // Share goes through a chooser that wraps an ACTION_SEND intent, and that intent's text
        // must contain the app's name.
        Intent chooser = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.app_name)));

        // Rate opens the market details link for this package.
        Intent rate = click(R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());

        Intent policy = click(R.id.policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://policy.example/Love%20Photo%20Frame%20Privacy%20Policy", policy.getDataString());
    }

    @Test
    public void rowsOnlineOpenTheirScreensAfterTheAdStep() {
        // Online, each row must start its screen; the latest dialog must no longer be showing by
        // the time the intent is read.
        Intent main = click(R.id.txt_Live_Mobile_Location);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent gps = click(R.id.txt_GPS_Coordinates);
        assertEquals(GPS_Co_Ordinates.class.getName(), gps.getComponent().getClassName());
        // The GPS screen is told where it came from through the Activityfrom extra.
        assertEquals("Main2Activity", gps.getStringExtra("Activityfrom"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowsOfflineShowTheNoInternetDialogAndStartNothing() {
        // A null active network makes both rows behave as offline.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int row : new int[] {R.id.txt_Live_Mobile_Location, R.id.txt_GPS_Coordinates}) {
            assertNull(click(row));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
            // Each dialog is dismissed so the next row's check cannot pass on the previous one.
            dialog.dismiss();
        }
    }
}
