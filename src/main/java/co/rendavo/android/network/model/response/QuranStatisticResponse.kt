/*
 * Recitation statistics read from JSON and passed between components as a Parcelable.
 * writeToParcel writes four counters, then the day count, then each DayStatistic. Creator reads
 * them back in that same order.
 */
package co.rendavo.android.network.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuranStatisticResponse(
    @SerializedName("reciteTime")
    val reciteTime: Int,
    @SerializedName("surahRecited")
    val surahRecited: Int,
    @SerializedName("verseRecited")
    val verseRecited: Int,
    @SerializedName("quranCompletion")
    val quranCompletion: Int,
    @SerializedName("dayWiseStatistics")
    val statistic: List<DayStatistic>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Must mirror createFromParcel exactly. If the order changes on only one side, every later
     * value is read into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reciteTime)
        out.writeInt(surahRecited)
        out.writeInt(verseRecited)
        out.writeInt(quranCompletion)
        // The length prefix tells the reader how many day records follow. For three days it writes
        // 3, then three records.
        out.writeInt(statistic.size)
        statistic.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<QuranStatisticResponse> {
        override fun createFromParcel(parcel: Parcel): QuranStatisticResponse {
            val reciteTime = parcel.readInt()
            val surahRecited = parcel.readInt()
            val verseRecited = parcel.readInt()
            val quranCompletion = parcel.readInt()
            val len = parcel.readInt()
            val data = ArrayList<DayStatistic>(len)
            for (i in 0 until len) {
                // Each DayStatistic must read back exactly the bytes its own writeToParcel wrote,
                // or the next entry starts at the wrong place.
                data.add(DayStatistic.CREATOR.createFromParcel(parcel))
            }
            return QuranStatisticResponse(reciteTime, surahRecited, verseRecited, quranCompletion, data)
        }

        override fun newArray(size: Int): Array<QuranStatisticResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuranStatisticResponse> = Creator()
    }
}
