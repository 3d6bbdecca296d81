/*
 * Dagger factory that makes a TokenManager from the AppSession provider, building a new one on
 * every get().
 */
package app.account;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class TokenManagerFactory implements Factory<TokenManager>
{
    private final Provider<AppSession> prefsProvider;

    public TokenManagerFactory(Provider<AppSession> prefsProvider)
    {
        this.prefsProvider = prefsProvider;
    }

    public static TokenManagerFactory create(Provider<AppSession> prefsProvider)
    {
        return new TokenManagerFactory(prefsProvider);
    }

    @Override
    public TokenManager get()
    {
        // Each new TokenManager registers itself on the EventBus in its constructor.
        return new TokenManager(prefsProvider.get());
    }
}
