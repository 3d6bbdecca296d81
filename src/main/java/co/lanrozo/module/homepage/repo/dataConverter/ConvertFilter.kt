/*
 * Holds a fixed list of entity classes that converted items must match.
 */
package co.lanrozo.module.homepage.repo.dataConverter

open class ConvertFilter(private val types: List<Class<*>>) {

    fun enableDataType() = types

    companion object {
        fun create(types: List<Class<*>>) = ConvertFilter(types)
    }
}
