package c.b.c;

/**
 * Stand-in for the networking library's request error. b holds the response body, or the reason
 * when there is no body; it is never null.
 */
public class a_2 extends Exception {
    public final String b;

    public a_2(String message, String b) {
        super(message);
        this.b = b;
    }
}
