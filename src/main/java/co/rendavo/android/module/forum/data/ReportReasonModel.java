/*
 * One report reason whose id matches the reason_id the report params send.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

public class ReportReasonModel {
    @SerializedName("reason_id")
    public int mReasonId;

    @SerializedName("reason")
    public String mReason;

    /**
     * Returns only the label, so string conversion shows the reason text. It is null when the key
     * was absent.
     */
    @Override
    public String toString() {
        return mReason;
    }
}
