/*
 * Holds static helpers for the click listeners. isNetworkAvailable decides whether a tap may go
 * on, and showNoInternetDialog is what those listeners show when it returns false. showRatingIfDue
 * gates RateThisAppHelper's prompt on the static clickCount and then sets that helper's config and
 * listener. The class keeps only static state, so values set here are seen app-wide.
 */
package app.drawer;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertController;

import b.b.k.k;

import app.rating.RateThisAppHelper;

import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.R;

public class NetworkUtils {

    public static String mobileCircle = "";
    public static String mobileNumber = "";
    public static String mobileNetwork = "";
    public static int clickCount = 0;

    public static void showNoInternetDialog(final Context context) {
        k.a_2 builder = new k.a_2(context);
        AlertController.b_2 params = builder.a;
        params.f = "No Internet Connection";
        params.h = "You need to have Mobile Data or wifi to access this.";
        params.r = false;

        // The listener only calls cancel on the dialog it receives.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        };
        params.i = "OK";
        params.k = listener;

        builder.a().show();
    }

    public static void showRatingIfDue(final Context context) {
        // Runs when clickCount is a multiple of five, including zero: counts 0, 5 and 10 pass, 7
        // does not. This method does not change clickCount, so repeated calls with the same value
        // behave alike.
        if (clickCount % 5 == 0) {
            RateThisAppHelper.trackUsage(context);
            RateThisAppHelper.showRateDialogIfDue(context);
            // Each qualifying call replaces RateThisAppHelper.config and
            // RateThisAppHelper.listener with new objects; the listener's three callbacks are
            // empty.
            RateThisAppHelper.RateConfig config = new RateThisAppHelper.RateConfig(1, 3);
            config.messageId = R.string.dialog_message;
            RateThisAppHelper.config = config;
            RateThisAppHelper.listener = new RateThisAppHelper.RateListener() {
                @Override
                public void onRate() {}

                @Override
                public void onRemindLater() {}

                @Override
                public void onNoThanks() {}
            };
        }
    }

    public static boolean isNetworkAvailable(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting counts a network that is still connecting as available, so a
        // true result does not mean traffic can flow yet.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            // A network that is active but neither wifi nor mobile makes this return false.
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting() || wifiInfo != null && wifiInfo.isConnectedOrConnecting())
                return true;
        }
        return false;
    }
}
