/*
 * Fetches a user's profile through personalDelegate off the main thread, converts it to a
 * UserEntity, publishes it on userInfoLiveData and keeps it as the current entity. Relationship
 * events from the event bus that concern the last requested user id update the cached follow
 * status and republish the entity. personalDelegate is lateinit and must be assigned before
 * getUserInfo is called.
 */
package co.lanrozo.module.live.stream.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.event.Friends
import co.rendavo.android.module.personal.data.ProfileMainItem
import co.rendavo.android.module.personal.data.UserProfileItem
import co.rendavo.android.module.profile.ui.development.PersonalDelegate
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.repo.UserRepo
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import org.greenrobot.eventbus.Subscribe

@Keep
class LiveProfileViewModel(private val userRepo: UserRepo) : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<UserEntity>()

    private var curUserEntity: UserEntity? = null
    private var curId = ""
    lateinit var personalDelegate: PersonalDelegate

    /**
     * A user id that is not a number becomes 0, for example "abc" gives 0L; the four counters are
     * widened to Long.
     */
    private fun convertToUser(item: ProfileMainItem): UserEntity {
        return UserEntity(
            item.userId.toLongOrNull() ?: 0L,
            item.name
        ).apply {
            avatar = item.avatar
            sign = item.sign
            is_verified = item.isV
            user_identity = item.user_identity
            following_count = item.followingCount.toLong()
            follower_count = item.followerCount.toLong()
            likes_count = item.likesCount.toLong()
            favourite_count = item.favouriteCount.toLong()
            followStatus = item.followStatus
            followMeStatus = item.followMeStatus
            share_url = item.shareUrl
            unique_id = item.uniqueId
        }
    }

    fun getUserInfo(userId: String) {
        // Remembered so that onFollowEvent only reacts to the user last requested.
        curId = userId

        val insertOrUpdateSubscriber = object : ApiSubscriber<UserProfileItem>() {
            override fun onNext(t: UserProfileItem) {
                val userEntity = convertToUser(t as ProfileMainItem)

                curUserEntity = userEntity
                userInfoLiveData.postValue(userEntity)
            }

            override fun onError(e: Throwable) {
                // Observers receive null on a failed fetch and must handle it.
                userInfoLiveData.postValue(null)
            }

        }
        personalDelegate.fetchUserProfile(userId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(insertOrUpdateSubscriber)
    }

    @Subscribe
    fun onFollowEvent(event: Friends.RelationChanged) {
        if (event.relationshipEntity.otherUid == curId) {
            // Followed maps to 1 and not followed to 0; if no profile has loaded yet, nothing is
            // changed and null is posted.
            curUserEntity?.followStatus = if (event.relationshipEntity.followed) {
                1
            } else {
                0
            }
            userInfoLiveData.postValue(curUserEntity)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
