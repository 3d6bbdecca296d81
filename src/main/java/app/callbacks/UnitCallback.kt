/*
 * Zero-argument callback; it is not a fun interface, so Kotlin callers implement it with an object
 * expression.
 */
package app.callbacks

interface UnitCallback<R> : Function<R> {
    operator fun invoke(): R
}
