/*
 * Formats millisecond values as clock text and opens the dialer. formatDuration treats its input
 * as an elapsed span, while formatTimeOfDay treats it as a point in time in the device's default
 * zone.
 */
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
            val totalSeconds = millis / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60
            // Fields are taken from the duration itself, independent of the time zone, and the
            // hour field does not wrap at a day; 90000 ms gives "01:30".
            if (millis > 3600 * 1000) {
                String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "00:00"
        }
    }

    fun formatTimeOfDay(millis: Long): String {
        // Any value under one hour, negatives included, returns "00:00" without formatting.
        if (millis < 3600 * 1000) return "00:00"
        return try {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.format(Date(millis))
        } catch (e: Exception) {
            e.printStackTrace()
            "00:00"
        }
    }

    fun dial(context: Context, phoneNum: String? = null) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Without a usable number the dialer opens empty; ACTION_DIAL only fills in the number and
        // does not place the call.
        if (!phoneNum.isNullOrBlank()) intent.data = Uri.parse("tel:$phoneNum")
        context.startActivity(intent)
    }
}
