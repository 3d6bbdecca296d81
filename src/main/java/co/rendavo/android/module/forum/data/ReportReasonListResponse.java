/*
 * Gson response carrying the list of report reasons.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportReasonListResponse {

    @SerializedName("report_list")
    public List<ReportReasonModel> mReportList;


}
