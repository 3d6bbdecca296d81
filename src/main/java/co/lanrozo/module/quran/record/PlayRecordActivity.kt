/*
 * Plays back the local recitation recording and lets the user either upload it or throw it away,
 * logging analytics at each step. initView inflates the binding, builds a paused player on the
 * recording path, then creates both bottom sheets and wires the buttons; those lateinit sheets and
 * the output path must exist before any back press, delete or progress callback touches them.
 * Sending hands the file to the view model on a background coroutine, while this activity, as the
 * upload's ProgressListener, pushes progress into the upload sheet. The view model's LiveData
 * reports success and supplies the taklim result that later analytics calls pass along.
 */
package co.lanrozo.module.quran.record

import app.account.AccountManager
import app.quran.analytics.QuranAnalytics
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.network.model.response.UserTaklimResult
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.utls.ArabicTextUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.ActivityPlayRecordBinding
import app.http.FileUploadBody
import app.http.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class PlayRecordActivity : BaseAnalyticsActivity(), ProgressListener {

    /**
     * Recomputed on every read, so each analytics call carries the sign-in state at that moment.
     */
    private val userStatus: String
        get() {
            val userStatus = if (accountRepo.hasSignAccount()) {
                QuranUserStatus.LOGIN
            } else {
                QuranUserStatus.NOTLOGIN
            }
            return userStatus.status
        }
    private val surahId: String
        get() = QuranSetting.getSelectedSurahId(this)


    private lateinit var confirmationDeleteBottomSheet: ConfirmationDeleteBottomSheet
    private lateinit var progressUploadingBottomSheet: UploadProgressBottomSheet
    private lateinit var binding: ActivityPlayRecordBinding

    /**
     * Created on first access, which in practice is initView calling observeUserTaklim or
     * registerObserver.
     */
    private val recordViewModel: RecordQuranViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(RecordQuranViewModel::class.java)

    }

    private var player: SimpleExoPlayer? = null
    /**
     * Together with windowIndex, captured by releasePlayer just before the player is dropped.
     */
    private var playbackPosition: Long = 0
    private var windowIndex: Int = 0
    /**
     * Assigned only in initPlayer; deleteOutputFile reading it earlier would throw.
     */
    private lateinit var output: String
    /**
     * Stays null until userTaklimResult emits, and is passed to analytics as is, null included.
     */
    private var taklimResult: UserTaklimResult? = null
    /**
     * True only when the toolbar arrow triggered onBackPressed; it is cleared after each use, so
     * the next hardware back press logs as a device click.
     */
    private var backPressed: Boolean = false


    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The layout is set in initView through view binding rather than by resource id.
        return -1
    }

    private fun initPlayer() {

        // Seeking assumes a constant bitrate, because the ADTS stream that QuranRecordService
        // writes carries no seek table.
        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        val dataSourceFactory = DefaultMediaSourceFactory(this, extractorsFactory)

        // Same path QuranRecordService records into, so this plays back the most recent take.
        output = ArabicTextUtils.quranRecordingPath(this)
        val uri = Uri.fromFile(File(output))

        player = SimpleExoPlayer.Builder(this).setMediaSourceFactory(dataSourceFactory).build()

        binding.videoView.setPlayer(player)
        val mediaItem = MediaItem.fromUri(Uri.parse(uri.toString()))

        player!!.addListener(playerListener)
        player!!.setMediaItem(mediaItem)
        // Prepared but paused so the duration becomes known for upload and analytics without the
        // audio starting on its own.
        player!!.playWhenReady = false
        player!!.prepare()
    }

    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player!!.currentPosition
            windowIndex = player!!.currentWindowIndex
            player!!.playWhenReady = player!!.playWhenReady
            player!!.release()
            player = null
        }
    }

    private fun uploadRecord() {

        val file = recordViewModel.getRecordingFile(this)
        val fileBody = FileUploadBody(file, this)

        // Read on the main thread before switching to IO; if the player is gone, no upload is
        // started, yet the progress sheet still opens below.
        val playerDuration = player?.duration
        GlobalScope.launch(Dispatchers.IO) {
            playerDuration?.let { currentDuration ->
                val durationInSecond: Int = (currentDuration / 1000).toInt()
                recordViewModel.uploadRecording(
                    this@PlayRecordActivity,
                    fileBody,
                    durationInSecond,
                    quranDetailRepo.getLastReadTitle()!!,
                    mRemoteConfig.isMultipleTakimEnabled
                )
            }
        }
        // Shown right away; its bar then moves through onProgressUpdate and the submitSuccessData
        // observer.
        progressUploadingBottomSheet.show(supportFragmentManager, "")
        QuranAnalytics.logMyIqraOnLoadLocationC(flag = userStatus, suraID = surahId)

        // AppsFlyer Analytics
        AppsFlyerEventHelper.logSendRecording()

    }

    private fun deleteOutputFile() {
        if (File(output).exists()) File(output).delete()
    }

    /**
     * Only onDelete leaves the screen, with RESULT_OK after removing the file; the other two
     * choices only dismiss the sheet and log distinct events. Durations are milliseconds divided
     * by 1000, and a null player logs the text "null".
     */
    private val sheetCallback = object : ConfirmationDeleteListener {
        override fun onDelete() {
            val duration = player?.duration?.div(1000)
            QuranAnalytics.trackTaklimDeleteClick(userStatus, surahId, taklimResult, duration.toString())
            deleteOutputFile()
            setResult(Activity.RESULT_OK)
            finish()
        }

        override fun onConfirm() {
            val duration = player?.duration?.div(1000)
            QuranAnalytics.logMyIqraClosePopup(userStatus, surahId, taklimResult, duration.toString())
            confirmationDeleteBottomSheet.dismiss()
        }

        override fun onCancel() {
            val duration = player?.duration?.div(1000)
            QuranAnalytics.logMyIqraTaklimClick(userStatus, surahId, taklimResult, duration.toString())
            confirmationDeleteBottomSheet.dismiss()
        }
    }


    /**
     * Back never finishes the activity directly; it opens the delete confirmation, so leaving goes
     * through sheetCallback.onDelete.
     */
    public override fun onBackPressed() {
        when {
            backPressed -> {
                QuranAnalytics.logTaklimBehaviour(
                        userStatus,
                        QuranSetting.getSelectedSurahId(this),
                        taklimResult, SC.BEHAVIOUR.MYIQRA_CLICK_BACK_NAVBAR)
            }
            else -> {
                QuranAnalytics.logTaklimBehaviour(
                        userStatus,
                        QuranSetting.getSelectedSurahId(this),
                        taklimResult,
                        SC.BEHAVIOUR.MYIQRA_CLICK_BACK_DEVICE)
            }
        }
        backPressed = false
        confirmationDeleteBottomSheet.show(supportFragmentManager, "")
        QuranAnalytics.logMyIqraOnLoadLocationB(flag = userStatus, suraID = surahId)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the decoder even if the activity is torn down mid-playback.
        releasePlayer()
        recordViewModel.disposeRequests()
    }

    override fun getPath(): String = FA.SCREEN.QuranPlayRecording.value

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityPlayRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPlayer()

        // Built after initPlayer, so the callbacks can always read player and output.
        confirmationDeleteBottomSheet = ConfirmationDeleteBottomSheet(sheetCallback)
        progressUploadingBottomSheet = UploadProgressBottomSheet()

        binding.toolbar.setNavigationOnClickListener {
            backPressed = true
            onBackPressed()
        }

        binding.deleteRecordButton.setOnClickListener {
            QuranAnalytics.trackTaklimTrashClick(userStatus, surahId, taklimResult)
            confirmationDeleteBottomSheet.show(supportFragmentManager, "")
            QuranAnalytics.logMyIqraOnLoadLocationB(flag = userStatus, suraID = surahId)
        }

        binding.sendButton.setOnClickListener {
            uploadRecord()
            // Logged after uploadRecord has already started the upload; whole seconds, or "null"
            // without a player.
            val duration = player?.duration?.div(1000)
            QuranAnalytics.logUploadClick(userStatus, surahId, taklimResult, duration.toString())
        }


        // Starts the fetch whose answer arrives through the userTaklimResult observer set up in
        // registerObserver.
        recordViewModel.observeUserTaklim()
    }

    override fun onProgressUpdate(progress: Int) {
        // Ignores updates while the sheet is not attached, for example before show commits or
        // after it is dismissed.
        if (progressUploadingBottomSheet.isAdded)
            progressUploadingBottomSheet.setProgress(progress)
    }

    /**
     * Overrides none of the callbacks, so each one keeps the interface's default empty body.
     */
    class PlayerListener : Player.EventListener

    /**
     * A property initializer runs at construction, before initView, so it is already set when
     * initPlayer registers it.
     */
    private val playerListener = PlayerListener()

    override fun onResume() {
        super.onResume()
        QuranAnalytics.logMyIqraOnLoadLocationA(flag = userStatus, suraID = surahId)
    }

    override fun registerObserver() {
        super.registerObserver()
        recordViewModel.submitSuccessData.observe(this, Observer {
            if (it) {
                // Forces the bar to full once the view model signals success, whatever the last
                // byte-count update was.
                progressUploadingBottomSheet.setProgress(100)
            }
        })

        recordViewModel.userTaklimResult.observe(this, Observer { userTaklimResult ->
            taklimResult = userTaklimResult
        })
    }
}
