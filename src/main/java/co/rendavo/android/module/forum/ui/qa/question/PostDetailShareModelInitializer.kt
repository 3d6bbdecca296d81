/*
 * Factory function that builds a new PostDetailShareModel on each call.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.module.forum.ui.details.PostDetailShareModel

object PostDetailShareModelInitializer : () -> PostDetailShareModel {
    override fun invoke(): PostDetailShareModel {
        return PostDetailShareModel()
    }
}
