/*
 * Once a location result arrives, requests camera access for the edit-profile activity and ignores
 * the result.
 */
package co.rendavo.android.module.setting.editProfile

import location.LocationResult
import app.photo.ImageCaptureHelper

class ChangeAvatarRequestCameraCallback(private val activity: EditProfileActivity) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        ImageCaptureHelper.requestCameraForActivity(activity)
    }
}
