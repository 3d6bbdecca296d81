/*
 * An image view sized 40dp square with 10dp padding that can carry a count badge. Attributes give
 * the badge text colors for the normal and selected states, and whether a badge exists at all.
 * updateBadge hides the badge for counts below 1, and otherwise shows the count as text in the
 * color for the state. toggleSelected flips the selected state and moves the count by one.
 */
package co.lanrozo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import co.rendavo.android.util.StringUtils
import com.sylalor.android.R
import app.extensions.dpToPx
import q.rorbin.badgeview.QBadgeView
import q.rorbin.badgeview.Badge

class IconWithBadge(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    private val normalColor: Int
    private val selectedColor: Int
    private var count = 0
    private var showBadge: Boolean = false
    /**
     * The badge is built lazily so that showBadge has already been read from the attributes when
     * it is first used. If the flag was false, the badge stays null and every badge call below
     * does nothing.
     */
    private val badge: Badge? by lazy { if (showBadge) createBadge(this) else null }

    init {
        val padding = dpToPx(10)
        setPadding(padding, padding, padding, padding)
        val parentSize = dpToPx(40)
        layoutParams = LinearLayout.LayoutParams(parentSize, parentSize)
        isClickable = true

        val array = context.obtainStyledAttributes(attrs, co.rendavo.android.R.styleable.style_icon_with_badge)
        normalColor = array.getColor(
            0,
            ContextCompat.getColor(context, R.color.grey_dark_text_primary_color)
        )
        selectedColor = array.getColor(
            1,
            ContextCompat.getColor(context, R.color.grey_dark_text_primary_color)
        )
        showBadge = array.getBoolean(2, false)
        array.recycle()
    }

    /**
     * Binds a badge to this view with a white round background, no shadow, centered gravity and an
     * offset of 8 and -8 given in dp.
     */
    private fun createBadge(view: View): Badge =
        QBadgeView(view.context).bindTarget(view)
            .setBadgeTextColor(normalColor)
            .setBadgePadding(2f, true)
            .setBadgeTextSize(9f, true)
            .setBadgeBackground(ContextCompat.getDrawable(view.context, R.drawable.shape_round_white))
            .setShowShadow(false)
            .setGravityOffset(8f, -8f, true)
            .setBadgeGravity(Gravity.CENTER)

    fun updateBadge(count: Int, selected: Boolean): IconWithBadge {
        // The early return skips updating the selected state and stored count, so callers passing
        // 0 leave both as they were.
        if (count < 1) {
            badge?.setVisibility(View.GONE)
            return this
        }

        isSelected = selected
        this.count = count
        // The displayed text comes from abbreviateCount applied to the decimal string of the
        // count.
        val text = StringUtils.abbreviateCount(count.toString(), "")
        badge?.setVisibility(View.VISIBLE)
        badge?.setBadgeText(text)
        if (selected) badge?.setBadgeTextColor(selectedColor)
        else badge?.setBadgeTextColor(normalColor)
        return this
    }

    /**
     * Example: count 5 and unselected becomes selected with count 6, shown in the selected color.
     * Toggling back from 1 gives 0, which hides the badge.
     */
    fun toggleSelected() {
        isSelected = !isSelected
        if (isSelected) ++count else --count
        updateBadge(count, isSelected)
    }

    /**
     * Setting a count always resets the view to its unselected state.
     */
    fun setBadgeCount(count: Int) {
        updateBadge(count, false)
    }

}
