package c.c.b.a.h;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import c.c.b.a.l.d_2;

/**
 * Stand-in for the play-services location client, handing on to the framework's LocationManager.
 */
public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** The last known location: GPS, else network; null when neither has one. */
    public d_2<Location> b() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return new d_2<>(location);
    }
}
