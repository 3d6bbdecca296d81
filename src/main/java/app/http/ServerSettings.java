package app.http;

import android.content.Context;
import android.text.TextUtils;

/**
 * Where the app's server is. The hosts written in the code (and in the remote config defaults) are
 * placeholders; a test or the start command points the app at a server of its own through this
 * setting, which is read in this order:
 * <ol>
 *   <li>the system property {@value #PROPERTY} (a JVM running the app under Robolectric sets it);</li>
 *   <li>the SharedPreferences file {@value #PREFS}, key {@value #KEY_BASE_URL};</li>
 *   <li>else the base URL the caller was configured with.</li>
 * </ol>
 * The value is used as the Retrofit base URL, so it ends with a slash (one is added if missing).
 */
public final class ServerSettings {
    public static final String PROPERTY = "sylalor.api.base_url";
    public static final String PREFS = "server_settings";
    public static final String KEY_BASE_URL = "base_url";
    /** Where the geocoding server whose host the prayer SDK's services name is (a system property, else that host). */
    public static final String GEOCODER_PROPERTY = "sylalor.geocoder.base_url";
    /** Where the file hosts the code names are (a system property, else those hosts), for the files the app downloads. */
    public static final String FILES_PROPERTY = "sylalor.files.base_url";

    private ServerSettings() {
    }

    /** The base URL set in the settings, or null when none is. */
    public static String overrideBaseUrl(Context context) {
        String url = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(url) && context != null) {
            url = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, null);
        }
        if (TextUtils.isEmpty(url)) return null;
        return url.endsWith("/") ? url : url + "/";
    }

    /** The base URL to use: the one in the settings if set, else {@code configured}. */
    public static String baseUrl(Context context, String configured) {
        String url = overrideBaseUrl(context);
        return url != null ? url : configured;
    }

    /** {@code url} on the file server the setting names, path and query kept; with none set, or on this machine, as it is. */
    public static String fileUrl(String url) {
        String files = System.getProperty(FILES_PROPERTY);
        if (TextUtils.isEmpty(files)) return url;
        java.net.URI uri = java.net.URI.create(url);
        if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) return url;
        return files.replaceAll("/+$", "") + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    /** Stores a base URL in the preferences (null clears it); it applies when the API client is next built. */
    public static void setBaseUrl(Context context, String url) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_BASE_URL, url).apply();
    }
}
