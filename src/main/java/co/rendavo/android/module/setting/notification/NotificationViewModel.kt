/*
 * Holds notification preferences built from the user resource and sends single-setting changes to
 * the server. fetchData attaches the user resource to notificationSettings, copies the eight
 * notification fields into a NotificationSettingsBean on success, then calls userRepo.fetchUser.
 * updateNotificationSetting proceeds only once that bean exists. It builds a request with just the
 * field named by the code and runs it on the IO scheduler, with results handled on the main
 * thread, switching loading on before the call and off when it ends.
 */
package co.rendavo.android.module.setting.notification

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extensions.logTagged
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.network.model.body.SettingRequestNotificationParams
import co.rendavo.android.network.model.response.NotificationSettingsBean
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.profile.repo.ProfileEditRepo
import co.lanrozo.module.profile.repo.UserRepo
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val profileEditRepo: ProfileEditRepo
): ViewModel() {

    /**
     * Empty until fetchData's source sees a successful user; updateNotificationSetting treats a
     * value here as the sign that settings are loaded.
     */
    private val notificationSettings: MediatorLiveData<NotificationSettingsBean> = MediatorLiveData()
    /**
     * True while a settings request is in flight; set back to false by onNext or onError.
     */
    private val loading = MutableLiveData<Boolean>()

    init {
        logTagged("vm constructor")
    }
    fun updateNotificationSetting(which: Int, status: Int) {
        val emitter = notificationSettings.value
        logTagged("changeNotificationSetting $which $status")
        // Changes made before the settings load are dropped silently: no request and no loading
        // change.
        if (emitter == null) return
        loading.value = true
        val param= SettingRequestNotificationParams()
        // Codes 1-8 each call one setter, for example 7 calls setQa_answer_noti; for any other
        // code none of these setters is called.
        when(which){
            1->{
                param.setMention(status)
            }
            2->{
                param.setLike(status)
            }
            3->{
                param.setComment(status)
            }
            4->{
                param.setCommentLike(status)
            }
            5->{
                param.setFollow(status)
            }
            6->{
                param.setQa_invite_noti(status)
            }
            7->{
                param.setQa_answer_noti(status)
            }
            8->{
                param.setQa_upvote_noti(status)
            }
        }

        profileEditRepo.setRequestNotifications(param)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Any>(){
                override fun onComplete() {

                }

                // Loading is reset on both success and error; a failed save tells the user with
                // the network error toast.
                override fun onError(e: Throwable) {
                    loading.postValue(false)
                    ToastUtils2.showNetworkError()
                }

                override fun onNext(t: Any) {
                    loading.postValue(false)
                }

            })
    }




    fun fetchData() {
        // The source stays attached, so each later successful user update rebuilds and posts a
        // fresh bean; other statuses leave the last value in place.
        notificationSettings.addSource(userRepo.getUserResource()) {
            when (it.status) {
                Status.SUCCESS -> it.data?.let { user ->
                    val bean = NotificationSettingsBean()
                    bean.commentLikeStatus = user.cmt_like_noti
                    bean.commentStatus = user.cmt_noti
                    bean.followNotiStatus = user.follow_noti
                    bean.mentionStatus = user.mention_me_noti
                    bean.qaAnswerNotiStatus = user.qa_answer_noti
                    bean.qaInviteNotiStatus = user.qa_invite_noti
                    bean.qaUpvoteNotiStatus = user.qa_upvote_noti
                    bean.likeStatus = user.like_noti
                    notificationSettings.postValue(bean)
                }
                else -> {}
            }
        }
        // Fetching after the source is attached lets the loaded user reach the mapping above, as
        // long as notificationSettings has an active observer.
        userRepo.fetchUser()
    }

    /**
     * Exposed so the fragment can read the cached user's name for its note texts.
     */
    fun getUserRepo(): UserRepo{
        return userRepo
    }
    /**
     * Returns the mutable LiveData itself, so callers can observe it and also write to it;
     * getLoading below does the same.
     */
    fun getNotificationSettings(): MediatorLiveData<NotificationSettingsBean> {
        return notificationSettings
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

}
