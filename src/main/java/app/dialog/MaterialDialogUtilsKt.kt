/*
 * Adds cancel callbacks to a dialog's cancelListeners list and sets one cancel listener that runs
 * every registered callback in the order added.
 */
package app.dialog

import com.afollestad.materialdialogs.MaterialDialog

fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) {
    forEach { it.invoke(dialog) }
}

fun MaterialDialog.addCancelCallback(callback: (MaterialDialog) -> Unit): MaterialDialog =
    this.apply {
        cancelListeners.add(callback)
        setOnCancelListener { cancelListeners.invokeAll(this) }
    }
