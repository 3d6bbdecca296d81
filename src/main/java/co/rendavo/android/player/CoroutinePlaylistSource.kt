package co.rendavo.android.player

import android.content.Context
import android.content.Intent

/**
 * Suspend-based counterpart of PlaylistSource. It has the same lazy current item and index, but
 * loads items by calling loadItem instead of returning a stream.
 */
abstract class CoroutinePlaylistSource<MEDIA>(open val name: String?) {
    private var currentItem: CoroutinePlaylistItem<MEDIA>? = null

    var index = 0

    /**
     * Lazily creates the item on the first call, and again after setCurrentItem(null); otherwise
     * it returns the stored item.
     */
    fun obtainCurrentItem(): CoroutinePlaylistItem<MEDIA>? {
        if (currentItem == null) {
            currentItem = createItem()
        }
        return currentItem
    }

    /** Null when the index lies outside the list. */
    protected abstract fun createItem(): CoroutinePlaylistItem<MEDIA>?

    fun setCurrentItem(it: CoroutinePlaylistItem<MEDIA>?) {
        currentItem = it
    }

    /** Fetches (downloads) the item's audio; true once it is there. */
    abstract suspend fun cacheMedia(item: CoroutinePlaylistItem<*>): Boolean

    suspend fun loadItem(item: CoroutinePlaylistItem<*>): Boolean = cacheMedia(item)

    /**
     * A null result is meant to mark an index that has no item.
     */
    abstract suspend fun getItemAt(index: Int): CoroutinePlaylistItem<MEDIA>?

    abstract fun isCached(item: CoroutinePlaylistItem<*>): Boolean

    abstract fun createIntent(context: Context): Intent

    /** Prepares the item at the current index as the current item; false when that fails. */
    abstract suspend fun prepare(): Boolean

    /** Moves to the next item and makes it current; null when there is none or it failed. */
    abstract suspend fun next(ignoreKey: Boolean): CoroutinePlaylistItem<MEDIA>?

    abstract suspend fun previous(ignoreKey: Boolean): CoroutinePlaylistItem<MEDIA>?

    //获取下一个元素并准备
    suspend fun getNextItem(mobile: Boolean): CoroutinePlaylistItem<MEDIA>? = next(mobile)

    suspend fun checkNextItem(): Boolean = getItemAt(index + 1) != null

    suspend fun getPreviousItem(mobile: Boolean): CoroutinePlaylistItem<MEDIA>? = previous(mobile)

    abstract fun getProgress(): Float

    abstract fun getSize(): Int

    open fun getTitle(): String = getTitleImpl()

    /** The list's name as shown (for example the surah's), by default [name]. */
    open fun getNameImpl(): String = name ?: ""

    /** The position shown as the title, such as "5/7". */
    open fun getTitleImpl(): String = ""

    abstract fun getDescription(context: Context): String

    abstract class CoroutinePlaylistItem<MEDIA>(mediaItem: MEDIA) : Playable {

        /**
         * Starts at 1 for every item and is freely mutable; the shown code never reads it.
         */
        var count = 1

        abstract fun cancel()

        abstract fun isSameTask(item: CoroutinePlaylistItem<*>?): Boolean

        val media = mediaItem

    }
}
