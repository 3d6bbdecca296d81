/*
 * Adds a TextWatcher that passes the current text to onChanged after each edit and ignores the
 * before and during callbacks. Each call adds one more watcher.
 */
package ui.util2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.callbacks.UnaryCallback

fun EditText.doAfterTextChanged(onChanged: UnaryCallback<String, Unit>) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // In Kotlin, a null Editable becomes the string "null" here.
            onChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
