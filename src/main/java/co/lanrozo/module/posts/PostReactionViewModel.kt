/*
 * Handles like and favourite taps on a post. When accountRepo reports a signed account, each
 * toggle inverts the current flag, stores it through the like or favourite repository, then passes
 * it to onSuccess. Without one, the login flow starts and the callback is never run.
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

class PostReactionViewModel(
    private val accountRepo: AccountManager,
    private val favouriteRepo: FavouriteRepository,
    private val likeRepo: LikeManager
) : BaseViewModel() {

    fun toggleLike(
        activity: Activity, content: CardItemData,
        isLiked: Boolean,
        onSuccess: (Boolean) -> Unit
    ) {
        val action = GA.Label.Like
        if (accountRepo.hasSignAccount()) {
            // Example: isLiked false becomes true, is sent to likeRepo, then reported to
            // onSuccess.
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
            // Example: isStored true becomes false for updateFavorite and the callback.
            val newValue = !isStored
            favouriteRepo.updateFavorite(content, newValue)
            onSuccess.invoke(newValue)
        } else {
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), action)
        }
    }

}
