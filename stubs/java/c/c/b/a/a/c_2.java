package c.c.b.a.a;

/**
 * Stand-in for the ad service's ad request, built with its builder a_2. Field a is what the
 * interstitial loader takes.
 */
public class c_2 {
    /** The builder's params this request was made of. */
    public final a_2 a;

    private c_2(a_2 builder) {
        this.a = builder;
    }

    public static class a_2 {
        /** Builds the request. */
        public c_2 a() {
            return new c_2(this);
        }
    }
}
