/*
 * Shows an app-update dialog whose text and force flag come from the arguments set by newInstance.
 * onCreateDialog copies those arguments into fields before onViewCreated and the click handlers
 * read them. A forced update hides the cancel button and blocks back-press and outside-tap
 * dismissal. Each button posts a click event through EventBuilder and adds an OracleAnalytics log
 * carrying an UpdateEvent JSON string. Update then opens the store page, and cancel dismisses.
 * accountRepo is injected in onAttach because the log reads login state from it.
 */
package app.update

import app.account.AccountManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageInfo
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageStatus
import com.sylalor.android.analytics.dataanalytics.enum_.HomepageUserStatus
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class UpdateDialogFragment : DialogFragment() {
    @Inject
    lateinit var accountRepo: AccountManager
    companion object {
        private const val KEY_DESCRIPTION = "key_description"
        /**
         * The key string says comment but it stores the force-update flag; both writer and reader
         * use this constant, so they stay in step.
         */
        private const val KEY_FORCE_UPDATE = "key_comment_name"

        /**
         * Values go into the arguments Bundle rather than constructor parameters, so they survive
         * the system recreating the fragment through its no-argument constructor.
         */
        fun newInstance(description: String, isForce: Boolean
        ): UpdateDialogFragment {
            val args = Bundle()
            args.putString(KEY_DESCRIPTION, description)
            args.putBoolean(KEY_FORCE_UPDATE, isForce)
            val fragment = UpdateDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These are bound in bindViews from onViewCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var btnCancel: Button
    private lateinit var btnUpdate: Button
    private lateinit var txtDescription: TextView
    private lateinit var txtChangelog: TextView

    /**
     * These are filled in onCreateDialog, and forceUpdate stays false until then.
     */
    private var description: String? = null
    private var forceUpdate: Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so accountRepo is set before any later lifecycle
        // callback or click handler uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, because the dialog takes
        // its theme then.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PostDetailMoreDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        description = requireArguments().getString(KEY_DESCRIPTION, null)
        forceUpdate = requireArguments().getBoolean(KEY_FORCE_UPDATE, false)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // When forceUpdate is true, taps outside the dialog do not close it; setCancelable in
        // onViewCreated also blocks the back key.
        dialog.setCanceledOnTouchOutside(!forceUpdate)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_force_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: newInstance(text, true) leads to setCancelable(false) here, and bindViews hides
        // btnCancel, leaving the update button as the only control.
        setCancelable(!forceUpdate)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        btnCancel = view.findViewById(R.id.btnCancel)
        btnUpdate = view.findViewById(R.id.btnUpdate)
        txtDescription = view.findViewById(R.id.txtDescription)
        txtChangelog = view.findViewById(R.id.txtChangelog)

        if (forceUpdate) btnCancel.visibility = View.GONE
        // The flag overload of fromHtml exists from API 24 (N), and older devices use the
        // one-argument form. Both render description as HTML into txtChangelog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtChangelog.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
        } else {
            txtChangelog.text = Html.fromHtml(description)
        }

        btnCancel.setOnClickListener { view -> handleCancelClick(view) }
        btnUpdate.setOnClickListener { view -> handleUpdateClick(view) }
    }

    private fun handleCancelClick(view: View?) {
        // Posts the literal value "tutup" with the cancel action code and logs target
        // Update_Cancel before dismissing.
        val actionCode = FA.PARAMS_ACTION_CODE.CANCEL_BUTTON_ACTION_CODE.value
        trackPopupClick("tutup", actionCode)
        logUpdateBehaviour(SC.BEHAVIOUR.UPDATE_CANCEL_BUTTON_CLICK, SC.TARGET_VAULE.Update_Cancel)
        dismiss()
    }

    private fun handleUpdateClick(view: View) {
        val actionCode = FA.PARAMS_ACTION_CODE.UPDATE_BUTTON_ACTION_CODE.value
        trackPopupClick("perbarui", actionCode)
        logUpdateBehaviour(SC.BEHAVIOUR.UPDATE_BUTTON_CLICK, SC.TARGET_VAULE.Update)
        // Unlike cancel, this path does not call dismiss, so the dialog stays in the fragment
        // manager.
        openAppStore()
    }

    private fun openAppStore() {
        val appPackageName = requireActivity().packageName
        // The market: scheme is tried first. If no activity can handle it,
        // ActivityNotFoundException triggers the https store page for the same package id.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }

    }

    private fun trackPopupClick(value: String, actionCode: String) {
        // The location depends on forceUpdate, while TARGET, ACTION and the event type are the
        // same for both buttons; only value and actionCode vary.
        val location = if (forceUpdate)
            FA.EVENT_LOCATION.ForceUpdatePopup.value
        else
            FA.EVENT_LOCATION.FlexibleUpdatePopup.value

        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, location)
                .addParam(FA.EVENT_PARAM.TARGET, FA.SCREEN.MainPage.value)
                .addParam(FA.EVENT_PARAM.VALUE, value)
                .addParam(FA.EVENT_PARAM.ACTION, FA.EVENT.FUPDATE_CLICK_BUTTON_POPUP.value)
                .addParam(FA.EVENT_PARAM.ACTION_CODE, actionCode)
                .post()
    }

    private fun logUpdateBehaviour(behaviour : SC.BEHAVIOUR, target : SC.TARGET_VAULE ) {
        val event = "FUPDATE_CLICK_BUTTON_POPUP"
        val fupdate_status = HomepageStatus.ON_ACTION.status
        val fupdate_info = HomepageInfo.INFO.name
        // Login state is read at click time, so the payload reflects the account state when the
        // button is pressed.
        val fupdate_user_status = if (accountRepo.hasSignAccount())
            HomepageUserStatus.LOGIN
        else
            HomepageUserStatus.NOT_LOGIN
        val open_from = FA.SCREEN.MainPage.value
        // The five values are packed into an UpdateEvent whose toString yields the JSON string
        // stored as the log's reserved field.
        val reserved = UpdateEvent(event, fupdate_status,
                fupdate_user_status.status, fupdate_info, open_from).toString()
        // The location uses the same force/flexible choice as trackPopupClick, so both records of
        // one click agree.
        val log = LogObject.newBuilder().behaviour(behaviour)
                .location(if (forceUpdate)
                    SC.LOCATION.FORCE_UPDATE_DIALOG
                else
                    SC.LOCATION.FLEXIBLE_UPDATE_DIALOG)
                .target(SC.TARGET_TYPE.UPDATE_DIALOG, target.value)
                .reserved(reserved)
                .build()
        OracleAnalytics.getInstance().addLog(log)
    }

}
