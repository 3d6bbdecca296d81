// Stand-in for the app's own server (it can't be had; the hosts written in the code are placeholders).
// A small HTTP server on loopback that answers the endpoints the app calls at its start, from the data
// it holds and from what the app sent it. app.http.ServerSettings points the app's base URLs at it:
// start() sets the system property sylalor.api.base_url to this server's address.
package app.http.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.http.ServerSettings;

/**
 * The server's answers are the app's envelope {@code {"code": "SUCCESS", "msg": "", "data": …}}; a path
 * it does not know gets HTTP 404 with code NOT_FOUND, which ends in the app's own error path. Each part
 * adds the endpoints its jobs call with {@link #route}.
 */
public final class ApiServerStandIn {

    /** One request as the app sent it. */
    public static final class Call {
        public final String method;
        public final String path;
        /** A key given more than once (month[]=a&month[]=b) holds its values joined by commas. */
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Call(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The request body as JSON, or null when there is none or it is not JSON. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** Answers a call with the JSON of the envelope's data (null for none). */
    public interface Answer {
        String data(Call call);
    }

    public static final String OK = "SUCCESS";

    private final HttpServer server;
    private final Map<String, Answer> routes = new ConcurrentHashMap<>();
    private final List<Call> received = new CopyOnWriteArrayList<>();
    /** The cards of the home feed, as JSON objects; a test may add its own. */
    public final List<String> homeCards = new CopyOnWriteArrayList<>();
    /** What the app last posted to each path (device info, open-app report, …). */
    public final Map<String, String> stored = new ConcurrentHashMap<>();
    /** The newest version code the server knows; 0 means the client's own, so no update is offered. */
    public volatile int latestVersionCode = 0;
    /** What is new in that version, as the update prompt shows it. */
    public volatile String latestChangelog = "";
    private final Gson gson = new Gson();

    private ApiServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        startRoutes();
    }

    /** Starts a server on a free loopback port and points the app's base URLs at it. */
    public static ApiServerStandIn start() throws IOException {
        return start(0);
    }

    public static ApiServerStandIn start(int port) throws IOException {
        ApiServerStandIn s = new ApiServerStandIn(port);
        s.server.start();
        System.setProperty(ServerSettings.PROPERTY, s.baseUrl());
        return s;
    }

    public String baseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        if (baseUrl().equals(System.getProperty(ServerSettings.PROPERTY))) {
            System.clearProperty(ServerSettings.PROPERTY);
        }
    }

    /** Answers {@code method path} (path without the leading slash, e.g. "api-server/homepage/v6"). */
    public void route(String method, String path, Answer answer) {
        routes.put(method + " " + path, answer);
    }

    public List<Call> received() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    /** The endpoints the start calls (ApiService / AppRepository). */
    private void startRoutes() {
        route("GET", "api-server/account/appversion", call -> {
            int client = intOf(call.query.get("c"));
            int version = latestVersionCode != 0 ? latestVersionCode : intOf(call.query.get("v"));
            Map<String, Object> latest = new LinkedHashMap<>();
            latest.put("id", version);
            latest.put("client", client);
            latest.put("version", String.valueOf(version));
            latest.put("forceUpdate", 0);
            latest.put("changelog", latestChangelog);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lastest_version", latest);
            data.put("force_update", false);
            return gson.toJson(data);
        });
        route("POST", "api-server/account/open-app", call -> {
            stored.put(call.path, call.body);
            return "{\"is_pop_window\":0}";
        });
        route("POST", "api-server/account/device_info", call -> {
            stored.put(call.path, call.body);
            return null;
        });
        route("GET", "api-server/msg/info-v2/user-info", call -> "{\"total_unread_count\":0}");
        route("GET", "api-server/homepage/v6", call -> "{\"offset\":" + homeCards.size()
                + ",\"card_list\":[" + String.join(",", homeCards) + "],\"has_more\":false,\"has_adver\":false,"
                + "\"hp_refreshed\":true,\"adver_position_list\":[]}");
        duasRoutes();
        prayerRoutes();
        // the podcast player's listening history (HistoryService): what the app posted, oldest first
        route("POST", "v1/history", call -> {
            history.add(call.body);
            return null;
        });
    }

    /** The podcast listening history the app posted (HistoryService), each a JSON body. */
    public final List<String> history = new CopyOnWriteArrayList<>();

    /** The duas: each a JSON object with its topic_id beside the dua's own fields; a test may add its own. */
    public final List<Map<String, Object>> duas = new CopyOnWriteArrayList<>();
    /** The duas topics (the home's categories), as topic_id, topic_title, image_url. */
    public final List<Map<String, Object>> duasTopics = new CopyOnWriteArrayList<>();

    /** The duas endpoints (DuasService): the home (daily duas and topics), all duas, a topic's duas, one dua. */
    private void duasRoutes() {
        String[][] topics = {{"1", "Morning and evening"}, {"2", "Travel"}, {"3", "Food and drink"}};
        for (String[] t : topics) {
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("topic_id", t[0]);
            topic.put("topic_title", t[1]);
            topic.put("image_url", "");
            duasTopics.add(topic);
        }
        String[][] list = {{"11", "1", "Dua on waking up"}, {"12", "1", "Dua in the evening"}, {"21", "2", "Dua for travelling"},
                {"31", "3", "Dua before eating"}};
        for (String[] d : list) {
            Map<String, Object> dua = new LinkedHashMap<>();
            dua.put("dua_id", d[0]);
            dua.put("topic_id", d[1]);
            dua.put("dua_title", d[2]);
            dua.put("list_title", d[2]);
            dua.put("dua_arabic", "");
            dua.put("dua_meaning", "");
            dua.put("source", "");
            duas.add(dua);
        }
        route("GET", "x-api/scripture/duas/homepage", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("daily_duas", duas.subList(0, Math.min(2, duas.size())));
            List<Map<String, Object>> topicList = new ArrayList<>();
            for (Map<String, Object> t : duasTopics) {
                Map<String, Object> topic = new LinkedHashMap<>(t);
                topic.put("duas_number", String.valueOf(duasOf(t.get("topic_id")).size()));
                topicList.add(topic);
            }
            data.put("topic_list", topicList);
            return gson.toJson(data);
        });
        route("GET", "x-api/scripture/duas/all-list", call -> gson.toJson(duas));
        route("GET", "x-api/scripture/duas/topic-list", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map<String, Object> t : duasTopics) {
                if (t.get("topic_id").equals(call.query.get("topic_id"))) data.put("topic", t);
            }
            data.put("dua_list", duasOf(call.query.get("topic_id")));
            return gson.toJson(data);
        });
        route("GET", "x-api/scripture/duas/detail", call -> {
            for (Map<String, Object> d : duas) {
                if (d.get("dua_id").equals(call.query.get("dua_id"))) return gson.toJson(d);
            }
            return null;
        });
    }

    /** The monthly prayer times, by "location month" (month as yyyy-MM): the day list and when it was put. */
    private final Map<String, Map<String, Object>> prayerMonths = new ConcurrentHashMap<>();

    /** Holds a month's prayer times for a location: each day's date (yyyy-MM-dd) with its times by prayer type ("Dhuhr" -> "12:34"). */
    public void putPrayerMonth(String location, String month, Map<String, Map<String, String>> days) {
        List<Map<String, Object>> dayList = new ArrayList<>();
        days.forEach((date, times) -> {
            List<Map<String, String>> timeList = new ArrayList<>();
            times.forEach((type, time) -> {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("prayerType", type);
                item.put("prayerTime", time);
                timeList.add(item);
            });
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date);
            day.put("prayer_time_list", timeList);
            dayList.add(day);
        });
        Map<String, Object> held = new LinkedHashMap<>();
        held.put("prayer_day_list", dayList);
        held.put("prayer_time_update_timestamp", System.currentTimeMillis());
        prayerMonths.put(location + " " + month, held);
    }

    /** The prayer endpoints (PrayerApiService): the newest update time of the asked months, and their times; none held, no data. */
    private void prayerRoutes() {
        route("GET", "x-api/prayer/monthly-version", call -> {
            List<Map<String, Object>> months = prayerMonthsOf(call);
            return months.isEmpty() ? null : String.valueOf(newestUpdate(months));
        });
        route("GET", "x-api/prayer/monthly-time/v1", call -> {
            List<Map<String, Object>> months = prayerMonthsOf(call);
            if (months.isEmpty()) return null;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("prayer_time_monthly", months);
            data.put("prayer_time_update_timestamp", newestUpdate(months));
            return gson.toJson(data);
        });
    }

    private List<Map<String, Object>> prayerMonthsOf(Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String month : String.valueOf(call.query.get("month[]")).split(",")) {
            Map<String, Object> held = prayerMonths.get(call.query.get("location") + " " + month);
            if (held != null) out.add(held);
        }
        return out;
    }

    private static long newestUpdate(List<Map<String, Object>> months) {
        long newest = 0;
        for (Map<String, Object> m : months) newest = Math.max(newest, (Long) m.get("prayer_time_update_timestamp"));
        return newest;
    }

    private List<Map<String, Object>> duasOf(Object topicId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : duas) {
            if (d.get("topic_id").equals(topicId)) out.add(d);
        }
        return out;
    }

    /** A request's query, decoded; a key given more than once holds its values joined by commas. */
    static Map<String, String> queryOf(String raw) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                query.merge(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"), (a, b) -> a + "," + b);
            }
        }
        return query;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = queryOf(ex.getRequestURI().getRawQuery());
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            Call call = new Call(ex.getRequestMethod(), path, query, headers, read(ex.getRequestBody()));
            received.add(call);
            Answer answer = routes.get(call.method + " " + path);
            if (answer == null) {
                send(ex, 404, "{\"code\":\"NOT_FOUND\",\"msg\":\"no such endpoint: " + path + "\"}");
                return;
            }
            String data = answer.data(call);
            send(ex, 200, "{\"code\":\"" + OK + "\",\"msg\":\"\"" + (data == null ? "" : ",\"data\":" + data) + "}");
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":\"ERROR\",\"msg\":" + gson.toJson(String.valueOf(e.getMessage())) + "}");
        }
    }

    private static int intOf(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Runs the server alone: {@code java app.http.server.ApiServerStandIn [port]}; prints its base URL. */
    public static void main(String[] args) throws IOException {
        ApiServerStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }
}
