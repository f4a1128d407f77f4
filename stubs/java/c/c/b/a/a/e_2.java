package c.c.b.a.a;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service's banner view. No ad is served here, so it stays an empty area.
 */
public class e_2 extends LinearLayout {
    public d_2 adSize;
    public String adUnitId;

    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner: none is served here, so the view stays empty. */
    public void a(c_2 request) {
    }
}
