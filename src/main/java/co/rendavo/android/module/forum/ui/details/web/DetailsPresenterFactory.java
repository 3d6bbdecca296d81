/*
 * Supplies a WebRepo on demand: each get() call pulls an ApiFactory from the held provider and
 * builds a new WebRepo around it, so no instance is cached here.
 */
package co.rendavo.android.module.forum.ui.details.web;

import dagger.internal.Factory;

import app.http.ApiFactory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<WebRepo> {
    private final Provider<ApiFactory> presenterProvider;

    public DetailsPresenterFactory(Provider<ApiFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static DetailsPresenterFactory create(Provider<ApiFactory> presenterProvider) {
        return new DetailsPresenterFactory(presenterProvider);
    }

    @Override
    public WebRepo get() {
        return new WebRepo(presenterProvider.get());
    }
}
