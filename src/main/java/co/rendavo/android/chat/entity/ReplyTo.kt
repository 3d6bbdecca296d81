/*
 * Immutable, Serializable record of the user and message being replied to.
 */
package co.rendavo.android.chat.entity

import java.io.Serializable

data class ReplyTo(
        val uid: String,
        val name: String,
        val messageSid: String,
        val message: String
) : Serializable
