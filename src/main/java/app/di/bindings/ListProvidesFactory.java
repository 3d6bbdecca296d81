package app.di.bindings;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.e_2;
import okhttp3.Interceptor;

/**
 * Provides the list built by ContextModule.provideList from an e_2; a new list is requested on
 * every get call.
 */
public final class ListProvidesFactory implements Factory<List<Interceptor>> {
    private final ContextModule module;
    private final Provider<e_2> provider;

    public ListProvidesFactory(ContextModule contextModule, Provider<e_2> provider) {
        this.module = contextModule;
        this.provider = provider;
    }

    public static ListProvidesFactory create(ContextModule contextModule, Provider<e_2> provider) {
        return new ListProvidesFactory(contextModule, provider);
    }

    public static List<Interceptor> proxyProvideList(ContextModule contextModule, e_2 source) {
        // A null from provideList fails here with NullPointerException, so consumers of the list
        // never receive null.
        return Preconditions.checkNotNull(contextModule.provideList(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Interceptor> get() {
        // The e_2 is fetched from its provider on each call, so its own scoping decides whether
        // instances are shared.
        return proxyProvideList(this.module, this.provider.get());
    }
}
