/*
 * Gson request body setting the like status of one comment, chosen by card id, card type and
 * comment id.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class LikeCommentParams {
    @SerializedName("card_id")
    public String mCardId;

    @SerializedName("card_type")
    public int mCardType;

    @SerializedName("cmt_id")
    public long mCommentId;

    @SerializedName("status")
    public int mStatus;
}
