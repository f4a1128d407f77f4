package com.google.android.gms.maps.model;

/**
 * Stand-in for the maps library's point: latitude b_4 and longitude c, in degrees.
 */
public class LatLng {
    public final double b_4;
    public final double c;

    public LatLng(double latitude, double longitude) {
        this.b_4 = latitude;
        this.c = longitude;
    }
}
