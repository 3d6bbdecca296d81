/*
 * Writes typed pairs into SharedPreferences through a single editor, then saves them with apply,
 * which writes in the background.
 */
package app.extensions2

import android.content.SharedPreferences

fun SharedPreferences.putPreferenceValues(vararg values: Pair<String, Any>) {
    val editor = edit()
    for ((key, value) in values) {
        // An unsupported type throws before apply runs, so none of the pairs from this call are
        // saved.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            else -> throw ClassCastException("unsupported type of value extension")
        }
    }

    editor.apply()
}
