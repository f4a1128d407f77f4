/*
 * Shows three network-gated rows that each lead to a different screen: a live address screen, a
 * number locator and a live mobile location screen. Each row follows the same sequence:
 * connectivity check, a progress dialog the user cannot cancel, three calls on
 * MainActivity.interstitialHelper with a row-specific Interstitial_ID string, then a start of the
 * target screen from the listener. onResume must run before those taps because it stores the
 * helper instance the rows read. The on-screen back icon and the system back key both finish just
 * this activity.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.k.l;

import app.drawer.NetworkUtils;

import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

public class Mobile_Location extends l {
    public ImageView backButton;

    public LinearLayout liveAddressLayout, numberLocatorLayout, liveMobileLocationLayout;
    public e_2 adView;


    /**
     * finish() ends only this screen, so the screen that opened it comes back.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile__location);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        backButton = findViewById(R.id.back);
        liveAddressLayout = findViewById(R.id.txt_Live_Address);
        liveMobileLocationLayout = findViewById(R.id.txt_Live_Mobile_Location);
        numberLocatorLayout = findViewById(R.id.txt_Mobile_Number_Locator);

        liveAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offline taps only show the no-internet dialog and never reach the helper.
                if (!NetworkUtils.isNetworkAvailable(Mobile_Location.this)) {
                    NetworkUtils.showNoInternetDialog(Mobile_Location.this);
                } else {

                    // Non-cancelable, so it stays until d() or a(int) dismisses it; a() starts the
                    // target without dismissing it.
                    final ProgressDialog progressDialog = new ProgressDialog(Mobile_Location.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // Load the interstitial; the next screen opens when it closes or fails to load.
                    MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_1));
                    MainActivity.interstitialHelper.a.a(new c_2.a_2().a().a);
                    // Both a() and a(int) start Live_Address_Activity with the Activityfrom extra
                    // set to Mobile_Location, so the address screen opens on either path.
                    MainActivity.interstitialHelper.a(new a_2() {
                        @Override
                        public void d() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // d() only dismisses the dialog and calls b(); it starts nothing, so
                            // navigation depends on a() or a(int) running.
                            MainActivity.interstitialHelper.a.b();
                        }

                        @Override
                        public void a() {
                            Intent mainIntent = new Intent(Mobile_Location.this, Live_Address_Activity.class);
                            mainIntent.putExtra("Activityfrom", "Mobile_Location");
                            startActivity(mainIntent);
                        }

                        @Override
                        public void a(int i) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent mainIntent = new Intent(Mobile_Location.this, Live_Address_Activity.class);
                            mainIntent.putExtra("Activityfrom", "Mobile_Location");
                            startActivity(mainIntent);
                        }
                    });
                }
            }
        });

        // Same sequence as the address row, using Interstitial_ID_0 and NumberLocator as the
        // target, with no extras on the intent.
        numberLocatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetworkUtils.isNetworkAvailable(Mobile_Location.this)) {
                    NetworkUtils.showNoInternetDialog(Mobile_Location.this);
                } else {

                    final ProgressDialog progressDialog = new ProgressDialog(Mobile_Location.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_0));
                    MainActivity.interstitialHelper.a.a(new c_2.a_2().a().a);
                    MainActivity.interstitialHelper.a(new a_2() {
                        @Override
                        public void d() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            MainActivity.interstitialHelper.a.b();
                        }

                        @Override
                        public void a() {
                            Intent mainIntent = new Intent(Mobile_Location.this, NumberLocator.class);
                            startActivity(mainIntent);
                        }

                        @Override
                        public void a(int i) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent mainIntent = new Intent(Mobile_Location.this, NumberLocator.class);
                            startActivity(mainIntent);
                        }
                    });

                }
            }
        });

        // Same sequence again with Interstitial_ID_8, ending in LiveMobile_Location_Activity.
        liveMobileLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetworkUtils.isNetworkAvailable(Mobile_Location.this)) {
                    NetworkUtils.showNoInternetDialog(Mobile_Location.this);
                } else {

                    final ProgressDialog progressDialog = new ProgressDialog(Mobile_Location.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_8));
                    MainActivity.interstitialHelper.a.a(new c_2.a_2().a().a);
                    MainActivity.interstitialHelper.a(new a_2() {
                        @Override
                        public void d() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            MainActivity.interstitialHelper.a.b();
                        }

                        @Override
                        public void a() {
                            Intent intent = new Intent(Mobile_Location.this, LiveMobile_Location_Activity.class);
                            startActivity(intent);
                        }

                        // The int passed to a(int) is not read; every value leads to the same
                        // dismissal and launch.
                        @Override
                        public void a(int i) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent intent = new Intent(Mobile_Location.this, LiveMobile_Location_Activity.class);
                            startActivity(intent);
                        }
                    });

                }
            }
        });

        // The banner uses the Banner_ID_2 unit id, and its request is built here, separate from
        // the ones built inside each tap.
        c_2 adRequest = new c_2.a_2().a();
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_2));
        adLayout.addView(adView);
        adView.a(adRequest);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onBackPressed instead of finish directly, so any change to back handling
                // applies to this icon too.
                Mobile_Location.this.onBackPressed();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Overwrites the shared static helper on every resume. The rows read that static field
        // when tapped, so they use this screen's instance.
        MainActivity.interstitialHelper = new h(Mobile_Location.this);
        // Also raises the shared clickCount and runs the rating check each time this screen
        // resumes, including on return from the screens its rows open.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(Mobile_Location.this);
    }
}
