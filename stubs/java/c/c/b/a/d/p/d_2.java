package c.c.b.a.d.p;

import c.c.b.a.i.CameraMove;
import c.c.b.a.i.g.MarkerIcon;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps library's factories of camera updates and marker icons.
 */
public class d_2 {

    /** Camera to this point, zoom kept. */
    public static CameraMove a(LatLng target) {
        return new CameraMove(target, null);
    }

    /** Camera to this point at this zoom. */
    public static CameraMove a(LatLng target, float zoom) {
        return new CameraMove(target, zoom);
    }

    /** The default marker in this hue. */
    public static MarkerIcon a(float hue) {
        return new MarkerIcon(hue);
    }
}
