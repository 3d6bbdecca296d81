/*
 * Data-binding adapters that let layout XML drive a TextView's description and a SeekBar's
 * interactivity through the settingDesc and canScroll attributes.
 */
package app.binding

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter

object BindingAdapters {
    @BindingAdapter("settingDesc")
    @JvmStatic
    fun setSettingDesc(view: TextView, desc: String?) {
        // A null, empty or whitespace-only desc makes the view GONE, so it takes no space.
        if (desc == null || desc.isBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = desc
        }
    }

    @BindingAdapter("canScroll")
    @JvmStatic
    fun setCanScroll(bar: SeekBar, canScroll: Boolean) {
        // Each flag takes the negation of canScroll.
        bar.isClickable = !canScroll
        bar.isEnabled = !canScroll
        bar.isSelected = !canScroll
        bar.isFocusable = !canScroll
    }

}
