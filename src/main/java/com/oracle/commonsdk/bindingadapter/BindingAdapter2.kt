/*
 * Data-binding adapters for ImageView. loadImage sends a uri through Glide, starting from the
 * shared GlideDefaults options, with an optional circle crop and a drawable used as both
 * placeholder and error image. setImageSource sets a drawable resource for android:src.
 */
package com.oracle.commonsdk.bindingadapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

object BindingAdapter2 {
    @JvmStatic
    @BindingAdapter(value = ["uri","circle","defaultDrawable"],requireAll = false)
    fun loadImage(imageView: ImageView, uri:String?,circle:Boolean?, @DrawableRes defaultDrawable: Int?) {
        // With no uri and no default drawable there is nothing to show, so no request is made. An
        // empty uri that has a drawable still goes through Glide.
        if (uri.isNullOrEmpty() && defaultDrawable == null)
            return
        Glide.with(imageView.context)
            .load(uri).apply(GlideDefaults.options.clone().apply {
                if(circle == true)
                    transform(CircleCrop())
                // Ids of zero or below are ignored. For example, 0 sets neither a placeholder nor
                // an error image.
                defaultDrawable?.takeIf { it > 0 }?.let {
                    placeholder(it)
                    error(it)
                }
            })
            .into(imageView)
    }
    @JvmStatic
    @BindingAdapter(value = ["android:src"],requireAll = false)
    fun setImageSource(imageView: ImageView, @DrawableRes defaultDrawable: Int) {
        imageView.setImageResource(defaultDrawable)
    }
}
