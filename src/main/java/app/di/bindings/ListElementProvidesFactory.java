package app.di.bindings;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Picks one Interceptor from the provided list through ContextModule.provideElement, asking for the list
 * again on each get.
 */
public final class ListElementProvidesFactory implements Factory<Interceptor> {
    private final ContextModule module;
    private final Provider<List<Interceptor>> provider;

    public ListElementProvidesFactory(ContextModule contextModule, Provider<List<Interceptor>> provider) {
        this.module = contextModule;
        this.provider = provider;
    }

    public static ListElementProvidesFactory create(ContextModule contextModule, Provider<List<Interceptor>> provider) {
        return new ListElementProvidesFactory(contextModule, provider);
    }

    public static Interceptor proxyProvideElement(ContextModule contextModule, List<Interceptor> list) {
        // A null element from provideElement fails here instead of being injected, so the Interceptor
        // binding is never null.
        return Preconditions.checkNotNull(contextModule.provideElement(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Interceptor get() {
        return proxyProvideElement(this.module, this.provider.get());
    }
}
