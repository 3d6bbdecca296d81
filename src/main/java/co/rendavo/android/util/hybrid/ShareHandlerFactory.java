/*
 * Dagger factory that builds a fresh ShareHandler on every get() call, asking the injected
 * provider for a CrashReporter at that moment rather than once at construction.
 */
package co.rendavo.android.util.hybrid;

import dagger.internal.Factory;

import logging.CrashReporter;
import javax.inject.Provider;

public final class ShareHandlerFactory implements Factory<ShareHandler> {
    private final Provider<CrashReporter> provider;

    public ShareHandlerFactory(Provider<CrashReporter> provider) {
        this.provider = provider;
    }

    @Override
    public ShareHandler get() {
        return new ShareHandler(provider.get());
    }

    /**
     * Static entry point that generated injection code uses in place of the constructor.
     */
    public static ShareHandlerFactory create(Provider<CrashReporter> provider) {
        return new ShareHandlerFactory(provider);
    }
}
