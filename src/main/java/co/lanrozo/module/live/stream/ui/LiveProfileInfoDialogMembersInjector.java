package co.lanrozo.module.live.stream.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LiveProfileInfoDialogMembersInjector implements MembersInjector<LiveProfileInfoDialog> {
    /**
     * Stores the factory exactly as given, null included, and replaces any earlier value.
     */
    public static void injectViewModelFactory(LiveProfileInfoDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
