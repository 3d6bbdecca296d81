package co.rendavo.android.analytics.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 推荐卡片快照
 */
data class RecommendCardDisplaySnapshoot(
        @SerializedName("L1") var displayList: List<CardSnapshoot>,
        @SerializedName("CT") var cardType: Int,
        @SerializedName("CI") var cardID: String?
): Serializable
