/*
 * Keeps mentions as offset ranges over the text, colors them, and makes the caret and backspace
 * treat each one as a unit. Every text change runs reapplySpans, which shifts the mention records
 * by the edit's length difference, recolors them and rebuilds mentionSpans, the list that the
 * selection and delete logic search. onSelectionChanged moves the caret or selection off a
 * mention's interior. MentionInputConnection turns a backspace inside a mention into
 * select-then-delete, and it shares deleteMentionPending and pendingDeletion with
 * onSelectionChanged. A text watcher passes a tag character typed at the end of the text to the
 * listener.
 */
package co.lanrozo.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.callbacks.UnaryCallback
import java.util.regex.Pattern

class MentionEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var selectionRunnable: Runnable? = null
    /**
     * True between the backspace that selected a mention and the next one; reapplySpans resets it
     * on every text change.
     */
    private var deleteMentionPending = false
    /**
     * The span that the pending backspace selected; onSelectionChanged leaves a selection matching
     * it untouched.
     */
    private var pendingDeletion: MentionSpan? = null
    /**
     * Positions of the colored mentions as of the last text change, in the same order as mentions,
     * and empty while the text is empty.
     */
    private var mentionSpans: MutableList<MentionSpan>? = null
    private var mentionInputListener: UnaryCallback<String, Unit>? = null
    /**
     * Keyed by tag; the watcher compares a typed character with these keys.
     */
    private val mentionPatterns: MutableMap<String, Pattern> = HashMap()
    private val mentions: MutableList<MentionData> = ArrayList()
    private var mentionColor = 0
    private var settingMentionText = false

    init {
        initialize()
    }

    private fun initialize() {
        mentionSpans = ArrayList(5)
        setMentionPattern("@", "@[\\u4e00-\\u9fa5\\w\\-]+")
        mentionColor = Color.RED
        addTextChangedListener(MentionTextWatcher())
    }

    fun addMention(username: String, userId: String) {
        val mentionData = MentionData()
        mentionData.username = username
        mentionData.userId = userId
        var start = 0
        if (!TextUtils.isEmpty(text)) {
            start = text!!.length-1
        }
        mentionData.start = start
        mentionData.end = (text?.length ?: 0) + username.length
        mentions.add(mentionData)
        this.append(username)
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        // Each setText posts a move of the caret to the end; the runnable is created once and
        // reused.
        if (selectionRunnable == null) {
            selectionRunnable = Runnable { this@MentionEditText.setSelection(this@MentionEditText.text!!.length) }
        }
        post(selectionRunnable)
    }

    fun registerPattern(tag: String, pattern: String?) {
        mentionPatterns[tag] = Pattern.compile(pattern)
    }

    /**
     * Returns the live list, not a copy, so it reflects later edits and deletions.
     */
    fun getMentions(): List<MentionData> {
        return mentions
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Wraps the keyboard's connection so deletes and backspace key events pass through
     * MentionInputConnection.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        return MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (pendingDeletion != null) {
            if (pendingDeletion!!.matchesRange(selStart, selEnd)) {
                return
            }
        }
        val containingMentionSpan = findContainingMention(selStart, selEnd)
        if (containingMentionSpan != null) {
            // A selection ending at a mention's end cancels a pending delete, so the next
            // backspace selects the mention again instead of deleting it.
            if (containingMentionSpan.end == selEnd) {
                deleteMentionPending = false
            }
        }
        val overlappingMentionSpan = findOverlappingMention(selStart, selEnd)
        if (overlappingMentionSpan == null) {
            return
        }
        // A caret inside a mention jumps to the nearer edge, and ties go to the end: in a mention
        // 3..7, caret 4 goes to 3 and caret 5 goes to 7.
        if (selStart == selEnd) {
            setSelection(overlappingMentionSpan.closerEdge(selStart))
        } else {
            // A range with an end inside a mention is widened to that mention's edge on that side.
            if (selEnd < overlappingMentionSpan.end) {
                setSelection(selStart, overlappingMentionSpan.end)
            }
            if (selStart > overlappingMentionSpan.start) {
                setSelection(overlappingMentionSpan.start, selEnd)
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Spans are rebuilt on every edit. The diff is positive for insertions and negative for
        // deletions; text set with its mentions is not shifted.
        reapplySpans(start, s.length, if (settingMentionText) 0 else lengthAfter - lengthBefore)
    }

    /**
     * Replaces the tracked mentions with [mentionList] and sets [text] as the content.
     */
    fun setTextWithMentions(mentionList: List<MentionData>, text: String) {
        // Mentions must be in place before setText so its text-change pass colors them. Their
        // offsets are positions in the new text, so that pass does not shift them.
        mentions.clear()
        mentions.addAll(mentionList)
        settingMentionText = true
        setText(text)
        settingMentionText = false
    }

    fun setMentionPattern(tag: String, pattern: String?) {
        mentionPatterns.clear()
        registerPattern(tag, pattern)
    }

    fun setMentionColor(color: Int) {
        mentionColor = color
    }

    fun setMentionInputListener(onMentionInputListener: UnaryCallback<String, Unit>) {
        mentionInputListener = onMentionInputListener
    }

    private inner class MentionTextWatcher : TextWatcher{

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


        }

        /**
         * Fires only for one character inserted at the end: typing "@" after "hi " gives start 3
         * with length 4, so the listener gets "@"; keys longer than one character never match.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (count == 1) {
                if (!TextUtils.isEmpty(s)) {
                    if (start >= s.length - 1) {
                        val c = s.toString()[start]
                        val it = mentionPatterns.entries.iterator()
                        while (it.hasNext()) {
                            val cMap = it.next()
                            val key = cMap.key
                            if (key == c.toString() && mentionInputListener != null) {
                                mentionInputListener?.invoke(key)
                                break
                            }
                        }
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) mentions.clear()
        }

    }

    private inner class MentionSpan(var start: Int, var end: Int) {
        fun containsRange(start: Int, end: Int): Boolean {
            return this.start <= start && this.end >= end
        }

        fun overlapsRange(start: Int, end: Int): Boolean {
            // True when either end of the range lies strictly inside; for 3..7, a caret at 3 or at
            // 7, or a range 0..9, does not overlap, but a caret at 5 does.
            return (start > this.start && start < this.end) || (end > this.start && end < this.end)
        }

        fun matchesRange(start: Int, end: Int): Boolean {
            // Accepts either order, since sendKeyEvent selects a mention from end to start.
            return this.start == start && this.end == end || this.start == end && this.end == start
        }

        fun closerEdge(index: Int): Int {
            return if (index - this.start - (this.end - index) >= 0) this.end else this.start
        }
    }

    private inner class MentionInputConnection(
        conn: InputConnection?,
        mutable: Boolean,
        editText: MentionEditText
    ) : InputConnectionWrapper(conn, mutable) {
        private val editText: EditText
        private var mentionDeleting = false

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // A single-character delete is sent as a backspace key press so mentions are handled in sendKeyEvent.
            return if (beforeLength == 1 && afterLength == 0) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL
                    )
                )
            } else super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            val selectionStart = editText.selectionStart
            val selectionEnd = editText.selectionEnd
            val span = findContainingMention(selectionStart, selectionEnd)
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                mentionDeleting = false
                // The first backspace inside a mention selects it; the next one deletes it.
                if (span == null) {
                    deleteMentionPending = false
                    return super.sendKeyEvent(event)
                }
                // A caret at the mention's start also counts as contained, but it skips this
                // branch, so the backspace deletes the character before the mention normally.
                if (!deleteMentionPending && selectionStart != span.start) {
                    deleteMentionPending = true
                    pendingDeletion = span
                    setSelection(span.end, span.start)
                    return true
                }
                deleteMentionPending = false
                // Only a non-empty selection marks the key-up to drop the record; the key-down
                // falls through to super, which deletes the selected text.
                mentionDeleting = selectionStart != selectionEnd
            } else if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_DEL) {
                // When the key-down deleted a selected mention, the matching record is dropped and
                // the event is consumed.
                if (span == null || !mentionDeleting) return super.sendKeyEvent(event)
                // Drop the mention whose span is being deleted
                val itr = mentions.iterator()
                // Records are matched by start against the span found after the delete's text
                // change, since reapplySpans shifted both by the same diff; returning right after
                // remove means the iterator is never advanced again.
                while (itr.hasNext()) {
                    val data = itr.next()
                    if (data.start == span.start) {
                        mentions.remove(data)
                        return true
                    }
                }
            }
            return super.sendKeyEvent(event)
        }

        init {
            this.editText = editText
        }
    }

    private fun reapplySpans(changeStart: Int, textLength: Int, diff: Int) {
        deleteMentionPending = false
        mentionSpans?.clear()
        val editable = text
        // With empty text the method returns here, leaving mentionSpans empty.
        if (editable == null || TextUtils.isEmpty(editable.toString())) return
        // Remove spans, then add them again
        val spans = editable.getSpans(
            0, editable.length,
            ForegroundColorSpan::class.java
        )
        // Removes every ForegroundColorSpan in the text, not only those that color mentions.
        for (span in spans) editable.removeSpan(span)
        var newStart: Int
        var newEnd: Int
        val it = mentions.iterator()
        while (it.hasNext()) {
            val mentionData = it.next()
            newStart = mentionData.start
            newEnd = mentionData.end
            // A record moves only when the change starts at or before it: inserting one character
            // at 0 before 3..7 gives 4..8, while an edit at 8, or one that starts inside the
            // mention, leaves it as it is.
            if (changeStart <= newStart && newStart + diff < textLength) {
                newStart += diff
                newEnd += diff
                mentionData.start = newStart
                mentionData.end = newEnd
            }
            // An out-of-range record is logged, and the others are still colored; its MentionSpan
            // is added anyway.
            try {
                editable.setSpan(
                    ForegroundColorSpan(mentionColor),
                    newStart,
                    newEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
            mentionSpans!!.add(MentionSpan(newStart, newEnd))
        }
    }

    /**
     * Returns the first span, in the order of mentions, whose edges (inclusive) contain the range,
     * or null.
     */
    private fun findContainingMention(selStart: Int, selEnd: Int): MentionSpan? {
        var span: MentionSpan
        for (itr in mentionSpans?.iterator() ?: return null) {
            span = itr
            if (span.containsRange(selStart, selEnd)) {
                return span
            }
        }
        return null
    }

    private fun findOverlappingMention(selStart: Int, selEnd: Int): MentionSpan? {
        var span: MentionSpan
        for (itr in mentionSpans?.iterator() ?: return null) {
            span = itr
            if (span.overlapsRange(selStart, selEnd)) {
                return span
            }
        }
        return null
    }

    companion object

}
