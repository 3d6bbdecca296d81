@file:JvmName("ImageViewLoadExt")

package co.rendavo.android.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import org.jetbrains.anko.attempt

/**
 * Loads [data] into the view with Glide: [placeholder] shows while loading and [error] when it
 * fails (0 for none), with the given transformations applied. A failure to start the request is
 * swallowed.
 */
fun ImageView.loadImage(
    data: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    vararg transformations: Transformation<Bitmap>
) {
    attempt {
        var request = Glide.with(this).asBitmap().load(data)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        if (transformations.isNotEmpty()) request = request.transform(*transformations)
        request.into(this)
    }
}
