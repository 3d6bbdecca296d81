/*
 * Dagger factory that builds an ApiFactory from five providers: the application, the remote
 * config, the token manager, the crash reporter and the base URL string. Nothing is kept between
 * calls, so each get() builds a new factory.
 */
package app.http;

import android.app.Application;

import app.account.TokenManager;
import co.rendavo.android.util.RemoteConfig;
import dagger.internal.Factory;
import logging.CrashReporter;

import javax.inject.Provider;

public final class ApiFactoryProvider implements Factory<ApiFactory> {
    private final Provider<Application> applicationProvider;

    /**
     * Provides the RemoteConfig, which ApiFactory reads for base-URL changes; the plain base URL
     * string comes from baseUrlProvider.
     */
    private final Provider<RemoteConfig> baseUrlStoreProvider;

    private final Provider<TokenManager> accountStoreProvider;

    private final Provider<CrashReporter> signingProvider;

    /**
     * Gives the base URL that the new factory starts with.
     */
    private final Provider<String> baseUrlProvider;

    public ApiFactoryProvider(Provider<Application> applicationProvider,
                              Provider<RemoteConfig> baseUrlStoreProvider,
                              Provider<TokenManager> accountStoreProvider,
                              Provider<CrashReporter> signingProvider,
                              Provider<String> baseUrlProvider) {
        this.applicationProvider = applicationProvider;
        this.baseUrlStoreProvider = baseUrlStoreProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.signingProvider = signingProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    /**
     * Static entry point that only forwards its arguments to the constructor.
     */
    public static ApiFactoryProvider create(Provider<Application> applicationProvider,
                                            Provider<RemoteConfig> baseUrlStoreProvider,
                                            Provider<TokenManager> accountStoreProvider,
                                            Provider<CrashReporter> signingProvider,
                                            Provider<String> baseUrlProvider) {

        return new ApiFactoryProvider(applicationProvider,
                baseUrlStoreProvider,
                accountStoreProvider,
                signingProvider,
                baseUrlProvider);
    }

    @Override
    public ApiFactory get() {
        // Each call constructs a new ApiFactory, which replaces the static instance and registers
        // itself on the event bus. The argument order must match the ApiFactory constructor, which
        // takes the RemoteConfig second and the base URL string last.
        return new ApiFactory(
                applicationProvider.get(),
                baseUrlStoreProvider.get(),
                accountStoreProvider.get(),
                signingProvider.get(),
                baseUrlProvider.get());
    }
}
