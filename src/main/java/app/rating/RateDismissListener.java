/*
 * Clears RateThisAppHelper.pendingDialogs whenever a dialog it is attached to is dismissed,
 * however that happens.
 */
package app.rating;

import android.content.DialogInterface;

public final class RateDismissListener implements DialogInterface.OnDismissListener {
    public RateDismissListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        RateThisAppHelper.pendingDialogs.clear();
    }
}
