/*
 * Lists the events a Quran detail list reports to its host: verse, play, share and favorite taps,
 * and page changes.
 */
package co.lanrozo.module.quran.detail.ui.itembinders

import com.bravevan.quran.entity.QuranDetailEntity

interface QuranDetailCallback {
    fun onVerseClicked(item: QuranDetailEntity)
    fun onPlayClicked(item: QuranDetailEntity)
    fun onShareClicked(item: QuranDetailEntity)
    fun onPageChanged(page: Int)
    fun onFavoriteClicked(item: QuranDetailEntity)
}
