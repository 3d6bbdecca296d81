/*
 * Closes whatever dialog it is handed, with no other effect.
 */
package co.lanrozo.module.homepage.ui

import android.app.Dialog

internal object LocationActivityShowNoLocationPermissionDialogLocationDialogClosure2 : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
