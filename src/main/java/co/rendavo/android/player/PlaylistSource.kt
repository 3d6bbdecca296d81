/*
 * Base for an RxJava-driven playlist: subclasses build items, load their media and supply stepping
 * and display details, while the base keeps the index and a lazily created current item.
 */
package co.rendavo.android.player

import android.content.Context
import android.content.Intent
import io.reactivex.Observable

abstract class PlaylistSource<MEDIA>(open val name: String?) {
    private var currentItem: PlaylistItem<MEDIA>? = null

    var index = 0

    /**
     * Creates the current item on the first call and returns that same item afterwards;
     * setCurrentItem(null) makes the next call create it again.
     */
    fun obtainCurrentItem(): PlaylistItem<MEDIA>? {
        if (currentItem == null) {
            currentItem = createItem()
        }
        return currentItem
    }

    protected abstract fun createItem(): PlaylistItem<MEDIA>

    fun setCurrentItem(it: PlaylistItem<MEDIA>?) {
        currentItem = it
    }

    abstract fun cacheItem(item: PlaylistItem<*>): Observable<Boolean>

    abstract fun getItemAt(index: Int): PlaylistItem<MEDIA>?

    abstract fun isCached(item: PlaylistItem<*>): Boolean

    abstract fun createIntent(context: Context): Intent

    //获取下一个元素并准备
    abstract fun getNextItem(mobile: Boolean): Observable<PlaylistItem<MEDIA>>

    abstract fun getPreviousItem(mobile: Boolean): Observable<PlaylistItem<MEDIA>>

    abstract fun getProgress(): Float

    abstract fun getSize(): Int

    abstract fun getTitle(): String

    abstract fun getDescription(context: Context): String

    abstract class PlaylistItem<MEDIA>(mediaItem: MEDIA) : Playable {

        abstract fun cancel()

        /**
         * PlayListManager uses this to avoid restarting a download that is already in progress.
         */
        abstract fun isSameTask(item: PlaylistItem<*>?): Boolean

        val media = mediaItem

    }
}
