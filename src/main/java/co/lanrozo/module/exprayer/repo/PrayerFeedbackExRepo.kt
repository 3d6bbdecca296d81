/*
 * Submits prayer feedback through an ApiService that is created lazily from the injected
 * ApiFactory on first use. sendFeedback runs the request on the schedulers from SchedulerProvider
 * and reports the outcome through one of two callbacks.
 */
package co.lanrozo.module.exprayer.repo

import app.http.ApiFactory
import app.http.ApiService
import co.lanrozo.module.exprayer.data.model.PrayerFeedbackBody
import co.lanrozo.module.exprayer.data.model.PrayerStateBody
import schedulers.SchedulerProvider

class PrayerFeedbackExRepo(
        val apiFactory: ApiFactory) {

    private val apiService: ApiService by lazy {
        apiFactory.getCachedService(ApiService::class.java)
    }

    fun sendFeedback(
        content: String,
        prayerType: String?,
        feedbackType: String?,
        submitSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        val body = PrayerFeedbackBody(prayerType, feedbackType, content)
        // doOnError runs onFailed before the error reaches subscribe, whose empty error handler
        // absorbs it so RxJava does not raise OnErrorNotImplementedException; submitSuccess runs
        // for each emitted item.
        apiService.submitPrayerFeedback(body)
            .compose(SchedulerProvider.applySchedulers())
            .doOnError { onFailed.invoke() }
            .subscribe({
                submitSuccess.invoke()
            }, { })
    }

    // The body is built but not submitted.
    fun buildStateBody(module: Int, subModule: Int, deviceID: String, action: Int) {
        PrayerStateBody(module, subModule, deviceID, action)
    }

}
