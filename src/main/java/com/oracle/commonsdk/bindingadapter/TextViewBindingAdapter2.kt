package com.oracle.commonsdk.bindingadapter

import android.graphics.Paint
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter2 {
    @JvmStatic
    @BindingAdapter("strike")
    fun setStrikeThrough(view: TextView, strike: Boolean) {
        if (strike) {
            // Adds strike-through to the paint flags. false leaves the paint unchanged.
            view.paint.flags = view.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            view.invalidate()
        }
    }
}
