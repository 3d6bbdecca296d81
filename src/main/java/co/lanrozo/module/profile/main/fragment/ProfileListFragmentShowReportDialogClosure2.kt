/*
 * List-selection handler for a report dialog that stores the id of the reason at the chosen index
 * in a shared AtomicReference, so the code holding that reference can read the choice later; an
 * index outside reasons throws IndexOutOfBoundsException.
 */
package co.lanrozo.module.profile.main.fragment

import co.rendavo.android.module.forum.data.ReportReasonModel
import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.atomic.AtomicReference

internal class ProfileListFragmentShowReportDialogClosure2(
    private val reason: AtomicReference<Int?>,
    private val reasons: List<ReportReasonModel>
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        reason.set(reasons[index].mReasonId)
    }
}
