/*
 * Implements PlaybackRepository by sending user and session state to PodcastCache and
 * SessionCache, the stored podcast to the Room database, and the last-position save to RemoteData.
 * Database and network work runs inside flows moved onto ioDispatcher, so it starts only when a
 * caller collects them. savePodcast replaces any stored podcast, and getPodcasterEpisodes reads
 * from that stored row.
 */
package lorrevik.com.muslim.android.data.repository

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import app.model.PodcastEntity
import app.model.SaveLastDurationBody
import app.prefs.PodcastCache
import app.prefs.SessionCache
import app.security.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylalor.android.analytics.dataanalytics.model.SC
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import podcast.episode.Episode
import lorrevik.com.muslim.android.data.db.AppDatabase
import lorrevik.com.muslim.android.data.source.remote.RemoteData

class PodcastRepositoryImpl(
    private val ioDispatcher: CoroutineContext,
    private val podcastCache: PodcastCache,
    private val sessionCache: SessionCache,
    private val remote: RemoteData,
    private val appDatabase: AppDatabase
) : PlaybackRepository {

    override suspend fun saveMetadata(metadata: MediaMetadataCompat?) {
        sessionCache.metadata = metadata
    }

    override fun getMetadata(): MediaMetadataCompat? = sessionCache.metadata

    override suspend fun setCurrentUserId(userId: String) {
        podcastCache.setCurrentUserId(userId)
    }

    override suspend fun getPodcasterEpisodes(
        podcastId: String
    ): Flow<Result<List<MediaBrowserCompat.MediaItem>>> {
        return flow {
            // A missing row and a row with null episodes both emit the same Failure, so callers
            // cannot tell the two cases apart.
            val entity = appDatabase.podcastDao().findById(podcastId)
            if (entity != null) {
                entity.episodes?.let { episodes ->
                    val mediaItems = episodes.map {
                        // Each stored episode is combined with its parent entity, so two episodes
                        // yield a list of two media items.
                        Episode.fromEntities(entity, it).toMediaItem()
                    }
                    emit(Result.Success(mediaItems))
                } ?: emit(
                    Result.Failure(Exception("Unable to get episodes"))
                )
            } else emit(Result.Failure(Exception("Unable to get episodes")))
        }.flowOn(ioDispatcher)
    }

    override suspend fun saveLastPlayedDuration(
        lastDuration: Long,
        episodeId: String
    ): Flow<Result<SaveLastDurationBody>> {
        return flow {
            val body = SaveLastDurationBody(
                duration = lastDuration,
                episodeId = episodeId,
                userId = podcastCache.getCurrentUserId()
            )
            emit(remote.saveLastPlayedDuration(body = body))
        }.flowOn(ioDispatcher)
    }

    override suspend fun savePodcast(json: String): Flow<Result<PodcastEntity>> {
        val gson = Gson()
        val episodes: List<PodcastEntity> = gson.fromJson(
            json,
            object : TypeToken<List<PodcastEntity>>() {}.type
        )
        // Only the first parsed entity is kept, and an empty JSON array makes first() throw
        // NoSuchElementException on the caller's thread.
        val podcast = episodes.first()
        return flow {
            // Deleting before inserting means that once this flow completes, the table holds only
            // this podcast.
            appDatabase.podcastDao().deleteAll()
            appDatabase.podcastDao().insert(podcast)
            emit(Result.Success(podcast))
        }.flowOn(ioDispatcher)
    }

    override suspend fun savePodcastSessionStart(timeStamp: Long) {
        sessionCache.setPodcastStartTs(timeStamp)
    }

    override fun getPodcastStartTs(): Long = sessionCache.getPodcastStartTs()

    override fun getCurrentLocation(): SC.LOCATION = sessionCache.location

    override fun setCurrentLocation(location: SC.LOCATION) {
        sessionCache.location = location
    }

    override fun clearSession() = sessionCache.clearSession()

}
