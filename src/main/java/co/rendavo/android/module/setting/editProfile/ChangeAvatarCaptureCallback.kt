/*
 * Once a location result arrives, starts photo capture from the edit-profile activity and ignores
 * the result itself.
 */
package co.rendavo.android.module.setting.editProfile

import location.LocationResult
import app.photo.ImageCaptureHelper

class ChangeAvatarCaptureCallback(private val activity: EditProfileActivity) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        ImageCaptureHelper.captureFromActivity(activity)
    }
}
