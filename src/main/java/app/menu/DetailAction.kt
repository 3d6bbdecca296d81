/*
 * Sealed root of the actions that both listener interfaces receive.
 */
package app.menu

sealed class DetailAction
