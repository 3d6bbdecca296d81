/*
 * Gives a LiveCommentInputDialog its ViewModelProvider.Factory: injectMembers asks the held
 * Provider for one factory and passes it to the static injectViewModelFactory, which writes it
 * into the dialog's factory field.
 */
package co.lanrozo.module.live.stream.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveCommentInputDialogMembersInjector implements MembersInjector<LiveCommentInputDialog> {
    /**
     * Held unresolved, so get is called once on each injectMembers call and never at construction.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LiveCommentInputDialogMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(LiveCommentInputDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(LiveCommentInputDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
