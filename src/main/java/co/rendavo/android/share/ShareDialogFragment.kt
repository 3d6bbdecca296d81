/*
 * Shows a bottom-sheet dialog that lists apps a ShareMessage can be sent to, then builds and
 * launches the share intent for the app the user picks. On creation it reads the message from the
 * arguments and loads the app list on an io thread, then hands the list to the pager. Each pager
 * click is debounced, passed to the listener and turned into an intent on an io thread, while the
 * progress view and isClickEnabled block further clicks until the result arrives. The fields
 * loadStartTime and clickTime are shared across callbacks and feed duration analytics for success,
 * failure and cancel. The cancel and dismiss callbacks check whether a share observer is still
 * live to choose which cancel events to log, and to dispose it.
 */
package co.rendavo.android.share

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.network.model.response.PrayTimesShareResult
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.BaseBottomDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.lanrozo.prayer.location.AILocationInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import hybrid.com.muslim.android.share.ShareAppInfo
import hybrid.com.muslim.android.share.ShareMessage
import io.reactivex.observers.DisposableObserver
import app.listener.ShareListener
import logging.Logger
import azan.AzanRingtoneUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareDialogFragment : BaseBottomDialog() {
    /**
     * Cleared while a share intent is being built, and set again when it arrives or fails or when
     * the app list loads; onPlatformClicked drops clicks while it is false.
     */
    private var isClickEnabled = true

    /**
     * Assigned in onCreateDialog from the sheet container, and used by onStart and the drag
     * callback, so nothing may read it before the dialog is created.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Observer of the latest share-intent request; a value that is not yet disposed means an
     * intent is still loading, which onCancel and onDismiss both test.
     */
    private var shareDisposable: DisposableObserver<Intent>? = null
    /**
     * Read from the arguments in onCreateDialog; applyPrayerCardSpecialCase rewrites its fields in
     * place on the io thread before the intent is built.
     */
    private var shareMessage: ShareMessage? = null
    /**
     * Set when the app-list load starts and reset to 0 once its duration is logged, so a positive
     * value means the load has not finished and its duration is reported at most once.
     */
    private var loadStartTime: Long = 0
    private var lastClickTime: Long = 0
    /**
     * Set when a share observer starts; its end callbacks and onDismiss subtract it to get the
     * intent loading time.
     */
    private var clickTime: Long = 0

    private var onShareClickListener: ShareListener? = null
    private var progressView: View? = null
    private var shareViewPager: ShareViewPager? = null

    companion object {

        /**
         * The message travels in the arguments under "MESSAGE" and is serialized with them, while
         * the click listener is stored only in this instance's field.
         */
        fun createFragment(message: ShareMessage): ShareDialogFragment {
            val args = Bundle()
            args.putSerializable("MESSAGE", message)
            val fragment = ShareDialogFragment()
            fragment.arguments = args
            fragment.setOnShareClickListener(message.onShareClickListener)
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BaseBottomDialog creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_share_dialog, null)
        shareViewPager = contentView.findViewById(R.id.shareViewPager)
        progressView = contentView.findViewById<View>(R.id.progressView)
        // Requires the fragment to have been made with createFragment, since both the arguments
        // and the "MESSAGE" entry are dereferenced without a fallback.
        val message = arguments!!.getSerializable("MESSAGE") as ShareMessage
        shareMessage = message

        shareViewPager!!.setOnItemClickListener { position, data -> onPlatformClicked(position, data) }
        dialog.setContentView(contentView)
        // The behavior belongs to the sheet container, the parent of the content view, so
        // setContentView must run before this line.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet fully expanded instead of letting it be dragged
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })

        // Starts the asynchronous app-list load; the views its callbacks touch are already bound
        // above.
        loadShareApps()

        return dialog
    }

    /**
     * Handle share click.
     */
    private fun onPlatformClicked(position: Int, data: ShareAppInfo) {
        // Ignore clicks within a second of the last one or while a share is loading
        val curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < 1000 || !isClickEnabled)
            return

        // Only accepted clicks move the timestamp: after an accepted click at 5000 ms, a click at
        // 5800 is dropped (800 < 1000) without updating it, so one at 6100 passes.
        lastClickTime = curTime

        if (shareMessage == null) {
            // Data does not exist, share message is not specified
            return
        }

        // Logged before the listener call and the intent build, so every accepted click is
        // recorded even if building later fails.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CLICK_SHARING_PLATFORM).build())
        onShareClickListener?.shareTo(data)
        subscribeToShareIntent(data)
    }

    /**
     * Builds the share intent for the chosen app off the main thread and delivers it to the share observer.
     *
     * @param share The app to share to
     */
    private fun subscribeToShareIntent(share: ShareAppInfo) {
        // Each accepted click gets a new observer that replaces the field; its onStart disables
        // clicks, so normally only one request runs at a time.
        shareDisposable = createShareObserver()
        val shareObservable: Observable<Intent> = Observable.just(share)
                .map { shareApp ->
                    applyPrayerCardSpecialCase()
                    // The special case runs inside map so its blocking prayer-times fetch happens
                    // on the io thread, and the intent is then built from the message it has just
                    // updated.
                    return@map ShareUtils.createShareIntent(shareApp, shareMessage!!)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // Subscribing starts the observer, whose onStart shows the progress view and records
        // clickTime before the io work produces a result.
        shareObservable.subscribe(shareDisposable!!)
    }

    /**
     * For type 0 it reads the base URL, target time and location from the map, blocks on the
     * prayer-times fetch, and rewrites text2, shareUrl, imageUrl and version; for any type the map
     * is then cleared, so later clicks reuse the fields already filled in.
     */
    private fun applyPrayerCardSpecialCase() {
        if (shareMessage!!.specialCase != null) {
            val specialCase = shareMessage!!.specialCase
            // A missing key or a value of another type makes these casts throw, and map routes the
            // exception to the share observer's onError.
            val type = specialCase.get("SPECIAL_CASE_TYPE") as Int
            // Prayer card: fill in text, link and image from the prayer times of the target time
            if (type == 0) {
                val baseUrl = specialCase.get("mediaBaseUrl") as String
                val target = specialCase.get("TARGET_TIME") as Long
                val myLocationInfo = specialCase.get("PrayerTimeLocationInfo") as AILocationInfo
                val prayTimesForShow = ShareUtils.getPrayTimesForShare(myLocationInfo, target)

                // Waits on this io thread for the first result, or rethrows its error, which then
                // ends in the observer's onError.
                val prayTimesShareResult = prayTimesForShow.blockingFirst()

                val timeStamp = prayTimesShareResult.timestamp
                val formattedDate = SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(Date(timeStamp))
                // The date splits into day, month and year fields; day field 07 and month field 11
                // give split[0] "07" and split[1] "11".
                val split = formattedDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // getMonthName takes a zero-based index, so month field 11 becomes index 10.
                val monthIndex = split[1].toInt() - 1
                val month = AzanRingtoneUtils.getMonthName(monthIndex)
                // format date
                var date = String.format(Locale.US, "%s %s %s", split[0], month, split[2])
                // Only the day can lead the string, so this strips the day's leading zero: "07 …"
                // becomes "7 …".
                if (date.startsWith("0")) {
                    date = date.substring(1)
                }
                shareMessage!!.text2 = getString(R.string.share_pray_card_2, myLocationInfo.displayName, date, prayTimesShareResult.shareUrlBig)
                shareMessage!!.shareUrl = prayTimesShareResult.shareUrlBig
                // The image URL is the base URL with the result's image path appended directly; no
                // separator is added here.
                shareMessage!!.imageUrl = "$baseUrl${prayTimesShareResult.imageUrlBig}"
                shareMessage!!.version = 2
            }
            // Cleared whether or not the type was 0, so the special-case map is read only once per
            // message.
            shareMessage!!.specialCase = null
        }
    }

    /**
     * Load all apps for share
     */
    private fun loadShareApps() {
        // The create block runs on the io thread, and the subscriber callbacks run on the main
        // thread.
        Observable.create<List<ShareAppInfo>> { emitter -> emitShareApps(emitter) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<List<ShareAppInfo>>() {

                    override fun onStart() {
                        super.onStart()
                        // Marks the load start; onCancel treats a value that is still positive as
                        // a cancel during loading.
                        loadStartTime = System.currentTimeMillis()
                    }

                    override fun onNext(shareAppInfos: List<ShareAppInfo>) {
                        super.onNext(shareAppInfos)

                        val duration: Long = System.currentTimeMillis() - loadStartTime
                        // Logs only when a start was recorded and time moved forward; zeroing
                        // afterwards stops a second report and stops onCancel from reporting a
                        // cancel.
                        if (loadStartTime > 0 && duration > 0) {
                            loadStartTime = 0
                            ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.LoadingPlatform, GA.Label.Success, duration)
                            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                                    .behaviour(SC.BEHAVIOUR.SHARE_LOADING_PLATFORM_TIME)
                                    .target(SC.TARGET_TYPE.LoadingResult, SC.TARGET_VAULE.Success.value)
                                    .reserved(duration.toString())
                                    .build())
                        }

                        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.SHARING_POPUP_CONTENT_LOADING_SUCCEEDED).build())
                        // Hides the progress view and re-enables clicks before the pager gets the
                        // list.
                        updateLoadingView(false)
                        shareAppInfos.forEach {
                            Logger.log("shareapp=$it")
                        }
                        // From here, pager clicks flow to onPlatformClicked.
                        shareViewPager!!.setShareApps(shareAppInfos)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)

                        val duration: Long = System.currentTimeMillis() - loadStartTime
                        if (loadStartTime > 0 && duration > 0) {
                            loadStartTime = 0
                            ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.LoadingPlatform, GA.Label.Failure, duration)
                            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                                    .behaviour(SC.BEHAVIOUR.SHARE_LOADING_PLATFORM_TIME)
                                    .target(SC.TARGET_TYPE.LoadingResult, SC.TARGET_VAULE.Failure.value)
                                    .reserved(duration.toString())
                                    .build())
                        }
                        // The error path only logs; the progress view and pager are left
                        // unchanged.
                        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.SHARING_POPUP_CONTENT_LOADING_FAILED).build())
                    }

                })
    }

    /**
     * Specifies which share apps which should be shown and emits this list on the observable
     *
     * @param emitter Emitter to send the list of share app infos to
     */
    private fun emitShareApps(emitter: ObservableEmitter<List<ShareAppInfo>>) {
        // The share type decides which list of apps is shown
        val shareType = shareMessage?.shareType ?: 0
        // A null message falls back to type 0; one list is emitted and the stream completes, so
        // the subscriber's onNext runs at most once.
        emitter.onNext(queryShareApps(shareType))
        emitter.onComplete()
    }

    private fun queryShareApps(shareType: Int): List<ShareAppInfo> {
        // Needs the fragment attached when the io thread runs; if context is null the !! throws,
        // and the exception reaches the load subscriber's onError.
        return if (ShareUtils.isSpecialShareType(shareType)) {
            ShareUtils.getSpecialShareApps(context!!)
        } else {
            ShareUtils.getShareApps(context!!)
        }
    }

    /**
     * Shows or hides the progress view and blocks platform clicks while loading.
     */
    private fun updateLoadingView(loading: Boolean) {
        // Called with true only by the share observer's onStart, and with false by its end
        // callbacks and by the list load's success.
        if (loading) {
            progressView!!.visibility = View.VISIBLE
            isClickEnabled = false
        } else {
            progressView!!.visibility = View.GONE
            isClickEnabled = true
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val disposable = shareDisposable
        // A live share observer means an intent is still loading, so cancel analytics are skipped
        // here; onDismiss disposes the observer and logs the cancelled loading instead.
        if (disposable != null && !disposable.isDisposed) {
            Logger.log("onCancel not disposed")
            return
        }
        Logger.log("onCancel")

        val curTime = System.currentTimeMillis();
        val loadDuration: Long = curTime - loadStartTime
        // Still positive only when the app-list load had not finished, so this records a load
        // cancelled by the user; a start at 1000 ms and a cancel at 2500 ms log 1500.
        if (loadStartTime > 0 && loadDuration > 0) {
            ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.LoadingPlatform, GA.Label.Cancel, loadDuration)
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.SHARE_LOADING_PLATFORM_TIME)
                    .target(SC.TARGET_TYPE.LoadingResult, SC.TARGET_VAULE.Cancel.value)
                    .reserved(loadDuration.toString())
                    .build())
        }

        // Only share types that resolveShareAction maps log a cancel event for their action.
        resolveShareAction()?.run {
            ThirdPartyAnalytics.logEvent(GA.Category.Share, this, GA.Label.Cancel)
        }
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CANCEL_SHARING_POPUP).build())
    }

    override fun onStart() {
        super.onStart()
        // Expands the sheet each time the fragment starts; the drag callback keeps it expanded
        // afterwards.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val disposable = shareDisposable
        // Stays live only if no result has arrived: onNext disposes before dismissing, so a
        // completed share skips this block.
        if (disposable != null && !disposable.isDisposed) {

            // Disposing stops delivery of a late intent or error, so nothing is launched or
            // toasted after the dialog has gone.
            shareDisposable!!.dispose()

            val curTime = System.currentTimeMillis();
            // Measures how long the user waited after clicking; a click at 4000 ms and a dismiss
            // at 4700 ms log 700.
            val duration: Long = curTime - clickTime
            if (clickTime > 0 && duration > 0) {
                ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.LoadingAfterClickPlatform, GA.Label.CancelLoading, duration)

                OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                        .behaviour(SC.BEHAVIOUR.SHARE_LOADING_TIME)
                        .target(SC.TARGET_TYPE.LoadingResult, SC.TARGET_VAULE.Cancel.value)
                        .reserved(duration.toString())
                        .build())
            }


            // A share intent was still loading when the dialog was dismissed
            Logger.log("Initiative dismiss")
            ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.CancelLoading)
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.CANCEL_SHARING_PLATFORM_LOADING).build())
        }
    }

    /**
     * Creates and returns the observer for the share observable.
     *
     * @return The share observer
     */
    private fun createShareObserver(): DisposableObserver<Intent> {
        // Callbacks run on the main thread because of observeOn; each end callback restores clicks
        // and logs the time elapsed since clickTime.
        return object : ResultSubscriber<Intent>() {
            override fun onStart() {
                super.onStart()
                updateLoadingView(true)
                clickTime = System.currentTimeMillis()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                updateLoadingView(false)


                val curTime = System.currentTimeMillis();
                val duration: Long = curTime - clickTime
                if (clickTime > 0 && duration > 0) {
                    ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.LoadingAfterClickPlatform, GA.Label.Failure, duration)
                    OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.SHARE_LOADING_TIME)
                            .target(SC.TARGET_TYPE.LoadingResult, SC.TARGET_VAULE.Failure.value)
                            .reserved(duration.toString())
                            .build())
                }

                // Covers exceptions from the special case, from the blocking fetch and from
                // building the intent.
                ToastUtils2.showToast(getString(R.string.share_failed))
            }

            override fun onNext(intent: Intent) {
                super.onNext(intent)
                updateLoadingView(false)
                val curTime = System.currentTimeMillis();
                val duration: Long = curTime - clickTime
                if (clickTime > 0 && duration > 0) {
                    ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.LoadingAfterClickPlatform, GA.Label.Success, duration)
                    OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.SHARE_LOADING_TIME)
                            .target(SC.TARGET_TYPE.LoadingResult, SC.TARGET_VAULE.Success.value)
                            .reserved(duration.toString())
                            .build())
                }
                // When ShareUtils.canHandleIntent rejects the intent, only a toast is shown and
                // the dialog stays open with clicks enabled again.
                if (ShareUtils.canHandleIntent(context!!, intent)) {
                    val action = resolveShareAction()
                    // The platform extra read from the intent is used in the event labels; when
                    // resolveShareAction gives null, the action events are skipped.
                    val platform = intent.getStringExtra("muslim_ummah_platform_flag")
                    if (action != null) {
                        val label = intent.getStringExtra("muslim_ummah_platform_flag")
                        ThirdPartyAnalytics.logEvent(GA.Category.Share, action, label)
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_Share, action.value + "_" + platform)
                    }
                    OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.OPEN_SHARING_PLATFORM).build())
                    startActivity(intent);
                    // Dispose and dismiss share dialog upon receiving result.
                    dispose()
                    // dispose() runs before dismiss() so that onDismiss sees a disposed observer
                    // and logs no cancel; dismiss commits a fragment transaction that can throw
                    // after the host state is saved, so the exception is only printed.
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else
                    ToastUtils2.showToast(getString(R.string.share_failed))
            }
        }
    }

    /**
     * createFragment calls this; shareTo then runs on every accepted click, before the intent is
     * built.
     */
    fun setOnShareClickListener(l: ShareListener?) {
        onShareClickListener = l

    }

    /**
     * Maps the message's share type to its analytics action; null for types that are not tracked.
     */
    private fun resolveShareAction(): GA.Action? {
        // Each listed type maps to one action, so branch order does not matter; a null message or
        // any type not listed, including 0, gives null, and callers then log no action event.
        return when (shareMessage?.shareType) {
            -1 -> GA.Action.SharePrayerTimeCard
            -4 -> GA.Action.ShareWord
            -5 -> GA.Action.ShareVerse
            -10 -> GA.Action.ShareMyLikesPage
            -11 -> GA.Action.ShareUserFavourites
            -12 -> GA.Action.ShareQuizGameExtraLivesPageMore
            -15 -> GA.Action.ShareReferralCodeViaGameHomepageInvite
            -16 -> GA.Action.ShareReferralCodeViaGameOverPopupInvite
            -17 -> GA.Action.ShareReferralCodeViaGameEndInvite
            -18 -> GA.Action.ShareQuizGameRealWinnerPageMore
            -19 -> GA.Action.ShareQuizGameMyPrizePage
            -20 -> GA.Action.ShareResultViaMockupWinnerPage
            -21 -> GA.Action.ShareResultViaMockupLoserPage
            -22 -> GA.Action.ShareQuizGameRealLoserPageMore
            -24 -> GA.Action.ShareQuizGameMockupWinnerPage
            -23 -> GA.Action.ShareQuizGameMockupWinnerPageMore
            -26 -> GA.Action.ShareQuizGameMockupLoserPage
            -25 -> GA.Action.ShareQuizGameMockupLoserPageMore
            -6 -> GA.Action.SharePrayerTimeTab
            -27 -> GA.Action.ShareAppAboutUsPage
            -28 -> GA.Action.ShareAppHomepage
            -29 -> GA.Action.ShareForumAppHomepageFeeds
            -30 -> GA.Action.ShareForumCommunityFeeds
            -31 -> GA.Action.ShareForumMyPostsFeeds
            -32 -> GA.Action.ShareOtherUsersProfileLikesPage
            -33 -> GA.Action.ShareForumPostDetailsBottomMore
            -34 -> GA.Action.ShareForumPostDetailsBottomShareIcon
            -35 -> GA.Action.SharePostDetailsImageMore
            -36 -> GA.Action.ShareAuthorProfilePageFeeds
            -38 -> GA.Action.ShareAuthorProfilePage
            -37 -> GA.Action.ShareCharityPageMore
            -39 -> GA.Action.ShareCharityPopupPageMore
            -40 -> GA.Action.ShareImageMessage
            -41 -> GA.Action.ShareVideoMessage
            else -> null
        }
    }
}
