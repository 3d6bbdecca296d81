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
     * No placeholder is set on clear, so the last image stays displayed.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
