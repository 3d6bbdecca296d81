/*
 * Wraps the displayed cards and an optional hash tag as one serializable record.
 */
package co.rendavo.android.analytics.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DisplayCardSnapshoot @JvmOverloads constructor(@SerializedName("L1")
                                var displayList: List<CardSnapshoot>,
                                @SerializedName("HT")
                                var hash_tag: String? = null) : Serializable
