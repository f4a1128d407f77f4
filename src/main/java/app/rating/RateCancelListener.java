/*
 * Handles a dialog cancel with the same three steps as RemindLaterClickListener: onRemindLater on
 * the static listener if it is set, then resetRatingState and markRemindLater with the stored
 * context.
 */
package app.rating;

import android.content.Context;
import android.content.DialogInterface;

public final class RateCancelListener implements DialogInterface.OnCancelListener {
    public final Context context;

    public RateCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (RateThisAppHelper.listener != null) {
            RateThisAppHelper.listener.onRemindLater();
        }
        RateThisAppHelper.resetRatingState(this.context);
        RateThisAppHelper.markRemindLater(this.context);
    }
}
