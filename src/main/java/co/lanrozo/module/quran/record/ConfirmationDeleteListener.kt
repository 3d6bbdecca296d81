/*
 * Callbacks the delete confirmation sheet sends, one for each control.
 */
package co.lanrozo.module.quran.record

interface ConfirmationDeleteListener {
    fun onConfirm()
    fun onCancel()
    fun onDelete()
}
