/*
 * Stateless CardActionCallback token, sent by CardActionDispatchCallback for
 * PostDetailWebView.showTitleEvent.
 */
package co.rendavo.android.module.forum.ui.details.web

class CardActionCallbackN : CardActionCallback()
