/*
 * Posts the shared reference's current value, which may be null, as the play position; postValue
 * lets this run on any thread.
 */
package co.lanrozo.module.homepage.video.ui.activities

import java.util.concurrent.atomic.AtomicReference

internal class VideoDetailActivityListVideoPlayerEndCallbackClosure1x1x1(
    private val activity: VideoDetailActivity,
    private val position: AtomicReference<Int?>,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.currentPlayPositionLiveData.postValue(position.get())
    }
}
