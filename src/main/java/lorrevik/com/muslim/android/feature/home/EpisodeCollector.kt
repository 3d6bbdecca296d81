/*
 * Collects the result of a podcast lookup for one episode and feeds the home view model: on
 * success it posts the category, podcaster and episode ids and resubscribes for that podcaster,
 * otherwise it posts an error message.
 */
package lorrevik.com.muslim.android.feature.home

import kotlinx.coroutines.flow.FlowCollector
import app.model.PodcastEntity
import app.security.Result

class EpisodeCollector(
    private val model: HomeViewModel,
    private val episodeId: String
) : FlowCollector<Result<PodcastEntity>> {

    override suspend fun emit(value: Result<PodcastEntity>) {
        when (value) {
            is Result.Success -> {
                val podcast = value.data!!
                // A podcast with a null id posts an empty error message and none of the ids.
                podcast.id?.also {
                    // Only the first category is used; null or empty categories post null.
                    model.categoryId.postValue(
                        (podcast.categories ?: emptyList()).firstOrNull()?.id?.toString()
                    )
                    val podcasterId = podcast.id.toString()
                    model.podcasterId.postValue(podcasterId)
                    model.episodeId.postValue(episodeId)
                    model.resubscribe(podcasterId)
                } ?: model._errorMessage.postValue("")
            }
            is Result.Failure -> model._errorMessage.postValue(value.error?.message ?: "")
        }
        // Loading is cleared after every result, success or failure.
        model._loading.postValue(false)
    }
}
