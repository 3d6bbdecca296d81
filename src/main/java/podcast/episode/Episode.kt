/*
 * Holds one podcast episode's data and turns it into a MediaBrowserCompat.MediaItem for media
 * browsing. The Factory companion builds an Episode from a PodcastEntity and an EpisodeEntity,
 * replacing missing values with 0 or an empty string. toMediaItem puts the id, title, audio and
 * image URIs and album into a MediaDescriptionCompat. The remaining fields travel in an extras
 * Bundle under literal string keys.
 */
package podcast.episode

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import app.model.EpisodeEntity
import app.model.PodcastEntity
import app.extensions2.putPairs
import app.extensions2.toMediaItem

/**
 * All properties are private, so toMediaItem is the only way their values leave the object; the
 * data class still uses them in equals, hashCode and toString.
 */
data class Episode(
    private val id: Long,
    private val podcasterId: String,
    private val categoryId: Long,
    private val artist: String,
    private val album: String,
    private val title: String,
    private val audioUrl: String,
    private val coverImage: String,
    private val podcasterImage: String,
    private val duration: Long,
    private val lastDuration: Long,
    private val shareJson: String
) {

    fun toMediaItem(): MediaBrowserCompat.MediaItem {
        val extras = Bundle()
        // Consumers read these values back by the same literal keys; shareJson is stored under the
        // share URL key, and album appears both here and as the subtitle.
        extras.putPairs(
            "Episode.PODCAST_COVER_IMAGE_URL" to coverImage,
            "Episode.PODCAST_DURATION" to duration,
            "Episode.PODCAST_LAST_DURATION" to lastDuration,
            "Episode.PODCAST_ARTIST" to artist,
            "Episode.PODCAST_PODCASTER_ID" to podcasterId,
            "Episode.PODCAST_CATEGORY_ID" to categoryId,
            "Episode.PODCAST_SHARE_URL" to shareJson,
            "Episode.PODCAST_ALBUM_NAME" to album
        )
        val builder = MediaDescriptionCompat.Builder()
            .setMediaId(id.toString())
            .setTitle(title)
            .setMediaUri(audioUri())
            .setIconUri(podcasterImageUri())
            .setSubtitle(album)
            .setExtras(extras)
        return builder.toMediaItem()
    }

    private fun podcasterImageUri(): Uri {
        // Uri.parse does not validate, so an empty string yields an empty Uri rather than an
        // exception.
        return Uri.parse(podcasterImage)
    }

    private fun audioUri(): Uri {
        return Uri.parse(audioUrl)
    }

    companion object Factory {
        /**
         * The cover prefers the episode photo, then the podcast photo; the podcaster image prefers
         * the user's photo, then the podcast photo. Only the first category supplies categoryId,
         * and a null or empty list gives 0.
         */
        fun fromEntities(
            podcastEntity: PodcastEntity,
            episodeEntity: EpisodeEntity
        ): Episode {
            return Episode(
                id = episodeEntity.id ?: 0L,
                podcasterId = podcastEntity.id,
                categoryId = podcastEntity.categories?.firstOrNull()?.id ?: 0L,
                artist = podcastEntity.user?.name ?: "",
                album = podcastEntity.description ?: "",
                title = episodeEntity.title ?: "",
                audioUrl = episodeEntity.audioUri ?: "",
                coverImage = episodeEntity.photoUrl ?: podcastEntity.photoUrl ?: "",
                podcasterImage = podcastEntity.user?.photoUrl ?: podcastEntity.photoUrl ?: "",
                duration = episodeEntity.duration ?: 0L,
                lastDuration = episodeEntity.lastDuration ?: 0L,
                shareJson = episodeEntity.shareUrl ?: ""
            )
        }
    }

}
