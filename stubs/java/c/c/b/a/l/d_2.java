package c.c.b.a.l;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the play-services task: a finished task that hands its result to a success
 * listener on the main looper.
 */
public class d_2<T> {
    private final T result;

    public d_2(T result) {
        this.result = result;
    }

    public void a(final a_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
    }
}
