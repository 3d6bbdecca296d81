/*
 * Callback for a tap on a single daily dua item, passing that item.
 */
package co.lanrozo.module.homepage.ui.duas.ui

import co.lanrozo.module.homepage.ui.duas.data.model.DailyDuas

interface DailyDuasActionHandler {
    fun itemClick(dailyDuas: DailyDuas)
}
