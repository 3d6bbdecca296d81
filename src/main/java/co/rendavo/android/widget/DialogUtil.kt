/*
 * Creates and updates a modal loading indicator built on MaterialDialog with the dialog_loading
 * custom view. Creation returns the dialog without showing it, so the caller shows and dismisses
 * it. The caller can change the message later through updateLoadingText, which writes to the same
 * tv_one text view.
 */
package co.rendavo.android.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.rendavo.android.util.ResourceUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.sylalor.android.R

object DialogUtil {
    @JvmStatic
    fun createLoadingDialog(context: Context?): MaterialDialog {
        return createLoadingDialogWithText(context, null)
    }

    @JvmStatic
    fun createLoadingDialogWithText(mContext: Context?, text: String?): MaterialDialog {
        //创建dialog
        val dialog = MaterialDialog(
                mContext!!, ModalDialog)
                .customView(R.layout.dialog_loading)
                .cancelable(false).noAutoDismiss()

        // A transparent background and a wrap-content window size leave only the layout's own
        // content visible.
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A null or empty text falls back to the loading string resource.
        val message = if (TextUtils.isEmpty(text)) ResourceUtils.getString(R.string.loading) else text
        (dialog.findViewById<View>(R.id.tv_one) as TextView).run {
            setText(message)
        }
        return dialog
    }

    /**
     * 更新加载的文案提示。
     */
    @JvmStatic
    fun updateLoadingText(dialog: MaterialDialog?, text: String) {
        // A null dialog is ignored, so callers may pass a dialog that was never created.
        if (dialog != null) {
            (dialog.findViewById<View>(R.id.tv_one) as TextView).setText(text)
        }
    }
}
