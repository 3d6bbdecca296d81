/*
 * Screen for writing and submitting a question. Both text fields write trimmed text into one
 * shared QAParams as the user types, and submit stays enabled only while the title is non-empty. A
 * tap sends the params at once for a signed account, otherwise starts login, and a later
 * LoginSuccess event sends them. A loading dialog covers the request; success shows feedback text
 * and hides the form group, failure shows a network error, and each outcome is logged by whether
 * it followed login.
 */
package co.rendavo.android.module.qa

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.account.AccountManager
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.module.quran.view.TouchableToolbar
import co.rendavo.android.network.model.body.QAParams
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DialogUtil
import com.sylalor.android.R
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode

class CreateQActivity :BaseActivity2() {
    @Inject
    lateinit var accountRepo: AccountManager

    private val toolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById<TouchableToolbar>(R.id.toolbar) }
    private val _title by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title) }
    private val titleInput by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.titleInput) }
    private val contentInput by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.contentInput) }
    private val submit by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.submit) }
    private val group by lazy(LazyThreadSafetyMode.NONE) { findViewById<Group>(R.id.group) }

    /**
     * Shared by both text watchers and submitQuestion; it is the body that gets sent, holding the
     * trimmed text as of the last change.
     */
    private var params = QAParams()

    /**
     * Built on the first submission and reused, so repeated submits show and dismiss the same
     * dialog.
     */
    private val dialog by lazy(LazyThreadSafetyMode.NONE){
        DialogUtil.createLoadingDialog(activity)
    }

    private fun onBackClicked (v:View){
        finish()
    }

    private fun onSubmitClicked (v:View){
        ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickSubmit)
        // Only a signed account submits directly; otherwise login starts with hasAccount passed
        // along, and the submit resumes from onLoginSuccess.
        if (accountRepo.hasSignAccount()) {
            submitQuestion(false)
        } else {
            ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitQuestionOutcome, GA.Label.LoginRequired.value)
            ClickUtils.startLogin(this, accountRepo.hasAccount(), null)
        }
    }

    @SuppressLint("CheckResult")
    private fun submitQuestion(fromAfterLoginSuccess: Boolean){
        // Results are moved to the main thread before the callbacks, because both handlers and the
        // dismissal change views.
        accountRepo.submitQa(params)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe {
                dialog.show()
            }
            .doFinally(this::dismissDialog)
            .subscribe({
                _title.text = getString(R.string.qa_submit_feedback)
                group.visibility = View.GONE

                // The flag only picks the analytics label: true when called from onLoginSuccess,
                // false from a direct tap.
                if (fromAfterLoginSuccess){
                    ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitQuestionOutcome, GA.Label.AfterLoginSuccess.value)
                }else{
                    ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitQuestionOutcome, GA.Label.DirectSuccess.value)
                }
            }, {
                if (fromAfterLoginSuccess){
                    ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitQuestionOutcome, GA.Label.AfterLoginFailure.value)
                }else{
                    ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitQuestionOutcome, GA.Label.DirectFailure.value)
                }
                timber.log.Timber.e(it)
                ToastUtils2.showNetworkError()
            })
    }

    private fun dismissDialog(){
        dialog.dismiss()
    }

    private fun updateSubmitEnabled(){
        // A null or empty title disables submit; typing only spaces trims to an empty title and
        // keeps it disabled. Content never affects the result.
        submit.isEnabled = params.title?.isNotEmpty() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_createq)
        toolbar.setNavigationOnClickListener(this::onBackClicked)
        titleInput.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stored on every change so the check below always sees the current title.
                params.title = s?.toString()?.trim()
                updateSubmitEnabled()
            }
        })
        contentInput.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                params.content = s?.toString()?.trim()
                updateSubmitEnabled()
            }
        })
        submit.setOnClickListener(this::onSubmitClicked)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccess: LoginSuccess){
        // Runs for any LoginSuccess delivered to this activity on the main thread and submits with
        // the after-login label.
        submitQuestion(true)
    }

    /**
     * accountRepo is a lateinit read on submit and on login, so injection must be enabled here.
     */
    override fun useInject(): Boolean {
        return true
    }
}
