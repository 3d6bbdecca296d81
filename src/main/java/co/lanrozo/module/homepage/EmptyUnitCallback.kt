/*
 * A shared no-argument function object whose invocation does nothing.
 */
package co.lanrozo.module.homepage

internal object EmptyUnitCallback : () -> Unit {
    override fun invoke() {
    }
}
