package co.rendavo.android.module.web.params;

import com.google.gson.annotations.SerializedName;

public class GeneralHybridParams extends BaseHybridParams {
    /**
     * Shares the serialVersionUID of the other hybrid params classes; a field change here does not
     * alter it.
     */
    private static final long serialVersionUID = 6844474485636924719L;

    @SerializedName("callback")
    private String callback;

    /**
     * Kept as a raw string under the "parameters" key so callers can decode it into whatever type
     * the call needs.
     */
    @SerializedName("parameters")
    private String parameters;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Getter for property 'callback'.
     */
    public String getCallback() {
        return callback;
    }

    /**
     * Getter for property 'parameters'.
     */
    public String getParameters() {
        return parameters;
    }

    /**
     * Setter for property 'callback'.
     *
     * @param callback Value to set for property 'callback'.
     */
    public void setCallback(final String callback) {
        this.callback = callback;
    }

    /**
     * Setter for property 'parameters'.
     *
     * @param parameters Value to set for property 'parameters'.
     */
    public void setParameters(final String parameters) {
        this.parameters = parameters;
    }
}
