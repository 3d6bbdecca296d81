package co.lanrozo.module.profile.main.fragment

import ea.LocationResult
import app.photo.ImageCaptureHelper

/**
 * The LocationResult argument is ignored; this only requests the camera through the held fragment.
 */
internal class ProfileDetailFragmentChangeAvatarSecondAction(private val fragment: ProfileDetailFragment) :
    (LocationResult) -> Unit {
    override fun invoke(locationResult: LocationResult) {
        ImageCaptureHelper.requestCameraForFragment(this.fragment)
    }
}
