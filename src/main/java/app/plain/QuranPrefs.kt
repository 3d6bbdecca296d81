/*
 * Persists Quran reading state in its own MMKV store: the read mode, bookmarks, a capped
 * most-recent-first list of last-seen verses, a daily verse stamped with its day, a widget entry,
 * a single last-seen verse, a taklim id and an open time. List values are wrapped in parcelable
 * holders and decoded with null defaults, so getters fall back to empty lists, LIST_MODE or
 * DEFAULT_TAKLIM_ID when nothing is stored. The player mode comes from the separate MmkvUtils
 * store, not this one.
 */
package app.plain

import co.rendavo.android.player.PlayerMode
import co.lanrozo.module.quran.home.data.entity.QuranHomeFavoriteEntity
import co.lanrozo.module.quran.home.data.entity.QuranListBookmark
import com.bravevan.quran.entity.QuranDailyVerse
import com.bravevan.quran.entity.QuranDetailEntity
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.entity.QuranListLastRead
import com.bravevan.quran.model.QuranLastReadWidget
import com.tencent.mmkv.MMKV
import com.lanrozo.prayer.utils.MmkvUtils
import org.joda.time.DateTime

class QuranPrefs {
    /**
     * Construction throws if mmkvWithID returns null.
     */
    private val mmkv = MMKV.mmkvWithID(KEY_DETAIL_MMKV)!!

    fun getLastReadMode(): QuranDetailReadMode {
        val name = mmkv.getString(KEY_READ_MODE_SELECTED, QuranDetailReadMode.LIST_MODE.name)
        // valueOf throws IllegalArgumentException if the stored name matches no enum constant.
        return QuranDetailReadMode.valueOf(name ?: QuranDetailReadMode.LIST_MODE.name)
    }

    fun getBookmarks(): List<QuranHomeFavoriteEntity> {
        return mmkv.decodeParcelable(KEY_BOOKMARK_LIST_LIST, QuranListBookmark::class.java, null)?.items
            ?: mutableListOf()
    }

    fun getLastSeenVerses(): MutableList<QuranDetailLastReadEntity> {
        return mmkv.decodeParcelable(KEY_BOOKMARK_LIST_RECENT, QuranListLastRead::class.java, null)?.items?.toMutableList()
            ?: mutableListOf()
    }

    fun getPlayerMode(): PlayerMode {
        return PlayerMode.findByCode(MmkvUtils.getInstance().getQuranRepeatSize())
    }

    /**
     * Moves the entity to the front of the recent list, first dropping any entry with the same
     * chapterId and verseId. If nothing was dropped and the list holds exactly LIMIT_COUNT items,
     * the last one is removed; for example, five stored verses plus a new one leaves five, with
     * the new one at index 0.
     */
    fun addLastSeenVerse(lastReadEntity: QuranDetailLastReadEntity) {
        if (getLastSeenVerses().isNotEmpty()) {
            // The store is decoded a second time here; the first read only tested for emptiness.
            val list = getLastSeenVerses()
            var removed = false
            for ((index, item) in list.withIndex()) {
                if (item.chapterId == lastReadEntity.chapterId && item.verseId == lastReadEntity.verseId) {
                    list.removeAt(index)
                    removed = true
                    // Stopping right after removeAt keeps the loop from stepping on through a list
                    // it just changed.
                    break
                }
            }
            if (list.size == LIMIT_COUNT && !removed) {
                list.removeAt(LIMIT_COUNT - 1)
            }
            list.add(0, lastReadEntity)
            mmkv.encode(KEY_BOOKMARK_LIST_RECENT, QuranListLastRead(list))
        } else {
            val list = mutableListOf<QuranDetailLastReadEntity>()
            list.add(0, lastReadEntity)
            mmkv.encode(KEY_BOOKMARK_LIST_RECENT, QuranListLastRead(list))
        }
    }


    fun saveDailyVerse(detail: QuranDetailEntity) {
        // The stored date is the start of today in the default time zone, as an ISO string, which
        // ties the saved verse to its day.
        val dateStr = DateTime.now().withMillis(System.currentTimeMillis()).withTimeAtStartOfDay().toString()
        mmkv.encode(KEY_DAILY_VERSE, QuranDailyVerse(dateStr, detail))
    }

    fun saveBookmarks(listBookmark: List<QuranHomeFavoriteEntity>) {
        val bookmarks = QuranListBookmark(listBookmark.toMutableList())
        mmkv.encode(KEY_BOOKMARK_LIST_LIST, bookmarks)
    }

    fun getDailyVerse() = mmkv.decodeParcelable(KEY_DAILY_VERSE, QuranDailyVerse::class.java, null)

    fun getLastReadWidget() =
        mmkv.decodeParcelable(KEY_WIDGET_LAST_READ, QuranLastReadWidget::class.java, null)

    fun getLastSeenVerse() =
        mmkv.decodeParcelable(KEY_LAST_SEEN_VERSE, QuranDetailLastReadEntity::class.java, null)

    /**
     * Falls back to DEFAULT_TAKLIM_ID when no id has been stored.
     */
    fun getTaklimId() = mmkv.decodeString(KEY_TAKLIM_ID) ?: DEFAULT_TAKLIM_ID

    fun getOpenQuranTime(): Long {
        // Returns 0 when no time has been stored yet.
        return mmkv.decodeLong(KEY_TIME_OPEN_QURAN)
    }

    fun setOpenQuranTime(time: Long) {
        mmkv.encode(KEY_TIME_OPEN_QURAN, time)
    }

    fun setReadMode(mode: QuranDetailReadMode) {
        mmkv.putString(KEY_READ_MODE_SELECTED, mode.name)
    }

    fun setTaklimId(taklimId: String?) {
        mmkv.encode(KEY_TAKLIM_ID, taklimId)
    }

    fun saveLastReadWidget(widget: QuranLastReadWidget?) {
        mmkv.encode(KEY_WIDGET_LAST_READ, widget)
    }

    fun saveLastSeenVerse(lastReadEntity: QuranDetailLastReadEntity) {
        mmkv.encode(KEY_LAST_SEEN_VERSE, lastReadEntity)
    }

    companion object {
        /**
         * Maximum number of entries kept in the recent-verses list.
         */
        private const val LIMIT_COUNT = 5

        const val DEFAULT_TAKLIM_ID = "1"

        private const val KEY_DETAIL_MMKV = "co.muslimmua.android.quran.detail"

        private const val KEY_LAST_SEEN_VERSE = "key_last_seen_verse"

        private const val KEY_BOOKMARK_LIST_RECENT = "key_list_last_seen_verse"

        private const val KEY_BOOKMARK_LIST_LIST = "key_quran_list_bookmark"

        private const val KEY_READ_MODE_SELECTED = "key_last_selected_read_mode"

        private const val KEY_TIME_OPEN_QURAN = "key_time_open_quran"

        private const val KEY_DAILY_VERSE = "key_daily_verse"

        private const val KEY_WIDGET_LAST_READ = "key_last_read"

        private const val KEY_TAKLIM_ID = "key_taklim_id"
    }
}
