package app.di.bindings;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Provides the list built by ContextModule.provideList from an Cache; a new list is requested on
 * every get call.
 */
public final class ListProvidesFactory implements Factory<List<Interceptor>> {
    private final ContextModule module;
    private final Provider<Cache> provider;

    public ListProvidesFactory(ContextModule contextModule, Provider<Cache> provider) {
        this.module = contextModule;
        this.provider = provider;
    }

    public static ListProvidesFactory create(ContextModule contextModule, Provider<Cache> provider) {
        return new ListProvidesFactory(contextModule, provider);
    }

    public static List<Interceptor> proxyProvideList(ContextModule contextModule, Cache source) {
        // A null from provideList fails here with NullPointerException, so consumers of the list
        // never receive null.
        return Preconditions.checkNotNull(contextModule.provideList(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Interceptor> get() {
        // The Cache is fetched from its provider on each call, so its own scoping decides whether
        // instances are shared.
        return proxyProvideList(this.module, this.provider.get());
    }
}
