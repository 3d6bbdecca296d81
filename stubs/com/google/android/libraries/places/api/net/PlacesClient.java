// Stand-in for the Google Places SDK (PlacesClient): no Places server here, so autocomplete matches the query
// against the few cities it holds (a name or country starting with it; at most five), as Places' city filter would.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    /** Place id, city, country. */
    private static final String[][] CITIES = {
        {"ChIJ-mecca", "Mecca", "Saudi Arabia"}, {"ChIJ-medina", "Medina", "Saudi Arabia"},
        {"ChIJ-cairo", "Cairo", "Egypt"}, {"ChIJ-istanbul", "Istanbul", "Turkey"},
        {"ChIJ-jakarta", "Jakarta", "Indonesia"}, {"ChIJ-kualalumpur", "Kuala Lumpur", "Malaysia"},
        {"ChIJ-karachi", "Karachi", "Pakistan"}, {"ChIJ-dhaka", "Dhaka", "Bangladesh"},
        {"ChIJ-dubai", "Dubai", "United Arab Emirates"}, {"ChIJ-london", "London", "United Kingdom"},
        {"ChIJ-lagos", "Lagos", "Nigeria"}, {"ChIJ-casablanca", "Casablanca", "Morocco"},
    };

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String q = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> found = new ArrayList<>();
        for (String[] c : CITIES) {
            if (!q.isEmpty() && found.size() < 5 && (c[1].toLowerCase(Locale.ROOT).startsWith(q) || c[2].toLowerCase(Locale.ROOT).startsWith(q))) {
                found.add(new AutocompletePrediction(c[0], c[1], c[2]));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
    }
}
