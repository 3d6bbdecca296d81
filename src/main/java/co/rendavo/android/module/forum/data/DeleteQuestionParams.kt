/*
 * Holds a string post_id and an integer user_id for a question deletion request.
 */
package co.rendavo.android.module.forum.data

data class DeleteQuestionParams(
        val post_id:String,
        val user_id:Int
)
