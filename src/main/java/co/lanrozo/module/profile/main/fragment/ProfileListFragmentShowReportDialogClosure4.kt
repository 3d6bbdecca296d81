/*
 * Singleton dialog callback that takes the MaterialDialog and does nothing with it.
 */
package co.lanrozo.module.profile.main.fragment

import com.afollestad.materialdialogs.MaterialDialog

internal object ProfileListFragmentShowReportDialogClosure4 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}
