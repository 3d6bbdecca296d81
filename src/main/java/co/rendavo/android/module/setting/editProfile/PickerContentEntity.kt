/*
 * Wraps a province or city name so picker views can display it.
 */
package co.rendavo.android.module.setting.editProfile

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
class PickerContentEntity(
    val content: String
) : IPickerViewData {
    override fun getPickerViewText(): String = content
}
