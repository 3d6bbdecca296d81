/*
 * Pages through the API profile list, starting from the time cursor and following flag in the
 * input pair. It then writes every collected profile as profile-extra and relationship rows for
 * the current user in one database transaction, and emits true.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.network.model.response.ProfileBean
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.EntityMapper

import app.account.AccountManager

import io.reactivex.Observable
import io.reactivex.ObservableSource

import app.http.ApiFactory

internal class SyncFriendListMapper(private val repo: FriendsRepo) : (Pair<Long, Boolean>) -> ObservableSource<out Boolean> {

    override fun invoke(pair: Pair<Long, Boolean>): ObservableSource<out Boolean> {
        var lastTime = pair.first
        val isFollowing = pair.second

        val friendList = mutableListOf<ProfileBean>()

        // Runs at least once and repeats while the page reports more; for example, pages of 20 and
        // then 5 profiles leave 25 in friendList.
        do {
            val page = repo.apiService()
                .fetchProfileList(lastTime, isFollowing)
                .compose(ApiFactory.unwrapResult())
                .c0(1L) // Expects single Bean emitted
                .a()

            if (page.profileList.isNotEmpty()) {
                friendList.addAll(page.profileList)
            }
            val hasNextPage = page.hasMore

            // The next request's cursor is the mTime of the last collected profile, which must
            // have a friendStatus or the !! throws.
            if (hasNextPage) {
                // Move to next page if needed
                lastTime = friendList[friendList.size - 1].friendStatus!!.mTime
            }
        } while (hasNextPage)


        if (friendList.size > 0) {
            val profileExtraList =
                friendList.map { EntityMapper.convertToProfileExtraEntity(it) }
            val relationshipList =
                friendList.map { repo.getRelationshipEntity(AccountManager.getUserId(), it) }

            val db = OriginDataBase.getDatabase(ClickUtils.getApp())
            // Both inserts share one transaction, so an exception rolls back both tables together.
            db.runInTransaction {
                repo.profileExtraDao.insertAll(profileExtraList)
                repo.relationshipDao.insertAll(relationshipList)
            }
        }

        //yet, no interesting info need to emit after finishing this operator
        return Observable.just(true)
    }

}
