/*
 * Gson request body reporting one comment, chosen by card id, card type and comment id, with a
 * reason_id.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class ReportCommentParams {
    @SerializedName("card_id")
    public String mCardId;
    
    @SerializedName("card_type")
    public int mCardType;
    
    @SerializedName("cmt_id")
    public long mCommentId;
    
    @SerializedName("reason_id")
    public int mReasonId;
}
