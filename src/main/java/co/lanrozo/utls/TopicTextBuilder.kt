package co.lanrozo.utls

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import co.lanrozo.widget.HashTagSpan

object TopicTextBuilder {
    /**
     * Sets a clickable [HashTagSpan] on each tag of [hashTagList] that occurs in the text right after a '#'.
     */
    fun highlightHashTags(
        context: Context,
        originalText: String?,
        hashTagList: List<String>?,
        hashTagClickListener: (String, String) -> Unit
    ): SpannableString {
        // Null or empty text yields an empty spannable; no tags yields the text without spans.
        if (originalText.isNullOrEmpty()) return SpannableString.valueOf("")
        if (hashTagList.isNullOrEmpty()) return SpannableString.valueOf(originalText)
        val charArray = originalText.toCharArray()
        val spannableStr = SpannableString(originalText)
        var hashTagValue: String
        // the search position starts again from the beginning for each tag
        var fromIndex = 0
        for (item in hashTagList) {
            hashTagValue = item
            if (hashTagValue.isNullOrEmpty()) continue
            // Each tag is searched from the beginning of the text, whatever the order of the list.
            fromIndex = indexOfFrom(originalText, hashTagValue, 0)
            if (fromIndex < 0) continue
            do {
                // Only an occurrence directly after '#' is linked, and the span includes the '#'.
                if (fromIndex >= 1 && charArray[fromIndex - 1] == '#') {
                    spannableStr.setSpan(
                        HashTagSpan(context, hashTagValue, "", hashTagClickListener),
                        fromIndex - 1,
                        fromIndex + hashTagValue.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Moves past the match, e.g. '#' at 4 and tag "abc" at 5 spans 4..8, and the
                    // index becomes 9.
                    fromIndex += hashTagValue.length + 1
                    break
                }
                // This occurrence has no '#' in front of it, so look for the next one after it.
                fromIndex = indexOfFrom(originalText, hashTagValue, fromIndex + hashTagValue.length)
            } while (fromIndex >= 0)
        }
        return spannableStr
    }

    private fun indexOfFrom(text: String, hashTag: String, fromIndex: Int): Int {
        return text.indexOf(hashTag, fromIndex, ignoreCase = false)
    }
}
