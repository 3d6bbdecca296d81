/*
 * answered defaults to true, but ForUViewHolder treats a missing MetaData as unanswered.
 */
package co.rendavo.android.module.qa.data

import java.io.Serializable

data class MetaData(var answered: Boolean = true, var my_answer: Int = 0, var invited: Boolean = false) : Serializable
