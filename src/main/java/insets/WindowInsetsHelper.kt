package insets

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import util.CardViewUtils

/**
 * Lays a screen out edge to edge and keeps its content clear of the system bars (as
 * BaseLorrevikActivity does for its screens).
 */
object WindowInsetsHelper {

    /** Draws [activity] behind the system bars and pads [root] by their insets. */
    fun applyInsets(activity: Activity, root: View) {
        CardViewUtils.applyEdgeToEdge(activity)
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }
}
