/*
 * Opens the Quran detail screen for a result at the last-read verse, passing the homepage location
 * value.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.base.ActivityNavigator
import com.sylalor.android.analytics.dataanalytics.model.SC

internal class HomePageFragmentInitListenerClosure1x20x1(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        // If no last-read verse is loaded, the screen still opens, with null ids.
        val verse = fragment.viewModel.lastReadVerse.value

        ActivityNavigator.openQuranDetailForResult(
            fragment.requireActivity(),
            verse?.chapterId,
            null,
            verse?.verseId,
            SC.LOCATION.HOMEPAGE_UMMA_V2.value
        )
    }
}
