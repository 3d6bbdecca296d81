/*
 * Re-runs IM initialization with the view model's current user, signature and group, then posts
 * and returns the success flag.
 */
package co.lanrozo.module.live.stream.ui.viewmodel

private suspend fun LiveStreamViewModel.reInitIM(): Boolean {
    val result = liveStreamIMRepo.initialize(curUserId, curUserSig, curGroupId)
    getImInitialLiveData().postValue(result)
    return result
}
