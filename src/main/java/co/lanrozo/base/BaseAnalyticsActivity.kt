/*
 * Base activity that reports screen visibility to analytics. By default each resume sets the
 * current screen and posts a SHOW event located at getPath(), and each pause posts a HIDE event.
 * Both events are also passed to a ShowTimeHelper so that showDuration can report the last span.
 */
package co.lanrozo.base

import android.content.Context
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import app.http.ApiFactory
import app.http.ForumApiService
import java.lang.ref.WeakReference
import schedulers.SchedulerProvider
import app.showtime.ShowTimeHelper

abstract class BaseAnalyticsActivity : BaseActivity() {
    private val mShowTimeHelper = ShowTimeHelper()

    override fun attachBaseContext(newBase: Context?) {
        // The activity is held through a weak reference, so this holder does not keep it from
        // being garbage-collected; the base context is then wrapped by the locale manager.
        AppContextProvider.currentActivity = WeakReference(this)
        super.attachBaseContext(OracleApp.localeManager.setLocale(newBase))
    }

    fun logScreen() {
        val screenName = this.getPath()
        ThirdPartyAnalytics.setCurrentScreen(this, screenName)
    }

    override fun onPause() {
        super.onPause()
        this.logHide()
        mShowTimeHelper.recordHide()
    }

    override fun onResume() {
        super.onResume()
        this.logScreen()
        this.logShow()
        mShowTimeHelper.recordShow()
    }

    /**
     * Subscribes with empty success and error handlers, so the response and any failure of the
     * view-article request are discarded.
     */
    fun postDetailEvent(postId: String) {
        ApiFactory.create(ForumApiService::class.java)
            .viewArticle(postId)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe({}) { }
    }

    /**
     * Reflects only what the helper recorded through the recordShow and recordHide calls made in
     * onResume and onPause.
     */
    val showDuration: Long
        get() = mShowTimeHelper.getLastDuration()

    open fun logHide() {
        EventBuilder(FA.EVENTV2.HIDE)
            .addParam(FA.EVENT_PARAM.LOCATION, this.getPath())
            .post()
    }

    open fun logShow() {
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, this.getPath())
            .post()
    }
}
