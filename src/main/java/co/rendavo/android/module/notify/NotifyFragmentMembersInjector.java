package co.rendavo.android.module.notify;

import dagger.MembersInjector;

/**
 * Sets the presenter field directly, so the field must stay non-private and in this package for this
 * to compile.
 */
public final class NotifyFragmentMembersInjector implements MembersInjector<NotifyFragment> {
    public static void injectMember(NotifyFragment instance, NotifyPresenter mNotifyPresenter) {
        // No null check, so whatever is passed, null included, becomes the fragment's presenter.
        instance.mNotifyPresenter = mNotifyPresenter;
    }

    private final javax.inject.Provider<NotifyPresenter> presenterProvider;

    public NotifyFragmentMembersInjector(javax.inject.Provider<NotifyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NotifyFragment instance) {
        injectMember(instance, presenterProvider.get());
    }
}
