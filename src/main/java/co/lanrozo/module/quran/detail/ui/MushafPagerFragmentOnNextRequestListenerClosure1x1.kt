/*
 * When invoked as a context callback, starts audio for the stored chapter and verse with the AUDIO
 * play source; the context is unused.
 */
package co.lanrozo.module.quran.detail.ui

import android.content.Context
import co.lanrozo.module.quran.detail.ui.helpers.PlaySource

internal class MushafPagerFragmentOnNextRequestListenerClosure1x1(
    private val fragment: MushafPagerFragment,
    private val chapterId: Int,
    private val verseId: Int
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.playAudio(chapterId, verseId, PlaySource.AUDIO)
    }
}
