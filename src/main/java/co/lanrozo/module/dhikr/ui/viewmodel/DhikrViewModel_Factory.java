/*
 * Builds a new DhikrViewModel on every get call, passing it whatever storage the single provider
 * returns at that moment; create only wraps the constructor.
 */
package co.lanrozo.module.dhikr.ui.viewmodel;

import dagger.internal.Factory;

import dhikr.DhikrStorage;

import javax.inject.Provider;

public final class DhikrViewModel_Factory implements Factory<DhikrViewModel> {
    private final Provider<DhikrStorage> provider;

    public DhikrViewModel_Factory(Provider<DhikrStorage> provider) {
        this.provider = provider;
    }

    public static DhikrViewModel_Factory create(Provider<DhikrStorage> provider) {
        return new DhikrViewModel_Factory(provider);
    }

    @Override
    public DhikrViewModel get() {
        return new DhikrViewModel(this.provider.get());
    }
}
