/*
 * Wraps one Quran verse as a playlist item whose audio comes from a cached MP3 file. setCacheKey
 * stores a key, prepare turns that key into a file path through VerseMp3Repo and hands it to the
 * MediaPlayer, isSameTask matches items by chapter and verse, and cancel records an analytics log
 * for the verse.
 */
package co.rendavo.android.player.source

import android.media.MediaPlayer
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.player.CoroutinePlaylistSource
import com.bravevan.quran.model.QuranVerse
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import java.io.IOException

class VerseMp3Source(verse: QuranVerse) : CoroutinePlaylistSource.CoroutinePlaylistItem<QuranVerse>(verse) {
    /**
     * Stays null until setCacheKey runs, so setCacheKey must be called before prepare.
     */
    private var cacheKey:String? = null
    @Throws(IOException::class)
    override fun prepare(player:MediaPlayer) {
        timber.log.Timber.tag("lgs").d("${media?.chapterId}-${media!!.verseId} mp3CacheKey: $cacheKey path: ${VerseMp3Repo.getFilePath(cacheKey)}")
        player.setDataSource(VerseMp3Repo.getFilePath(cacheKey))
    }

    /**
     * Only another VerseMp3Source with equal chapterId and verseId counts as the same task; a null
     * media or id on either side throws through the !! operators.
     */
    override fun isSameTask(that: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?): Boolean {
        if (!(that is VerseMp3Source)) {
            return false
        }

        return that.media!!.chapterId == media!!.chapterId!!
                && that.media!!.verseId == media!!.verseId!!
    }

    override fun cancel() {
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.PLAY)
            .target(SC.TARGET_TYPE.VERSE_ID, "${media!!.chapterId}:${media!!.verseId}")
            .build())
    }

    fun setCacheKey(cacheKey: String?) {
        this.cacheKey = cacheKey
    }
}
