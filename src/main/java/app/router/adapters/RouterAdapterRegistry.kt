/*
 * Looks up an adapter provider by route key and calls get on every lookup; an unknown or null key
 * yields null.
 */
package app.router.adapters

import javax.inject.Provider

class RouterAdapterRegistry(
    private val adapterProviders: Map<String, @JvmSuppressWildcards Provider<RouterAdapter>>
) : RouterAdapterResolver {

    override fun findAdapter(key: String?): RouterAdapter? {
        return adapterProviders[key]?.get()
    }
}
