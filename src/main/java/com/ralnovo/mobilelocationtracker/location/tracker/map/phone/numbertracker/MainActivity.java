/*
 * Runs the main drawer screen: it passes the App_ID string to lt0.a().a, shows a banner, and
 * attaches a listener from app.drawer to each of six layouts and the menu icon, each constructed
 * with this activity. Each resume replaces the shared interstitialHelper and raises the shared
 * click counter before the rating check, and back closes an open drawer before it closes the
 * screen.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import b.b.k.l;

import app.drawer.AddressClickListener;
import app.drawer.DrawerAddressListener;
import app.drawer.DrawerMobileLocationListener;
import app.drawer.DrawerToggleClickListener;
import app.drawer.GpsClickListener;
import app.drawer.GpsDrawerClickListener;
import app.drawer.MobileLocationClickListener;
import app.drawer.NetworkUtils;

import c.c.b.a.a.c_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;
import c.c.b.a.g.a.lt0;


public class MainActivity extends l {

    /**
     * The label and row versions of each entry get separate listener classes in onCreate.
     */
    public LinearLayout liveLocationTextLayout, gpsCoordinatesLayout, liveAddressTextLayout, liveAddressLayout,
            liveLocationLayout, gpsCoordinatesTextLayout;

    public DrawerLayout drawerLayout;
    public ImageView menuButton;
    public e_2 adView;
    /**
     * Shared across activities. Each screen overwrites it with an instance bound to itself: in
     * onResume where the screen opens others, in onCreate elsewhere.
     */
    public static h interstitialHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        drawerLayout = findViewById(R.id.drawer_layout);


        String appId = getResources().getString(R.string.App_ID);

        // Called with the App_ID resource before the banner is created further down in this method
        // and interstitialHelper in onResume.
        lt0.a().a(MainActivity.this, appId);

        menuButton = findViewById(R.id.menu);
        liveLocationTextLayout = findViewById(R.id.txt_Live_Location);
        gpsCoordinatesLayout = findViewById(R.id.linear_gps_co);
        liveAddressTextLayout = findViewById(R.id.txt_Live_Address);
        liveLocationLayout = findViewById(R.id.linear_live_location);
        gpsCoordinatesTextLayout = findViewById(R.id.txt_GPS_Coordinates);
        liveAddressLayout = findViewById(R.id.linear_live_address);


        c_2 adRequest = new c_2.a_2().a();
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_1));
        adLayout.addView(adView);
        adView.a(adRequest);

        gpsCoordinatesTextLayout.setOnClickListener(new GpsClickListener(MainActivity.this));

        liveAddressTextLayout.setOnClickListener(new AddressClickListener(MainActivity.this));

        liveAddressLayout.setOnClickListener(new DrawerAddressListener(MainActivity.this));

        liveLocationTextLayout.setOnClickListener(new MobileLocationClickListener(MainActivity.this));

        liveLocationLayout.setOnClickListener(new DrawerMobileLocationListener(MainActivity.this));

        gpsCoordinatesLayout.setOnClickListener(new GpsDrawerClickListener(MainActivity.this));

        menuButton.setOnClickListener(new DrawerToggleClickListener(MainActivity.this));

    }

    @Override
    public void onBackPressed() {
        // Close the start-side drawer if it is open, otherwise leave.
        if (drawerLayout.e(Gravity.START)) {
            drawerLayout.a(Gravity.START);
        } else {
            // finish() closes only this activity, unlike the finishAffinity exit used by
            // Main2Activity, so the screen beneath it in the back stack reappears.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replacing the helper here rather than in onCreate keeps it bound to this screen after
        // returning from any screen that stored its own instance.
        interstitialHelper = new h(MainActivity.this);
        // clickCount is static and also incremented by other screens' onResume, so it counts
        // resumes across those screens; it is raised before showRatingIfDue is called.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(MainActivity.this);
    }
}
