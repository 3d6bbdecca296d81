package co.lanrozo.utls

import co.rendavo.android.module.channel.data.model.ChannelTag

/**
 * Keeps only tags that are not the live tag and have a web url that does not point to a live broadcast.
 */
fun List<ChannelTag>.removeLiveTags(): List<ChannelTag> {
    return filter {
        // A tag whose web url is null is dropped as well, because null == false is false.
        it.name != "\uD83D\uDD25Live" && (it.webUrl?.contains("live-broadcast") == false)
    }
}
