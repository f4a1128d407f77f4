package app.rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The rating prompt. Uses and the first-use date are kept in the "RateThisApp" preferences, which
 * the dialog's listeners also write.
 */
public final class RateThisAppHelper {
    public static RateConfig config = new RateConfig(7, 10);
    public static RateListener listener;
    /** The dialogs shown and not yet dismissed; RateDismissListener clears it. */
    public static final List<AlertDialog> pendingDialogs = new ArrayList<>();

    /** Counts a use and keeps the date of the first one. */
    public static void trackUsage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong("rta_install_date", 0) == 0) {
            editor.putLong("rta_install_date", System.currentTimeMillis());
        }
        editor.putInt("rta_launch_times", prefs.getInt("rta_launch_times", 0) + 1);
        editor.apply();
    }

    /** Shows the dialog when the user has not opted out and both of config's numbers are reached. */
    public static void showRateDialogIfDue(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        if (prefs.getBoolean("rta_opt_out", false) || !pendingDialogs.isEmpty()) {
            return;
        }
        // A remind-later mark restarts the waiting days from that moment.
        long since = prefs.getLong("rta_ask_later_date", 0);
        if (since == 0) {
            since = prefs.getLong("rta_install_date", 0);
        }
        long days = (System.currentTimeMillis() - since) / (24L * 60 * 60 * 1000);
        if (days >= config.days && prefs.getInt("rta_launch_times", 0) >= config.uses) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(RatingStringIds.rta_dialog_title);
            builder.setMessage(config.messageId != 0 ? config.messageId : RatingStringIds.rta_dialog_message);
            builder.setPositiveButton(RatingStringIds.rta_dialog_ok, new RateClickListener(context));
            builder.setNeutralButton(RatingStringIds.rta_dialog_cancel, new RemindLaterClickListener(context));
            builder.setNegativeButton(RatingStringIds.rta_dialog_no, new NoThanksClickListener(context));
            builder.setOnCancelListener(new RateCancelListener(context));
            builder.setOnDismissListener(new RateDismissListener());
            pendingDialogs.add(builder.show());
        }
    }

    /** Restarts the use count and the first-use date. */
    public static void resetRatingState(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.putLong("rta_install_date", System.currentTimeMillis());
        editor.putInt("rta_launch_times", 0);
        editor.apply();
    }

    public static void markRemindLater(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.putLong("rta_ask_later_date", System.currentTimeMillis());
        editor.apply();
    }

    /** The days since first use and the uses after which the dialog is due. */
    public static final class RateConfig {
        public final int days;
        public final int uses;
        /** The message's string id; 0 keeps the default message. */
        public int messageId;
        /** The link that the rate button opens; null opens the package's market link. */
        public String marketUrl;

        public RateConfig(int days, int uses) {
            this.days = days;
            this.uses = uses;
        }
    }

    public interface RateListener {
        void onRate();

        void onRemindLater();

        void onNoThanks();
    }
}
