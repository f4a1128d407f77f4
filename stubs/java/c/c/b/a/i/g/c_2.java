package c.c.b.a.i.g;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps library's marker options: position, title c_4, snippet d, icon e.
 */
public class c_2 {
    public LatLng position;
    public String c_4;
    public String d;
    public MarkerIcon e;

    public void a(LatLng position) {
        this.position = position;
    }
}
