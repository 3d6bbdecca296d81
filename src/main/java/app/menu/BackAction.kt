/*
 * Sent by the top views when the toolbar navigation icon is tapped.
 */
package app.menu

class BackAction : DetailAction()
