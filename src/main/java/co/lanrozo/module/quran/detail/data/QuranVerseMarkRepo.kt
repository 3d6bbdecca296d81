/*
 * Holds verse mark colours keyed by mark id in a private map. The nested VerseMarksUpdater
 * callback replaces that map wholesale each time a list is loaded.
 */
package co.lanrozo.module.quran.detail.data

import com.bravevan.quran.model.QuranVerseMark

class QuranVerseMarkRepo {

    private val verseMarks = mutableMapOf<Int, String?>()

    // Replaces the cached verse marks with the loaded ones.
    private class VerseMarksUpdater(
        private val repo: QuranVerseMarkRepo
    ) : (List<QuranVerseMark>?) -> Unit {
        override fun invoke(quranVerseMarks: List<QuranVerseMark>?) {
            // A null or empty list clears every mark, so no colours from an earlier load remain.
            if (quranVerseMarks == null || quranVerseMarks.isEmpty()) {
                repo.verseMarks.clear()
            } else {
                repo.verseMarks.clear()
                quranVerseMarks.forEach { mark ->
                    repo.verseMarks[mark.id] = mark.markColor
                }
            }
        }
    }
}
