/*
 * Computes an image height for a card and opens the moment detail screen. When a shared view is
 * given, openCard stores the caller's ImageExitListener under a timestamp id and passes that id to
 * the detail screen. That side later reads the listener with getListener and drops it with
 * removeListener. Entries stay in the map until removeListener is called.
 */
package app.card

import android.app.Activity
import android.view.View
import app.extensions.dpToPx
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ImageSizeParser
import co.rendavo.android.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils

internal object CardLauncher {

    /**
     * With no source, the screen width is passed as both the first and third argument, capped by
     * 200 dp. Otherwise the two parsed size values are scaled to the screen width.
     */
    internal fun getSpanSize(source: String?): Int {
        val maxHeight = dpToPx(200)
        val screenWidth = ScreenUtils.getScreenWidth()
        return if (source.isNullOrEmpty()) {
            StringUtils.calculateHeight(screenWidth, maxHeight, screenWidth)
        } else {
            // parseSize must return at least two values, since indices 0 and 1 are read.
            val size = source.let { ImageSizeParser.parseSize(it) }
            StringUtils.scaleHeight(size[0], size[1], screenWidth)
        }
    }

    fun openCard(
        activity: Activity,
        item: CardItemData,
        sharedView: View?,
        position: Int,
        from: String,
        imageExitListener: ImageExitListener
    ) {
        // Without a shared view, nothing is registered, and the recommend id, position and
        // listener id are all sent as null.
        if (sharedView != null) {
            // the launch time keys the listener so the detail page can find it again
            val id = System.currentTimeMillis()
            listeners[id] = imageExitListener
            ActivityNavigator.openMomentDetail(
                activity,
                item,
                null,
                from,
                item.recommendID,
                sharedView,
                position,
                id,
                null
            )
        } else {
            ActivityNavigator.openMomentDetail(
                activity,
                item,
                null,
                from,
                null,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Keyed by the launch timestamp from openCard.
     */
    private val listeners = HashMap<Long, ImageExitListener>()

    fun getListener(id: Long): ImageExitListener? {
        // Ids of zero or below return null without a lookup, so they can serve as "no listener".
        return if (id <= 0) {
            null
        } else {
            listeners[id]
        }
    }

    fun removeListener(id: Long) {
        listeners.remove(id)
    }

    internal interface CardActionListener {
        fun onResult(text: String, eventId: Int, likeState: Int)
        fun onDismiss()
    }

    internal interface ImageExitListener {
        fun onExit(position: Int, uid: Long)
    }


}
