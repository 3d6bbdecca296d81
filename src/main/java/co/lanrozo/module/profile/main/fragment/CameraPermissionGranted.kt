package co.lanrozo.module.profile.main.fragment

import co.rendavo.android.base.ActivityNavigator

/**
 * The profile's scan button, once the camera may be used: opens the QR code scanner (the scan
 * jump the button tracks).
 */
internal fun cameraPermissionGranted(fragment: ProfileMainFragment) {
    ActivityNavigator.openQrCodeScan(fragment.requireContext())
}
