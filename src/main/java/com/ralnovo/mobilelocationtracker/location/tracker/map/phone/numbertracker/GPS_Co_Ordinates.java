/*
 * Shows a map centred on the device's location and turns taps on the map, or on a placed item,
 * into a Show_LatLong screen carrying latitude, longitude and a geocoded address. onCreate binds
 * views, reads the caller tag, builds the location client and calls requestLocation. That method
 * either asks for fine-location permission or fetches a location, and only then hands this
 * activity to the map fragment, so the map callback a(b_2) always finds currentLocation set. Every
 * navigation goes through the shared MainActivity.interstitialHelper behind a non-cancelable
 * progress dialog, and resolveAddress supplies the address text.
 */
package com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.drawer.NetworkUtils;

import b.k.a.d_2;

import c.c.b.a.a.e_2;
import c.c.b.a.a.h;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class GPS_Co_Ordinates extends d_2 implements c.c.b.a.i.d_2, c.c.b.a.i.b_2.b_3 {
    public e_2 adView;
    public ImageView backButton;
    /**
     * Overwritten in onCreate by getStringExtra, which yields null when the caller sent no
     * "Activityfrom" extra; onBackPressed compares with the literal first, so null is handled.
     */
    public String activityFrom = "";
    /**
     * Set only from a non-null location result, before the map fragment is handed this activity.
     */
    public Location currentLocation;
    /**
     * Shared between the initial item and each map tap; every tap replaces it with a new object,
     * so it holds only the latest options.
     */
    public c.c.b.a.i.g.c_2 markerOptions;
    public c.c.b.a.h.a_2 locationClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpscoordinates);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.back);
        activityFrom = getIntent().getStringExtra("Activityfrom");
        locationClient = c.c.b.a.h.b_2.a(this);

        requestLocation();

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
        adView.setAdSize(c.c.b.a.a.d_2.d);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_8));

        adLayout.addView(adView);
        adView.a(adRequest);
    }

    public final void requestLocation() {
        // Request code 101 must match the check in onRequestPermissionsResult, which calls this
        // method again once the grant arrives.
        if (b.h.e.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            b.h.d.a_2.a(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        } else {
            locationClient.b().a(new c.c.b.a.l.a_2<Location>() {
                @Override
                public void a(Location location) {
                    // A null result stops here, so the map fragment is never given this activity
                    // and a(b_2) never reads a null currentLocation.
                    if (location != null) {
                        currentLocation = location;
                        SupportMapFragment mapFragment = (SupportMapFragment) g().a(R.id.google_map);
                        mapFragment.a(GPS_Co_Ordinates.this);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the shared static field with an instance built on this activity, on every
        // resume, so a return from Show_LatLong does not leave it bound to that finished screen.
        MainActivity.interstitialHelper = new h(GPS_Co_Ordinates.this);
        // The counter is raised before showRatingIfDue runs, so that call already counts this
        // resume.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(GPS_Co_Ordinates.this);
    }

    @Override
    public void a(c.c.b.a.i.b_2 googleMap) {
        LatLng location = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        markerOptions = new c.c.b.a.i.g.c_2();
        markerOptions.a(location);
        // The first item carries this fixed text; items placed by taps below carry their geocoded
        // address in the same field instead.
        markerOptions.c_4 = "I Am Here.";
        googleMap.b(c.c.b.a.d.p.d_2.a(location));
        googleMap.a(c.c.b.a.d.p.d_2.a(location, 14.0F));

        c.c.b.a.i.g.b_2 hereMarker = googleMap.a(markerOptions);
        // Passes this activity to the map; its a(c.c.b.a.i.g.b_2) override below repeats the
        // Show_LatLong flow for the item it receives.
        googleMap.a(GPS_Co_Ordinates.this);
        hereMarker.b();
// Setting a click event handler for the map
        googleMap.a(new c.c.b.a.i.b_2.a_2() {

            @Override
            public void a(LatLng latLng) {
                Log.e("LatLong : ", " Lat : " + latLng.b_4 + " long : " + latLng.c);
                googleMap.a();

                // The geocoder lookup completes before the progress dialog appears, so any delay
                // passes with no dialog shown; a failed lookup yields an empty address.
                final String address = resolveAddress(GPS_Co_Ordinates.this, latLng.b_4, latLng.c);

                final ProgressDialog progressDialog = new ProgressDialog(GPS_Co_Ordinates.this, R.style.MyAlertDialogStyle);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_5));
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
                        Intent intent = new Intent(GPS_Co_Ordinates.this, Show_LatLong.class);
                        // Extras are latitude and longitude as doubles from the tapped LatLng, the
                        // address (empty when the lookup failed) and the fixed tag "GPS
                        // Coordinates".
                        intent.putExtra("latitude", latLng.b_4);
                        intent.putExtra("longitude", latLng.c);
                        intent.putExtra("address", address);
                        intent.putExtra("Activity", "GPS Coordinates");
                        startActivity(intent);
                    }
                    @Override
                    public void a(int errorCode) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent intent = new Intent(GPS_Co_Ordinates.this, Show_LatLong.class);
                        intent.putExtra("latitude", latLng.b_4);
                        intent.putExtra("longitude", latLng.c);
                        intent.putExtra("address", address);
                        intent.putExtra("Activity", "GPS Coordinates");
                        startActivity(intent);
                    }
                });


                // Creating a marker
                markerOptions = new c.c.b.a.i.g.c_2();
                // Setting the position for the marker
                markerOptions.a(latLng);

                // The address takes the field that held "I Am Here." on the first item, and field
                // d gets the coordinates text, e.g. "Lat : 12.5, Long : 3.25" for a tap at 12.5,
                // 3.25.
                markerOptions.c_4 = address;
                markerOptions.e = c.c.b.a.d.p.d_2.a(30.0F);
                markerOptions.d = "Lat : " + latLng.b_4 + ", Long : " + latLng.c;

                // Placing a marker on the touched position
                googleMap.a(c.c.b.a.d.p.d_2.a(latLng));
                googleMap.a(c.c.b.a.d.p.d_2.a(latLng, 14.0F));

                googleMap.a(markerOptions);
            }
        });
    }

    @Override
    public boolean a(c.c.b.a.i.g.b_2 marker) {
        // The LatLng comes from the argument's a(). Address lookup and extras then follow the
        // map-tap flow exactly, and only the interstitial ID (Interstitial_ID_6) differs.
        final LatLng latLng = marker.a();
        final String address = resolveAddress(this, latLng.b_4, latLng.c);
        final ProgressDialog progressDialog = new ProgressDialog(GPS_Co_Ordinates.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_6));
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
                Intent intent = new Intent(GPS_Co_Ordinates.this, Show_LatLong.class);
                intent.putExtra("latitude", latLng.b_4);
                intent.putExtra("longitude", latLng.c);
                intent.putExtra("address", address);
                intent.putExtra("Activity", "GPS Coordinates");
                startActivity(intent);
            }
            @Override
            public void a(int errorCode) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Intent intent = new Intent(GPS_Co_Ordinates.this, Show_LatLong.class);
                intent.putExtra("latitude", latLng.b_4);
                intent.putExtra("longitude", latLng.c);
                intent.putExtra("address", address);
                intent.putExtra("Activity", "GPS Coordinates");
                startActivity(intent);

            }
        });
        return false;
    }
    /**
     * Geocodes one coordinate pair with the default locale, asks for at most one result and
     * returns its first address line. Any exception, including the one get(0) throws on an empty
     * result list, is shown as a toast and turns into "". getFromLocation blocks the calling
     * thread until the lookup ends.
     */
    public final String resolveAddress(GPS_Co_Ordinates context, double latitude, double longitude) {
        Geocoder geocoder;
        List<Address> addresses;
        String address;
        geocoder = new Geocoder(context, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            address = addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            Toast.makeText(GPS_Co_Ordinates.this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
            address = "";
        }

        return address;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If permission is denied or the grant array is empty, nothing retries and the map is
        // never handed this activity.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }
    @Override
    public void onBackPressed() {
        // Both the back button and the system back key end here; for any other tag, including
        // null, the press is ignored and the screen stays.
        if ("Main2Activity".equals(activityFrom) || "MainActivity".equals(activityFrom)) {
            finish();
        }
    }
}
