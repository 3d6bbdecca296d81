package app.router.adapters

/** Finds the router adapter for a route root; null when no adapter handles it. */
interface RouterAdapterResolver {
    fun findAdapter(key: String?): RouterAdapter?
}
