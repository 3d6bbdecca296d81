/*
 * Captures one scroll of a post list: its start and stop times, the cards scrolled past, and the
 * cards visible when it stopped.
 */
package co.rendavo.android.analytics.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The times are stored exactly as passed, and either list may be null when nothing was recorded.
 */
data class PostListScrollSnapshoot(@SerializedName("T1")
                                   var startScrollTime: Long,
                                    @SerializedName("T2")
                                   var stopScrollTime: Long,
                                    @SerializedName("L1")
                                   var scrolledList: List<CardSnapshoot>?,
                                    @SerializedName("L2")
                                   var stopList: List<CardSnapshoot>?,
                                    @SerializedName("HT")
                                   var hash_tag: String? = null): Serializable
