package com.oracle.commonsdk.bindingadapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/** Binding adapters shared by the data-bound layouts. */
object CommonBindingAdapters {
    /** Shows the drawable [res]; 0 (a null item) clears the image. */
    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(imageView: ImageView, @DrawableRes res: Int) {
        imageView.setImageResource(res)
    }
}
