/*
 * Records microphone audio as AAC in an ADTS stream to the path that PlayRecordActivity later
 * plays and uploads. onCreate prepares a recorder, each onStart throws that one away and starts a
 * fresh recorder, and onDestroy stops and releases it. The recording flag is true only after a
 * successful start, so stopping a recorder that never started just releases it.
 */
package co.lanrozo.module.quran.record

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.IBinder
import co.lanrozo.utls.ArabicTextUtils
import java.io.IOException

class QuranRecordService : Service() {

    private var recorder: MediaRecorder? = null
    private var recording = false

    private fun setUpRecorder() {
        val path = ArabicTextUtils.quranRecordingPath(
            this@QuranRecordService
        )

        recorder = MediaRecorder()
        // MediaRecorder requires this order: source, then format, then file and encoder, all
        // before prepare.
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        recorder?.setOutputFile(path)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
    }

    private fun startRecording() {
        try {
            recorder?.prepare()
            recorder?.start()
            recording = true
        } catch (e: IllegalStateException) {
            // On failure, recording stays false, so a later stopRecording only releases.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun stopRecording() {
        // stop is legal only after a successful start, hence the flag check.
        if (recording) recorder?.stop()
        recorder?.release()
        recording = false
    }

    override fun onStartCommand(i: Intent?, flags: Int, startId: Int): Int {
        // The default implementation calls onStart, which is where recording actually begins.
        return super.onStartCommand(i, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        setUpRecorder()
    }

    override fun onDestroy() {
        stopRecording()
        this.stopSelf()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Not bindable; it is controlled only by starting and stopping the service.
        return null
    }

    override fun onStart(intent: Intent?, startid: Int) {
        // Each start request releases the previous recorder and builds a new one before starting it.
        stopRecording()
        setUpRecorder()
        startRecording()
        super.onStart(intent, startid)
    }
}
