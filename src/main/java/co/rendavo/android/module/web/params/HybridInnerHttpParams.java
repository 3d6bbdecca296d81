package co.rendavo.android.module.web.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The request a web page asks the app to make for it (api web/proxy): method, host and path, and
 * its parameters as the page sent them; WebRepo hands them on to the server.
 */
public class HybridInnerHttpParams implements Serializable {
    private static final long serialVersionUID = 6844474485636924719L;

    @SerializedName("method")
    private String method;

    @SerializedName("host")
    private String host;

    @SerializedName("path")
    private String path;

    @SerializedName("parameters")
    private Object parameters;

    public String getMethod() {
        return method;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public Object getParameters() {
        return parameters;
    }
}
