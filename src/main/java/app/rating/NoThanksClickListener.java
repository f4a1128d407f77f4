/*
 * When clicked, notifies RateThisAppHelper.listener if one is set, then writes rta_opt_out as true
 * to the private RateThisApp preferences; apply() saves it without blocking the click.
 */
package app.rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class NoThanksClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public NoThanksClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (RateThisAppHelper.listener != null) {
            RateThisAppHelper.listener.onNoThanks();
        }
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rta_opt_out", true);
        editor.apply();
    }
}
