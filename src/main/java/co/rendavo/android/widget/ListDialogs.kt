package co.rendavo.android.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A single-choice list dialog (the prayer sound picker of the worship record): the options as
 * radio rows with one checked; tapping a row previews it, the positive button hands the chosen
 * row to onChoose, the negative button closes, and onDismiss runs however the dialog closes.
 */
object ListDialogs {

    class Option(val title: String?) {
        class Builder {
            private var title: String? = null

            fun setTitle(title: String?) = apply { this.title = title }

            fun build() = Option(title)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    class DialogParams(
        val title: String?,
        val options: List<Option>,
        val checkedItem: Int,
        val positiveButton: String?,
        val negativeButton: String?,
        val onChoose: ((Int) -> Unit)?,
        val onDismiss: (() -> Unit)?,
        val onPreview: ((DialogInterface, Int) -> Unit)?
    ) {
        class Builder {
            private var title: String? = null
            private var options: List<Option> = emptyList()
            private var checkedItem = -1
            private var positiveButton: String? = null
            private var negativeButton: String? = null
            private var onChoose: ((Int) -> Unit)? = null
            private var onDismiss: (() -> Unit)? = null
            private var onPreview: ((DialogInterface, Int) -> Unit)? = null

            fun setTitle(title: String?) = apply { this.title = title }
            fun setOptions(options: List<Option>) = apply { this.options = options }
            fun setCheckedItem(checkedItem: Int) = apply { this.checkedItem = checkedItem }
            fun setPositiveButton(text: String?) = apply { this.positiveButton = text }
            fun setNegativeButton(text: String?) = apply { this.negativeButton = text }
            fun setOnChoose(listener: (Int) -> Unit) = apply { this.onChoose = listener }
            fun setOnDismiss(listener: () -> Unit) = apply { this.onDismiss = listener }
            fun setOnPreview(listener: (DialogInterface, Int) -> Unit) = apply { this.onPreview = listener }

            fun build() = DialogParams(title, options, checkedItem, positiveButton, negativeButton, onChoose, onDismiss, onPreview)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    @JvmStatic
    fun create(context: Context, params: DialogParams): AlertDialog {
        var selected = params.checkedItem
        val titles = params.options.map { it.title ?: "" }.toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(context)
            .setTitle(params.title)
            .setSingleChoiceItems(titles, params.checkedItem) { dialog, which ->
                selected = which
                params.onPreview?.invoke(dialog, which)
            }
            .setOnDismissListener { params.onDismiss?.invoke() }
        params.positiveButton?.let { text ->
            builder.setPositiveButton(text) { _, _ -> params.onChoose?.invoke(selected) }
        }
        params.negativeButton?.let { text -> builder.setNegativeButton(text, null) }
        return builder.create()
    }
}
