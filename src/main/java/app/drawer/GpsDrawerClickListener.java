/*
 * Click listener for a drawer item. When the start-edge drawer reports open, it calls
 * drawerLayout.a(Gravity.START), shows a blocking progress dialog and sets up the shared
 * MainActivity.interstitialHelper. It then registers a listener whose callbacks dismiss the dialog
 * and start GPS_Co_Ordinates. The dialog, the activity and the helper are tied together only
 * through that anonymous listener.
 */
package app.drawer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.GPS_Co_Ordinates;
import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.MainActivity;
import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.R;

public class GpsDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public GpsDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The whole flow runs only when the start-edge drawer is open; otherwise the click does
        // nothing.
        if (activity.drawerLayout.e(Gravity.START)) {
            activity.drawerLayout.a(Gravity.START);
            // The user cannot cancel the dialog, so it stays up until d() or a(int) below
            // dismisses it.
            final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The helper gets this screen's interstitial ID first, then the built request field,
            // then the listener, in that order.
            MainActivity.interstitialHelper.a(activity.getResources().getString(R.string.Interstitial_ID_4));
            MainActivity.interstitialHelper.a.a(new c.c.b.a.a.c_2.a_2().a().a);
            MainActivity.interstitialHelper.a(new c.c.b.a.a.a_2() {
                @Override
                public void d() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    MainActivity.interstitialHelper.a.b();
                }
                @Override
                public void a() {
                    Intent intent = new Intent(activity, GPS_Co_Ordinates.class);
                    activity.startActivity(intent);
                }
                @Override
                public void a(int errorCode) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, GPS_Co_Ordinates.class);
                    activity.startActivity(intent);
                }
            });

        }
    }
}
