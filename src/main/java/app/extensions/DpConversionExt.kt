package app.extensions

/**
 * The call form `dpToPx(12)` used inside views and helpers: the same conversion as
 * [Number.dpToPx], read from the system display metrics and truncated toward zero.
 */
fun Any.dpToPx(value: Number): Int = value.dpToPx()
