// Stand-in for the app's remote API, written for the tests and for starting the app against
// something local. It serves stubs/api/data.json (or another data file given to it): every
// answer is computed from that file's tables and "endpoints" and from the posted form fields.
package stubs.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A small HTTP server on the loopback address. POST {@code /<group>/<call>} with form fields is
 * answered from the data file; GET {@code /media/<kind>/<file>} answers a placeholder PNG for any
 * file name that the data file names.
 *
 * <p>Data file: {@code {"api_key": "...", "tables": {name: [row, ...]}, "endpoints": {path: spec}}}
 * where a spec is one of:
 * <ul>
 *   <li>list: {@code {"table": t, "match": [field, ...]}} - rows whose value for each listed field
 *       equals the posted one (a field not posted is not filtered on); no rows is status "0";</li>
 *   <li>details: {@code {"table": t, "key": field}} - the one row whose key equals the posted value;</li>
 *   <li>update: {@code {"table": t, "key": field, "set": {field: value}, "message": text}} - sets
 *       those fields on the matching row in memory.</li>
 * </ul>
 * Any spec may name {@code "numbers": [field, ...]}: fields answered as JSON numbers.
 */
public final class ApiServer {
    private final JSONObject data;
    private final String apiKey;
    private final JSONObject tables;
    private final JSONObject endpoints;
    private final Map<String, List<Map<String, String>>> requests = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private ApiServer(int port, File dataFile) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
            apiKey = data.getString("api_key");
            tables = data.getJSONObject("tables");
            endpoints = data.getJSONObject("endpoints");
        } catch (JSONException e) {
            throw new IOException("Bad data file " + dataFile + ": " + e.getMessage(), e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 ({@code port} 0: any free port) serving {@code dataFile}. */
    public static ApiServer start(int port, File dataFile) throws IOException {
        ApiServer api = new ApiServer(port, dataFile);
        api.server.start();
        return api;
    }

    /** The base URL, with a trailing slash: {@code http://127.0.0.1:<port>/}. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The live rows of one table as the server holds them (null if there is no such table). */
    public synchronized JSONArray table(String name) {
        return tables.optJSONArray(name);
    }

    /** Copies of the form fields of every request seen on {@code path} (e.g. "module/video_list"), in order. */
    public synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> form : requests.getOrDefault(trim(path), List.of())) {
            copy.add(new LinkedHashMap<>(form));
        }
        return copy;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = trim(ex.getRequestURI().getPath());
            if (path.startsWith("media/")) {
                media(ex, path.split("/"));
                return;
            }
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            String reply;
            synchronized (this) {
                requests.computeIfAbsent(path, k -> new ArrayList<>()).add(form);
                reply = answer(path, form).toString();
            }
            send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JSONObject answer(String path, Map<String, String> form) throws JSONException {
        if (!apiKey.equals(form.get("api_key"))) return reply("0", "Invalid API key");
        JSONObject spec = endpoints.optJSONObject(path);
        if (spec == null) return reply("0", "Unknown call: " + path);
        JSONArray rows = tables.optJSONArray(spec.optString("table"));
        if (rows == null) return reply("0", "Unknown table: " + spec.optString("table"));
        JSONArray numbers = spec.optJSONArray("numbers");

        if (spec.has("key")) {
            String key = spec.getString("key");
            String value = form.get(key);
            JSONObject row = null;
            for (int i = 0; i < rows.length() && row == null; i++) {
                JSONObject r = rows.optJSONObject(i);
                if (r != null && value != null && r.has(key) && r.optString(key).equals(value)) row = r;
            }
            if (row == null) return reply("0", "No record found for " + key + " " + (value == null ? "" : value));
            JSONObject set = spec.optJSONObject("set");
            if (set != null) {
                for (Iterator<String> it = set.keys(); it.hasNext(); ) {
                    String field = it.next();
                    row.put(field, set.get(field));
                }
                return reply("1", spec.optString("message", "Updated"));
            }
            return reply("1", copy(row, numbers));
        }

        JSONArray match = spec.optJSONArray("match");
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.optJSONObject(i);
            boolean ok = r != null;
            for (int j = 0; ok && match != null && j < match.length(); j++) {
                String field = match.getString(j);
                String posted = form.get(field);
                ok = posted == null || (r.has(field) && r.optString(field).equals(posted));
            }
            if (ok) out.put(copy(r, numbers));
        }
        return out.length() == 0 ? reply("0", "No records found") : reply("1", out);
    }

    private static JSONObject reply(String status, Object payload) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("status", status);
        o.put("data", payload);
        return o;
    }

    /** A copy of a row, with the named fields turned into JSON numbers where they parse as such. */
    private static JSONObject copy(JSONObject row, JSONArray numbers) throws JSONException {
        JSONObject c = new JSONObject(row.toString());
        for (int i = 0; numbers != null && i < numbers.length(); i++) {
            String field = numbers.getString(i);
            String v = c.optString(field, null);
            if (v == null) continue;
            try {
                c.put(field, v.matches("-?\\d+") ? (Object) Long.parseLong(v) : (Object) Double.parseDouble(v));
            } catch (NumberFormatException ignored) {
                // not a number: leave it as it is
            }
        }
        return c;
    }

    private void media(HttpExchange ex, String[] parts) throws IOException {
        String file = parts.length == 3 ? parts[2] : null;
        boolean known;
        synchronized (this) {
            known = file != null && names(data, file);
        }
        if (!known) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int h = file.hashCode();
        int rgb = (0x40 + (h & 0x7f)) << 16 | (0x40 + ((h >> 8) & 0x7f)) << 8 | (0x40 + ((h >> 16) & 0x7f));
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    /** Whether {@code name} is a string value anywhere in {@code node}. */
    private static boolean names(Object node, String name) {
        if (node instanceof String) return node.equals(name);
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                if (names(o.opt(it.next()), name)) return true;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                if (names(a.opt(i), name)) return true;
            }
        }
        return false;
    }

    private static void parseForm(String body, Map<String, String> form) {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
