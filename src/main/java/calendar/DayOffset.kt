package calendar

import com.tencent.mmkv.MMKV

/** The user's correction of the hijri date, in days (added to the calculated hijri date). */
class DayOffset {

    private val store: MMKV? get() = MMKV.defaultMMKV()

    fun offset(): Int = store?.decodeInt(KEY_DAY_OFFSET, 0) ?: 0

    fun setOffset(offset: Int) {
        store?.encode(KEY_DAY_OFFSET, offset)
    }

    private companion object {
        const val KEY_DAY_OFFSET = "key_hijri_day_offset"
    }
}
