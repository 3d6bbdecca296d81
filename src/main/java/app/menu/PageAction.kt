/*
 * Action whose index property is always initialised to zero.
 */
package app.menu

class PageAction protected constructor() : DetailAction() {

    val index: Int = 0
}
