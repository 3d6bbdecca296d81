/*
 * Callback that stores a loaded post list in ForumCache under userId, but only for the first page,
 * where lastId is 0.
 */
package co.rendavo.android.module.forum.repo

import co.rendavo.android.network.model.response.CardListResult

import storage.ForumCache

internal class PostRepoPostListClosure2(
    val lastId: Long,
    val userId: String
) : (CardListResult) -> Unit {
    override fun invoke(data: CardListResult) {
        if ( lastId == 0L ) { //仅首页数据保存缓存
            ForumCache.savePostList(userId, data)
        }
    }
}
