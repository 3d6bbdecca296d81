/*
 * Marker type with twelve type inputs and a result, extending Function but declaring no invoke.
 */
package app.callbacks

interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> : Function<R>
