package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

/**
 * Each get() builds a new QADataSource. apiProvider holds the AppSession and localProvider the
 * ApiFactory, passed in that order.
 */
public final class QADataSource_Factory implements Factory<QADataSource> {

    private final a_2<AppSession> apiProvider;

    private final a_2<ApiFactory> localProvider;

    public QADataSource_Factory(
            a_2<AppSession> apiProvider, a_2<ApiFactory> localProvider) {
        this.apiProvider = apiProvider;
        this.localProvider = localProvider;
    }

    public static QADataSource_Factory create(
            a_2<AppSession> apiProvider, a_2<ApiFactory> localProvider) {
        return new QADataSource_Factory(apiProvider, localProvider);
    }

    @Override
    public QADataSource get() {
        return new QADataSource(apiProvider.get(), localProvider.get());
    }
}
