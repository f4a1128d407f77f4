package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert controller; only its params holder b_2 is used.
 */
public class AlertController {

    /** The params of an alert dialog being built. */
    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Cancelable (as the framework builder, true until set). */
        public boolean r = true;
        /** Positive button text. */
        public CharSequence i;
        /** Positive button listener. */
        public DialogInterface.OnClickListener k;
    }
}
