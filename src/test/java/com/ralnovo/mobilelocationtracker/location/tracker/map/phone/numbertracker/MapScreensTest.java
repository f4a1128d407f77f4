/*
 * Tests the GPS coordinates, live location and live address screens with a simulated location fix
 * and ShadowPlacesGeocoder installed. Each screen must centre its map on the fix and add a marker;
 * marker and map taps must then start Show_LatLong with the point, its address and the screen's
 * label. Helpers reach the map through the fragment at R.id.google_map and run the main looper
 * after each step. Further tests cover the permission request with its grant callback, and the
 * back button on the address and GPS screens.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import app.drawer.NetworkUtils;
import app.stubs.ShadowPlacesGeocoder;

import c.c.b.a.i.b_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The three map screens: permission, centring, and taps that open Show_LatLong. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlacesGeocoder.class)
public class MapScreensTest {
    /**
     * SCREENS and LABELS are parallel: LABELS[n] is the Activity extra that SCREENS[n] must put on
     * its Show_LatLong intent.
     */
    private static final Class<?>[] SCREENS =
            {GPS_Co_Ordinates.class, LiveMobile_Location_Activity.class, Live_Address_Activity.class};
    private static final String[] LABELS = {"GPS Coordinates", "Live Mobile Location", "Live Address"};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static state outlives a test, so the click counter and MainActivity's interstitial
        // helper are reset before each one.
        NetworkUtils.clickCount = 0;
        MainActivity.interstitialHelper = null;
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.6139); // New Delhi
        here.setLongitude(77.2090);
        // Every screen opened in a test reads this same fix, so each expects 28.6139, 77.2090 and
        // the address New Delhi.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static b_2 map(Activity a) {
        return ((SupportMapFragment) a.getFragmentManager().findFragmentById(R.id.google_map)).map;
    }

    private static Activity open(Class<?> screen) {
        Activity a = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        idle();
        return a;
    }

    /** After the ad step the screen has started Show_LatLong for this point. */
    private static void assertOpened(Activity from, double lat, double lng, String address, String label) {
        idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(Show_LatLong.class.getName(), i.getComponent().getClassName());
        assertEquals(address, i.getStringExtra("address"));
        assertEquals(label, i.getStringExtra("Activity"));
        Show_LatLong s = Robolectric.buildActivity(Show_LatLong.class, i).setup().get();
        // Show_LatLong shows String.valueOf of each coordinate, so 28.6139 must read exactly
        // "28.6139".
        assertEquals(String.valueOf(lat), ((TextView) s.findViewById(R.id.txt_latitude)).getText().toString());
        assertEquals(String.valueOf(lng), ((TextView) s.findViewById(R.id.txt_longitude)).getText().toString());
    }

    @Test
    public void eachScreenCentresOnLocationAndTurnsTapsIntoShowLatLong() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        for (int n = 0; n < SCREENS.length; n++) {
            Activity a = open(SCREENS[n]);
            b_2 map = map(a);
            assertEquals(28.6139, map.target.b_4, 0);
            assertEquals(77.2090, map.target.c, 0);
            assertEquals("I Am Here.", map.markers.get(0).options.c_4);

            // The first marker is the one placed at the fix, so tapping it must send the fix's
            // point.
            map.markerClickListener.a(map.markers.get(0));
            assertOpened(a, 28.6139, 77.2090, "New Delhi", LABELS[n]);

            map.mapClickListener.a(new LatLng(12.9, 77.6));
            assertOpened(a, 12.9, 77.6, "Bengaluru", LABELS[n]);
            // The tap adds its marker after the location marker, so it is read from the end of the
            // list.
            c.c.b.a.i.g.c_2 tapped = map.markers.get(map.markers.size() - 1).options;
            assertEquals(12.9, tapped.position.b_4, 0);
            assertEquals(77.6, tapped.position.c, 0);
            assertEquals("Bengaluru", tapped.c_4);
        }
    }

    @Test
    public void withoutPermissionAsksWith101AndLoadsMapOnGrant() {
        for (Class<?> screen : SCREENS) {
            // A grant persists on the application shadow, so each round denies again before
            // opening the next screen.
            shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
            Activity a = open(screen);
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            assertEquals(101, asked.requestCode);
            assertEquals(ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            // While the permission is missing, the map is neither centred nor marked.
            assertNull(map(a).target);
            assertTrue(map(a).markers.isEmpty());

            shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
            // The test answers the request itself, with code 101 and a granted result; that
            // callback is what centres and marks the map.
            a.onRequestPermissionsResult(101, new String[]{ACCESS_FINE_LOCATION},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            idle();
            assertEquals(28.6139, map(a).target.b_4, 0);
            assertEquals("I Am Here.", map(a).markers.get(0).options.c_4);
        }
    }

    @Test
    public void backFromDrawerLiveAddressFinishesAndGpsFollowsActivityfrom() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu).performClick();
        main.findViewById(R.id.linear_live_address).performClick();
        idle();
        Activity live = Robolectric.buildActivity(Live_Address_Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        live.findViewById(R.id.back).performClick();
        assertTrue(live.isFinishing());

        // GPS_Co_Ordinates must finish on back when an Activityfrom extra is present and stay open
        // when it is null.
        for (String from : new String[]{"Main2Activity", "MainActivity", null}) {
            Intent i = new Intent(app, GPS_Co_Ordinates.class).putExtra("Activityfrom", from);
            Activity gps = Robolectric.buildActivity(GPS_Co_Ordinates.class, i).setup().get();
            gps.findViewById(R.id.back).performClick();
            assertEquals(from != null, gps.isFinishing());
        }
    }
}
