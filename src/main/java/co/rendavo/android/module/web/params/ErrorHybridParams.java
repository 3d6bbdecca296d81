/*
 * Holds a hybrid call whose parameters arrive as a nested HybridInnerHttpParams object, not a raw
 * string, together with a callback name. Both are set and read through plain accessors.
 */
package co.rendavo.android.module.web.params;

public class ErrorHybridParams extends BaseHybridParams {
    private static final long serialVersionUID = 6844474485636924719L;

    private String callback;
    /**
     * Stays null until setParameters is called.
     */
    private HybridInnerHttpParams parameters;
    private String id;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCallback() {
        return callback;
    }

    public HybridInnerHttpParams getParameters() {
        return parameters;
    }

    public void setCallback(final String callback) {
        this.callback = callback;
    }

    public void setParameters(final HybridInnerHttpParams parameters) {
        this.parameters = parameters;
    }
}
