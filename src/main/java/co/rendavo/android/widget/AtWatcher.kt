/*
 * Turns typing in an OracleEditText into mention behavior. Typing '@' at the start of the text,
 * after a space or after a newline fires the editor's trigger. A one-character backspace inside a
 * TextBadgeSpan removes the whole badge: beforeTextChanged records the badge range and strips the
 * span, then afterTextChanged deletes the remaining badge text using that range.
 */
package co.rendavo.android.widget

import android.text.Editable
import android.text.TextWatcher
import logging.Logger

class AtWatcher(private val editText: OracleEditText) : TextWatcher {
    /**
     * The badge range captured before a deletion; -1 means no badge removal is pending.
     */
    private var spanStart: Int = -1
    private var spanEnd: Int = -1

    override fun afterTextChanged(s: Editable?) {
        Logger.log("span range $spanStart $spanEnd")
        if (spanStart >= 0 && spanEnd >= 0) {
            // Example: a badge spans 5..10 and a backspace at 9 leaves it as 5..9, so delete(5, 9)
            // removes the rest. That longer delete then goes through the reset branch.
            editText.editableText.delete(spanStart, spanEnd - 1)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Logger.log("beforeTextChanged s %s, start %d, count %d, after %d", s, start, count, after)
        //delete
        if (count - after == 1 && start != 0) {
            val badgeSpans = editText.editableText.getSpans(start, start + count, TextBadgeSpan::class.java)
            if (badgeSpans == null || badgeSpans.isEmpty()) {
                return
            }
            val badgeSpan = badgeSpans.first()
            spanStart = editText.editableText.getSpanStart(badgeSpan)
            spanEnd = editText.editableText.getSpanEnd(badgeSpan)
            editText.editableText.removeSpan(badgeSpan)
            Logger.log("span range match $spanStart $spanEnd")
        } else {
            spanStart = -1
            spanEnd = -1
            Logger.log("span range reset")
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Logger.log("onTextChanged s $s, start $start, before $before, count $count")
        // Only a single inserted character qualifies, because count being 1 and above before means
        // before is 0.
        if (count > before && count == 1) {
            if (s == null) return
            val atChar = s.getOrNull(start)
            val prev = s.getOrNull(start - 1)
            if (atChar != null && atChar == '@' && (prev != null && prev == ' ' || prev == '\n' || null == prev)) {
                editText.emitTrigger(start)
            }
        }
    }

}
