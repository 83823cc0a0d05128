/*
 * Stand-in for the app's own backend, which can't be had. A small HTTP server on loopback
 * (JDK HttpServer + Gson) that serves the routes the app's Retrofit interfaces call
 * (data/network/api/*.kt) with the JSON shapes the app's models read. It keeps in memory what the
 * app posts (users and tokens, records, photos, groups, comments, chats, survivals, plans, coupons,
 * purchases) and answers from it; fixed lists (foods, banners, popups, pages, plan catalogue,
 * survivals, meal-coach templates) come from stubs/backend/data.json.
 * API base: <base>api/v1/, photo base: <base>photo/v1/, files: <base>files/, pages: <base>pages/.
 * The app is pointed at it by the system property "mealligram.backend" (= the base URL).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {

    /** The app reads this system property as the stand-in's base URL. */
    public static final String SETTING = "mealligram.backend";

    private static HttpServer http;
    private static Backend backend;
    private static final List<String> log = new CopyOnWriteArrayList<>();

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the base URL, e.g. http://127.0.0.1:PORT/. */
    public static synchronized String start(int port) throws IOException {
        if (http != null) return baseUrl();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend = new Backend(base, loadData(base));
        log.clear();
        http.createContext("/", StubServer::exchange);
        http.start();
        return base;
    }

    public static void stop() {
        HttpServer running;
        synchronized (StubServer.class) {
            running = http;
            http = null;
            backend = null;
        }
        // Outside the lock: stop() waits for a request being handled, which may be waiting for the lock
        if (running != null) running.stop(0);
    }

    public static synchronized String baseUrl() {
        return http == null ? null : "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Makes every access token handed out so far stale: the next call gets 401 and refreshes. */
    public static synchronized void expireAccessTokens() {
        if (backend != null) backend.access.clear();
    }

    /**
     * The stand-in grants no paid status of its own: its coupon and meal-coach member lists start
     * empty, and only a test's own call adds to them. A member must be added before signing up.
     */
    public static synchronized void addCoupon(String code, int days, boolean reusable) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("code", code);
        coupon.addProperty("days", days);
        coupon.addProperty("static", reusable);
        backend.data.getAsJsonArray("coupons").add(coupon);
    }

    public static synchronized void addMealCoachUser(String email) {
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        backend.data.getAsJsonArray("mealCoachUsers").add(user);
    }

    /** A member whose program began the given number of days before today (otherwise on the day of sign-up). */
    public static synchronized void addMealCoachUser(String email, int startedDaysAgo) {
        addMealCoachUser(email);
        JsonArray listed = backend.data.getAsJsonArray("mealCoachUsers");
        listed.get(listed.size() - 1).getAsJsonObject().addProperty("startedDaysAgo", startedDaysAgo);
    }

    /** "METHOD /path?query" then the request body, one entry per request, oldest first. */
    public static List<String> requests() {
        return new ArrayList<>(log);
    }

    /** Usage: StubServer [port]; prints the base URL and serves until stopped. */
    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend at " + base + "  (run the app with -D" + SETTING + "=" + base + ")");
    }

    static JsonObject loadData(String base) throws IOException {
        Path file = Paths.get(System.getProperty("mealligram.backend.data", "stubs/backend/data.json"));
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            log.add(ex.getRequestMethod() + " " + ex.getRequestURI() + "\n" + r.text());
            synchronized (StubServer.class) {
                reply = backend == null ? Reply.error(503, UNKNOWN, "stopped") : backend.dispatch(r);
            }
        } catch (ApiError e) {
            reply = Reply.error(e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(400, UNKNOWN, "bad request: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    // ---- request, reply, errors

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Every code sent is one the app's APIError.ErrorCode names; a failure it names no code for is UNKNOWN_ERROR. */
    static final String UNKNOWN = "UNKNOWN_ERROR";

    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code) {
            this(status, code, code);
        }

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError fail(String code) {
        return new ApiError(400, code);
    }

    /** A failure the app has no code of its own for; the detail message says what failed. */
    static ApiError unknown(int status, String why) {
        return new ApiError(status, UNKNOWN, why);
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        // The APIError shape the app reads for every non-2xx answer
        static Reply error(int status, String code, String message) {
            JsonObject detail = obj("code", code, "message", message, "property", null);
            return json(status, obj("statusCode", status, "error", code, "detail", arr(detail)));
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject json;
        byte[] file;
        String fileName;
        List<String> params = new ArrayList<>();
        JsonObject user;
        private final byte[] body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = ex.getRequestBody().readAllBytes();
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            }
        }

        String text() {
            return file != null ? "<file " + fileName + ", " + file.length + " bytes>" : new String(body, StandardCharsets.UTF_8);
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        // Keeps the part named "file" (bytes are mapped 1:1 through ISO-8859-1)
        private void parseMultipart(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || !part.substring(0, split).contains("name=\"file\"")) continue;
                String head = part.substring(0, split);
                int fn = head.indexOf("filename=\"");
                fileName = fn < 0 ? "file" : head.substring(fn + 10, head.indexOf('"', fn + 10));
                String data = part.substring(split + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                file = data.getBytes(StandardCharsets.ISO_8859_1);
            }
        }

        /** A parameter from the form, the JSON body or the query, as text; null when absent. */
        String arg(String k) {
            if (form.containsKey(k)) return form.get(k);
            if (json != null && json.has(k) && !json.get(k).isJsonNull()) {
                JsonElement e = json.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(k);
        }

        String need(String k) {
            String v = arg(k);
            if (v == null) throw unknown(400, "missing " + k);
            return v;
        }

        long num(String k) {
            return (long) Double.parseDouble(need(k));
        }

        boolean flag(String k) {
            String v = arg(k);
            return "true".equals(v) || "1".equals(v);
        }

        JsonObject body() {
            return json != null ? json : new JsonObject();
        }

        String p(int i) {
            return params.get(i);
        }

        int uid() {
            return user.get("id").getAsInt();
        }
    }

    // ---- JSON helpers

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static JsonArray list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static double dbl(JsonObject o, String k, double def) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : def;
    }

    static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }

    static List<JsonObject> objects(JsonElement a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** Copies the object without its private "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        });
        return c;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static final ZoneId ZONE = ZoneId.systemDefault();

    static LocalDate day(double seconds) {
        return Instant.ofEpochSecond((long) seconds).atZone(ZONE).toLocalDate();
    }

    static long dayStart(LocalDate d) {
        return d.atStartOfDay(ZONE).toEpochSecond();
    }

    /** data.json times are given in days from now ("...InDays" keys); turns them into seconds. */
    static JsonObject dated(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.endsWith("InDays") && o.get(k).isJsonPrimitive()) {
                c.remove(k);
                c.addProperty(k.substring(0, k.length() - 6), now() + (long) (o.get(k).getAsDouble() * 86400));
            }
        }
        return c;
    }

    // A 1x1 grey PNG, served for seeded image names that were never uploaded
    static final byte[] PNG = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"));
}
