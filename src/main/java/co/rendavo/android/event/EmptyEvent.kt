/*
 * Event type that carries no fields or state.
 */
package co.rendavo.android.event

class EmptyEvent
