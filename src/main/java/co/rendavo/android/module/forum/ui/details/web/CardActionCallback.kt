/*
 * Sealed root of the callback tokens passed to performCardAction.
 */
package co.rendavo.android.module.forum.ui.details.web

sealed class CardActionCallback
