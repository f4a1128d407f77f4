package b.k.a;

import android.app.Activity;
import android.app.Fragment;

/**
 * Stand-in for the support library's fragment activity base (base of the map screens). It hands
 * fragment look-ups on to the framework's FragmentManager.
 */
public class d_2 extends Activity {

    /** The fragment manager the screens ask for their fragments. */
    public FragmentFinder g() {
        return new FragmentFinder();
    }

    public class FragmentFinder {
        /** The fragment with this id, as the framework's FragmentManager finds it; null when none. */
        public Fragment a(int id) {
            return getFragmentManager().findFragmentById(id);
        }
    }
}
