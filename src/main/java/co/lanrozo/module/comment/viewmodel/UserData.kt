/*
 * Immutable record of a user's identity and display details, compared by value.
 */
package co.lanrozo.module.comment.viewmodel

data class UserData(
    val userId: String,
    val username: String,
    val avatarUrl: String,
    val isVerified: Boolean
    )
