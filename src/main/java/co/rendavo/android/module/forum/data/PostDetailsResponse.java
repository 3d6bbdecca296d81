package co.rendavo.android.module.forum.data;

import co.rendavo.android.network.model.response.CardItemData;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response wrapping a CardItemData under post_details rather than content_detail.
 */
public class PostDetailsResponse {

    @SerializedName("post_details")
    public CardItemData mPostData;
}
