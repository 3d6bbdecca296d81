/*
 * Converts between the server's yyyy-MM-dd date strings, the dd/MM/yyyy and dd MMM yyyy display
 * forms, and relative labels for epoch-millisecond timestamps. The string parsers return an empty
 * string on any failure instead of throwing. Two shared formatters, built with the default locale,
 * serve convertServerToUi, toServerDate and toUiDate.
 */
package co.rendavo.android.module.setting.editProfile

import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val serverDateFormat=SimpleDateFormat("yyyy-MM-dd")

private val uiDateFormat = SimpleDateFormat("dd/MM/yyyy")

/**
 * date convert
 * Server side format yyyy-MM-dd
 * ui facing dd/MM/yyyy
 */
fun String.convertServerToUi():String{
    // parse reads from the start and ignores trailing text, and the formatter is lenient, so an
    // out-of-range month or day rolls over instead of failing.
    return try{
        val targetDate=serverDateFormat.parse(this)
        uiDateFormat.format(targetDate)
    }catch (e:Exception){
        ""
    }
}

/**
 * format a server date for display
 * use dd MMM yyyy
 */
fun String.formatServerDateLong():String{
    return try {
        // Built fresh with the default locale on each call, so month abbreviations follow the
        // device language.
        val targetDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(targetDate)
    }catch (e:Exception){
        ""
    }
}

/**
 * convert time to ago time show
 */
fun Long.getTimeAgo():String{
    val now = System.currentTimeMillis()
    val delta = now - this
    val diffInSec = delta / 1000
    val diffInMinute = diffInSec / 60
    val diffInHour = diffInMinute / 60

    // Branches are checked in order: anything up to 1 minute 59 seconds old gives minute_ago, and
    // up to 120 minutes gives the minute count, so the hour branch only sees 2 to 23 hours; for
    // example, 150 minutes gives hours_ago with 2. Future times, a zero delta and anything 24
    // hours or older fall through to a US-locale dd/MM/yyyy date.
    return when {
        (diffInMinute <= 1 && delta > 0) -> {
            ResourceUtils.getText(R.string.minute_ago)
        }

        diffInMinute <= 120 && diffInMinute > 0 -> {
            ResourceUtils.getText(R.string.minutes_ago,diffInMinute)
        }


        diffInHour < 24 && diffInHour > 0 -> {
            ResourceUtils.getText(R.string.hours_ago,diffInHour)
        }
        else -> {
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                    Date(this)
            )
        }
    }

}

fun Date.toServerDate():String{
    return serverDateFormat.format(this)
}

fun Date.toUiDate():String{
    return uiDateFormat.format(this)
}
