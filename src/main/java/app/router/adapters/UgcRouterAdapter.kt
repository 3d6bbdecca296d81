/*
 * Routes /ugc/... paths to the posting screens: image upload, video pick-and-crop, and the
 * question editor. titleTopic and text are read once and default to empty strings. Each match
 * appends one intent and returns, and any other path throws RouterException.
 */
package app.router.adapters

import android.app.Application
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import co.rendavo.android.module.web.editor.InslikeCropPickerPresenter
import co.rendavo.android.module.web.editor.QuestionEditorWebActivity
import co.rendavo.android.router.RouterException
import co.rendavo.android.router.RouterParams
import co.lanrozo.module.momment.image.ui.activity.ImageUpLoadActivity

import com.inslike.ImagePickAndCropActivity
import com.sylalor.android.R

import app.extensions.getStringById

class UgcRouterAdapter(private val app: Application) : BaseRouterAdapter() {

    @Throws(RouterException::class)
    override fun apply(params: RouterParams, builder: TaskStackBuilder): TaskStackBuilder {
        val titleTopic: String = params.getParam("titleTopic") ?: ""
        val text: String = params.getParam("text") ?: ""

        when (params.joinPaths()) {
            joinPath("ugc", "image") -> {
                // Only text is forwarded to the image upload screen; titleTopic is not passed
                // here.
                builder.addNextIntent(ImageUpLoadActivity.intentFactory.createIntent(app, text))
                return builder
            }
            joinPath("ugc", "video") -> {
                val intent = Intent(app, ImagePickAndCropActivity::class.java)
                // The picker gets a presenter object and a fixed hosted page URL as extras, plus
                // the shared titleTopic and text.
                intent.putExtra("ICropPickerBindPresenter", InslikeCropPickerPresenter(1, 0, true))
                intent.putExtra("url", "https://cdn.example/hybrid/details/image-postor-2_1_3.html?ummaucon=1")
                intent.putExtra("titleTopic", titleTopic)
                intent.putExtra("text", text)
                builder.addNextIntent(intent)
                return builder
            }
            joinPath("ugc", "question") -> {
                // The editor opens for a new question. Its title comes from the new_question
                // string resource, the question fields start empty, anonymous is false, and the
                // question id is empty.
                val intent = Intent(app, QuestionEditorWebActivity::class.java)
                intent.putExtra("title", getStringById(R.string.new_question))
                intent.putExtra("question_title", "")
                intent.putExtra("question_anonymous", false)
                intent.putExtra("html_content", "")
                intent.putExtra("question_id", "")
                intent.putExtra("url", "https://cdn.example/hybrid/q-editor-2_2_1.html?ummaucon=1")
                intent.putExtra("titleTopic", titleTopic)
                intent.putExtra("text", text)
                builder.addNextIntent(intent)
                return builder
            }
            else -> throw RouterException()
        }
    }
}
