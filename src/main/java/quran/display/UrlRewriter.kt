/*
 * Rewrites two known host names in a URL, leaving the rest unchanged.
 */
package quran.display

class UrlRewriter {

    fun rewriteUrl(url: String): String {
        return url.replace("android.quran.com", "quran.app").replace(".quranicaudio.com", ".quranicaudio.org")
    }
}
