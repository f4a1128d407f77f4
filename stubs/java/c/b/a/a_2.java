package c.b.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the networking library's request, built from a GET builder f or a POST builder g.
 * The queue c.b.f.a_2 runs it and parses the body as f_2 says: a JSON array goes to y, a JSON
 * object to z.
 */
public class a_2<T> {
    public final String url;
    /** "GET" or "POST". */
    public final String method;
    /** Priority. */
    public final c.b.a.f a;
    /** Form parameters of the POST body; null for GET. */
    public final Map<String, String> body;
    /** Response type. */
    public h f_2;
    public c.b.e.b_2 y;
    public c.b.e.c_2 z;

    public a_2(f<T> builder) {
        this.url = builder.url;
        this.method = "GET";
        this.a = builder.a;
        this.body = null;
    }

    public a_2(g<T> builder) {
        this.url = builder.url;
        this.method = "POST";
        this.a = builder.a;
        this.body = builder.j;
    }

    /** GET builder. */
    public static class f<T> {
        final String url;
        public c.b.a.f a;

        public f(String url) {
            this.url = url;
        }
    }

    /** POST builder; j holds the form parameters of the body. */
    public static class g<T> {
        final String url;
        public c.b.a.f a;
        public Map<String, String> j = new HashMap<>();

        public g(String url) {
            this.url = url;
        }
    }
}
