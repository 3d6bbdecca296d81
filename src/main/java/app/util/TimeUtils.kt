package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun formatDuration(millis: Long): String {
        return try {
            // Durations longer than one hour switch to HH:mm:ss; exactly one hour still uses
            // mm:ss, so 3600000 ms formats as "00:00".
            val sdf = if (millis > 3600 * 1000) {
                SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            } else {
                SimpleDateFormat("mm:ss", Locale.getDefault())
            }
            // Date(millis) is formatted in the default time zone, so the hour field shifts by the
            // zone offset; 90000 ms gives "01:30" only where that offset is under an hour.
            sdf.format(Date(millis))
        } catch (e: Exception) {
            e.printStackTrace()
            "00:00"
        }
    }

    fun formatTimeOfDay(millis: Long): String {
        // Values under one hour return "00:00" without formatting.
        if (millis < 3600 * 1000) return "00:00"
        return try {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val temp = sdf.format(Date(millis))
            temp
        } catch (e: Exception) {
            e.printStackTrace()
            "00:00"
        }
    }

    fun dial(context: Context, phoneNum: String? = null) {
        val intent = Intent(Intent.ACTION_DIAL)
        // With no number the dialer opens empty; otherwise the raw string is appended after "tel:"
        // unescaped.
        if (!phoneNum.isNullOrBlank()) intent.data = Uri.parse("tel:$phoneNum")
        // Needs an Activity context or FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        context.startActivity(intent)
    }
}
