/*
 * Keeps in memory the latest gatekeeper list for each app ID, using nested concurrent maps keyed
 * by app ID and then by gatekeeper name.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {

    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Returns null for an unknown app ID, otherwise a new list copy in map order.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val gateKeepers = gateKeepersByAppId[appId]?.let {
            val result = ArrayList<GateKeeper>(it.size)
            it.entries.forEach { entry -> result.add(entry.value) }
            result
        }
        return gateKeepers
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val map = ConcurrentHashMap<String, GateKeeper>()
        // Duplicate names keep the last entry.
        gateKeeperList.forEach { map[it.name] = it }
        // Replaces the app's whole set rather than merging.
        gateKeepersByAppId[appId] = map
    }
}
