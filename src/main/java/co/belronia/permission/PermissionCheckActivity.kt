/*
 * Walks the user through granting phone-state and overlay permissions before the main screen
 * opens. The continue button starts checkPermissions, which asks for runtime permissions first and
 * then for the overlay permission. The result callback either moves on to the overlay step or
 * sends a permanently denied user to the app's settings page through a dialog. onResume re-checks
 * both permissions after the user returns from a settings screen, and navigateToMain marks the app
 * as accredited and closes this screen.
 */
package co.belronia.permission

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsLogger
import app.databinding.PermissionCheckBinding
import app.util.PermissionUtils
import app.util.StatusBarUtils
import co.rendavo.android.OracleApp
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.main.ui.MainActivity
import com.sylalor.android.R
import com.lanrozo.prayer.utils.CASaveUtils

class PermissionCheckActivity : AppCompatActivity() {
    /**
     * Each dialog is built once on first need and then reused, so repeated denials or taps show
     * the same instance instead of stacking new ones.
     */
    private var phoneStateDialog: AlertDialog? = null
    private var overlayDialog: AlertDialog? = null

    private val binding: PermissionCheckBinding by lazy { PermissionCheckBinding.inflate(layoutInflater) }
    /**
     * Tags this activity's runtime permission request so the result callback only handles its own
     * request.
     */
    private val requestCode = 666

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setWindowLightStatus(true)
        initViews()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, changes nothing; the user can
        // tap continue again.
        if (grantResults.isEmpty()) return

        if (requestCode == this.requestCode) {
            // Each permission's result is handled on its own, but only READ_PHONE_STATE moves the
            // flow forward; the other two permissions do not block it.
            for (i in grantResults.indices) {
                when {
                    grantResults[i] == PackageManager.PERMISSION_GRANTED -> {
                        if (permissions[i] == Manifest.permission.READ_PHONE_STATE) {
                            requestOverlayPermission()
                        }
                    }
                    grantResults[i] == PackageManager.PERMISSION_DENIED -> {
                        // After a denial, a false rationale flag together with a still denied
                        // phone state means the system will not show the prompt again, so the only
                        // path left is the settings dialog.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE) &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                            val dialog = createPhoneStateDialog()
                            if (dialog != null && !dialog.isShowing) {
                                dialog.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Catches the return from either settings page: once both permissions are present, the user
     * moves on without another tap.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE) && PermissionUtils.canDrawOverlays(this)) {
            navigateToMain()
        }
    }

    /**
     * Without a call to super, back does nothing, so this screen can only be left through
     * navigateToMain.
     */
    override fun onBackPressed() {
        // No back navigation
    }

    /**
     * The order is phone state first, then overlay; the overlay prompt is never shown while the
     * phone state is missing.
     */
    private fun checkPermissions() {
        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            if (PermissionUtils.canDrawOverlays(this)) {
                navigateToMain()
            } else {
                requestOverlayPermission()
            }
        } else {
            requestRuntimePermissions()
        }
    }

    private fun requestRuntimePermissions() {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.READ_PHONE_STATE)
        permissions.add(Manifest.permission.CALL_PHONE)
        permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        // All three are asked for in one system prompt under the shared request code.
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), requestCode)
    }

    private fun requestOverlayPermission() {
        // Both checks run again because this method is also called straight from the grant
        // callback, where the overlay may already be allowed.
        if (PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE) && PermissionUtils.canDrawOverlays(this)) {
            navigateToMain()
        } else {
            val dialog = createOverlayDialog()
            if (dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        }
    }

    private fun createOverlayDialog(): AlertDialog? {
        if (overlayDialog == null) {
            val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            builder.setTitle("Overlay Permission")
            builder.setMessage("in order to use the free aftercall feature, we must ask for overlay permission")
            // Opens the system overlay settings page for this package; the result is not read here
            // but picked up by onResume when the user comes back.
            builder.setPositiveButton("Allow") { dialog, which ->
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            overlayDialog = builder.create()
            // A tap outside the dialog does not dismiss it, so the user has to press the settings
            // button.
            overlayDialog?.setCanceledOnTouchOutside(false)
        }
        return overlayDialog
    }

    private fun createPhoneStateDialog(): AlertDialog? {
        if (phoneStateDialog == null) {
            val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            builder.setTitle("Please Allow Permission")
            builder.setMessage("Allow " + resources.getString(com.tencent.imsdk.R.string.app_name) + " to read phone states")
            // Sends the user to this app's details page, where a permission the system will no
            // longer prompt for can still be switched on.
            builder.setPositiveButton("Allow") { dialog, which ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            phoneStateDialog = builder.create()
            phoneStateDialog?.setCanceledOnTouchOutside(false)
        }
        return phoneStateDialog
    }

    private fun initViews() {
        binding.permissionText.setOnClickListener { onContinueClicked(it) }
        setupTermsText()

        // The flag is nullable, and == true treats null as off; turning the flag off right after
        // logging keeps the view event from firing again while it stays off.
        if (CASaveUtils.instance.isLogEnabled("mac_first_permissionpage_view") == true) {
            AnalyticsLogger.logEvent("mac_first_permissionpage_view")
            CASaveUtils.instance.disableLog("mac_first_permissionpage_view")
        }
    }

    private fun onContinueClicked(v: View) {
        AnalyticsLogger.logEvent("mac_by_continuing_button")
        checkPermissions()
    }

    private fun setupTermsText() {
        val builder = SpannableStringBuilder()
        val term = resources.getString(R.string.you_accept_and_approve_the_terms_of_use_and)
        val policy = resources.getString(R.string.the_privacy_policy)
        val dealStr = SpannableString(term)
        val policyStr = SpannableString(policy)
        // The clickable span covers the whole policy string, and only that string, so the terms
        // text before it is not a link.
        policyStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityNavigator.openWebview(this@PermissionCheckActivity,null,"https://www.callapp.example/privacy-policy?appucon=1",false,null,null)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }, 0, policyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(dealStr)
        builder.append(policyStr)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
        binding.policyText.text = builder
    }

    /**
     * The context is wrapped with the stored locale before super, so this activity's resources and
     * strings come out in that language.
     */
    override fun attachBaseContext(context: Context) {
        val baseContext = OracleApp.localeManager.setLocale(context)
        super.attachBaseContext(baseContext)
    }

    private fun navigateToMain() {
        if (CASaveUtils.instance.isLogEnabled("mac_first_finish_accredit") == true) {
            AnalyticsLogger.logEvent("mac_first_finish_accredit")
            CASaveUtils.instance.disableLog("mac_first_finish_accredit")
        }

        // CallReceiver checks this flag and ignores call events until it has been set here.
        CASaveUtils.instance.setAccredited(true)
        
        // An intent extra picks the next screen: the tutorial when show_tutorial is true,
        // otherwise the main activity with a fade animation.
        if (intent != null && intent.getBooleanExtra("show_tutorial", false)) {
            ActivityNavigator.openTutorial(this)
        } else {
            startActivity(
                Intent(this, MainActivity::class.java),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_alpha, R.anim.anim_out_alpha).toBundle()
            )
        }
        // Finishing removes this screen from the back stack, so back from the next screen does not
        // lead here.
        finish()
    }

    private fun setWindowLightStatus(dark: Boolean?) {
        StatusBarUtils.makeStatusBarTransparent(window, dark)
    }
}
