package app.listener

import hybrid.com.muslim.android.share.ShareAppInfo

/** Told which app the user picked in a share sheet, before the share goes there. */
interface ShareListener {
    fun shareTo(shareAppInfo: ShareAppInfo)
}
