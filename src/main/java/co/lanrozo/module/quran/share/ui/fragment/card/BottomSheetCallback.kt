/*
 * Couples the bottom sheet's movement to views in BlessingCardContainerFragment. While sliding,
 * the coordinator layout and shadow fade out and the foreground gradient fades in and is resized.
 * Dragging hides the fragment's panels and collapses a tall placeholder, and settling collapsed
 * resizes the placeholder to fill the sheet below its peek.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

import android.view.View
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.share.view.HandleBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetCallback(
    private val behavior: HandleBottomSheetBehavior,
    private val fragment: BlessingCardContainerFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // BottomSheetBehavior reports 0 when collapsed and 1 when expanded, so percent runs from 1
        // to 0 as the sheet opens.
        val percent = 1 - slideOffset
        fragment.binding.coordinatorLayout.alpha = percent
        fragment.binding.shadow.alpha = percent
        // For a container 800 high, a screen 2000 high, a handle 40 high and offset 0.5: 0.5 *
        // (400 + 2000) + 20 = 1220. The halvings are integer divisions.
        val position = percent * (fragment.binding.containerLayout.height / 2 + ResourceUtils.getSystemScreenHeight()) + fragment.binding.handleView.height / 2
        fragment.binding.foregroundGradient.alpha = slideOffset
        fragment.setViewHeight(fragment.binding.foregroundGradient, position.toInt())
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                fragment.hidePanels()
                // The placeholder is cleared only when it is at least 100 high, so a small one is
                // left alone.
                if (fragment.binding.viewPlaceHolder.height >= 100) {
                    fragment.setViewHeight(fragment.binding.viewPlaceHolder, 0)
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Placeholder fills the part of the sheet hidden below the collapsed position
                val phHeight = bottomSheet.height - behavior.peekHeight
                // A sheet 1500 high with a peek of 300 gives a placeholder 1200 high.
                fragment.setViewHeight(fragment.binding.viewPlaceHolder, phHeight)
            }
        }
    }
}
