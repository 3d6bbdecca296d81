/*
 * Stateless PostRequestCallback token, passed by CardReportCallback on read completion.
 */
package co.rendavo.android.module.forum.ui.details.web

class PostRequestCallbackK : PostRequestCallback()
