/*
 * Stateless dialog callback that closes whichever dialog is passed to it.
 */
package co.lanrozo.module.dhikr.ui

import android.content.DialogInterface

internal object DhikrActivityShowRefreshDialogClosure : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
