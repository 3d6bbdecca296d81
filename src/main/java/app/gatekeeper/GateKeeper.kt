/*
 * Named boolean flag, stored per app ID by GateKeeperStore.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
