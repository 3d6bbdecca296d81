/*
 * An AppCompatEditText that reports mention triggers. AtWatcher calls emitTrigger with the
 * position of the '@', and that position is sent to the listener as a SizedItem event.
 */
package co.rendavo.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import co.rendavo.android.chat.entity.AtUser
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

class OracleEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle) {
    private var listener: EditEventListener? = null
    /**
     * The watcher is created on first access only. LazyThreadSafetyMode.NONE skips locking, so the
     * value must be accessed from a single thread.
     */
    private val atWatcher = lazy(LazyThreadSafetyMode.NONE) { AtWatcher(this) }
    private val mentions = HashMap<TextBadgeSpan, AtUser>()

    internal fun emitTrigger(position: Int) {
        listener?.onEvent(SizedItem(position))
    }
}
