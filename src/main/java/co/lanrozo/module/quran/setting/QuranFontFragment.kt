/*
 * A settings dialog that lets the user pick the Arabic Quran script edition. initView inflates one
 * row per QuranEdition value, tags each row and its check mark with that edition, and marks the
 * stored edition, or INDOPAK when none is stored. A click passes the tapped view's tagged edition
 * to selectEdition, which moves the check mark, saves the choice, switches the edition in
 * UmmaQuranManager and logs an analytics event. The binding lives only between onCreateView and
 * onDestroyView.
 */
package co.lanrozo.module.quran.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountManager
import app.databinding.QuranArabicBinding
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.UiUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.QuranEdition
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranInfo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranStatus
import com.sylalor.android.analytics.dataanalytics.enum_.QuranType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject

class QuranFontFragment : BaseAnalyticsDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! uses throw if they run
     * outside that span.
     */
    private var binding: QuranArabicBinding? = null

    private fun refreshFontSelection(edition: QuranEdition) {
        // Rows are matched by identity against the edition stored in each row's tag, so exactly
        // the row for that edition shows as selected.
        for (i in 0 until binding!!.layoutQuranFont.childCount) {
            val v = binding!!.layoutQuranFont.getChildAt(i)
            v.findViewById<View>(R.id.iv).isSelected = v.tag === edition
        }
    }

    private fun selectEdition(edition: QuranEdition?, context: Context) {
        // A null edition still shows INDOPAK as checked, but null is what gets saved, and the
        // manager and analytics are left untouched.
        if (edition == null) {
            refreshFontSelection(QuranEdition.INDOPAK)
        } else {
            refreshFontSelection(edition)
        }
        QuranSetting.setArabicEnum(context, edition)
        if (edition != null) {
            UmmaQuranManager.setEdition(edition)
            // Any edition other than INDOPAK is logged with the UTHMANI behaviour.
            val behaviour = if (edition == QuranEdition.INDOPAK) {
                SC.BEHAVIOUR.QURAN_CLICK_FONT_SELECTION_INDOPAK
            } else {
                SC.BEHAVIOUR.QURAN_CLICK_FONT_SELECTION_UTHMANI
            }
            QuranAnalytics.trackQuranEventWithFont(
                readModeName, behaviour.name, QuranInfo.INFO.name,
                QuranStatus.ON_ACTION.status,
                edition.name,
                QuranType.SETTING,
                if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
                behaviour,
                SC.LOCATION.QURAN_SETTING_FONT_ARABIC,
                SC.TARGET_TYPE.QURAN_SETTING_FONT_ITEM,
                edition.name
            )
        }
    }

    fun getEditionName(edition: QuranEdition?): String {
        // Only UTHMANI gets its own label; null and any other value get the INDOPAK label.
        return if (edition === QuranEdition.UTHMANI) {
            UiUtils.getText(R.string.utsmani)
        } else {
            UiUtils.getText(R.string.indopak)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuranArabicBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing stored edition counts as INDOPAK, the same fallback selectEdition uses.
        var currentFont = QuranSetting.getArabicEnum(context)
        if (currentFont == null) {
            currentFont = QuranEdition.INDOPAK
        }

        // Rows appear in the declaration order of QuranEdition.
        for (font in QuranEdition.values()) {
            val fontView = LayoutInflater.from(context).inflate(
                R.layout.layout_quran_setting_read_mode_item, binding!!.layoutQuranFont, false
            )
            // The edition tag on the row is what refreshFontSelection compares against.
            fontView.tag = font
            val nightModeName = fontView.findViewById<TextView>(R.id.tv_read_mode_name)
            nightModeName.text = getEditionName(font)
            val isSelected = fontView.findViewById<ImageView>(R.id.iv)
            isSelected.tag = font
            isSelected.isSelected = currentFont === font
            fontView.findViewById<ConstraintLayout>(R.id.item_layout).setOnClickListener { v: View -> onEditionClicked(v) }
            binding!!.layoutQuranFont.addView(fontView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only when the dialog is first created.
        QuranAnalytics.trackLocationShow(
            SC.LOCATION.QURAN_SETTING.value,
            SC.LOCATION.QURAN_SETTING_FONT_ARABIC,
            readModeName
        )
    }

    override fun getPath(): String {
        return FA.SCREEN.QuranSettingQuranFont.value
    }

    /**
     * Recomputed from the current context each time it is read, so it can only be used while the
     * fragment is attached.
     */
    private val readModeName: String
        get() = getString(ArabicTextUtils.darkModeStringRes(requireContext()))

    private fun onEditionClicked(v: View) {
        val edition = v.tag as QuranEdition
        selectEdition(edition, requireContext())
    }

    /**
     * Supplies the sign-in status sent with each edition analytics event.
     */
    @Inject
    lateinit var accountRepo: AccountManager

    override fun initData(saveInstanceState: Bundle?) {
    }

    override fun layoutResourceID(bundle: Bundle?): Int {
        return -1
    }

    override fun registerObserver() {}
}
