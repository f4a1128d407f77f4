package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial ad. No ad is served here: a load answers later, on
 * the main looper, with the listener's a(3) (no fill), and showing has nothing to show.
 */
public class h {
    /** Error code of a load that found no ad. */
    public static final int NO_FILL = 3;

    public final Loader a = new Loader();
    public String adUnitId;
    public a_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public class Loader {
        /** Loads an ad; the listener (read when the answer runs) hears a(3). */
        public void a(c_2.a_2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(NO_FILL);
                }
            });
        }

        /** Shows the loaded ad: none is ever loaded here. */
        public void b() {
        }
    }
}
