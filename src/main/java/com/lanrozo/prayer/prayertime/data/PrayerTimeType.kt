/*
 * Lists the prayer time kinds with numeric codes, plus integer constants that repeat most of those
 * codes. format turns a stored name into a constant, defaulting to Fajr, and getAllCode returns
 * the integer constants as an array.
 */
package com.lanrozo.prayer.prayertime.data

//此类用于定义有关时间和时间种类的常量
enum class PrayerTimeType(val code: Int) {
    Fasting(100),
    //Imsak时间
    Imsak(101),
    //Fajr时间
    Fajr(102),
    //日出时间
    Sunrise(103),
    //Dhuhr时间
    Dhuhr(104),
    //Asr时间
    Asr(105),
    //Maghrib时间
    Maghrib(106),
    //Isha时间
    Isha(107),
    Test(1100);

    companion object {
        //未知
        const val CODE_UNKNOWN = 0
        //Imsak
        const val CODE_IMASK = 101
        //Fajr
        const val CODE_FAJR = 102
        //日出
        const val CODE_SUNRISE = 103
        //Dhuhr
        const val CODE_DHUHR = 104
        //Asr
        const val CODE_ASR = 105
        //Maghrib
        const val CODE_MAGHRIB = 106
        //Isha
        const val CODE_ISHA = 107

        const val CODE_TEST = 1100
        //返回一个字符串的枚举
        fun format(name: String?): PrayerTimeType {
            PrayerTimeType.values().forEach {
                // The match is by exact, case-sensitive constant name, so "fajr" or null falls
                // back to Fajr.
                if (it.name == name) {
                    return it
                }
            }
            return PrayerTimeType.Fajr
        }
        //获取所有类型的类型码
        fun getAllCode():IntArray{
            // Nine codes, including 0 for unknown and 1100 for Test. There is no constant for
            // Fasting's 100, so that code is absent.
            return intArrayOf(CODE_UNKNOWN,CODE_IMASK,CODE_FAJR,CODE_SUNRISE,CODE_DHUHR,CODE_ASR,CODE_MAGHRIB,CODE_ISHA,CODE_TEST)
        }
    }
}
