package co.rendavo.android.widget

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that removes itself when its dialog is cancelled (back key, a tap outside),
 * allowing state loss, so a cancelled dialog never comes back after the screen is recreated.
 */
open class DismissCancelDialogFragment : DialogFragment() {
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }
}
