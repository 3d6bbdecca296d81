/*
 * Returns the first index whose card has the given id and type, or -1; an equal id with another
 * type does not match.
 */
package co.rendavo.android.module.home.acitivity

import co.rendavo.android.module.home.data.CardViewModel

internal class DeletePostIndexFinder(private val cardId: String, private val cardType: Int) : (List<CardViewModel>) -> Int {
    override fun invoke(it: List<CardViewModel>): Int {
        return it.indices.firstOrNull { i -> cardId == it[i].data.id && cardType == it[i].data.cardType } ?: -1
    }
}
