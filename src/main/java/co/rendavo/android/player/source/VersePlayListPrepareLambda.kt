/*
 * Wraps VersePlayList.createQueueItem as a verse predicate that prepares the verse's item and then
 * returns true.
 */
package co.rendavo.android.player.source

import co.rendavo.android.storage.db.entity.VerseWithBookMark

private class VersePlayListPrepareLambda(private val list: VersePlayList) :
    (VerseWithBookMark) -> Boolean {

    override fun invoke(t: VerseWithBookMark): Boolean {
        list.createQueueItem(t.verse)
        return true
    }
}
