package c.b.e;

import org.json.JSONArray;

/**
 * Stand-in for the networking library's JSON-array listener.
 */
public interface b_2 {
    void a(JSONArray response);

    void a(c.b.c.a_2 error);
}
