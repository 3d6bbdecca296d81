/*
 * Gives a LiveProfileInfoDialog its ViewModelProvider.Factory: injectMembers takes one factory
 * from the held Provider and passes it to the static injectViewModelFactory, which assigns the
 * dialog's factory field.
 */
package co.lanrozo.module.live.stream.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveProfileInfoDialogMembersInjector implements MembersInjector<LiveProfileInfoDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LiveProfileInfoDialogMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(LiveProfileInfoDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so a caller that already holds a factory can assign it without a Provider; each call
     * replaces any earlier value.
     */
    public static void injectViewModelFactory(LiveProfileInfoDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
