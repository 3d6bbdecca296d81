/*
 * Runs a file download inside a full-screen dialog and loads a native ad into the ad container
 * while it runs. The download is either a real one, whose progress arrives by local broadcast from
 * a download service, or a simulated one timed from remote config. The companion factories put the
 * parameters into the fragment arguments and set the listener. onViewCreated reads the arguments,
 * starts the download, logs a show event and starts the ad load. Progress callbacks show a
 * percentage capped at 99. For non-subscribers, success is held back until the configured minimum
 * time has passed since the start. onDestroyView releases the ad, the listener and the receiver.
 */
package co.lanrozo.module.ad.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.android.support.AndroidSupportInjection
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import com.sylalor.android.R
import com.tradplus.ads.open.nativead.TPNative
import app.databinding.DialogAdDownloadBinding
import app.extensions.showDialog
import receiver.DownloadReceiver
import service.DownloadIntents
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class AdDownloadDialog : DialogFragment(), DownloadReceiver.Callback, DialogInterface.OnKeyListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Lazy, because factory is only injected in onAttach; the view model is first built when
     * handleDownloadSuccess reads the subscription flow.
     */
    private val subscriptionStatusViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SubscriptionStatusViewModel::class.java)
    }
    /**
     * Kept so that onDestroyView can destroy the loaded ad; it stays null when loading returned
     * nothing.
     */
    private var tpNative: TPNative? = null
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var adClient: AdClient

    private var downloadReceiver: DownloadReceiver? = null

    /**
     * Filled by readArguments from the bundle keys written in the companion factories; a simulated
     * download only sets fake_download and ad_id, so the rest stay null.
     */
    private var downloadType: Int? = null
    private var downloadAction: String? = null
    private var url: String? = null
    private var destination: String? = null
    private var notificationTitle: String? = null
    private var downloadKey: String? = null
    private var fileName: String? = null
    private var isFakeDownload: Boolean = false
    private var adId: String? = null
    private var listener: DownloadListener? = null

    /**
     * Timestamp when the download starts.
     * Used to compute the minimum display duration.
     */
    private var startTime: Long = 0

    /**
     * Suspends until the ad client returns; adId!! relies on ad_id being present, which both
     * factories set. The container is shown only when an ad object came back.
     */
    private suspend fun createNativeAdView() {
        tpNative = adClient
            .loadNormalNativeAd(requireActivity(), adId!!, binding.adContainer)
        if (tpNative != null) {
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }

    private fun readArguments() {
        // getInt yields 0 when the key is absent and null only when there are no arguments at all.
        downloadType = arguments?.getInt("download_type")
        downloadAction = arguments?.getString("download_action")
        url = arguments?.getString("url")
        destination = arguments?.getString("destination")
        notificationTitle = arguments?.getString("notification_title")
        downloadKey = arguments?.getString("download_key")
        isFakeDownload = arguments?.getBoolean("fake_download") ?: false
        adId = arguments?.getString("ad_id")
        fileName = arguments?.getString("file_name")
    }

    private fun startDownloadService() {
        // The receiver is registered for downloadAction before the service is started, so
        // broadcasts sent right after the start are not missed.
        downloadReceiver = DownloadReceiver(requireContext(), downloadType!!)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(downloadReceiver!!, IntentFilter(downloadAction))
        downloadReceiver!!.setCallback(this)

        requireContext().startService(
            DownloadIntents.createIntent(
                requireContext(),
                url,
                destination,
                notificationTitle,
                downloadKey,
                downloadType!!,
                fileName
            )
        )
    }

    /**
     * The callback is cleared before unregistering so that a late broadcast cannot reach this
     * dialog; nulling the field makes a second call do nothing.
     */
    private fun stopDownloadService() {
        downloadReceiver?.let {
            it.setCallback(null)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        downloadReceiver = null
    }

    private fun startDownload() {
        // Both paths stamp the start here; handleDownloadSuccess measures the minimum display time
        // from this value.
        startTime = System.currentTimeMillis()
        if (isFakeDownload) {
            fakeDownload()
        } else {
            startDownloadService()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Routes key events to onKey below, which swallows the back key.
            setOnKeyListener(this@AdDownloadDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAdDownloadBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        tpNative?.onDestroy()
        listener = null
        stopDownloadService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing with state loss allowed keeps the button working even after the activity has
        // saved its state.
        binding.tvOK.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The arguments must be read first, because startDownload and the ad coroutine both use
        // the fields they fill.
        readArguments()
        startDownload()
        logShow()
        lifecycleScope.launch {
            createNativeAdView()
        }
    }

    override fun onDownloadPending(status: Int) {

    }

    override fun onProgress(progress: Int, bytesDone: Long, bytesTotal: Long) {
        binding.progressContainer.visibility = View.VISIBLE
        binding.successContainer.visibility = View.GONE
        binding.tvOK.visibility = View.GONE
        // Clamps the displayed value: -5 shows 0, 100 shows 99 and 42 shows 42, so completion is
        // only signalled by the success state.
        val progressOnScreen = when {
            progress < 0 -> 0
            progress >= 100 -> 99
            else -> progress
        }
        binding.tvMessage.text = ResourceUtils.getString(R.string.ad_download_dialog_progress, "$progressOnScreen")
        binding.progressBar.progress = progressOnScreen
    }

    /**
     * Shows success and calls onDownloadComplete at once, without the minimum-time wait that
     * handleDownloadSuccess applies.
     */
    override fun onDownloadFinished(status: Int) {
        binding.progressContainer.visibility = View.GONE
        binding.successContainer.visibility = View.VISIBLE
        binding.tvOK.visibility = View.VISIBLE
        listener?.onDownloadComplete()
    }

    override fun onRetry(code: Int, attempt: Int, maxAttempts: Int) {

    }

    private var _binding: DialogAdDownloadBinding? = null
    /**
     * Throws if it is used before onCreateView or after onDestroyView, since _binding is null
     * then.
     */
    private val binding get() = _binding!!

    private fun fakeDownload() {
        lifecycleScope.launch {
            // The defaults are 10 and 20 seconds. nextLong excludes the upper bound, so with the
            // defaults downloadTime is 10000 to 19000 ms in steps of 1000.
            val minDownloadTime = remoteConfig.downloadDialogConfig()?.minDownloadTime ?: 10
            val maxDownloadTime = remoteConfig.downloadDialogConfig()?.maxDownloadTime ?: 20
            val downloadTime = 1000 * Random
                .Default.nextLong(minDownloadTime.toLong(), maxDownloadTime.toLong())

            /**
             * Progress (0..100) in the last tick.
             */
            val progress = Ref.IntRef()

            /**
             * Aggregated time passed in milliseconds.
             */
            var timePassed = 0L

            // Interval between simulated progress updates, in milliseconds.
            val tick = 200L

            // With downloadTime 10000 and 200 ms ticks, progress goes 2, 4, … 98 over 49 ticks.
            // Tick 50 reaches 100, which is not reported, and the loop then hands over to
            // handleDownloadSuccess.
            while (progress.element < 100) {
                timePassed += tick
                delay(tick)
                progress.element = (timePassed / downloadTime.toFloat() * 100).toInt()
                if (progress.element < 100) {
                    // The update runs in a child coroutine on the main dispatcher; the IntRef
                    // gives the child a shared, mutable counter to read.
                    launch(Dispatchers.Main) {
                        onProgress(progress.element, 0L, 0L)
                    }
                }
            }
            handleDownloadSuccess()
        }
    }

    /**
     * Called when the download finished successfully (from [DownloadReceiver],
     * or after the simulated progress reaches 100% in [fakeDownload]).
     *
     * Non-subscribers wait until the download duration reaches the configured
     * minimum download time; then the progress is hidden, the success state is shown
     * and [DownloadListener.onDownloadSuccess] is fired.
     */
    override fun handleDownloadSuccess() {
        // Re-checks itself after waiting. With minDownloadTime 10 and 4000 ms elapsed, it delays
        // 6000 ms and runs again; now the elapsed time is at least 10000, so the success branch
        // runs.
        lifecycleScope.launch {
            /**
             * Use remote config or default value (10 seconds).
             */
            val config = remoteConfig.downloadDialogConfig()?.minDownloadTime
            val minDownloadTime = config ?: 10

            val elapsedTime = System.currentTimeMillis() - startTime
            // first() suspends until the subscription flow emits its current value.
            val isSubscripted = subscriptionStatusViewModel.subscribedFlow.first()

            // Subscribers skip the minimum download time
            if (isSubscripted
                || elapsedTime >= minDownloadTime * 1000
            ) {
                // The same visibility switch as onDownloadFinished, and it is followed by the
                // listener call.
                binding.progressContainer.visibility = View.GONE
                binding.successContainer.visibility = View.VISIBLE
                binding.tvOK.visibility = View.VISIBLE

                listener?.onDownloadSuccess()
            } else {
                val delayTime = minDownloadTime * 1000 - elapsedTime

                // Non-blocking delay: coroutine suspends, doesn't block main thread
                delay(delayTime)
                handleDownloadSuccess()
            }
        }
    }

    /**
     * The screen value is sent as the location parameter of the show event.
     */
    private fun getPath(): String = FA.SCREEN.AdDownloadDialog.value

    private fun logShow() {
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .post()
    }

    /**
     * Returns true for both the down and the up event of the back key, so back never closes the
     * dialog; other keys are left to the dialog.
     */
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * onDownloadComplete is fired by onDownloadFinished as soon as the service reports the end.
     * onDownloadSuccess is fired by handleDownloadSuccess after any minimum-time wait.
     */
    interface DownloadListener {
        /**
         * Called when the success state is shown after the minimum download time.
         */
        fun onDownloadSuccess()
        fun onDownloadComplete()
    }

    companion object {

        /**
         * Only the simulated-download flag and the ad id go into the arguments, so readArguments
         * leaves every service field null.
         */
        fun showFakeDownload(
            fragmentManager: FragmentManager,
            onDownloadListener: DownloadListener,
            adID: String
        ): AdDownloadDialog {
            return AdDownloadDialog()
                .apply {
                    arguments = bundleOf(
                        "fake_download" to true,
                        "ad_id" to adID
                    )
                    // The fragment tag is the companion class's simple name, "Companion".
                    showDialog(fragmentManager, Companion::class.java.simpleName)
                    // The listener lives only on this instance and not in the bundle, so a dialog
                    // recreated by the system starts with no listener.
                    listener = onDownloadListener
                }
        }

        /**
         * The nullable parameters are stored as given; fileName defaults to null. downloadType and
         * downloadAction are later dereferenced with !! or used as the intent filter action.
         */
        fun showDownload(
            fragmentManager: FragmentManager,
            downloadType: Int?,
            downloadAction: String?,
            url: String?,
            destination: String?,
            notificationTitle: String?,
            downloadKey: String?,
            onDownloadListener: DownloadListener,
            adID: String,
            fileName: String? = null

        ): AdDownloadDialog {
            return AdDownloadDialog()
                .apply {
                    arguments = bundleOf(
                        "download_type" to downloadType,
                        "download_action" to downloadAction,
                        "url" to url,
                        "destination" to destination,
                        "notification_title" to notificationTitle,
                        "download_key" to downloadKey,
                        "ad_id" to adID,
                        "file_name" to fileName
                    )
                    showDialog(fragmentManager, Companion::class.java.simpleName)
                    listener = onDownloadListener
                }
        }
    }
}
