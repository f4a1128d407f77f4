/*
 * Shows an address received in the "addrs" extra and lets the user share it as plain text through
 * the system chooser. onCreate also stores a new helper for this screen in
 * MainActivity.interstitialHelper and fills lay_adview with a view built from the Banner_ID_2
 * string. onResume raises the shared click counter and may show a rating prompt.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.content.Intent;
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

public class ShowAddress extends l {
    public ImageView backButton;
    public TextView addressText;
    public RelativeLayout shareLayout;
    public e_2 adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_address_);

        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        // This runs once per creation, not on every resume, so only creating this screen sets the
        // shared field.
        MainActivity.interstitialHelper = new h(this);

        backButton = findViewById(R.id.back);
        addressText = findViewById(R.id.txt_address);
        shareLayout = findViewById(R.id.relative_share);

        Bundle bundleExtra = getIntent().getExtras();
        // The value is final so the share handler below can capture it. The same text appears on
        // screen and in the shared message.
        final String address = bundleExtra.getString("addrs");
        addressText.setText(address);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The message is built as a newline, the address, a blank line, then a fixed
                    // recommendation line with the app name, followed by the line appended next.
                    String link = "\n" + address + "\n\n" + "Let me recommend you this application" + " - " + getResources().getString(R.string.app_name) + "\n\n";
                    link = link + "https://play.google.com/store/apps/details?id=com.example.locator" + "\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
                    // The chooser asks the user to pick the receiving app each time. Any exception
                    // thrown while building or starting the share is caught and ignored, so the
                    // screen stays as it was.
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
        //banner ad
        c_2 adRequest = new c_2.a_2().a();
        // lay_adview must be a LinearLayout, or the next line throws.
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_2));
        adLayout.addView(adView);
        adView.a(adRequest);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen directly rather than through onBackPressed.
                ShowAddress.this.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds one to the shared counter before showRatingIfDue checks it.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(this);
    }
}
