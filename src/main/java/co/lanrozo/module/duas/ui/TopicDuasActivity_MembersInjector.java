package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseActivityInjector;

import di.NativeInfo2;

import yh.a_2;

/**
 * Injects the view model factory and native info into the topic activity through the base
 * activity's injector.
 */
public final class TopicDuasActivity_MembersInjector implements a_2<TopicDuasActivity> {
    private final ui.a_2<NativeInfo2> nativeInfoProvider;
    private final ui.a_2<ViewModelProvider.Factory> vmFactoryProvider;

    /**
     * The first argument is the view model factory and the second is native info; create uses the
     * same order.
     */
    public TopicDuasActivity_MembersInjector(ui.a_2<ViewModelProvider.Factory> provider, ui.a_2<NativeInfo2> provider2) {
        this.vmFactoryProvider = provider;
        this.nativeInfoProvider = provider2;
    }

    public void injectMembers(TopicDuasActivity instance) {
        BaseActivityInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
        BaseActivityInjector.injectNativeInfo(instance, this.nativeInfoProvider.get());
    }

    public static a_2<TopicDuasActivity> create(ui.a_2<ViewModelProvider.Factory> provider, ui.a_2<NativeInfo2> provider2) {
        return new TopicDuasActivity_MembersInjector(provider, provider2);
    }
}
