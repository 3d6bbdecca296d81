/*
 * Writes key/value pairs into a Bundle, picking the typed put method from each value's runtime
 * class. putPair handles one pair and putPairs handles many; both return the same Bundle for
 * chaining. Both throw ClassCastException for any value type without a matching branch. Lists and
 * arrays are accepted only when their first element is a Bundle, and only that first element is
 * checked.
 */
package jalvenex

import android.os.Bundle
import android.os.Parcelable

@Throws(ClassCastException::class)
fun Bundle.putPair(value: Pair<String, Any>): Bundle {
    // Each branch matches a distinct boxed type, so an Int is never stored as a Long; a null value
    // smuggled in by an unchecked cast falls through to the else branch.
    when (value.second) {
        is String -> {
            putString(value.first, value.second as String)
        }

        is Int -> {
            putInt(value.first, value.second as Int)
        }

        is Boolean -> {
            putBoolean(value.first, value.second as Boolean)
        }

        is Long -> {
            putLong(value.first, value.second as Long)
        }

        is Double -> {
            putDouble(value.first, value.second as Double)
        }

        is Float -> {
            putFloat(value.first, value.second as Float)
        }

        is Bundle -> {
            putBundle(value.first, value.second as Bundle)
        }

        is ArrayList<*> -> {
            // An empty list has no first element, so firstOrNull yields null and the list is
            // rejected with ClassCastException.
            if (((value.second as ArrayList<*>).firstOrNull() is Bundle)) {
                @Suppress("UNCHECKED_CAST")
                putParcelableArrayList(value.first, value.second as ArrayList<Bundle>)
            } else {
                throw ClassCastException("unsupported type of arrayList extension")
            }
        }

        is Array<*> -> {
            // first() on an empty array throws NoSuchElementException rather than
            // ClassCastException.
            if ((value.second as Array<*>).first() is Bundle) {
                @Suppress("UNCHECKED_CAST")
                putParcelableArray(value.first, value.second as Array<Parcelable>)
            } else {
                throw ClassCastException("unsupported type of Array extension")
            }
        }

        else -> throw ClassCastException("unsupported type of bundle extension")
    }
    return this
}

@Throws(ClassCastException::class)
fun Bundle.putPairs(vararg values: Pair<String, Any>): Bundle {
    values.forEach {
        // Pairs are written in order: a repeated key keeps the last value, and if one pair throws,
        // the pairs before it stay in the Bundle. There is no Array branch here, so arrays reach
        // else and throw.
        when (it.second) {
            is String -> {
                putString(it.first, it.second as String)
            }

            is Int -> {
                putInt(it.first, it.second as Int)
            }

            is Boolean -> {
                putBoolean(it.first, it.second as Boolean)
            }

            is Long -> {
                putLong(it.first, it.second as Long)
            }

            is Double -> {
                putDouble(it.first, it.second as Double)
            }

            is Float -> {
                putFloat(it.first, it.second as Float)
            }

            is Bundle -> {
                putBundle(it.first, it.second as Bundle)
            }

            is ArrayList<*> -> {
                if (((it.second as ArrayList<*>).firstOrNull() is Bundle)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelableArrayList(it.first, it.second as ArrayList<Bundle>)
                } else {
                    throw ClassCastException("unsupported type of arrayList bundle extension")
                }
            }

            else -> throw ClassCastException("unsupported type of bundle extension")
        }
    }
    return this
}
