package c.c.b.a.i.g;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps library's marker, made from its options.
 */
public class b_2 {
    public final c_2 options;
    public boolean infoWindowShown;

    public b_2(c_2 options) {
        this.options = options;
    }

    /** Position. */
    public LatLng a() {
        return options.position;
    }

    /** Shows its info window. */
    public void b() {
        infoWindowShown = true;
    }
}
