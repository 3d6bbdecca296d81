/*
 * Holds a hybrid call's callback name, the raw "parameters" value as a string, and a separately
 * set HybridInnerHttpParams object. Gson maps the first two from the JSON keys "callback" and
 * "parameters".
 */
package co.rendavo.android.module.web.params;

import com.google.gson.annotations.SerializedName;

public class HttpHybridParams extends BaseHybridParams {
    private static final long serialVersionUID = 6844474485636924719L;
    @SerializedName("callback")
    private String callback;

    private HybridInnerHttpParams innerHttpParams;

    /**
     * Keeps the "parameters" value unparsed. Any structured form has to be stored separately
     * through setInnerHttpParams.
     */
    @SerializedName("parameters")
    private String parametersStr;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCallback() {
        return callback;
    }

    public HybridInnerHttpParams getInnerHttpParams() {
        return innerHttpParams;
    }

    public String getParametersStr() {
        return parametersStr;
    }

    public void setCallback(final String callback) {
        this.callback = callback;
    }

    public void setInnerHttpParams(final HybridInnerHttpParams innerHttpParams) {
        this.innerHttpParams = innerHttpParams;
    }

    public void setParametersStr(final String parametersStr) {
        this.parametersStr = parametersStr;
    }
}
