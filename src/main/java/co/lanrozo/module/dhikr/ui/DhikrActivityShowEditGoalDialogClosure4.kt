/*
 * Stateless dialog callback that just dismisses the dialog passed to it.
 */
package co.lanrozo.module.dhikr.ui

import android.content.DialogInterface

internal object DhikrActivityShowEditGoalDialogClosure4 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
