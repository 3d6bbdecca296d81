/*
 * Pairs a user id with start and end indexes, serializable inside message attributes.
 */
package co.rendavo.android.chat.entity

import java.io.Serializable

data class AtUser(
        val startIndex:Int,
        val endIndex:Int,
        val userId:String
): Serializable
