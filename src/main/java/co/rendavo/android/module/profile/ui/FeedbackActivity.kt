package co.rendavo.android.module.profile.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import app.account.AccountManager

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.network.model.body.QAParams
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ToastUtils2

import com.sylalor.android.R

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Feedback (opened from about us, the profile page and the "feedback" link): the text the user
 * writes goes to the server (AccountManager.submitQa, "api-server/feed_back") with the app and
 * device line as its title; the screen closes once the server has taken it, and stays open with
 * the text on failure.
 */
class FeedbackActivity : BaseActivity2() {

    /** Set by FeedbackActivityInjector. */
    lateinit var accountManager: AccountManager

    private lateinit var etContent: EditText

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        etContent = findViewById(R.id.et_feedback_content)
        findViewById<android.view.View>(R.id.submit).setOnClickListener { submit() }
    }

    private fun submit() {
        val content = etContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.feedback_empty))
            return
        }
        val params = QAParams().apply {
            title = JsonUtils.getUserAgent(this@FeedbackActivity)
            this.content = content
        }
        accountManager.submitQa(params)
            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.ClickFeedback, GA.Label.Success)
                ToastUtils2.show(getString(R.string.submit_success))
                finish()
            }, {
                ToastUtils2.show(getString(R.string.request_failed))
            })
    }

    override fun getPath(): String = FA.SCREEN.Feedback.value
}
