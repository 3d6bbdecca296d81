/*
 * Injects the view model factory and the NativeInfo2 value into FavoritesDuasActivity through
 * BaseActivityInjector, because both fields live in the base activity type. The activity has no
 * injected fields of its own here, so every injectMembers call reads each of the two providers
 * exactly once.
 */
package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseActivityInjector;

import di.NativeInfo2;

import dagger.MembersInjector;

public final class FavoritesDuasActivity_MembersInjector implements MembersInjector<FavoritesDuasActivity> {
    private final javax.inject.Provider<NativeInfo2> nativeInfoProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public FavoritesDuasActivity_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider, javax.inject.Provider<NativeInfo2> provider2) {
        this.vmFactoryProvider = provider;
        this.nativeInfoProvider = provider2;
    }

    public void injectMembers(FavoritesDuasActivity instance) {
        // The factory provider comes first and NativeInfo2 second, matching the parameter order of
        // the constructor and create.
        BaseActivityInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
        BaseActivityInjector.injectNativeInfo(instance, this.nativeInfoProvider.get());
    }

    public static MembersInjector<FavoritesDuasActivity> create(javax.inject.Provider<ViewModelProvider.Factory> provider, javax.inject.Provider<NativeInfo2> provider2) {
        return new FavoritesDuasActivity_MembersInjector(provider, provider2);
    }
}
