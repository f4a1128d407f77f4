package c.b.a;

/**
 * Stand-in for the networking library's response type: what the body is parsed as.
 */
public enum h {
    JSON_ARRAY,
    JSON_OBJECT
}
