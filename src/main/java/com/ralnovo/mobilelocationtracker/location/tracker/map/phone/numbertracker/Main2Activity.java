/*
 * Builds a menu screen with share, rate and policy icons, a banner and two rows that open other
 * screens. Both rows check connectivity first, then show a progress dialog the user cannot dismiss
 * and drive the shared MainActivity.interstitialHelper, whose listener decides when the next
 * screen starts. That helper is replaced in onResume, which runs before any tap is possible, so a
 * tap uses an instance bound to this activity. Back presses hand control to RateThisAppHelper by
 * storing a fresh config and listener in its static fields, and only that listener can end the
 * task.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import app.drawer.NetworkUtils;

import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;
import app.rating.RateThisAppHelper;

/**
 * Home-style screen. Its back press goes through RateThisAppHelper instead of closing directly, and each of its
 * two entry rows needs a network connection before anything opens.
 */
public class Main2Activity extends l {
    public ImageView share_btn, rateus_btn, policy_btn;
    public TextView live_mobile_location, txt_gps;
    public e_2 adView;


    /**
     * super.onBackPressed() is never called, so the back key by itself leaves this screen open.
     * Only the onRemindLater() or onNoThanks() callback below closes it.
     */
    @Override
    public void onBackPressed() {

        RateThisAppHelper.trackUsage(Main2Activity.this);

        RateThisAppHelper.showRateDialogIfDue(Main2Activity.this);

        // Dialog configuration with the custom message text.
        RateThisAppHelper.RateConfig config = new RateThisAppHelper.RateConfig(1, 3);
        config.messageId = R.string.dialog_message;
        // config and listener are static, so every back press replaces the configuration and callback
        // stored by the previous one.
        RateThisAppHelper.config = config;

        // Callback.
        RateThisAppHelper.listener = new RateThisAppHelper.RateListener() {
            // onRate is empty, so after that choice the screen stays open and a later back press
            // goes through the helper again.
            @Override
            public void onRate() {
            }

            // Both onRemindLater and onNoThanks call finishAffinity, which closes this activity
            // and the ones below it in the task that share its affinity, so the app exits instead
            // of returning to an earlier screen.
            @Override
            public void onRemindLater() {

                finishAffinity();
            }

            @Override
            public void onNoThanks() {

                finishAffinity();
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the helper shared through MainActivity's static field on every resume. Later
        // interstitial calls from any screen use this activity's instance until another screen
        // assigns a new one.
        MainActivity.interstitialHelper = new h(Main2Activity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        share_btn = findViewById(R.id.share);
        rateus_btn = findViewById(R.id.rate);
        policy_btn = findViewById(R.id.policy);
        txt_gps = findViewById(R.id.txt_GPS_Coordinates);
        live_mobile_location = findViewById(R.id.txt_Live_Mobile_Location);


        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building or launching the share chooser is swallowed, so a
                // failed share gives no message and leaves the screen as it was.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);

                    i.setType("text/plain");

                    i.putExtra(Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.app_name));

                    // The shared text is the recommendation line with the app name, then a store
                    // listing link on its own line; the app name also fills the subject.
                    String shareText = "\nLet me recommend you this application - " + getResources().getString(R.string.app_name) + "\n\n";

                    shareText = shareText
                            + "https://play.google.com/store/apps/details?id=com.example.mobilelocationtracker.location.tracker.map.phone.numbertracker\n";

                    i.putExtra(Intent.EXTRA_TEXT, shareText);

                    startActivity(Intent.createChooser(i, "choose one"));

                } catch (Exception ignored) {
                }

            }
        });


        live_mobile_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline only the no-internet dialog appears; no progress dialog is created
                // and the helper is not touched.
                if (!NetworkUtils.isNetworkAvailable(Main2Activity.this)) {
                    NetworkUtils.showNoInternetDialog(Main2Activity.this);
                } else {

                    // setCancelable(false) keeps the dialog up until a listener callback dismisses
                    // it, and while it shows, further taps on the rows cannot reach them.
                    final ProgressDialog progressDialog = new ProgressDialog(Main2Activity.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // Load the interstitial; the next screen opens when it closes or fails to load.
                    MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_0));
                    MainActivity.interstitialHelper.a.a(new c_2.a_2().a().a);
                    // d() dismisses the dialog and calls b() on the helper's a field but starts
                    // nothing; a() starts MainActivity without dismissing the dialog; a(int)
                    // dismisses it first and then starts the same screen, so either a() or a(int)
                    // leads to MainActivity.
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
                            Intent mainIntent = new Intent(Main2Activity.this, MainActivity.class);
                            startActivity(mainIntent);
                        }

                        @Override
                        public void a(int i) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent mainIntent = new Intent(Main2Activity.this, MainActivity.class);
                            startActivity(mainIntent);
                        }
                    });
                }
            }
        });

        rateus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no app handles the market: scheme, startActivity throws
                // ActivityNotFoundException and the toast is shown instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Main2Activity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }

            }
        });


        txt_gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the live-location row but with the Interstitial_ID_1 string, and
                // both launch paths start GPS_Co_Ordinates with the Activityfrom extra attached.
                if (!NetworkUtils.isNetworkAvailable(Main2Activity.this)) {
                    NetworkUtils.showNoInternetDialog(Main2Activity.this);
                } else {

                    final ProgressDialog progressDialog = new ProgressDialog(Main2Activity.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_1));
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

                            Intent mainIntent = new Intent(Main2Activity.this, GPS_Co_Ordinates.class);
                            mainIntent.putExtra("Activityfrom", "Main2Activity");
                            startActivity(mainIntent);
                        }

                        @Override
                        public void a(int i) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent mainIntent = new Intent(Main2Activity.this, GPS_Co_Ordinates.class);
                            mainIntent.putExtra("Activityfrom", "Main2Activity");
                            startActivity(mainIntent);
                        }
                    });


                }
            }
        });


        policy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the privacy policy page with ACTION_VIEW, leaving the choice of app to the
                // system.
                Intent i = new Intent(Intent.ACTION_VIEW);

                i.setData(Uri.parse(
                        "http://policy.example/Love%20Photo%20Frame%20Privacy%20Policy"));

                startActivity(i);


            }
        });

        // The banner view is created in code rather than from the layout, added to lay_adview with
        // the Banner_ID_0 unit id, then given the request built on this line.
        c_2 adRequest = new c_2.a_2().a();
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_0));
        adLayout.addView(adView);
        adView.a(adRequest);


    }


}
