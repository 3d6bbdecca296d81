package co.lanrozo.module.homepage.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that puts the loaded drawable into the fragment's header image.
 */
class HeaderImageTarget(private val fragment: HomePageFragment) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        fragment.binding.headerImage.setImageDrawable(resource)
    }

    /**
     * On clear the placeholder replaces the last image, which must no longer be displayed.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.binding.headerImage.setImageDrawable(placeholder)
    }
}
