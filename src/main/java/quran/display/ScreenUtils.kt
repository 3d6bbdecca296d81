package quran.display

import android.content.Context
import android.content.res.Configuration

/**
 * How the mushaf is laid out on this screen: a tablet (smallest width of 600dp or more) takes the
 * tablet page images, and shows two pages side by side in landscape.
 */
object ScreenUtils {

    fun isTablet(context: Context, pageManager: PageManager): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    fun isDualPages(context: Context, pageManager: PageManager): Boolean =
        isTablet(context, pageManager) &&
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
