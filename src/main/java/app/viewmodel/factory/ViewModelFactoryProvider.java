/*
 * Dependency-injection factory for ViewModelFactory. Each get call resolves the injected provider
 * to a map from ViewModel class to that class's own provider and wraps the map in a new
 * ViewModelFactory. The static create method is a shortcut for the constructor.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {

    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providers;

    public ViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providers) {
        this.providers = providers;
    }

    public static ViewModelFactoryProvider create(javax.inject.Provider<Map<Class<? extends ViewModel>,
            javax.inject.Provider<ViewModel>>> providers) {
        return new ViewModelFactoryProvider(providers);
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(providers.get());
    }
}
