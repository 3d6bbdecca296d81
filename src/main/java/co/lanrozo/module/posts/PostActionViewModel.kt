/*
 * Puts post actions behind a signed-in account. Each method does its work only when accountRepo
 * reports a signed account. Otherwise it starts the login flow, passing whether any account
 * exists, and never calls back. The like and favourite toggles flip the state the caller passes in
 * and write the new value to the matching repository. They then give that value to onSuccess, so
 * the caller's view matches what was stored.
 */
package co.lanrozo.module.posts

import android.app.Activity
import app.account.AccountManager
import favorite.FavoriteRepo as FavouriteRepository
import co.rendavo.android.analytics.GA
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class PostActionViewModel(
    private val accountRepo: AccountManager,
    private val favouriteRepo: FavouriteRepository,
    private val likeRepo: LikeManager
) : BaseViewModel() {

    /**
     * Callers should not expect onSuccess after the login branch. Any retry is up to them.
     */
    fun checkIfLogin(activity: Activity, onSuccess: () -> Unit) {
        val action = GA.Label.Like
        if (accountRepo.hasSignAccount()) {
            onSuccess.invoke()
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), action)
        }
    }

    fun toggleLike(
        activity: Activity,
        content: CardItemData,
        isLiked: Boolean,
        onSuccess: (Boolean) -> Unit
    ) {
        val action = GA.Label.Like
        if (accountRepo.hasSignAccount()) {
            // Example: isLiked true gives newValue false, which is written to likeRepo and then
            // passed to onSuccess.
            val newValue = !isLiked
            likeRepo.like(content, newValue)
            onSuccess.invoke(newValue)
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), action)
        }
    }

    fun toggleFavStatus(
        activity: Activity,
        content: CardItemData,
        isStored: Boolean,
        onSuccess: (Boolean) -> Unit
    ) {
        val action = GA.Label.Like
        if (accountRepo.hasSignAccount()) {
            val isStoredNew = !isStored
            // The flipped flag is stored before onSuccess runs.
            favouriteRepo.updateFavorite(content, isStoredNew)
            onSuccess.invoke(isStoredNew)
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), action)
        }
    }

}
