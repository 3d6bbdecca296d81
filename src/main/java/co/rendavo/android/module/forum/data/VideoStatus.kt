/*
 * Records a video id and the last play time as a Serializable value.
 */
package co.rendavo.android.module.forum.data

import java.io.Serializable

data class VideoStatus(
    var videoId:String,
    var lastPlayTime:Int
):Serializable
