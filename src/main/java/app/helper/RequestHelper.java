package app.helper;

import c.c.b.a.a.c_2;

/**
 * Builds the ad request that the screens load into the shared interstitial.
 */
public final class RequestHelper {

    public static c_2 newRequest() {
        return new c_2.a_2().a();
    }
}
