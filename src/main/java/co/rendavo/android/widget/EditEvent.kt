/*
 * The sealed base type of events that OracleEditText sends to EditEventListener.
 */
package co.rendavo.android.widget

sealed class EditEvent
