package co.rendavo.android.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The discount badge of a paywall plan card ("-25%"): a text label that the card shows or hides.
 * It is drawn as plain text, without the slanted ribbon.
 */
class SlantedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
