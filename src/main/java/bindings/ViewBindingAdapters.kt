/*
 * Supplies two data binding adapters that turn a CleanEditText's IME search action and its text
 * edits into calls of a lambda that receives the current text as a nullable String. Both adapters
 * only attach listeners and keep no state of their own.
 */
package bindings

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.rendavo.android.module.prayertime.ui.view.CleanEditText

object ViewBindingAdapters {

    @BindingAdapter("onEditAction")
    @JvmStatic
    fun setOnEditAction(editText: CleanEditText, action: (String?) -> Unit) {
        editText.setOnEditorActionListener { v, actionId, event -> onEditorAction(action, v, actionId, event) }
    }

    private fun onEditorAction(action: (String?) -> Unit, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action calls the lambda, and any other IME action is ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            action.invoke(v.text?.toString())
        }
        // Returning false marks the action as unhandled, so the editor's default handling still
        // runs after the lambda.
        return false
    }

    @BindingAdapter("onTextChanged")
    @JvmStatic
    fun setOnTextChanged(editText: CleanEditText, action: (String?) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires after each change and passes the whole current text, not the changed range.
            override fun afterTextChanged(s: Editable?) {
                action.invoke(s?.toString())
            }
        })
    }

}
