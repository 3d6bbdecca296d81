/*
 * Serves a chapter's verses as a playback queue for the coroutine-based player, with the verse
 * list, the current index and the current chapter held as shared state. Display text, progress and
 * the notification intent are read from the verse at index and from the chapter's verse count.
 * Moving forward or back steps the index within the list. At either end of the list it hands the
 * neighbouring chapter id to a launched closure that yields the verse to play. Each chosen verse
 * passes through prepareAudioResouce, which fetches the verse with its audio resource, and then
 * through updateCurrentQueueItem, which makes it the current item under its audio cache key.
 */
package co.rendavo.android.player.source

import android.content.Context
import android.content.Intent
import android.util.Pair
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.repository.NewQuranRepo
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.player.CoroutinePlaylistSource
import co.rendavo.android.player.CoroutinePlaylistSource.CoroutinePlaylistItem
import co.rendavo.android.util.ResourceUtils
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranVerse
import com.sylalor.android.R
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DebugLog
import logging.Logger

/**
 * The constructor's index is the starting position in initList, and quranRepo supplies both the
 * following chapter's verses and each verse's audio resource.
 */
class NewVersePlayList(
    name: String?,
    qc: QuranChapter?,
    initList: List<QuranVerse>,
    index: Int,
    internal val quranRepo: NewQuranRepo,
    val onAudioDownload: (QuranVerse) -> Unit,
    val onAudioDownloadFinished: (QuranVerse) -> Unit
) : CoroutinePlaylistSource<QuranVerse>(name) {

    /**
     * A null chapter makes the name and description empty and the title total 0, and it stops
     * getItemAt from reaching past the list.
     */
    var chapter: QuranChapter? = null
        internal set

    /**
     * The verses the index walks over; getSize reports its length, and getItemAt counts positions
     * beyond it into the next chapter.
     */
    internal val verses: ArrayList<QuranVerse> = ArrayList()
    /**
     * Next-chapter cache for getItemAt, filled on the first lookup beyond the list and reused for
     * as long as it stays non-null.
     */
    internal var chapterVerses: Pair<QuranChapter, List<QuranVerse>>? = null

    init {
        verses.addAll(initList)
        // The index is set after the list is filled, and chapter only after onInitialized, so that
        // hook sees a null chapter.
        this.index = index
        onInitialized(name)
        chapter = qc
    }

    override fun getNameImpl(): String {
        // A null transliteration also yields an empty name.
        return if (chapter != null) chapter!!.transliteration ?: "" else ""
    }

    override fun getTitleImpl(): String {
        val vid = verses[index].verseId
        val vidint = if (vid == null) 1 else vid
        var tsize = 0
        if (chapter != null) {
            tsize = chapter!!.verseCount
        }
        // A null verse id counts as 1, and anything below 1 is raised to 1: verse id 5 in a
        // 7-verse chapter gives 5/7, and id 0 gives 1/7.
        val verseNumber: Int = max(1, vidint)
        return String.format(Locale.US, "%d/%d", verseNumber, tsize)
    }

    override fun getDescription(context: Context): String {
        // Unlike the title, this reads the current item rather than verses[index] and prefixes the
        // localized verse label, for example label 3/20.
        if (chapter == null || obtainCurrentItem() == null) {
            return ""
        }
        val v =
            obtainCurrentItem()!!.media
        val vid: Int? = v.verseId
        val vidint: Int = if (vid == null) 1 else vid
        val verseNumber: Int = max(1, vidint)

        return String.format(
            Locale.US, "%s %d/%d",
            ResourceUtils.getString(R.string.verse),
            verseNumber,
            chapter!!.verseCount
        )
    }

    override fun createIntent(context: Context): Intent {
        // Opens the detail screen for verses[index], tagged with the notification source string.
        return ActivityNavigator.buildQuranDetailIntent(
            context,
            verses[index],
            "notification_screen"
        )
    }

    override fun getProgress(): Float {
        val vididx = verses[index].verseId
        val curprogress: Float = if (vididx == null) 1f else vididx.toFloat()
        // The ratio of verse id to verse count, capped at 1: id 3 of 6 gives 0.5, while a null id
        // counts as 1, and with no chapter the divisor is 1, so any id of 1 or more gives 1.
        return min(1f, curprogress / if (chapter != null) chapter!!.verseCount else 1)
    }

    override fun getSize(): Int {
        return verses.size
    }

    /**
     * Media that is not a QuranVerse fails the cast inside the try, so that case also ends in
     * false.
     */
    override suspend fun cacheMedia(item: CoroutinePlaylistItem<*>): Boolean {
        return suspendCoroutine { continuation ->
            GlobalScope.launch {
                try {
                    prepareAudioResouce(item.media as QuranVerse)
                    // Resumes with true only after prepareAudioResouce succeeds; on an exception
                    // the stack trace is printed and it resumes with false.
                    continuation.resume(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume(false)
                }
            }
        }
    }

    override fun isCached(item: CoroutinePlaylistItem<*>): Boolean {
        try {
            return if (item.media is QuranVerse) {
                val mv = item.media
                // Null ids are checked as 0, the same fallback sourceOf uses for the cache key.
                val chapterId = if (mv.chapterId != null) mv.chapterId!! else 0
                val verseId = if (mv.verseId != null) mv.verseId!! else 0
                VerseMp3Repo.isAudioCacheExist(
                    chapterId,
                    verseId
                )
            } else {
                false
            }
        } catch (e: IOException) {
            // Only IOException is caught, and it falls through to false.
            e.printStackTrace()
        }
        return false
    }

    protected override fun createItem(): CoroutinePlaylistItem<QuranVerse>? {
        // An out-of-range index, including any index on an empty list, gives no item.
        return if (index >= 0 && index < verses.size) {
            sourceOf(verses[index])
        } else null
    }

    /** The verse's item with the cache key its audio is kept under (null ids as isCached takes them). */
    private fun sourceOf(v: QuranVerse) =
        VerseMp3Source(v).apply { setCacheKey(VerseMp3Repo.getCacheKeyForVerseAudio(v.chapterId ?: 0, v.verseId ?: 0)) }

    /**
     * Positions run through this list and then on into the following chapter: with 7 verses here,
     * index 9 maps to the third verse of the next chapter.
     */
    override suspend fun getItemAt(index: Int): CoroutinePlaylistItem<QuranVerse>? {
        if (index < 0) {
            return null
        }
        if (index < verses.size) {
            return sourceOf(verses[index])
        } else if (chapter != null && chapter!!.chapterId < 114) {
            // Items past the current chapter come from the following chapter, loaded once
            if (chapterVerses == null) {
                val cid = chapter!!.chapterId + 1
                // This local val shadows the property only inside this block, so the check below
                // still compares against the current chapter.
                val chapter = quranRepo.getChapter(cid)
                val qvs: List<QuranVerse> = quranRepo.getVersesWithoutAudioResource(chapter.chapterId)
                chapterVerses =
                    Pair<QuranChapter, List<QuranVerse>>(
                        chapter,
                        qvs
                    )
            }
            // The cache is used only when its chapter is the one right after the current chapter;
            // otherwise the lookup returns null.
            if (chapterVerses!!.first.chapterId == chapter!!.chapterId + 1) {
                val idx = index - verses.size
                if (chapterVerses!!.second != null) {
                    if (idx < chapterVerses!!.second.size && idx >= 0) {
                        DebugLog.log(
                            "查询Item: ${chapterVerses!!.second[idx].chapterId?.toString()}-${
                                chapterVerses!!.second[idx].verseId
                            }", ">>>>>>>>>>>>"
                        )
                        return sourceOf(chapterVerses!!.second[idx])
                    }
                }
            }
        }

        return null
    }

    override suspend fun next(ignoreKey: Boolean): CoroutinePlaylistItem<QuranVerse>? {
        //当前一章的最后一个音频
        val curChapterEnd = index == verses.size - 1
        // At the last verse, the next chapter id goes to updateChapterAndVerses, whose result may
        // be null; otherwise the index advances before the lookup.
        val preparing = if (curChapterEnd) {
            Logger.tag("lgs").d("playback updateChapterAndVerses================")
            //当前章节的最后一个音频，直接进入到下一章
            updateChapterAndVerses(chapter!!.chapterId + 1, ignoreKey)
        } else {
            index += 1
            verses[index]
        }
        // Any failure in the lookup or in the queue update returns null instead of throwing.
        return try {
            // The chosen verse, possibly null after a chapter switch, is replaced by the
            // repository's copy that carries its audio resource.
            val f = prepareAudioResouce(preparing)
            try {
                Logger.tag("lgs").d("playback prepareItem================${f.verseId}")
                updateCurrentQueueItem(f)
            } catch (e: Exception) {
                Logger.tag("lgs").d("playback next================error")
                e.printStackTrace()
                null
            }
        } catch (e: java.lang.Exception) {
            Logger.tag("lgs").d("playback next================error")
            e.printStackTrace()
            null
        }
    }

    override suspend fun prepare(): Boolean {
        // An out-of-range index falls back to the first verse without changing index.
        var preparing = if (index < verses.size && index >= 0) {
            verses[index]
        } else {
            verses[0]
        }
        return try {
            val f = prepareAudioResouce(preparing)
            updateCurrentQueueItem(f)
            // True only after the audio lookup succeeded and the item became current.
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun previous(ignoreKey: Boolean): CoroutinePlaylistItem<QuranVerse>? {
        // At index 0, the previous chapter id goes to updateChapterAndVerses; otherwise the index
        // steps back before the lookup.
        val preparing = if (index != 0) {
            index -= 1
            verses[index]
        } else {
            //当前章节的第一个音频，直接进入到当前章的上一章
            updateChapterAndVerses(chapter!!.chapterId - 1, ignoreKey)
        }

        return try {
            updateCurrentQueueItem(prepareAudioResouce(preparing))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike sourceOf, this asserts that both ids are non-null, so a verse without ids throws
     * here, and the callers' catch turns that into null or false.
     */
    private fun updateCurrentQueueItem(v: QuranVerse): CoroutinePlaylistItem<QuranVerse> {
        val audioItem = VerseMp3Source(v)
        DebugLog.log(
            "updateCurrentQueueItem ${v.chapterId} - ${v.verseId}",
            "FileDownloadTaskx"
        )
        audioItem.setCacheKey(
            VerseMp3Repo.getCacheKeyForVerseAudio(
                v.chapterId!!, v.verseId!!
            )
        )
        setCurrentItem(audioItem)
        // Returns what the base class now holds as current after setCurrentItem.
        return obtainCurrentItem()!!
    }

    private suspend fun updateChapterAndVerses(
        chapterId: Int,
        ignoreKey: Boolean
    ): QuranVerse? {
        // Suspends until the launched closure resumes the continuation; the closure receives the
        // target chapter id, this playlist and ignoreKey.
        return suspendCoroutine { continuation ->
            GlobalScope.launch(
                block = NewVersePlayListUpdateChapterAndVersesClosure2x1(
                    chapterId,
                    continuation,
                    this@NewVersePlayList,
                    ignoreKey
                )
            )
        }
    }

    /**
     * Runs on GlobalScope as a main-thread step, then the repository lookup, then a second
     * main-thread step; the caller receives the audio verse, or an exception when the repository
     * returns null.
     */
    internal suspend fun prepareAudioResouce(verse: QuranVerse?): QuranVerse {
        DebugLog.log(
            "prepareAudioResouce ${verse?.chapterId}-${verse?.verseId}",
            "FileDownloadTaskx"
        )
        return suspendCoroutine { continuation ->
            GlobalScope.launch {
                // The first main-thread step finishes before the audio lookup starts.
                // The listener is told only about a given verse.
                if (verse != null) withContext(
                    Dispatchers.Main,
                    NewVersePlayListPrepareAudioResouceClosure2x1x1(
                        this@NewVersePlayList,
                        verse
                    )
                )

                // A null verse is looked up as chapter 1, verse 1.
                val audioVerse =
                    quranRepo.getVerseWithAudioResource(
                        verse?.chapterId?.toInt() ?: 1,
                        verse?.verseId ?: 1,
                        false
                    )
                // The caller resumes before the main-thread follow-up below has run
                if (audioVerse != null) {
                    continuation.resume(audioVerse)
                } else {
                    continuation.resumeWithException(Exception("Audio Resource is null"))
                }
                // The listener is told only about a given verse.
                if (verse != null) withContext(
                    Dispatchers.Main,
                    NewVersePlayListPrepareAudioResouceClosure2x1x2(
                        this@NewVersePlayList,
                        verse
                    )
                )
            }
        }
    }

    /**
     * An empty hook called once from init, before chapter is assigned.
     */
    fun onInitialized(name: String?) {
    }
}
