/*
 * Holds the home page question-and-answer feed. refresh and loadMore each ask QARepository for a
 * page starting at the shared offset, turn its cards into entities and add them to
 * postLogDataWrapper; its itemList is then posted through refreshDataWrapper or loadDataWrapper.
 * EventBus handlers on the main thread change entities in that same list in place. They report the
 * touched positions through itemChangedLiveData or itemRemovedLiveData so the view can update
 * single rows. The instance registers with EventBus when built and unregisters in onCleared.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import co.rendavo.android.analytics.PostLogDataWrapper
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.event.Account
import co.rendavo.android.event.Forum
import co.rendavo.android.event.Friends
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.homepage.repo.QARepository
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeQAButtonBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QAViewModel(val qaRepository: QARepository, val accountRepo: AccountManager, private val remoteConfig: RemoteConfig) :
  BaseViewModel() {

  /**
   * Start of the next page. Each result sets it to the server's offset, or back to 0 when the
   * server reports no more pages, so the next request starts again from the beginning. It is also
   * divided by limit to get the page index for logging: offset 30 with limit 10 gives page 3.
   */
  var offset = 0L
  val limit = 10

  /**
   * Carries one list position after that item was removed from postLogDataWrapper.
   */
  val itemRemovedLiveData = MutableLiveData<Int>()
  /**
   * Carries the positions of entities changed in place; it is posted even when no item matched, as
   * an empty list.
   */
  val itemChangedLiveData = MutableLiveData<List<Int>>()

  /**
   * Posted with null, only as a signal that a request failed.
   */
  val itemErrorLiveData = MutableLiveData<Any>()

  val itemRetryLiveData = MutableLiveData<List<Any>>()

  val refreshDataWrapper = MediatorLiveData<List<Any>>()
  val loadDataWrapper = MediatorLiveData<List<Any>>()
  val postLogDataWrapper = PostLogDataWrapper()
  val postLogShowLiveData = MutableLiveData<List<CardSnapshoot>>()

  /**
   * One header entity for the whole feed, added to the list by addHeaderBinder and reused in the
   * retry list.
   */
  private val homeQAButtonEntity = HomeQAButtonBinder.HomeQAButtonEntity()

  init {
    EventBus.getDefault().register(this)
  }

  /**
   * Reached only from refresh while the list is still empty, so the header is added ahead of the
   * first cards.
   */
  private fun addHeaderBinder() {
    getBanner()
    postLogDataWrapper.addNativeData(homeQAButtonEntity)
  }

  private fun getBanner() {
    val homepageConfig = remoteConfig.homepageConfig()
    // An empty banner list from the config leaves the banners the entity already holds.
    if (homepageConfig.banners.isNotEmpty()) {
      homeQAButtonEntity.banners = homepageConfig.banners
    }
  }

  fun loadMore() {

    // The source is dropped once the request succeeds or fails, so later emissions of that response
    // are not handled again.
    val apiResponse = qaRepository.loadQA(offset, limit, SC.RESERVED_VAULE.REFRESH_TYPE_DOWN.value, false, false)

    // RUNNING results are shown like a success, but the source stays attached so the final SUCCESS
    // or FAILED still arrives; only those two detach it.
    loadDataWrapper.addSource(apiResponse) { resource ->
      when (resource.status) {
        Status.SUCCESS, Status.RUNNING -> {
          if (resource.status == Status.SUCCESS) {
            loadDataWrapper.removeSource(apiResponse)
          }
          resource.data?.let { pageData ->
            if (pageData.isHasMore.not()) {
              offset = 0
            } else {
              offset = pageData.offset
            }
            val entityList = ItemBinderDataConverter.convertCardItemToHomeEntity(pageData.cardList, accountRepo.getUserId2())
            // The page index uses the offset just updated above, so it describes the page after
            // this one, or 0 on the last page.
            postLogDataWrapper.addRecommendList(entityList, SC.RESERVED_VAULE.REFRESH_TYPE_DOWN, (offset / limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_QA.value)
            loadDataWrapper.postValue(postLogDataWrapper.itemList)
          }
        }
        Status.FAILED -> {
          loadDataWrapper.removeSource(apiResponse)
          itemErrorLiveData.postValue(null)
        }
        else -> {
        }
      }
    }
  }

  /**
   * Passes whether nothing is shown yet, so the repository knows this is a first load; auto
   * refreshes are logged as a forced refresh instead of a pull-up.
   */
  fun refresh(isAutoRefresh: Boolean) {

    val apiResponse = qaRepository.loadQA(offset, limit, SC.RESERVED_VAULE.REFRESH_TYPE_UP.value, postLogDataWrapper.isEmpty(), true)

    refreshDataWrapper.addSource(apiResponse) { resource ->
      when (resource.status) {
        Status.SUCCESS -> {
          refreshDataWrapper.removeSource(apiResponse)
          resource.data?.let { pageData ->
            val entityList = ItemBinderDataConverter.convertCardItemToHomeEntity(pageData.cardList, accountRepo.getUserId2())
            if (pageData.isHasMore.not()) {
              offset = 0
            } else {
              offset = pageData.offset
            }
            postLogDataWrapper.addRecommendList(1, entityList, if (isAutoRefresh) SC.RESERVED_VAULE.REFRESH_TYPE_FORCE else SC.RESERVED_VAULE.REFRESH_TYPE_UP, (offset / limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_QA.value)
            refreshDataWrapper.postValue(postLogDataWrapper.itemList)
            postLogShowLiveData.postValue(postLogDataWrapper.latestCardSnapShoot)
          }
        }
        // Interim data is used only while the list is empty: the header and the cards are added
        // and logged as cache type. Once items are shown, later RUNNING emissions are ignored, so
        // they never add to a visible feed.
        Status.RUNNING -> {
          if (postLogDataWrapper.isEmpty()) {
            addHeaderBinder()
            resource.data?.let { pageData ->
              val entityList = ItemBinderDataConverter.convertCardItemToHomeEntity(pageData.cardList, accountRepo.getUserId2())
              postLogDataWrapper.addRecommendList(1, entityList, SC.RESERVED_VAULE.REFRESH_TYPE_CACHE, (offset / limit).toInt(), SC.TABTYPE_VAULE.TABTYPE_QA.value)
              refreshDataWrapper.postValue(postLogDataWrapper.itemList)
              postLogShowLiveData.postValue(postLogDataWrapper.latestCardSnapShoot)
            }
          }
        }
        Status.FAILED -> {
          refreshDataWrapper.removeSource(apiResponse)
          itemErrorLiveData.postValue(null)
          // only one item is left: show the header together with a retry item
          if (postLogDataWrapper.itemList.size == 1) {
            itemRetryLiveData.postValue(listOf(homeQAButtonEntity, RetryItem()))
          }
        }
        else -> {
        }
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Pairs with the registration in init, so the bus no longer delivers events to a cleared view
    // model.
    EventBus.getDefault().unregister(this)
  }

  /**
   * Lowers answerCount on each matching question and removes one answer item. When several answers
   * match, only the last index is kept, because removedPosition is overwritten on each match.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAnswerDeleteEvent(event: Forum.DeleteAnswerEvent) {
    var removedPosition = -1
    if (postLogDataWrapper.itemList.isNotEmpty()) {
      val entityChangedList = mutableListOf<Int>()
      for (index in postLogDataWrapper.itemList.indices) {
        val item = postLogDataWrapper.itemList[index]
        if (item is HomeQuestionEntity) {
          if (item.id == event.questionId) {
            entityChangedList.add(index)
            item.answerCount -= 1
          }
        } else if (item is HomeAnswerEntity) {
          // The event carries only the question id, so answer items are matched on the question
          // they answer.
          if (item.cardItem?.relatedContentId == event.questionId) {
            removedPosition = index
          }
        }
      }

      // The changed positions refer to the list before the removal below.
      itemChangedLiveData.postValue(entityChangedList)
    }
    if (removedPosition != -1) {
      // The removal waits until after the loop so that indices stay valid while the list is
      // walked.
      postLogDataWrapper.removeAt(removedPosition)
      itemRemovedLiveData.postValue(removedPosition)
    }
  }

  /**
   * Removes only the first question whose id matches the event's card id.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onQuestionDelete(event: Forum.DeleteQuestionEvent?) {
    var removedPosition = -1
    if (postLogDataWrapper.itemList.isNotEmpty()) {
      for (index in postLogDataWrapper.itemList.indices) {
        val item = postLogDataWrapper.itemList[index]
        if (item is HomeQuestionEntity) {
          if (item.id == event?.mCardId) {
            removedPosition = index
            break
          }
        }
      }
    }
    if (removedPosition != -1) {
      postLogDataWrapper.removeAt(removedPosition)
      itemRemovedLiveData.postValue(removedPosition)
    }
  }

  fun removeItem(item: Any) {
    // Matches by equality and removes only the first equal item.
    val index = postLogDataWrapper.itemList.indexOfFirst {
      it == item
    }
    if (index > -1) {
      postLogDataWrapper.removeAt(index)
      itemRemovedLiveData.postValue(index)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFollowChanged(event: Friends.RelationChanged) {
    if (postLogDataWrapper.itemList.isNotEmpty()) {
      val entityChangedList = mutableListOf<Int>()
      for (index in postLogDataWrapper.itemList.indices) {
        val item = postLogDataWrapper.itemList[index]
        if (item is IHomePageEntity && (item.author?.authorId == event.userId) && (item.metaData != null)) {
          val metaData = item.metaData
          // The null check in the condition above makes this assertion hold.
          metaData!!.followStatus = if (event.relationshipEntity.followed) 1 else 0
          entityChangedList.add(index)
        }
      }

      itemChangedLiveData.postValue(entityChangedList)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onCommentCountChanged(forum: Forum.CommentCountChanged) {
    if (postLogDataWrapper.itemList.isNotEmpty()) {
      val entityChangedList = mutableListOf<Int>()
      for (index in postLogDataWrapper.itemList.indices) {
        val item = postLogDataWrapper.itemList[index]
        if (item is HomeAnswerEntity && item.id == forum.cardId) {
          entityChangedList.add(index)
          item.commentCount = forum.totalCount.toLong()
        }
      }

      itemChangedLiveData.postValue(entityChangedList)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFavStatusRefresh(event: Account.FavStatusRefresh) {
    if (postLogDataWrapper.itemList.isNotEmpty()) {
      for (index in postLogDataWrapper.itemList.indices) {
        val item = postLogDataWrapper.itemList[index]
        if (item is IHomePageEntity && item.id == event.uniqueCardId) {
          item.cardItem?.metadata?.isStored = event.isFaved
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAnswerChanged(event: Forum.AnswerPostChanged) {
    if (postLogDataWrapper.itemList.isNotEmpty()) {
      val entityChangedList = mutableListOf<Int>()
      for (index in postLogDataWrapper.itemList.indices) {
        val item = postLogDataWrapper.itemList[index]
        if (item is HomeQuestionEntity && item.id == event.questionId) {
          entityChangedList.add(index)
          item.answerCount += 1
        }
      }

      itemChangedLiveData.postValue(entityChangedList)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLikeChanged(forum: Account.LikeStatusRefresh) {
    if (postLogDataWrapper.itemList.isNotEmpty()) {
      val entityChangedList = mutableListOf<Int>()
      for (index in postLogDataWrapper.itemList.indices) {
        val item = postLogDataWrapper.itemList[index]
        if (item is IHomePageEntity && item.id == forum.uniqueCardId) {
          // The position is reported even when metaData is null, although the counts below are
          // updated only when it is present.
          entityChangedList.add(index)
          item.metaData?.let {
            it.liked = forum.isLiked
            item.likeCount = forum.likeCount.toLong()
            item.cardItem?.likeCount = forum.likeCount
          }
        }
      }

      itemChangedLiveData.postValue(entityChangedList)
    }
  }
}
