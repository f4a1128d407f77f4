package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's drawer layout. The drawer is the child whose layout_gravity
 * names the edge (start or left); it starts closed, and a closed drawer is hidden (GONE).
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = drawerAt(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    /** Whether the drawer at that edge is open. */
    public boolean e(int gravity) {
        View drawer = drawerAt(gravity);
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    /** Opens the drawer at that edge. */
    public void f(int gravity) {
        View drawer = drawerAt(gravity);
        if (drawer != null) {
            drawer.setVisibility(View.VISIBLE);
        }
    }

    /** Closes the drawer at that edge. */
    public void a(int gravity) {
        View drawer = drawerAt(gravity);
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    private View drawerAt(int gravity) {
        int direction = getLayoutDirection();
        int edge = Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
                return child;
            }
        }
        return null;
    }
}
