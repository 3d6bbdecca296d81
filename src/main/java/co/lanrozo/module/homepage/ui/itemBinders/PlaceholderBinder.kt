/*
 * Declares an empty class with no members.
 */
package co.lanrozo.module.homepage.ui.itemBinders

class PlaceholderBinder
