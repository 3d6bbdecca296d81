package co.lanrozo.module.quran.detail.ui.helpers

/** Where a verse playback was started from. */
enum class PlaySource { AUDIO }
