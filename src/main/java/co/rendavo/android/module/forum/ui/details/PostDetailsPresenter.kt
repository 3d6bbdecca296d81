package co.rendavo.android.module.forum.ui.details

import android.app.Activity
import android.content.Intent
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Friends
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.data.VideoStatus
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import co.rendavo.android.network.model.response.CardItemData
import home.read.ListFilter
import io.reactivex.Observable

/**
 * Presenter contract for PostDetailsView2. Subclasses load the post and react to relation, like
 * and share events.
 */
abstract class PostDetailsPresenter(view: PostDetailsView2, lifecycleProvider: com.trello.rxlifecycle2.LifecycleProvider<ScreenEvent>) : BasePresenter<PostDetailsView2>(view, lifecycleProvider) {
    open fun loadData() {}
    open fun onFollowClick() {}
    abstract fun onRelationChanged(relationChanged: Friends.RelationChanged)
    abstract fun onCardLiked(cardItem: CardItemData)
    abstract fun onCardShared(cardItem: CardItemData)

    // The post detail screen's calls (PostDetailsActivity, through PostDetailsPresenterImpl);
    // the web fragment's presenter has no use for them and keeps these defaults.

    /** The launch extras: the card to show (its id and type, or the card itself) and where it came from. */
    open fun init(cardId: String?, cardType: Int, recommendId: String?, postType: Int, preparePostItem: CardItemData?, fromId: String, lastId: String, topComment: TopCommentModel?) {}
    open fun reload() {}
    open fun loadArticle(cardItemData: CardItemData) {}
    open fun getCardItemData(): CardItemData? = null
    open fun setCurrentCard(card: CardItemData) {}
    open fun isMyPost(): Boolean = false
    open fun getCommentCount(): Int = 0
    open fun getLikeCount(): Int = 0
    /** fromComment: the like comes from the comment box rather than the bottom bar. */
    open fun toggleLike(fromComment: Boolean) {}
    open fun toggleFavorite(fromComment: Boolean) {}
    open fun share() {}
    open fun follow() {}
    open fun openAuthorProfile(activity: Activity) {}
    /** Blocks the user; the stream emits the block's result. */
    open fun blockUser(userId: String): Observable<Any> = Observable.empty()
    open fun answerQuestion() {}
    open fun showLikeList() {}
    open fun onVideoStatusChanged(status: VideoStatus?) {}
    open fun sendComment(content: String, replyId: Long, isAnswer: Boolean) {}
    open fun loadReplies(card: String, offset: Long, pageNo: Long): Observable<CommentReplyModel> = Observable.empty()
    open fun deleteComment(commentId: Long) {}
    open fun reportComment(commentId: Long) {}
    open fun submitReport(id: Long, reason: Int) {}
    open fun onCommentLikeChanged(commentId: Long, liked: Boolean) {}
    open fun getCardSnapshots(fromPosition: Int, toPosition: Int): ArrayList<CardSnapshoot>? = null
    open fun hasMoreAnswers(): Boolean = false
    open fun getNextAnswerOffset(): Int = 0
    open fun loadNextAnswers(offset: Int) {}
    /** Where read cards are recorded. */
    open fun getReadRecorder(): ListFilter? = null
    open fun onScrollIdle() {}
    open fun onResume() {}
    open fun onFinish() {}
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
