// Stand-in for the geocoding server that PrayerApiService and NominatimApi name (nominatim.openstreetmap.org, which
// can't be had here): a small HTTP server on loopback that finds places by name and the nearest place to a point,
// among the few it holds. start() sets the system property app.http.ServerSettings.GEOCODER_PROPERTY, which points
// the prayer SDK's client at it.
package app.http.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.http.ServerSettings;

public final class GeocoderStandIn extends LoopbackStandIn {

    /** {city, state, country, country code, latitude, longitude} */
    private static final Object[][] PLACES = {
            {"Jakarta", "DKI Jakarta", "Indonesia", "id", -6.2088, 106.8456},
            {"Surabaya", "Jawa Timur", "Indonesia", "id", -7.2575, 112.7521},
            {"Bandung", "Jawa Barat", "Indonesia", "id", -6.9175, 107.6191},
            {"Medan", "Sumatera Utara", "Indonesia", "id", 3.5952, 98.6722},
            {"Kuala Lumpur", "Kuala Lumpur", "Malaysia", "my", 3.1390, 101.6869},
            {"Istanbul", "Istanbul", "Turkey", "tr", 41.0082, 28.9784},
            {"Cairo", "Cairo", "Egypt", "eg", 30.0444, 31.2357},
            {"Makkah", "Makkah", "Saudi Arabia", "sa", 21.3891, 39.8579},
            {"Madinah", "Madinah", "Saudi Arabia", "sa", 24.5247, 39.5692},
            {"London", "England", "United Kingdom", "gb", 51.5074, -0.1278},
    };

    private final Gson gson = new Gson();

    private GeocoderStandIn() throws IOException {
        super(ServerSettings.GEOCODER_PROPERTY);
    }

    /** Starts the server on a free loopback port and points the geocoder setting at it. */
    public static GeocoderStandIn start() throws IOException {
        GeocoderStandIn s = new GeocoderStandIn();
        s.startServing();
        return s;
    }

    private Map<String, Object> json(int id) {
        Object[] p = PLACES[id];
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("city", p[0]);
        address.put("state", p[1]);
        address.put("country", p[2]);
        address.put("countryCode", p[3]);
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("place_id", id + 1);
        place.put("lat", p[4]);
        place.put("lon", p[5]);
        place.put("name", p[0]);
        place.put("display_name", p[0] + ", " + p[1] + ", " + p[2]);
        place.put("address", address);
        return place;
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = ApiServerStandIn.queryOf(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        String body;
        if (path.endsWith("/search")) {
            // a free-text query (q) or a city name (city): the places whose city, state or country starts with it
            String name = query.containsKey("q") ? query.get("q") : query.getOrDefault("city", "");
            String wanted = name.trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (int id = 0; id < PLACES.length && !wanted.isEmpty(); id++) {
                for (int field = 0; field < 3; field++) {
                    if (((String) PLACES[id][field]).toLowerCase(Locale.ROOT).startsWith(wanted)) {
                        found.add(json(id));
                        break;
                    }
                }
            }
            body = gson.toJson(found);
        } else if (path.endsWith("/reverse")) {
            // the place nearest to the point
            double lat = Double.parseDouble(query.getOrDefault("lat", "0"));
            double lon = Double.parseDouble(query.getOrDefault("lon", "0"));
            int nearest = 0;
            for (int id = 1; id < PLACES.length; id++) {
                if (distance(id, lat, lon) < distance(nearest, lat, lon)) nearest = id;
            }
            body = gson.toJson(json(nearest));
        } else {
            send(ex, 404, "{\"error\":\"Unable to geocode\"}");
            return;
        }
        send(ex, 200, body);
    }

    private static double distance(int id, double lat, double lon) {
        double dLat = (double) PLACES[id][4] - lat, dLon = (double) PLACES[id][5] - lon;
        return dLat * dLat + dLon * dLon;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
