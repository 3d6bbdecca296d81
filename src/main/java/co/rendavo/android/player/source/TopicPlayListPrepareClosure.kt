package co.rendavo.android.player.source

import co.rendavo.android.storage.db.entity.VerseWithBookMark

// Makes the verse of the given item the current queue item.
internal class TopicPlayListPrepareClosure(
    private val list: TopicPlayList
) : (VerseWithBookMark) -> Boolean {
    /**
     * Always returns true, so a prepared item is never filtered out.
     */
    override fun invoke(item: VerseWithBookMark): Boolean {
        list.updateCurrentQueueItem(item.verse)
        return true
    }
}
