package co.rendavo.android.module.web.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What every call of a web page's JS bridge carries ("UBridge.gateway"): the api it names, the
 * request id the answer echoes and a status code. HybridParamsAdapter decodes a call into the
 * subclass that its api needs (HttpHybridParams for web/proxy, GeneralHybridParams otherwise).
 */
public class BaseHybridParams implements Serializable {
    private static final long serialVersionUID = 6844474485636924719L;

    @SerializedName("api")
    private String api;

    @SerializedName("id")
    private String id;

    @SerializedName("code")
    private String code;

    public String getApi() {
        return api;
    }

    public void setApi(final String api) {
        this.api = api;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }
}
