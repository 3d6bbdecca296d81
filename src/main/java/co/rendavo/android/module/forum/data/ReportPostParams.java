/*
 * Gson request body reporting a card by id and type with a reason_id.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class ReportPostParams {

    @SerializedName("card_id")
    public String mCardId;

    @SerializedName("card_type")
    public int mCardType;

    @SerializedName("reason_id")
    public int mReasonId;
}
