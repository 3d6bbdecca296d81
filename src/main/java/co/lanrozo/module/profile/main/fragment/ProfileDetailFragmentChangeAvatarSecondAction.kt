package co.lanrozo.module.profile.main.fragment

import com.github.florent37.runtimepermission.PermissionResult
import app.photo.ImageCaptureHelper

/**
 * The PermissionResult argument is ignored; this only requests the camera through the held fragment.
 */
internal class ProfileDetailFragmentChangeAvatarSecondAction(private val fragment: ProfileDetailFragment) :
    (PermissionResult) -> Unit {
    override fun invoke(locationResult: PermissionResult) {
        ImageCaptureHelper.requestCameraForFragment(this.fragment)
    }
}
