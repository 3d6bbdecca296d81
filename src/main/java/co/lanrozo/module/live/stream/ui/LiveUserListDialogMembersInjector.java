/*
 * Gives a LiveUserListDialog its ViewModelProvider.Factory: injectMembers pulls one factory from
 * the held Provider and hands it to the static injectViewModelFactory, which sets the dialog's
 * factory field.
 */
package co.lanrozo.module.live.stream.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveUserListDialogMembersInjector implements MembersInjector<LiveUserListDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LiveUserListDialogMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(LiveUserListDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns without a null check, so passing null leaves the dialog with no factory.
     */
    public static void injectViewModelFactory(LiveUserListDialog instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
