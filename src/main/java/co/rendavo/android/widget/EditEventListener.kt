/*
 * Receives the edit events that OracleEditText emits, such as the mention trigger.
 */
package co.rendavo.android.widget

interface EditEventListener {
    fun onEvent(event: EditEvent)
}
