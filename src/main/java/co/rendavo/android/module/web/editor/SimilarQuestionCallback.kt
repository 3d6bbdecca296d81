/*
 * Callback fired when the user chooses to add the question anyway.
 */
package co.rendavo.android.module.web.editor

import java.io.Serializable

interface SimilarQuestionCallback : Serializable {
    fun onAddQuestionAnyway()
}
