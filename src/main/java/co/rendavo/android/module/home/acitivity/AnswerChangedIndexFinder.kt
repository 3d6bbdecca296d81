/*
 * Returns the index of the first card whose id and type both match the answer-count event, or -1
 * if none does or the list is empty.
 */
package co.rendavo.android.module.home.acitivity

import co.rendavo.android.event.Forum.AnswerCountChanged
import co.rendavo.android.module.home.data.CardViewModel

internal class AnswerChangedIndexFinder(private val changed: AnswerCountChanged) : (List<CardViewModel>) -> Int {
    override fun invoke(it: List<CardViewModel>): Int {
        return it.indices.firstOrNull { i -> changed.cardId == it[i].data.id && changed.cardType == it[i].data.cardType } ?: -1
    }
}
