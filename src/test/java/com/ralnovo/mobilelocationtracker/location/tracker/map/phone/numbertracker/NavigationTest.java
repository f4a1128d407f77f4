/*
 * Tests the menu screens under Robolectric: click performs a click, runs the main looper and
 * returns the next started intent or null, and assertOpens additionally checks that intent's
 * target class. The tests cover MainActivity's rows, its drawer rows and back handling, and the
 * rows of Mobile_Location and of NumberLocator, the last built from the intent Mobile_Location
 * started.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.drawer.NetworkUtils;
import app.rating.RateThisAppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu screens: MainActivity's rows and drawer, Mobile_Location's and NumberLocator's rows. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() {
        // Static state outlives a test, so the click counter and the open rating dialogs are reset
        // before each one.
        NetworkUtils.clickCount = 0;
        RateThisAppHelper.pendingDialogs.clear();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent assertOpens(Activity activity, int id, Class<?> screen) {
        Intent next = click(activity, id);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void mainRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent gps = assertOpens(main, R.id.txt_GPS_Coordinates, GPS_Co_Ordinates.class);
        // Screens opened from MainActivity are told their origin through the Activityfrom extra.
        assertEquals("MainActivity", gps.getStringExtra("Activityfrom"));
        Intent address = assertOpens(main, R.id.txt_Live_Address, Live_Address_Activity.class);
        assertEquals("MainActivity", address.getStringExtra("Activityfrom"));
        assertOpens(main, R.id.txt_Live_Location, Mobile_Location.class);
    }

    @Test
    public void drawerRowsWorkOnlyWhenTheMenuOpenedTheDrawerAndThenCloseIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = main.findViewById(R.id.navigat);
        int[] rows = {R.id.linear_live_location, R.id.linear_gps_co, R.id.linear_live_address};
        Class<?>[] screens = {Mobile_Location.class, GPS_Co_Ordinates.class, Live_Address_Activity.class};
        Intent next = null;
        for (int i = 0; i < rows.length; i++) {
            // Until the menu button has opened the drawer a row click must start nothing, so each
            // round checks for null first and then opens the drawer.
            assertNull(click(main, rows[i]));
            main.findViewById(R.id.menu).performClick();
            assertEquals(View.VISIBLE, drawer.getVisibility());
            next = assertOpens(main, rows[i], screens[i]);
            // Following a row must hide the drawer again, which is why every round presses the
            // menu anew.
            assertTrue(drawer.getVisibility() != View.VISIBLE);
        }
        // next holds the last row's intent, the one for Live_Address_Activity.
        assertEquals("MainActivity", next.getStringExtra("Activityfrom"));
    }

    @Test
    public void backClosesAnOpenDrawerElseFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu).performClick();
        // With the drawer open the first back must only hide it; the second must finish the
        // screen.
        main.onBackPressed();
        assertTrue(main.findViewById(R.id.navigat).getVisibility() != View.VISIBLE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mobileLocationAndNumberLocatorRowsOpenTheirScreens() {
        Mobile_Location menu = Robolectric.buildActivity(Mobile_Location.class).setup().get();
        Intent address = assertOpens(menu, R.id.txt_Live_Address, Live_Address_Activity.class);
        assertEquals("Mobile_Location", address.getStringExtra("Activityfrom"));
        assertOpens(menu, R.id.txt_Live_Mobile_Location, LiveMobile_Location_Activity.class);
        Intent numbers = assertOpens(menu, R.id.txt_Mobile_Number_Locator, NumberLocator.class);

        // NumberLocator is built from the started intent so it receives whatever extras
        // Mobile_Location put on it.
        NumberLocator locator = Robolectric.buildActivity(NumberLocator.class, numbers).setup().get();
        assertOpens(locator, R.id.txt_Mobile_Number_Locator, Mobile_Number_Locator_Activity.class);
        assertOpens(locator, R.id.txt_ISD_Code, ISDCodes.class);
    }
}
