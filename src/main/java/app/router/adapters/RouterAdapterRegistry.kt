package app.router.adapters

import inject.Provider

class RouterAdapterRegistry(
    private val adapterProviders: Map<String, @JvmSuppressWildcards Provider<RouterAdapter>>
) : RouterAdapterResolver {

    override fun findAdapter(key: String?): RouterAdapter? {
        return adapterProviders[key]?.get()
    }
}
