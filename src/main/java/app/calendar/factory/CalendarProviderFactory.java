/*
 * Dagger factory whose get() asks the provider for a CalendarPresenter and wraps it in a new
 * BaseListPresenter each time. Whether the presenter is shared depends on that provider.
 */
package app.calendar.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CalendarProviderFactory implements Factory<BaseListPresenter>
{
    private final Provider<CalendarPresenter> provider;
    
    public CalendarProviderFactory(final Provider<CalendarPresenter> provider) {
        this.provider = provider;
    }
    
    public static CalendarProviderFactory create(final Provider<CalendarPresenter> provider) {
        return new CalendarProviderFactory(provider);
    }
    
    @Override
    public BaseListPresenter get() {
        return new BaseListPresenter(this.provider.get());
    }
}
