/*
 * Sent by all three top views when their more button is tapped.
 */
package app.menu

class MoreAction : DetailAction()
