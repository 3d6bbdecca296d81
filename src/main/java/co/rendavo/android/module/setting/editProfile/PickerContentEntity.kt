package co.rendavo.android.module.setting.editProfile

import androidx.annotation.Keep
import pickerview.PickerViewData

/**
 * Keeps this class intact under code shrinking.
 */
@Keep
class PickerContentEntity(
    val content: String
) : PickerViewData {
    /**
     * The picker shows this text for each row.
     */
    override fun getPickerViewText(): String = content
}
