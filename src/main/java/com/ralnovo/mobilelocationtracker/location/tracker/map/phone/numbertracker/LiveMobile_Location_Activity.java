/*
 * Shows a position from the device's location client on a map, and turns map taps and marker taps
 * into a move to Show_LatLong with coordinates and a looked-up address. onCreate creates the
 * location client and the banner, then calls requestCurrentLocation. That method either asks for
 * fine location permission, retried through onRequestPermissionsResult, or fetches a location. The
 * location is stored in currentLocation and this activity is handed to the map fragment, which
 * leads to a(googleMap). a(googleMap) places the first marker and installs a tap handler; that
 * handler and a(marker) both resolve an address, show a dialog and load an interstitial through
 * the static MainActivity.interstitialHelper that onResume rebuilds.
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

import b.k.a.d_2;

import c.c.b.a.a.e_2;
import c.c.b.a.a.h;
import c.c.b.a.i.g.c_2;

import app.drawer.NetworkUtils;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * The activity is its own map callback: c.c.b.a.i.d_2 supplies a(googleMap) and the nested b_3
 * interface supplies a(marker).
 */
public class LiveMobile_Location_Activity extends d_2 implements c.c.b.a.i.d_2, c.c.b.a.i.b_2.b_3 {

    /**
     * Set only by the location callback in requestCurrentLocation and read by a(googleMap); it is
     * assigned before the map fragment receives this activity.
     */
    public Location currentLocation;
    public c.c.b.a.h.a_2 fusedLocationClient;
    /**
     * Shared by the first marker and every tapped marker; each map tap replaces it with a new
     * object rather than changing the previous one.
     */
    public c_2 markerOptions;
    public ImageView backButton;
    public e_2 adView;

    @Override
    public void onBackPressed() {
        // The system back key and the back ImageView both end here and simply close the screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_mobile_location);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.back);
        // Must exist before requestCurrentLocation runs, because its granted branch reads
        // fusedLocationClient.
        fusedLocationClient = c.c.b.a.h.b_2.a(this);

        // With permission missing this only asks for it, and the location fetch waits for
        // onRequestPermissionsResult.
        requestCurrentLocation();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //ads
        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        LinearLayout adLayout = findViewById(R.id.lay_adview);
        adView = new e_2(this);
        adView.setAdSize(c.c.b.a.a.d_2.d);
        // The ad unit id comes from the Banner_ID_3 resource, and the view is added to lay_adview
        // before the request is passed to it.
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID_3));
        adLayout.addView(adView);
        //request for banner ad
        adView.a(adRequest);
        //ads
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared helper in MainActivity is rebuilt on every resume, so it is bound to this
        // activity rather than the previous or a finished later screen.
        MainActivity.interstitialHelper = new h(this);
        // Each resume adds one to the shared NetworkUtils.clickCount before showRatingIfDue is
        // called, so coming back from Show_LatLong counts as well.
        NetworkUtils.clickCount++;
        NetworkUtils.showRatingIfDue(this);
    }
    @Override
    public void a(final c.c.b.a.i.b_2 googleMap) {

        // No null check is done here; the code relies on requestCurrentLocation storing a non-null
        // location before the map fragment is given this activity.
        LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        markerOptions = new c_2();
        markerOptions.a(currentLatLng);
        markerOptions.c_4 = "I Am Here.";
        googleMap.b(c.c.b.a.d.p.d_2.a(currentLatLng));
        googleMap.a(c.c.b.a.d.p.d_2.a(currentLatLng, 14.0F));

        c.c.b.a.i.g.b_2 marker = googleMap.a(markerOptions);

        // Passes this activity as its b_3 implementation, so taps on markers run a(marker).
        googleMap.a(this);

        marker.b();

        // For each map tap the steps run in order: log, resolve the address, show the dialog, set
        // up and load the interstitial with Interstitial_ID_1, then add a marker for the tapped
        // point.
        googleMap.a(new c.c.b.a.i.b_2.a_2() {
            @Override
            public void a(LatLng latLng) {

                Log.e("LatLong : ", " Lat : "+latLng.b_4+" long : "+latLng.c);
                googleMap.a();
                // The lookup runs inside the tap handler, before the dialog is shown; if it fails,
                // reverseGeocode's initial value is still sent on to Show_LatLong.
                final String address = resolveAddress(LiveMobile_Location_Activity.this, LiveMobile_Location_Activity.this,latLng.b_4, latLng.c);

                final ProgressDialog dialog = new ProgressDialog(LiveMobile_Location_Activity.this, R.style.MyAlertDialogStyle);
                dialog.setMessage("Loading...");
                // The user can't cancel the dialog; only the d() and a(int) callbacks below
                // dismiss it.
                dialog.setCancelable(false);
                dialog.show();

                // Relies on onResume having replaced MainActivity.interstitialHelper with one
                // built for this activity, since the callbacks start activities from here.
                MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_1));
                MainActivity.interstitialHelper.a.a(new c.c.b.a.a.c_2.a_2().a().a);
                // d() closes the dialog and calls b() on the helper's a field, a() opens
                // Show_LatLong, and a(int) closes the dialog and opens Show_LatLong, so the next
                // screen is reached through either a() or a(int).
                MainActivity.interstitialHelper.a(new c.c.b.a.a.a_2() {

                    @Override
                    public void d() {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        MainActivity.interstitialHelper.a.b();
                    }

                    @Override
                    public void a() {

                        // The extras carry the tapped coordinates, the resolved address and the
                        // label "Live Mobile Location" under the key "Activity".
                        Intent i = new Intent(LiveMobile_Location_Activity.this, Show_LatLong.class);
                        i.putExtra("latitude", latLng.b_4);
                        i.putExtra("longitude", latLng.c);
                        i.putExtra("address", address);
                        i.putExtra("Activity", "Live Mobile Location");
                        startActivity(i);
                    }

                    @Override
                    public void a(int i) {

                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        Intent ad = new Intent(LiveMobile_Location_Activity.this, Show_LatLong.class);
                        ad.putExtra("latitude", latLng.b_4);
                        ad.putExtra("longitude", latLng.c);
                        ad.putExtra("address", address);
                        ad.putExtra("Activity", "Live Mobile Location");
                        startActivity(ad);

                    }
                });


                // For a tap at 51.5, -0.12, the new options get c_4 set to the resolved address
                // and d set to "Lat : 51.5, Long : -0.12".
                markerOptions = new c_2();
                markerOptions.a(latLng);
                markerOptions.c_4 = address;
                markerOptions.e = c.c.b.a.d.p.d_2.a(30.0F);
                markerOptions.d = ("Lat : " + latLng.b_4 + ", Long : " + latLng.c);

                googleMap.a(c.c.b.a.d.p.d_2.a(latLng));
                googleMap.a(c.c.b.a.d.p.d_2.a(latLng, 14.0F));
                googleMap.a(markerOptions);

            }
        });
    }

    /**
     * Marker taps follow the same dialog and interstitial path as map taps, but take the
     * coordinates from marker.a() and use the Interstitial_ID_2 unit.
     */
    @Override
    public boolean a(c.c.b.a.i.g.b_2 marker) {

        LatLng latLng = marker.a();
        // Not reassigned afterwards, so the anonymous callbacks below can capture it.
        String address = resolveAddress(LiveMobile_Location_Activity.this, LiveMobile_Location_Activity.this,latLng.b_4, latLng.c);

        final ProgressDialog dialog = new ProgressDialog(LiveMobile_Location_Activity.this, R.style.MyAlertDialogStyle);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        MainActivity.interstitialHelper.a(getResources().getString(R.string.Interstitial_ID_2));
        MainActivity.interstitialHelper.a.a(new c.c.b.a.a.c_2.a_2().a().a);
        MainActivity.interstitialHelper.a(new c.c.b.a.a.a_2() {

            @Override
            public void d() {
                if (dialog != null) {
                    if (dialog.isShowing())
                    {
                        dialog.dismiss();
                    }
                }

                MainActivity.interstitialHelper.a.b();
            }

            @Override
            public void a() {
                Intent i = new Intent(LiveMobile_Location_Activity.this, Show_LatLong.class);
                i.putExtra("latitude", latLng.b_4);
                i.putExtra("longitude", latLng.c);
                i.putExtra("address", address);
                i.putExtra("Activity", "Live Mobile Location");
                startActivity(i);
            }

            @Override
            public void a(int errorCode)
            {
                if (dialog != null)
                {
                    if (dialog.isShowing())
                    {
                        dialog.dismiss();
                    }
                }

                Intent ad = new Intent(LiveMobile_Location_Activity.this, Show_LatLong.class);
                ad.putExtra("latitude", latLng.b_4);
                ad.putExtra("longitude", latLng.c);
                ad.putExtra("address", address);
                ad.putExtra("Activity", "Live Mobile Location");
                startActivity(ad);
            }
        });

        // The result is false on every call.
        return false;
    }

    /**
     * Used by both tap paths; every caller passes this activity for both arguments, so the
     * Geocoder and the error Toast use the same activity.
     */
    public static String resolveAddress(LiveMobile_Location_Activity activity, LiveMobile_Location_Activity context, double latitude, double longitude) {
        return activity.reverseGeocode(context, latitude, longitude);
    }

    public final String reverseGeocode(LiveMobile_Location_Activity context, double latitude, double longitude)
    {
        // This value is returned whenever the lookup throws, for example when getFromLocation
        // returns an empty list and get(0) fails.
        String address = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // At most one result is asked for, and only its first address line is kept.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            address = addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            // Any failure shows a short Toast with the exception message instead of reaching the
            // tap handler.
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
        return address;
    }

    public final void requestCurrentLocation() {

        // Without fine location permission the request goes out with code 101, which
        // onRequestPermissionsResult checks.
        if (b.h.e.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            b.h.d.a_2.a(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
        }
        else
        {
            // A null location stores nothing and leaves the map fragment without this activity, so
            // the map callbacks are not reached from here.
            fusedLocationClient.b().a(new c.c.b.a.l.a_2<Location>() {
                @Override
                public void a(Location location) {
                    if (location != null) {
                        currentLocation = location;
                        // currentLocation is set first because a(googleMap), reached through the
                        // fragment, reads it.
                        SupportMapFragment supportMapFragment = (SupportMapFragment) g().a(R.id.google_map);
                        supportMapFragment.a(LiveMobile_Location_Activity.this);

                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Retries only for request code 101 with the first result granted; a denial or an empty
        // result array leaves the screen without a location.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            requestCurrentLocation();
        }

    }
}
