/*
 * Builds a labeled text field in code. A row or column holds the label and an EditText, followed
 * by a divider and a hidden error line. Attributes choose the label, hint, initial text, number
 * input, stacking and alignment. Each edit runs the optional validator, which shows or hides the
 * error and recolors the divider and label, and then passes the text to the change listener.
 * isValid lets a form check the current text on demand.
 */
package co.rendavo.android.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.dpToPx
import app.extensions.getStringById
import co.rendavo.android.R.styleable
import com.sylalor.android.R
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColor

class CustomFormComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val dividerColor = Color.parseColor("#F1F3F5")
    private val errorColor = Color.parseColor("#FF3D3D")
    private val hintColor = Color.parseColor("#9F9F9F")

    private val container: LinearLayout
    private val labelView: TextView
    private val errorView: TextView
    private val inputField: EditText
    private val divider: View


    init {
        orientation = LinearLayout.VERTICAL

        val ss = context.obtainStyledAttributes(attrs, styleable.CustomFormComponent)
        val label = ss.getString(styleable.CustomFormComponent_cfc_label).orEmpty()
        val hint = ss.getString(styleable.CustomFormComponent_cfc_hint).orEmpty()
        // 1 means numeric input; any other value keeps the EditText default.
        val inputType = ss.getInt(styleable.CustomFormComponent_cfc_inputType, 0)
        // 1 stacks the label above a full-width field. Any other value puts them side by side, and
        // the field takes the remaining width by weight 1.
        val layout = ss.getInt(styleable.CustomFormComponent_cfc_layout, 0)
        val text = ss.getString(styleable.CustomFormComponent_cfc_text).orEmpty()
        // 1 aligns the input text to the end; any other value aligns it to the start.
        val gravity = ss.getInt(styleable.CustomFormComponent_cfc_gravity, 0)
        ss.recycle()

        container = LinearLayout(context).apply {
            orientation = if (layout == 1) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 12.dpToPx()
            }
        }
        addView(container)

        labelView = TextView(context).apply {
            this.text = label
            textAppearance = R.style.gilroy_medium_12sp
            setTextColor(hintColor)
            layoutParams = LayoutParams(
                if (layout == 1) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // These padding values are raw pixels, not dp.
            setPadding(16, 0, 16, 0)
            if (layout == 1) {
                (layoutParams as LayoutParams).bottomMargin = 12.dpToPx()
            }
        }
        container.addView(labelView)

        inputField = EditText(context).apply {
            textAppearance = R.style.gilory_medium_15sp
            setTextColor(Color.parseColor("#353535"))
            setBackgroundResource(0)
            backgroundColor = 0
            // A missing or empty cfc_hint falls back to the click_to_enter string.
            this.hint = if (hint.isEmpty()) getStringById(R.string.click_to_enter) else hint
            if (inputType == 1) {
                this.inputType = InputType.TYPE_CLASS_NUMBER
            }
            setPadding(16, 0, 16, 0)
            this.gravity = if (gravity == 1) Gravity.END else Gravity.START
            layoutParams = if (layout == 1) {
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            } else {
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            }
            // The initial text is set before the watcher is attached, so it triggers neither
            // validation nor the change listener.
            if (text.isNotEmpty()) {
                setText(text)
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Validation runs before the listener is called, so the error line is already
                    // updated for this text.
                    validate(s)
                    getChangeListener()?.onResult(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            })
        }
        container.addView(inputField)

        labelView.setOnClickListener {
            inputField.requestFocus()
            val inputManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
            inputManager.showSoftInput(inputField, 1)
            // Puts the cursor after the existing text.
            inputField.setSelection(inputField.text.length)
        }

        divider = View(context).apply {
            setBackgroundColor(dividerColor)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 1.dpToPx())
            (layoutParams as LayoutParams).bottomMargin = 8.dpToPx()
        }
        addView(divider)

        errorView = TextView(context).apply {
            visibility = GONE
            textAppearance = R.style.gilroy_medium_12sp
            setPadding(16, 0, 16, 0)
            setTextColor(errorColor)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = 10.dpToPx()
            }
        }
        addView(errorView)
    }

    /**
     * These fields are declared after init, so their initializers run after it. init attaches the
     * watcher only after setting the text, so no callback reads these fields before then.
     */
    private var errorMessage: String? = null
    private var valid = false
    private var hasError = false
    private var changeListener: StringCallback? = null
    private var validator: TextProcessor? = null

    private fun hideError() {
        errorView.visibility = View.GONE
        hasError = false
        divider.backgroundColor = dividerColor
        labelView.textColor = hintColor
    }

    private fun showError(error: String) {
        errorView.visibility = View.VISIBLE
        errorView.text = error
        hasError = true
        divider.backgroundColor = errorColor
        labelView.textColor = errorColor
    }

    private fun validate(s: Editable) {
        val text = s.toString()
        if (validator != null) {
            if (!validator!!.isValid(text)) {
                // A set errorMessage takes precedence over the validator's text. For example, a
                // rejected "" shows errorMessage if it is set, and otherwise
                // validator.transform("").
                val transformed = errorMessage ?: validator!!.transform(text)
                showError(transformed)
                valid = false
            } else {
                hideError()
                valid = true
            }
        } else {
            // Without a validator every text counts as valid, and any shown error is cleared.
            hideError()
            valid = true
        }
    }

    fun isValid(): Boolean {
        // Re-runs validation on the current text, so a validator set after the last edit still
        // applies.
        validate(inputField.text)
        return valid
    }

    fun getChangeListener(): StringCallback? = changeListener

    fun setChangeListener(listener: StringCallback?) {
        changeListener = listener
    }

    fun setText(text: String) {
        inputField.setText(text)
    }

    fun setValidator(validator: TextProcessor?) {
        this.validator = validator
    }

    /** The form callers' names: the field's text, its change listener and its check. */
    fun setInputText(text: String) = setText(text)

    /**
     * An OnTextChangedListener is passed where a StringCallback is expected, so it must be a
     * subtype of StringCallback.
     */
    fun setOnTextChangedListener(listener: OnTextChangedListener?) = setChangeListener(listener)

    /**
     * This public overload takes no arguments and does its work through isValid and the private
     * validate(Editable).
     */
    fun validate(): Boolean = isValid()
}
