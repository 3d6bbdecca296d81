/*
 * Turns a request tagged with a "HYBRID: true" header into a real API call. The tagged request's
 * URL query carries the target method, host, path and a JSON parameters string. These are unpacked
 * into a POST with that JSON as its body, or a GET with the JSON fields as query parameters. An
 * empty host is replaced by the remote config base URL. If the final URL's host differs from that
 * configured host, the request gets SIG "false", and the header interceptor later drops
 * Authorization. Untagged requests pass through unchanged.
 */
package app.http;

import co.rendavo.android.util.RemoteConfig;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HybridRequestInterceptor implements Interceptor {
    private RemoteConfig hostProvider;
    HybridRequestInterceptor(RemoteConfig hostProvider) {
        this.hostProvider = hostProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request newRequest;
        if (oldRequest == null) {
            return proceed(chain, oldRequest);
        }
        // Headers.toString() writes one "name: value" line per header, and the text "HYBRID: true"
        // is matched case-sensitively within that rendering.
        if (oldRequest.headers() != null &&
                oldRequest.headers().toString().contains("HYBRID: true")) {

            Logger.tag("Hybrid").debug("webview oldRequest.method()=" + oldRequest.method());
            Logger.tag("Hybrid").debug("webview oldRequest.url()=" + oldRequest.url());

            Map<String, List<String>> parsedQuery = parseQueryParams(oldRequest.url().toString());
            // Each of the four names must be in the query. A name given without "=" yields "" (see
            // parseQueryParams), and only the first value of a repeated name is used.
            String jsonBody = parsedQuery.get("parameters").get(0);
            String method = parsedQuery.get("method").get(0);
            String host = parsedQuery.get("host").get(0);
            String path = parsedQuery.get("path").get(0);

            // For example, "host=&path=/v1/items" sends the request to the configured base URL
            // followed by "/v1/items".
            if (host == null || host.equals("")) {
                host = getHost();
                String.format("setting up new host: %s", host);
            }
            String.format("path is: %s", path);

            // Plain concatenation with no slash added between host and path.
            String url = host + path;
            // Lazily parsed numbers keep their JSON text, so 5 stays "5" rather than "5.0". An
            // empty parameters value makes Gson return null, and a GET then adds no query
            // parameters.
            Map<String, Object> myHashMap = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create().fromJson(jsonBody,
                    new TypeToken<HashMap<String, Object>>() {
                    }.getType());

            // need to handle post and get methods
            Request.Builder newRequestBuilder = oldRequest.newBuilder();
            // Methods other than POST and GET are rejected with an IOException.
            newRequest = null;
            if ("POST".equals(method)) {
                Logger.tag("Hybrid").debug("webview proxy post");
                // The parameters string is sent as the body exactly as received; the parsed map is
                // used only for GET.
                newRequestBuilder.method("POST", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody));
                newRequestBuilder.url(url);
                newRequest = newRequestBuilder.build();
            } else if ("GET".equals(method)) {
                Logger.tag("Hybrid").debug("webview proxy get");
                newRequestBuilder.url(url);
                newRequest = newRequestBuilder.build();
                // A query already present in the path is kept, and the JSON fields are appended
                // after it.
                HttpUrl.Builder urlBuilder = newRequest.url().newBuilder();
                if (myHashMap != null) {
                    for (final String key : myHashMap.keySet()) {
                        // Every JSON value becomes a query parameter through toString(); numbers
                        // keep their JSON text (5 is sent as "5"), and a null JSON value sends the
                        // name without a value.
                        urlBuilder.addQueryParameter(key, Objects.toString(myHashMap.get(key), null));
                    }
                }
                HttpUrl urlWithQuery = urlBuilder.build();
                newRequest = newRequest.newBuilder().url(urlWithQuery).build();
            } else {
                throw new IOException("Unsupported hybrid method: " + method);
            }

            // the user's Authorization header only goes to the configured API host
            if (newRequest != null && !isConfiguredHost(newRequest.url().toString())) {
                newRequest = newRequest.newBuilder().header("SIG", "false").build();
            }

            // newBuilder copies the old headers, so the HYBRID tag is still on the rewritten
            // request and is sent with it.
            if (newRequest != null &&
                    newRequest.headers() != null &&
                    newRequest.headers().toString().contains("HYBRID: true")) {

                Logger.tag("Hybrid").debug("webview proxy newRequest.method()=" + newRequest.method());
                Logger.tag("Hybrid").debug("webview proxy newRequest.url()=" + newRequest.url());
                if (newRequest.body() != null) {
                    Logger.tag("Hybrid").debug("webview newRequest.body()=" + newRequest.body());
                }

            }

        } else {
            newRequest = oldRequest;
        }

        return proceed(chain, newRequest);
    }

    private Response proceed(Chain chain, Request newRequest) throws IOException {
        return chain.proceed(newRequest);
    }

    /**
     * Parses a URL's query by hand. The text after the first "?" (up to any second "?") is split
     * on "&", then each pair is split on "=", and the name and value are URL-decoded, with "+"
     * becoming a space. A pair with no "=" maps to "", repeated names collect their values in
     * order, and a URL without a query gives an empty map. For "x?method=GET&path=%2Fa" the result
     * is method → ["GET"] and path → ["/a"].
     */
    public static Map<String, List<String>> parseQueryParams(String requestPath) {
        try {
            Map<String, List<String>> retVal = new HashMap<>();
            String[] parts = requestPath.split("\\?");
            if (parts.length > 1) {
                String[] paramPairs = parts[1].split("&");
                for (String paramPair : paramPairs) {
                    // Only the text between the first and second "=" becomes the value, so an "="
                    // inside a value must be percent-encoded to survive.
                    String[] paramValue = paramPair.split("=");
                    String param = URLDecoder.decode(paramValue[0], "UTF-8");
                    String value = "";
                    if (paramValue.length > 1) {
                        value = URLDecoder.decode(paramValue[1], "UTF-8");
                    }
                    List<String> values = retVal.get(param);
                    if (values == null) {
                        values = new ArrayList<>();
                        retVal.put(param, values);
                    }
                    values.add(value);
                }
            }

            return retVal;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }


    private String getHost() {
        return hostProvider.getBaseUrl();
    }

    private boolean isConfiguredHost(String url) {
        String configured = getHost();
        if (configured == null || configured.isEmpty()) {
            return false;
        }
        try {
            URI target = new URI(url);
            URI expected = new URI(configured);
            // A base URL without a scheme, such as a bare host name, parses with no host, so the
            // whole configured string is compared as the host.
            String expectedHost = expected.getHost() != null ? expected.getHost() : configured;
            // The host match ignores case and port. The scheme is compared only when the base URL
            // names one, so an https base rejects an http target.
            return target.getHost() != null
                    && target.getHost().equalsIgnoreCase(expectedHost)
                    && (expected.getScheme() == null || expected.getScheme().equalsIgnoreCase(target.getScheme()));
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
