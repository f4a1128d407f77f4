package c.c.b.a.i;

/**
 * Stand-in for the maps library's map-ready callback.
 */
public interface d_2 {
    void a(b_2 map);
}
