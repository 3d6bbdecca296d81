/*
 * Builds and shows an AlertDialog from the dialog_dhikr layout, filling in its title, a content
 * view supplied by the caller and two text buttons. Each button passes the created dialog to its
 * callback. Neither button closes the dialog by itself, so the callbacks decide whether to dismiss
 * it.
 */
package co.rendavo.android.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sylalor.android.R

object DhikrDialog {
    /**
     * @param title 弹窗标题
     * @param content 弹窗内容视图
     * @param cancelText 取消按钮文案
     * @param cancelClickListener 取消按钮点击回调
     * @param continueText 确认按钮文案
     * @param continueClickListener 确认按钮点击回调
     */
    fun showDhikrDialog(
        context: Context,
        title: String?,
        content: View?,
        cancelText: String?,
        continueText: String?,
        cancelClickListener: (DialogInterface) -> Unit,
        continueClickListener: (DialogInterface) -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_dhikr, null)

        // Declared before the listeners so their lambdas can capture it. It is assigned by
        // create() before show(), so a click only ever sees a non-null dialog.
        var dialog: AlertDialog? = null
        view.findViewById<TextView>(R.id.tvTitle)!!.run {
            this.text = title
        }
        view.findViewById<FrameLayout>(R.id.contentContainer)!!.run {
            addView(content)
        }

        view.findViewById<TextView>(R.id.tvCancel)!!.run {
            this.text = cancelText
            setOnClickListener {
                cancelClickListener(dialog!!)
            }
        }
        view.findViewById<TextView>(R.id.tvContinue)!!.run {
            this.text = continueText
            setOnClickListener {
                continueClickListener(dialog!!)
            }
        }
        builder.setView(view)
        dialog = builder.create()
        dialog.show()
    }

}
