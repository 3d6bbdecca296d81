/*
 * Writes key-value pairs into a Bundle by choosing a typed put call from each value's runtime
 * class, then returns the same Bundle so calls can chain. A value of any other type throws
 * ClassCastException, and pairs written before it stay in the Bundle.
 */
package app.extensions2

import android.os.Bundle

fun Bundle.putPairs(vararg values: Pair<String, Any>): Bundle {
    for ((key, value) in values) {
        // Matching is by runtime class, so a List that is not an ArrayList, or a boxed Short,
        // falls through to the else branch and throws.
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Bundle -> putBundle(key, value)
            is ArrayList<*> -> {
                // Only lists whose first element is a Bundle are accepted
                value.firstOrNull() as? Bundle
                    ?: throw ClassCastException("unsupported type of arrayList bundle extension")
                // An empty list never reaches this line: firstOrNull yields null and the check
                // above throws.
                putParcelableArrayList(key, value as ArrayList<Bundle>)
            }
            else -> throw ClassCastException("unsupported type of bundle extension")
        }
    }

    return this
}
