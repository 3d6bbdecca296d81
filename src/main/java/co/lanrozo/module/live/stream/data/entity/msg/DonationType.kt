package co.lanrozo.module.live.stream.data.entity.msg

/**
 * Donation type:
 *
 * TYPE_COIN
 * TYPE_GO_PAY
 */
enum class DonationType {
    /**
     * Renaming a constant changes its name() and any serialized form.
     */
    TYPE_COIN, TYPE_GO_PAY
}
