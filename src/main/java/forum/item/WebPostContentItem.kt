/*
 * List item holding a nullable URL and a `loaded` flag that starts false.
 */
package forum.item

class WebPostContentItem : BaseItem() {
    override val type: Int get() = TYPE_WEB_POST_CONTENT
    var url: String? = null
    var loaded = false
}
