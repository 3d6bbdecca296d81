/*
 * Handles a confirmed change of the night-mode switch on QuranSettingActivity. For premium users
 * it sets the activity result, stores the choice, retints the switch, applies the theme, refreshes
 * reading mode and pages, and logs analytics. For everyone else it turns the switch back off and
 * shows the premium dialog. The function suspends while it reads premium status.
 */
package co.lanrozo.module.quran.setting

import app.quran.analytics.QuranAnalytics
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.module.bill.ui.GoPremiumDialogFragment
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import app.databinding.QuranDetailBinding
import kotlinx.coroutines.flow.p

/**
 * Gate dark-mode switch toggles on premium status; revert on free or apply on premium.
 */
internal suspend fun QuranSettingActivity.onSwitchChangeConfirmed(isChecked: Boolean, binding: QuranDetailBinding) {
    // This call suspends, and the Boolean it yields decides which branch runs.
    val premium = subscriptionViewModel.premiumFlow().p()
    if (premium) {
            // The result code depends on whether the choice differs from the state when the
            // activity was created: created dark, then switched off, gives 33; switched off and
            // back on gives 55.
            val resultCode = if (isDarkModeAtCreate != isChecked) 33 else 55
        setResult(resultCode)
        // Stored before the theme is applied, and before the pages are refreshed.
        QuranSetting.setDarkModeEnabled(this, isChecked)
        this.tintSwitch(binding.switchNightMode, isChecked)
        this.applyTheme(isChecked)
        this.refreshReadMode()
        this.updatePages(this.isPagesEnabled)
        QuranAnalytics.trackNightModeToggle(isChecked)
        val userStatus = if (accountRepo.isLoggedIn()) QuranUserStatus.LOGIN else QuranUserStatus.NOTLOGIN
        QuranAnalytics.logNightModeSettings(
            status = userStatus.getStatus(),
            enabled = if (isChecked) "true" else "false",
            type = if (isChecked) "active" else "inactive"
        )
    } else {
        // Only the switch is reverted; nothing is stored and the theme is left as it was.
        binding.switchNightMode.isChecked = false
        GoPremiumDialogFragment.show(supportFragmentManager)
    }
}
