/*
 * Holds one page of answers together with its offset and a hasMore flag.
 */
package co.rendavo.android.module.forum.data

data class AnswerListModel(var answerModel: List<AnswerModel>, var offSet: Int, var hasMore: Boolean)
