/*
 * Drives the Quran recording screen: it starts and stops the recording and countdown services,
 * turns countdown broadcasts into LiveData for the UI, and uploads the recorded file. Upload and
 * submission run in order: uploadRecording sends the file, then uses the returned audio URL to
 * call submitCommitment. On success, submitCommitment clears the selected surah and campaign flag,
 * stores today's date and finishes the activity. Both calls wrap RxJava subscriptions in
 * suspendCoroutine, and each method that touches the recording reads its path from
 * ArabicTextUtils.
 */
package co.lanrozo.module.quran.record

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.network.model.response.RecordQuranResult
import co.rendavo.android.network.model.response.SubmitCommitmentError
import co.rendavo.android.network.model.response.SubmitCommitmentResult
import co.rendavo.android.network.model.response.UserTaklimResult
import co.rendavo.android.upload.repo.UploadRepo
import co.lanrozo.module.profile.repo.UserRepo
import co.lanrozo.utls.ArabicTextUtils
import com.google.gson.Gson
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.google.gson.JsonParseException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import app.http.FileUploadBody
import ui.util2.isServiceRunning
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordQuranViewModel(
    private val uploadRepo: UploadRepo,
    private val userRepo: UserRepo
) : BaseViewModel() {

    private val submitSuccess = MutableLiveData<Boolean>()
    val submitSuccessData: MutableLiveData<Boolean>
        get() = submitSuccess

    private val countdownActive = MutableLiveData<Boolean>()
    val countdownActiveData: LiveData<Boolean> = countdownActive

    private val countdownText = MutableLiveData<String>()
    val countdownTextData: LiveData<String> = countdownText

    val userTaklimResult: MediatorLiveData<UserTaklimResult> =
        MediatorLiveData<UserTaklimResult>()

    /**
     * Only the upload subscription in uploadRecording is added here; the commitment subscription
     * in submitCommitment is not.
     */
    private var disposables = CompositeDisposable()

    /**
     * Reads a "countdown" long of remaining milliseconds and a "finish" flag from each broadcast,
     * and ignores a broadcast with no extras; registering the receiver is left to the caller.
     */
    val countdownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.extras == null)
                return

            val countdown = intent.getLongExtra("countdown", 0)
            updateCountdownText(countdown)

            val isFinished = intent.getBooleanExtra("finish", false)
            // The text is updated on every broadcast, including the last one, but countdownActive
            // changes only when the finish flag is true.
            if (isFinished) countdownActive.postValue(false)
        }
    }

    private fun deleteRecordingFile(activity: Activity) {
        if(getRecordingFile(activity).exists())
            getRecordingFile(activity).delete()
    }

    /**
     * Deletes nothing: when a file exists at the recording path, it opens the play-record screen,
     * so a finished countdown leads to playback of that file.
     */
    private fun discardLeftoverRecording(activity: Activity) {
        val recordingFile = File(ArabicTextUtils.quranRecordingPath(activity))
        if (recordingFile.exists()) ActivityNavigator.instance.openPlayRecord(activity)
    }

    private fun saveSubmitDate(context: Context) {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val currentDate = dateFormat.format(Date())
        QuranSetting.setDateSubmitMyIqra(context, currentDate)
    }

   /**
    * Resumes with the result once the submission emits, or with the error; observeOn puts both
    * callbacks on the main thread, so the activity calls inside them run on the UI thread.
    */
   private  suspend fun submitCommitment(
        activity: Activity,
        audioUrl: String,
        audioDuration: Int,
        taklimId: String,
        isMultipleTaklimEnabled: Boolean
    ): SubmitCommitmentResult = suspendCoroutine { cont ->

            val userId = userRepo.getUserIdString().toLong()
            // surahId stays null when no surah is selected, and is sent on as null.
            val surahId = if (QuranSetting.getSelectedSurahId(activity) != null) {
                QuranSetting.getSelectedSurahId(activity).toInt()
            } else {
                null
            }
            uploadRepo.submitCommitment(
                userId,
                surahId,
                audioUrl,
                audioDuration,
                taklimId,
                isMultipleTaklimEnabled
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<SubmitCommitmentResult>() {
                    override fun onNext(t: SubmitCommitmentResult) {
                        super.onNext(t)
                        submitSuccess.postValue(true)
                        QuranSetting.setSelectedSurahId(activity, null)
                        QuranSetting.setIsFromTaklimCampaign(activity, false)
                        saveSubmitDate(activity)
                        // Result code 11 marks a new commitment; the existing-commitment branch
                        // below returns 13 instead and does not store the submit date.
                        activity.setResult(11)
                        activity.finish()
                        cont.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The caller gets the error even when the EXIST branch below then treats
                        // the submission as done and finishes the activity.
                        cont.resumeWithException(e)
                        try {
                            if (e is HttpException) {
                                // The error body is read once as a string and parsed into
                                // SubmitCommitmentError; a body that is not valid JSON lands in
                                // the JsonParseException catch, which only prints the trace.
                                val errorJsonString = e.response()!!.errorBody()!!.string()
                                val errorObj =
                                    Gson().fromJson(errorJsonString, SubmitCommitmentError::class.java)
                                // A commitment that already exists is treated as submitted
                                if (errorObj.code?.contains("EXIST") == true) {

                                    submitSuccess.postValue(true)
                                    QuranSetting.setSelectedSurahId(activity, null)
                                    QuranSetting.setIsFromTaklimCampaign(activity, false)
                                    activity.setResult(13)
                                    activity.finish()

                                }
                            }
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                    }
                })

    }

   /**
    * Uploads the recording file with the user id and taklim id, then starts the commitment
    * submission on GlobalScope and resumes right away with the upload result, without waiting for
    * the commitment.
    */
   suspend fun uploadRecording(activity: Activity,
                               body: FileUploadBody,
                               audioDuration: Int,
                               taklimId: String,
                               isMultipleTaklimEnabled: Boolean,
   ): RecordQuranResult = suspendCoroutine { cont ->
       uploadRepo.uploadQuranRecording(userRepo.getUserIdString(),taklimId,getRecordingFile(activity),body,isMultipleTaklimEnabled)
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({ result ->
               GlobalScope.launch(Dispatchers.IO) {
                   // runCatching drops any failure of the commitment, so a failed submission never
                   // reaches the caller; the outcome shows only through submitSuccessData and the
                   // activity result.
                   runCatching { submitCommitment(activity,result.audioUrl,audioDuration,taklimId,isMultipleTaklimEnabled) }
               }
               cont.resume(result)
           }, { error ->
               cont.resumeWithException(error)
           })
           // The subscription is added so disposeRequests cancels it
           .also { disposables.add(it) }


   }

    /**
     * Removing the source first lets repeated calls register again, since
     * MediatorLiveData.addSource rejects a source already added with a different observer; this
     * works only if getTaklimResult returns the same LiveData each time.
     */
    fun observeUserTaklim() {
        userTaklimResult.removeSource(userRepo.getTaklimResult())
        userTaklimResult.addSource(userRepo.getTaklimResult()) {
            userTaklimResult.postValue(it)
        }
    }

    /**
     * Splits milliseconds into whole minutes and seconds and pads with a leading zero: 65000 gives
     * minute 1, second 5 and "01.05", while 150000 gives minute 2, second 30 and "02.30".
     */
    fun updateCountdownText(countdown: Long) {
        val minute = countdown / 1000 / 60
        val second = countdown / 1000 % 60
        if (second < 10) countdownText.postValue("0$minute.0$second")
        else countdownText.postValue("0$minute.$second")
    }

    fun startRecordService(activity: Activity) {
        // The running check keeps a second call from sending another start command to a service
        // that is already recording.
        if (!activity.isServiceRunning(QuranRecordService::class.java))
            activity.startService(Intent(activity, QuranRecordService::class.java))
    }

    fun startCountdownService(activity: Activity) {
        val intent = Intent(activity, CountdownTimerService::class.java)
        activity.startService(intent)
        // countdownActive turns true as soon as the start is requested, before the service sends
        // any broadcast.
        countdownActive.postValue(true)
    }

    fun stopRecordService(activity: Activity) {
        if (activity.isServiceRunning(QuranRecordService::class.java)) {
            activity.stopService(Intent(activity, QuranRecordService::class.java))
        }
    }

    /**
     * Does nothing unless the countdown service is running; cancelling deletes the recording file,
     * while finishCountdown keeps the file and opens playback.
     */
    fun cancelCountdown(activity: Activity) {
        if (activity.isServiceRunning(CountdownTimerService::class.java)) {
            countdownActive.postValue(false)
            activity.stopService(Intent(activity, CountdownTimerService::class.java))
            deleteRecordingFile(activity)
        }
    }

    fun finishCountdown(activity: Activity) {
        if (activity.isServiceRunning(CountdownTimerService::class.java)) {
            countdownActive.postValue(false)
            activity.stopService(Intent(activity, CountdownTimerService::class.java))
            discardLeftoverRecording(activity)
        }
    }

    /**
     * Cancels the running requests; the container stays usable, so a screen created again on this
     * view model can still upload.
     */
    fun disposeRequests() = disposables.clear()
    fun getRecordingFile(activity: Activity): File {
        return File(ArabicTextUtils.quranRecordingPath(activity))
    }

    /**
     * Recording state lives in QuranSetting, not in this view model, so it is read from there on
     * each call.
     */
    fun isRecording(context: Context): Boolean {
        return QuranSetting.isStartRecording(context)
    }

    fun setRecordingStarted(context: Context, isStarted: Boolean) {
        QuranSetting.setIsStartedRecording(context, isStarted)
    }
}
