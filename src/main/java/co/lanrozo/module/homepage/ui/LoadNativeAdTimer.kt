/*
 * Reloads the native ad on a repeating interval: each time the countdown finishes, it logs,
 * restarts itself and asks the fragment to load an ad.
 */
package co.lanrozo.module.homepage.ui

import android.os.CountDownTimer
import logging.Logger

/**
 * The value serves as both the total and the tick interval, in milliseconds.
 */
class LoadNativeAdTimer(seconds: Long, private val fragment: HomePageFragment) : CountDownTimer(seconds, seconds) {
    override fun onFinish() {
        Logger.log("loadNativeAdCountDownTimer ============= finish")
        this.start()
        fragment.loadNativeAd()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
