/*
 * Lists three prayer check states in their declared order.
 */
package co.lanrozo.module.exprayer.data.entity

enum class PrayerState {
    DISABLE_CHECK,
    WAIT,
    ENABLE_CHECK
}
