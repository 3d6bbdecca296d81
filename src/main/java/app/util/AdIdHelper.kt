/*
 * Reads two device identifiers through the companion object: the secure ANDROID_ID setting and the
 * Play services advertising ID, which comes back as null when it cannot be obtained.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdIdHelper {

    companion object IdProvider {

        @SuppressLint("HardwareIds")
        private fun readAndroidId(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

       fun getAndroidId(context: Context): String {
            return readAndroidId(context)
        }

        fun getAdvertisingId(context: Context): String? {
            // Any Throwable from the Play services call is printed and turned into null, so
            // callers must handle null.
            return try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

}
