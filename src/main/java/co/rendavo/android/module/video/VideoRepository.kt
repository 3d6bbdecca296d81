/*
 * Saves the last played video status through AppSession under one fixed key, replacing any earlier
 * value.
 */
package co.rendavo.android.module.video

import co.rendavo.android.module.forum.data.VideoStatus

import storage.AppSession

/**
 * Video 场景 Repository。
 */
class VideoRepository(private val appSession: AppSession) {

    /** 持久化上次播放视频状态 */
    fun saveLastPlayedStatus(status: VideoStatus?) {
        appSession.storePersistent("sp_key_last_play_video_status", status)
    }
}
