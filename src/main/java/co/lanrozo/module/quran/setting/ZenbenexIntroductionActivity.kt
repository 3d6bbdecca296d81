/*
 * Shows a themed list that explains eight ZenbenexDetail rules, each with a name, a color and a
 * description. initData turns the rules into QuranZenbenexIntroductionEntity items, choosing
 * detailDesc when the current Quran language is QuranTranslationType.ID and detailDescEng
 * otherwise. initView inflates the layout, applies dark or light colors to the page, toolbar and
 * status bar, and hands the items to a MultiTypeAdapter whose item binder gets the text and
 * background colors. The intent extras FROM_PAGE and OPEN_FROM_FA are sent only to analytics, on
 * resume and on back.
 */
package co.lanrozo.module.quran.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.QuranZenbenexIntroductionBinding
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.quran.home.data.entity.QuranZenbenexIntroductionEntity
import co.lanrozo.utls.ArabicTextUtils
import co.lanrozo.utls.VerticalSpaceDecoration
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import quran.home.adapter.ZenbenexIntroductionAdapter
import statusbar.StatusBarHelper

class ZenbenexIntroductionActivity : BaseAnalyticsActivity() {

    private lateinit var binding: QuranZenbenexIntroductionBinding
    private val adapter = MultiTypeAdapter()
    /**
     * The order of the additions below is the order in which the rules are listed.
     */
    private val zenbenexDetails = ArrayList<ZenbenexDetail>()
    private val introductionItems = ArrayList<QuranZenbenexIntroductionEntity>()
    /**
     * This extra may be absent; it is then logged as the text "null" because of toString().
     */
    private var fromPage: String? = null
    private var openFromFa: String? = null

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return View.NO_ID
    }

    override fun initData(savedInstanceState: Bundle?) {
        fromPage = intent.getStringExtra("FROM_PAGE")
        openFromFa = intent.getStringExtra("OPEN_FROM_FA")

        zenbenexDetails.add(ZenbenexDetail.Ghunnah)
        zenbenexDetails.add(ZenbenexDetail.IdghamWithoutGhunna)
        zenbenexDetails.add(ZenbenexDetail.IdghamWithGhunna)
        zenbenexDetails.add(ZenbenexDetail.IdghamMimi)
        zenbenexDetails.add(ZenbenexDetail.Iqlab)
        zenbenexDetails.add(ZenbenexDetail.Ikhfa)
        zenbenexDetails.add(ZenbenexDetail.IkhfaSyafawi)
        zenbenexDetails.add(ZenbenexDetail.Qalqalah)

        zenbenexDetails.forEach { zenbenexRule ->

            // get display name and remove new line
            val ruleName = zenbenexRule.formatName.replace("\n", " ")

            // get color
            val ruleColor = zenbenexRule.zenbenexColor

            //get description based on setting language.
            val ruleDesc: String
            // The language is read again for each rule, and any language other than ID falls back
            // to the English description.
            if (QuranSetting.getCurrentLanguage(this) == QuranTranslationType.ID) {
                ruleDesc = zenbenexRule.detailDesc
            }else {
                ruleDesc = zenbenexRule.detailDescEng
            }
            introductionItems.add(
                QuranZenbenexIntroductionEntity(
                    ruleName,
                    ruleColor,
                    ruleDesc
                )
            )
        }
        adapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = QuranZenbenexIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyThemeColors()

        // The colors are computed once here, so the items keep the colors of the dark-mode setting
        // read at this moment.
        adapter.register(QuranZenbenexIntroductionEntity::class.java, ZenbenexIntroductionAdapter(getTextColor(), getBackgroundColor()))
        adapter.items = introductionItems
        // Adds the given spacing of 20 between consecutive items.
        binding.recyclerView.addItemDecoration(VerticalSpaceDecoration(20))
        binding.recyclerView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    override fun registerObserver() {}

    override fun getPath(): String {
        return FA.SCREEN.ZenbenexIntroduction.value
    }

    private fun getTextColor(): Int {
        val isDarkMode = QuranSetting.isDarkModeEnabled(this)
        return when (isDarkMode) {
            true -> ContextCompat.getColor(this, R.color.white)
            false -> ContextCompat.getColor(this, R.color.black_bunker)
        }
    }

    /**
     * In dark mode, items use black_dark_mode_item, which differs from the black_dark_mode page
     * background set in applyThemeColors.
     */
    private fun getBackgroundColor(): Int {
        val isDarkMode = QuranSetting.isDarkModeEnabled(this)
        return when (isDarkMode) {
            true -> ContextCompat.getColor(this, R.color.black_dark_mode_item)
            false -> ContextCompat.getColor(this, R.color.white)
        }
    }

    private fun onBackClicked(view: View) {
        // The extra is logged as "null" when it was not supplied.
        QuranAnalytics.logZenbenexExplanationBack(openFromFa.toString())
        finish()
    }

    private fun applyThemeColors() {
        val isDarkMode = QuranSetting.isDarkModeEnabled(this)
        val backgroundColor = when (isDarkMode) {
            true -> ContextCompat.getColor(this, R.color.black_dark_mode)
            false -> ContextCompat.getColor(this, R.color.white)
        }
        val textColor = getTextColor()
        val navigationImageResId = when (isDarkMode) {
            true -> R.drawable.ic_back_toolbar_white
            false -> R.drawable.ic_back
        }

        binding.contentLayout.setBackgroundColor(backgroundColor)
        binding.appBar.setBackgroundColor(backgroundColor)
        binding.toolbar.setNavigationIcon(navigationImageResId)
        binding.toolbarTitle.setTextColor(textColor)

        // On API 23 and later, the light-status-bar flag makes the status bar icons dark on the
        // white background; setting the flags to 0 clears it for dark mode.
        StatusBarHelper.setColor(this, backgroundColor, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if (!isDarkMode) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // We want to change tint color to white again.
                decorView.systemUiVisibility = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // fromPage is logged as "null" when the FROM_PAGE extra was not supplied.
        QuranAnalytics.logSettingPageView(fromPage.toString(), SC.LOCATION.QURAN_SETTING_ZENBENEX, getString(ArabicTextUtils.darkModeStringRes(this)))
    }
}
