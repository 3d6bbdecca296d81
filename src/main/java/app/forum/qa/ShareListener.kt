/*
 * Callback contract for the three share targets a share row can trigger.
 */
package app.forum.qa

interface ShareListener {
    fun onWhatsappShare()

    fun onMoreShare()

    fun onFacebookShare()
}
