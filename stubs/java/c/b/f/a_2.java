package c.b.f;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the networking library's request queue. Each request really goes out with
 * HttpURLConnection on a thread of its own; the parsed body or the error reaches the request's
 * listener on the main looper. A failure, an HTTP status of 400 or more, or a body that does not
 * parse as the response type is an error.
 * Setting: the system property "stubs.server" (as http://127.0.0.1:8089), when set, replaces the
 * scheme, host and port of every request URL; path and query stay.
 */
public class a_2 {
    private static final a_2 QUEUE = new a_2();

    private final Handler main = new Handler(Looper.getMainLooper());

    /** The one queue. */
    public static a_2 a() {
        return QUEUE;
    }

    /** Runs the request off the main thread. */
    public void a(final c.b.a.a_2<?> request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute(request);
            }
        }).start();
    }

    private void execute(final c.b.a.a_2<?> request) {
        String body;
        try {
            URL url = new URL(request.url);
            String server = System.getProperty("stubs.server");
            if (server != null) {
                url = new URL(server + url.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(request.method);
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form(request.body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                body = read(connection.getErrorStream());
                String reason = "HTTP " + status;
                fail(request, new c.b.c.a_2(reason, body.isEmpty() ? reason : body));
                return;
            }
            body = read(connection.getInputStream());
        } catch (IOException e) {
            fail(request, new c.b.c.a_2(e.toString(), e.toString()));
            return;
        }
        try {
            if (request.f_2 == c.b.a.h.JSON_ARRAY) {
                final JSONArray array = new JSONArray(body);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        request.y.a(array);
                    }
                });
            } else {
                final JSONObject object = new JSONObject(body);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        request.z.a(object);
                    }
                });
            }
        } catch (JSONException e) {
            fail(request, new c.b.c.a_2(e.toString(), body));
        }
    }

    private void fail(final c.b.a.a_2<?> request, final c.b.c.a_2 error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (request.f_2 == c.b.a.h.JSON_ARRAY) {
                    request.y.a(error);
                } else {
                    request.z.a(error);
                }
            }
        });
    }

    private static String form(Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
