/*
 * Loads images into image views through Glide, always decoding them as bitmaps. A plain load
 * caches everything on disk. A sized load center-crops to a given size and swallows any exception
 * thrown while the request starts. A card load first sets the view's aspect ratio, then sizes the
 * request from the screen width, with disk caching turned on or off by the card's own flag.
 */
package app.glide

import android.content.Context
import android.widget.ImageView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.AspectRatioImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object ImageLoader {

    @JvmStatic
    fun load(context: Context, uri: String, target: ImageView) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(target)
            .asBitmap()
            .load(uri)
            .apply(options)
            .into(target)
    }

    @JvmStatic
    fun loadSized(imageView: AspectRatioImageView, width: Int, height: Int, uri: String) {
        val options = RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).override(width, height).dontAnimate()
        // Failures while starting the load are ignored
        try {
            Glide.with(imageView)
                .asBitmap()
                .load(uri as Any).run {
                    if (options != null) apply(options) else this
                }
                .into(imageView)
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun loadCardImage(imageView: AspectRatioImageView, ratio: Float, card: CardViewModel, image: Any?) {
        imageView.setAspectRatio(ratio)
        // The width is 80% of the screen and the height follows the ratio; for example, a 1080 px
        // screen gives 864 px, and a ratio of 1.5 gives a height of 576 px.
        val width = (ResourceUtils.getScreenWidth() * 0.8f).toInt()
        val target = Glide.with(imageView)
            .asBitmap()
            .load(image)
            .apply(buildCardOptions(card).override(width, (width / ratio).toInt()))
            .into(imageView)
        // This makes the target wait for any pending layout pass before it reads the view's size,
        // and requestLayout then asks for that pass after the ratio change.
        target.waitForLayout()
        imageView.requestLayout()
    }

    fun diskCacheStrategy(needDiskCache: Boolean): DiskCacheStrategy {
        return if (needDiskCache) {
            DiskCacheStrategy.ALL
        } else {
            DiskCacheStrategy.NONE
        }
    }

    fun buildCardOptions(model: CardViewModel): RequestOptions {
        return RequestOptions.centerCropTransform().diskCacheStrategy(diskCacheStrategy(model.isNeedDiskCache)).dontAnimate()
    }
}
