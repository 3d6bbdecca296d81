/*
 * Carries one snapshot of live-stream metrics, with every field nullable, and is Serializable; its
 * toString adds units to some values.
 */
package co.lanrozo.module.live.stream.data.log

import java.io.Serializable

data class LiveStreamStatus(
    val cpuUsage: String?,
    val videoWidth: Int?,
    val videoHeight: Int?,
    val netSpeed: Int?,
    val videoBitrate: Int?,
    val audioBitrate: Int?,
    val videoFps: Int?,
    val videoCached: Int?,
    val audioCached: Int?,
    val videoDrop: Int?,
    val audioDrop: Int?
) : Serializable {
    /**
     * Overrides the generated text to add pixel to sizes and kbps to netSpeed and both bitrates,
     * e.g. videoWidth=1280pixel; a null field reads nullpixel or nullkbps.
     */
    override fun toString(): String {
        return "LiveStreamStatus(" +
            "cpuUsage=$cpuUsage, videoWidth=$videoWidth" + "pixel, videoHeight=$videoHeight" + "pixel, netSpeed=$netSpeed" + "kbps, videoBitrate=$videoBitrate" + "kbps, audioBitrate=$audioBitrate" + "kbps, videoFps=$videoFps, videoCached=$videoCached, audioCached=$audioCached, videoDrop=$videoDrop, audioDrop=$audioDrop)"
    }
}
