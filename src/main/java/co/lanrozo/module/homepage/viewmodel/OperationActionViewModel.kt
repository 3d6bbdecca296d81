/*
 * Handles favorite and like toggles on a card. When offline, each toggle shows a toast and stops;
 * otherwise the change runs only in the positive action of the account sign flow. The callback
 * gets the new state, and for likes it also gets the adjusted count.
 */
package co.lanrozo.module.homepage.viewmodel

import app.account.AccountManager
import app.account.afterAccountSign

import app.callbacks.BinaryCallback
import app.callbacks.UnaryCallback

import co.rendavo.android.analytics.GA
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.network.model.response.CardItemData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

import favorite.FavoriteRepo

class OperationActionViewModel(
    private val accountRepo: AccountManager,
    private val friendsRepo: FriendsRepo,
    private val likeRepo: LikeManager,
    private val favoriteRepo: FavoriteRepo
) : BaseViewModel() {
    /**
     * The like count taken from the card; it stays -1 until the first like toggle.
     */
    private var originalLikeCount = -1

    fun toggleFavStatus(content: CardItemData, isFav: Boolean, onSuccess: UnaryCallback<Boolean, Unit>) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.net_error)
            return
        }
        accountRepo.afterAccountSign(ActivityUtils.getTopActivity(), positiveAction = {
            favoriteRepo.updateFavorite(content, !isFav)
            onSuccess(!isFav)
        }, label = GA.Label.Like)
    }

    fun toggleLikeStatus(itemData: CardItemData, isLiked: Boolean, onSuccess: BinaryCallback<Boolean, Int, Unit>) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.net_error)
            return
        }
        // Taking the count here bases the new value on the card's current likeCount rather than on
        // earlier toggles.
        originalLikeCount = itemData.likeCount
        accountRepo.afterAccountSign(ActivityUtils.getTopActivity(), positiveAction = {
            likeRepo.like(itemData, !isLiked)
            onSuccess(
                !isLiked, if (!isLiked) {
                    // Liking adds one, so 5 becomes 6. Unliking subtracts one, but a count of 1 or
                    // lower gives 0, so the result never goes below 0.
                    ++originalLikeCount
                } else {
                    if (originalLikeCount > 1) {
                        --originalLikeCount
                    } else {
                        0
                    }
                }
            )
        }, label = GA.Label.Like)
    }
}
