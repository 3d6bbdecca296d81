/*
 * Sealed root of the tokens passed to fetchPostStatus and fetchUserStatus.
 */
package co.rendavo.android.module.forum.ui.details.web

sealed class ResultCallback
