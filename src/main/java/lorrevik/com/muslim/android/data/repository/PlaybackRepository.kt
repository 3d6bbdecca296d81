/*
 * Defines the data operations that playback code relies on: sending the last played position,
 * storing a podcast parsed from JSON, reading its episodes as media browser items, and keeping
 * session state such as start timestamp, location and metadata. Remote and database results come
 * back as Result values wrapped in a Flow.
 */
package lorrevik.com.muslim.android.data.repository

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import app.model.PodcastEntity
import app.model.SaveLastDurationBody
import app.security.Result
import com.sylalor.android.analytics.dataanalytics.model.SC
import kotlinx.coroutines.flow.Flow

interface PlaybackRepository {
    suspend fun saveLastPlayedDuration(
        lastDuration: Long,
        episodeId: String
    ): Flow<Result<SaveLastDurationBody>>

    suspend fun setCurrentUserId(userId: String)
    suspend fun savePodcast(podcast: String): Flow<Result<PodcastEntity>>
    suspend fun getPodcasterEpisodes(podcastId: String): Flow<Result<List<MediaBrowserCompat.MediaItem>>>
    suspend fun savePodcastSessionStart(timeStamp: Long)
    fun getCurrentLocation(): SC.LOCATION
    fun setCurrentLocation(location: SC.LOCATION)
    suspend fun saveMetadata(metadata: MediaMetadataCompat?)
    fun getMetadata(): MediaMetadataCompat?
    fun getPodcastStartTs(): Long
    fun clearSession()
}
