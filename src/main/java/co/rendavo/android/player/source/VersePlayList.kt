/*
 * Serves one chapter's verses as a player playlist and crosses into the neighbouring chapter when
 * playback reaches either end. verseQueue holds the current chapter's verses, and the inherited
 * index points into it. getNextItem and getPreviousItem either step index or, at an edge, reload
 * chapter and queue through updateChapterAndVerses; they then fetch the verse's audio and build
 * the current item with createQueueItem. getItemAt looks past the queue into a lazily loaded
 * following chapter, which is dropped whenever the chapter changes. isCached and cacheItem check
 * or fetch a single verse's audio through the repositories.
 */
package co.rendavo.android.player.source

import android.content.Context
import android.content.Intent
import android.util.Pair
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.quran.activity.VerseActivity
import co.rendavo.android.module.quran.model.repository.QuranRepo
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.player.PlaylistSource
import co.rendavo.android.player.PlaylistSource.PlaylistItem
import co.rendavo.android.storage.db.entity.Chapter
import co.rendavo.android.storage.db.entity.Verse
import co.rendavo.android.storage.db.entity.VerseWithBookMark
import co.rendavo.android.util.StringUtils
import com.sylalor.android.R
import app.extensions.logTagged
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import logging.Logger

class VersePlayList : PlaylistSource<Verse> {

    /**
     * Holds only the current chapter's verses; it is replaced wholesale when the chapter changes,
     * and index refers into it.
     */
    private val verseQueue = arrayListOf<VerseWithBookMark>()
    private var chapter: Chapter?

    constructor(
        name: String?,
        chapter: Chapter?,
        initList: List<VerseWithBookMark>,
        index: Int,
        quranRepo: QuranRepo
    ) : super(name) {
        this.quranRepo = quranRepo
        verseQueue.addAll(initList)
        this.index = index

        // Runs before chapter is assigned, so chapter is not yet set while onQueueCreated
        // executes.
        onQueueCreated(name)

        this.chapter = chapter
    }

    open fun onQueueCreated(name: String?) {

    }

    val currentChapter: Chapter?
        get() = chapter

    // Following chapter and its verses, loaded lazily once the end of the current chapter is reached
    private var nextChapter: Pair<Chapter, List<VerseWithBookMark>>? = null

    private val quranRepo: QuranRepo

    /**
     * Returns the repository stream for the verse together with its audio; cacheItem and both
     * navigation methods fetch audio through it.
     */
    private fun prepareAudioResource(verse: Verse): Observable<VerseWithBookMark> {
        logTagged(
            "prepareAudioResouce ${verse.chapterId}-${verse.verseId}",
            "FileDownloadTaskx"
        )
        return quranRepo.getVerseWithAudioResource(verse.chapterId, verse.verseId, false)
    }

    /**
     * Ids outside 1..114 fail with an error instead of querying; for example, moving back from
     * chapter 1 requests 0, and the error reaches the callers' doOnError logging.
     */
    private fun updateChapterAndVerses(chapterId: Long, auto: Boolean): Observable<VerseWithBookMark> {
        return Observable.just(chapterId <= 0 || chapterId > 114)
            .flatMap { outOfData ->
                if (outOfData) {
                    Observable.error<Chapter>(Throwable("out of chapter data"))
                } else {
                    quranRepo.getChapter(chapterId)
                }
            }
            .flatMap { chapter ->
                this.chapter = chapter
                // The preloaded next chapter was computed relative to the old chapter, so
                // switching chapters must discard it.
                nextChapter = null
                quranRepo.getVersesWithoutAudioResource(chapter.chapterId)
            }.doOnNext { list ->
                index = 0
                verseQueue.clear()
                verseQueue.addAll(list)

                if (auto) {
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.QuranVerseView,
                        GA.Action.AutoChangeChapter,
                        GA.Label.All
                    )
                }

            }.map {
                // Emits the verse at the reset index 0, so it and the current item agree.
                it[0]
            }
    }

    /**
     * Returns empty text until a chapter and a current verse exist; otherwise gives the verse
     * label followed by, for example, 7/286.
     */
    override fun getDescription(context: Context): String {
        return if (chapter == null || obtainCurrentItem() == null || obtainCurrentItem()?.media == null) {
            ""
        } else {
            String.format(
                Locale.US, "%s %d/%d", StringUtils.getString(R.string.verse),
                obtainCurrentItem()?.media?.verseId?.coerceAtLeast(1)
                    ?: 0, chapter?.verseCount
            )
        }
    }

    /**
     * Requires chapter to be set; a verse id below 1 is shown as 1.
     */
    override fun getTitle(): String {
        return String.format(
            Locale.US,
            "%d/%d",
            verseQueue[index].verse.verseId.coerceAtLeast(1),
            chapter!!.verseCount
        )
    }

    override fun getSubtitle(): String {
        return if (chapter == null) "" else chapter!!.transliteration
    }

    override fun getSize(): Int = verseQueue.size

    /**
     * For example, verse 7 of a 286-verse chapter gives 7 / 286 ≈ 0.0245.
     */
    override fun getProgress() =
        verseQueue[index].verse.verseId.coerceAtLeast(1)
            .toFloat() / chapter!!.verseCount

    /**
     * Only Verse media can report cached; an IOException from the cache check is treated as not
     * cached.
     */
    override fun isCached(item: PlaylistItem<*>): Boolean {
        try {
            if (item.media is Verse) {
                logTagged("isAudioCached cached ${(item.media as Verse).chapterId}-${(item.media as Verse).verseId} ${VerseMp3Repo
                    .isAudioCacheExist((item.media as Verse).chapterId, (item.media as Verse).verseId)}",
                    "FileDownloadTaskx")
                return VerseMp3Repo
                    .isAudioCacheExist(
                        (item.media as Verse).chapterId,
                        (item.media as Verse).verseId
                    )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Emits true once the repository stream emits the verse with its audio; any item that is not a
     * VerseQueueItem yields an error stream instead.
     */
    override fun cacheItem(item: PlaylistItem<*>): Observable<Boolean> {
        if (item is VerseQueueItem) {

            logTagged(
                "cacheMedia ${item.media.chapterId}-${item.media.verseId}",
                "FileDownloadTaskx"
            )

            return Observable.just(item.media)
                .flatMap {
                    prepareAudioResource(it)
                }.map {
                    true
                }
        }

        return Observable.error(RuntimeException("cacheMedia: Verse Play List only support cache VerseQueueItem"))
    }

    override fun getIntent(context: Context): Intent =
        VerseActivity.getStartIntent(context, chapter, verseQueue[index].verse.verseId)

    /**
     * Returns null when index lies outside the queue, for example an index of -1 or one equal to
     * the size.
     */
    override fun createItem(): PlaylistItem<Verse>? {

        return if (index >= 0 && index < verseQueue.size) {
            VerseQueueItem(verseQueue[index].verse)
        } else null
    }

    /**
     * Indices past the queue continue into the following chapter: with 7 verses queued, i = 9 maps
     * to position 2 of the next chapter.
     */
    override fun getItemAt(i: Int): PlaylistItem<Verse>? {
        if (i < 0) {
            return null
        }

        if (i < verseQueue.size) {
            logTagged(
                message = "查询Item: ${verseQueue[i].verse.chapterId}-${verseQueue[i].verse.verseId}",
                tag = ">>>>>>>>>"
            )
            return VerseQueueItem(verseQueue[i].verse)
        }

        if (chapter != null) {
            // No following chapter exists after chapter 114.
            if (chapter!!.chapterId >= 114) {
                return null
            }
        }

        if (nextChapter == null) {
            // Loads synchronously with blockingFirst, so the first lookup past the queue blocks
            // the calling thread until both repository queries emit.
            val nextChapter = quranRepo.getChapter(chapter!!.chapterId + 1).blockingFirst()
            val verses =
                quranRepo.getVersesWithoutAudioResource(nextChapter.chapterId).blockingFirst()
            this.nextChapter = Pair(nextChapter, verses)
        }

        // Uses the cached pair only if it still belongs to the chapter right after the current
        // one.
        if (nextChapter!!.first.chapterId == chapter!!.chapterId + 1) {
            val nextIndex = i - verseQueue.size
            if (nextChapter!!.second != null && nextIndex < nextChapter!!.second.size) {
                logTagged(
                    "查询Item: ${nextChapter!!.second[nextIndex].verse.chapterId}-${nextChapter!!.second[nextIndex].verse.verseId}",
                    ">>>>>>>>>>>>"
                )
                return VerseQueueItem(nextChapter!!.second[nextIndex].verse)
            }
        }

        return null
    }

    override fun getNextItem(auto: Boolean): Observable<PlaylistItem<Verse>> {
        // The comparison is made when this method is called, but the index change runs later,
        // inside the stream on the io scheduler, once it is subscribed.
        return Observable.just(index == verseQueue.size - 1)
            .flatMap { nextChapter ->

                if (nextChapter) {
                    // At the last position, moves to the following chapter's first verse instead
                    // of advancing index.
                    updateChapterAndVerses(currentChapter!!.chapterId + 1, auto)
                } else {
                    index++
                    Observable.just(verseQueue[index])
                }
            }.flatMap {
                prepareAudioResource(it.verse)
            }.map {
                createQueueItem(it.verse)
            }.doOnError {
                Logger.e(it)
            }.subscribeOn(Schedulers.io())
    }

    override fun getPreviousItem(auto: Boolean): Observable<PlaylistItem<Verse>> {
        return Observable.just(index == 0)
            .flatMap { previousChapter ->

                if (previousChapter) {
                    // Loads the previous chapter, but playback resumes at its first verse rather
                    // than its last, because updateChapterAndVerses resets index to 0.
                    updateChapterAndVerses(currentChapter!!.chapterId - 1, auto)
                } else {
                    index--
                    Observable.just(verseQueue[index])
                }
            }.flatMap {
                prepareAudioResource(it.verse)
            }.map {
                createQueueItem(it.verse)
            }.doOnError {
                Logger.e(it)
            }.subscribeOn(Schedulers.io())
    }

    internal fun createQueueItem(verse: Verse): PlaylistItem<Verse> {
        VerseQueueItem(verse).apply {
            logTagged(
                "updateCurrentQueueItem ${this.media.chapterId} - ${this.media.verseId}",
                "FileDownloadTaskx"
            )

            // Keys the item by the verse's audio cache key before prepare sees it.
            cacheKey = VerseMp3Repo.getCacheKeyForVerseAudio(this.media.chapterId, this.media.verseId)
            prepare(this)
        }
        // Returns whatever obtainCurrentItem reports after prepare, not the newly built item
        // itself.
        return obtainCurrentItem()!!
    }
}
