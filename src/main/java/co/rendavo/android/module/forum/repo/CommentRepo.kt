/*
 * Wraps the forum comment endpoints as RxJava Observables, each passed through ApiFactory's HTTP
 * result transformer. Add, reply and delete attach doOnNext side effects that push the server's
 * returned counts into CardRepo and post EventBus events, so those effects run only after a caller
 * subscribes and a response arrives. First-page comment lists are written to a CommentCache built
 * from the session, and getCachedCommentList reads them back. Only reportComment and
 * getCachedCommentList set schedulers here; the other methods leave threading to the transformer
 * or the caller.
 */
package co.rendavo.android.module.forum.repo

import app.http.ApiFactory
import app.http.ForumApiService
import co.rendavo.android.event.Forum.CommentCountChanged
import co.rendavo.android.event.Forum.CommentPostedWithCardId
import co.rendavo.android.event.Forum.ReplyCommentWithCommentId
import co.rendavo.android.module.forum.data.AddCommentParams
import co.rendavo.android.module.forum.data.AddCommentResponse
import co.rendavo.android.module.forum.data.CommentListResponse
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.DeleteCommentParams
import co.rendavo.android.module.forum.data.DeleteCommentResponse
import co.rendavo.android.module.forum.data.LikeCommentParams
import co.rendavo.android.module.forum.data.LikeCommentResponse
import co.rendavo.android.module.forum.data.ReplyCommentListResponse
import co.rendavo.android.module.forum.data.ReplyCommentParams
import co.rendavo.android.module.forum.data.ReportCommentParams
import co.rendavo.android.module.forum.data.ReportResponse
import co.rendavo.android.module.home.data.CardRepo
import io.reactivex.Observable
import storage.AppSession

class CommentRepo(
    private val apiFactory: ApiFactory,
    appSession: AppSession,
    private val cardRepo: CardRepo
) {
    /**
     * getCommentList writes to this cache and getCachedCommentList reads from it.
     */
    private val commentCache: CommentCache = CommentCache(appSession)

    fun addNewComment(params: AddCommentParams): Observable<AddCommentResponse> {
        return apiFactory.getService(ForumApiService::class.java)
            .addComment(params)
            .compose(ApiFactory.httpResultTransformer())
            .doOnNext { response ->
                getCardRepo().updateCommentCount(
                    params.mCardType,
                    params.mCardId,
                    response.postCmtCount,
                    response.answerCount
                )

                // Posted after the CardRepo update, so listeners that read CardRepo in response
                // already see the new postCmtCount and answerCount.
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    CommentCountChanged(
                        params.mCardType, params.mCardId,
                        response.postCmtCount, response.answerCount
                    )
                )

                // A second event carrying the created comment model keyed by card id. It is sent
                // after the count event, so listeners get counts first.
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(CommentPostedWithCardId(response.commentModel, params.mCardId))
            }
    }

    /**
     * Unlike most methods here, it subscribes on the io scheduler and delivers on the Android main
     * thread, so subscribers may touch views directly. There are no cache, CardRepo or event side
     * effects.
     */
    fun reportComment(params: ReportCommentParams): Observable<ReportResponse> {
        return apiFactory.getService(ForumApiService::class.java)
            .reportComment(params)
            .compose(ApiFactory.httpResultTransformer())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun getCardRepo(): CardRepo {
        return cardRepo
    }


    /**
     * Both ids are passed to the service unchanged. The wrapper response is reduced to its comment
     * field, so subscribers receive only the CommentModel.
     */
    fun getCommentDetails(commentId: Long, replyId: Long): Observable<CommentModel> {
        return apiFactory.getService(ForumApiService::class.java)
            .getCommentDetails(commentId, replyId)
            .compose(ApiFactory.httpResultTransformer())
            .map {
                it.comment
            }
    }


    /**
     * The cache read runs on an io thread and the result is emitted on the main thread. No network
     * call is made, so this shows the last saved first page before getCommentList returns.
     */
    fun getCachedCommentList(card: String): Observable<CommentListResponse?> {
        return Observable.just(card)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map { s: String -> commentCache.loadComments(s) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * lastCursor 为0时缓存评论结果
     */
    fun getCommentList(
        card: String,
        lastCursor: Long,
        lastId: String? = null
    ): Observable<CommentListResponse?> {
        return apiFactory.getService(ForumApiService::class.java)
            .getComments(card, lastCursor, lastId)
            .compose(ApiFactory.httpResultTransformer())
            .doOnNext {
                // Only a cursor of 0, meaning the first page, is saved. For example, a later call
                // with lastCursor 120 skips the save, so the cache only ever receives first-page
                // responses from this method.
                if (lastCursor == 0L) {
                    commentCache.saveComments(card, it)
                }
            }
    }

    fun getReplyCommentList(
        card: String,
        lastCursor: Long,
        commentId: Long,
        lastId: String? = null
    ): Observable<ReplyCommentListResponse?> {
        // Replies are neither cached nor given side effects here.
        return apiFactory.getService(ForumApiService::class.java)
            .getReplies(card, lastCursor, commentId, lastId)
            .compose(ApiFactory.httpResultTransformer())
    }

    fun deleteComment(params: DeleteCommentParams): Observable<DeleteCommentResponse?> {
        // Follows the same CardRepo-then-event order as addNewComment, but posts only the count
        // change and no comment event.
        return apiFactory.getService(ForumApiService::class.java)
            .deleteComment(params)
            .compose(ApiFactory.httpResultTransformer())
            .doOnNext { response ->
                getCardRepo().updateCommentCount(
                    params.cardType,
                    params.cardId,
                    response.postCmtCount,
                    response.answerCount
                )

                org.greenrobot.eventbus.EventBus.getDefault().post(
                    CommentCountChanged(
                        params.cardType, params.cardId,
                        response.postCmtCount, response.answerCount
                    )
                )
            }
    }


    fun replyComment(params: ReplyCommentParams): Observable<AddCommentResponse?> {
        // Replies update the card with postCmtCount alone. answerCount is not passed to CardRepo
        // or to the event.
        return apiFactory.getService(ForumApiService::class.java)
            .addReply(params)
            .compose(ApiFactory.httpResultTransformer())
            .doOnNext { response ->
                getCardRepo().updateCommentCount(
                    params.mCardType,
                    params.mCardId,
                    response.postCmtCount
                )

                // This is posted before CommentCountChanged, the reverse of addNewComment's order.
                // It carries the parent comment id so listeners can place the reply under its
                // comment.
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    ReplyCommentWithCommentId(
                        response.commentModel,
                        params.mCardId,
                        params.mCommentId
                    )
                )

                org.greenrobot.eventbus.EventBus.getDefault().post(
                    CommentCountChanged(
                        params.mCardType, params.mCardId,
                        response.postCmtCount
                    )
                )
            }
    }

    fun likeComment(params: LikeCommentParams): Observable<LikeCommentResponse> {
        // There is no cache, CardRepo or event side effect, so any like state shown elsewhere
        // depends on the subscriber.
        return apiFactory.getService(ForumApiService::class.java)
            .likeComment(params)
            .compose(ApiFactory.httpResultTransformer())
    }
}
