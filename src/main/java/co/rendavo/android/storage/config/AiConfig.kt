package co.rendavo.android.storage.config

/**
 * AI Live & Ask Quran Config
 */
data class AiConfig(

    val askQuranBase: String,
    val askQuranChat: String,
    val askQuranRequireLogin: Boolean,

    val liveStream: String,
    val liveStreamRequireLogin: Boolean,

    val isVoiceEnabled: Boolean,

    val voiceUrl: String,

    val voiceMarkRequireLogin: Boolean

) {

}
