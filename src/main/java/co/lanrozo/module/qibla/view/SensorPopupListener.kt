/*
 * Callback run after the accuracy dialog's done button dismisses it.
 */
package co.lanrozo.module.qibla.view

interface SensorPopupListener {
    fun onDoneClick()
}
