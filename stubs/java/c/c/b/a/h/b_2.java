package c.c.b.a.h;

import android.app.Activity;

/**
 * Stand-in for the play-services location entry point: gives a location client.
 */
public class b_2 {

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }
}
