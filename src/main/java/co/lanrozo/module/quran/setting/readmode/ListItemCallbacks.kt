/*
 * Implements QuranDetailCallback with empty bodies, so list rows built with it react to no page,
 * play, verse, favorite or share event.
 */
package co.lanrozo.module.quran.setting.readmode

import co.lanrozo.module.quran.detail.ui.itembinders.QuranDetailCallback
import com.bravevan.quran.entity.QuranDetailEntity

// Item callbacks that ignore all events
class ListItemCallbacks : QuranDetailCallback {
    override fun onPageChanged(pageId: Int) {
    }

    override fun onPlayClicked(quranDetailEntity: QuranDetailEntity) {
    }

    override fun onVerseClicked(quranDetailEntity: QuranDetailEntity) {
    }

    override fun onFavoriteClicked(quranDetailEntity: QuranDetailEntity) {
    }

    override fun onShareClicked(quranDetailEntity: QuranDetailEntity) {
    }
}
