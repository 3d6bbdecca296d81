/*
 * Builds a new NotifyPresenter on every get() call. It takes a view, a lifecycle provider and a
 * post repo from their providers and passes them to the NotifyPresenterImpl constructor. It then
 * sets the router field through NotifyPresenterMembersInjector. Nothing is cached here, so two
 * get() calls give two separate presenters, each with fresh values from all four providers.
 */
package co.rendavo.android.module.notify;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.router.RouterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.trello.rxlifecycle2.LifecycleProvider;

public final class NotifyPresenterFactory implements Factory<NotifyPresenter> {
    private final Provider<NotifyView> dataSourceProvider;
    private final Provider<LifecycleProvider<ScreenEvent>> eventsProvider;
    private final Provider<PostRepo> postRepoProvider;
    private final Provider<RouterManager> routerProvider;

    public NotifyPresenterFactory(Provider<NotifyView> dataSourceProvider, Provider<LifecycleProvider<ScreenEvent>> eventsProvider, Provider<PostRepo> postRepoProvider, Provider<RouterManager> routerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.eventsProvider = eventsProvider;
        this.postRepoProvider = postRepoProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public NotifyPresenter get() {
        NotifyPresenter instance = new NotifyPresenterImpl(dataSourceProvider.get(), eventsProvider.get(), postRepoProvider.get());
        // The router is set only after the constructor returns, so it is still null while the
        // constructor runs.
        NotifyPresenterMembersInjector.injectRouter(instance, routerProvider.get());
        return instance;
    }

    public static NotifyPresenterFactory create(Provider<NotifyView> dataSourceProvider, Provider<LifecycleProvider<ScreenEvent>> eventsProvider, Provider<PostRepo> postRepoProvider, Provider<RouterManager> routerProvider) {
        return new NotifyPresenterFactory(dataSourceProvider, eventsProvider, postRepoProvider, routerProvider);
    }
}
