/*
 * Holds the paged post list for a course and keeps it in step with follow and like events from the
 * event bus. refresh fetches from offset zero and replaces itemList, and loadMore appends from the
 * stored offset. Both post the same mutable list to itemListLiveData and update the refresh and
 * load-more flags. When a refresh leaves the list empty, one placeholder entity is added, with
 * state 0 for empty or 1 for failed. The event handlers change matching entries in place and post
 * each changed entry to notifyLiveData. Both fetches read courseId and type when they run, so set
 * those first.
 */
package co.lanrozo.module.uclass.post.ui

import androidx.annotation.Keep
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import co.rendavo.android.event.Account
import co.rendavo.android.event.Friends
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.profile.repo.UserRepo

import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import app.extensions.logTagged

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.uclass.UclassPostRepo

@Keep
class UclassPostDetailViewModel(
    private val uclassPostRepo: UclassPostRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {

    var courseId = ""
    var type = ""
    /**
     * Cursor from the last successful page: loadMore sends it back, while refresh always asks for
     * 0.
     */
    private var offset = 0L
    private val limit = 10L
    val itemListLiveData = MediatorLiveData<List<Any>>()
    /**
     * Changed in place and posted as the same instance, so observers and the fragment's removal
     * code all work on one list.
     */
    val itemList = mutableListOf<Any>()
    val finishLoadMore = MutableLiveData<Boolean>()
    val finishRefresh = MutableLiveData<Boolean>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val notifyLiveData = MutableLiveData<Any>()
    val enableRefresh = MutableLiveData<Boolean>()
    /**
     * One placeholder reused across refreshes, so its state field is overwritten rather than a new
     * entry being added.
     */
    private val uclassEmptyEntity = UclassEmptyEntity()

    /**
     * Sets followStatus to 1 or 0 on every entry whose author matches the event's user, and posts
     * each changed entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChanged(event: Friends.RelationChanged) {
        if (itemList.isNotEmpty()) {
            itemList.forEach {
                if (it is IHomePageEntity) {
                    if (it.author?.authorId == event.userId) {
                        it.metaData?.also { metaData ->
                            metaData.followStatus = if (event.relationshipEntity.followed) 1 else 0
                            notifyLiveData.postValue(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the liked flag and the count on each entry whose id matches the event's card id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(forum: Account.LikeStatusRefresh) {
        "onLikeChanged $forum".logTagged()
        if (itemList.isNotEmpty()) {
            itemList.forEach {
                if (it is IHomePageEntity) {
                    if (it.id == forum.uniqueCardId) {
                        it.metaData?.run {
                            this.liked = forum.isLiked
                            // The count is stored on the entity as a Long and on its card as an
                            // Int, so both are written.
                            it.likeCount = forum.likeCount.toLong()
                            it.cardItem?.likeCount = forum.likeCount
                            notifyLiveData.postValue(it)
                        }
                    }
                }
            }
        }
    }

    val refresh: () -> Unit = {
        itemListLiveData.addSource(uclassPostRepo.fetchPosts(type, courseId, 0L, limit)) {
            if (it.status == Status.SUCCESS) {
                enableRefresh.postValue(true)
                finishRefresh.postValue(true)
                it.data?.run {
                    val data = ItemBinderDataConverter.convertCardItemToHomeEntity(
                        this.cardItems, userRepo.getUserIdString()
                    )
                    itemList.clear()
                    itemList.addAll(data)
                    itemListLiveData.postValue(itemList)
                    // Keeps the server cursor so that a later loadMore continues after this page.
                    this@UclassPostDetailViewModel.offset = this.offset
                    enableLoadMore.postValue(this.hasMore)
                }
                // Runs when the page had no cards, or when data was null and nothing was shown
                // before; for example, 0 cards leaves the list empty, so the placeholder goes in
                // with state 0.
                if (itemList.isEmpty()) {
                    itemList.add(uclassEmptyEntity)
                    uclassEmptyEntity.state = 0
                    itemListLiveData.postValue(itemList)
                }
            } else if (it.status == Status.FAILED) {
                finishRefresh.postValue(true)
                enableLoadMore.postValue(false)
                enableRefresh.postValue(false)
                // If nothing is shown, the placeholder is added as failed; if the placeholder is
                // already present, it is switched to failed.
                if (itemList.isEmpty()) {
                    itemList.add(uclassEmptyEntity)
                    uclassEmptyEntity.state = 1
                    itemListLiveData.postValue(itemList)
                } else {
                    if (itemList.contains(uclassEmptyEntity)) {
                        uclassEmptyEntity.state = 1
                        itemListLiveData.postValue(itemList)
                    }
                }
            }
        }
    }
    val loadMore: () -> Unit = {
        itemListLiveData.addSource(uclassPostRepo.fetchPosts(type, courseId, offset, limit)) {
            if (it.status == Status.SUCCESS) {
                finishLoadMore.postValue(true)
                it.data?.run {
                    val data = ItemBinderDataConverter.convertCardItemToHomeEntity(
                        this.cardItems, userRepo.getUserIdString()
                    )
                    itemList.addAll(data)
                    itemListLiveData.postValue(itemList)
                    this@UclassPostDetailViewModel.offset = this.offset
                    enableLoadMore.postValue(this.hasMore)
                }
            } else if (it.status == Status.FAILED) {
                // A failure only ends the loading indicator, and offset stays the same, so the
                // next attempt asks for the same page.
                finishLoadMore.postValue(true)
            }
        }
    }
    override fun useEventBus() = true
}
