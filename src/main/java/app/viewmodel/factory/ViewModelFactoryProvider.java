package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.d_2;

import java.util.Map;

/**
 * Creates a new ViewModelFactory on every get, from the current provider map.
 */
public final class ViewModelFactoryProvider implements d_2<ViewModelFactory> {

    private final ui.a_2<Map<Class<? extends ViewModel>, ui.a_2<ViewModel>>> providers;

    public ViewModelFactoryProvider(ui.a_2<Map<Class<? extends ViewModel>, ui.a_2<ViewModel>>> providers) {
        this.providers = providers;
    }

    public static ViewModelFactoryProvider create(ui.a_2<Map<Class<? extends ViewModel>,
            ui.a_2<ViewModel>>> providers) {
        return new ViewModelFactoryProvider(providers);
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(providers.get());
    }
}
