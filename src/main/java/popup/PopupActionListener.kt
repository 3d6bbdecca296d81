/*
 * Callbacks for a popup being dismissed and for a change to its position (x, y) and size.
 */
package popup

interface PopupActionListener {
    fun onDismissed()
    fun onPositionChanged(x: Int, y: Int, width: Int, height: Int)
}
