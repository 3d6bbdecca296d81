/*
 * Saves a received liked-card id list through the repository, passing the lastTime and userId
 * fixed at construction.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.network.model.response.LikesIdListResult

internal class LikeListHandler(
    private val repo: FriendsRepo,
    private val lastTime: Long,
    private val userId: String?
) : (LikesIdListResult) -> Unit {
    override fun invoke(result: LikesIdListResult) {
        repo.saveLikedCardIdListStatic(result.likesIdList, lastTime, userId)
    }
}
