/*
 * Supplies DuasDataSource objects for injection: get pulls an API factory and an app session from
 * the two providers and passes them to newInstance, which calls the constructor. DuasDataSource
 * sits in another package, so its constructor must stay public for this factory to compile.
 */
package co.lanrozo.module.duas.data;

import app.http.ApiFactory;

import co.lanrozo.module.homepage.ui.duas.data.DuasDataSource;
import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class DuasDataSource_Factory implements Factory<DuasDataSource> {
    private final Provider<ApiFactory> apiFactoryProvider;
    private final Provider<AppSession> appSessionProvider;

    /**
     * The first provider is the API factory and the second the session; create takes them in the
     * same order.
     */
    public DuasDataSource_Factory(Provider<ApiFactory> provider, Provider<AppSession> provider2) {
        this.apiFactoryProvider = provider;
        this.appSessionProvider = provider2;
    }

    @Override
    public DuasDataSource get() {
        return newInstance(this.apiFactoryProvider.get(), this.appSessionProvider.get());
    }

    public static DuasDataSource_Factory create(Provider<ApiFactory> provider, Provider<AppSession> provider2) {
        return new DuasDataSource_Factory(provider, provider2);
    }

    public static DuasDataSource newInstance(ApiFactory apiFactory, AppSession appSession) {
        return new DuasDataSource(apiFactory, appSession);
    }
}
