/*
 * A text view with two states. showFollow shows the follow label in the primary color and clears
 * the selected state. showFollowing empties the text, sets it to the grey color and sets the
 * selected state.
 */
package co.rendavo.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

class FollowButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    fun showFollow(){
        text = context.getString(R.string.add_follow_sb)
        setTextColor(ResourceUtils.getColorCompat(R.color.app_primary_color))
        isSelected = false
    }

    fun showFollowing(){
        text = ""
        setTextColor(ResourceUtils.getColorCompat(R.color.grey_light_text_primary_color))
        isSelected = true
    }
}
