package co.lanrozo.module.live.stream.ui;

import androidx.lifecycle.ViewModelProvider;

import yh.a_2;

public final class LiveUserListDialogMembersInjector implements a_2<LiveUserListDialog> {
    /**
     * Stores the factory exactly as given, null included, and replaces any earlier value.
     */
    public static void injectViewModelFactory(LiveUserListDialog instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
