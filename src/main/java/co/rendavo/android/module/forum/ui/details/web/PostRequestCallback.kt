/*
 * Sealed root of the callback tokens passed to reportPost.
 */
package co.rendavo.android.module.forum.ui.details.web

sealed class PostRequestCallback
