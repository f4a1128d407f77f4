package c.c.b.a.a;

/**
 * Stand-in for the ad service's banner size; d is the standard banner.
 */
public class d_2 {
    public static final d_2 d = new d_2();
}
