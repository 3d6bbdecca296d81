package hybrid.com.muslim.android.share

/**
 * A web page's share request (ShareHandler reads it from the page's JSON): the platform to share
 * to ("facebook", "whatsapp", or another for the share sheet), what is shared ("link" or "text"),
 * the link, the plain text, and the message the sheet and the choosers share.
 */
class ShareParam {
    var platform: String? = null
    var type: String? = null
    var shareUrl: String? = null
    var text: String? = null
    var shareMessage: ShareMessage = ShareMessage()
}
