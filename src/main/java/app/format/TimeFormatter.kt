package app.format

import android.annotation.SuppressLint

object TimeFormatter {
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun format(time: Float): String {
        // Splits seconds into minutes and seconds, truncating fractions: 125.7 gives "2:05".
        // Without a locale, digits follow the default locale.
        return String.format("%d:%02d", time.div(60).toInt(), time.rem(60).toInt())
    }

    /** A post's creation time (epoch millis) as the feed's relative label ("2 hrs ago", a date after a week). */
    @JvmStatic
    fun formatCreateTime(time: Long): String = co.rendavo.android.util.StringUtils.formatRelativeTime(time)
}
