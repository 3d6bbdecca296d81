package co.lanrozo.module.profile.main.fragment

import ea.LocationResult
import app.photo.ImageCaptureHelper

/**
 * The LocationResult argument is ignored; only the held fragment drives capturing an image from
 * the fragment.
 */
internal class ProfileDetailFragmentChangeAvatarFirstAction(private val fragment: ProfileDetailFragment) :
    (LocationResult) -> Unit {
    override fun invoke(locationResult: LocationResult) {
        ImageCaptureHelper.captureFromFragment(this.fragment)
    }
}
