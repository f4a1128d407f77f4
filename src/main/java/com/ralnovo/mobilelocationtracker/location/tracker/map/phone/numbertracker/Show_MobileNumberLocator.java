/*
 * Displays network, number and circle values taken from static fields of NetworkUtils instead of
 * intent extras, with a back button that finishes the screen. onCreate stores a new helper for
 * this screen in MainActivity.interstitialHelper and fills lay_adview with a view built from the
 * Banner_ID_6 string. onResume raises the shared click counter and may show a rating prompt.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.drawer.NetworkUtils;

import b.b.k.l;

import c.c.b.a.a.c_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

public class Show_MobileNumberLocator extends l {
    public TextView circleText;
    public ImageView backButton;
    public TextView numberText;
    public TextView networkText;
    public e_2 adView;
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_mobile_number_locator);

        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        // This runs once per creation, so the shared field points at this screen's helper only
        // from onCreate onward.
        MainActivity.interstitialHelper = new h(this);

        circleText = findViewById(R.id.txt_mobile_circle);
        backButton = findViewById(R.id.img_back);
        numberText = findViewById(R.id.txt_mobile_number);
        RelativeLayout detailsLayout = findViewById(R.id.relative_detail);
        networkText = findViewById(R.id.txt_mobile_network);
        // These fields must be filled before this screen starts.
        networkText.setText(NetworkUtils.mobileNetwork);
        numberText.setText(NetworkUtils.mobileNumber);
        circleText.setText(NetworkUtils.mobileCircle);
        //banner ad
        c_2 adRequest = new c_2.a_2().a();
        // lay_adview must be a LinearLayout, or the next line throws.
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        // The view gets size d_2.d and the Banner_ID_6 string, is added to lay_adview, and is then
        // handed the request built above.
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_6));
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
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds one to the shared counter before showRatingIfDue checks it.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(this);
    }
}
