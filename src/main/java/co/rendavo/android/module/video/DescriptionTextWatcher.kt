/*
 * Posts one analytics result event the first time the upload screen's description changes,
 * carrying the activity's path and the description-input action. The shared BooleanRef is the
 * once-only flag, so later edits post nothing.
 */
package co.rendavo.android.module.video

import android.text.Editable
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA

class DescriptionTextWatcher(
    private val sent: Ref.BooleanRef,
    private val activity: VideoUploadActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no use
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the flag is checked and the text is ignored, so even an edit that clears the field
        // counts as the first input.
        if (!sent.element) {
            sent.element = true
            EventBuilder(FA.EVENTV2.RESULT)
                .addParam(FA.EVENT_PARAM.LOCATION, activity.getPath())
                .addParam(
                    FA.EVENT_PARAM.ACTION,
                    FA.PARAMS_ACTION.InputDescription.value
                )
                .post()
        }
    }
}
