/*
 * Marker type with nine type inputs and a result, extending Function but declaring no invoke.
 */
package app.callbacks

interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : Function<R>
