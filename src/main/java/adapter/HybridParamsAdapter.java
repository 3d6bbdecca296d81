package adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import co.rendavo.android.module.web.params.BaseHybridParams;
import co.rendavo.android.module.web.params.GeneralHybridParams;
import co.rendavo.android.module.web.params.HttpHybridParams;
import co.rendavo.android.module.web.params.HybridInnerHttpParams;

/**
 * Decodes a JS bridge call into the params class its api needs: "web/proxy" becomes
 * HttpHybridParams with the request to make, every other api GeneralHybridParams. The
 * "parameters" member is kept as a raw JSON string, whatever its JSON type.
 */
public class HybridParamsAdapter implements JsonDeserializer<BaseHybridParams> {
    private final Gson gson = new Gson();

    @Override
    public BaseHybridParams deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        JsonElement parameters = object.get("parameters");
        String parametersStr = parameters == null || parameters.isJsonNull() ? null
                : parameters.isJsonPrimitive() ? parameters.getAsString() : parameters.toString();
        JsonObject copy = object.deepCopy();
        copy.remove("parameters");
        JsonElement api = object.get("api");
        if (api != null && api.isJsonPrimitive() && "web/proxy".equals(api.getAsString())) {
            HttpHybridParams params = gson.fromJson(copy, HttpHybridParams.class);
            params.setParametersStr(parametersStr);
            if (parametersStr != null) {
                params.setInnerHttpParams(gson.fromJson(parametersStr, HybridInnerHttpParams.class));
            }
            return params;
        }
        GeneralHybridParams params = gson.fromJson(copy, GeneralHybridParams.class);
        params.setParameters(parametersStr);
        return params;
    }
}
