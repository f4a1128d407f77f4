package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for the support library's alert dialog. Its builder a_2 collects the dialog's params
 * and builds a framework android.app.AlertDialog from them.
 */
public class k {

    public static class a_2 {
        private final Context context;
        /** Title, message, cancelable flag and positive button the caller fills in. */
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds the dialog from the params; the caller shows it. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h)
                    .setCancelable(a.r)
                    .setPositiveButton(a.i, a.k)
                    .create();
        }
    }
}
