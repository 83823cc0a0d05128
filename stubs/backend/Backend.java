/*
 * Stand-in backend: the route table and the in-memory store behind StubServer (see there).
 * Each route answers from what the app stored before or from data.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static backend.StubServer.*;

final class Backend {

    interface H {
        Object handle(Req r);
    }

    static final int OPEN = 0, OPTIONAL = 1, REQUIRED = 2;

    static final class Route {
        final String method;
        final String[] segs;
        final int auth;
        final H h;

        Route(String method, String path, int auth, H h) {
            this.method = method;
            this.segs = path.split("/", -1);
            this.auth = auth;
            this.h = h;
        }
    }

    final String base;
    final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private int seq = 0;

    // users and tokens
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<String, Integer> socials = new HashMap<>();
    final Map<String, long[]> access = new HashMap<>();
    final Map<String, Integer> refresh = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    // records: user -> kind -> id -> object as posted
    final Map<Integer, Map<String, Map<String, JsonObject>>> records = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> foodSuggestions = new ArrayList<>();
    // groups
    final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    final Map<Long, List<JsonObject>> members = new HashMap<>();
    final Map<Long, Set<Integer>> blocked = new HashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final List<JsonObject> alarms = new ArrayList<>();
    final Map<String, List<JsonObject>> chats = new HashMap<>();
    // survival, plans, coupons, purchases
    final Map<Long, List<Integer>> joins = new HashMap<>();
    final Map<String, JsonObject> draws = new HashMap<>();
    final List<JsonObject> customPlans = new ArrayList<>();
    final Map<Integer, List<JsonObject>> userPlans = new HashMap<>();
    final Map<Integer, List<JsonObject>> userPrograms = new HashMap<>();
    final Map<Integer, List<JsonObject>> todos = new HashMap<>();
    final Map<String, String> missionsDone = new HashMap<>();
    final Map<String, Set<Integer>> couponsUsed = new HashMap<>();
    final Map<String, JsonObject> purchases = new HashMap<>();

    static final String[][] KINDS = {{"meals", "meal"}, {"exercises", "exercise"}, {"bodies", "body"}, {"waters", "water"}, {"steps", "step"}};
    static final List<String> PROPERTY = Arrays.asList("sex", "yearOfBirth", "height", "goals", "startWeight", "goalWeight");
    static final List<String> USER_KEYS = Arrays.asList("nickname", "statusMessage", "isSecret", "profileImageUrl", "isPlanNotification");

    Backend(String base, JsonObject data) {
        this.base = base;
        this.data = data;
        auth();
        sync();
        food();
        groups();
        chat();
        survival();
        mealCoach();
        plans();
        common();
        // literal routes win over routes with parameters (users/me/ before users/{}/)
        routes.sort(Comparator.comparing(rt -> Arrays.asList(rt.segs).contains("{}")));
    }

    // ---- routing

    void api(String method, String path, int auth, H h) {
        routes.add(new Route(method, "api/v1/" + path, auth, h));
    }

    Reply dispatch(Req r) {
        String[] segs = r.path.substring(1).split("/", -1);
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.segs.length != segs.length) continue;
            List<String> params = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                if (rt.segs[i].equals("{}") && !segs[i].isEmpty()) params.add(URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
                else match = rt.segs[i].equals(segs[i]);
            }
            if (!match) continue;
            r.params = params;
            r.user = who(r, rt.auth);
            Object out = rt.h.handle(r);
            return out instanceof Reply ? (Reply) out : Reply.json(200, tree(out));
        }
        throw unknown(404, "not found");
    }

    // The bearer token names the user; NoAuth calls only carry User-Info.userId
    JsonObject who(Req r, int auth) {
        String h = r.headers.get("authorization");
        if (h != null && h.startsWith("Bearer ")) {
            long[] t = access.get(h.substring(7));
            if (t != null && t[1] > now() && users.containsKey((int) t[0])) return users.get((int) t[0]);
        }
        if (auth == REQUIRED) throw new ApiError(401, "NOT_LOGGED_IN");
        try {
            String id = str(JsonParser.parseString(r.headers.get("user-info")).getAsJsonObject(), "userId");
            return id == null ? null : users.get(Integer.valueOf(id));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject ok() {
        return obj("result", true);
    }

    static JsonObject ok(Object data) {
        return obj("result", true, "data", data);
    }

    // ---- users and tokens

    JsonObject newUser(String email, String nickname, String socialType) {
        int id = ++seq;
        boolean coach = objects(data.get("mealCoachUsers")).stream().anyMatch(c -> email.equals(str(c, "email")));
        JsonObject u = obj("id", id, "key", String.valueOf(id), "email", email, "nickname", nickname,
            "score", null, "combo", null, "rank", null, "userType", "normal", "statusMessage", null,
            "profileImageUrl", null, "level", null, "todayScore", null, "isSecret", false,
            "createdAt", now(), "updatedAt", now(), "totalCount", null, "topRate", null, "maxCombo", null,
            "property", null, "isPlanNotification", true,
            "containFeatures", coach ? arr("hasRegisteredMealCoach") : arr(),
            "socialType", socialType, "userCode", null);
        users.put(id, u);
        return u;
    }

    JsonObject userView(JsonObject u) {
        JsonObject v = pub(u);
        int id = u.get("id").getAsInt();
        JsonObject count = new JsonObject();
        for (String[] k : KINDS) {
            if (!k[0].equals("steps")) count.addProperty(k[1], (int) kind(id, k[0]).values().stream().filter(o -> bool(o, "isActive")).count());
        }
        v.add("totalCount", count);
        // "goal" marks a current meal-coach member (premium, no purchase buttons): sent through endDate's day, the final report's
        JsonObject g = goalUser(id);
        if (g != null && !day(g.get("endDate").getAsDouble()).isBefore(LocalDate.now(ZONE))) v.getAsJsonArray("containFeatures").add("goal");
        // Score, level, combo and rank as my page shows them, worked out from the records
        long better = users.keySet().stream().filter(o -> score(o, null) > score(id, null)).count();
        v.addProperty("score", score(id, null));
        v.addProperty("todayScore", score(id, LocalDate.now(ZONE)));
        v.addProperty("level", userLevel(id));
        v.addProperty("combo", combo(id));
        v.addProperty("maxCombo", maxCombo(id));
        v.addProperty("rank", better + 1);
        v.addProperty("topRate", 100.0 * (better + 1) / users.size());
        return v;
    }

    // ---- a user's score: 10 for each active meal, exercise, body and water record (of one day, or of all days)

    static final List<String> RECORDS = Arrays.asList("meals", "exercises", "bodies", "waters");
    // The lowest score of each level (Level.minScore in the app)
    static final int[] LEVELS = {0, 41, 301, 901, 2001, 5001, 8001};

    int score(int uid, LocalDate only) {
        return 10 * (int) RECORDS.stream().flatMap(k -> kind(uid, k).values().stream())
            .filter(o -> bool(o, "isActive") && (only == null || day(dateOf(o)).equals(only))).count();
    }

    int userLevel(int uid) {
        int score = score(uid, null), level = 0;
        while (level + 1 < LEVELS.length && score >= LEVELS[level + 1]) level++;
        return level;
    }

    Set<LocalDate> recordDays(int uid) {
        return RECORDS.stream().flatMap(k -> kind(uid, k).values().stream()).filter(o -> bool(o, "isActive"))
            .map(o -> day(dateOf(o))).collect(Collectors.toSet());
    }

    /** The run of days with a record up to today; a day not yet recorded today does not end it. */
    int combo(int uid) {
        Set<LocalDate> days = recordDays(uid);
        LocalDate d = LocalDate.now(ZONE);
        if (!days.contains(d)) d = d.minusDays(1);
        int run = 0;
        for (; days.contains(d); d = d.minusDays(1)) run++;
        return run;
    }

    int maxCombo(int uid) {
        Set<LocalDate> days = recordDays(uid);
        return days.stream().filter(d -> !days.contains(d.minusDays(1))).mapToInt(d -> {
            int run = 0;
            for (; days.contains(d.plusDays(run)); run++) ;
            return run;
        }).max().orElse(0);
    }

    JsonObject login(JsonObject u) {
        String a = UUID.randomUUID().toString(), f = UUID.randomUUID().toString();
        long exp = now() + 90 * 86400L;
        access.put(a, new long[]{u.get("id").getAsInt(), exp});
        refresh.put(f, u.get("id").getAsInt());
        return obj("token", obj("access_token", a, "refresh_token", f, "expires_at", exp), "user", userView(u));
    }

    JsonObject byEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    boolean nicknameTaken(String nickname, JsonObject except) {
        return users.values().stream().anyMatch(u -> u != except && nickname.equals(str(u, "nickname")));
    }

    void setProperty(JsonObject u, String k, JsonElement v) {
        if (!u.get("property").isJsonObject()) {
            JsonObject p = new JsonObject();
            PROPERTY.forEach(key -> p.add(key, tree(null)));
            u.add("property", p);
        }
        u.getAsJsonObject("property").add(k, v);
    }

    void auth() {
        api("POST", "auth/register/", OPEN, r -> {
            JsonObject b = r.body();
            String email = r.need("email"), nickname = r.need("nickname");
            if (byEmail(email) != null) throw fail("USER_EMAIL_DUPLICATED");
            if (nicknameTaken(nickname, null)) throw fail("USER_NICKNAME_EXISTS");
            JsonObject u = newUser(email, nickname, "email");
            passwords.put(u.get("id").getAsInt(), r.need("password"));
            if (PROPERTY.stream().anyMatch(k -> b.has(k) && !b.get(k).isJsonNull())) {
                PROPERTY.forEach(k -> setProperty(u, k, b.has(k) ? b.get(k) : tree(null)));
            }
            return login(u);
        });
        api("POST", "auth/login/", OPEN, r -> {
            JsonObject u = byEmail(r.need("email"));
            if (u == null || !r.need("password").equals(passwords.get(u.get("id").getAsInt()))) throw fail("AUTH_LOGIN_FAILED");
            return login(u);
        });
        for (String provider : new String[]{"google", "apple", "kakao"}) {
            api("POST", "auth/" + provider + "-social-login/", OPEN, r -> {
                Integer id = socials.get(provider + ":" + r.need("id_token"));
                if (id == null || !users.containsKey(id)) throw fail("INDEED_SOCIAL_JOIN");
                return login(users.get(id));
            });
            api("POST", "auth/" + provider + "-social-join/", OPEN, r -> {
                String token = r.need("id_token");
                Integer id = socials.get(provider + ":" + token);
                if (id != null && users.containsKey(id)) return login(users.get(id));
                // The stand-in sign-in tokens carry no profile: an e-mail-like token is taken as the e-mail
                String email = token.contains("@") ? token : "";
                if (!email.isEmpty() && byEmail(email) != null) throw fail("USER_EMAIL_IS_EXISTS_NEED_LOGIN_" + str(byEmail(email), "socialType").toUpperCase());
                JsonObject u = newUser(email, provider + (seq + 1), provider);
                socials.put(provider + ":" + token, u.get("id").getAsInt());
                return login(u);
            });
        }
        api("POST", "auth/token/refresh/", OPEN, r -> {
            Integer id = refresh.get(r.need("refresh"));
            if (id == null || !users.containsKey(id)) throw new ApiError(401, "NOT_LOGGED_IN");
            String a = UUID.randomUUID().toString();
            long exp = now() + 90 * 86400L;
            access.put(a, new long[]{id, exp});
            return obj("access", a, "expires_at", exp);
        });
        api("POST", "auth/logout/", REQUIRED, r -> {
            refresh.remove(r.need("refresh"));
            return obj("token", null, "user", userView(r.user));
        });
        api("POST", "auth/find_password/", OPEN, r -> {
            if (byEmail(r.need("email")) == null) throw fail("AUTH_LOGIN_FAILED");
            return ok();
        });
        // A name already taken fails with the code the app shows for it
        api("POST", "users/check_email/", OPEN, r -> {
            if (byEmail(r.need("email")) != null) throw fail("USER_EMAIL_DUPLICATED");
            return ok();
        });
        api("POST", "users/check_nickname/", OPEN, r -> {
            if (nicknameTaken(r.need("nickname"), null)) throw fail("USER_NICKNAME_EXISTS");
            return ok();
        });
        api("GET", "users/me/", REQUIRED, r -> userView(r.user));
        api("PATCH", "users/me/", REQUIRED, r -> {
            Map<String, JsonElement> changes = new LinkedHashMap<>();
            if (r.json != null) r.json.entrySet().forEach(e -> changes.put(e.getKey(), e.getValue()));
            r.form.forEach((k, v) -> changes.put(k, k.startsWith("is") ? new JsonPrimitive(Boolean.parseBoolean(v)) : new JsonPrimitive(v)));
            String nickname = changes.containsKey("nickname") ? changes.get("nickname").getAsString() : null;
            if (nickname != null && nicknameTaken(nickname, r.user)) throw fail("USER_NICKNAME_EXISTS");
            changes.forEach((k, v) -> {
                if (PROPERTY.contains(k)) setProperty(r.user, k, v);
                else if (USER_KEYS.contains(k)) r.user.add(k, v);
            });
            r.user.addProperty("updatedAt", now());
            return userView(r.user);
        });
        api("DELETE", "users/me/", REQUIRED, r -> {
            int id = r.uid();
            users.remove(id);
            records.remove(id);
            access.values().removeIf(t -> t[0] == id);
            refresh.values().removeIf(v -> v == id);
            members.values().forEach(l -> l.removeIf(m -> m.get("userId").getAsInt() == id));
            return ok();
        });
        api("POST", "users/me/change_password/", REQUIRED, r -> {
            if (!r.need("password").equals(passwords.get(r.uid()))) throw fail("USER_PASSWORD_INVALID");
            passwords.put(r.uid(), r.need("newPassword"));
            return ok();
        });
        api("GET", "users/{}/", REQUIRED, r -> {
            JsonObject u = users.get(Integer.valueOf(r.p(0)));
            if (u == null) throw unknown(404, "not found");
            return userView(u);
        });
        api("PATCH", "users/device/", OPTIONAL, r -> {
            devices.put(r.need("id"), r.body());
            return ok();
        });
    }

    // ---- sync of the five record kinds

    Map<String, JsonObject> kind(int uid, String kind) {
        return records.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    static double dateOf(JsonObject o) {
        return dbl(o, "startTime", dbl(o, "date", 0));
    }

    /** The user's active records of a kind whose date falls on the given day. */
    List<JsonObject> on(int uid, String kind, LocalDate d) {
        return kind(uid, kind).values().stream().filter(o -> bool(o, "isActive") && day(dateOf(o)).equals(d)).collect(Collectors.toList());
    }

    JsonObject since(int uid, String kind, String updateSince) {
        double s = updateSince == null ? Double.NEGATIVE_INFINITY : Double.parseDouble(updateSince);
        List<JsonObject> out = kind(uid, kind).values().stream().filter(o -> dbl(o, "updatedAt", 0) > s)
            .sorted(Comparator.comparingDouble(o -> dbl(o, "updatedAt", 0))).collect(Collectors.toList());
        return obj("total", out.size(), "data", list(out));
    }

    void sync() {
        api("GET", "users/me/check_update/", REQUIRED, r -> {
            JsonObject out = new JsonObject();
            for (String[] k : KINDS) {
                out.add(k[1], tree(kind(r.uid(), k[0]).values().stream().mapToDouble(o -> dbl(o, "updatedAt", 0)).boxed().max(Double::compare).orElse(null)));
            }
            return out;
        });
        for (String[] k : KINDS) {
            api("GET", k[0] + "/", REQUIRED, r -> since(r.uid(), k[0], r.query.get("update_since")));
            api("PATCH", k[0] + "/bulk/", REQUIRED, r -> {
                List<JsonObject> stored = objects(r.body().get("data"));
                stored.forEach(o -> kind(r.uid(), k[0]).put(str(o, "id"), o));
                return obj("total", stored.size(), "data", list(stored));
            });
        }
    }

    // ---- food search, suggestions, meal calculator

    void food() {
        H search = r -> {
            String name = r.need("name").trim().toLowerCase();
            int page = r.arg("page") == null ? 1 : Integer.parseInt(r.arg("page")), size = 10;
            List<JsonObject> hits = objects(data.get("foods")).stream()
                .filter(f -> str(f, "name").toLowerCase().contains(name) || str(f, "nickName").toLowerCase().contains(name))
                .collect(Collectors.toList());
            List<JsonObject> pageHits = hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size));
            // next/previous are relative so that the app resolves them against its own base URL
            String q = "food_information/?name=" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8) + "&page=";
            return obj("total", hits.size(), "next", page * size < hits.size() ? q + (page + 1) : null,
                "previous", page > 1 ? q + (page - 1) : null, "data", list(pageHits));
        };
        api("GET", "food_information/", OPTIONAL, search);
        api("POST", "food_suggestions/", OPTIONAL, r -> {
            foodSuggestions.add(r.need("name"));
            return ok();
        });
        api("POST", "meals/detail_info/", REQUIRED, this::calculate);
    }

    static String grade(Double amount, double min, double max) {
        if (amount == null) return "null";
        if (amount < min * 0.5) return "veryInsufficient";
        if (amount < min) return "insufficient";
        if (amount <= max) return "adequate";
        return amount <= max * 1.5 ? "excessive" : "veryExcessive";
    }

    // Grades each nutrient of the meal against the ranges in data.json and scores the share of adequate ones
    // on the app's 1-5 meal-score scale; a nutrient's bar runs up to where "veryExcessive" begins. The report
    // reads the meal in grams (quantitativeDetailInfo) for every meal, so an intuitive meal's grams are worked
    // out from its counts (which its intuitiveDetailInfo grades as sent)
    Object calculate(Req r) {
        JsonObject b = r.body();
        boolean intuitive = "intuitive".equals(str(b, "calculatedType"));
        JsonObject detail = detail("quantitative", intuitive ? grams(b, r.user) : b);
        int graded = 0, adequate = 0;
        for (String n : detail.keySet()) {
            if (!detail.getAsJsonObject(n).get("amount").isJsonNull()) graded++;
            if ("adequate".equals(str(detail.getAsJsonObject(n), "grade"))) adequate++;
        }
        JsonObject goal = goalUser(r.uid()) != null ? coach().getAsJsonObject("nutritionGoal") : data.getAsJsonObject("calculatorRatio");
        JsonObject report = obj("calculatedType", intuitive ? "intuitive" : "quantitative", "mealType", str(b, "mealType") == null ? "" : str(b, "mealType"),
            "calculatedScore", graded == 0 ? 1.0 : Math.round(10 + 40.0 * adequate / graded) / 10.0,
            "alcoholList", b.get("alcoholList"), "drinkList", b.get("drinkList"), "supplements", b.get("supplements"),
            "intuitionAdditionalAmount", b.get("intuitionAdditionalAmount"),
            "intuitionAdditionalWeightList", b.get("intuitionAdditionalWeightList"),
            "quantitativeAdditionalWeightList", b.get("quantitativeAdditionalWeightList"),
            "intuitiveDetailInfo", intuitive ? detail("intuitive", b) : null,
            "quantitativeDetailInfo", detail,
            "nutritionRate", nutritionRate(detail, goal));
        return ok(report);
    }

    JsonObject detail(String type, JsonObject b) {
        JsonObject ranges = data.getAsJsonObject("calculatorRanges").getAsJsonObject(type);
        JsonObject keys = data.getAsJsonObject("calculatorKeys").getAsJsonObject(type);
        JsonObject detail = new JsonObject();
        for (String n : ranges.keySet()) {
            JsonArray range = ranges.getAsJsonArray(n);
            String key = keys.has(n) ? keys.get(n).getAsString() : null;
            Double amount = key != null && b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsDouble() : null;
            double min = range.get(0).getAsDouble(), max = range.get(1).getAsDouble();
            detail.add(n, obj("grade", grade(amount, min, max), "min", min, "max", max, "amount", amount, "overIntake", max * 1.5));
        }
        return detail;
    }

    /**
     * An intuitive meal as a quantitative body (g, sodium mg): each count the app sent times what one holds for the member's sex
     * (data.json), the extras' amounts as the app's values of each; each drink's mL times what 100 mL of each of its main additions
     * holds, with what its sub additions change in them; each alcohol's cups or bottles in mL times what 100 mL holds.
     */
    JsonObject grams(JsonObject b, JsonObject user) {
        JsonObject fists = data.getAsJsonObject("calculatorFists"), property = user.get("property").isJsonObject() ? user.getAsJsonObject("property") : null;
        JsonObject extras = b.has("intuitionAdditionalAmount") && b.get("intuitionAdditionalAmount").isJsonObject() ? b.getAsJsonObject("intuitionAdditionalAmount") : new JsonObject();
        Map<String, Double> sum = new HashMap<>();
        for (JsonObject[] counts : new JsonObject[][]{{b, fists.getAsJsonObject("male".equals(str(property, "sex")) ? "male" : "female")}, {extras, fists.getAsJsonObject("extras")}}) {
            for (String k : counts[1].keySet()) {
                counts[1].getAsJsonObject(k).entrySet().forEach(e -> sum.merge(e.getKey(), dbl(counts[0], k, 0) * e.getValue().getAsDouble(), Double::sum));
            }
        }
        JsonObject drinks = data.getAsJsonObject("calculatorDrinks"), alcohols = data.getAsJsonObject("calculatorAlcohols");
        for (JsonObject d : objects(b.get("drinkList"))) {
            for (JsonElement m : d.getAsJsonArray("mainAdditional")) {
                add(sum, dbl(d, "amount", 0) / 100, drinks.getAsJsonObject("mainAdditional").getAsJsonObject(m.getAsString()));
                for (JsonElement sub : d.getAsJsonArray("subAdditional")) {
                    add(sum, dbl(d, "amount", 0) / 100, drinks.getAsJsonObject("subAdditional").getAsJsonObject(sub.getAsString()).getAsJsonObject(m.getAsString()));
                }
            }
        }
        for (JsonObject a : objects(b.get("alcoholList"))) {
            JsonObject kind = alcohols.getAsJsonObject(str(a, "name"));
            add(sum, dbl(a, "amount", 0) * dbl(kind, str(a, "unit"), 0) / 100, kind.getAsJsonObject("per100mL"));
        }
        sum.put("calorie", 4 * sum.getOrDefault("carbs", 0.0) + 4 * sum.getOrDefault("protein", 0.0) + 9 * sum.getOrDefault("fat", 0.0)
            + 7 * sum.getOrDefault("alcohol", 0.0));
        JsonObject keys = data.getAsJsonObject("calculatorKeys").getAsJsonObject("quantitative"), out = new JsonObject();
        keys.keySet().forEach(n -> out.addProperty(keys.get(n).getAsString(), Math.round(sum.getOrDefault(n, 0.0) * 10) / 10.0));
        return out;
    }

    static void add(Map<String, Double> sum, double times, JsonObject per) {
        if (per != null) per.entrySet().forEach(e -> sum.merge(e.getKey(), times * e.getValue().getAsDouble(), Double::sum));
    }

    // Calorie shares of carbs, protein and fat (4/4/9 kcal per gram), graded by their distance from the goal shares the
    // report shows beside them. The app has words for carbs or fat above their goal and for protein below it (its
    // ProteinRate grades read "protein was (very) low"): the largest of those over 10 points names the grade, "very" over
    // 20; otherwise the summed distance says how balanced the meal was
    static JsonObject nutritionRate(JsonObject detail, JsonObject goal) {
        double c = amount(detail, "carbs") * 4, p = amount(detail, "protein") * 4, f = amount(detail, "fat") * 9, all = c + p + f;
        if (all == 0) return null;
        c = 100 * c / all;
        p = 100 * p / all;
        f = 100 * f / all;
        double dc = c - dbl(goal, "carbsGoalRatio", 0), dp = p - dbl(goal, "proteinGoalRatio", 0), df = f - dbl(goal, "fatGoalRatio", 0);
        double most = Math.max(dc, Math.max(-dp, df)), off = Math.abs(dc) + Math.abs(dp) + Math.abs(df);
        String g = most > 10 ? (most == dc ? "CarbsRate" : most == df ? "FatRate" : "ProteinRate") + (most > 20 ? "VeryHigh" : "High")
            : off <= 10 ? "VeryBalanced" : off <= 20 ? "Balanced" : off <= 30 ? "SlightlyImbalanced" : off <= 50 ? "Imbalanced" : "VeryImbalanced";
        return obj("carbs", Math.round(c), "protein", Math.round(p), "fat", Math.round(f), "grade", g);
    }

    static double amount(JsonObject detail, String n) {
        return detail.has(n) ? dbl(detail.getAsJsonObject(n), "amount", 0) : 0;
    }

    // ---- groups

    JsonObject group(Req r) {
        JsonObject g = groups.get(Long.valueOf(r.need("groupId")));
        if (g == null) throw fail("GROUP_CODE_IS_NOT_EXIST");
        return g;
    }

    List<JsonObject> members(JsonObject g) {
        return members.computeIfAbsent(g.get("id").getAsLong(), k -> new ArrayList<>());
    }

    JsonObject member(JsonObject g, int uid) {
        return members(g).stream().filter(m -> m.get("userId").getAsInt() == uid).findFirst().orElse(null);
    }

    JsonObject memberByGroupUserId(int groupUserId) {
        return members.values().stream().flatMap(List::stream).filter(m -> m.get("groupUserId").getAsInt() == groupUserId).findFirst().orElse(null);
    }

    // A group's member data is read by its members only
    JsonObject joined(Req r) {
        JsonObject g = group(r);
        if (member(g, r.uid()) == null) throw fail("GROUP_USER_IS_NOT_JOINED");
        return g;
    }

    JsonObject leaderOnly(Req r) {
        JsonObject g = group(r), me = member(g, r.uid());
        if (me == null || !bool(me, "isLeader")) throw fail("GROUP_USER_IS_NOT_LEADER");
        return g;
    }

    JsonObject groupUser(JsonObject m, int viewer) {
        JsonObject u = users.get(m.get("userId").getAsInt());
        return obj("id", m.get("userId"), "name", u == null ? "" : str(u, "nickname"), "isMe", m.get("userId").getAsInt() == viewer,
            "isLeader", bool(m, "isLeader"), "isCoach", u != null && "coach".equals(str(u, "userType")),
            "profileImageUrl", u == null ? null : str(u, "profileImageUrl"), "level", u == null ? null : userLevel(u.get("id").getAsInt()),
            "createdAt", m.get("joinDate"), "updatedAt", m.get("joinDate"), "statusMessage", u == null ? null : str(u, "statusMessage"));
    }

    /** GroupInfo as seen by one user: the stored group plus that user's membership flags. */
    JsonObject groupInfo(JsonObject g, int viewer) {
        JsonObject info = pub(g), me = member(g, viewer);
        info.add("members", list(members(g).stream().map(m -> groupUser(m, viewer)).collect(Collectors.toList())));
        info.addProperty("isSecret", str(g, "password") != null);
        info.add("joinDate", me == null ? tree(null) : me.get("joinDate"));
        if (me == null) info.add("password", tree(null));
        for (String flag : new String[]{"isLeader", "isBookmark", "isGroupNotificationOn", "isLogNotificationOn", "isChatNotificationOn"}) {
            info.addProperty(flag, bool(me, flag));
        }
        return info;
    }

    JsonObject byCode(Req r) {
        String code = r.need("code"), password = r.arg("password");
        JsonObject g = groups.values().stream().filter(x -> code.equalsIgnoreCase(str(x, "roomCode"))).findFirst().orElse(null);
        if (g == null) throw fail("GROUP_CODE_IS_NOT_EXIST");
        if (bool(g, "isFinish")) throw fail("GROUP_FINISHED");
        if (str(g, "password") != null && (password == null || password.isEmpty())) throw fail("GROUP_PASSWORD_NEED_ERROR");
        if (str(g, "password") != null && !str(g, "password").equals(password)) throw fail("GROUP_PASSWORD_CODE_ERROR");
        return g;
    }

    JsonObject join(JsonObject g, int uid, boolean leader) {
        JsonObject m = obj("groupUserId", ++seq, "userId", uid, "isLeader", leader, "joinDate", now(), "isBookmark", false,
            "isGroupNotificationOn", true, "isLogNotificationOn", true, "isChatNotificationOn", true);
        members(g).add(m);
        return m;
    }

    List<JsonObject> commentsOf(int groupUserId, double date) {
        return comments.computeIfAbsent(groupUserId + ":" + day(date), k -> new ArrayList<>());
    }

    JsonObject commentReply(List<JsonObject> list, int viewer) {
        return obj("comment", list(list.stream().map(c -> {
            JsonObject v = pub(c);
            JsonObject m = memberByGroupUserId(c.get("groupUserId").getAsInt());
            v.add("user", m == null ? tree(null) : groupUser(m, viewer));
            return v;
        }).collect(Collectors.toList())), "result", true);
    }

    /**
     * The kinds of a member's day that a viewer is shown: those the group shares; none of the leader's where the
     * group hides the leader's records, nor of the other members' where records are for the leader only.
     */
    List<String> shown(JsonObject g, JsonObject m, int viewer) {
        boolean hidden = m.get("userId").getAsInt() != viewer && !bool(member(g, viewer), "isLeader")
            && (bool(m, "isLeader") ? bool(g, "hideLeaderRecord") : bool(g, "showRecordOnlyForLeader"));
        List<String> kinds = new ArrayList<>();
        if (!hidden && g.get("sharedData").isJsonArray()) g.getAsJsonArray("sharedData").forEach(e -> kinds.add(e.getAsString()));
        return kinds;
    }

    List<JsonObject> on(List<String> shown, String share, int uid, String kind, LocalDate d) {
        return shown.contains(share) ? on(uid, kind, d) : Collections.emptyList();
    }

    JsonObject userData(JsonObject g, JsonObject m, LocalDate d, int viewer) {
        int uid = m.get("userId").getAsInt();
        List<String> shown = shown(g, m, viewer);
        List<JsonObject> bodies = on(uid, "bodies", d), steps = on(shown, "steps", uid, "steps", d), waters = on(shown, "water", uid, "waters", d);
        JsonObject body = bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
        return obj("groupUserId", m.get("groupUserId"), "id", uid, "name", groupUser(m, viewer).get("name"), "combo", combo(uid),
            "sharedData", shown, "meals", list(on(shown, "meal", uid, "meals", d)), "exercises", list(on(shown, "exercise", uid, "exercises", d)),
            "steps", steps.isEmpty() ? null : steps.get(0), "water", waters.isEmpty() ? null : waters.get(0), "errorCode", null,
            "comment", commentReply(commentsOf(m.get("groupUserId").getAsInt(), dayStart(d)), viewer).get("comment"),
            "emoji", arr(), "user", groupUser(m, viewer), "simpleMissions", arr(), "fullMissions", null,
            "body", body == null || !shown.contains("body") ? null : obj("weight", body.get("weight"), "skeletalMuscleMass", body.get("skeletalMuscleMass"), "fatMass", body.get("fatMass")),
            "sleep", body == null || !shown.contains("sleep") ? null : obj("date", body.get("date"), "sleepTime", body.get("sleepTime"), "awakeTime", body.get("awakeTime")));
    }

    void groups() {
        api("GET", "group/infos/", REQUIRED, r -> obj("data", list(groups.values().stream().filter(g -> member(g, r.uid()) != null)
            .map(g -> groupInfo(g, r.uid())).collect(Collectors.toList())), "result", true));
        api("GET", "group/info/", REQUIRED, r -> {
            // Read both as a bare GroupInfo and as {data: GroupInfo}
            JsonObject info = groupInfo(group(r), r.uid());
            info.add("data", info.deepCopy());
            return info;
        });
        api("GET", "group/user_data/", REQUIRED, r -> {
            JsonObject g = joined(r);
            LocalDate d = day(r.num("date"));
            int page = r.arg("page") == null ? 0 : Integer.parseInt(r.arg("page")), size = 20;
            List<JsonObject> ms = members(g).stream().filter(m -> r.arg("userId") == null || m.get("userId").getAsString().equals(r.arg("userId")))
                .collect(Collectors.toList());
            List<JsonObject> out = ms.subList(Math.min(ms.size(), page * size), Math.min(ms.size(), (page + 1) * size)).stream()
                .map(m -> userData(g, m, d, r.uid())).collect(Collectors.toList());
            return obj("data", list(out), "count", ms.size(), "page", page);
        });
        api("GET", "group/rank/", REQUIRED, r -> {
            LocalDate d = day(r.num("date"));
            JsonObject g = joined(r);
            return obj("data", list(members(g).stream().map(m -> {
                int uid = m.get("userId").getAsInt();
                List<String> shown = shown(g, m, r.uid());
                List<JsonObject> steps = on(shown, "steps", uid, "steps", d), waters = on(shown, "water", uid, "waters", d);
                return obj("groupUserId", m.get("groupUserId"), "userId", uid, "name", groupUser(m, r.uid()).get("name"),
                    "meal", shown.contains("meal") ? (double) on(uid, "meals", d).size() : null,
                    "exercise", shown.contains("exercise") ? on(uid, "exercises", d).stream().mapToDouble(e -> dbl(e, "duration", 0)).sum() : null,
                    "water", waters.isEmpty() ? null : dbl(waters.get(0), "intake", 0),
                    "steps", steps.isEmpty() ? null : dbl(steps.get(0), "count", 0), "user", groupUser(m, r.uid()));
            }).collect(Collectors.toList())));
        });
        api("GET", "group/goal_user_rank/", REQUIRED, r -> {
            JsonObject g = joined(r);
            LocalDate end = LocalDate.now(ZONE);
            List<JsonObject> out = members(g).stream().map(m -> {
                int uid = m.get("userId").getAsInt();
                double now = weekScore(uid, end), before = weekScore(uid, end.minusDays(7));
                JsonObject u = users.get(uid);
                return obj("userId", uid, "groupUserId", m.get("groupUserId"), "isMe", uid == r.uid(), "nickname", str(u, "nickname"),
                    "profileImageUrl", str(u, "profileImageUrl"), "scoreDiff", now - before, "preSurveyLevel", level(preSurveyScore(uid)),
                    "previousLevel", level(before), "followingLevel", level(now), "userLevel", level(now).get("number"));
            }).sorted(Comparator.comparingDouble((JsonObject o) -> -o.getAsJsonObject("followingLevel").get("score").getAsDouble()))
                .collect(Collectors.toList());
            double avg = out.stream().mapToDouble(o -> o.getAsJsonObject("followingLevel").get("score").getAsDouble()).average().orElse(0);
            return obj("data", obj("followingScoreAvg", avg, "members", list(out)));
        });
        String[][] switches = {{"change_bookmark", "isBookmark"}, {"switch_group_notification", "isGroupNotificationOn"},
            {"switch_chat_notification", "isChatNotificationOn"}, {"switch_log_notification", "isLogNotificationOn"}};
        for (String[] s : switches) {
            api("POST", "group/" + s[0] + "/", REQUIRED, r -> {
                JsonObject me = member(group(r), r.uid());
                if (me == null) throw fail("GROUP_USER_IS_NOT_JOINED");
                me.addProperty(s[1], r.flag("isOn"));
                if (s[1].equals("isGroupNotificationOn") && r.flag("withChat")) me.addProperty("isChatNotificationOn", r.flag("isOn"));
                return obj("result", true, "isOn", bool(me, s[1]));
            });
        }
        api("POST", "group/find/", REQUIRED, r -> obj("data", groupInfo(byCode(r), r.uid())));
        api("POST", "group/join/", REQUIRED, r -> {
            JsonObject g = byCode(r);
            if (member(g, r.uid()) != null) throw fail("GROUP_USER_ALREADY_EXISTS");
            if (blocked.getOrDefault(g.get("id").getAsLong(), Collections.emptySet()).contains(r.uid())) throw fail("GROUP_BLACKLIST_USER");
            if (members(g).size() >= g.get("maxMember").getAsInt()) throw fail("GROUP_IS_FULL");
            join(g, r.uid(), false);
            return ok();
        });
        api("POST", "group/create/", REQUIRED, r -> {
            JsonObject b = r.body();
            long id = ++seq;
            String code = UUID.randomUUID().toString().replace("-", "").substring(0, 6).toUpperCase();
            JsonObject g = obj("id", id, "roomCode", code, "emoji", b.get("emoji"), "title", b.get("name"), "password", null,
                "color", b.get("color"), "startDate", now(), "endDate", null, "isFinish", false, "notice", b.get("notice"),
                "rules", b.get("rules"), "bodyConditions", b.get("bodyConditions"), "goals", b.get("goals"),
                "sharedData", b.get("sharedTypes"), "isSearch", bool(b, "isSearch"), "maxMember", (int) dbl(b, "maxMember", 10),
                "groupIntensity", b.has("groupIntensity") ? b.get("groupIntensity") : tree(""), "expectedEndDate", b.get("expectedEndDate"),
                "recentUpload", null, "groupChannelUrl", null, "hideLeaderRecord", bool(b, "hideLeaderRecord"),
                "showRecordOnlyForLeader", bool(b, "showRecordOnlyForLeader"), "groupType", "normal", "goalId", null,
                "_country", b.get("country"));
            groups.put(id, g);
            join(g, r.uid(), true);
            return ok();
        });
        api("PATCH", "group/edit/", REQUIRED, r -> {
            JsonObject g = leaderOnly(r);
            r.body().entrySet().forEach(e -> {
                String k = e.getKey().equals("name") ? "title" : e.getKey();
                JsonElement v = e.getValue();
                if (k.equals("password") && v.isJsonPrimitive() && v.getAsString().isEmpty()) v = tree(null);
                if (k.equals("maxMember") && v.isJsonNull()) v = tree(10);
                if (!k.equals("groupId") && g.has(k)) g.add(k, v);
            });
            return ok();
        });
        api("PATCH", "group/finish/", REQUIRED, r -> {
            JsonObject g = leaderOnly(r);
            if (bool(g, "isFinish")) throw fail("GROUP_ALREADY_FINISHED");
            g.addProperty("isFinish", true);
            g.addProperty("endDate", now());
            return ok();
        });
        api("POST", "group/exit/", REQUIRED, r -> {
            JsonObject g = group(r), me = member(g, r.uid());
            if (me == null) throw fail("GROUP_USER_IS_NOT_JOINED");
            if (bool(me, "isLeader") && members(g).size() > 1 && !bool(g, "isFinish")) throw fail("GROUP_LEADER_CANNOT_EXIT");
            members(g).remove(me);
            // A group nobody is left in is over
            if (members(g).isEmpty()) g.addProperty("isFinish", true);
            return ok();
        });
        api("POST", "group/kick/", REQUIRED, r -> {
            JsonObject g = leaderOnly(r), m = member(g, (int) r.num("userId"));
            if (m == null) throw fail("GROUP_USER_IS_NOT_EXISTS");
            members(g).remove(m);
            if (r.flag("isBlock")) blocked.computeIfAbsent(g.get("id").getAsLong(), k -> new HashSet<>()).add(m.get("userId").getAsInt());
            return ok();
        });
        api("POST", "group/change_leader/", REQUIRED, r -> {
            JsonObject g = leaderOnly(r), m = member(g, (int) r.num("userId"));
            if (m == null) throw fail("GROUP_USER_IS_NOT_EXISTS");
            member(g, r.uid()).addProperty("isLeader", false);
            m.addProperty("isLeader", true);
            return ok();
        });
        api("POST", "group/comment/write/", REQUIRED, r -> {
            JsonObject target = memberByGroupUserId((int) r.num("groupUserId"));
            JsonObject me = target == null ? null : member(groups.get(groupOf(target)), r.uid());
            if (me == null) throw fail("GROUP_USER_IS_NOT_JOINED");
            List<JsonObject> list = commentsOf((int) r.num("groupUserId"), r.num("date"));
            list.add(obj("commentId", UUID.randomUUID().toString(), "parentCommentId", r.arg("parentCommentId"),
                "groupUserId", me.get("groupUserId"), "content", r.need("content"), "createdAt", now(), "is_edit", false, "_writer", r.uid()));
            return commentReply(list, r.uid());
        });
        api("PATCH", "group/comment/edit/", REQUIRED, r -> {
            List<JsonObject> list = commentsOf((int) r.num("groupUserId"), r.num("date"));
            JsonObject c = ownComment(list, r);
            c.addProperty("content", r.need("content"));
            c.addProperty("is_edit", true);
            return commentReply(list, r.uid());
        });
        api("POST", "group/comment/delete/", REQUIRED, r -> {
            List<JsonObject> list = commentsOf((int) r.num("groupUserId"), r.num("date"));
            JsonObject c = ownComment(list, r);
            list.removeIf(x -> x == c || str(c, "commentId").equals(str(x, "parentCommentId")));
            return commentReply(list, r.uid());
        });
        api("POST", "group/alarm/", REQUIRED, r -> {
            if (memberByGroupUserId((int) r.num("groupUserId")) == null) throw fail("GROUP_USER_IS_NOT_EXISTS");
            alarms.add(obj("from", r.uid(), "groupUserId", r.num("groupUserId"), "alarmType", r.need("alarmType"), "at", now()));
            return ok();
        });
        api("GET", "group/search/", OPTIONAL, r -> {
            int count = r.arg("count") == null ? 20 : Integer.parseInt(r.arg("count"));
            int page = r.arg("page") == null ? 1 : Integer.parseInt(r.arg("page"));
            List<JsonObject> hits = groups.values().stream().filter(g -> bool(g, "isSearch") && !bool(g, "isFinish")
                    && anyOf(g, "bodyConditions", r.arg("bodyConditions")) && anyOf(g, "goals", r.arg("goals"))
                    && anyOf(g, "sharedData", r.arg("sharedTypes")) && anyOf(g, "groupIntensity", r.arg("groupIntensity"))
                    && (r.flag("isOfficial") ? !"normal".equals(str(g, "groupType")) : true)
                    && (r.arg("country") == null || str(g, "_country") == null || r.arg("country").equals(str(g, "_country"))))
                .map(g -> groupInfo(g, r.user == null ? 0 : r.uid())).collect(Collectors.toList());
            JsonArray result = list(hits.subList(Math.min(hits.size(), (page - 1) * count), Math.min(hits.size(), page * count)));
            JsonArray banners = r.flag("withBanner") ? data.getAsJsonArray("groupBanners") : arr();
            // Read both as DownloadGroupSearchData and as {bannerResult, result}; the links carry the page as the app reads it
            return obj("total", hits.size(), "next", page * count < hits.size() ? "group/search/?page=" + (page + 1) : null,
                "previous", page > 1 ? "group/search/?page=" + (page - 1) : null, "data", obj("bannerResult", banners, "result", result),
                "bannerResult", banners, "result", result);
        });
    }

    long groupOf(JsonObject member) {
        return members.entrySet().stream().filter(e -> e.getValue().contains(member)).findFirst().map(Map.Entry::getKey).orElse(-1L);
    }

    JsonObject ownComment(List<JsonObject> list, Req r) {
        String key = r.need("commentKey");
        JsonObject c = list.stream().filter(x -> key.equals(str(x, "commentId"))).findFirst().orElse(null);
        if (c == null || c.get("_writer").getAsInt() != r.uid()) throw fail("GROUP_USER_CAN_NOT_REQUEST");
        return c;
    }

    // A filter given as a comma list matches when the group holds any of its values; empty matches all
    static boolean anyOf(JsonObject g, String key, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        JsonElement v = g.get(key);
        Set<String> have = new HashSet<>();
        if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(e -> have.add(e.getAsString()));
        else if (v != null && v.isJsonPrimitive()) have.add(v.getAsString());
        return Arrays.stream(filter.split(",")).anyMatch(have::contains);
    }

    // ---- chat: group rooms (chats/{groupId}) and channels (channels/messages)

    JsonObject page(List<JsonElement> newestFirst, String pageArg) {
        int page = pageArg == null ? 1 : Integer.parseInt(pageArg), size = 20;
        List<JsonElement> out = newestFirst.subList(Math.min(newestFirst.size(), (page - 1) * size), Math.min(newestFirst.size(), page * size));
        return obj("total", newestFirst.size(), "next", page * size < newestFirst.size() ? page + 1 : null,
            "previous", page > 1 ? page - 1 : null, "data", list(out));
    }

    List<JsonObject> room(String key) {
        return chats.computeIfAbsent(key, k -> new ArrayList<>());
    }

    JsonObject post(String room, int uid, String type, String body) {
        JsonObject m = obj("messageId", UUID.randomUUID().toString(), "messageType", type, "body", body, "createdAt", now(), "updatedAt", now(), "_user", uid);
        room(room).add(m);
        return m;
    }

    JsonObject groupChat(JsonObject m, long groupId, int viewer) {
        JsonObject v = pub(m), member = member(groups.get(groupId), m.get("_user").getAsInt());
        v.addProperty("groupId", String.valueOf(groupId));
        v.add("user", member == null ? tree(null) : groupUser(member, viewer));
        return v;
    }

    JsonObject channelChat(JsonObject m, String channel, int viewer) {
        JsonObject v = pub(m), u = users.get(m.get("_user").getAsInt());
        v.add("user", u == null ? null : obj("id", str(u, "key"), "name", str(u, "nickname"), "profileImageUrl", str(u, "profileImageUrl"),
            "isCoach", "coach".equals(str(u, "userType")), "level", userLevel(u.get("id").getAsInt()), "isLeader", false,
            "isMe", m.get("_user").getAsInt() == viewer, "isUnknownUser", false, "isAdmin", false));
        v.add("channel", obj("channelType", "survival", "channelUrl", channel, "isActive", true));
        return v;
    }

    JsonObject chatGroup(Req r, String groupId) {
        JsonObject g = groups.get(Long.valueOf(groupId));
        if (g == null) throw fail("GROUP_CODE_IS_NOT_EXIST");
        if (member(g, r.uid()) == null) throw fail("GROUP_USER_IS_NOT_JOINED");
        return g;
    }

    void chat() {
        api("GET", "chats/{}/messages/", REQUIRED, r -> {
            long id = chatGroup(r, r.p(0)).get("id").getAsLong();
            List<JsonElement> msgs = new ArrayList<>();
            room("group:" + id).forEach(m -> msgs.add(0, groupChat(m, id, r.uid())));
            return page(msgs, r.query.get("page"));
        });
        api("POST", "chats/messages/", REQUIRED, r -> {
            long id = chatGroup(r, r.need("groupId")).get("id").getAsLong();
            return obj("data", groupChat(post("group:" + id, r.uid(), r.need("type"), r.need("body")), id, r.uid()));
        });
        api("GET", "channels/messages/", REQUIRED, r -> {
            String channel = r.need("channelId");
            List<JsonElement> msgs = new ArrayList<>();
            room("channel:" + channel).forEach(m -> msgs.add(0, channelChat(m, channel, r.uid())));
            return page(msgs, r.query.get("page"));
        });
        api("POST", "channels/messages/", REQUIRED, r -> {
            String channel = r.need("channelId");
            return obj("data", channelChat(post("channel:" + channel, r.uid(), r.need("type"), r.need("body")), channel, r.uid()));
        });
    }

    // ---- survival: a member passes a day by recording, that day, what each of its rules names

    static final Map<String, String> RULE_KINDS = Map.of("meal", "meals", "exercise", "exercises", "water", "waters", "body", "bodies");

    JsonObject survivalSeed(long id) {
        return objects(data.get("survivals")).stream().filter(s -> s.get("key").getAsLong() == id).findFirst()
            .orElseThrow(() -> unknown(404, "no such survival"));
    }

    /**
     * A data.json survival on whole days (the app counts both ends), with its state, counts and the
     * user's status worked out from the members' daily pass or fail. The result is fixed a day after the end.
     */
    JsonObject survival(JsonObject seed, JsonObject user) {
        JsonObject s = pub(dated(seed));
        LocalDate first = day(dbl(s, "startDate", 0)), last = day(dbl(s, "endDate", 0)), today = LocalDate.now(ZONE);
        long ready = dayStart(day(dbl(s, "readyDate", 0))), start = dayStart(first), end = dayStart(last.plusDays(1)) - 1, now = now();
        String status = now < ready ? "waiting" : now < start ? "ready" : now <= end ? "ongoing" : "finished";
        boolean ongoing = status.equals("ongoing"), finished = status.equals("finished");
        List<Integer> joined = joins.getOrDefault(s.get("key").getAsLong(), Collections.emptyList());
        Map<Integer, Integer> failDays = new HashMap<>();
        joined.forEach(uid -> failDays.put(uid, failDay(s, uid, first, last)));
        List<Integer> alive = joined.stream().filter(uid -> failDays.get(uid) == null).collect(Collectors.toList());
        int done = ongoing ? (int) alive.stream().filter(uid -> passed(s, uid, today)).count() : 0;
        // Yesterday's 1-based day in the survival
        int yesterday = (int) ChronoUnit.DAYS.between(first, today);
        Integer me = user != null && joined.contains(user.get("id").getAsInt()) ? user.get("id").getAsInt() : null;
        s.addProperty("readyDate", ready);
        s.addProperty("startDate", start);
        s.addProperty("endDate", end);
        s.addProperty("survivalStatus", status);
        s.addProperty("finalResultFixed", finished && now > end + 86400);
        s.addProperty("userStatus", me == null ? "notJoined" : !ongoing && !finished ? "joined" : failDays.get(me) != null ? "failed"
            : finished ? "succeed" : passed(s, me, today) ? "passed" : "unauthenticated");
        s.add("failDay", tree(me == null ? null : failDays.get(me)));
        s.addProperty("joinedUsers", joined.size());
        s.addProperty("authenticatedUsers", done);
        s.addProperty("unauthenticatedUsers", ongoing ? alive.size() - done : 0);
        s.addProperty("successUsers", alive.size());
        s.addProperty("failUsers", joined.size() - alive.size());
        s.add("yesterdayFailUsers", tree(now < start ? null : failDays.values().stream().filter(d -> d != null && d == yesterday).count()));
        for (JsonObject rule : objects(s.get("rules"))) {
            rule.add("isPassed", tree(me == null || !ongoing ? null : !on(me, RULE_KINDS.getOrDefault(str(rule, "category"), "meals"), today).isEmpty()));
        }
        return s;
    }

    boolean passed(JsonObject s, int uid, LocalDate d) {
        return objects(s.get("rules")).stream().allMatch(rule -> !on(uid, RULE_KINDS.getOrDefault(str(rule, "category"), "meals"), d).isEmpty());
    }

    /** The 1-based day a member first missed among the survival's days before today; null while they survive. */
    Integer failDay(JsonObject s, int uid, LocalDate first, LocalDate last) {
        LocalDate today = LocalDate.now(ZONE);
        for (LocalDate d = first; !d.isAfter(last) && d.isBefore(today); d = d.plusDays(1)) {
            if (!passed(s, uid, d)) return (int) ChronoUnit.DAYS.between(first, d) + 1;
        }
        return null;
    }

    JsonObject prize(Req r) {
        JsonObject d = draws.get(r.need("survivalId") + ":" + r.uid());
        return obj("data", d != null ? d : obj("code", null, "prize", null, "isDrawn", false));
    }

    /** Each prize goes, in its order, to the first survivors who draw, up to its count; the survivors after draw no prize. */
    JsonObject draw(String survivalId, JsonObject s) {
        for (JsonObject p : objects(s.get("prizes"))) {
            long won = draws.entrySet().stream().filter(e -> e.getKey().startsWith(survivalId + ":") && p.equals(e.getValue().get("prize"))).count();
            if (!bool(p, "isExpired") && won < p.get("winnerCount").getAsInt()) return p;
        }
        return null;
    }

    void survival() {
        api("GET", "survival/infos/", OPTIONAL, r -> obj("data", list(objects(data.get("survivals")).stream().map(s -> survival(s, r.user))
            .filter(s -> !r.flag("ready") || "ready".equals(str(s, "survivalStatus"))).collect(Collectors.toList()))));
        // The finished list holds the fixed results; the current one the user's other survivals first, then the fixed ones
        api("GET", "users/survivals/", REQUIRED, r -> obj("data", list(objects(data.get("survivals")).stream().map(s -> survival(s, r.user))
            .filter(s -> !"notJoined".equals(str(s, "userStatus")) && (!r.flag("isFinished") || bool(s, "finalResultFixed")))
            .sorted(Comparator.comparing(s -> bool(s, "finalResultFixed"))).collect(Collectors.toList()))));
        // Each member's meals of today, or -1 for a member who is out (the app paints them pink)
        api("GET", "survival/dashboard/", OPTIONAL, r -> {
            List<Integer> joined = joins.getOrDefault(r.num("survivalId"), Collections.emptyList());
            int index = r.user == null ? -1 : joined.indexOf(r.uid());
            JsonObject s = survival(survivalSeed(r.num("survivalId")), null);
            LocalDate first = day(dbl(s, "startDate", 0)), last = day(dbl(s, "endDate", 0));
            List<Integer> board = joined.stream().map(uid -> failDay(s, uid, first, last) != null ? -1 : on(uid, "meals", LocalDate.now(ZONE)).size())
                .collect(Collectors.toList());
            return obj("data", obj("index", index < 0 ? null : index, "dashboard", board));
        });
        api("POST", "survival/join/", REQUIRED, r -> {
            JsonObject seed = survivalSeed(r.num("survivalId"));
            if (str(seed, "_code") != null && !str(seed, "_code").equals(r.arg("code"))) throw unknown(400, "wrong survival code");
            List<Integer> joined = joins.computeIfAbsent(r.num("survivalId"), k -> new ArrayList<>());
            if (!joined.contains(r.uid())) joined.add(r.uid());
            return ok();
        });
        api("POST", "survival/exit/", REQUIRED, r -> {
            joins.getOrDefault(r.num("survivalId"), new ArrayList<>()).remove((Integer) r.uid());
            return ok();
        });
        api("GET", "survival/user_prize/", REQUIRED, this::prize);
        api("POST", "survival/draw/", REQUIRED, r -> {
            String id = r.need("survivalId"), key = id + ":" + r.uid();
            if (!draws.containsKey(key)) {
                JsonObject s = survival(survivalSeed(r.num("survivalId")), r.user);
                if (!"succeed".equals(str(s, "userStatus")) || !bool(s, "finalResultFixed")) throw unknown(400, "not a survivor of a fixed result");
                JsonObject p = draw(id, s);
                draws.put(key, obj("code", p == null ? null : "S" + id + "-" + r.uid(), "prize", p, "isDrawn", true));
            }
            return prize(r);
        });
    }

    // ---- meal coach: scores from the user's stored records; texts from data.json

    static final String[] CATEGORIES = {"meal", "exercise", "water", "sleep"};
    static final String[] FEEDBACK = {"mealScore", "exerciseScore", "waterScore", "sleepDuration"};

    JsonObject coach() {
        return data.getAsJsonObject("mealCoach");
    }

    static JsonObject abs(double score, double total) {
        double rate = total == 0 ? 0 : score / total;
        String grade = rate >= 0.9 ? "A" : rate >= 0.75 ? "B" : rate >= 0.6 ? "C" : rate >= 0.4 ? "D" : rate > 0 ? "E" : "F";
        return obj("score", score, "totalScore", total, "grade", grade);
    }

    /** A day's score per category: 15 a meal (up to 60), 15 for exercise, 10 for the water goal, 15 for a recorded sleep. */
    Map<String, JsonObject> categories(int uid, LocalDate d) {
        List<JsonObject> waters = on(uid, "waters", d);
        boolean water = !waters.isEmpty() && dbl(waters.get(0), "intake", 0) >= dbl(waters.get(0), "goal", 1);
        boolean sleep = on(uid, "bodies", d).stream().anyMatch(b -> b.has("sleepTime") && !b.get("sleepTime").isJsonNull());
        Map<String, JsonObject> out = new LinkedHashMap<>();
        out.put("meal", abs(Math.min(4, on(uid, "meals", d).size()) * 15, 60));
        out.put("exercise", abs(on(uid, "exercises", d).isEmpty() ? 0 : 15, 15));
        out.put("water", abs(water ? 10 : 0, 10));
        out.put("sleep", abs(sleep ? 15 : 0, 15));
        return out;
    }

    double dayScore(int uid, LocalDate d) {
        return categories(uid, d).values().stream().mapToDouble(a -> a.get("score").getAsDouble()).sum();
    }

    double weekScore(int uid, LocalDate end) {
        double sum = 0;
        for (int i = 0; i < 7; i++) sum += dayScore(uid, end.minusDays(i));
        return Math.round(sum / 7);
    }

    /**
     * The pre-survey's diagnosis: the member's days with records in the week up to the program's first day, each
     * scored as categories() does, averaged per category and graded in the app's PreSurveyGrade names ("none"
     * for every category when no such day has a record).
     */
    Map<String, JsonObject> preSurvey(int uid) {
        LocalDate first = goalDay(goalUser(uid), 0);
        List<LocalDate> days = IntStream.range(0, 7).mapToObj(first::minusDays)
            .filter(d -> Arrays.stream(new String[]{"meals", "exercises", "waters", "bodies"}).anyMatch(k -> !on(uid, k, d).isEmpty())).collect(Collectors.toList());
        Map<String, JsonObject> totals = categories(uid, first);
        List<Map<String, JsonObject>> scored = days.stream().map(d -> categories(uid, d)).collect(Collectors.toList());
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (String c : CATEGORIES) {
            double total = totals.get(c).get("totalScore").getAsDouble();
            double score = Math.round(scored.stream().mapToDouble(m -> m.get(c).get("score").getAsDouble()).average().orElse(0)), rate = score / total;
            out.put(c, obj("score", score, "totalScore", total, "grade", days.isEmpty() ? "none" : rate >= 0.75 ? "good" : rate >= 0.4 ? "normal" : "warning"));
        }
        return out;
    }

    double preSurveyScore(int uid) {
        return goalUser(uid) == null ? 0 : preSurveyScore(preSurvey(uid));
    }

    static double preSurveyScore(Map<String, JsonObject> preSurvey) {
        return preSurvey.values().stream().mapToDouble(a -> a.get("score").getAsDouble()).sum();
    }

    /** Kilograms a week the forecast moves toward the goal weight: a safe pace */
    static final double SAFE_PACE = 0.5;

    /**
     * The body profile's weight at the end of each of the program's weeks and on its last day: SAFE_PACE a week
     * toward the goal weight, held once there, with no loss below the healthy range (BMI 18.5). Empty without a weight.
     */
    List<Double> forecast(JsonObject property) {
        double weight = dbl(property, "startWeight", 0), height = dbl(property, "height", 0) / 100;
        double goal = Math.max(dbl(property, "goalWeight", weight), Math.min(weight, 18.5 * height * height));
        List<Double> out = new ArrayList<>();
        for (int d = 0, days = coach().get("days").getAsInt(); weight > 0 && d < days; d += 7) {
            double pace = SAFE_PACE * Math.min(7, days - d) / 7;
            weight += Math.max(-pace, Math.min(pace, goal - weight));
            out.add(weight);
        }
        return out;
    }

    static double tenths(double x) {
        return Math.round(x * 10) / 10.0;
    }

    JsonObject summaryScore(Map<String, JsonObject> c) {
        return obj("absoluteMeal", c.get("meal"), "absoluteWater", c.get("water"), "absoluteExercise", c.get("exercise"), "absoluteSleep", c.get("sleep"));
    }

    JsonObject level(double score) {
        JsonObject best = null;
        for (JsonObject l : objects(coach().get("levels"))) if (score >= l.get("score").getAsDouble()) best = l;
        JsonObject out = best.deepCopy();
        out.addProperty("score", score);
        return out;
    }

    // A meal-coach user is one a test's own call listed (StubServer.addMealCoachUser), registered for good, its
    // program ended or not; the program starts on the day of sign-up, or as many days ago as that call says
    JsonObject goalUser(int uid) {
        JsonObject u = users.get(uid);
        if (u == null || !u.getAsJsonArray("containFeatures").contains(new JsonPrimitive("hasRegisteredMealCoach"))) return null;
        JsonObject listed = objects(data.get("mealCoachUsers")).stream().filter(c -> str(u, "email").equals(str(c, "email"))).findFirst().orElse(null);
        long start = listed != null && listed.has("startedDaysAgo") ? dayStart(LocalDate.now(ZONE).minusDays(listed.get("startedDaysAgo").getAsLong()))
            : dayStart(day(u.get("createdAt").getAsDouble()));
        return obj("key", uid, "user_id", uid, "goal_id", uid, "startDate", start, "endDate", start + coach().get("days").getAsLong() * 86400, "level", 1);
    }

    JsonObject goal(Req r) {
        JsonObject g = goalUser(r.uid());
        if (g == null || !g.get("goal_id").getAsString().equals(r.need("goalId"))) throw unknown(404, "not found");
        return g;
    }

    LocalDate goalDay(JsonObject g, long dayIndex) {
        return day(g.get("startDate").getAsDouble()).plusDays(dayIndex);
    }

    JsonObject template(String name, Object... kv) {
        JsonObject t = coach().getAsJsonObject(name).deepCopy();
        for (int i = 0; i < kv.length; i += 2) t.add((String) kv[i], tree(kv[i + 1]));
        return ok(t);
    }

    List<JsonObject> weights(int uid, LocalDate from, LocalDate to) {
        return kind(uid, "bodies").values().stream().filter(b -> bool(b, "isActive") && b.has("weight") && !b.get("weight").isJsonNull())
            .filter(b -> !day(dateOf(b)).isBefore(from) && !day(dateOf(b)).isAfter(to))
            .sorted(Comparator.comparingDouble(Backend::dateOf)).collect(Collectors.toList());
    }

    /** The last weight the member recorded up to the given day, else the body profile's startWeight, else the first weight up to orFirstTo (null without any). */
    JsonElement lastWeight(Req r, LocalDate to, LocalDate orFirstTo) {
        List<JsonObject> w = weights(r.uid(), LocalDate.MIN, to);
        if (!w.isEmpty()) return w.get(w.size() - 1).get("weight");
        JsonElement start = r.user.get("property").isJsonObject() ? r.user.getAsJsonObject("property").get("startWeight") : null;
        if (start != null && !start.isJsonNull()) return start;
        List<JsonObject> later = weights(r.uid(), to, orFirstTo);
        return later.isEmpty() ? null : later.get(0).get("weight");
    }

    /**
     * The member's refund from the program's days (amounts in data.json): a day that is over pays the daily
     * amount in the share of its score; a week that is over pays its mission amount when each of its days has
     * a meal, and its level amount in the share of its score. Fixed once the last day is over.
     */
    JsonObject refund(int uid) {
        JsonObject g = goalUser(uid), amounts = coach().getAsJsonObject("refund");
        if (g == null) return null;
        LocalDate today = LocalDate.now(ZONE);
        int days = coach().get("days").getAsInt(), daily = amounts.get("daily").getAsInt();
        int missionAmount = amounts.get("weeklyMission").getAsInt(), levelAmount = amounts.get("weeklyLevel").getAsInt();
        List<JsonObject> dayInfos = new ArrayList<>(), missions = new ArrayList<>(), levels = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            LocalDate date = goalDay(g, d - 1);
            dayInfos.add(obj("day", d, "isHighlight", false, "totalRefund", daily,
                "receivedRefund", date.isBefore(today) ? (int) Math.round(daily * dayScore(uid, date) / 100) : null));
        }
        for (int w = 1; w * 7 <= days; w++) {
            LocalDate end = goalDay(g, w * 7L - 1);
            boolean over = end.isBefore(today), everyDay = IntStream.range(0, 7).allMatch(i -> !on(uid, "meals", end.minusDays(i)).isEmpty());
            double score = weekScore(uid, end);
            missions.add(obj("week", w, "isHighlight", false, "totalRefund", missionAmount, "receivedRefund", over ? (everyDay ? missionAmount : 0) : null, "levelInfo", null));
            levels.add(obj("week", w, "isHighlight", false, "totalRefund", levelAmount, "receivedRefund", over ? (int) Math.round(levelAmount * score / 100) : null,
                "levelInfo", over ? level(score) : null));
        }
        List<JsonObject> parts = Arrays.asList(refundPart(dayInfos), refundPart(missions), refundPart(levels));
        return obj("totalRefund", parts.stream().mapToInt(p -> p.get("totalRefund").getAsInt()).sum(),
            "receivedRefund", parts.stream().mapToInt(p -> p.get("receivedRefund").getAsInt()).sum(), "dailyRefund", parts.get(0),
            "isFixed", goalDay(g, days - 1).isBefore(today), "isRequested", false, "weeklyMissionRefund", parts.get(1), "weeklyLevelRefund", parts.get(2));
    }

    static JsonObject refundPart(List<JsonObject> infos) {
        return obj("totalRefund", infos.stream().mapToInt(i -> i.get("totalRefund").getAsInt()).sum(),
            "receivedRefund", infos.stream().filter(i -> !i.get("receivedRefund").isJsonNull()).mapToInt(i -> i.get("receivedRefund").getAsInt()).sum(),
            "infos", list(infos));
    }

    void mealCoach() {
        api("GET", "goal_users/", REQUIRED, r -> {
            JsonObject g = goalUser(r.uid());
            return ok(g == null ? arr() : arr(g));
        });
        api("GET", "goal_users/histories/", REQUIRED, r -> {
            JsonObject g = goalUser(r.uid());
            return ok(g == null ? arr() : arr(obj("startDate", g.get("startDate"), "endDate", now() < g.get("endDate").getAsLong() ? null : g.get("endDate"), "goalId", g.get("goal_id"), "name", coach().get("name"))));
        });
        api("GET", "goal_users/reports/", REQUIRED, r -> {
            JsonObject g = goal(r);
            long days = Math.min(coach().get("days").getAsLong(), ChronoUnit.DAYS.between(goalDay(g, 0), LocalDate.now(ZONE)));
            List<JsonObject> reports = new ArrayList<>();
            for (int d = 1; d <= days; d++) {
                double s = dayScore(r.uid(), goalDay(g, d - 1));
                reports.add(obj("reportType", "daily", "stage", d, "score", s, "level", level(s)));
                if (d % 7 == 0) {
                    double w = weekScore(r.uid(), goalDay(g, d - 1));
                    reports.add(obj("reportType", "weekly", "stage", d / 7, "score", w, "level", level(w)));
                }
            }
            if (days == coach().get("days").getAsLong()) reports.add(obj("reportType", "final", "stage", 1, "score", null, "level", null));
            return ok(obj("startDate", g.get("startDate"), "expectedEndDate", g.get("endDate"), "reports", list(reports),
                "hasPreSurvey", true, "preSurvey", obj("createdAt", g.get("startDate"), "level", level(preSurveyScore(r.uid())))));
        });
        api("GET", "goal_users/pre_survey_report/", REQUIRED, r -> {
            goal(r);
            JsonObject property = r.user.get("property").isJsonObject() ? r.user.getAsJsonObject("property") : new JsonObject();
            Map<String, JsonObject> c = preSurvey(r.uid());
            double score = preSurveyScore(c);
            // How many of the program's members start on the same level
            List<Integer> members = users.keySet().stream().filter(u -> goalUser(u) != null).collect(Collectors.toList());
            long same = members.stream().filter(u -> level(preSurveyScore(u)).get("number").equals(level(score).get("number"))).count();
            JsonObject t = template("preSurveyReport", "levelDetail", obj("count", same, "rate", 100.0 * same / members.size(), "level", level(score), "maxLevel", level(100),
                "goalLevel", level(coach().get("goalScore").getAsDouble())));
            JsonObject data = t.getAsJsonObject("data");
            data.addProperty("height", dbl(property, "height", dbl(data, "height", 0)));
            data.getAsJsonObject("scoreDetail").addProperty("score", score);
            List<JsonObject> parts = objects(data.getAsJsonObject("scoreDetail").get("scores"));
            parts.addAll(objects(data.get("tips")));
            parts.addAll(objects(data.get("feedbackList")));
            for (JsonObject part : parts) {
                JsonObject a = c.get(str(part, "type"));
                Arrays.asList("score", "totalScore", "grade").forEach(k -> part.add(k, a.get(k)));
                // A feedback item says what its grade means (data.json's text for each grade)
                objects(part.get("items")).stream().filter(i -> i.get("content").isJsonObject()).forEach(i -> {
                    i.add("grade", a.get("grade"));
                    i.add("content", i.getAsJsonObject("content").get(str(a, "grade")));
                });
            }
            // The body profile's BMI in the app's grades: under 18.5 is the app's underweight warning, 18.5 to 23 good
            JsonObject predict = data.getAsJsonObject("predictWeight");
            double height = dbl(property, "height", 0) / 100, weight = dbl(property, "startWeight", 0), bmi = height > 0 ? weight / (height * height) : 0;
            predict.addProperty("currentWeight", weight);
            predict.addProperty("bmiGrade", bmi == 0 ? "none" : bmi < 18.5 ? "warning" : bmi < 23 ? "good" : "normal");
            predict.add("standardWeightRange", bmi == 0 ? arr() : arr(Math.round(18.5 * height * height * 10) / 10.0, Math.round(23 * height * height * 10) / 10.0));
            // The forecast's last weight, and the change from today's weight at the end of each week and on the last day
            List<Double> forecast = forecast(property);
            predict.add("predictWeight", tree(forecast.isEmpty() ? null : tenths(forecast.get(forecast.size() - 1))));
            predict.add("predictList", tree(forecast.stream().map(f -> tenths(f - weight)).collect(Collectors.toList())));
            return t;
        });
        api("GET", "goal_users/daily_report/", REQUIRED, r -> {
            JsonObject g = goal(r);
            int day = Integer.parseInt(r.need("day"));
            LocalDate d = goalDay(g, day - 1);
            Map<String, JsonObject> c = categories(r.uid(), d);
            double s = dayScore(r.uid(), d), before = day > 1 ? dayScore(r.uid(), d.minusDays(1)) : 0;
            JsonObject summary = coach().getAsJsonObject("dailyReport").getAsJsonObject("summary").deepCopy();
            summary.add("summaryScore", summaryScore(c));
            return template("dailyReport", "day", day, "date", dayStart(d), "score", s, "scoreDiff", s - before, "summary", summary,
                "prediction", obj("previousLevel", level(before), "followingLevel", level(s)),
                "details", list(c.entrySet().stream().map(e -> obj("category", e.getKey(), "absoluteScore", e.getValue(), "components", arr())).collect(Collectors.toList())));
        });
        api("GET", "goal_users/weekly_report/", REQUIRED, r -> {
            JsonObject g = goal(r);
            int week = Integer.parseInt(r.need("week"));
            LocalDate end = goalDay(g, week * 7L - 1);
            // The app shows the seven days Monday to Sunday: each day's scores go under its own weekday
            Map<String, List<JsonObject>> trends = new LinkedHashMap<>();
            List<Double> total = new ArrayList<>(Collections.nCopies(7, 0.0));
            for (int i = 6; i >= 0; i--) {
                int weekday = end.minusDays(i).getDayOfWeek().ordinal();
                total.set(weekday, dayScore(r.uid(), end.minusDays(i)));
                categories(r.uid(), end.minusDays(i)).forEach((k, v) -> trends.computeIfAbsent(k, x -> new ArrayList<>(Collections.nCopies(7, null))).set(weekday, v));
            }
            Map<String, JsonObject> week7 = new LinkedHashMap<>();
            trends.forEach((k, v) -> week7.put(k, abs(Math.round(v.stream().mapToDouble(a -> a.get("score").getAsDouble()).average().orElse(0)),
                v.get(0).get("totalScore").getAsDouble())));
            double score = weekScore(r.uid(), end);
            return template("weeklyReport", "week", week, "score", score, "currentLevel", level(score),
                "lastLevel", level(week > 1 ? weekScore(r.uid(), end.minusDays(7)) : 0), "summaryScore", summaryScore(week7),
                "scoreTrends", obj("total", total, "absoluteMeals", list(trends.get("meal")), "absoluteWaters", list(trends.get("water")),
                    "absoluteExercises", list(trends.get("exercise")), "absoluteSleeps", list(trends.get("sleep"))),
                "startWeight", lastWeight(r, end.minusDays(6), end), "endWeight", lastWeight(r, end, end));
        });
        api("GET", "goal_users/daily_score/", REQUIRED, r -> {
            double s = dayScore(r.uid(), day(r.num("date")));
            return ok(obj("score", s, "level", level(s)));
        });
        api("GET", "goal_users/daily_score_guide/", REQUIRED, r -> {
            JsonObject g = goal(r);
            LocalDate d = day(r.num("date"));
            Map<String, JsonObject> c = categories(r.uid(), d);
            List<JsonObject> summaries = new ArrayList<>(), details = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) {
                JsonObject a = c.get(CATEGORIES[i]);
                summaries.add(obj("type", CATEGORIES[i], "score", a.get("score"), "totalScore", a.get("totalScore").getAsInt()));
                details.add(obj("type", CATEGORIES[i], "score", a.get("score"), "totalScore", a.get("totalScore").getAsInt(),
                    "link", base + "pages/guide", "tips", arr(), "grade", a.get("grade"), "feedbackList", arr(obj("title", coach().getAsJsonObject("titles").get(FEEDBACK[i]),
                        "feedbackType", FEEDBACK[i], "score", a.get("score"), "totalScore", a.get("totalScore").getAsInt(), "grade", a.get("grade")))));
            }
            return ok(obj("days", ChronoUnit.DAYS.between(goalDay(g, 0), d) + 1, "score", (int) dayScore(r.uid(), d),
                "summaries", list(summaries), "scoreDetails", list(details)));
        });
        api("GET", "goal_users/daily_score_guide/raw_data/", REQUIRED, r -> {
            LocalDate d = day(r.num("date"));
            int i = Arrays.asList(CATEGORIES).indexOf(r.need("type"));
            if (i < 0) throw unknown(400, "unknown type");
            JsonObject a = categories(r.uid(), d).get(CATEGORIES[i]);
            String[] kinds = {"meals", "exercises", "waters", "bodies"};
            List<JsonObject> items = on(r.uid(), kinds[i], d).stream().map(o -> obj("title", str(o, i == 1 ? "title" : "id"), "subTitle", null,
                "dataList", list(o.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && !e.getKey().endsWith("At") && !e.getKey().equals("id"))
                    .map(e -> obj("title", e.getKey(), "content", e.getValue().getAsString())).collect(Collectors.toList())))).collect(Collectors.toList());
            return ok(obj("feedbackDetails", arr(obj("feedbackType", FEEDBACK[i], "title", coach().getAsJsonObject("titles").get(FEEDBACK[i]),
                "grade", a.get("grade"), "score", a.get("score"), "totalScore", a.get("totalScore").getAsInt(),
                "notice", coach().getAsJsonObject("notices").get(CATEGORIES[i]), "buttonTitle", coach().get("goalButton"), "items", list(items)))));
        });
        api("GET", "goal_users/final_report/", REQUIRED, r -> {
            JsonObject g = goal(r);
            List<Double> daily = new ArrayList<>();
            // The app reads the pre-survey's level first, then one level per week for its three week slots (its title
            // counts them); the program's end stands in currentLevel
            List<JsonObject> weekly = new ArrayList<>(List.of(level(preSurveyScore(r.uid()))));
            long days = coach().get("days").getAsLong();
            for (int d = 0; d < days; d++) daily.add(dayScore(r.uid(), goalDay(g, d)));
            for (int w = 1; w * 7 < days; w++) weekly.add(level(weekScore(r.uid(), goalDay(g, w * 7 - 1))));
            // An achievement (data.json) is earned by as many of the program's weeks each holding a record, its days after
            // the last whole week counting as one more, as the report list lays them out
            Set<LocalDate> recorded = recordDays(r.uid());
            long earned = IntStream.range(0, (int) (days + 6) / 7)
                .filter(wk -> IntStream.range(0, 7).anyMatch(i -> wk * 7L + i < days && recorded.contains(goalDay(g, wk * 7L + i)))).count();
            List<JsonObject> w = weights(r.uid(), goalDay(g, 0), goalDay(g, days - 1));
            double fin = daily.stream().mapToDouble(Double::doubleValue).average().orElse(0);
            // The headline compares the end with the start the trend shows: the pre-survey's level
            return template("finalReport", "finalScore", fin, "currentLevel", level(fin), "startLevel", weekly.get(0),
                "startWeight", w.isEmpty() ? null : w.get(0).get("weight"), "endWeight", w.isEmpty() ? null : w.get(w.size() - 1).get("weight"),
                "weeklyLevels", list(weekly), "dailyScores", daily, "achievements", list(objects(coach().getAsJsonObject("finalReport").get("achievements"))
                    .stream().filter(a -> earned >= a.get("_recordedWeeks").getAsInt()).map(StubServer::pub).collect(Collectors.toList())));
        });
        api("GET", "goal_users/refund_info/", REQUIRED, r -> obj("data", refund(r.uid())));
        api("GET", "goal_users/refund_amount/", REQUIRED, r -> {
            JsonObject refund = refund(r.uid());
            return obj("data", refund == null ? null : obj("amount", refund.get("receivedRefund"), "isFixed", refund.get("isFixed"), "isRequested", refund.get("isRequested")));
        });
        api("GET", "users/goal_discount/", OPTIONAL, r -> ok(coach().get("discount").isJsonObject() ? dated(coach().getAsJsonObject("discount")) : null));
        // A member's intake goals cover the program's days. Calories: Mifflin-St Jeor's resting need for the body
        // profile (any sex but "male" counted as female, as the app does) times 1.375 for light activity, less the
        // forecast's loss over the program's days at 7,700 kcal a kg, never under the resting need; data.json's
        // calorieGoal without a profile. Grams from data.json's ratios, at 4 kcal a gram of carbs or protein, 9 of fat
        api("GET", "users/goal_nutrition/", REQUIRED, r -> {
            JsonObject g = goalUser(r.uid());
            if (g == null) return ok(arr());
            JsonObject n = pub(coach().getAsJsonObject("nutritionGoal"));
            JsonObject property = r.user.get("property").isJsonObject() ? r.user.getAsJsonObject("property") : new JsonObject();
            double weight = dbl(property, "startWeight", 0), height = dbl(property, "height", 0), born = dbl(property, "yearOfBirth", 0);
            List<Double> forecast = forecast(property);
            if (height > 0 && born > 0 && !forecast.isEmpty()) {
                double rest = 10 * weight + 6.25 * height - 5 * (LocalDate.now(ZONE).getYear() - born) + ("male".equals(str(property, "sex")) ? 5 : -161);
                double loss = 7700 * (weight - forecast.get(forecast.size() - 1)) / coach().get("days").getAsDouble();
                n.addProperty("calorieGoal", Math.round(Math.max(rest, rest * 1.375 - loss)));
            }
            double kcal = n.get("calorieGoal").getAsDouble();
            n.addProperty("carbsGoal", Math.round(kcal * n.get("carbsGoalRatio").getAsDouble() / 400));
            n.addProperty("proteinGoal", Math.round(kcal * n.get("proteinGoalRatio").getAsDouble() / 400));
            n.addProperty("fatGoal", Math.round(kcal * n.get("fatGoalRatio").getAsDouble() / 900));
            n.add("startDate", g.get("startDate"));
            n.add("endDate", g.get("endDate"));
            return ok(arr(n));
        });
    }

    // ---- plans, missions, programs

    List<JsonObject> catalogue() {
        List<JsonObject> all = new ArrayList<>(objects(data.get("plans")));
        all.addAll(customPlans);
        return all;
    }

    JsonObject plan(String planId) {
        JsonObject p = catalogue().stream().filter(x -> planId.equals(str(x, "planId"))).findFirst().orElseThrow(() -> unknown(404, "not found"));
        JsonObject v = p.deepCopy();
        v.addProperty("count", userPlans.values().stream().flatMap(List::stream).filter(u -> planId.equals(str(u, "_planId"))).count());
        return v;
    }

    JsonObject program(JsonObject seed) {
        JsonObject v = pub(seed);
        v.add("plans", list(planList(seed.getAsJsonArray("_planIds"))));
        v.addProperty("count", userPrograms.values().stream().flatMap(List::stream).filter(u -> str(seed, "programId").equals(str(u, "_programId"))).count());
        return v;
    }

    List<JsonObject> planList(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        if (ids != null) ids.forEach(id -> out.add(plan(id.getAsString())));
        return out;
    }

    JsonObject programSeed(String id) {
        return objects(data.get("programs")).stream().filter(p -> id.equals(str(p, "programId"))).findFirst().orElseThrow(() -> unknown(404, "not found"));
    }

    // An N-day plan or program ends on its N-th day: the app counts both ends
    JsonObject subscribe(int uid, String planId, JsonElement weekDays, long start, long days, String programId) {
        JsonObject up = obj("userPlanId", "up" + (++seq), "startDate", start, "endDate", start + (days - 1) * 86400, "planInfo", pub(plan(planId)),
            "weekDays", weekDays, "_planId", planId, "_program", programId);
        userPlans.computeIfAbsent(uid, k -> new ArrayList<>()).add(up);
        return up;
    }

    List<JsonObject> plansOf(int uid) {
        return userPlans.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    JsonObject userMission(String id, JsonObject mission) {
        String done = missionsDone.get(id);
        return obj("userMissionId", id, "endTime", done, "isFinished", done != null, "missionInfo", mission);
    }

    /** The plan's missions for one day: a routine gives all of them on its weekdays, a course the one of that day. */
    List<JsonObject> missionsOn(JsonObject up, LocalDate d) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate start = day(up.get("startDate").getAsDouble());
        if (d.isBefore(start) || d.isAfter(day(up.get("endDate").getAsDouble()))) return out;
        JsonArray weekDays = up.get("weekDays").isJsonArray() ? up.getAsJsonArray("weekDays") : new JsonArray();
        String wd = d.getDayOfWeek().name().substring(0, 3);
        if (weekDays.size() > 0 && !weekDays.contains(new JsonPrimitive(wd))) return out;
        JsonObject plan = up.getAsJsonObject("planInfo");
        List<JsonObject> missions = objects(plan.get("missions"));
        if ("course".equals(str(plan, "planType"))) {
            int i = (int) ChronoUnit.DAYS.between(start, d);
            missions = i < missions.size() ? missions.subList(i, i + 1) : Collections.emptyList();
        }
        missions.forEach(m -> out.add(userMission(str(up, "userPlanId") + ":" + d + ":" + str(m, "missionId"), m)));
        return out;
    }

    JsonObject findMission(int uid, String id) {
        for (JsonObject t : todos.getOrDefault(uid, Collections.emptyList())) {
            if (id.equals(str(t, "userMissionId"))) return userMission(id, t.getAsJsonObject("missionInfo"));
        }
        String[] parts = id.split(":");
        if (parts.length == 3) {
            for (JsonObject up : plansOf(uid)) {
                if (!parts[0].equals(str(up, "userPlanId"))) continue;
                for (JsonObject m : missionsOn(up, LocalDate.parse(parts[1]))) if (id.equals(str(m, "userMissionId"))) return m;
            }
        }
        throw unknown(404, "not found");
    }

    JsonObject myProgram(JsonObject p, int uid) {
        JsonObject v = pub(p);
        v.add("plans", list(plansOf(uid).stream().filter(up -> str(p, "userProgramId").equals(str(up, "_program"))).map(StubServer::pub).collect(Collectors.toList())));
        return v;
    }

    void plans() {
        H getPlans = r -> obj("data", list(catalogue().stream()
            .filter(p -> (r.arg("category") == null || str(p, "category").equals(r.arg("category")))
                && (r.arg("planType") == null || str(p, "planType").equals(r.arg("planType"))) && !bool(p, "_custom"))
            .map(p -> pub(plan(str(p, "planId")))).collect(Collectors.toList())));
        api("GET", "plans/", OPTIONAL, getPlans);
        api("POST", "plans/", REQUIRED, r -> {
            JsonObject b = r.body();
            subscribe(r.uid(), r.need("planId"), b.get("weekDays"), r.num("startDate"), r.num("days"), null);
            return ok();
        });
        api("POST", "plans/custom/", REQUIRED, r -> {
            JsonObject b = r.body();
            String id = "custom" + (++seq);
            JsonObject mission = obj("missionId", id + "-1", "name", r.need("name"), "condition", null, "description", null,
                "isRest", false, "isAuto", false, "missionImages", arr(), "missionLinks", arr());
            customPlans.add(obj("planId", id, "planType", "routine", "name", r.need("name"), "category", r.need("category"),
                "isAuto", false, "days", r.num("days"), "restDays", 0, "description", null, "condition", null, "host", null,
                "hostImageUrl", null, "count", 0, "planLinks", arr(), "planImages", arr(), "missions", arr(mission), "_custom", true));
            subscribe(r.uid(), id, b.get("weekDays"), r.num("startDate"), r.num("days"), null);
            return ok();
        });
        api("GET", "plans/my_plan/", REQUIRED, r -> obj(
            "programs", list(userPrograms.getOrDefault(r.uid(), Collections.emptyList()).stream().map(p -> myProgram(p, r.uid())).collect(Collectors.toList())),
            "plans", list(plansOf(r.uid()).stream().filter(up -> str(up, "_program") == null).map(StubServer::pub).collect(Collectors.toList()))));
        api("DELETE", "plans/user_plan/{}/", REQUIRED, r -> obj("result", plansOf(r.uid()).removeIf(up -> r.p(0).equals(str(up, "userPlanId")))));
        api("GET", "missions/", REQUIRED, r -> {
            LocalDate d = day(r.num("date"));
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject up : plansOf(r.uid())) {
                List<JsonObject> ms = missionsOn(up, d);
                if (ms.isEmpty() || str(up, "_program") != null) continue;
                JsonObject plan = up.getAsJsonObject("planInfo");
                plans.add(obj("planId", plan.get("planId"), "name", plan.get("name"), "planType", plan.get("planType"),
                    "startDate", up.get("startDate"), "endDate", up.get("endDate"), "missions", list(ms)));
            }
            List<JsonObject> programs = new ArrayList<>();
            for (JsonObject p : userPrograms.getOrDefault(r.uid(), Collections.emptyList())) {
                List<JsonObject> ms = new ArrayList<>();
                plansOf(r.uid()).stream().filter(up -> str(p, "userProgramId").equals(str(up, "_program"))).forEach(up -> ms.addAll(missionsOn(up, d)));
                if (!ms.isEmpty()) programs.add(obj("programId", p.get("_programId"), "name", p.get("name"), "startDate", p.get("startDate"),
                    "endDate", p.get("endDate"), "missions", list(ms), "isGoalProgram", false));
            }
            List<JsonObject> todo = todos.getOrDefault(r.uid(), Collections.emptyList()).stream().filter(t -> day(t.get("_date").getAsDouble()).equals(d))
                .map(t -> userMission(str(t, "userMissionId"), t.getAsJsonObject("missionInfo"))).collect(Collectors.toList());
            return obj("programs", list(programs), "plans", list(plans), "todo", list(todo));
        });
        api("POST", "missions/", REQUIRED, r -> {
            String id = "todo" + (++seq);
            JsonObject t = obj("userMissionId", id, "_date", r.num("date"), "missionInfo", obj("missionId", id, "name", r.need("name"),
                "condition", null, "description", null, "isRest", false, "isAuto", false, "missionImages", arr(), "missionLinks", arr()));
            todos.computeIfAbsent(r.uid(), k -> new ArrayList<>()).add(t);
            return ok(userMission(id, t.getAsJsonObject("missionInfo")));
        });
        api("PATCH", "missions/user_mission/{}/", REQUIRED, r -> {
            findMission(r.uid(), r.p(0));
            if (r.flag("isFinished")) missionsDone.put(r.p(0), HM.format(Instant.ofEpochSecond(now()).atZone(ZONE)));
            else missionsDone.remove(r.p(0));
            return ok(findMission(r.uid(), r.p(0)));
        });
        api("DELETE", "missions/user_mission/{}/", REQUIRED, r -> {
            boolean removed = todos.getOrDefault(r.uid(), new ArrayList<>()).removeIf(t -> r.p(0).equals(str(t, "userMissionId")));
            if (removed) missionsDone.remove(r.p(0));
            return obj("result", removed);
        });
        api("GET", "programs/", OPTIONAL, r -> obj("data", list(objects(data.get("programs")).stream().map(this::program).collect(Collectors.toList()))));
        api("GET", "programs/{}/", OPTIONAL, r -> obj("data", program(programSeed(r.p(0)))));
        api("POST", "programs/", REQUIRED, r -> {
            JsonObject seed = programSeed(r.need("programId"));
            long start = r.num("startDate"), days = seed.get("days").getAsLong();
            String id = "upg" + (++seq);
            userPrograms.computeIfAbsent(r.uid(), k -> new ArrayList<>()).add(obj("userProgramId", id, "name", seed.get("name"),
                "startDate", start, "endDate", start + (days - 1) * 86400, "plans", arr(), "_programId", seed.get("programId")));
            seed.getAsJsonArray("_planIds").forEach(p -> subscribe(r.uid(), p.getAsString(), arr(), start, days, id));
            return ok();
        });
        api("DELETE", "programs/user_program/{}/", REQUIRED, r -> {
            plansOf(r.uid()).removeIf(up -> r.p(0).equals(str(up, "_program")));
            return obj("result", userPrograms.getOrDefault(r.uid(), new ArrayList<>()).removeIf(p -> r.p(0).equals(str(p, "userProgramId"))));
        });
    }

    // ---- metadata, banners, popups, pages, coupons, purchases, photos

    void common() {
        api("GET", "common/meta/", OPEN, r -> obj("serverCurrentTime", System.currentTimeMillis() / 1000.0));
        api("GET", "common/banners/{}/", OPEN, r -> obj("adImpermission", r.flag("allowAd") ? 0 : 1,
            "results", list(objects(data.get("banners")).stream().filter(b -> r.flag("allowAd") || !bool(b, "_isAd"))
                .filter(b -> !b.has("_country") || r.p(0).equals(str(b, "_country"))).map(StubServer::pub).collect(Collectors.toList()))));
        api("GET", "common/popup/", OPEN, r -> obj("result", list(objects(data.get("popups")).stream()
            .filter(p -> r.flag("allowAd") || !bool(p, "isAd")).sorted(Comparator.comparingInt(p -> -p.get("priority").getAsInt()))
            .collect(Collectors.toList()))));
        api("GET", "common/terms/{}/", OPEN, r -> {
            JsonObject pages = data.getAsJsonObject("pages");
            if (!pages.has(r.p(0))) throw unknown(404, "not found");
            return pages.get(r.p(0));
        });
        routes.add(new Route("GET", "pages/{}", OPEN, r -> {
            JsonObject pages = data.getAsJsonObject("pages");
            if (!pages.has(r.p(0))) throw unknown(404, "not found");
            return new Reply(200, "text/html; charset=utf-8", pages.get(r.p(0)).getAsString().getBytes(StandardCharsets.UTF_8));
        }));
        api("PATCH", "coupon/", REQUIRED, r -> {
            String code = r.arg("code") != null ? r.arg("code") : r.arg("coupon") != null ? r.arg("coupon") : r.need("couponCode");
            JsonObject c = objects(data.get("coupons")).stream().filter(x -> code.equalsIgnoreCase(str(x, "code"))).map(StubServer::dated)
                .findFirst().orElseThrow(() -> fail("COUPON_DOES_NOT_EXISTS"));
            Set<Integer> used = couponsUsed.computeIfAbsent(str(c, "code"), k -> new HashSet<>());
            if (c.has("expires") && c.get("expires").getAsLong() < now()) throw fail("COUPON_IS_EXPIRED");
            if (bool(c, "static") && used.contains(r.uid())) throw fail("STATIC_COUPON_IS_USED");
            if (!bool(c, "static") && !used.isEmpty()) throw fail("COUPON_IS_USED");
            if (bool(c, "newUserOnly") && now() - r.user.get("createdAt").getAsLong() > 7 * 86400) throw fail("USER_IS_NOT_NEW_USER");
            used.add(r.uid());
            long from = Math.max(now(), (long) dbl(r.user, "_proExpiresAt", 0));
            r.user.addProperty("_proExpiresAt", from + c.get("days").getAsLong() * 86400);
            return obj("time", r.user.get("_proExpiresAt"));
        });
        api("POST", "purchase/verify_and_receipt/", OPEN, r -> {
            String product = r.need("productId");
            JsonObject products = data.getAsJsonObject("products");
            if (!products.has(product)) throw unknown(400, "unknown product");
            JsonObject p = purchases.computeIfAbsent(r.need("token"), t -> obj("productId", product, "startTime", now(),
                "expiresAt", now() + products.get(product).getAsLong() * 86400));
            return obj("productId", p.get("productId"), "expiresAt", p.get("expiresAt"));
        });
        api("GET", "purchase/and_receipt/", OPEN, r -> {
            JsonObject p = purchases.get(r.need("token"));
            if (p == null) throw unknown(404, "not found");
            long exp = p.get("expiresAt").getAsLong();
            return obj("result", obj("startTime", ISO.format(Instant.ofEpochSecond(p.get("startTime").getAsLong())), "regionCode", "KR",
                "subscriptionState", exp > now() ? "SUBSCRIPTION_STATE_ACTIVE" : "SUBSCRIPTION_STATE_EXPIRED",
                "latestOrderId", "GPA." + Integer.toHexString(r.need("token").hashCode()),
                "acknowledgementState", "ACKNOWLEDGEMENT_STATE_ACKNOWLEDGED",
                "lineItems", arr(obj("productId", p.get("productId"), "expiryTime", ISO.format(Instant.ofEpochSecond(exp))))));
        });
        H upload = r -> {
            if (r.file == null) throw unknown(400, "no file");
            String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".jpg";
            String name = UUID.randomUUID() + ext;
            files.put(name, r.file);
            return obj("url", base + "files/" + name);
        };
        routes.add(new Route("POST", "photo/v1/upload-image", OPEN, upload));
        routes.add(new Route("POST", "photo/v1/qa-upload-image-s3", OPEN, upload));
        routes.add(new Route("GET", "files/{}", OPEN, r -> {
            byte[] bytes = files.get(r.p(0));
            if (bytes == null && !r.p(0).endsWith(".png")) throw unknown(404, "not found");
            return new Reply(200, bytes == null ? "image/png" : "image/jpeg", bytes == null ? PNG : bytes);
        }));
    }
}
