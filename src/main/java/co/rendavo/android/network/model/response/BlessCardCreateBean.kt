/*
 * Holds one integer read from the JSON key value, or zero when absent.
 */
package co.rendavo.android.network.model.response

data class BlessCardCreateBean(
        val value: Int = 0
)
