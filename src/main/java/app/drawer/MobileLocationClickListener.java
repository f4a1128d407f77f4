/*
 * Guards a tap with the NetworkUtils connectivity check and shows its no-internet dialog when
 * neither wifi nor mobile is connected. Otherwise it does what DrawerMobileLocationListener does,
 * minus the drawer step, using the Interstitial_ID_5 string. It shows a non-cancelable loading
 * dialog, hands that string and a new RequestHelper request to the static
 * MainActivity.interstitialHelper, and registers a callback whose a() and a(int) open
 * Mobile_Location with no extras. d() dismisses the dialog, calls interstitialHelper.a.b() and
 * opens nothing.
 */
package app.drawer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.MainActivity;
import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.Mobile_Location;
import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.R;

public class MobileLocationClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MobileLocationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!NetworkUtils.isNetworkAvailable(activity))
        {
            NetworkUtils.showNoInternetDialog(activity);
        }
        else {
            final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            // The back key cannot close this dialog; d() and a(int) are the only places here that
            // dismiss it.
            progressDialog.show();

            MainActivity.interstitialHelper.a(activity.getResources().getString(R.string.Interstitial_ID_5));
            MainActivity.interstitialHelper.a.a(app.helper.RequestHelper.newRequest().a);

            MainActivity.interstitialHelper.a(new c.c.b.a.a.a_2() {
                @Override
                public void d() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    MainActivity.interstitialHelper.a.b();
                }

                // Unlike a(int), this path does not dismiss the loading dialog before starting
                // Mobile_Location.
                @Override
                public void a() {
                    Intent in = new Intent(MobileLocationClickListener.this.activity, Mobile_Location.class);
                    MobileLocationClickListener.this.activity.startActivity(in);
                }

                @Override
                public void a(int i) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Intent in = new Intent(MobileLocationClickListener.this.activity, Mobile_Location.class);
                    MobileLocationClickListener.this.activity.startActivity(in);
                }
            });
        }
    }
}
