/*
 * Shows a bottom-sheet dialog that lists the apps an image can be shared to and sends the image
 * and its text to the app the user picks. Creating the dialog inflates the layout, reads the
 * message from the arguments, wires item clicks and starts loading the share targets in the
 * background; when the list arrives the pager is filled and the progress view is hidden. A click
 * builds a send intent off the main thread through an observer kept in shareDisposable, which
 * shows progress and blocks clicks until the build ends, then starts the target activity and
 * dismisses the dialog. onCancel and onDismiss check whether that observer is still live to decide
 * which cancellation to report, and each phase reports its timing to analytics.
 */
package co.rendavo.android.share

import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.FileProvider

import app.listener.ShareListener

import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.BaseBottomDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import io.reactivex.Observable

import hybrid.com.muslim.android.share.ShareAppInfo
import hybrid.com.muslim.android.share.ShareMessage

import io.reactivex.observers.DisposableObserver

import java.io.File

import logging.Logger

/**
 * Requires an arguments bundle with a serializable ShareMessage under "MESSAGE"; onCreateDialog
 * throws if the bundle or that entry is missing.
 */
class ShareImageDialogFragment : BaseBottomDialog() {

    companion object

    /**
     * Set from the inflated layout in onCreateDialog and dereferenced with !! afterwards, so
     * nothing may use it before the dialog is created.
     */
    private var viewPager: ShareViewPager? = null
    private var progressView: View? = null
    private var shareMessage: ShareMessage? = null
    /**
     * Initialized in onCreateDialog; onStart reads it, which works because a dialog fragment
     * creates its dialog before it starts.
     */
    private lateinit var mBehavior: BottomSheetBehavior<*>
    /**
     * Observer for the intent build started by the latest click; whether it is still live decides
     * what onCancel and onDismiss report.
     */
    private var shareDisposable: DisposableObserver<Intent>? = null
    private var listener: ShareListener? = null
    /**
     * Time of the last accepted click, used to drop clicks that come within 1000 ms of it.
     */
    private var lastClickTime = 0L
    /**
     * Changed only by setProgressVisible, so clicks are ignored exactly while the progress view is
     * shown.
     */
    private var clickEnabled = true
    /**
     * Start of the app-list load; zero means there is no unreported load, and the load callbacks
     * reset it to zero after logging so a later cancel does not count the same load again.
     */
    private var platformLoadingStartTime = 0L
    /**
     * Start of the intent build for the current click, used for the after-click loading durations.
     */
    private var clickLoadingStartTime = 0L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.fragment_share_dialog, null)
        viewPager = view.findViewById(R.id.shareViewPager)
        progressView = view.findViewById(R.id.progressView)
        shareMessage = arguments!!.getSerializable("MESSAGE") as ShareMessage
        // A click passes only if at least 1000 ms have passed since the last accepted one and no
        // build is in progress; with lastClickTime 4000, a click at 4600 is dropped and does not
        // move the window, while one at 5000 is accepted.
        viewPager!!.setOnItemClickListener { position, shareAppInfo ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 1000L) {
                return@setOnItemClickListener
            }
            if (!clickEnabled) {
                return@setOnItemClickListener
            }
            lastClickTime = currentTime
            if (shareMessage == null) {
                return@setOnItemClickListener
            }
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.CLICK_SHARING_PLATFORM)
                    .build()
            )
            // The listener is told before the intent is built, so it hears of the choice even if
            // building or launching fails later.
            listener?.shareTo(shareAppInfo)
            launchShareIntent(shareAppInfo)
        }
        dialog.setContentView(view)

        // Must follow setContentView, because only then does the inflated view have the
        // bottom-sheet container as its parent.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // keep the sheet expanded once the user starts dragging it
                if (newState == 1) {
                    mBehavior.setState(3)
                }
            }
        })
        // Started after viewPager is assigned, since the load's onNext fills it.
        loadShareApps()
        return dialog
    }

    /**
     * Builds the send intent on the io scheduler: it saves the chosen index, addresses the chosen
     * package and activity directly, attaches the message text and a content URI for the image
     * file, and grants read access to that URI. An exception thrown while building, such as from
     * getUriForFile when the file lies outside the provider's configured paths, goes to the
     * callback's onError and its failure toast.
     */
    private fun launchShareIntent(info: ShareAppInfo) {
        // A new observer for each click; its onStart shows progress and blocks clicks until the
        // build ends.
        shareDisposable = createShareCallback()
        val doOnClick: (ShareAppInfo) -> Intent = { appinfo ->
            val intent = Intent()
            ShareUtils.saveShareIndex(appinfo.index)
            intent.component = ComponentName(appinfo.packageName, appinfo.activityName)

            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            intent.type = "image/*"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                shareMessage?.text1
            )
            val file: File = File(shareMessage?.url)
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(AppContextProvider.application(), "${AppContextProvider.application().packageName}.fileProvider", file)
            )

            intent
        }
        // The intent is built on a worker scheduler and delivered to the share callback on the
        // main thread, so disposing the callback cancels this chain.
        Observable.just(info)
            .map(doOnClick)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(shareDisposable!!)
    }

    /**
     * Queries the share targets on the io scheduler and delivers the list on the main thread;
     * anything the query throws reaches onError instead of onNext.
     */
    private fun loadShareApps() {
        Observable.create<List<ShareAppInfo>> { emitter ->
            if (shareMessage != null) {
                shareMessage!!.shareType
            }
            emitter.onNext(ShareUtils.getShareApps(AppContextProvider.application()))
            emitter.onComplete()
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<ShareAppInfo>>() {

                override fun onStart() {
                    super.onStart()
                    // Stamped when the subscriber starts, before the emission, so the measured
                    // time covers the query.
                    platformLoadingStartTime = System.currentTimeMillis()
                }

                // Reports the failed load's duration once, then the failure itself whatever the
                // timing check decided; with a start of 10000 and an error at 10350 it reports 350
                // under the failure label. clickEnabled is not changed here.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    val currentTime = System.currentTimeMillis()
                    val sharedTime = currentTime - platformLoadingStartTime
                    if (platformLoadingStartTime > 0 && sharedTime > 0) {
                        platformLoadingStartTime = 0
                        ThirdPartyAnalytics.logEvent(
                            GA.Category.Share, GA.Action.LoadingPlatform,
                            GA.Label.Failure, sharedTime
                        )
                        OracleAnalytics.getInstance().addLog(
                            LogObject.newBuilder()
                                .behaviour(SC.BEHAVIOUR.SHARE_LOADING_PLATFORM_TIME)
                                .target(
                                    SC.TARGET_TYPE.LoadingResult,
                                    SC.TARGET_VAULE.Failure.value
                                )
                                .reserved(sharedTime.toString())
                                .build()
                        )
                    }
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.SHARING_POPUP_CONTENT_LOADING_FAILED)
                            .build()
                    )
                }

                // Reports the duration as onError does but under the success label, then hides
                // progress, which re-enables clicks, and hands the list to the pager.
                override fun onNext(shareAppInfos: List<ShareAppInfo>) {
                    super.onNext(shareAppInfos)
                    val currentTime = System.currentTimeMillis()
                    val sharedTime = currentTime - platformLoadingStartTime
                    if (platformLoadingStartTime > 0 && sharedTime > 0) {
                        platformLoadingStartTime = 0
                        ThirdPartyAnalytics.logEvent(
                            GA.Category.Share, GA.Action.LoadingPlatform,
                            GA.Label.Success, sharedTime
                        )
                        OracleAnalytics.getInstance().addLog(
                            LogObject.newBuilder()
                                .behaviour(SC.BEHAVIOUR.SHARE_LOADING_PLATFORM_TIME)
                                .target(
                                    SC.TARGET_TYPE.LoadingResult,
                                    SC.TARGET_VAULE.Success.value
                                )
                                .reserved(sharedTime.toString())
                                .build()
                        )
                    }
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.SHARING_POPUP_CONTENT_LOADING_SUCCEEDED)
                            .build()
                    )
                    setProgressVisible(false)
                    shareAppInfos.forEach {
                        Logger.log("shareapp=$it")
                    }
                    viewPager!!.setShareApps(shareAppInfos)
                }
            })
    }

    /**
     * Sole writer of clickEnabled, so whether clicks are accepted follows the visibility of the
     * progress view.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressView!!.visibility = View.VISIBLE
            clickEnabled = false
        } else {
            progressView!!.visibility = View.GONE
            clickEnabled = true
        }
    }

    /**
     * Returns without logging while a click's intent build is still live, leaving that case to
     * onDismiss; otherwise it reports how long the app-list load had run if its start is still
     * set, then the cancel itself. With a load started at 2000 and a cancel at 2600, 600 is
     * reported under the cancel label.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (shareDisposable != null && !shareDisposable!!.isDisposed) {
            Logger.log("onCancel not disposed")
            return
        }
        Logger.log("onCancel")

        val currentTime = System.currentTimeMillis()
        val loadingApp = currentTime - platformLoadingStartTime
        if (platformLoadingStartTime > 0 && loadingApp > 0) {
            ThirdPartyAnalytics.logEvent(
                GA.Category.Share, GA.Action.LoadingPlatform,
                GA.Label.Cancel, loadingApp
            )
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.SHARE_LOADING_PLATFORM_TIME)
                    .target(
                        SC.TARGET_TYPE.LoadingResult,
                        SC.TARGET_VAULE.Cancel.value
                    )
                    .reserved(loadingApp.toString())
                    .build()
            )
        }
        // getDefaultShareAction returns a fixed value, so this event is logged on every cancel
        // that gets this far.
        getDefaultShareAction()?.let {
            ThirdPartyAnalytics.logEvent(GA.Category.Share, it, GA.Label.Cancel)
        }
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.CANCEL_SHARING_POPUP)
                .build()
        )
    }

    override fun onStart() {
        super.onStart()
        // Sets the same state that the drag callback restores, each time the fragment starts.
        mBehavior.setState(3)
    }

    private fun getDefaultShareAction(): GA.Action? {
        // in shareimage, get default action
        return GA.Action.ShareQuranImage
    }

    /**
     * Acts only when an intent build is still live: disposing it stops the io mapping and its
     * delivery, and then the time since the click is reported as a cancelled load. A successful
     * share disposes the observer before dismissing, so it returns early here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shareDisposable == null || shareDisposable!!.isDisposed) {
            return
        }
        shareDisposable!!.dispose()
        val currentTime = System.currentTimeMillis()
        val cancelLoading = currentTime - clickLoadingStartTime
        if (clickLoadingStartTime > 0 && cancelLoading > 0) {
            ThirdPartyAnalytics.logEvent(
                GA.Category.Share, GA.Action.LoadingAfterClickPlatform,
                GA.Label.CancelLoading, cancelLoading
            )
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.SHARE_LOADING_TIME)
                    .target(
                        SC.TARGET_TYPE.LoadingResult,
                        SC.TARGET_VAULE.Cancel.value
                    )
                    .reserved(cancelLoading.toString())
                    .build()
            )
        }
        Logger.log("Initiative dismiss")
        ThirdPartyAnalytics.logEvent(GA.Category.Share, GA.Action.CancelLoading)
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.CANCEL_SHARING_PLATFORM_LOADING)
                .build()
        )
    }

    /**
     * Observer for one click's intent build; each outcome hides progress and reports the time
     * since its onStart under its own label.
     */
    private fun createShareCallback(): DisposableObserver<Intent> {
        return object : ResultSubscriber<Intent>() {

            override fun onStart() {
                super.onStart()
                setProgressVisible(true)
                clickLoadingStartTime = System.currentTimeMillis()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                setProgressVisible(false)
                val currentTime = System.currentTimeMillis()
                val loadingCount = currentTime - clickLoadingStartTime
                if (clickLoadingStartTime > 0 && loadingCount > 0) {
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Share, GA.Action.LoadingAfterClickPlatform,
                        GA.Label.Failure, loadingCount
                    )
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.SHARE_LOADING_TIME)
                            .target(
                                SC.TARGET_TYPE.LoadingResult,
                                SC.TARGET_VAULE.Failure.value
                            )
                            .reserved(loadingCount.toString())
                            .build()
                    )
                }

                // Shown after the logging, whatever the timing check decided.
                ToastUtils2.showToast(getString(R.string.share_failed))
            }

            override fun onNext(intent: Intent) {
                super.onNext(intent)
                setProgressVisible(false)
                val currentTime = System.currentTimeMillis()
                val loadingCount = currentTime - clickLoadingStartTime
                if (clickLoadingStartTime > 0 && loadingCount > 0) {
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Share, GA.Action.LoadingAfterClickPlatform,
                        GA.Label.Success, loadingCount
                    )
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.SHARE_LOADING_TIME)
                            .target(
                                SC.TARGET_TYPE.LoadingResult,
                                SC.TARGET_VAULE.Success.value
                            )
                            .reserved(loadingCount.toString())
                            .build()
                    )
                }

                // The intent is launched only when ShareUtils.isIntentAvailable accepts it;
                // otherwise the dialog stays open with clicks re-enabled and a failure toast is
                // shown.
                if (ShareUtils.isIntentAvailable(context!!, intent)) {
                    val action = getDefaultShareAction()
                    intent.getStringExtra("muslim_ummah_platform_flag")
                    // The intent's platform flag extra goes out with the action, and is joined to
                    // the action value with an underscore for the second event.
                    action?.let {
                        ThirdPartyAnalytics.logEvent(
                            GA.Category.Share, it,
                            intent.getStringExtra("muslim_ummah_platform_flag")
                        )
                        ThirdPartyAnalytics.logMix(
                            FA.EVENT.FA_Share,
                            it.value + "_" + intent.getStringExtra("muslim_ummah_platform_flag")
                        )
                    }
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder()
                            .behaviour(SC.BEHAVIOUR.OPEN_SHARING_PLATFORM)
                            .build()
                    )

                    startActivity(intent)
                    // Disposed before dismissing so that onDismiss sees a finished build and does
                    // not report the share as cancelled.
                    dispose()
                    // dismiss can throw if the fragment's state has already been saved; the
                    // exception is only printed.
                    try {
                        this@ShareImageDialogFragment.dismiss()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils2.showToast(getString(R.string.share_failed))
                }
            }
        }
    }
}
