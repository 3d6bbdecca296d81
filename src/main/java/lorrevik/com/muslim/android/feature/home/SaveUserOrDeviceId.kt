/*
 * Stores the given id as the current user id in the view model's repository.
 */
package lorrevik.com.muslim.android.feature.home

suspend fun saveUserOrDeviceId(model: HomeViewModel, id: String) {
    model.repository.setCurrentUserId(id)
}
