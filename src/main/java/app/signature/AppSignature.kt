/*
 * Builds a fingerprint string of this app's own signing certificates. Each signature is SHA-1
 * hashed, Base64 encoded and joined with colons.
 */
package app.signature

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignature {

    @SuppressLint("PackageManagerGetSignatures")
    @JvmStatic
    fun getAppSignatures(ctx: Context): String {
        // A missing package or an unavailable SHA1 algorithm also yields an empty string, the same
        // as having no signatures.
        return try {
            val packageManager = ctx.packageManager
            val packageName = ctx.packageName
            val flags = PackageManager.GET_SIGNATURES
            val packageInfo = packageManager.getPackageInfo(packageName, flags)
            val signatures = packageInfo.signatures
            val signatureStringBuilder = StringBuilder()
            val messageDigest = MessageDigest.getInstance("SHA1")
            for (signature in signatures!!) {
                messageDigest.update(signature.toByteArray())
                // digest() resets the MessageDigest, so each signature is hashed on its own.
                // Base64.DEFAULT wraps lines, so each piece ends in a newline; two signatures give
                // "A\n:B\n".
                val encodeToString = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
                signatureStringBuilder.append(encodeToString)
                signatureStringBuilder.append(":")
            }
            // With no signatures the builder stays empty and nothing is trimmed.
            if (signatureStringBuilder.isNotEmpty()) {
                // remove last `:`
                signatureStringBuilder.setLength(signatureStringBuilder.length - 1)
            }
            signatureStringBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
