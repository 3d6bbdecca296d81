package u5

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** Marks every occurrence of the search text (ignoring case) in bold, for the Quran search lists. */
object SearchTextHighlighter {
    @JvmStatic
    fun highlight(searchText: String?, text: String?): CharSequence {
        val result = SpannableString(text ?: "")
        if (searchText.isNullOrEmpty()) return result
        var start = result.indexOf(searchText, ignoreCase = true)
        while (start >= 0) {
            result.setSpan(StyleSpan(Typeface.BOLD), start, start + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = result.indexOf(searchText, start + searchText.length, ignoreCase = true)
        }
        return result
    }
}
