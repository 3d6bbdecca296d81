/*
 * Dialog callback whose only action is to dismiss the dialog passed in.
 */
package co.lanrozo.module.exprayer.ui

import android.app.Dialog

internal object ExPrayerActivityShowDialogLocationDialogClosure3 : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
