@file:JvmName("GlideRequestExt")

package co.rendavo.android.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Glide options that crop an image to a circle (the avatars of the post screen's top bar). */
val circleGlideOption: RequestOptions = RequestOptions.circleCropTransform()

/** Loads [model] (a URL, or null for none) into the view with Glide and the given options. */
fun ImageView.load(model: Any?, options: RequestOptions) {
    Glide.with(this).load(model).apply(options).into(this)
}
