/*
 * Gson request body sending the card id under the post_id key.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class DeletePostRequest {
    @SerializedName("post_id")
    public String mCardId;
}
