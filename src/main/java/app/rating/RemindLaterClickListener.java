/*
 * On click, calls onRemindLater on RateThisAppHelper.listener when one is set, then
 * resetRatingState followed by markRemindLater on the stored context; RateCancelListener runs the
 * same sequence on cancel.
 */
package app.rating;

import android.content.Context;
import android.content.DialogInterface;

public final class RemindLaterClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RemindLaterClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (RateThisAppHelper.listener != null) {
            RateThisAppHelper.listener.onRemindLater();
        }
        RateThisAppHelper.resetRatingState(this.context);
        RateThisAppHelper.markRemindLater(this.context);
    }
}
