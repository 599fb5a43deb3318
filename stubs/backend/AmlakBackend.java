// Stand-in for the app's backend server (backend.example/amlak/index.php), which cannot be had: answers the
// app's POSTs from stubs/backend/amlak.json and serves its images, reached through the JVM's HTTP proxy setting.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AmlakBackend {
    private static final Path DIR = Paths.get("stubs/backend");
    private static HttpServer server;
    private static volatile Map<String, String> profile = Collections.emptyMap();

    private AmlakBackend() {
    }

    /** Starts the server once per JVM and points the JVM's HTTP proxy at it; returns its port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/amlak/index.php", AmlakBackend::index);
            server.createContext("/amlak/", AmlakBackend::file);
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    /** The fields of the last profile kept; empty when none. */
    public static Map<String, String> profile() {
        return profile;
    }

    private static void index(HttpExchange ex) throws IOException {
        Map<String, String> fields = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String request = String.valueOf(fields.get("request"));
        if (request.equals("amlak")) {
            reply(ex, 200, "application/json; charset=utf-8", Files.readAllBytes(DIR.resolve("amlak.json")));
        } else if (request.equals("profile_edite")) {
            String reply;
            if (isEmpty(fields.get("insert_name")) || isEmpty(fields.get("insert_tell"))) {
                reply = "{\"status\":\"failed\",\"message\":\"\u0646\u0627\u0645 \u0648 \u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a\"}";
            } else {
                profile = Collections.unmodifiableMap(fields);
                reply = "{\"status\":\"success\",\"message\":\"\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f\"}";
            }
            reply(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 200, "text/plain; charset=utf-8", "false".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET /amlak/images/<file> from the images folder, /amlak/<page>.html as a tiny page, else 404. */
    private static void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Path image = DIR.resolve("images").resolve(name);
        if (path.equals("/amlak/images/" + name) && !name.isEmpty() && Files.isRegularFile(image)) {
            reply(ex, 200, "image/png", Files.readAllBytes(image));
        } else if (path.equals("/amlak/" + name) && name.matches("\\w+\\.html")) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>";
            reply(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The top-level fields of a JSON object as text; empty when the body is not a JSON object. */
    private static Map<String, String> parse(String s) {
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            JSONObject o = new JSONObject(s);
            for (Iterator<String> keys = o.keys(); keys.hasNext();) {
                String key = keys.next();
                fields.put(key, o.optString(key));
            }
        } catch (JSONException e) {
            // not a JSON object: no fields, so the request is answered with false
        }
        return fields;
    }
}
