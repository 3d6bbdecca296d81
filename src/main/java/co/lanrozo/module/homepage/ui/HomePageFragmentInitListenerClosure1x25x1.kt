/*
 * Opens the last-read verse through the fragment and skips this when none is loaded.
 */
package co.lanrozo.module.homepage.ui

internal class HomePageFragmentInitListenerClosure1x25x1(
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        val verse = fragment.viewModel.lastReadVerse.value

        if (verse != null) {
            // A loaded verse must carry both ids, because a null id throws NullPointerException.
            fragment.openQuranDetail(
                chapterId = verse.chapterId!!,
                verseId = verse.verseId!!
            )
        }
    }
}
