/*
 * Stand-in for the app's REST backend, which can't be had. A small HTTP server (the JDK's
 * com.sun.net.httpserver with Gson) that answers the paths the app's Retrofit interfaces call
 * (apiServices/*Api.java). It holds an in-memory store seeded from stubs/seed.json (or the file
 * named by the system property stub.seed) and computes every answer from that store and the
 * request: GETs filter the store by their parameters, POSTs change it. "POST Token" checks the
 * password grant and issues a bearer token; every other API call needs that token (401 otherwise).
 * Paths are matched case-insensitively. Files stored by UploadFile or seeded under "files" are
 * served without a token at files/{FileID}.
 *
 * Start alone: java -cp <gson jar>:<classes> com.oblavia.stub.BackendStub [port]   (default 8080)
 * In tests:    BackendStub s = BackendStub.start(0); ... s.baseUrl() ... s.store() ... s.stop();
 */
package com.oblavia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String ZERO_GUID = "00000000-0000-0000-0000-000000000000";

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A response with an explicit status; handlers return plain objects for 200. */
    static final class Res {
        final int code;
        final Object body;

        Res(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    record Part(String name, String fileName, String contentType, byte[] data) {
    }

    /** One request: lower-cased path, decoded query (keys lower-cased), raw body, signed-in user. */
    static final class Req {
        String method, path, tail, contentType;
        final Map<String, String> query = new HashMap<>();
        byte[] body = new byte[0];
        JsonObject user;

        String q(String key) {
            return query.get(key.toLowerCase(Locale.ROOT));
        }

        /** A query value that carries a whole JSON object (json, driver, school, t, param ...). */
        JsonObject qjson(String key) {
            String v = q(key);
            if (v == null || v.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(v);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON body in the server's stored form (see {@link BackendStub#normalize}). */
        JsonElement json() {
            String t = text();
            return t.isBlank() ? JsonNull.INSTANCE : normalize(JsonParser.parseString(t));
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            parsePairs(text(), m, false);
            return m;
        }

        List<Part> parts() {
            List<Part> out = new ArrayList<>();
            int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (bi < 0) return out;
            byte[] sep = ("--" + contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                out.add(new Part(headerParam(head, "name"), headerParam(head, "filename"), headerValue(head, "content-type"), data));
                pos = next;
            }
            return out;
        }
    }

    private BackendStub(int port, String seedPath) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = Store.load(seedPath, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        CoreRoutes.register(this, store);
        TripRoutes.register(this, store);
        TaskRoutes.register(this, store);
        FleetRoutes.register(this, store);
        on("GET", "files/", r -> {
            JsonObject f = store.table("files").get(r.tail);
            if (f == null) return new Res(404, msg("File not found."));
            return f; // replaced by the raw bytes in handle()
        }, true);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port), seeded from stub.seed or stubs/seed.json. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port, System.getProperty("stub.seed", "stubs/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend failed to start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendStub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend listening on " + s.baseUrl());
    }

    void on(String method, String path, Route route) {
        on(method, path, route, false);
    }

    /** Registers a route; a prefix route ("api/task/") gets the rest of the path in Req.tail. */
    void on(String method, String path, Route route, boolean prefix) {
        (prefix ? prefixRoutes : routes).put(method + " " + path.toLowerCase(Locale.ROOT), route);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "").toLowerCase(Locale.ROOT);
            parsePairs(ex.getRequestURI().getRawQuery(), r.query, true);
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = ex.getRequestBody().readAllBytes();
            Route route = routes.get(r.method + " " + r.path);
            if (route == null) {
                String best = null;
                for (String k : prefixRoutes.keySet()) {
                    if ((r.method + " " + r.path).startsWith(k) && (best == null || k.length() > best.length())) best = k;
                }
                if (best != null) {
                    route = prefixRoutes.get(best);
                    r.tail = (r.method + " " + r.path).substring(best.length());
                }
            }
            Object result = new Res(404, msg("No HTTP resource was found that matches the request URI '" + ex.getRequestURI() + "'."));
            boolean open = r.path.equals("token") || r.path.startsWith("files/");
            synchronized (store) { // one request at a time; answers are serialized before the store changes again
                if (route != null) {
                    r.user = open ? null : store.userForToken(ex.getRequestHeaders().getFirst("Authorization"));
                    result = (!open && r.user == null) ? new Res(401, msg("Authorization has been denied for this request.")) : route.handle(r);
                }
                if (result instanceof Res res) {
                    code = res.code;
                    result = res.body;
                }
                if (r.path.startsWith("files/") && code == 200) {
                    JsonObject f = (JsonObject) result;
                    type = Store.str(f, "ContentType");
                    out = Base64.getDecoder().decode(Store.str(f, "Data"));
                } else {
                    out = GSON.toJson(result instanceof String s ? new JsonPrimitive(s) : result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            code = 500;
            JsonObject m = msg("An error has occurred.");
            m.addProperty("ExceptionMessage", String.valueOf(e));
            out = GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- shared helpers for the route classes ----

    static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    /** A FleetrootResponse: IsValid, Message (a list) and WarningMessage. */
    static JsonObject fleet(boolean valid, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("IsValid", valid);
        JsonArray a = new JsonArray();
        a.add(message);
        o.add("Message", a);
        o.add("WarningMessage", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject ok(String message) {
        return fleet(true, message);
    }

    static JsonObject fail(String message) {
        return fleet(false, message);
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[] DATE_TIME_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm", "M/d/yyyy H:mm:ss", "M/d/yyyy h:mm:ss a", "M/d/yyyy hh:mm a", "M/d/yyyy h:mm a", "M/d/yyyy H:mm"};

    /** Parses the date forms the app sends and the store holds; null when the text is no date. */
    static LocalDateTime parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim().replaceAll("(?<=T\\d\\d:\\d\\d(:\\d\\d)?)(\\.\\d+)?(Z|[+-]\\d\\d:?\\d\\d)?$", "");
        for (String p : DATE_TIME_PATTERNS) {
            try {
                return LocalDateTime.parse(t.toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern(p, Locale.US));
            } catch (Exception ignored) {
            }
        }
        for (String p : new String[]{"yyyy-MM-dd", "M/d/yyyy"}) {
            try {
                return java.time.LocalDate.parse(t, DateTimeFormatter.ofPattern(p, Locale.US)).atStartOfDay();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    static String iso(LocalDateTime t) {
        return t == null ? null : t.format(ISO);
    }

    static String hms(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    static String now() {
        return iso(LocalDateTime.now());
    }

    /**
     * The server's stored form of a posted body: date fields (keys ending in Date, On, Time or
     * TimeStamp) in ISO form, US-style and "yyyy-MM-dd HH:mm:ss" values rewritten; and a sent image
     * (AttachmentDataBase64) kept as AttachmentData, which is where the app reads a stored image back.
     */
    static JsonElement normalize(JsonElement e) {
        return normalize(e, "");
    }

    private static JsonElement normalize(JsonElement e, String key) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) en.setValue(normalize(en.getValue(), en.getKey()));
            JsonElement b64 = o.remove("AttachmentDataBase64");
            if (b64 != null && !b64.isJsonNull()) o.add("AttachmentData", b64);
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, normalize(a.get(i), key));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && key.matches(".*(Date|On|Time|TimeStamp|Timestamp)")) {
            String s = e.getAsString();
            if (s.matches("\\d{1,2}/\\d{1,2}/\\d{4}.*|\\d{4}-\\d\\d-\\d\\d \\d.*")) {
                LocalDateTime t = parseDate(s);
                if (t != null) return new JsonPrimitive(iso(t));
            }
        }
        return e;
    }

    /** True when the date lies in [from 00:00 of its day .. to] (a bare "to" day counts as its 23:59:59). */
    static boolean inRange(String date, String from, String to) {
        LocalDateTime d = parseDate(date), f = parseDate(from), t = parseDate(to);
        if (d == null) return false;
        if (t != null && t.toLocalTime().equals(java.time.LocalTime.MIDNIGHT)) t = t.plusDays(1).minusSeconds(1);
        return (f == null || !d.isBefore(f.toLocalDate().atStartOfDay())) && (t == null || !d.isAfter(t));
    }

    static boolean sameTime(String a, String b) {
        LocalDateTime x = parseDate(a), y = parseDate(b);
        return x != null && x.equals(y);
    }

    private static void parsePairs(String raw, Map<String, String> into, boolean lowerKeys) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(lowerKeys ? k.toLowerCase(Locale.ROOT) : k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String headerParam(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String headerValue(String head, String name) {
        for (String line : head.split("\r\n")) {
            int i = line.indexOf(':');
            if (i > 0 && line.substring(0, i).trim().equalsIgnoreCase(name)) return line.substring(i + 1).trim();
        }
        return null;
    }
}
