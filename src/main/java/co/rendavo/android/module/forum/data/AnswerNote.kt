/*
 * Wraps a string-to-string map of answer notes in a Serializable holder.
 */
package co.rendavo.android.module.forum.data

import java.io.Serializable

data class AnswerNote(
    var answerNote: Map<String, String>
):Serializable
