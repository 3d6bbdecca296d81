/*
 * Coordinates profile-screen actions by delegating to the injected repositories: loading a user
 * profile item, blocking, following and unfollowing, reporting posts or comments, and deleting
 * content. Actions that run on their own (block, follow, unfollow, report) subscribe internally,
 * are bound to the screen's DESTROY event through the supplied LifecycleProvider, and signal
 * progress through the optional PersonalDelegateCallback set with setCallback. Query-style methods
 * return Observables and leave subscribing to the caller. Actions that need sign-in check
 * accountRepo.hasSignAccount first and otherwise open the login flow. Report outcomes go out on
 * ErrorEventBus rather than back to the caller.
 */
package co.rendavo.android.module.profile.ui.development

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.account.AccountManager
import app.extensions.bindUntilDestroy
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.data.ReportCommentParams
import co.rendavo.android.module.forum.data.ReportPostParams
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.ReportResponse
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.personal.data.ProfileMainItem
import co.rendavo.android.module.personal.data.UserProfileItem
import co.rendavo.android.network.model.response.ImageBean
import co.rendavo.android.network.model.response.ProfileFollowResult
import co.rendavo.android.util.EntityMapper
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import co.lanrozo.module.profile.repo.ProfileEditRepo
import com.sylalor.android.R
import com.lanrozo.prayer.network.data.BaseHttpResult
import com.lanrozo.prayer.network.data.EmptyDataResult
import forum.report.ForumReportDialog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import storage.AppSession
import events.ErrorEventBus
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Holds no per-request state beyond the callback listener, so one instance can serve repeated
 * actions on the same screen.
 */
class PersonalDelegate(
        private val accountRepo: AccountManager,
        private val friendsRepo: FriendsRepo,
        private val profileEditRepo: ProfileEditRepo,
        private val postRepo: PostRepo,
        private val commentRepo: CommentRepo) {

    /**
     * Implemented by the hosting screen: showLoading and hideLoading bracket network work, and
     * onClick fires just before a follow request or after an unfollow is confirmed.
     */
    interface PersonalDelegateCallback {
        fun showLoading()
        fun hideLoading()
        fun onClick()
    }

    /**
     * Every use goes through a safe call, so leaving this null simply skips the loading and click
     * notifications.
     */
    var listener: PersonalDelegateCallback? = null

    fun setCallback(callback: PersonalDelegateCallback?) {
        listener = callback
    }

    private val appSession by lazy {
        AppSession.getInstance(AppContextProvider.getApplication())
    }

    /**
     * The loading indicator is shown before the request starts, and doFinally hides it on success,
     * on error and on disposal at DESTROY. Because observeOn switches to the main thread first,
     * both hideLoading and the error toast run there. A successful block triggers nothing further
     * here.
     */
    fun blockUser(userId: String, lifecycleProvider: LifecycleProvider<ScreenEvent>) {
        listener?.showLoading()
        friendsRepo.addBlackList(userId)
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { listener?.hideLoading() }
                .subscribe(Consumer { }) { ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again)) }
    }

    /**
     * The signed-in user's id from AccountManager is sent as the viewer alongside the requested
     * userId. doOnNext writes each network result to the profile cache before the map step, so the
     * cache is refreshed even though the mapped item carries only identity fields such as name,
     * avatar, city and share URL, with no counts or follow status.
     */
    private fun fetchDataFromNet(userId: String): Observable<UserProfileItem> {
        return friendsRepo
                .userProfileNet(AccountManager.getUserId(), userId)
                .doOnNext { profileHome ->
                    val entity = profileHome
                            .let { EntityMapper.profileHomeToEntity(it) }
                    profileEditRepo.cacheProfile(entity)
                }
                .map { profileHome ->
                    ProfileMainItem.builder()
                            .withName(profileHome.userName)
                            .withUniqueId(profileHome.uniqueId)
                            .withGender(profileHome.gender)
                            .withSign(profileHome.sign)
                            .withV(profileHome.isVerified)
                            .withBirthday(profileHome.birthday)
                            .withAvatar(profileHome.iconUrl)
                            .withCity(profileHome.city)
                            .withShareUrl(profileHome.shareUrl)
                            .build()
                }
    }


    /**
     * Builds a richer item from the cached bundle, with counts, follow status and notification
     * settings when they are present.
     */
    fun fetchDataFromLocal(userId: String): Observable<UserProfileItem> {
        return friendsRepo
                .loadProfileBundleFlow(AccountManager.getUserId(), userId)
                .map { triple ->
                    val profile = triple.first
                    // The extra part of the bundle may be null. In that case every builder call
                    // that depends on it is skipped and the builder's defaults remain.
                    val extra = triple.second
                    val relation = triple.third
                    // The avatar comes from the stored image JSON. If parsing yields null, the
                    // avatar is set to null rather than skipped.
                    val image = JsonUtils.fromJson(profile.imageBean, ImageBean::class.java)
                    ProfileMainItem.builder()
                            .withAvatar(image?.w192)
                            .withName(profile.userName)
                            .apply { extra?.let { withFavouriteCount(it.favouriteCount) } }
                            .apply { extra?.let { withArticleCount(it.articleCount) } }
                            .apply { extra?.let { withFollowerCount(it.followerCount) } }
                            .apply { extra?.let { withFollowingCount(it.followingCount) } }
                            .apply { extra?.let { extra -> extra.birthday?.let { withBirthday(it) } } }
                            .apply { extra?.let { extra -> extra.city?.let { withCity(it) } } }
                            .apply { extra?.let { withLikesCount(it.likesCount) } }
                            .apply { extra?.let { withGender(it.gender) } }
                            .apply { extra?.let { extra -> extra.sign?.let { withSign(it) } } }
                            .apply { extra?.let { withV(it.isV) } }
                            .apply { extra?.let { withFollowStatus(it.followStatus) } }
                            .apply { extra?.let { extra -> extra.notificationSettingsBean?.let { withNotificationSettingsBean(it) } } }
                            .apply { extra?.let { extra -> extra.shareUrl?.let { withShareUrl(it) } } }
                            .apply { extra?.let { extra -> extra.uniqueId?.let { withUniqueId(it) } } }
                            .build()
                }
    }

    /**
     * The source is chosen once, from network availability at call time. Online, a failed network
     * request surfaces as an error and does not fall back to the local cache.
     */
    fun fetchUserProfile(userID: String): Observable<UserProfileItem> {
        return if (!JsonUtils.isNetworkAvailable()) {
            fetchDataFromLocal(userID)
        } else {
            fetchDataFromNet(userID)
        }
    }

    fun followUser(context: Context, followStatus: Int, authorId: String, lifecycleProvider: LifecycleProvider<ScreenEvent>) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val activity = context as Activity
        val label = GA.Label.Follow
        // Only a signed-in account may follow. Otherwise login starts, and hasAccount tells the
        // login flow whether some account already exists.
        if (accountRepo.hasSignAccount()) {
            // login
            follow(authorId, followStatus, lifecycleProvider)
        } else {
            // not login
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), label)
        }
    }

    /**
     * A followStatus of 0 is treated as not following: onClick fires and the follow request is
     * sent right away. Any other value, for example 1, opens the unfollow confirmation dialog
     * instead.
     */
    fun followWithPopup(context: Context, followStatus: Int, authorId: String, lifecycleProvider: LifecycleProvider<ScreenEvent>) {
        val activity = context as Activity
        val label = GA.Label.Follow
        if (accountRepo.hasSignAccount()) {
            // login
            if (followStatus == 0) {
                listener?.onClick()
                follow(authorId, followStatus, lifecycleProvider)
            } else {
                unFollow(context, authorId, followStatus, lifecycleProvider)
            }
        } else {
            // not login
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), label)
        }
    }

    /**
     * The returned Disposable is not kept because the DESTROY binding ends the subscription, which
     * is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun follow(authorId: String, followStatus: Int, lifecycleProvider: LifecycleProvider<ScreenEvent>) {
        // Loading is shown before the request and hidden in doFinally on the main thread, the same
        // pattern blockUser uses.
        listener?.showLoading()
        friendsRepo
                .follow(authorId)
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally {
                    listener?.hideLoading()
                }
                .subscribe({ }) { ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again)) }
    }

    /**
     * Nothing is sent until the user confirms. The positive button logs the Unfollow label and
     * then sends the request. The negative button and a dialog cancel (for example back or tapping
     * outside) both log the Cancel label and leave the follow state untouched.
     */
    fun unFollow(context: Context, userId: String, followStatus: Int, lifecycleProvider: LifecycleProvider<ScreenEvent>) {
        ConfirmDialog.createDialog(context, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                .setMessage(ResourceUtils.getFormattedString(R.string.unfollow_sb, ""))
                .setPositiveText(ResourceUtils.getString(R.string.unfollow))
                .setPositiveListener { _, _ ->
                    listener?.onClick()
                    GA.Category.Forum.let {
                        GA.Action.ClickUnfollowPopupOutcome.let { action ->
                            GA.Label.Unfollow.value.let { label ->
                                ThirdPartyAnalytics.logEvent(it, action,
                                        label, null)
                            }
                        }
                    }
                    // showLoading is attached with doOnSubscribe, so the indicator appears only
                    // after the user confirms, not when the dialog opens.
                    friendsRepo
                            .unFollow(userId)
                            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe { listener?.showLoading() }
                            .doFinally { listener?.hideLoading() }
                            .subscribe({ }) { ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again)) }
                }
                .setNegativeText(ResourceUtils.getString(R.string.cancel))
                .setNegativeListener { _, _ ->
                    GA.Category.Forum.let {
                        GA.Action.ClickUnfollowPopupOutcome.let { action ->
                            GA.Label.Cancel.value.let { label ->
                                ThirdPartyAnalytics.logEvent(it, action,
                                        label, null)
                            }
                        }
                    }
                }
                .setOnCancelListener {
                    // Logs the same Cancel label as the negative button, so analytics cannot tell
                    // a dismissal apart from pressing Cancel.
                    GA.Category.Forum.let {
                        GA.Action.ClickUnfollowPopupOutcome.let { action ->
                            GA.Label.Cancel.value.let { label ->
                                ThirdPartyAnalytics.logEvent(it, action,
                                        label, null)
                            }
                        }
                    }
                }
                .build()).show()
    }

    /**
     * Chooses which list page to load. following=true requests the accounts the user follows, and
     * false requests their followers. For example, page 2 with following=false returns the second
     * page of followers, using the same userID, observerId and username arguments either way.
     */
    fun updateFollowStatus(
        page: Int,
        userID: String,
        observerId: String,
        username: String,
        following: Boolean
    ): Observable<BaseHttpResult<ProfileFollowResult>> {
        return if (following) {
            profileEditRepo.getFollowings(
                page,
                userID,
                observerId,
                username
            )
        } else {
            profileEditRepo.getFollowers(
                page,
                userID,
                observerId,
                username
            )
        }
    }

    /**
     * Delegates to fetchUserProfile, so current network availability decides whether the profile
     * comes from the network or the local cache.
     */
    fun fetchUserProfileById(userIDString: String, profileId: Boolean): Observable<UserProfileItem> {
        return fetchUserProfile(userIDString)
    }

    /**
     * Receives the list of report reasons once loadReportReasons succeeds.
     */
    interface ReportReasonsCallback {
        fun onReportReasonsLoaded(reasons: List<ReportReasonModel>)
    }

    /**
     * Configures the report dialog with the given reasons, using commentId as the report id. When
     * the user picks a reason, the dialog's listener passes the id and the chosen reason to
     * submitReport, together with the captured CardId and entityType. The context must be an
     * Activity.
     */
    fun showReportDialog(context: Context,
                         reportReasonModels: List<ReportReasonModel>,
                         commentId: Long,
                         lifecycleProvider: LifecycleProvider<ScreenEvent>,
                         entityType: Int,
                         CardId: String) {
        val dialog = ForumReportDialog()
        dialog.setReasons(reportReasonModels)
        dialog.setReportId(commentId)
        dialog.setAccountManager(accountRepo)
        dialog.setListener { id, data ->
            submitReport(context, id, data, lifecycleProvider, CardId, entityType)
        }
        dialog.show(context as Activity)
    }

    fun loadReportReasons(lifecycleProvider: LifecycleProvider<ScreenEvent>, onSucess: ReportReasonsCallback) {
        // Offline, only a toast is shown and the callback is never invoked, so callers must not
        // wait on it.
        if (JsonUtils.isNetworkAvailable()) {
            // The fetch runs on the IO scheduler and results arrive on the main thread, so the
            // callback may touch UI directly.
            postRepo.fetchReportReasonList()
                    .bindUntilDestroy(lifecycleProvider)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : ResultSubscriber<List<ReportReasonModel>>() {
                        public override fun onNext(data: List<ReportReasonModel>) {
                            super.onNext(data)
                            onSucess.onReportReasonsLoaded(data)
                        }


                    })
        } else {
            ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again))
        }
    }
    /**
     * Adapts the reporting flow to the concrete repositories: comment reports go to commentRepo
     * and post reports to postRepo.
     */
    fun submitReport(context: Context, commentId: Long, data: Int, lifecycleProvider: LifecycleProvider<ScreenEvent>, mCardId: String, entityType: Int) {
        submitReport(context as Activity, commentId, data, mCardId, entityType, lifecycleProvider,
                commentReport = {
                    commentRepo.reportComment(it)
                },
                postReport = {
                    postRepo.reportPost(it)!!.map { response -> response!! }
                })
    }
    /**
     * The steps run in order: sign-in check, then network check, then the report request. The
     * request is built inside flatMap from the Observable.just seed. No scheduler is applied here,
     * so subscription happens on the calling thread.
     */
    fun submitReport(
            activity: Activity,
            commentId: Long,
            data: Int,
            cardId: String,
            entityType: Int,
            lifecycleProvider: LifecycleProvider<ScreenEvent>,
            commentReport: (report: ReportCommentParams) -> ObservableSource<ReportResponse>,
            postReport: (report: ReportPostParams) -> ObservableSource<ReportResponse>) {
        val label = GA.Label.ForumReportPost
        if (accountRepo.hasSignAccount()) {
            if (JsonUtils.isNetworkAvailable()) {
                Observable.just(commentId)
                        .bindUntilDestroy(lifecycleProvider)
                        .flatMap { _ ->
                            if (entityType == 1) {
                                commentReport(ReportCommentParams().apply { mCardId = cardId; mCommentId = commentId; mReasonId = data; mCardType = 0 })
                            } else {
                                postReport(ReportPostParams().apply { mCardId = cardId; mReasonId = data; mCardType = 0 })
                            }
                        }
                        .subscribe(object : ResultSubscriber<ReportResponse>() {
                            public override fun onNext(data: ReportResponse) {
                                super.onNext(data)
                                // A commentId greater than -1 selects the event variant that
                                // carries an id. For example, -1 goes to postReportEventWithoutId
                                // and 0 goes to postReportEvent.
                                if (commentId > -1) {
                                    ErrorEventBus.postReportEvent(GA.Label.Success.value)
                                } else {
                                    ErrorEventBus.postReportEventWithoutId(GA.Label.Success.value)
                                }
                            }

                            public override fun onError(t: Throwable) {
                                super.onError(t)
                                if (commentId > -1) {
                                    // The failure label carries the error message in brackets. For
                                    // example, a message of "timeout" posts the
                                    // FailureNetworkError value followed by "[timeout]".
                                    ErrorEventBus.postReportEvent(GA.Label.FailureNetworkError.value + "[" + t.message + "]")
                                } else {
                                    ErrorEventBus.postReportEventWithoutId(GA.Label.FailureNetworkError.value + "[" + t.message + "]")
                                }
                            }
                        })
            } else {
                // Offline, the FailureNoInternet event is posted with the same id rule and a toast
                // is also shown. No request is attempted.
                if (commentId > -1) {
                    ErrorEventBus.postReportEvent(GA.Label.FailureNoInternet.value)
                } else {
                    ErrorEventBus.postReportEventWithoutId(GA.Label.FailureNoInternet.value)
                }
                ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again))
            }
        } else {
            // not login
            JsonUtils.startLogin(activity, accountRepo.hasAccount(), label)
        }
    }

    /**
     * The content-removal methods below forward straight to profileEditRepo. They apply no
     * lifecycle binding or scheduler, so callers must subscribe, bind and choose threads
     * themselves.
     */
    fun deletePost(postId: Long):Observable<EmptyDataResult> {
       return   profileEditRepo.deleteComment(postId)
    }
    fun deleteAnswer(answerId:String):Observable<EmptyDataResult> {
      return  profileEditRepo.deleteAnswer(answerId)
    }
    /**
     * Hides a post by passing both the owner's userId and the postId to
     * profileEditRepo.deleteArticle.
     */
    fun hideUserPost(userId: String, postId: String): Observable<EmptyDataResult> {
        return profileEditRepo.deleteArticle(userId, postId)
    }
}
