/*
 * Callback for a tapped DailyDuas; DailyDuasBinder hands an implementation to its layout binding.
 */
package co.lanrozo.module.duas.ui

import co.lanrozo.module.duas.data.model.DailyDuas

interface DailyDuasActionHandler {
    fun itemClick(dua: DailyDuas)
}
