/*
 * Action with no fields; listeners tell it apart by type.
 */
package app.menu

class ShareAction : DetailAction()
