package co.rendavo.android.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * isSelected has no JSON key and holds UI selection state that is parcelled with the data.
 */
@Parcelize
data class DayStatistic(@SerializedName(value = "day")val day: String, @SerializedName(value = "readDuration")var readDuration: Int, var isSelected: Boolean = false) : Parcelable
