/*
 * Shows a confirm dialog asking the user to allow alarm pop-ups. Confirming dismisses it, opens
 * the overlay-permission settings and, one second later, opens the overlay guidance screen.
 * Declining, closing or cancelling only dismisses it.
 */
package co.lanrozo.module.exprayer.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Handler

import co.rendavo.android.AppContextProvider
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.PermissionHelper
import co.lanrozo.module.exprayer.ui.ConfirmDialog

import com.sylalor.android.R

object ExPrayerOverlayPermissionPopup {
    fun show(context: Context) {
        val confirmDialog = ConfirmDialog(
            context,
            AppContextProvider.getString(R.string.allow_alarm_pops_up),
            AppContextProvider.getString(R.string.when_alarm_starts_ri),
            R.drawable.overlay_setting,
            AppContextProvider.getString(R.string.set_now),
            AppContextProvider.getString(R.string.btn_no),
            onPositiveBtnClick = { dialog ->
                dialog.dismiss()
                PermissionHelper.openOverlayPermissionSettings(context)
                Handler().postDelayed({
                    // Runs 1000 ms later on the looper of the thread that called show.
                    ActivityNavigator.instance.openOverlayGuidance(context)
                }, 1000)
            },
            onNegativeBtnClick = { dialog ->
                dialog.dismiss()
            },
            onCloseBtnClick = { dialog ->
                dialog.dismiss()
            },
            false
        ).apply {
            // Back presses and other cancels also dismiss the dialog.
            setOnCancelListener(::dismissDialog)
        }
        confirmDialog.show()
    }

    private fun dismissDialog(di: DialogInterface) {
        di.dismiss()
    }
}
