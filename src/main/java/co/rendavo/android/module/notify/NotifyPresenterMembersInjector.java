/*
 * Sets the router field on a presenter that already exists, either from the provider in
 * injectMembers or from a given value through the static injectRouter that NotifyPresenterFactory
 * calls.
 */
package co.rendavo.android.module.notify;

import co.rendavo.android.router.RouterManager;

import dagger.MembersInjector;

public final class NotifyPresenterMembersInjector implements MembersInjector<NotifyPresenter> {
    /**
     * The cast throws ClassCastException for any NotifyPresenter that is not a
     * NotifyPresenterImpl.
     */
    public static void injectRouter(NotifyPresenter instance, RouterManager router) {
        ((NotifyPresenterImpl) instance).mRouterManager = router;
    }

    private final javax.inject.Provider<RouterManager> routerProvider;

    public NotifyPresenterMembersInjector(javax.inject.Provider<RouterManager> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(NotifyPresenter instance) {
        injectRouter(instance, routerProvider.get());
    }
}
