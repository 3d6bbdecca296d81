package co.rendavo.android.network.model.body;

import java.io.Serializable;

/**
 * Public fields with no annotations, so Gson uses the field names as the JSON keys.
 */
public class UploadDeepLinkDataParams implements Serializable {

    /**
     * Deep link parameters as a JSON string
     */
    public String freehand_param;
    /**
     * device_id : XXXXXX7112312
     */
    public String device_id;
}
