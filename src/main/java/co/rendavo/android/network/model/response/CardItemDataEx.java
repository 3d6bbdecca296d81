/*
 * Serializable holder that Gson fills with two integers from content_detail and metadata; it
 * declares no accessors.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardItemDataEx implements Serializable {

    private static final long serialVersionUID = -2995612822226255452L;

    @SerializedName("content_detail")
    private int contentDetail;

    @SerializedName("metadata")
    private int metaData;

}
