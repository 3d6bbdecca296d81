/*
 * Runs as a doOnNext step on each page of the user's posts. It stores a first page (lastId 0) in
 * ForumCache and gives every page's cards to the repo's cardRepo.
 */
package co.rendavo.android.module.forum.repo

import storage.ForumCache
import co.rendavo.android.network.model.response.CardListResult

internal class CommunityRepoGetMyPostResultClosure(
    private val lastId: Long,
    private val repo: CommunityRepo) : (CardListResult) -> Unit {
    override fun invoke(result: CardListResult) {
        // only the first page is cached
        if (lastId == 0L) {
            ForumCache.saveMyPosts(result)
        }
        repo.cardRepo.saveCardList(result.cardList)
    }
}
