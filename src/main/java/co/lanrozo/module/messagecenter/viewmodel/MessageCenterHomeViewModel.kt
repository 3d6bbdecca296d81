package co.lanrozo.module.messagecenter.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.getStringById
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeOfficialEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.rendavo.android.event.Forum
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.module.notify.data.ReadNotifyRequest
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.sylalor.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import storage.AppSession

/**
 * The message center home: one row per kind of message (official news, likes, comments, mentions,
 * new followers, Q&A) with its unread count, from the unread counts the main screen keeps in the
 * session ("sp_key_new_notification_entity") or that the caller hands over. Marking a kind read
 * (or all) tells the server, clears the count here, stores the counts and posts them, so the main
 * screen's badge follows.
 */
class MessageCenterHomeViewModel(
    private val postRepo: PostRepo,
    private val appSession: AppSession
) : BaseViewModel() {

    val entitiesLiveData = MutableLiveData<List<Any>>()

    /** The unread counts the rows show; null (none handed over) reads them from the session. */
    var notifyInfo: NotifyInfoEntity? = null
        set(value) {
            field = value ?: appSession.get(SESSION_KEY, NotifyInfoEntity::class.java) ?: NotifyInfoEntity()
            postEntities()
        }

    fun markTypeRead(type: String) {
        // A copy: the rows keep the counts they show until the server has taken the read.
        val info = (notifyInfo ?: NotifyInfoEntity()).copy()
        when (type) {
            MessageCenterHomeType.LIKE.value -> info.like_unread_count = 0
            MessageCenterHomeType.COMMENT.value -> info.comment_unread_count = 0
            MessageCenterHomeType.FOLLOW.value -> info.follow_unread_count = 0
            MessageCenterHomeType.QA_REQUEST.value -> info.invite_unread_count = 0
            MessageCenterHomeType.QA_INTERACTIVE.value -> info.answer_unread_count = 0
            MessageCenterHomeType.OFFICIAL.value -> info.official_unread_count = 0
        }
        info.total_unread_count = info.like_unread_count + info.comment_unread_count +
                info.follow_unread_count + info.invite_unread_count + info.answer_unread_count +
                info.official_unread_count
        sendRead(ReadNotifyRequest(2, 0, type), info)
    }

    fun markAllRead() {
        val info = notifyInfo ?: NotifyInfoEntity()
        sendRead(ReadNotifyRequest(2, 0, ""), NotifyInfoEntity(last_ctime = info.last_ctime,
            last_msg_title = info.last_msg_title, last_official_ctime = info.last_official_ctime))
    }

    /** The rows change once the server has taken the read (or failed to: the list is posted again as it was). */
    private fun sendRead(request: ReadNotifyRequest, read: NotifyInfoEntity) {
        addDisposable(postRepo.readNotify(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                notifyInfo = read
                appSession.put(SESSION_KEY, read)
                EventBus.getDefault().post(Forum.NotificationChanged(read))
            }, { postEntities() }))
    }

    private fun postEntities() {
        val info = notifyInfo ?: NotifyInfoEntity()
        entitiesLiveData.postValue(listOf(
            MessageCenterHomeOfficialEntity(MessageCenterHomeType.OFFICIAL, R.mipmap.official_news,
                string(R.string.message_center_official_news), info.official_unread_count,
                info.last_msg_title ?: "", info.last_official_ctime),
            MessageCenterHomeEntity(MessageCenterHomeType.LIKE, R.drawable.ic_like,
                string(R.string.message_center_likes), info.like_unread_count),
            MessageCenterHomeEntity(MessageCenterHomeType.COMMENT, R.drawable.ic_comment_small,
                string(R.string.message_center_comments), info.comment_unread_count),
            MessageCenterHomeEntity(MessageCenterHomeType.AT, R.drawable.ic_notification,
                string(R.string.message_center_mentions), 0),
            MessageCenterHomeEntity(MessageCenterHomeType.FOLLOW, R.drawable.ic_notification_small,
                string(R.string.message_center_new_follow), info.follow_unread_count),
            MessageCenterHomeEntity(MessageCenterHomeType.QA, R.drawable.ic_qa,
                string(R.string.qa), info.invite_unread_count + info.answer_unread_count)
        ))
    }

    private fun string(id: Int): String = getStringById(id)

    companion object {
        private const val SESSION_KEY = "sp_key_new_notification_entity"
    }
}
