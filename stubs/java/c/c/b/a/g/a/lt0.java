package c.c.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the ad service's initializer. There is no ad service here, so starting it does
 * nothing.
 */
public class lt0 {
    private static final lt0 INSTANCE = new lt0();

    /** The one initializer. */
    public static lt0 a() {
        return INSTANCE;
    }

    /** Starts the ad service for this app id: nothing to start here. */
    public void a(Context context, String appId) {
    }
}
