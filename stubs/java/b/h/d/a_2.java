package b.h.d;

import android.app.Activity;

/**
 * Stand-in for the support library's activity helper: asks for permissions; the answer comes to
 * the activity's onRequestPermissionsResult.
 */
public class a_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
