/*
 * Sets the view model's current play position to 0 through value, which requires the main thread.
 */
package co.lanrozo.module.homepage.video.ui.activities

internal class VideoDetailActivityInitTopPlayerClosure1x1(
    private val activity: VideoDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.currentPlayPositionLiveData.value = 0
    }
}
