/*
 * Shows the Quran about screen. It inflates its binding, lays content under a transparent status
 * bar and applies dark or light colors. It also turns part of the detail and contact text into
 * tappable spans. The proof span, the email span and the toolbar back button each log the tap
 * through QuranAnalytics before acting. They then open the PDF viewer, a mail chooser, or leave
 * the screen. All setup runs from initView.
 */
package co.lanrozo.module.quran.about

import app.account.AccountManager
import app.quran.analytics.QuranAnalytics
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.utls.ArabicTextUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranInfo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranStatus
import com.sylalor.android.analytics.dataanalytics.enum_.QuranType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.AboutQuranBinding
import java.util.Locale
import javax.inject.Inject

class AboutQuranActivity : BaseAnalyticsActivity() {

    private lateinit var binding: AboutQuranBinding

    /**
     * This is read on every tap to tag analytics events as logged in or not.
     */
    @Inject lateinit var accountRepo: AccountManager

    /**
     * Logs the tap twice, as a text-body click and as a Quran event with login status, then opens
     * PdfViewActivity with the document address in the url_web extra.
     */
    private val kemenagProofSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            QuranAnalytics.logTextBodyClick(
                FA.EVENT_LOCATION.QURAN_SETTING_ABOUT,
                "s_LQU101G",
                "kemenag",
                FA.PARAMS_ACTION_CODE.QURAN_ABOUT_PDF
            )
            QuranAnalytics.trackQuranEvent(getString(ArabicTextUtils.darkModeStringRes(this@AboutQuranActivity)),
                SC.BEHAVIOUR.QURAN_CLICK_KEMENAG_PROOF_ABOUT_SETTING.name, QuranInfo.INFO.name,
                QuranStatus.ON_ACTION.status,
                QuranType.PAGE, if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
                SC.BEHAVIOUR.QURAN_CLICK_KEMENAG_PROOF_ABOUT_SETTING, SC.LOCATION.QURAN_ABOUT,
                SC.TARGET_TYPE.QURAN_ABOUT_KEMENAG_PROOF, "https://docs.example/quran/tashih-proof.pdf"
            )
            startActivity(
                Intent(this@AboutQuranActivity, PdfViewActivity::class.java)
                    .putExtra("url_web", "https://docs.example/quran/tashih-proof.pdf")
            )
        }
    }

    /**
     * Logs the tap, then sends an ACTION_SEND intent with one recipient through a chooser, so the
     * user picks the app that handles it.
     */
    private val emailSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            QuranAnalytics.logTextBodyClick(
                FA.EVENT_LOCATION.QURAN_SETTING_ABOUT,
                "s_LQU101F",
                "email",
                FA.PARAMS_ACTION_CODE.QURAN_ABOUT_EMAIL
            )
            QuranAnalytics.logEmailAboutClick(getString(ArabicTextUtils.darkModeStringRes(this@AboutQuranActivity)),
                if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status)
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "plain/text"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@quran-app.example"))
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        }
    }

    /**
     * Both analytics calls run before onBackPressed, so the events are logged before the screen
     * closes.
     */
    private fun onBackClicked(view: View) {

        QuranAnalytics.trackNavbarClick(
            FA.EVENT_LOCATION.QURAN_SETTING_ABOUT,
            FA.EVENT_LOCATION.QURAN_SETTING.value,
            FA.PARAMS_VALUE.back.name,
            FA.PARAMS_ACTION_CODE.QURAN_BACK
        )

        QuranAnalytics.logQuranEvent(getString(ArabicTextUtils.darkModeStringRes(this)),
            SC.BEHAVIOUR.QURAN_CLICK_BACK_BUTTON_ABOUT_SETTING.name, QuranInfo.INFO.name,
            QuranStatus.ON_ACTION.status, null,
            QuranType.PAGE, if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
            SC.BEHAVIOUR.QURAN_CLICK_BACK_BUTTON_ABOUT_SETTING, SC.LOCATION.QURAN_ABOUT,
            SC.TARGET_TYPE.QURAN_ABOUT_BACK_BUTTON, SC.LOCATION.QURAN_SETTING.value)

        onBackPressed()
    }

    /**
     * The deprecation warning is suppressed for the one-argument Html.fromHtml used below Android
     * N.
     */
    @Suppress("DEPRECATION")
    private fun setupTextSpans() = with(binding){
        val currentLang = Locale.getDefault().language
        val contact = getString(R.string.txt_about_contact)
        val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.txt_about_detail), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.txt_about_detail))
        }
        val ssbContact = SpannableString(contact)
        // Copying the parsed HTML into a SpannableString keeps its spans and allows new ones to be
        // added.
        val ssbDetail = SpannableString(detail)

        // For language code "in", the first 22 characters of the detail become the proof link, and
        // other languages use 24. Both branches make the last 12 characters of the contact text
        // the email link in pelorous. If either string is shorter than its span, setSpan throws.
        if (currentLang == "in") {
            ssbDetail.setSpan(kemenagProofSpan, 0, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbContact.setSpan(emailSpan, contact.length - 12, contact.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbContact.setSpan(ForegroundColorSpan(ResourceUtils.getColorCompat(R.color.pelorous)), contact.length - 12, contact.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ssbDetail.setSpan(kemenagProofSpan, 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbContact.setSpan(emailSpan, contact.length - 12, contact.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbContact.setSpan(ForegroundColorSpan(ResourceUtils.getColorCompat(R.color.pelorous)), contact.length - 12, contact.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvContact.text = ssbContact
        tvDetail.text = ssbDetail
        // LinkMovementMethod passes taps to the ClickableSpans; without it, the spans draw but do
        // nothing.
        binding.tvDetail.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContact.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Dark mode picks white text and dark rounded backgrounds; otherwise black_bunker text and
     * white backgrounds.
     */
    private fun applyThemeColors() = with(binding) {
        val isDarkMode = QuranSetting.isDarkModeEnabled(this@AboutQuranActivity)
        val textColor = ContextCompat.getColor(this@AboutQuranActivity,if (isDarkMode) R.color.white else R.color.black_bunker)
        val imgIc = if (isDarkMode) R.drawable.bg_radius_10_dark else R.drawable.bg_radius_10_white
        val imgRadius = if (isDarkMode) R.drawable.bg_radius_top_dark else R.drawable.bg_radius_top_white

        layoutIcon.setBackgroundResource(imgIc)
        layoutDetail.setBackgroundResource(imgRadius)

        tvTitle.setTextColor(textColor)
        tvDetail.setTextColor(textColor)
        tvContact.setTextColor(textColor)
        tvVersionName.setTextColor(textColor)
    }

    /**
     * These flags let content draw behind the status bar while keeping layout insets stable.
     */
    private fun setTransparentStatusBar() = window.run {
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        statusBarColor = Color.TRANSPARENT
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?){
        binding = AboutQuranBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar()
        applyThemeColors()
        setupTextSpans()
        binding.tvVersionName.text = "3.3.8"
        // The back arrow goes through onBackClicked, so the tap is logged before the screen
        // closes.
        binding.toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
    }

    override fun getPath(): String = FA.SCREEN.QuranAbout.value

    /**
     * Returns -1; the content view is set from the binding in initView instead.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initData(savedInstanceState: Bundle?) {}

    override fun registerObserver() {}
}
