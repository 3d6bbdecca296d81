/*
 * Collects results of saving an episode's last playback position and only logs them; failures also
 * print their stack trace, and the held view model is never used.
 */
package lorrevik.com.muslim.android.feature.home

import extensions.logd
import kotlinx.coroutines.flow.FlowCollector
import app.model.SaveLastDurationBody
import app.security.Result

class ProgressCollector(
    private val model: HomeViewModel
) : FlowCollector<Result<SaveLastDurationBody>> {

    override suspend fun emit(value: Result<SaveLastDurationBody>) {
        when (value) {
            is Result.Success -> "on success saving last duration, episodeId: ${value.data?.episodeId}, lastPosition:${value.data?.duration}".logd()
            is Result.Failure -> {
                "On error saving last duration ${value.error}".logd()
                value.error?.printStackTrace()
            }
        }
    }
}
