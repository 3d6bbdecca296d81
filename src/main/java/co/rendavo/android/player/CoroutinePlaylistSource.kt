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

    protected abstract fun createItem(): CoroutinePlaylistItem<MEDIA>

    fun setCurrentItem(it: CoroutinePlaylistItem<MEDIA>?) {
        currentItem = it
    }

    abstract suspend fun loadItem(item: CoroutinePlaylistItem<*>): Boolean

    /**
     * A null result is meant to mark an index that has no item.
     */
    abstract suspend fun getItemAt(index: Int): CoroutinePlaylistItem<MEDIA>?

    abstract fun isCached(item: CoroutinePlaylistItem<*>): Boolean

    abstract fun createIntent(context: Context): Intent

    //获取下一个元素并准备
    abstract suspend fun getNextItem(mobile: Boolean): CoroutinePlaylistItem<MEDIA>

    abstract suspend fun checkNextItem(): Boolean

    abstract suspend fun getPreviousItem(mobile: Boolean): CoroutinePlaylistItem<MEDIA>

    abstract fun getProgress(): Float

    abstract fun getSize(): Int

    abstract fun getTitle(): String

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
