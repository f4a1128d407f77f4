/*
 * Displays a country name and code received as the "Country_Name" and "Country_Code" extras, with
 * a back button that finishes the screen. onCreate also stores a new helper for this screen in
 * MainActivity.interstitialHelper and fills lay_adview with a view built from the Banner_ID_0
 * string. onResume raises the shared click counter and may show a rating prompt.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drawer.NetworkUtils;

import b.b.k.l;

import c.c.b.a.a.c_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

public class Show_ISDCodeName extends l {

    public TextView countryCodeText;
    public ImageView backButton;
    public TextView countryNameText;
    public e_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isdcode_name_show);

        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
        MainActivity.interstitialHelper = new h(this);

        countryCodeText = findViewById(R.id.txt_country_code);
        backButton = findViewById(R.id.back);
        countryNameText = findViewById(R.id.txt_country_name);


        // The values are shown exactly as given. If a key is missing, getString returns null, and
        // setText shows null as empty text.
        Bundle bundleExtra = getIntent().getExtras();
        String countryName = bundleExtra.getString("Country_Name");
        String countryCode = bundleExtra.getString("Country_Code");


        countryCodeText.setText(countryCode);
        countryNameText.setText(countryName);

        //banner ad
        c_2 adRequest = new c_2.a_2().a();
        // lay_adview must be a LinearLayout, or the next line throws.
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_0));
        adLayout.addView(adView);
        adView.a(adRequest);


        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds one to the shared counter that showRatingIfDue reads.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(this);
    }
}
