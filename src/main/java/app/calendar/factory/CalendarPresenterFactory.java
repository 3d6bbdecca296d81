/*
 * Dagger factory that creates a new CalendarPresenter on every get(), passing in the current
 * ApiFactory and AccountManager from its two providers.
 */
package app.calendar.factory;

import app.account.AccountManager;
import app.http.ApiFactory;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CalendarPresenterFactory implements Factory<CalendarPresenter>
{
    private final Provider<ApiFactory> apiProvider;
    private final Provider<AccountManager> accountProvider;
    
    public CalendarPresenterFactory(final Provider<ApiFactory> apiProvider, final Provider<AccountManager> accountProvider) {
        this.apiProvider = apiProvider;
        this.accountProvider = accountProvider;
    }
    
    public static CalendarPresenterFactory create(final Provider<ApiFactory> apiProvider, final Provider<AccountManager> accountProvider) {
        return new CalendarPresenterFactory(apiProvider, accountProvider);
    }
    
    @Override
    public CalendarPresenter get() {
        // Both providers are asked on each call, not at construction, so whether instances are
        // shared depends on the providers.
        return new CalendarPresenter(this.apiProvider.get(), this.accountProvider.get());
    }
}
