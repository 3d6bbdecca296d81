/*
 * Counts down in one-second ticks, pushing the formatted remaining time to remainingTimeLiveData
 * and calling for fresh prayer info when it ends. timeNow and prevTime hold the last text shown,
 * so repeated text is not posted again.
 */
package co.lanrozo.module.homepage.viewmodel

import android.os.CountDownTimer

import co.rendavo.android.util.DateUtils2

import java.util.concurrent.atomic.AtomicReference

//
// NewHomePageViewModelRunPrayerTimeRemainingTimerClosure：CountDownTimer 子类，用于每秒更新剩余时间并在结束时触发重新拉取
class NewHomePageViewModelRunPrayerTimeRemainingTimerClosure(timeMillis: Long, val timeNow: AtomicReference<String?>, val prevTime: AtomicReference<String?>,
                               val model: NewHomePageViewModel) :
    CountDownTimer(timeMillis, 1000) {
    override fun onFinish() {
        // timerRunning is set by onTick, so the refetch runs only after at least one tick.
        // Clearing the flag stops a second refetch.
        if (model.timerRunning) {
            model.getRemainingPrayerInfo()
            model.timerRunning = false
        }
    }

    override fun onTick(millisUntilFinished: Long) {

        // 只有显示的剩余时间文本发生变化时才更新 LiveData
        timeNow.set(DateUtils2.formatDuration(millisUntilFinished));
        if (timeNow.get() != prevTime.get()) {
            prevTime.set(timeNow.get());
            model.remainingTimeLiveData.value =  DateUtils2.formatDuration(millisUntilFinished)
        }
        model.timerRunning = true
    }

}
