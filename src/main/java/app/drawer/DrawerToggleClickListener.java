/*
 * Click listener that, on any click, calls the drawer layout of the MainActivity it was built with
 * and passes it Gravity.START.
 */
package app.drawer;

import android.view.Gravity;
import android.view.View;

import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.MainActivity;

public class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.f(Gravity.START);
    }
}
