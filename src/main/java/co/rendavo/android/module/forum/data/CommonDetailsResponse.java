/*
 * Gson response wrapping a CardItemData under the content_detail key.
 */
package co.rendavo.android.module.forum.data;

import co.rendavo.android.network.model.response.CardItemData;

import com.google.gson.annotations.SerializedName;

public class CommonDetailsResponse {

    @SerializedName("content_detail")
    public CardItemData mPostData;
}
