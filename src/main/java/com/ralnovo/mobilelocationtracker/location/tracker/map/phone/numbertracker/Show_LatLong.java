/*
 * Shows a latitude and longitude passed as extras and, in some modes, a row that opens the address
 * screen. The "Activity" extra selects the mode: it controls whether that row is visible and
 * whether back closes the screen. Tapping the row checks connectivity and shows a loading dialog
 * the user cannot cancel. It then gives the shared helper the Interstitial_ID_7 string and a
 * request, and registers a callback that opens ShowAddress with the address under "addrs".
 * onResume stores a new helper bound to this screen and raises the shared click counter.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.drawer.NetworkUtils;
import app.helper.RequestHelper;

import b.b.k.l;

import c.c.b.a.a.a_2;
import c.c.b.a.a.c_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

public class Show_LatLong extends l {
    public TextView latitudeText;
    public TextView longitudeText;
    public RelativeLayout addressLayout;
    public ImageView backButton;
    public e_2 adView;
    /**
     * onBackPressed reads the mode as well as onCreate, so it is kept in a field rather than a
     * local variable.
     */
    public String activityType = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lat_long_show_);

        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
        longitudeText = findViewById(R.id.txt_longitude);
        latitudeText = findViewById(R.id.txt_latitude);
        backButton = findViewById(R.id.back);
        addressLayout = findViewById(R.id.address);


        Bundle detailsBundle = getIntent().getExtras();
        // getDouble returns 0.0 when a key is missing, so a missing coordinate shows as "0.0".
        final double latitudeValue = detailsBundle.getDouble("latitude");
        final double longitudeValue = detailsBundle.getDouble("longitude");
        final String address = detailsBundle.getString("address");
        activityType = detailsBundle.getString("Activity");


        // String.valueOf prints the double without rounding; for example, 12.5 becomes "12.5".
        longitudeText.setText(String.valueOf(longitudeValue));
        latitudeText.setText(String.valueOf(latitudeValue));

        // Only three mode strings are matched. "GPS Coordinates" hides the address row, the two
        // other named modes show it, and any other value leaves the visibility set in the layout.
        if (activityType.equals("Live Mobile Location")) {
            addressLayout.setVisibility(View.VISIBLE);
        } else if (activityType.equals("GPS Coordinates")) {
            addressLayout.setVisibility(View.GONE);
        } else if (activityType.equals("Live Address")) {
            addressLayout.setVisibility(View.VISIBLE);
        }

        // The listener is registered in every mode, but a row set to GONE receives no taps, so in
        // "GPS Coordinates" this handler never runs.
        addressLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(Show_LatLong.this)) {
                    NetworkUtils.showNoInternetDialog(Show_LatLong.this);
                    return;
                }

                final ProgressDialog progressDialog = new ProgressDialog(Show_LatLong.this,R.style.MyAlertDialogStyle);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_7));
                MainActivity.interstitialHelper.a.a(RequestHelper.newRequest().a);

                // d dismisses the dialog and calls b on the helper's field a. Both a() and a(int)
                // open ShowAddress with the same address, and only a(int) also dismisses the
                // dialog.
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
                        Intent i = new Intent(Show_LatLong.this, ShowAddress.class);
                        // This key must match the "addrs" key that ShowAddress reads.
                        i.putExtra("addrs", address);
                        startActivity(i);
                    }

                    @Override
                    public void a(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent ind = new Intent(Show_LatLong.this, ShowAddress.class);
                        ind.putExtra("addrs", address);
                        startActivity(ind);
                    }
                });
            }
        });

        //banner ad
        c_2 adRequest = new c_2.a_2().a();
        // lay_adview must be a LinearLayout, or the next line throws.
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        // The view gets size d_2.d and the Banner_ID_1 string, is added to lay_adview, and is then
        // handed the request built above.
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_1));
        adLayout.addView(adView);
        adView.a(adRequest);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Each of the three known modes finishes the screen. super is not called, so for any other
     * mode value this method does nothing.
     */
    @Override
    public void onBackPressed() {

        if (activityType.equals("Live Mobile Location")) {
            finish();
        } else if (activityType.equals("GPS Coordinates")) {

            finish();
        } else if (activityType.equals("Live Address")) {

            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the static field holds a helper bound to this screen
        // again after the user comes back from ShowAddress.
        MainActivity.interstitialHelper = new h(this);
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(this);
    }
}
