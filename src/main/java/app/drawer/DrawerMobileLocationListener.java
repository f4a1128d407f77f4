/*
 * Handles a drawer item tap. It proceeds only when drawerLayout.e(Gravity.START) returns true and
 * then calls drawerLayout.a(Gravity.START). Next it shows a non-cancelable loading dialog and
 * hands the Interstitial_ID_2 string, a new RequestHelper request and a callback to the static
 * MainActivity.interstitialHelper. Both a() and a(int) on the callback open Mobile_Location with
 * no extras, and d() dismisses the dialog and calls interstitialHelper.a.b(). There is no
 * connectivity check on this path.
 */
package app.drawer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.MainActivity;
import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.Mobile_Location;
import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.R;

public class DrawerMobileLocationListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerMobileLocationListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {


        if (!this.activity.drawerLayout.e(Gravity.START)) return;

        this.activity.drawerLayout.a(Gravity.START);


        final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        MainActivity.interstitialHelper.a(activity.getResources().getString(R.string.Interstitial_ID_2));

        // newRequest() is called again on every tap, and its field a is what the helper receives.
        MainActivity.interstitialHelper.a.a(app.helper.RequestHelper.newRequest().a);

        MainActivity.interstitialHelper.a(new c.c.b.a.a.a_2() {
            @Override
            public void d() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                MainActivity.interstitialHelper.a.b();
            }

            // Opens the screen but leaves the loading dialog up; a(int) is the path that dismisses
            // it first.
            @Override
            public void a() {
                Intent in = new Intent(DrawerMobileLocationListener.this.activity, Mobile_Location.class);
                DrawerMobileLocationListener.this.activity.startActivity(in);
            }

            @Override
            public void a(int i) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Intent in = new Intent(DrawerMobileLocationListener.this.activity, Mobile_Location.class);
                DrawerMobileLocationListener.this.activity.startActivity(in);
            }
        });
    }
}
