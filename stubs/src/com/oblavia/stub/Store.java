package com.oblavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's in-memory data: one table per top-level array of the seed file, each a map from
 * the record's id to its JSON object (as the server's JSON names the fields), plus "config" for
 * single values. In the seed, "${d+N}" / "${d-N}" become the date N days from the day of loading
 * (yyyy-MM-dd) and "${base}" the server's base URL, so date-bound data is always current.
 * Tests may read and change the tables directly (synchronize on the store while the app runs).
 */
public final class Store {
    private static final Map<String, String> ID_KEYS = Map.ofEntries(
            Map.entry("users", "UserID"), Map.entry("drivers", "DriverID"), Map.entry("vehicles", "VehicleID"),
            Map.entry("schools", "SchoolID"), Map.entry("students", "StudentID"), Map.entry("trips", "TripID"),
            Map.entry("tasks", "TaskID"), Map.entry("businessHours", "BusinessHoursID"), Map.entry("portalSettings", "ClientID"),
            Map.entry("notifications", "NotificationID"), Map.entry("issues", "IssueId"), Map.entry("inspectionForms", "FormID"),
            Map.entry("inspections", "InspectionID"), Map.entry("services", "VehicleServiceID"),
            Map.entry("renewals", "VehicleRenewalID"), Map.entry("files", "FileID"));

    public final String baseUrl;
    public final JsonObject config;
    /** Seconds a new access token stays valid. */
    public long tokenSeconds = 14 * 24 * 3600;
    private final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Object[]> tokens = new LinkedHashMap<>(); // token -> {UserID, Instant expiry}
    private final SecureRandom random = new SecureRandom();

    private Store(String baseUrl, JsonObject seed) {
        this.baseUrl = baseUrl;
        this.config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (String name : seed.keySet()) {
            if (!seed.get(name).isJsonArray()) continue;
            for (JsonElement e : seed.getAsJsonArray(name)) put(name, e.getAsJsonObject());
        }
    }

    static Store load(String seedPath, String baseUrl) throws IOException {
        String text = Files.readString(Path.of(seedPath), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\$\\{d([+-]\\d+)}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, LocalDate.now().plusDays(Integer.parseInt(m.group(1))).toString());
        }
        m.appendTail(sb);
        return new Store(baseUrl, JsonParser.parseString(sb.toString().replace("${base}", baseUrl)).getAsJsonObject());
    }

    /** The table of the given name (created empty if missing), keyed by record id. */
    public synchronized Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds or replaces a record; one without an id gets a new one. Returns the record. */
    public synchronized JsonObject put(String table, JsonObject record) {
        String key = ID_KEYS.getOrDefault(table, "Id");
        String id = str(record, key);
        if (id == null) {
            id = UUID.randomUUID().toString();
            record.addProperty(key, id);
        }
        table(table).put(id, record);
        return record;
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (filter.test(o)) out.add(o);
        return out;
    }

    /** The user with this sign-in name or e-mail address (case-insensitive), or null. */
    public synchronized JsonObject user(String username) {
        for (JsonObject u : table("users").values()) {
            if (username != null && (username.equalsIgnoreCase(str(u, "username")) || username.equalsIgnoreCase(str(u, "Email")))) return u;
        }
        return null;
    }

    /** A new random bearer token for the user; returns {token, expiry}. */
    synchronized Object[] issueToken(JsonObject user) {
        byte[] b = new byte[32];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        Instant exp = Instant.now().plusSeconds(tokenSeconds);
        tokens.put(token, new Object[]{str(user, "UserID"), exp});
        return new Object[]{token, exp};
    }

    /** Makes every token issued so far invalid, as if it had expired. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    synchronized JsonObject userForToken(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Object[] t = tokens.get(authorization.substring(7).trim());
        if (t == null || Instant.now().isAfter((Instant) t[1])) return null;
        return table("users").get((String) t[0]);
    }

    /** ".expires" / ".issued" form: "Mon, 05 Feb 2024 10:00:00 GMT". */
    static String httpDate(Instant t) {
        return DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).format(t.atOffset(ZoneOffset.UTC));
    }

    // ---- JSON field access, tolerant of the key's letter case ----

    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null) {
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                if (en.getKey().equalsIgnoreCase(key)) return en.getValue().isJsonNull() ? null : en.getValue();
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = get(o, key);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : (int) e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The string at a path of keys ("Vehicle", "VehicleID"), or null. */
    static String path(JsonObject o, String... keys) {
        for (int i = 0; i < keys.length - 1 && o != null; i++) o = obj(o, keys[i]);
        return str(o, keys[keys.length - 1]);
    }

    /** Case-insensitive equality where a missing filter value matches everything. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equalsIgnoreCase(value);
    }

    /** Copies every non-null field of src over dst, replacing a same-named key of other case. */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> en : src.entrySet()) {
            if (en.getValue().isJsonNull()) continue;
            for (String k : new ArrayList<>(dst.keySet())) if (k.equalsIgnoreCase(en.getKey())) dst.remove(k);
            dst.add(en.getKey(), en.getValue().deepCopy());
        }
        return dst;
    }
}
