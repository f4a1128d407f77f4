/*
 * Shows a screen with two choices and a back button. Each choice first checks connectivity and,
 * when there is no network, shows the no-internet dialog and stops. Otherwise it shows a
 * "Loading..." dialog that the user cannot cancel, gives the shared static
 * MainActivity.interstitialHelper a resource string and a request, and registers a callback whose
 * methods close the dialog and open the target screen. The first choice leads to
 * Mobile_Number_Locator_Activity and the second to ISDCodes. Both handlers use whichever helper
 * onResume stored last, and onResume also raises the shared click counter and may show a rating
 * prompt.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.drawer.NetworkUtils;
import app.helper.RequestHelper;

import b.b.k.l;

import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

public class NumberLocator extends l {
    public LinearLayout mobileNumberLayout;
    public e_2 adView;
    public ImageView backButton;
    public LinearLayout isdCodeLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number__locator);

        // Passing the full-screen flag as both value and mask turns it on and leaves every other
        // window flag as it was.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        mobileNumberLayout = findViewById(R.id.txt_Mobile_Number_Locator);
        isdCodeLayout = findViewById(R.id.txt_ISD_Code);

        backButton = findViewById(R.id.back);


        mobileNumberLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The check runs before any dialog is built, so when there is no network the only
                // thing shown is the no-internet dialog.
                if (!NetworkUtils.isNetworkAvailable(NumberLocator.this)) {
                   NetworkUtils.showNoInternetDialog(NumberLocator.this);
                    return;
                }

                // Because setCancelable(false) is set, the back key cannot close this dialog; only
                // the d and a(int) callbacks below dismiss it.
                final ProgressDialog progressDialog = new ProgressDialog(NumberLocator.this,R.style.MyAlertDialogStyle);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The helper is read from the static field when the user taps, not when the screen
                // is created. Each tap gives it the Interstitial_ID_0 string and then passes the a
                // field of a fresh RequestHelper request to its field a.
                MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_0));
                MainActivity.interstitialHelper.a.a(RequestHelper.newRequest().a);

                // The callback decides what happens next. d dismisses the dialog and calls b on
                // the helper's field a. a() only starts Mobile_Number_Locator_Activity. a(int)
                // dismisses the dialog and starts the same activity.
                MainActivity.interstitialHelper.a(new a_2() {
                    @Override
                    public void d() {
                        // The isShowing test stops dismiss from running on a dialog that is
                        // already closed.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        MainActivity.interstitialHelper.a.b();
                    }

                    @Override
                    public void a() {

                        Intent i = new Intent(NumberLocator.this, Mobile_Number_Locator_Activity.class);
                        startActivity(i);

                    }

                    @Override
                    public void a(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent ind = new Intent(NumberLocator.this, Mobile_Number_Locator_Activity.class);
                        startActivity(ind);
                    }
                });

            }
        });

        // Runs the same flow as the first choice, but with the Interstitial_ID_8 string and
        // ISDCodes as the target screen.
        isdCodeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {


                if (!NetworkUtils.isNetworkAvailable(NumberLocator.this)) {
                    NetworkUtils.showNoInternetDialog(NumberLocator.this);
                    return;
                }
                final ProgressDialog progressDialog = new ProgressDialog(NumberLocator.this,R.style.MyAlertDialogStyle);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_8));
                MainActivity.interstitialHelper.a.a(RequestHelper.newRequest().a);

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

                        Intent i = new Intent(NumberLocator.this,
                                ISDCodes.class);
                        startActivity(i);

                    }

                    @Override
                    public void a(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent in = new Intent(NumberLocator.this,
                                ISDCodes.class);
                        startActivity(in);
                    }
                });
            }
        });


        // The request is built first, then the view gets size d_2.d and the Banner_ID_5 string, is
        // added to lay_adview, and is then handed the request.
        c_2 adRequest = new c_2.a_2().a();
        // lay_adview must be a LinearLayout, or the next line throws.
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_5));
        adLayout.addView(adView);
        adView.a(adRequest);

        // The back arrow goes through onBackPressed, so the arrow and the system back key behave
        // the same way.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the shared static helper with one bound to this screen on every resume. The
        // click handlers read the static field at tap time, so they use this screen's instance.
        MainActivity.interstitialHelper = new h(this);
        // clickCount is a static counter shared by all of these screens. Each resume of any of
        // them adds one before showRatingIfDue runs.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(this);
    }

    @Override
    public void onBackPressed() {

        finish();
    }
}
