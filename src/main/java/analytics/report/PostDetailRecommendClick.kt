/*
 * Carries one recommendation-card click on a post detail page, which Gson serializes under short
 * two-letter keys such as RD.
 */
package analytics.report

import com.google.gson.annotations.SerializedName

data class PostDetailRecommendClick(
    @SerializedName("RD") var recommendID: String,
    @SerializedName("CT") var cardType: Int,
    @SerializedName("CI") var cardID: String,
    @SerializedName("FP") var refreshPosition: Int,
    @SerializedName("FC") var refreshCount: Int,
    @SerializedName("FT") var refreshType: String
)
