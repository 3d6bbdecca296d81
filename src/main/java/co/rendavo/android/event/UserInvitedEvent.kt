/*
 * Event pairing a user id with whether that user is invited.
 */
package co.rendavo.android.event

data class UserInvitedEvent(val user_id: Int, val isInvited: Boolean)
