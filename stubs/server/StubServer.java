/*
 * Stands in for the app's two remote services, on the loopback network only:
 * - the country list service: GET /rest/v2/all answers a JSON array of {"name", "callingCodes"}
 *   from countries.txt (lines "name;code", more codes may follow after further ';');
 * - the mobile number series service: /service/mobileCircle.php takes mobileNumber (form body, else
 *   query string) and answers {"status":"200","data":[number, operator, circle]} from the longest
 *   matching prefix of series.txt (lines "prefix;operator;circle"), else {"status":"404","data":[]}.
 * Data files are read from stubs/server/ under the working directory (run from the project root):
 *   java stubs/server/StubServer.java 8089
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class StubServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("StubServer on port " + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port (see getAddress().getPort()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println(exchange.getRequestMethod() + " " + path);
        String json;
        if (path.equals("/rest/v2/all")) {
            json = countries();
        } else if (path.equals("/service/mobileCircle.php")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String number = formValue(body, "mobileNumber");
            if (number == null) {
                number = formValue(exchange.getRequestURI().getRawQuery(), "mobileNumber");
            }
            json = mobileCircle(number == null ? "" : number);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String countries() throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (String line : lines("countries.txt")) {
            String[] fields = line.split(";");
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"name\":").append(quote(fields[0])).append(",\"callingCodes\":[");
            for (int i = 1; i < fields.length; i++) {
                json.append(i > 1 ? "," : "").append(quote(fields[i]));
            }
            json.append("]}");
        }
        return json.append(']').toString();
    }

    private static String mobileCircle(String number) throws IOException {
        String digits = number.startsWith("+91") ? number.substring(3)
                : number.startsWith("0") ? number.substring(1) : number;
        String[] best = null;
        for (String line : lines("series.txt")) {
            String[] fields = line.split(";");
            if (digits.startsWith(fields[0]) && (best == null || fields[0].length() > best[0].length())) {
                best = fields;
            }
        }
        if (best == null) {
            return "{\"status\":\"404\",\"data\":[]}";
        }
        return "{\"status\":\"200\",\"data\":[" + quote(number) + "," + quote(best[1]) + "," + quote(best[2]) + "]}";
    }

    /** The decoded value of key in a form-urlencoded string, or null when absent. */
    private static String formValue(String form, String key) {
        if (form == null) {
            return null;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (name.equals(key)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Non-blank lines of a data file in stubs/server/. */
    private static List<String> lines(String file) throws IOException {
        List<String> lines = Files.readAllLines(Path.of("stubs", "server", file), StandardCharsets.UTF_8);
        lines.removeIf(String::isBlank);
        return lines;
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < 0x20) {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        return out.append('"').toString();
    }
}
