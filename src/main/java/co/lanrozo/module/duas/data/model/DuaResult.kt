/*
 * Declares DuaResult, a class with no properties or methods.
 */
package co.lanrozo.module.duas.data.model

class DuaResult
