/*
 * Receives item click, long-click, bind, detach and recycle events, each with a nullable item.
 */
package app.event.listener

interface ItemEventListener {

    fun onItemClick(item: Any?)

    fun onItemLongClick(item: Any?)

    fun onItemBind(item: Any?)

    fun onItemDetach(item: Any?)

    fun onItemRecycled(item: Any?)

}
