/*
 * A clickable text view styled as a comment prompt. It shows the add-a-comment text in grey on a
 * rounded background, padded 12dp on the left.
 */
package co.lanrozo.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sylalor.android.R
import app.extensions.dpToPx
import org.jetbrains.anko.textColor

class InputArea : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setText(R.string.add_a_comment)
        setBackgroundResource(R.drawable.shape_default_color_radius_17)
        gravity = Gravity.START
        // A DIP unit does not follow the user's font scale, unlike SP.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        this.textColor = ContextCompat.getColor(context, R.color.grey_light_text_primary_color)
        isClickable = true

        setPadding(dpToPx(12), 0, 0, 0)
        // This replaces the START gravity set above, so the text ends up vertically centered at
        // the left.
        gravity = Gravity.CENTER_VERTICAL
    }
}
