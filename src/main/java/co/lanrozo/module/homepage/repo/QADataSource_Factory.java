/*
 * Supplies QADataSource objects built from an AppSession and an ApiFactory. The providers are kept
 * untouched until get, which resolves both and returns a new instance each time.
 */
package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class QADataSource_Factory implements Factory<QADataSource> {

    private final Provider<AppSession> apiProvider;

    private final Provider<ApiFactory> localProvider;

    public QADataSource_Factory(
            Provider<AppSession> apiProvider, Provider<ApiFactory> localProvider) {
        this.apiProvider = apiProvider;
        this.localProvider = localProvider;
    }

    public static QADataSource_Factory create(
            Provider<AppSession> apiProvider, Provider<ApiFactory> localProvider) {
        return new QADataSource_Factory(apiProvider, localProvider);
    }

    @Override
    public QADataSource get() {
        // The AppSession is the first argument and the ApiFactory the second, in the same order as
        // the fields.
        return new QADataSource(apiProvider.get(), localProvider.get());
    }
}
