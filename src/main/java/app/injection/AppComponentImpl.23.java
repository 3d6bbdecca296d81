package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.account.AccountManager;
import app.di.binding.PageFeaturesFactory;
import app.di.binding.ScreenSubcomponent;
import app.di.bindings.AppModule;
import app.di.bindings.BootReceiverSubcomponent;
import app.di.bindings.CategoryActivitySubcomponent;
import app.di.bindings.DiscoverActivitySubcomponent;
import app.di.bindings.FirebaseMessagingServiceSubcomponent;
import app.di.bindings.HelpWebviewActivitySubcomponent;
import app.di.bindings.LauncherActivitySubcomponent;
import app.di.bindings.MusicServiceSubcomponent;
import app.di.bindings.NewMusicServiceSubcomponent;
import app.di.bindings.PersonalFragmentLifecycleFactory;
import app.di.bindings.PersonalFragmentSubcomponent;
import app.di.bindings.PrayerTimesReceiverSubcomponent;
import app.di.bindings.QuranLoaderDependencyFactory;
import app.di.bindings.QuranModule;
import app.di.bindings.QuranModuleValueFactory;
import app.di.bindings.QuranNotificationReceiverSubcomponent;
import app.di.bindings.QuranPageModule;
import app.di.bindings.QuranPageModuleValueFactory;
import app.di.bindings.QuranPresenterDependencyFactory;
import app.di.bindings.QuranSourceNameFactory;
import app.di.bindings.TimeBroadCastServiceSubcomponent;
import app.di.bindings.TimeBroadcastReceiverSubcomponent;
import app.di.bindings.VerseActivitySubcomponent;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import app.viewmodel.factory.ViewModelFactory;
import boot.BootReceiverInjector;
import co.rendavo.android.AppContextProvider;
import co.rendavo.android.OracleFirebaseMessagingService;
import co.rendavo.android.OracleFirebaseMessagingServiceInjector;
import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.discover.DiscoverActivity;
import co.rendavo.android.module.discover.category.CategoryActivity;
import co.rendavo.android.module.discover.category.CategoryActivity_MembersInjector;
import co.rendavo.android.module.discover.category.CategoryAdapter;
import co.rendavo.android.module.discover.category.CategoryListAdapter;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.receiver.BootReceiver;
import co.rendavo.android.module.prayertime.receiver.PrayerTimesReceiver;
import co.rendavo.android.module.prayertime.receiver.PrayerTimesReceiverInjector;
import co.rendavo.android.module.prayertime.receiver.TimeBroadcastReceiver;
import co.rendavo.android.module.prayertime.receiver.TimeBroadcastReceiverInjector;
import co.rendavo.android.module.prayertime.service.TimeBroadCastService;
import co.rendavo.android.module.prayertime.service.TimeBroadCastServiceInjector;
import co.rendavo.android.module.prayertime.ui.activity.HelpWebviewActivity;
import co.rendavo.android.module.prayertime.ui.activity.HelpWebviewActivityInjector;
import co.rendavo.android.module.profile.ui.development.personal.PersonalFragment;
import co.rendavo.android.module.profile.ui.development.personal.PersonalFragmentMembersInjector;
import co.rendavo.android.module.quran.activity.VerseActivity;
import co.rendavo.android.module.quran.activity.VerseActivityInjector;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.module.quran.model.repository.WordRepo;
import co.rendavo.android.module.quran.notification.QuranNotificationManager;
import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl;
import co.rendavo.android.module.quran.notification.QuranNotificationReceiver;
import co.rendavo.android.module.quran.notification.QuranNotificationReceiverInjector;
import co.rendavo.android.player.MusicService;
import co.rendavo.android.player.MusicServiceInjector;
import co.rendavo.android.player.NewMusicService;
import co.rendavo.android.player.NewMusicServiceInjector;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.player.PlayListManager;
import co.rendavo.android.router.RouterManager;
import co.rendavo.android.router.RouterManagerImpl;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.UrlUtils;
import co.lanrozo.module.LauncherActivity;
import co.lanrozo.module.LauncherActivityInjector;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.detail.data.QuranPageDataSource;
import co.lanrozo.module.quran.detail.data.QuranPageDataSourceFactory;
import co.lanrozo.module.quran.detail.ui.QuranPageFragment;
import co.lanrozo.module.quran.detail.ui.QuranPageFragmentInjector;
import co.lanrozo.module.quran.detail.ui.QuranPagePresenter;
import co.lanrozo.module.quran.detail.ui.helpers.QuranPageLoader;
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo;
import co.lanrozo.module.quran.share.data.QuranShareApiSource;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel;
import com.google.common.collect.ImmutableSet;
import core.CoreModule;
import crash.CrashReporter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import discover.DiscoverActivityInjector;
import java.util.Set;
import lifecycle.LifecycleProvider;
import pagedata.PageDataLoader;
import pagedata.PageDataLoaderFactory;
import personal.presenter.PersonalPresenter;
import personal.presenter.PersonalPresenterFactory;
import personal.presenter.PersonalPresenterInjector;
import prefs.PrayerPrefs;
import quran.PageFeature;
import quran.PageStore;
import quran.QuranFileUtils;
import quranpage.QuranPageRepository;
import quranpage.QuranPageRepositoryFactory;
import ui.Provider;
import word.WordHelper;

/*
 * Generated injection component: the nested subcomponent and factory classes that inject
 * Android components, and the Quran page component wiring.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<DiscoverRepo> discoverRepoProvider;
    private Provider<RemoteConfig> remoteConfigProvider;
    private Provider<QAViewModel> qaViewModelProvider;
    private Provider<PostRepo> postRepoProvider;
    private Provider<PageStore> pageStoreProvider;
    private Provider<CommentRepo> commentRepoProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<CommonTabTypeViewModel> commonTabTypeViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<CardRepo> cardRepoProvider;
    private Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider;
    private Provider<HomeRepo> homeRepoProvider;
    private Provider<QuranFileUtils> quranFileUtilsProvider;
    private Provider<PlayListManager> playListManagerProvider;
    private Provider<NewPlayListManager> newPlayListManagerProvider;
    private Provider<BlessingCardPreviewVewModel> blessingCardPreviewViewModelProvider;
    private Provider<ScreenSubcomponent.Factory> screenSubcomponentFactoryProvider;
    private Provider<BlessingCardListViewModel> blessingCardListViewModelProvider;
    private Provider<QuranDetailRepo> quranDetailRepoProvider;
    private Provider<QuranShareApiSource> quranShareApiSourceProvider;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<ProfileEditRepo> profileEditRepoProvider;
    private Provider<TimeBroadcastReceiverSubcomponent.Factory> timeBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<PrayerPrefs> prayerPrefsProvider;
    private Provider<RouterManagerImpl> routerManagerProvider;
    private Provider<PrayerTimesReceiverSubcomponent.Factory> prayerTimesReceiverSubcomponentFactoryProvider;
    private Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private Provider<UrlUtils> urlUtilsProvider;
    private Provider<BootReceiverSubcomponent.Factory> bootReceiverSubcomponentFactoryProvider;
    private Provider<AppContextProvider> appContextProvider;
    private Provider<QuranFavoriteRepo> quranFavoriteRepoProvider;
    private Provider<WordRepo> wordRepoProvider;
    private Provider<FriendsRepo> friendsRepoProvider;
    private Provider<QuranRepo> quranRepoProvider;
    private final CoreModule coreModule;
    private final AppModule appModule;
    private final DataModule dataModule;
    private final MediaModule mediaModule;
    private final NetworkModule networkModule;

    /**
     * Injects a VerseActivity with the base activity members first, then its own; the constructor
     * argument is not kept.
     */
    private final class VerseActivitySubcomponentImpl implements VerseActivitySubcomponent {
        private VerseActivity injectVerseActivity(VerseActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            // The notification helper is fetched from the outer component on each injection rather
            // than through a provider field.
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // A new WordHelper wraps the shared word repository for each activity injected.
            VerseActivityInjector.injectWordHelper(activity, wordHelper());
            VerseActivityInjector.injectPlayListManager(activity, (PlayListManager) AppComponentImpl.this.playListManagerProvider.get());
            VerseActivityInjector.injectRemoteConfig(activity,
                    (RemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            VerseActivityInjector.injectDiscoverRepo(activity, (DiscoverRepo) AppComponentImpl.this.discoverRepoProvider.get());
            VerseActivityInjector.injectAccountManager(activity, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
            VerseActivityInjector.injectQuranRepo(activity, (QuranRepo) AppComponentImpl.this.quranRepoProvider.get());
            VerseActivityInjector.injectCardRepo(activity, (CardRepo) AppComponentImpl.this.cardRepoProvider.get());
            return activity;
        }

        private VerseActivitySubcomponentImpl(VerseActivity activity) {}

        private WordHelper wordHelper() {
            return new WordHelper((WordRepo) AppComponentImpl.this.wordRepoProvider.get());
        }

        @Override
        public void inject(VerseActivity activity) {
            injectVerseActivity(activity);
        }
    }

    private final class VerseActivitySubcomponentFactory implements VerseActivitySubcomponent.Factory {
        @Override
        public VerseActivitySubcomponent create(VerseActivity activity) {
            // Null is rejected at creation so the subcomponent is never built for a missing
            // activity.
            Preconditions.checkNotNull(activity);
            return new VerseActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects a CategoryActivity with base members, a new adapter and the discover repository.
     */
    private final class CategoryActivitySubcomponentImpl implements CategoryActivitySubcomponent {
        private CategoryActivity injectCategoryActivity(CategoryActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // A new adapter is built per activity, while the repository passed to it and to the
            // activity comes from the same provider.
            CategoryActivity_MembersInjector.injectAdapter(activity, categoryAdapter());
            CategoryActivity_MembersInjector.injectRepo(activity, (DiscoverRepo) AppComponentImpl.this.discoverRepoProvider.get());
            return activity;
        }

        private CategoryActivitySubcomponentImpl(CategoryActivity activity) {}

        private CategoryAdapter categoryAdapter() {
            return new CategoryAdapter((DiscoverRepo) AppComponentImpl.this.discoverRepoProvider.get());
        }

        @Override
        public void inject(CategoryActivity activity) {
            injectCategoryActivity(activity);
        }
    }

    private final class CategoryActivitySubcomponentFactory implements CategoryActivitySubcomponent.Factory {
        @Override
        public CategoryActivitySubcomponent create(CategoryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CategoryActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects a DiscoverActivity with base members, a new list adapter, remote config and the
     * discover repository.
     */
    private final class DiscoverActivitySubcomponentImpl implements DiscoverActivitySubcomponent {
        private DiscoverActivity injectDiscoverActivity(DiscoverActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // The list adapter and the activity receive the discover repository from the same
            // provider.
            DiscoverActivityInjector.injectCategoryListAdapter(activity, categoryListAdapter());
            DiscoverActivityInjector.injectRemoteConfig(activity, (RemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            DiscoverActivityInjector.injectDiscoverRepo(activity, (DiscoverRepo) AppComponentImpl.this.discoverRepoProvider.get());
            return activity;
        }

        private DiscoverActivitySubcomponentImpl(DiscoverActivity activity) {}

        private CategoryListAdapter categoryListAdapter() {
            return new CategoryListAdapter((DiscoverRepo) AppComponentImpl.this.discoverRepoProvider.get());
        }

        @Override
        public void inject(DiscoverActivity activity) {
            injectDiscoverActivity(activity);
        }
    }

    private final class DiscoverActivitySubcomponentFactory implements DiscoverActivitySubcomponent.Factory {
        @Override
        public DiscoverActivitySubcomponent create(DiscoverActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DiscoverActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects the launcher activity with base members plus prayer time, session, URL and content
     * dependencies.
     */
    private final class LauncherActivitySubcomponentImpl implements LauncherActivitySubcomponent {
        private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            LauncherActivityInjector.injectPrayerTimeManager(activity, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            LauncherActivityInjector.injectAppContextProvider(activity, (AppContextProvider) AppComponentImpl.this.appContextProvider.get());
            LauncherActivityInjector.injectRemoteConfig(activity, (RemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            // A fresh value from analyticsTracker() is injected on each call rather than one held
            // in a provider field.
            LauncherActivityInjector.injectAppSession(activity, AppComponentImpl.this.analyticsTracker());
            LauncherActivityInjector.injectUrlUtils(activity, (UrlUtils) AppComponentImpl.this.urlUtilsProvider.get());
            LauncherActivityInjector.injectHomeRepo(activity, (HomeRepo) AppComponentImpl.this.homeRepoProvider.get());
            LauncherActivityInjector.injectPostRepo(activity, (PostRepo) AppComponentImpl.this.postRepoProvider.get());
            // The router manager and view model factory are injected twice, once through the base
            // injector and again through the launcher injector; both draw from the same providers.
            LauncherActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            LauncherActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            return activity;
        }

        private LauncherActivitySubcomponentImpl(LauncherActivity activity) {}

        @Override
        public void inject(LauncherActivity activity) {
            injectLauncherActivity(activity);
        }
    }

    private final class LauncherActivitySubcomponentFactory implements LauncherActivitySubcomponent.Factory {
        @Override
        public LauncherActivitySubcomponent create(LauncherActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LauncherActivitySubcomponentImpl(activity);
        }
    }

    private final class PersonalFragmentSubcomponentImpl implements PersonalFragmentSubcomponent {
        /**
         * Unlike the other subcomponents, this one keeps the instance it was created with, because
         * the presenter and lifecycle depend on it.
         */
        private final PersonalFragment fragment;

        private PersonalFragmentSubcomponentImpl(PersonalFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A new presenter is created on each call and then member-injected before it is returned,
         * so the fragment never receives one without its delegate set.
         */
        private PersonalPresenter personalPresenter() {
            // The presenter is constructed with the same fragment this subcomponent was created
            // for, so a subcomponent must not be reused to inject a different fragment.
            return injectPersonalPresenter(PersonalPresenterFactory.newInstance(fragment, lifecycleProvider(), (AccountManager) AppComponentImpl.this.accountManagerProvider.get(), (FriendsRepo) AppComponentImpl.this.friendsRepoProvider.get(),
                    (ProfileEditRepo) AppComponentImpl.this.profileEditRepoProvider.get(), (PostRepo) AppComponentImpl.this.postRepoProvider.get()));
        }

        private LifecycleProvider<ScreenEvent> lifecycleProvider() {
            // The lifecycle is derived from the stored fragment each time, not cached, so each
            // presenter gets its own provider.
            return PersonalFragmentLifecycleFactory.proxyProvideLifecycle(fragment);
        }

        private PersonalPresenter injectPersonalPresenter(PersonalPresenter presenter) {
            PersonalPresenterInjector.injectPersonalDelegate(presenter, AppComponentImpl.this.personalDelegate());
            return presenter;
        }

        private PersonalFragment injectPersonalFragment(PersonalFragment fragment) {
            PersonalFragmentMembersInjector.injectPresenter(fragment, personalPresenter());
            return fragment;
        }

        @Override
        public void inject(PersonalFragment fragment) {
            injectPersonalFragment(fragment);
        }
    }

    private final class PersonalFragmentSubcomponentFactory implements PersonalFragmentSubcomponent.Factory {
        @Override
        public PersonalFragmentSubcomponent create(PersonalFragment fragment) {
            // A null fragment fails here; otherwise it would only fail later when the presenter is
            // built with it.
            Preconditions.checkNotNull(fragment);
            return new PersonalFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injects a HelpWebviewActivity with base members and the account manager.
     */
    private final class HelpWebviewSubcomponentImpl implements HelpWebviewActivitySubcomponent {
        private HelpWebviewActivity injectHelpWebviewActivity(HelpWebviewActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            HelpWebviewActivityInjector.injectAccountManager(activity, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
            return activity;
        }

        private HelpWebviewSubcomponentImpl(HelpWebviewActivity activity) {}

        @Override
        public void inject(HelpWebviewActivity activity) {
            injectHelpWebviewActivity(activity);
        }
    }

    private final class HelpWebviewSubcomponentFactory implements HelpWebviewActivitySubcomponent.Factory {
        @Override
        public HelpWebviewActivitySubcomponent create(HelpWebviewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HelpWebviewSubcomponentImpl(activity);
        }
    }

    /**
     * Injects the messaging service with the friends repository, prayer time manager and a session
     * tracker value.
     */
    private final class FirebaseServiceSubcomponentImpl implements FirebaseMessagingServiceSubcomponent {
        private OracleFirebaseMessagingService injectFirebaseService(OracleFirebaseMessagingService service) {
            OracleFirebaseMessagingServiceInjector.injectFriendsRepo(service, (FriendsRepo) AppComponentImpl.this.friendsRepoProvider.get());
            OracleFirebaseMessagingServiceInjector.injectPrayerTimeManager(service, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            OracleFirebaseMessagingServiceInjector.injectAppSession(service, AppComponentImpl.this.analyticsTracker());
            return service;
        }

        private FirebaseServiceSubcomponentImpl(OracleFirebaseMessagingService service) {}

        @Override
        public void inject(OracleFirebaseMessagingService service) {
            injectFirebaseService(service);
        }
    }

    private final class FirebaseServiceSubcomponentFactory implements FirebaseMessagingServiceSubcomponent.Factory {
        @Override
        public FirebaseMessagingServiceSubcomponent create(OracleFirebaseMessagingService service) {
            Preconditions.checkNotNull(service);
            return new FirebaseServiceSubcomponentImpl(service);
        }
    }

    /**
     * Injects the time broadcast service with the prayer time manager only.
     */
    private final class TimeBroadCastServiceSubcomponentImpl implements TimeBroadCastServiceSubcomponent {
        private TimeBroadCastServiceSubcomponentImpl(TimeBroadCastService service) {}

        private TimeBroadCastService injectTimeBroadCastService(TimeBroadCastService service) {
            TimeBroadCastServiceInjector.injectPrayerTimeManager(service, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            return service;
        }

        @Override
        public void inject(TimeBroadCastService service) {
            injectTimeBroadCastService(service);
        }
    }

    private final class TimeBroadCastServiceSubcomponentFactory implements TimeBroadCastServiceSubcomponent.Factory {
        @Override
        public TimeBroadCastServiceSubcomponent create(TimeBroadCastService service) {
            Preconditions.checkNotNull(service);
            return new TimeBroadCastServiceSubcomponentImpl(service);
        }
    }

    /**
     * NewMusicService receives NewPlayListManager, while MusicService below receives
     * PlayListManager; the two services draw from different play list providers.
     */
    private final class NewMusicServiceSubcomponentImpl implements NewMusicServiceSubcomponent {
        private NewMusicService injectNewMusicService(NewMusicService service) {
            NewMusicServiceInjector.injectAccountManager(service, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
            NewMusicServiceInjector.injectPlayListManager(service, (NewPlayListManager) AppComponentImpl.this.newPlayListManagerProvider.get());
            return service;
        }

        private NewMusicServiceSubcomponentImpl(NewMusicService service) {}

        @Override
        public void inject(NewMusicService service) {
            injectNewMusicService(service);
        }
    }

    private final class NewMusicServiceSubcomponentFactory implements NewMusicServiceSubcomponent.Factory {
        @Override
        public NewMusicServiceSubcomponent create(NewMusicService service) {
            Preconditions.checkNotNull(service);
            return new NewMusicServiceSubcomponentImpl(service);
        }
    }

    private final class MusicServiceSubcomponentImpl implements MusicServiceSubcomponent {
        private MusicService injectMusicService(MusicService service) {
            MusicServiceInjector.injectAccountManager(service, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
            MusicServiceInjector.injectPlayListManager(service, (PlayListManager) AppComponentImpl.this.playListManagerProvider.get());
            return service;
        }

        private MusicServiceSubcomponentImpl(MusicService service) {}

        @Override
        public void inject(MusicService service) {
            injectMusicService(service);
        }
    }

    private final class MusicServiceSubcomponentFactory implements MusicServiceSubcomponent.Factory {
        @Override
        public MusicServiceSubcomponent create(MusicService service) {
            Preconditions.checkNotNull(service);
            return new MusicServiceSubcomponentImpl(service);
        }
    }

    /**
     * Injects the notification receiver with the notification manager and crash reporter.
     */
    private final class QuranNotificationReceiverSubcomponentImpl implements QuranNotificationReceiverSubcomponent {
        private QuranNotificationReceiver injectQuranNotificationReceiver(QuranNotificationReceiver receiver) {
            QuranNotificationReceiverInjector.injectNotificationManager(receiver,
                    (QuranNotificationManager) AppComponentImpl.this.quranNotificationManagerProvider.get());
            QuranNotificationReceiverInjector.injectCrashReporter(receiver, (CrashReporter) AppComponentImpl.this.crashReporterProvider.get());
            return receiver;
        }

        private QuranNotificationReceiverSubcomponentImpl(QuranNotificationReceiver receiver) {}

        @Override
        public void inject(QuranNotificationReceiver receiver) {
            injectQuranNotificationReceiver(receiver);
        }
    }

    private final class QuranNotificationReceiverSubcomponentFactory implements QuranNotificationReceiverSubcomponent.Factory {
        @Override
        public QuranNotificationReceiverSubcomponent create(QuranNotificationReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new QuranNotificationReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects the boot receiver with the prayer time manager and remote config.
     */
    private final class BootReceiverSubcomponentImpl implements BootReceiverSubcomponent {
        private BootReceiver injectBootReceiver(BootReceiver receiver) {
            BootReceiverInjector.injectPrayerTimeManager(receiver, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            BootReceiverInjector.injectRemoteConfig(receiver, (RemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            return receiver;
        }

        private BootReceiverSubcomponentImpl(BootReceiver receiver) {}

        @Override
        public void inject(BootReceiver receiver) {
            injectBootReceiver(receiver);
        }
    }

    private final class BootReceiverSubcomponentFactory implements BootReceiverSubcomponent.Factory {
        @Override
        public BootReceiverSubcomponent create(BootReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new BootReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects the prayer times receiver with the prayer time manager only.
     */
    private final class PrayerTimesReceiverSubcomponentImpl implements PrayerTimesReceiverSubcomponent {
        private PrayerTimesReceiverSubcomponentImpl(PrayerTimesReceiver receiver) {}

        private PrayerTimesReceiver injectPrayerTimesReceiver(PrayerTimesReceiver receiver) {
            PrayerTimesReceiverInjector.injectPrayerTimeManager(receiver, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            return receiver;
        }

        @Override
        public void inject(PrayerTimesReceiver receiver) {
            injectPrayerTimesReceiver(receiver);
        }
    }

    private final class PrayerTimesReceiverSubcomponentFactory implements PrayerTimesReceiverSubcomponent.Factory {
        @Override
        public PrayerTimesReceiverSubcomponent create(PrayerTimesReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new PrayerTimesReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects the time broadcast receiver with the prayer time manager and prayer preferences.
     */
    private final class TimeBroadcastReceiverSubcomponentImpl implements TimeBroadcastReceiverSubcomponent {
        private TimeBroadcastReceiver injectTimeBroadcastReceiver(TimeBroadcastReceiver receiver) {
            TimeBroadcastReceiverInjector.injectPrayerTimeManager(receiver, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            TimeBroadcastReceiverInjector.injectPrayerPrefs(receiver, (PrayerPrefs) AppComponentImpl.this.prayerPrefsProvider.get());
            return receiver;
        }

        private TimeBroadcastReceiverSubcomponentImpl(TimeBroadcastReceiver receiver) {}

        @Override
        public void inject(TimeBroadcastReceiver receiver) {
            injectTimeBroadcastReceiver(receiver);
        }
    }

    private final class TimeBroadcastReceiverSubcomponentFactory implements TimeBroadcastReceiverSubcomponent.Factory {
        @Override
        public TimeBroadcastReceiverSubcomponent create(TimeBroadcastReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new TimeBroadcastReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Holds one QuranModule and hands out builders; every page component created through it shares
     * that module, while each component takes its own QuranPageModule.
     */
    private final class QuranPageComponentFactoryImpl implements QuranPageComponentFactory {
        private final QuranModule pageModule;

        private QuranPageComponentFactoryImpl(QuranModule module) {
            this.pageModule = module;
        }

        private String getQuranSourceName() {
            // Each call goes back to the module and the share data holder rather than storing the
            // name, so a change in what either returns is seen by the next data source or loader
            // created.
            return QuranSourceNameFactory.provideSourceName(pageModule, AppComponentImpl.this.quranShareDataHolder());
        }

        @Override
        public QuranPageComponent.Builder quranPageComponentBuilder() {
            return new QuranPageComponentBuilder();
        }

        /**
         * A fresh builder is made per call, so a module set on one builder never leaks into
         * another component.
         */
        private final class QuranPageComponentBuilder implements QuranPageComponent.Builder {
            private QuranPageModule quranPageModule;

            @Override
            public QuranPageComponent build() {
                // build() throws if quranPageModule(...) was never called, so callers must always
                // supply the page module before building.
                Preconditions.checkBuilderRequirement(quranPageModule, QuranPageModule.class);
                return new QuranPageComponentImpl(quranPageModule);
            }

            @Override
            public QuranPageComponentBuilder quranPageModule(QuranPageModule quranPageModule) {
                // A null module is rejected here rather than at build(), so the failure points at
                // the caller that passed it.
                this.quranPageModule = Preconditions.checkNotNull(quranPageModule);
                return this;
            }
        }

        /**
         * One instance per built component; the repository provider lives here, so the memoized
         * repository is shared only within this component, not across components.
         */
        private final class QuranPageComponentImpl implements QuranPageComponent {
            private Provider<QuranPageRepository> quranPageRepositoryProvider;
            private final QuranPageModule quranPageModule;

            private QuranPageFragment injectQuranPageFragment(QuranPageFragment instance) {
                // The page store and the local repo below both come from quranDataLocalSource(),
                // so the fragment and its local repo read from the same kind of source.
                QuranPageFragmentInjector.injectPageStore(instance, AppComponentImpl.this.quranDataLocalSource());
                QuranPageFragmentInjector.injectPresenterDependency(instance, QuranPresenterDependencyFactory.provide(AppComponentImpl.this.appModule));
                QuranPageFragmentInjector.injectLocalRepo(instance, getQuranDetailDataSource());
                // Each injection builds a new presenter, with its own page loader and data source,
                // unlike the page repository, which is shared through the memoized provider.
                QuranPageFragmentInjector.injectPresenter(instance, createQuranPagePresenter());
                QuranPageFragmentInjector.injectPageRepository(instance, quranPageRepositoryProvider.get());
                QuranPageFragmentInjector.injectPageManager(instance, AppComponentImpl.this.quranShareDataHolder());
                // The module value comes from the factory's QuranModule, while the presenter's
                // value comes from the per-component QuranPageModule; the two modules are separate
                // inputs and are not interchangeable.
                QuranPageFragmentInjector.injectModuleValue(instance, QuranModuleValueFactory.provide(QuranPageComponentFactoryImpl.this.pageModule));
                QuranPageFragmentInjector.injectPageFeatures(instance, getQuranSupportSet());
                return instance;
            }

            private QuranPageComponentImpl(QuranPageModule quranPageModule) {
                this.quranPageModule = quranPageModule;
                // The repository provider must be set before any injection runs, because
                // injectQuranPageFragment reads quranPageRepositoryProvider and would hit a null
                // field if this call were moved or dropped.
                initializeQuranPageModule(quranPageModule);
            }

            private QuranPageDataSource getQuranPageDataSource() {
                // The source name is recomputed on every call from the outer factory's
                // QuranModule, so all page components built from one factory see the same module
                // but not a cached string.
                return QuranPageDataSourceFactory.newInstance(QuranLoaderDependencyFactory.provide(AppComponentImpl.this.appModule), QuranPageComponentFactoryImpl.this.getQuranSourceName(), AppComponentImpl.this.quranDataDependencies());
            }

            private PageDataLoader getQuranPageLoaderProvider() {
                return PageDataLoaderFactory.newInstance(getQuranPageDataSource());
            }

            private QuranDetailLocalRepo getQuranDetailDataSource() {
                return new QuranDetailLocalRepo(AppComponentImpl.this.quranDataLocalSource());
            }

            private QuranPageLoader createQuranPageLoader() {
                return new QuranPageLoader(QuranLoaderDependencyFactory.provide(AppComponentImpl.this.appModule), AppComponentImpl.this.commentRepositoryProvider(), QuranPageComponentFactoryImpl.this.getQuranSourceName(), AppComponentImpl.this.quranShareDataHolder(),
                        AppComponentImpl.this.quranDataDependencies());
            }

            private QuranPagePresenter createQuranPagePresenter() {
                // The presenter gets two loaders: a PageDataLoader wrapping a QuranPageDataSource,
                // and a separate QuranPageLoader; both are built fresh here and neither is shared
                // with other fragments.
                return new QuranPagePresenter((QuranDetailRepo) AppComponentImpl.this.quranDetailRepoProvider.get(),
                        (QuranFavoriteRepo) AppComponentImpl.this.quranFavoriteRepoProvider.get(), getQuranPageLoaderProvider(), QuranPresenterDependencyFactory.provide(AppComponentImpl.this.appModule), createQuranPageLoader(), QuranPageModuleValueFactory.provide(quranPageModule));
            }

            private Set<PageFeature> getQuranSupportSet() {
                // The features are copied into an ImmutableSet, so the fragment cannot change the
                // set it receives, and a duplicate feature from the provider appears only once.
                return ImmutableSet.copyOf(PageFeaturesFactory.provideFeatures());
            }

            private void initializeQuranPageModule(QuranPageModule quranPageModule) {
                // DoubleCheck memoizes the repository, so every fragment injected by this page
                // component shares one QuranPageRepository; the page store and file utils
                // providers are passed as providers, not resolved values, so they are only read
                // when the repository is first requested.
                this.quranPageRepositoryProvider = DoubleCheck.provider(QuranPageRepositoryFactory.create(AppComponentImpl.this.pageStoreProvider, AppComponentImpl.this.quranFileUtilsProvider));
            }

            @Override
            public void inject(QuranPageFragment instance) {
                injectQuranPageFragment(instance);
            }
        }
    }
}
