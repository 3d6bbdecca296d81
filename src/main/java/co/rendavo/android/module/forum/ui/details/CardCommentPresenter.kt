/*
 * Declares, without bodies, what a post-detail presenter with comments supplies to its
 * PostDetailsView: loading and refreshing comments and replies, like and follow state, card
 * clicks, deletion and analytics snapshots. Lifecycle hooks (attachActivity, registerEvents,
 * onResumeData, onPauseData) sit beside the data calls. Nothing here puts them in order, so any
 * required call order lives in subclasses.
 */
package co.rendavo.android.module.forum.ui.details

import android.app.Activity
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.data.VideoStatus
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentLikeBarViewHost
import co.rendavo.android.network.model.response.CardItemData

/**
 * The view and the lifecycle provider go straight to BasePresenter, and ScreenEvent types the
 * rxlifecycle2 provider.
 */
abstract class CardCommentPresenter(view: PostDetailsView, lifecycleProvider: com.trello.rxlifecycle2.LifecycleProvider<ScreenEvent>) :
        BasePresenter<PostDetailsView>(view, lifecycleProvider) {

        abstract fun refreshComments()

        abstract fun loadComments()

        abstract fun registerEvents()

        abstract fun attachActivity(activity: Activity)

        abstract fun onResumeData()

        abstract fun onPauseData()

        abstract fun isFollowing(): Boolean

        abstract fun isLiked(): Boolean

        /**
         * The card is nullable, so callers must check it before use.
         */
        abstract fun getCardItem(): CardItemData?

        abstract fun loadReplies(commentId: String, page: Long, count: Long): io.reactivex.Observable<CommentReplyModel>

        abstract fun likeComment(type: String, commentId: Long, isLiked: Boolean)

        /**
         * The ids come in mixed types: lastCommentId and commentId are Strings, while
         * parentCommentId and topicId are Ints. The card, resource, referrer and top comment may
         * all be null.
         */
        abstract fun replyToComment(lastCommentId: String, parentCommentId: Int, commentId: String, topicId: Int, cardItem: CardItemData?, resource: String?, referrer: String?, model: TopCommentModel?)

        abstract fun updateAnswerCount(id: Long, answerCount: Int)

        abstract fun updateFollowFlag(followFlag: Long, isFollowed: Boolean)

        abstract fun updateCardInfo()

        abstract fun updateVideoStatus(status: VideoStatus)

        abstract fun onCardClick(cardItem: CardItemData)

        abstract fun onCardLongClick(cardItem: CardItemData)

        abstract fun clearData()

        abstract fun isAnswerLoaded(): Boolean

        abstract fun setLoading(loading: Boolean)

        abstract fun updateLikeState()

        abstract fun deleteCard(type: Long)

        abstract fun fetchUserInfo(followedIds: String): io.reactivex.Observable<Any>

        abstract fun setFollowEnabled(followEnabled: Boolean)

        abstract fun setCommentId(commentId: Long)

        abstract fun setCommentType(commentType: Int)

        abstract fun getCommentCount(): Int

        /**
         * Unlike PostDetailsPresenter's version, this returns a non-null list for the positions
         * from fromPosition to toPosition.
         */
        abstract fun getCardSnapshots(fromPosition: Int, toPosition: Int): ArrayList<CardSnapshoot>

        abstract fun getLikeBarHost(): CommentLikeBarViewHost.CommentLikeBarListener

        abstract fun getCardView(): CommentPresenter?
}
