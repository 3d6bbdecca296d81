/*
 * Screen where a signed-in user writes an answer to a card and submits it, with the card taken
 * from the launching intent's extras. onCreate reads those extras and enables the done button only
 * while the trimmed text is non-empty. The button leads to onSubmitClick, which posts through
 * CommentRepo and returns the created comment to the caller as the activity result.
 * requestDisposable is non-null and not disposed while a request is in flight, and it is cleared
 * in doFinally. Back navigation, from the toolbar or the system, asks before discarding a
 * non-empty draft.
 */
package co.rendavo.android.module.forum.ui.qa

import app.account.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.forum.data.AddCommentParams
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.DialogUtil
import com.sylalor.android.R
import app.databinding.ActivityAnswerPageBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AnswerPageActivity : BaseActivity2() {
	companion object {
		private fun logLeaveCancel(dialog: DialogInterface, which: Int) {
			ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickLeaveAnswerPopup, "Cancel", null)
		}

		private fun onNavigationClick(activity: AnswerPageActivity, view: View) {
			activity.onBackPressed()
		}
	}

	private lateinit var binding: ActivityAnswerPageBinding

	@Inject
	lateinit var accountRepo: AccountManager

	@Inject
	lateinit var commentRepo: CommentRepo
	private var requestDisposable: Disposable? = null
	private val loadingDialog: Dialog by lazy(LazyThreadSafetyMode.NONE) {
		DialogUtil.createLoadingDialog(this)
	}
	private fun onSubmitClick(activity: AnswerPageActivity, mCardId: String?, mCardType: Int, mUserLocation: String?, view: View) {
		// Taps are ignored while an earlier submit is still running, so repeated clicks send a
		// single request. Once doFinally sets the field back to null, this check passes again.
		if (requestDisposable?.isDisposed == false) {
			return
		}
		ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickSubmitAnswerButton, null, null)
		if (accountRepo.hasSignAccount()) {
			val content = activity.binding.editText.text.toString()
			// Text made only of whitespace is rejected, and the trimmed text is what gets sent.
			// For example, "  yes " posts "yes".
			if (content.trim().isNotEmpty()) {
				if (ClickUtils.isNetworkConnected()) {
					loadingDialog.show()
					val params = AddCommentParams().apply {
						this.mCardId = mCardId
						this.mCardType = mCardType
						this.mUserLocation = mUserLocation
						this.mContent = content.trim()
					}
					// The request runs on the io scheduler and both callbacks run on the main
					// thread, so they can touch views and finish the activity directly.
					requestDisposable = commentRepo.addNewComment(params)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.doFinally { requestDisposable = null }
							.subscribe({ response ->
								if (!isFinishing) {
									loadingDialog.dismiss()
								}
								ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickLeaveAnswerPopup, "Success", null)
								val data = Intent()
								// The created comment goes back to the caller under the key
								// r_answer with RESULT_OK. finish then closes the screen with the
								// slide-out animation.
								data.putExtra("r_answer", response.commentModel)
								setResult(Activity.RESULT_OK, data)
								ToastUtils2.showToast(StringUtils.getString(R.string.post_send_answer_successful))
								finish()
							}, { error ->
								if (!isFinishing) {
									loadingDialog.dismiss()
								}
								ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickLeaveAnswerPopup,
										"Failure[${error.message}]", null)
								// On failure the loading dialog closes but the activity stays open
								// with the draft still in the field, so the user can submit again.
								ToastUtils2.showToast(StringUtils.getString(R.string.net_error_try_again))
							}, { })
				} else {
					ToastUtils2.showToast(StringUtils.getString(R.string.net_error_try_again))
				}
			} else {
				ToastUtils2.showToast(StringUtils.getString(R.string.pls_input_answer))
			}
		} else {
			// Without a signed account nothing is sent. Login is started instead, and it is told
			// whether any account exists.
			ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickLeaveAnswerPopup, "LoginRequiredLeave", null)
			ClickUtils.startLogin(activity, accountRepo.hasAccount(), null)
		}
	}

	override fun onDestroy() {
		// Disposing here stops a pending request's callbacks from reaching a destroyed activity.
		requestDisposable?.dispose()
		super.onDestroy()
	}

	override fun finish() {
		super.finish()
		// This runs after super.finish so that the slide-out replaces the default exit transition.
		overridePendingTransition(R.anim.anim_no, R.anim.slide_out_buttom)
	}

	override fun onBackPressed() {
		// Only a draft with non-whitespace text brings up the confirm dialog. Otherwise back
		// closes the screen at once.
		if (binding.editText.text.toString().trim().isNotEmpty()) {
			ConfirmDialog.createDialog(this, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
					.setMessage(StringUtils.getString(R.string.draft_will_be_discarded))
					.setPositiveText(StringUtils.getString(R.string.confirm))
					.setNegativeText(StringUtils.getString(R.string.cancel))
					.setNegativeListener { dialog, which ->
						logLeaveCancel(dialog, which)
					}
					.setOnCancelListener { dialog -> onLeaveDialogCancel(dialog) }
					.setPositiveListener { dialog, which -> onLeaveConfirm(dialog, which) }
					.build()).show()
		} else {
			super.onBackPressed()
		}
	}
	/**
	 * Dismissing the dialog without pressing a button is logged the same way as pressing cancel.
	 */
	private fun onLeaveDialogCancel(dialog: DialogInterface) {
		ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickLeaveAnswerPopup, "Cancel", null)
	}

	private fun onLeaveConfirm(dialog: DialogInterface, which: Int) {
		ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickLeaveAnswerPopup, "Confirm", null)
		// Calling the superclass directly skips this class's draft check, which would otherwise
		// show the dialog again.
		super.onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityAnswerPageBinding.inflate(layoutInflater)
		setContentView(binding.root)
		val activity = this
		binding.toolbar.setNavigationOnClickListener { view ->
			onNavigationClick(activity, view)
		}
		val mCardId = intent.getStringExtra("CARD_ID")
		// CARD_TYPE is -1 when absent and is passed into the request unchanged.
		val mCardType = intent.getIntExtra("CARD_TYPE", -1)
		val mUserLocation = intent.getStringExtra("location")
		intent.getStringExtra("title")
		binding.editText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// This uses the same trimmed-empty rule as submit, so the button is enabled
				// exactly when submit would accept the text.
				var txt = s?.trim()

				if (txt.isNullOrEmpty()) {
					binding.done.setTextColor(ContextCompat.getColor(activity, R.color.grey_88))
					binding.done.isEnabled = false
				} else {
					binding.done.setTextColor(ContextCompat.getColor(activity, R.color.app_primary_color))
					binding.done.isEnabled = true
				}
			}

			override fun afterTextChanged(s: Editable) {

			}
		})
		binding.done.setOnClickListener { view ->
			onSubmitClick(activity, mCardId, mCardType, mUserLocation, view)
		}
	}

	override fun useInject(): Boolean = true
}
