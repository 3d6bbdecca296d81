package uf

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding adapters the podcast player layouts call from their generated bindings.
 */
object TextBindingAdapters {

    /**
     * Loads the artwork at [url] into [view]; a null or empty URL clears the view. With [sizeRes]
     * (a dimension resource, 0 or null for none) the image is loaded at that square size.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, sizeRes: Int?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        val request = Glide.with(view).load(url)
        if (sizeRes != null && sizeRes != 0) {
            val size = view.resources.getDimensionPixelSize(sizeRes)
            request.override(size, size).into(view)
        } else {
            request.into(view)
        }
    }
}
