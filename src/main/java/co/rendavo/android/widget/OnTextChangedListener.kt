package co.rendavo.android.widget

/** Hears each new text of a form field, after the field has validated it. */
interface OnTextChangedListener : StringCallback {
    fun onTextChanged(text: String)

    override fun onResult(result: String) = onTextChanged(result)
}
