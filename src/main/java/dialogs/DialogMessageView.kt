/*
 * Sets a dialog's message from the given text or, if that is null, from a string resource, parsing
 * it as HTML only when html is on; html starts false and is never changed here.
 */
package dialogs

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

class DialogMessageView internal constructor(
  private val dialog: MaterialDialog,
  private val messageView: TextView
) {

  private var html: Boolean

  init {
    this.html = false
  }

  fun setMessage(@StringRes messageRes: Int?, message: CharSequence?) {
    // A null message falls through to resolving messageRes with the same html flag.
    val messageText = formatMessage(message, html) ?: MDUtil.resolveString(dialog, messageRes, html = html)
    messageView.text = messageText
  }

  private fun formatMessage(
    message: CharSequence?,
    html: Boolean
  ): CharSequence? {
    if (message == null) {
      return null
    }

    @Suppress("DEPRECATION")
    return if (html) Html.fromHtml(message.toString()) else message
  }
}
