package app.injection;

import analytics.AnalyticsTracker;
import appmodules.ApiModule;
import appmodules.ApplicationModule;
import appmodules.FeatureSubcomponent;
import co.lanrozo.module.homepage.repo.QuranStatisticRepository;
import com.google.common.collect.ImmutableMap;
import common.CommonModule;
import crash.CrashReporter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import helper.ActivityHelper;

import kotlin.coroutines.CoroutineContext;

import nativeinfo.NativeInfo2;
import navigation.NavigationHandler;
import network.NetworkConnectivity;
import subcomponents.HomeUvoiceActivitySubcomponent;
import subcomponents.PlaybackFullActivitySubcomponent;
import subcomponents.PlaybackStickyFragmentSubcomponent;
import ui.a_2;
import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import lorrevik.com.muslim.android.feature.BaseActivityMembersInjector;
import lorrevik.com.muslim.android.feature.BaseFragmentMembersInjector;
import lorrevik.com.muslim.android.feature.home.HomeNavigation;
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity;
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivityMembersInjector;
import lorrevik.com.muslim.android.feature.home.HomeViewModel;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragmentMembersInjector;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel;
import lorrevik.com.muslim.android.hybrid.HybridHost;
import lorrevik.com.muslim.android.hybrid.LorrevikBridge;
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol;
import app.di2.DataModule;
import app.di2.HomeModule;
import app.di2.HomeNavigationFactory;
import app.di2.HomeViewModelFactory;
import app.di2.HybridHostFactory;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import app.di2.PlaybackFullModule;
import app.di2.PlaybackStickyModule;
import app.di2.PlaybackStickyNavigationFactory;
import app.di2.PlaybackStickyViewModelFactory;
import app.di2.LorrevikBridgeFactory;
import app.di2.LorrevikWebProtocolFactory;

/**
 * Module instances are final and fixed for the component's lifetime, while provider fields are
 * assigned once during setup and then read by every subcomponent.
 */
public final class AppComponentImpl implements ActivityComponent {
    private a_2<PlaybackRepository> playbackRepositoryProvider;
    private a_2<QuranStatisticRepository> quranStatisticRepositoryProvider;
    private a_2<NetworkConnectivity> networkConnectivityProvider;
    private a_2<PlaybackSettings> playbackSettingsProvider;
    private a_2<String> stringProvider;
    private a_2<NavigationHandler> navigationHandlerProvider;
    private a_2<NativeInfo2> nativeInfoProvider;
    private a_2<CrashReporter> crashReporterProvider;
    private a_2<FeatureSubcomponent.Factory> featureSubcomponentFactoryProvider;
    private a_2<ActivityHelper> activityHelperProvider;
    private a_2<AnalyticsTracker> analyticsTrackerProvider;
    private a_2<CoroutineContext> coroutineContextProvider;
    private final CommonModule commonModule;
    private final ApplicationModule applicationModule;
    private final ApiModule apiModule;
    private final MediaModule mediaModule;
    private final NetworkModule networkModule;
    private final DataModule dataModule;

    private final class PlaybackFullActivitySubcomponentImpl implements PlaybackFullActivitySubcomponent {
        private a_2<PlaybackStickyFragmentSubcomponent.Factory> playbackStickyFragmentSubcomponentFactoryProvider;
        private a_2<PlaybackFullViewModel> playbackFullViewModelProvider;

        @Override
        public void inject(PlaybackFullActivity activity) {
            // This delegates to the private member injection so the public entry point stays a
            // single call.
            injectPlaybackFullActivity(activity);
        }

        private final class PlaybackStickyFragmentSubcomponentImpl implements PlaybackStickyFragmentSubcomponent {
            private a_2<PlaybackStickyViewModel> playbackStickyViewModelProvider;
            private final PlaybackStickyModule playbackStickyModule;

            /**
             * Members are set in a fixed order: the child injector first, then the view model,
             * navigation and tracker.
             */
            private PlaybackStickyFragment injectPlaybackStickyFragment(PlaybackStickyFragment fragment) {
                // The child injector comes from the enclosing activity subcomponent, so fragments
                // nested in this fragment resolve against the activity's graph.
                dagger.android.support.e_2.a(fragment, PlaybackFullActivitySubcomponentImpl.this.playbackFullDispatchingInjector());
                // The view model is the memoized per-fragment instance, not a fresh one on each
                // inject call.
                BaseFragmentMembersInjector.injectViewModel(fragment, playbackStickyViewModelProvider.get());
                PlaybackStickyFragmentMembersInjector.injectNavigation(fragment, PlaybackStickyNavigationFactory.provideNavigation(playbackStickyModule));
                // The tracker is taken from the application-level provider, so every fragment
                // shares whatever that provider returns.
                PlaybackStickyFragmentMembersInjector.injectAnalyticsTracker(fragment, AppComponentImpl.this.analyticsTrackerProvider.get());
                return fragment;
            }

            /**
             * The module is stored before the providers are initialized, because injection later
             * reads it again to provide navigation.
             */
            private PlaybackStickyFragmentSubcomponentImpl(PlaybackStickyModule module, PlaybackStickyFragment fragment) {
                playbackStickyModule = module;
                initializePlaybackSticky(module, fragment);
            }

            private void initializePlaybackSticky(PlaybackStickyModule module, PlaybackStickyFragment fragment) {
                // DoubleCheck keeps one sticky view model per fragment subcomponent, so repeated
                // gets during injection return the same instance.
                playbackStickyViewModelProvider = DoubleCheck.provider(PlaybackStickyViewModelFactory.create(module, AppComponentImpl.this.networkConnectivityProvider, AppComponentImpl.this.analyticsTrackerProvider, AppComponentImpl.this.coroutineContextProvider, AppComponentImpl.this.playbackRepositoryProvider, AppComponentImpl.this.playbackSettingsProvider));
            }

            @Override
            public void inject(PlaybackStickyFragment fragment) {
                // This delegates to the private member injection; the returned fragment is
                // discarded.
                injectPlaybackStickyFragment(fragment);
            }
        }

        private final class PlaybackStickyFragmentSubcomponentFactory implements PlaybackStickyFragmentSubcomponent.Factory {
            @Override
            public PlaybackStickyFragmentSubcomponent create(PlaybackStickyFragment fragment) {
                // A null fragment fails here with an exception before any subcomponent or module
                // is created.
                Preconditions.checkNotNull(fragment);
                // A new module is made for every fragment, so navigation and view model state
                // never carry over between fragments.
                return new PlaybackStickyFragmentSubcomponentImpl(new PlaybackStickyModule(), fragment);
            }
        }
    }

    private final class PlaybackFullActivitySubcomponentFactory implements PlaybackFullActivitySubcomponent.Factory {
        @Override
        public PlaybackFullActivitySubcomponent create(PlaybackFullActivity activity) {
            // A null activity fails here with an exception before any subcomponent is built.
            Preconditions.checkNotNull(activity);
            // Every activity gets its own module and subcomponent; nothing created here is shared
            // between two activity instances.
            return new PlaybackFullActivitySubcomponentImpl(new PlaybackFullModule(), activity);
        }
    }

    private final class HomeLorrevikActivitySubcomponentImpl implements HomeUvoiceActivitySubcomponent {
        private a_2<PlaybackStickyFragmentSubcomponent.Factory> playbackStickyFragmentSubcomponentFactoryProvider;
        private a_2<HomeViewModel> homeViewModelProvider;
        private a_2<HomeNavigation> homeNavigationProvider;
        private a_2<HybridHost> hybridHostProvider;
        private a_2<LorrevikBridge> lorrevikBridgeProvider;
        private a_2<LorrevikWebProtocol> lorrevikWebProtocolProvider;

        private void initializeHome(HomeModule homeModule, HomeLorrevikActivity activity) {
            // Each get returns a new factory; the factory keeps no state, so separate instances
            // behave alike.
            playbackStickyFragmentSubcomponentFactoryProvider = new a_2<PlaybackStickyFragmentSubcomponent.Factory>() {
                @Override
                public PlaybackStickyFragmentSubcomponent.Factory get() {
                    return new HomePlaybackStickyFragmentSubcomponentFactory();
                }
            };
            // The home view model is assigned first because the hybrid host below is built on this
            // same provider; moving this line after that chain would hand the host a null
            // provider.
            homeViewModelProvider = DoubleCheck.provider(HomeViewModelFactory.create(homeModule, AppComponentImpl.this.networkConnectivityProvider, AppComponentImpl.this.crashReporterProvider, AppComponentImpl.this.playbackSettingsProvider, AppComponentImpl.this.analyticsTrackerProvider, AppComponentImpl.this.activityHelperProvider,
                    AppComponentImpl.this.stringProvider, AppComponentImpl.this.coroutineContextProvider));
            homeNavigationProvider = DoubleCheck.provider(HomeNavigationFactory.create(homeModule, AppComponentImpl.this.navigationHandlerProvider));
            // The web protocol wraps the bridge, which wraps the hybrid host built on the home view model.
            lorrevikWebProtocolProvider = DoubleCheck.provider(LorrevikWebProtocolFactory.create(homeModule, lorrevikBridgeProvider = LorrevikBridgeFactory.create(homeModule, hybridHostProvider = HybridHostFactory.create(homeModule, homeViewModelProvider), AppComponentImpl.this.crashReporterProvider, AppComponentImpl.this.nativeInfoProvider)));
        }

        /**
         * The view model and navigation are memoized, so injecting the same subcomponent twice
         * supplies the same instances.
         */
        private HomeLorrevikActivity injectHomeLorrevikActivity(HomeLorrevikActivity activity) {
            // The activity's injector is rebuilt on each call and is not cached in this
            // subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, homeDispatchingInjector());
            BaseActivityMembersInjector.injectViewModel(activity, homeViewModelProvider.get());
            BaseActivityMembersInjector.injectCrashReporter(activity, AppComponentImpl.this.crashReporterProvider.get());
            // The helper comes from the enclosing component's method rather than its provider
            // field.
            BaseActivityMembersInjector.injectActivityHelper(activity, AppComponentImpl.this.activityHelper());
            HomeLorrevikActivityMembersInjector.injectNavigation(activity, homeNavigationProvider.get());
            // Getting the protocol here first builds the bridge and hybrid host, which reuse the
            // view model already set above.
            HomeLorrevikActivityMembersInjector.injectWebProtocol(activity, lorrevikWebProtocolProvider.get());
            return activity;
        }

        /**
         * All providers are wired in the constructor, so inject can run right after creation.
         */
        private HomeLorrevikActivitySubcomponentImpl(HomeModule homeModule, HomeLorrevikActivity activity) {
            initializeHome(homeModule, activity);
        }

        private DispatchingAndroidInjector<Object> homeDispatchingInjector() {
            // The map keyed by string is empty; lookups resolve only through the class-keyed
            // factories.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), ImmutableMap.of());
        }
    }
}
