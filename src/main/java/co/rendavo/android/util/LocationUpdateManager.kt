package co.rendavo.android.util

import javax.inject.Inject

/**
 * The home screens' handle on location updates, handed to them by the injection root
 * (HomePageFragment, ForYouHomeFragment). They call nothing on it yet.
 */
class LocationUpdateManager @Inject constructor()
