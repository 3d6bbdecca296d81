/*
 * One-argument callback; as a fun interface, a Kotlin lambda converts to it directly.
 */
package app.callbacks

fun interface UnaryCallback<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
