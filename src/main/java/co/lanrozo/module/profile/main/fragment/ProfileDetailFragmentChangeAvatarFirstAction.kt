package co.lanrozo.module.profile.main.fragment

import com.github.florent37.runtimepermission.PermissionResult
import app.photo.ImageCaptureHelper

/**
 * The PermissionResult argument is ignored; only the held fragment drives capturing an image from
 * the fragment.
 */
internal class ProfileDetailFragmentChangeAvatarFirstAction(private val fragment: ProfileDetailFragment) :
    (PermissionResult) -> Unit {
    override fun invoke(locationResult: PermissionResult) {
        ImageCaptureHelper.captureFromFragment(this.fragment)
    }
}
