/*
 * Holds one selectable entry with an id and a description value. equals and hashCode cover all
 * three fields, and isSelected is mutable, so toggling it changes equality and the hash of an
 * entry already stored in a hash-based collection.
 */
package settings.model

class AudioRepeatEntry(
    val id: Int,
    val description: Int,
    var isSelected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioRepeatEntry) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        // Example: id 1, description 2, selected gives (31 * 1 + 2) * 31 + 1 = 1024.
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "QuranSettingAudioRepeatEntity(id=$id, description=$description, isSelected=$isSelected)"
    }
}
