/*
 * Tests the rating prompt through NetworkUtils.showRatingIfDue and the home screen's back button.
 * use makes one visit and returns only a dialog that visit newly showed; due makes the three
 * visits the tests expect to reach the prompt; click presses a dialog button and runs the looper.
 * The Robolectric clock stands still unless advanced, so every write within one step carries the
 * same timestamp.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import app.drawer.NetworkUtils;
import app.rating.RateThisAppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** app.rating is instrumented so that its System.currentTimeMillis follows the Robolectric clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.rating")
public class RatingPromptTest {
    private Main2Activity home;
    private SharedPreferences prefs;

    @Before
    public void reset() {
        // Static state outlives a test, so the counter, the open dialogs, the listener and the
        // config are reset before the screen is built.
        NetworkUtils.clickCount = 0;
        RateThisAppHelper.pendingDialogs.clear();
        RateThisAppHelper.listener = null;
        RateThisAppHelper.config = new RateThisAppHelper.RateConfig(7, 10);
        home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        prefs = home.getSharedPreferences("RateThisApp", 0);
    }

    /** One due visit; returns the dialog it newly shows, or null. */
    private AlertDialog use() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        NetworkUtils.showRatingIfDue(home);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Comparing with the dialog seen before the visit keeps an earlier dialog from counting as
        // newly shown.
        return d != before && d.isShowing() ? d : null;
    }

    /** From a restarted count: two visits, a day, a third visit. */
    private AlertDialog due() {
        assertNull(use());
        assertNull(use());
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        return use();
    }

    private void click(AlertDialog d, int button) {
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notDueBeforeUsesAndDaysOrWhenOptedOut() {
        assertNull(use());
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        assertNull(use());
        // The third visit, a day after the first, is the one expected to show the prompt.
        use().dismiss();

        prefs.edit().clear().commit();
        for (int i = 0; i < 4; i++) assertNull(use());
        // After clearing, five visits are still not enough while 23 hours have passed; the sixth,
        // at the full day, must show the prompt.
        ShadowSystemClock.advanceBy(Duration.ofHours(23));
        assertNull(use());
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        use().dismiss();

        // The opt-out flag must keep the prompt away however many visits and days pass.
        prefs.edit().clear().putBoolean("rta_opt_out", true).commit();
        assertNull(due());
        ShadowSystemClock.advanceBy(Duration.ofDays(30));
        assertNull(use());
    }

    @Test
    public void rateOpensMarketAndOptsOut() {
        AlertDialog d = due();
        assertEquals("Rate this app", shadowOf(d).getTitle().toString());
        assertEquals(home.getString(R.string.dialog_message), shadowOf(d).getMessage().toString());
        // While the dialog is open pendingDialogs is not empty, so another due visit must show
        // nothing.
        assertNull(use());
        click(d, AlertDialog.BUTTON_POSITIVE);
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
        // After rating, no later visit may prompt again.
        assertNull(use());
    }

    @Test
    public void noThanksOptsOut() {
        click(due(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(use());
        ShadowSystemClock.advanceBy(Duration.ofDays(30));
        assertNull(use());
    }

    @Test
    public void laterAndCancelWaitForTheRulesAgain() {
        AlertDialog d = due();
        for (int i = 0; i < 2; i++) {
            if (i == 0) click(d, AlertDialog.BUTTON_NEUTRAL);
            else { d.onBackPressed(); shadowOf(Looper.getMainLooper()).idle(); }
            assertFalse(d.isShowing());
            // Later and cancel both write the remind-later date and restart the install date in
            // the same frozen instant, so the two stamps must be equal and the use count back to
            // 0.
            assertEquals(prefs.getLong("rta_install_date", 0), prefs.getLong("rta_ask_later_date", -1));
            assertEquals(0, prefs.getInt("rta_launch_times", -1));
            // With the count restarted, the same three visits must make the prompt due again.
            d = due();
            assertNotNull(d);
        }
    }

    @Test
    public void homeBackShowsDuePromptAndLeavesOnNoThanksOrLater() {
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            prefs.edit().clear().commit();
            Main2Activity screen = Robolectric.buildActivity(Main2Activity.class).setup().get();
            // The test expects each back press to count as a visit: the first two leave the screen
            // open, and after a day the third shows the prompt instead of leaving.
            screen.onBackPressed();
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            ShadowSystemClock.advanceBy(Duration.ofDays(1));
            screen.onBackPressed();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertFalse(screen.isFinishing());
            click(d, button);
            // Answering no thanks or later must let the screen finish.
            assertTrue(screen.isFinishing());
        }
    }
}
