/*
 * Gson request body reporting a user by target_user_id with a reason_id.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class ReportUserParams {
    @SerializedName("target_user_id")
    public String mUserId;

    @SerializedName("reason_id")
    public int mReasonId;
}
