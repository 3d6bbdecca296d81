/*
 * Adapts a list of Quran verses to a coroutine playlist whose position lives in the inherited
 * index field. prepare, next and previous load the selected verse through the repo and pass it to
 * updateCurrentVerse, which wraps it in a VerseMp3Source with a cache key and makes it the current
 * item. The progress, title and description all derive from index and the verse list. Null chapter
 * or verse ids default to 1 in every lookup.
 */
package co.rendavo.android.player.source

import android.content.Context
import android.content.Intent
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.repository.NewQuranRepo
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.player.CoroutinePlaylistSource
import com.bravevan.quran.model.QuranVerse
import app.extensions.logTagged
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.logE

class NewTopicPlayList(
    title: String,
    topic: List<QuranVerse>?,
    index: Int,
    private val sourceType: Int,
    private val quranRepo: NewQuranRepo
) :
    CoroutinePlaylistSource<QuranVerse>(title) {

    /**
     * Holds a copy of the topic's verses, so a null topic leaves the playlist empty.
     */
    private var verses: MutableList<QuranVerse> = mutableListOf()

    init {
        topic?.let(verses::addAll)
        // The index is stored without a range check, so createItem and getDescription rely on it
        // lying in 0 until verses.size.
        this.index = index
    }

    override fun createItem(): CoroutinePlaylistSource.CoroutinePlaylistItem<QuranVerse> {
        return VerseMp3Source(verses[index])
    }

    override fun getProgress(): Float {
        // For example, index 2 with 10 verses gives 3 / 10 = 0.3.
        return (index + 1).toFloat() / verses.size
    }

    override fun getTitle(): String {
        // With index 2 and 10 verses this gives "3/10"; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d/%d", index + 1, verses.size)
    }

    override fun createIntent(context: Context): Intent {
        // name comes from the base class, and the !! throws if it is null.
        return ActivityNavigator.buildQuranTopicIntent(context, name!!, sourceType, null)
    }

    override suspend fun cacheMedia(item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>): Boolean {
        val verse = item.media
        if (verse is QuranVerse) {
            logTagged(
                "cacheMedia ${verse.chapterId}-${verse.verseId}",
                "FileDownloadTaskx"
            )
            // The lookup result is ignored, so any QuranVerse media reports true once the call
            // returns; other media types report false.
            quranRepo.getVerseWithAudioResource(
                verse.chapterId ?: 1,
                verse.verseId ?: 1,
                false
            )
            return true
        }
        return false

    }


    /**
     * Shared by prepare, next and previous. It builds the cache key from the same defaulted ids as
     * the lookups and returns whatever the base class then holds as current.
     */
    private fun updateCurrentVerse(verse: QuranVerse): CoroutinePlaylistSource.CoroutinePlaylistItem<QuranVerse> {
        val source = VerseMp3Source(verse)
        logTagged(
            "updateCurrentNewVerseQueueItem ${verse.chapterId} - ${verse.verseId}",
            "FileDownloadTaskx"
        )
        source.setCacheKey(VerseMp3Repo.getCacheKeyForVerseAudio(
            verse.chapterId ?: 1,
            verse.verseId ?: 1
        ))
        setCurrentItem(source)
        return obtainCurrentItem()!!
    }

    override fun getDescription(context: Context): String {
        return if (obtainCurrentItem() != null) {
            // This reads verses[index] through createItem rather than the current item's media.
            val verse = createItem().media
            val chapter =
                quranRepo.getChapter(verse.chapterId ?: 1)
            // The second number is the chapter's verse count, so verse 3 of a 7-verse chapter
            // named X shows "X (3:7)". A verse id of 0 or below is shown as 1.
            String.format(
                Locale.US,
                "%s (%d:%d)",
                chapter.transliteration,
                (verse.verseId ?: 1).coerceAtLeast(1),
                chapter.verseCount
            )
        } else {
            ""
        }
    }

    override fun isCached(item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>): Boolean {
        try {
            val media = item.media
            if (media is QuranVerse) {
                return VerseMp3Repo.isAudioCacheExist(
                    media.chapterId ?: 1,
                    media.verseId ?: 1
                )
            }
        } catch (e: IOException) {
            // An IOException from the cache check is printed and treated as not cached.
            e.printStackTrace()
        }
        return false
    }

    override fun getSize(): Int {
        return verses.size
    }

    override suspend fun getItemAt(index: Int): CoroutinePlaylistSource.CoroutinePlaylistItem<QuranVerse>? {
        return if (index in 0 until verses.size) {
            // Returns a fresh source with no cache key, and the current item and index stay
            // unchanged.
            VerseMp3Source(verses[index])
        } else {
            null
        }
    }


    /**
     * Bridges the repo lookup into a suspending call. A successful lookup resumes with the item,
     * anything else resumes with null.
     * Errors thrown inside the launch, including a null lookup, are logged and not rethrown.
     */
    override suspend fun next(random: Boolean): CoroutinePlaylistSource.CoroutinePlaylistItem<QuranVerse>? =
        suspendCoroutine { continuation ->
            GlobalScope.launch {
                try {
                    // At the end of the list the continuation resumes with null.
                    if (verses.size - 1 <= index) {
                        continuation.resume(null)
                        return@launch
                    }
                    // The index moves before the lookup, so index already points at the verse
                    // being fetched.
                    index = index + 1
                    // With 5 verses and index 3, the guard 4 <= 3 fails, so index becomes 4 and
                    // verse 4 is fetched. If the lookup then fails, index stays advanced.
                    val key = verses[index]
                    val item = quranRepo.getVerseWithAudioResource(
                        key.chapterId ?: 1,
                        key.verseId ?: 1,
                        false
                    )?.let {
                        updateCurrentVerse(it)
                    } ?: throw IllegalStateException("prepareItem is null")
                    continuation.resume(item)
                } catch (e: Exception) {
                    logE(e)
                    continuation.resume(null)
                }
            }
        }

    override suspend fun prepare(): Boolean {
        // An out-of-range index falls back to the first verse without changing index, and an empty
        // list makes verses[0] throw.
        val key = if (index < verses.size && index >= 0) {
            verses[index]
        } else {
            verses[0]
        }
        return quranRepo.getVerseWithAudioResource(
            key.chapterId ?: 1,
            key.verseId ?: 1,
            false
        )?.let {
            updateCurrentVerse(it)
            // A null lookup yields false, and no current item is set.
            true
        } ?: false
    }

    override suspend fun previous(random: Boolean): CoroutinePlaylistSource.CoroutinePlaylistItem<QuranVerse> =
        suspendCoroutine { continuation ->
            GlobalScope.launch {
                // At the start of the list, previous() fails with IndexOutOfBoundsException, while
                // next() at the end resumes with null.
                if (index <= 0) {
                    continuation.resumeWithException(IndexOutOfBoundsException())
                    return@launch
                }
                // The decrement happens before the lookup and is kept even when the lookup returns
                // null.
                index = index - 1
                val key = verses[index]
                val verse = quranRepo.getVerseWithAudioResource(
                    key.chapterId ?: 1,
                    key.verseId ?: 1,
                    false
                )
                if (verse == null) {
                    // A missing verse reaches the caller as a NullPointerException, whereas next
                    // turns the same case into null.
                    continuation.resumeWithException(NullPointerException())
                    return@launch
                }
                continuation.resume(updateCurrentVerse(verse))
            }
        }

}
