/*
 * Looks up a phone number typed by the user and shows the result on Show_MobileNumberLocator. A
 * tap on the detail layout runs the connectivity check and isValidNumber, then lookupNumber sends
 * the request; its response callback fills number, operator and circle, drives
 * MainActivity.interstitialHelper and, from that listener, copies the three values into
 * NetworkUtils static fields before starting the result screen. The callback reads the static
 * helper field when the response arrives, so it uses whatever instance onResume stored last.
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
import android.widget.Toast;

import b.b.k.l;

import app.drawer.NetworkUtils;

import c.b.a.f;
import c.b.e.c_2;
import c.c.b.a.a.a_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mobile_Number_Locator_Activity extends l {
    public ImageView backButton;
    public e_2 adView;
    /**
     * Tapping this layout submits the number field.
     */
    public RelativeLayout numberDetailLayout;
    public EditText numberEditText;
    /**
     * Cleared by each "200" response before its data entries are read, so a response with fewer
     * than three entries leaves the missing ones empty.
     */
    public String circle = "", number = "", operator = "";


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_locator_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.back);
        numberDetailLayout = findViewById(R.id.relative_number_detail);
        numberEditText = findViewById(R.id.edt_number);


        numberDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetworkUtils.isNetworkAvailable(Mobile_Number_Locator_Activity.this)) {
                    NetworkUtils.showNoInternetDialog(Mobile_Number_Locator_Activity.this);
                } else {
                    // An invalid number only sets an error on the field; no request is sent.
                    if (isValidNumber(numberEditText.getText().toString())) {

                        lookupNumber();

                    } else {
                        numberEditText.setError("Phone Number is not valid");
                    }
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mobile_Number_Locator_Activity.this.onBackPressed();
            }
        });


        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_9));
        adLayout.addView(adView);
        adView.a(adRequest);


    }

    /**
     * No progress appears until a "200" response arrives. A failed request or a malformed response
     * is logged and shown as a toast.
     */
    public final void lookupNumber() {
        // The logged URL includes the number, while the request itself uses the URL ending in the
        // parameter name and puts the number under the mobileNumber key on the builder.
        Log.e("LLLLL_URL: ", "http://numbers.example/service/mobileCircle.php?mobileNumber=" + numberEditText.getText().toString());

        c.b.a.a_2.g requestBuilder = new c.b.a.a_2.g<>("http://numbers.example/service/mobileCircle.php?mobileNumber=");

        String mobileNumber = numberEditText.getText().toString();

        requestBuilder.j.put("mobileNumber", mobileNumber);
        requestBuilder.a = f.IMMEDIATE;

        c.b.a.a_2 request = new c.b.a.a_2(requestBuilder);

        // The response type set here matches the callback below, whose a(JSONObject) receives the
        // parsed body.
        request.f_2 = c.b.a.h.JSON_OBJECT;

        request.z = new c_2() {

            @Override
            public void a(JSONObject response) {

                Log.e("data_Response: ", " " + response.toString());

                try {
                    // A missing status key throws JSONException and ends in the error toast; a
                    // status other than "200" passes silently, with no dialog, toast or
                    // navigation.
                    String status = response.getString("status");

                    if (status.equals("200")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        circle = number = operator = "";

                        // Index 0 sets number, 1 sets operator and 2 sets circle; entries past
                        // index 2 are ignored. For example, ["A","B"] sets number "A" and operator
                        // "B" and leaves circle empty.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            if (i == 0) {
                                number = jsonArray.getString(0);
                            }
                            if (i == 1) {
                                operator = jsonArray.getString(1);
                            }
                            if (i == 2) {
                                circle = jsonArray.getString(2);
                            }
                        }

                        // Created only after the data array has been read, so a JSONException from
                        // parsing never leaves this non-cancelable dialog on screen.
                        final ProgressDialog progressDialog = new ProgressDialog(Mobile_Number_Locator_Activity.this, R.style.MyAlertDialogStyle);
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // Load the interstitial; the result screen opens when it closes or fails to load.
                        MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_9));
                        MainActivity.interstitialHelper.a.a(new c.c.b.a.a.c_2.a_2().a().a);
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
                                Intent mainIntent = new Intent(Mobile_Number_Locator_Activity.this, Show_MobileNumberLocator.class);
                                // Results reach Show_MobileNumberLocator through static fields,
                                // not intent extras, all set before startActivity.
                                NetworkUtils.mobileNumber = number;
                                NetworkUtils.mobileNetwork = operator;
                                NetworkUtils.mobileCircle = circle;

                                startActivity(mainIntent);
                                // Clearing the field after startActivity means the number is gone
                                // when the user comes back here; the values already copied to
                                // NetworkUtils are unaffected.
                                numberEditText.setText("");
                            }

                            @Override
                            public void a(int i) {

                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                Intent mainIntent = new Intent(Mobile_Number_Locator_Activity.this, Show_MobileNumberLocator.class);
                                NetworkUtils.mobileNumber = number;
                                NetworkUtils.mobileNetwork = operator;
                                NetworkUtils.mobileCircle = circle;

                                startActivity(mainIntent);
                                numberEditText.setText("");
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    Log.e("LLL_Error: ", "Exception : " + e.getMessage());
                    Toast.makeText(Mobile_Number_Locator_Activity.this, "Unable to look up this number", Toast.LENGTH_SHORT).show();

                }
            }

            // Request failures end here and get the same toast as a parse failure, so the user
            // sees no difference between the two.
            @Override
            public void a(c.b.c.a_2 anError) {
                Log.e("LLL_Error: ", anError.b);
                Log.e("LLL_Error: ", anError.getMessage());
                Toast.makeText(Mobile_Number_Locator_Activity.this, "Unable to look up this number", Toast.LENGTH_SHORT).show();
            }
        };

        c.b.f.a_2.a().a(request);
    }

    /**
     * Rejects a string made only of ASCII letters and otherwise accepts lengths 10 to 13. For
     * example "9876543210" (10) and "+919876543210" (13) pass, "123456789" (9) fails on length,
     * "abcdefghij" fails on the pattern, and "98765abc12" passes because the pattern must match
     * the whole string. An empty string fails on length.
     */
    public final boolean isValidNumber(String number) {
        boolean valid = false;

        if (!Pattern.matches("[a-zA-Z]+", number)) {

            if (number.length() >= 10 && number.length() <= 13) {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the shared helper so a response arriving while this screen is in front uses
        // this screen's instance; the counter and rating check follow as on the other screens.
        MainActivity.interstitialHelper = new h(Mobile_Number_Locator_Activity.this);
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(Mobile_Number_Locator_Activity.this);
    }
}
