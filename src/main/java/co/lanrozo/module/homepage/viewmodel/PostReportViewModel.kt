/*
 * Loads report reasons and sends post and comment reports through the repositories.
 * getReportReason posts the entity paired with the fetched reasons, and submitReport then sends
 * the chosen reason id. It picks comment or post parameters by the entity's type. report sends
 * negative feedback of the given type and only logs success.
 */
package co.lanrozo.module.homepage.viewmodel

import androidx.lifecycle.MutableLiveData

import co.rendavo.android.module.forum.data.ReportCommentParams
import co.rendavo.android.module.forum.data.ReportPostParams
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.home.data.HomeRepo
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.homepage.repo.entity.HomeCommentEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

import io.reactivex.functions.Consumer

import app.extensions.getStringById
import co.lanrozo.module.upload.logDebug

import mainthread.MainThreadScheduler

import schedulers.IoScheduler

class PostReportViewModel(
    private val homeRepo: HomeRepo,
    private val postRepo: PostRepo,
    private val commentRepo: CommentRepo
) : BaseViewModel() {
    val reportReasonLiveData = MutableLiveData<Pair<IHomePageEntity, List<ReportReasonModel>>>()

    fun getReportReason(iHomePageEntity: IHomePageEntity) {
        postRepo.fetchReportReasonList()
            .subscribe(Consumer {
                // No scheduler is set on this chain, so the result may arrive off the main thread,
                // and postValue accepts that.
                reportReasonLiveData.postValue(iHomePageEntity to it)
            }, {
                ToastUtils2.show(StringUtils.getString(R.string.net_error_try_again))
            })
    }

    fun report(id: String, type: String) {
        // The work runs on the IO scheduler and is observed on the main thread. Failures go to an
        // empty handler and are dropped.
        homeRepo.negativeFeedBack(id, type, ArrayList(), "", "")
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(Consumer {
                logDebug(getStringById(R.string.success))
            }) {

            }
    }

    fun submitReport(iHomePageEntity: IHomePageEntity, mReasonId: Int) {
        if (iHomePageEntity is HomeCommentEntity) {
            ReportCommentParams().apply {
                mCardId = iHomePageEntity.postId
                // A missing card item gives card type 0, and a comment id that is not numeric
                // becomes 0.
                mCardType = iHomePageEntity.cardItem?.cardType ?: 0
                mCommentId = iHomePageEntity.id.toLongOrNull() ?: 0
                this.mReasonId = mReasonId
            }.run {
                commentRepo.reportComment(this).subscribe({}, {})
            }
        } else {
            ReportPostParams().apply {
                mCardId = iHomePageEntity.id
                mCardType = iHomePageEntity.cardItem?.cardType ?: 0
                this.mReasonId = mReasonId
            }.run {
                // reportPost may return null, and then the safe call skips subscribe.
                postRepo.reportPost(this)?.subscribe({}, {})
            }
        }
    }

}
