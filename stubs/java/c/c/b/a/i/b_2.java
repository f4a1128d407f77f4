package c.c.b.a.i;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps library's map. Nothing renders: it keeps the camera, the markers and the
 * listeners, and whoever plays the device (a test or a run) calls the listeners it keeps.
 */
public class b_2 {
    /** Camera target (null until moved) and zoom. */
    public LatLng target;
    public float zoom;
    /** The markers on the map, in the order added. */
    public final List<c.c.b.a.i.g.b_2> markers = new ArrayList<>();
    public b_3 markerClickListener;
    public a_2 mapClickListener;

    /** Moves the camera. */
    public void b(CameraMove update) {
        target = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    /** Animates the camera: with nothing drawn, it ends where a move would. */
    public void a(CameraMove update) {
        b(update);
    }

    /** Adds a marker made from the options and returns it. */
    public c.c.b.a.i.g.b_2 a(c.c.b.a.i.g.c_2 options) {
        c.c.b.a.i.g.b_2 marker = new c.c.b.a.i.g.b_2(options);
        markers.add(marker);
        return marker;
    }

    public void a(b_3 listener) {
        markerClickListener = listener;
    }

    public void a(a_2 listener) {
        mapClickListener = listener;
    }

    /** Removes every marker. */
    public void a() {
        markers.clear();
    }

    /** Map-click listener. */
    public interface a_2 {
        void a(LatLng point);
    }

    /** Marker-click listener; true when it handled the click. */
    public interface b_3 {
        boolean a(c.c.b.a.i.g.b_2 marker);
    }
}
