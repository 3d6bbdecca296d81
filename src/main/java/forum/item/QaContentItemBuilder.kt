/*
 * Creates a `QaContent`, lets the caller set its fields, then returns that instance.
 */
package forum.item

fun buildQaContentItem(init: (QaContent) -> Unit): QaContent {
    return QaContent().let {
        init.invoke(it)
        it
    }
}
