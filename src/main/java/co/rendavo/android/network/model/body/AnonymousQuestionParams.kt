/*
 * Post id and status body. @Keep stops the shrinker from renaming the fields, whose names are the
 * JSON keys.
 */
package co.rendavo.android.network.model.body

import androidx.annotation.Keep

@Keep
data class AnonymousQuestionParams(
    val post_id: String,
    val status: Int
)
