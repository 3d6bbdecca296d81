/*
 * Serves a fixed list of bookmarked verses to the player, tracking the position in the index
 * property. getNextItem and getPreviousItem move index first, then run the verse through
 * audioTransformer, which fetches the verse with its audio resource from QuranRepo on the io
 * scheduler. After that they make the verse the current queue item, with a cache key from
 * VerseMp3Repo. isCached and cacheItem let the base class check and fill the audio cache one verse
 * at a time.
 */
package co.rendavo.android.player.source

import android.content.Context
import android.content.Intent
import app.extensions.logTagged
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.repository.QuranRepo
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.player.PlaylistSource
import co.rendavo.android.storage.db.entity.Verse
import co.rendavo.android.storage.db.entity.VerseWithBookMark
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.io.IOException
import java.util.Locale
import io.reactivex.schedulers.Schedulers

class TopicPlayList(
    title: String,
    list: List<VerseWithBookMark>?,
    index: Int,
    private val chapterId: Int,
    internal val quranRepo: QuranRepo
) : PlaylistSource<Verse>(title) {
    /**
     * Holds the entries in play order, and index points into it.
     */
    internal var verses =
        ArrayList<VerseWithBookMark>()
    /**
     * Counts the current item, so index 2 of 10 verses gives 3/10 = 0.3. With an empty list the
     * Float division gives Infinity rather than throwing.
     */
    override fun getProgress(): Float {
        return (index + 1f) / verses.size
    }

    override fun getTitle(): String {
        // Shows the 1-based position, so index 4 of 12 verses gives "5/12".
        return String.format(Locale.US, "%d/%d", index + 1, verses.size)
    }

    override fun getSize(): Int {
        return verses.size
    }

    fun getChapterId(): Int {
        return chapterId
    }

    /**
     * Builds a fresh item for the current index, with no cache key, and throws if index lies
     * outside verses.
     */
    override fun createItem(): PlaylistItem<Verse> {
        return VerseQueueItem(verses[index].verse)
    }

    /**
     * Asks VerseMp3Repo by chapter and verse id. An IOException is printed and counts as not
     * cached, and media that is not a Verse also gives false.
     */
    override fun isCached(item: PlaylistItem<*>): Boolean {
        try {
            if (item.media is Verse) {
                logTagged(
                    "isAudioCached cached " + item.media.chapterId + "-" + item.media.verseId + " "
                            + VerseMp3Repo.isAudioCacheExist(
                        item.media.chapterId,
                        item.media.verseId
                    ),
                    "FileDownloadTaskx"
                )

                return VerseMp3Repo.isAudioCacheExist(
                    item.media.chapterId,
                    item.media.verseId
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Caching means fetching the verse with its audio resource through audioTransformer and
     * emitting true when it arrives. Any other item type gets an error Observable.
     */
    override fun cacheItem(item: PlaylistItem<*>): Observable<Boolean> {
        return if (item is VerseQueueItem) {
            logTagged(
                "cacheMedia " + (item.media as Verse).chapterId + "-" + item.media.verseId,
                "FileDownloadTaskx"
            )

            Observable.just(item.media)
                .compose(audioTransformer())
                .map { verse: VerseWithBookMark -> true }
        } else Observable.error(
            RuntimeException("cacheMedia: Verse Play List only support cache VerseQueueItem")
        )
    }

    override fun getItemAt(position: Int): PlaylistItem<Verse>? {
        // A position outside the list, such as verses.size, gives null instead of throwing.
        return if (position in 0 until verses.size) VerseQueueItem(verses[position].verse) else null
    }

    override fun getDescription(context: Context): String {
        if (obtainCurrentItem() != null) {
            val item = obtainCurrentItem()
            if (item!!.media != null) {
                // The verse comes from createItem, so from verses[index], and getChapter is waited
                // on with blockingFirst on the calling thread.
                val verse = createItem()!!.media
                val chapter =
                    quranRepo.getChapter(verse.chapterId)
                        .blockingFirst()

                // Formats the chapter's transliteration, then the verse id raised to at least 1,
                // then the chapter's verse count, so a verse id of 0 shows as 1.
                return String.format(
                    Locale.US,
                    "%s (%d:%d)",
                    chapter.transliteration,
                    verse.verseId.coerceAtLeast(1),
                    chapter.verseCount
                )
            }
        }
        return ""
    }

    internal fun updateCurrentQueueItem(verse: Verse): PlaylistItem<Verse> {
        val item = VerseQueueItem(verse)
        logTagged(
            "updateCurrentQueueItem " + verse.chapterId + " - " + verse.verseId,
            "FileDownloadTaskx"
        )

        // The key is set before the item becomes current, so obtainCurrentItem returns an item
        // that carries it.
        item.setCacheKey(VerseMp3Repo.getCacheKeyForVerseAudio(verse.chapterId, verse.verseId))
        setCurrentItem(item)
        return obtainCurrentItem()!!
    }

    override fun getNextItem(auto: Boolean): Observable<PlaylistItem<Verse>> {
        // The bounds check is wrapped in an Observable, so running past the end arrives as
        // onError. index is increased before the audio is fetched and stays increased if the fetch
        // later fails. Once subscribed, everything runs on the io scheduler.
        return Observable.just(index < verses.size - 1)
            .flatMap { has: Boolean ->
                if (!has) {
                    return@flatMap Observable.error<Verse>(Throwable("topic next out of data"))
                } else {
                    index++
                    return@flatMap Observable.just(verses[index].verse)
                }
            }
            .compose(audioTransformer())
            .map { verse: VerseWithBookMark -> updateCurrentQueueItem(verse.verse) }
            .subscribeOn(Schedulers.io())
    }

    override fun getPreviousItem(auto: Boolean): Observable<PlaylistItem<Verse>> {
        // Mirrors getNextItem: at index 0 it errors, and otherwise index is decreased before the
        // fetch.
        return Observable.just(index > 0)
            .flatMap { has: Boolean ->
                if (!has) {
                    return@flatMap Observable.error<Verse>(Throwable("topic previous out of data"))
                } else {
                    index--
                    return@flatMap Observable.just(verses[index].verse)
                }
            }
            .compose(audioTransformer())
            .map { verse: VerseWithBookMark -> updateCurrentQueueItem(verse.verse) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Wraps prepareAudioResource for compose, so navigation and caching share one verse-to-audio
     * step.
     */
    private fun audioTransformer(): ObservableTransformer<Verse, VerseWithBookMark> {
        return ObservableTransformer<Verse, VerseWithBookMark> { upstream
            ->
            prepareAudioResource(
                this@TopicPlayList,
                upstream
            )
        }
    }

    private fun prepareAudioResource(
        list: TopicPlayList,
        upstream: Observable<Verse>
    ): Observable<VerseWithBookMark> {
        // Each call site feeds in a single verse, so a single repository result follows it.
        return upstream
            .flatMap { verse: Verse ->
                // Loads the verse together with its audio resource
                list.quranRepo
                    .getVerseWithAudioResource(verse.chapterId, verse.verseId, false)
            }
    }

    override fun createIntent(context: Context): Intent {
        return ActivityNavigator.buildQuranTopicIntent(context, name!!, chapterId, null)
    }

    /**
     * A null list gives an empty playlist. The starting index is stored without being checked
     * against the list size.
     */
    init {
        if (list != null) {
            verses.addAll(list)
        }
        this.index = index
    }
}
