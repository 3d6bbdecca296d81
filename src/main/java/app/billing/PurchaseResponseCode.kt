package app.billing

// Wraps a billing response code.
class PurchaseResponseCode(val code: Int) {
    // 7: item already owned.
    val isAlreadyOwned: Boolean
        get() = code == 7

    // 2, 3, 5: service unavailable, billing unavailable, developer error.
    val isServiceUnavailable: Boolean
        get() = listOf(
            2,
            3,
            5
        ).contains(code)

    // 6, -1: error, service disconnected.
    val isRetryableError: Boolean
        get() = listOf(
            6,
            -1
        ).contains(code)

    // 4, -2, 8, 1: item unavailable, feature not supported, item not owned, user canceled.
    val isUnsupportedItem: Boolean
        get() = listOf(
            4,
            -2,
            8,
            1
        ).contains(code)

    /**
     * Only code 0 counts as success; every other code falls into one of the groups above or into
     * none.
     */
    val isOk: Boolean
        get() = code == 0
}
