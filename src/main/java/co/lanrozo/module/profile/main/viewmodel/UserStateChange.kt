/*
 * Closed set of two singleton states: logged in or logged out.
 */
package co.lanrozo.module.profile.main.viewmodel

sealed class UserStateChange {
    object LoggedIn: UserStateChange()
    object LoggedOut: UserStateChange()
}
