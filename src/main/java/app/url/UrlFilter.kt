/*
 * Decides whether a URL or Uri may pass. Null or empty input is rejected; a host and scheme
 * whitelist from the caller is tried next, and the ummaucon=1 query flag is the fallback. The Uri
 * entry point converts to a string and takes the same path.
 */
package app.url

import android.net.Uri

object UrlFilter {

    fun isAllowed(url: String?, additionalWhiteList: ArrayList<String> = arrayListOf()): Boolean {
        if (url.isNullOrEmpty()) return false
        return matchesWhitelist(url, additionalWhiteList)
    }

    private fun matchesWhitelist(url: String, extraWhiteList: ArrayList<String>): Boolean {
        // With an empty list, only the flag decides, so a default call allows only flagged URLs.
        return if (extraWhiteList.isNotEmpty()) {
            val uri = Uri.parse(url)
            if (extraWhiteList.any { hostMatches(uri, it) }) true else containsFlag(url)
        } else {
            containsFlag(url)
        }
    }

    // An entry matches the URL's host, and its scheme when the entry names one
    private fun hostMatches(uri: Uri, entry: String): Boolean {
        val expected = Uri.parse(entry)
        // A bare entry such as example.com parses with a null host, so the whole entry is compared
        // to the URL's host, ignoring case.
        return (expected.host ?: entry).equals(uri.host, true) &&
            (expected.scheme == null || expected.scheme.equals(uri.scheme, true))
    }

    // URLs carrying this query flag are always allowed
    private fun containsFlag(url: String): Boolean {
        val uri = Uri.parse(url)
        // The hierarchical check comes first because Android's getQueryParameter throws for opaque
        // URIs such as mailto:.
        return uri.isHierarchical && uri.getQueryParameter("ummaucon") == "1"
    }

    fun isAllowedUri(uri: Uri?, additionalWhiteList: ArrayList<String>): Boolean {
        if (uri == null) return false
        return matchesWhitelist(uri.toString(), additionalWhiteList)
    }

    fun isHttpUri(uri: Uri?): Boolean {
        return uri != null && ("http" == uri.scheme || "https" == uri.scheme)
    }

    fun isHttpUrl(url: String?): Boolean {
        return isHttpUri(Uri.parse(url ?: ""))
    }
}
