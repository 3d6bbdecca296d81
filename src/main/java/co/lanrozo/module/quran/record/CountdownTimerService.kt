/*
 * Runs a two-minute countdown for as long as the service lives, broadcasting the remaining
 * milliseconds on the "co.lanrozo.countdown_br" action each second and a finish flag at the end.
 * The timer starts in onCreate and is cancelled in onDestroy, so stopping the service stops the
 * broadcasts.
 */
package co.lanrozo.module.quran.record

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder

class CountdownTimerService : Service() {
    private var timer: CountDownTimer? = null
    /**
     * The same intent is reused for every broadcast, so extras pile up: the finish broadcast still
     * carries the last "countdown" value beside "finish" = true.
     */
    val broadcastIntent = Intent("co.lanrozo.countdown_br")

    override fun onCreate() {
        super.onCreate()
        // Two-minute countdown that broadcasts the remaining time every second and once more when it finishes
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                broadcastIntent.putExtra("countdown", millisUntilFinished)
                sendBroadcast(broadcastIntent)
            }

            override fun onFinish() {
                broadcastIntent.putExtra("finish", true)
                sendBroadcast(broadcastIntent)
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Returns null, so the service cannot be bound and only works when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    companion object
}
