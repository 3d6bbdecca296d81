/*
 * Opens the Quran detail screen for a result at the daily verse, passing the homepage location
 * value.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.base.ActivityNavigator
import com.sylalor.android.analytics.dataanalytics.model.SC

internal class HomePageFragmentInitListenerClosure1x19x1(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        // If no daily verse is loaded, the screen still opens, with null chapter and verse ids.
        val detail = fragment.viewModel.dailyVerse.value

        ActivityNavigator.openQuranDetailForResult(
            fragment.requireActivity(),
            detail?.chapterId,
            null,
            detail?.verseId,
            SC.LOCATION.HOMEPAGE_UMMA_V2.value
        )
    }
}
