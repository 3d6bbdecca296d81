/*
 * Callback that receives a link string together with a detail action.
 */
package app.menu

interface SecondaryActionListener {
    fun onLinkClick(link: String, action: DetailAction)
}
