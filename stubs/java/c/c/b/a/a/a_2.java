package c.c.b.a.a;

/**
 * Stand-in for the ad service's ad listener; callers override what they need.
 */
public abstract class a_2 {
    /** An ad was loaded. */
    public void d() {
    }

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load (3: no ad to fill). */
    public void a(int errorCode) {
    }
}
