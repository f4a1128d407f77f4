package b.h.e;

import android.content.Context;

/**
 * Stand-in for the support library's context helper: the permission check.
 */
public class a_2 {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
