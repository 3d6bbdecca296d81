/*
 * Handles a mobile-data prompt button: it stores the always-allow setting, then runs the action,
 * ignoring the dialog argument.
 */
package co.rendavo.android.module.quran

import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import com.afollestad.materialdialogs.MaterialDialog

class DowloadVerseDialogCheckDownloadVerseConditionsClosure4x2(
    val run: () -> Unit
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        VerseMp3Repo.setAlwaysUseDataForDownload(true)
        run()
    }
}
