package app.listener

import androidx.fragment.app.FragmentActivity

/**
 * What web pages ask of the hosting screen (ShareHandler answers them): open a page or a share link
 * given as JSON, track page events, hand back the pending share source once, and show the share
 * dialog over an activity.
 */
interface ActivityCallback {
    fun openPage(json: String)

    fun trackShow(json: String)

    fun trackClick(json: String)

    fun trackLoad(json: String)

    fun openLink(e: String)

    fun getSource(): String?

    fun showDialog(activity: FragmentActivity)
}
