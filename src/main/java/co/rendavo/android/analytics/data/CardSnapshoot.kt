/*
 * Describes one feed card as a serializable record whose fields Gson writes under short two-letter
 * keys. Every field is optional and defaults to null, so a partly filled card still serializes.
 */
package co.rendavo.android.analytics.data

import com.google.gson.annotations.SerializedName
import com.sylalor.android.analytics.dataanalytics.model.SC
import java.io.Serializable

data class CardSnapshoot(@SerializedName("RD")
                         var recommendID: String? = null,
                         @SerializedName("CH")
                         var channelId: String? = null,
                         @SerializedName("CI")
                         var cardID: String? = null,
                         @SerializedName("AI")
                         var adId: String? = null,
                         @SerializedName("FT")
                        var refreshType:String? = null,
                         @SerializedName("FP")
                         var refreshPosition:Int?=null,
                         @SerializedName("FC")
                         var refreshCount:Int?=null,
                         @SerializedName("TT")
                         var tabType:String?=null,
                         @SerializedName("UT")
                         var postType: String? = null,
                         @SerializedName("UI")
                         var postId: String? = null) : Serializable{
    /**
     * Returns false only when refreshType equals the value of
     * SC.RESERVED_VAULE.REFRESH_TYPE_PUBLISH. Kotlin's != compares with equals, so a null
     * refreshType still reports whenever that value is non-null.
     */
    fun needReport(): Boolean {
        return refreshType != SC.RESERVED_VAULE.REFRESH_TYPE_PUBLISH.getValue()
    }
}
