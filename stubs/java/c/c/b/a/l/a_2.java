package c.c.b.a.l;

/**
 * Stand-in for the play-services task's success listener.
 */
public interface a_2<T> {
    void a(T result);
}
