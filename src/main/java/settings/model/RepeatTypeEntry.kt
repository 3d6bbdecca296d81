/*
 * Wraps a single type value. Equality depends on type alone, and hashCode returns type unchanged.
 */
package settings.model

class RepeatTypeEntry(val type: Int)  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepeatTypeEntry) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "RepeatAndReciterTypeEntity(type=$type)"
    }

}
