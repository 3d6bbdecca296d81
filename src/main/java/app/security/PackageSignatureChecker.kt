/*
 * Decides whether a caller, given by package name and UID, is accepted. isTrustedCaller first
 * checks the UID against the system UID and this process's UID. Only when neither matches does it
 * look up signing data through getPackageInfo. That data is then compared with the platform
 * package "android".
 */
package app.security

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Process

class PackageSignatureChecker {

    @Suppress("SameParameterValue")
    private fun getPackageInfo(
        context: Context,
        packageName: String,
    ): PackageInfo? =
        try {
            // GET_SIGNING_CERTIFICATES fills signingInfo, and an unknown package yields null
            // instead of throwing.
            context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            "Package manager can't find package: $packageName"
            null
        }

    private fun isSignedByPlatform(context: Context, callerPackageName: String): Boolean {
        // Compares the first signing certificates of the caller with those of the platform package.

        val platformPackageSigningInfo = getPackageInfo(context, "android")?.signingInfo
        val platformPackageHistory: Array<Signature>? =
            platformPackageSigningInfo?.signingCertificateHistory
        val platformApkContentsSigners: Array<Signature>? =
            platformPackageSigningInfo?.apkContentsSigners
        // Missing or empty platform signing data makes the check fail rather than compare against
        // nothing.
        if (platformPackageHistory.isNullOrEmpty() || platformApkContentsSigners.isNullOrEmpty()) {
            return false
        }

        val callerPackageSigningInfo: SigningInfo? = getPackageInfo(context, callerPackageName)?.let {
            it.signingInfo
        }
        val callerPackageHistory = callerPackageSigningInfo?.signingCertificateHistory
        val callerApkContentsSigners = callerPackageSigningInfo?.apkContentsSigners
        // The caller is held to the same rule, so a package that cannot be found is never treated
        // as platform-signed.
        if (callerPackageHistory.isNullOrEmpty() || callerApkContentsSigners.isNullOrEmpty()) {
            return false
        }

        // A match on the first entry of either list is enough. For example, different history
        // heads with equal first content signers still return true.
        return (platformPackageHistory.first() == callerPackageHistory.first()) ||
                (platformApkContentsSigners.first() == callerApkContentsSigners.first())
    }

    /**
     * Returns true if the caller runs as the system or this app's UID,
     * or if its package is signed with the platform certificate.
     */
    fun isTrustedCaller(context: Context, callerPackageName: String, uid: Int): Boolean =
        Process.SYSTEM_UID == uid || Process.myUid() == uid ||
                isSignedByPlatform(context, callerPackageName) ||
                getPackageInfo(context, callerPackageName).let {
                    if (it != null) {
                        it.signingInfo!!.hasMultipleSigners()
                        false
                    } else {
                        false
                    }
                }
}
