/*
 * Looks up a country by ISD code or name against a list fetched over the network, then opens
 * Show_ISDCodeName with the result. onCreate shows a blocking progress dialog and submits a
 * JSON-array request whose response goes to a CountriesResponseHandler built with this activity
 * and that dialog. It also wires the search field, the detail tap target, the back button and a
 * banner ad. A tap on the detail area checks connectivity and input, scans countryList and routes
 * the result through the shared MainActivity.interstitialHelper, whose callbacks read the
 * countryName and countryCode fields.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.drawer.CountriesResponseHandler;
import app.drawer.CountryEntry;
import app.drawer.NetworkUtils;

import b.b.k.l;

import c.b.a.f;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ISDCodes extends l {
    public RelativeLayout detailLayout;
    public ImageView backButton;
    /**
     * Hold the last scan's result; both become "NA" when no entry matches.
     */
    public String countryName = "", countryCode = "";
    /**
     * Starts empty and is only read in this class; the tap handler treats null and empty alike.
     */
    public List<CountryEntry> countryList = new ArrayList<>();
    public EditText searchField;
    public e_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isdcode);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ProgressDialog dialog = new ProgressDialog(ISDCodes.this, R.style.MyAlertDialogStyle);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        // onCreate never dismisses this dialog; it is handed to CountriesResponseHandler together
        // with the activity.
        dialog.show();

        // Add the handler to fetch countries
        Log.e("LLLLL_URL: ", "https://restcountries.eu/rest/v2/all");
        c.b.a.a_2.f builder = new c.b.a.a_2.f<>("https://restcountries.eu/rest/v2/all");
        builder.a = f.IMMEDIATE;
        c.b.a.a_2 request = new c.b.a.a_2<>(builder);
        CountriesResponseHandler handler = new CountriesResponseHandler(ISDCodes.this, dialog);
        request.f_2 = c.b.a.h.JSON_ARRAY;
        request.y = handler;
        c.b.f.a_2.a().a(request);


        searchField = findViewById(R.id.actv);
        detailLayout = findViewById(R.id.relative_detail);
        backButton = findViewById(R.id.back);


        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the input, so the no-internet path runs even when
                // the field is empty.
                if (!NetworkUtils.isNetworkAvailable(ISDCodes.this)) {
                    NetworkUtils.showNoInternetDialog(ISDCodes.this);
                    return;
                }

                // Only the exact empty string is rejected; whitespace-only input passes on to the
                // scan.
                if (searchField.getText().toString().equals("")) {
                    searchField.setError("Enter ISD Code or Name");
                    return;
                } else if (countryList == null || countryList.size() <= 0) {
                }

                else {
                    for (int i = 0; i < countryList.size(); i++) {
                        String input = searchField.getText().toString();
                        // Any digit anywhere in the input switches matching from names to codes,
                        // ignoring case. "france" matches an entry named "France", while "33" or
                        // "+33" is compared only with codes.
                        Pattern p = Pattern.compile("[0-9]");
                        Matcher m = p.matcher(input);
                        if (m.find()) {

                            //has numbers
                            if (searchField.getText().toString().toLowerCase().equals(countryList.get(i).code.toLowerCase())) {
                                countryName = countryList.get(i).name;
                                countryCode = countryList.get(i).code;
                                break;
                            } else {
                                // A mismatch writes "NA" on every pass, so after a full scan
                                // without a break both fields read "NA"; a match breaks and keeps
                                // its values.
                                countryName = "NA";
                                countryCode = "NA";
                            }
                        } else {
                            if (searchField.getText().toString().toLowerCase().equals(countryList.get(i).name.toLowerCase())) {
                                countryCode = countryList.get(i).code;
                                countryName = countryList.get(i).name;
                                break;
                            } else {
                                countryCode = "NA";
                                countryName = "NA";
                            }

                        }

                    }

                    // Reached for any non-empty list, whether or not the scan matched, so "NA"
                    // results also open Show_ISDCodeName.
                    final ProgressDialog progressDialog = new ProgressDialog(ISDCodes.this, R.style.MyAlertDialogStyle);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Same order as the other screens: interstitial ID, then request field, then
                    // listener.
                    MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_9));
                    MainActivity.interstitialHelper.a.a(new c.c.b.a.a.c_2.a_2().a().a);
                    MainActivity.interstitialHelper.a(new c.c.b.a.a.a_2() {
                        @Override
                        public void d() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            MainActivity.interstitialHelper.a.b();
                        }
                        @Override
                        public void a() {
                            Intent intent = new Intent(ISDCodes.this, Show_ISDCodeName.class);
                            intent.putExtra("Country_Name", countryName);
                            intent.putExtra("Country_Code", countryCode);
                            startActivity(intent);
                            searchField.setText("");

                        }
                        @Override
                        public void a(int errorCode) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Intent intent = new Intent(ISDCodes.this, Show_ISDCodeName.class);
                            intent.putExtra("Country_Name", countryName);
                            intent.putExtra("Country_Code", countryCode);
                            startActivity(intent);
                            searchField.setText("");
                        }
                    });
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();

        // Add the banner ad view to its layout and load the request into it.
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_7));

        adLayout.addView(adView);

        adView.a(adRequest);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Replaces the shared static helper with one built on this activity on every resume, so a
        // return from Show_ISDCodeName does not leave it bound to that finished screen.
        MainActivity.interstitialHelper = new h(ISDCodes.this);
    }

    @Override
    public void onBackPressed() {
        // Unlike GPS_Co_Ordinates, back always finishes this screen regardless of where it was
        // opened from.
        finish();
    }
}
