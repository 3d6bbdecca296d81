/*
 * Records a click on one card: its position, the refresh context it came from, and the cards on
 * display at that moment, nested as CardSnapshoot entries.
 */
package co.rendavo.android.analytics.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Callers must supply position and displayList, since neither has a default or may be null.
 * hash_tag, postType and postId default to null and, under Gson's default settings, are left out
 * of the output.
 */
data class ClickCardSnapshoot(@SerializedName("FP")
                         var position: Int,
                         @SerializedName("RD")
                         var recommendID: String?,
                         @SerializedName("FT")
                         var refreshType:String?,
                         @SerializedName("FC")
                         var refreshCount:Int?,
                         @SerializedName("TT")
                         var tabType:String?,
                              @SerializedName("L2")
                         var displayList: MutableList<CardSnapshoot>,
                              @SerializedName("HT")
                              var hash_tag: String?=null,
                              @SerializedName("UT")
                              var postType: String? = null,
                              @SerializedName("UI")
                              var postId: String? = null):Serializable
