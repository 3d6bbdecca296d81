/*
 * Opens the daily verse through the fragment, and does nothing while no daily verse is loaded.
 */
package co.lanrozo.module.homepage.ui

internal class HomePageFragmentInitListenerClosure1x24x1(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        val verse = fragment.viewModel.dailyVerse.value

        if (verse != null) {
            fragment.openQuranDetail(verse.chapterId, verse.verseId)
        }
    }
}
