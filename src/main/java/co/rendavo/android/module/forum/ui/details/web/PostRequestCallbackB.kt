/*
 * Stateless PostRequestCallback token that carries no data of its own.
 */
package co.rendavo.android.module.forum.ui.details.web

class PostRequestCallbackB : PostRequestCallback()
