package app.di.bindings;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Provider;
import okhttp3.t_2;

/**
 * Picks one t_2 from the provided list through ContextModule.provideElement, asking for the list
 * again on each get.
 */
public final class ListElementProvidesFactory implements Factory<t_2> {
    private final ContextModule module;
    private final Provider<List<t_2>> provider;

    public ListElementProvidesFactory(ContextModule contextModule, Provider<List<t_2>> provider) {
        this.module = contextModule;
        this.provider = provider;
    }

    public static ListElementProvidesFactory create(ContextModule contextModule, Provider<List<t_2>> provider) {
        return new ListElementProvidesFactory(contextModule, provider);
    }

    public static t_2 proxyProvideElement(ContextModule contextModule, List<t_2> list) {
        // A null element from provideElement fails here instead of being injected, so the t_2
        // binding is never null.
        return Preconditions.checkNotNull(contextModule.provideElement(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public t_2 get() {
        return proxyProvideElement(this.module, this.provider.get());
    }
}
