/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package co.lanrozo.module.homepage.ui.duas.data.model

class DuaResult
