/*
 * On click, notifies the static rating listener if one is present and tries to open the app's
 * store page. It then sets the same rta_opt_out flag that NoThanksClickListener writes.
 */
package app.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

public final class RateClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RateClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (RateThisAppHelper.listener != null) {
            RateThisAppHelper.listener.onRate();
        }
        String appPackage = this.context.getPackageName();
        String defaultMarketLink = "market://details?id=" + appPackage;
        // TextUtils.isEmpty treats null and empty alike, so an unset marketUrl falls back to the
        // market scheme link built from this app's package name. RateThisAppHelper.config itself
        // must be non-null here.
        String marketLink = TextUtils.isEmpty(RateThisAppHelper.config.marketUrl) ? defaultMarketLink : RateThisAppHelper.config.marketUrl;
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketLink)));
        } catch (ActivityNotFoundException e) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
        }
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rta_opt_out", true);
        editor.apply();
    }
}
