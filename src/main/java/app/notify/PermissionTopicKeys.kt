package app.notify

interface PermissionTopicKeys {
    companion object PermissionKeyFormatter {
        fun format(childType: String): String {
            // Builds keys as "Permission_" plus the child type.
            return "Permission_$childType"
        }

        /** The key of a permission reminder, as the reminder notifications name it. */
        fun topic(childType: String): String = format(childType)
    }
}
