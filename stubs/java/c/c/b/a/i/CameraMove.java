package c.c.b.a.i;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps library's camera update: where the camera goes, and the zoom (null keeps
 * the current zoom).
 */
public class CameraMove {
    public final LatLng target;
    public final Float zoom;

    public CameraMove(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
