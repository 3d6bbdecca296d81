package co.lanrozo.module.live.stream.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LiveUserListDialogMembersInjector implements MembersInjector<LiveUserListDialog> {
    /**
     * Stores the factory exactly as given, null included, and replaces any earlier value.
     */
    public static void injectViewModelFactory(LiveUserListDialog instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
