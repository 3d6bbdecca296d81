/*
 * Two-argument callback; as a fun interface, a Kotlin lambda converts to it directly.
 */
package app.callbacks

fun interface BinaryCallback<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
