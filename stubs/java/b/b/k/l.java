package b.b.k;

/**
 * Stand-in for the support library's compat activity base (base of the screens without a map).
 */
public class l extends b.k.a.d_2 {
}
