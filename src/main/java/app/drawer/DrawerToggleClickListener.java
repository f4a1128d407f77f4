package app.drawer;

import android.view.View;

import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.MainActivity;

public class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 8388611 is Gravity.START, the same edge GpsDrawerClickListener uses.
        activity.drawerLayout.f(8388611);
    }
}
