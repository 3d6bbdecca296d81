package co.rendavo.android.widget.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows at most [collapsedLines] lines until it is expanded; [toggle] switches
 * between the two states and tells the listeners. [postMeasure] reports, once laid out, whether
 * the text is longer than the collapsed height (so the owner shows its expand row).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface ExpandStateListener {
        fun onExpand(view: ExpandableTextView)
        fun onCollapse(view: ExpandableTextView)
    }

    var collapsedLines: Int = 4
        set(value) {
            field = value
            if (!isExpand) maxLines = value
        }

    var isExpand: Boolean = false
        private set

    private val listeners = mutableListOf<ExpandStateListener>()

    init {
        maxLines = collapsedLines
    }

    fun addExpandStateListener(listener: ExpandStateListener) {
        listeners.add(listener)
    }

    fun toggle() {
        isExpand = !isExpand
        maxLines = if (isExpand) Int.MAX_VALUE else collapsedLines
        listeners.toList().forEach { if (isExpand) it.onExpand(this) else it.onCollapse(this) }
    }

    /** After the next layout, calls [callback] with true when the text needs more lines than the collapsed height. */
    fun postMeasure(callback: (Boolean) -> Unit) {
        post {
            val lines = layout?.lineCount ?: lineCount
            val ellipsized = layout?.let { l -> l.lineCount > 0 && l.getEllipsisCount(l.lineCount - 1) > 0 } ?: false
            callback(lines > collapsedLines || ellipsized)
        }
    }
}
