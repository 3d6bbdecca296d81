/*
 * Pairs a card with mutable playback flags, and both flags start as false.
 */
package co.lanrozo.module.homepage.video.data.model

import co.rendavo.android.network.model.response.CardItemData

data class VideoDetailEntity(
    var cardItemData: CardItemData,
    var isPlaying: Boolean = false,
    var isPlayed: Boolean = false,
)
