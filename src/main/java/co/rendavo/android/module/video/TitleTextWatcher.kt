/*
 * Watches the upload screen's title field. The first edit posts one analytics result event with
 * the title-input action, guarded by the shared BooleanRef. Every edit recomputes submitEnabled on
 * the activity's view model.
 */
package co.rendavo.android.module.video

import android.text.Editable
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA

class TitleTextWatcher(private val sent: Ref.BooleanRef, private val activity: VideoUploadActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no use
    }

    /**
     * The length is read from the binding's etContent, not from s. postValue hands the flag to
     * observers asynchronously on the main thread.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!sent.element) {
            sent.element = true
            EventBuilder(FA.EVENTV2.RESULT)
                .addParam(FA.EVENT_PARAM.LOCATION, activity.getPath())
                .addParam(
                    FA.EVENT_PARAM.ACTION,
                    FA.PARAMS_ACTION.InputTitle.value
                )
                .post()
        }
        // True once the title has at least 5 characters
        activity.viewModel.submitEnabled.postValue(
            activity.getBinding().etContent.text.toString().length >= 5
        )
    }
}
