package app.injection;

import android.app.Application;
import android.content.Context;
import android.view.Display;

import binding.AppFragmentSubcomponentBuilder;
import app.di.binding.BlessingCardSheetInjector;
import binding.CardListSubcomponentBuilder;
import binding.DatabaseModule;
import binding.DatabaseModule_ProvideCardDaoFactory;
import binding.DatabaseModule_ProvideLikeDaoFactory;
import binding.DatabaseModule_ProvideUserEntityDaoFactory;
import binding.FeedSubcomponentBuilder;
import app.di.binding.HomeContentFragmentInjector;
import binding.HomeFragmentSubcomponentBuilder;
import app.di.binding.HomePageFragmentInjector;
import app.di.binding.ImagePreviewActivityInjector;
import app.di.binding.InterstitialLoadingActivityInjector;
import app.di.binding.LiveCloseDetailFragmentInjector;
import binding.ListSubcomponentBuilder;
import binding.LoginSubcomponentBuilder;
import binding.MushafStyleModule_ProvideMadaniStyleFactory;
import app.di.binding.PlayRecordActivityInjector;
import binding.PostSubcomponentBuilder;
import app.di.binding.QaAnswerActivityInjector;
import app.di.binding.QrCodeDetailActivityInjector;
import app.di.binding.QrCodeImgSelectFragmentInjector;
import app.di.binding.QuranAudioRepeatFragmentInjector;
import app.di.binding.QuranDetailInjector;
import app.di.binding.QuranDetailListFragmentSubcomponent;
import app.di.binding.QuranSettingActivitySubcomponent;
import binding.ReminderSubcomponentBuilder;
import app.di.binding.SplashFragmentInjector;
import app.di.binding.TafsirTwoFragmentInjector;
import app.di.binding.UclassMeFragmentSubcomponent;
import app.di.binding.UclassMeInjector;
import app.di.binding.UclassPostDetailFragmentSubcomponent;
import app.di.binding.VideoDownloadDialogSubcomponent;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.OracleAnalytics_Factory;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.CardRepo_Factory;
import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.home.data.HomeRepo_Factory;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.web.WebNativeInfoProvider_Factory;
import co.rendavo.android.util.hybrid.ShareHandler;
import co.lanrozo.db.dao.UserEntityDao;
import co.lanrozo.module.bill.repo.PurchaseRepo;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import java.util.Map;

import app.db.FavoriteDao;

import mushaf.MushafSettings;

import okhttp3.a0_2;
import okhttp3.d0;

import podcast.PodcastPlayerInjector;

import retrofit2.Retrofit;

import lorrevik.com.muslim.android.data.db.AppDatabase;
import lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl;
import lorrevik.com.muslim.android.data.source.remote.RemoteData;

public final class AppComponentImpl implements ActivityComponent {
    private ui.a_2<SplashFragmentInjector.Factory> splashFragmentInjectorFactoryProvider;
    private ui.a_2<preferences.PodcastPreferences> podcastPreferencesProvider;
    private ui.a_2<InterstitialLoadingActivityInjector.Factory> interstitialLoadingActivityInjectorFactoryProvider;
    private ui.a_2<preferences.PlaybackPreferences> playbackPreferencesProvider;
    private ui.a_2<QrCodeImgSelectFragmentInjector.Factory> qrCodeImgSelectFragmentInjectorFactoryProvider;
    private ui.a_2<a0_2> requestInterceptorProvider;
    private ui.a_2<PlayRecordActivityInjector.Factory> playRecordActivityInjectorFactoryProvider;
    private ui.a_2<a0_2> networkInterceptorProvider;
    private ui.a_2<UclassMeFragmentSubcomponent.Factory> uclassMeFragmentSubcomponentFactoryProvider;
    private ui.a_2<d0> podcastHttpClientProvider;
    private ui.a_2<PostSubcomponentBuilder.Factory> postSubcomponentBuilderFactoryProvider;
    private ui.a_2<String> baseUrlProvider;
    private ui.a_2<PodcastPlayerInjector.Factory> podcastPlayerInjectorFactoryProvider;
    private ui.a_2<Retrofit> retrofitProvider;
    private ui.a_2<podcast.PodcastCategoryInjector.Factory> podcastCategoryInjectorFactoryProvider;
    private ui.a_2<lorrevik.com.muslim.android.data.source.remote.PodcastService> podcastServiceProvider;
    private ui.a_2<podcast.PodcastSearchInjector.Factory> podcastSearchInjectorFactoryProvider;
    private ui.a_2<network.NetworkMonitorImpl> networkMonitorImplProvider;
    private ui.a_2<podcastui.PodcastDetailInjector.Factory> podcastDetailInjectorFactoryProvider;
    private ui.a_2<network.NetworkMonitor> networkMonitorProvider;
    private ui.a_2<podcastui.PodcastFavoriteInjector.Factory> podcastFavoriteInjectorFactoryProvider;
    private ui.a_2<RemoteData> remoteDataProvider;
    private ui.a_2<podcastui.PodcastHomeInjector.Factory> podcastHomeInjectorFactoryProvider;
    private ui.a_2<AppDatabase> appDatabaseProvider;
    private ui.a_2<Application> applicationProvider;
    private ui.a_2<PodcastRepositoryImpl> podcastRepositoryImplProvider;
    private ui.a_2<account.AccountRepo> accountRepoProvider;
    private ui.a_2<lorrevik.com.muslim.android.data.repository.PodcastRepository> podcastRepositoryProvider;
    private ui.a_2<co.rendavo.android.util.AppEnvironment> appEnvironmentProvider;
    private ui.a_2<Map<String, mushaf.MushafStyle>> mushafStyleMapProvider;
    private ui.a_2<core.UserSettings> userSettingsProvider;
    private ui.a_2<MushafSettings> mushafSettingsProvider;
    private ui.a_2<report.ErrorReporter> errorReporterProvider;
    private ui.a_2<mushaf.MushafStyle> mushafStyleProvider;
    private ui.a_2<http.DefaultHttpEngine> defaultHttpEngineProvider;
    private ui.a_2<co.lanrozo.module.quran.detail.data.QuranPageRepo> quranPageRepoProvider;
    private ui.a_2<engine.HttpEngine> httpEngineProvider;
    private ui.a_2<mushaf.MushafPageLoader> mushafPageLoaderProvider;
    private ui.a_2<http.HttpClient> httpClientProvider;
    private ui.a_2<Display> displayProvider;
    private ui.a_2<app.http.ApiFactory> apiFactoryProvider;
    private ui.a_2<app.db.CardDao> cardDaoProvider;
    private ui.a_2<CardRepo> cardRepoProvider;
    private ui.a_2<HomeRepo> homeRepoProvider;
    private ui.a_2<HomeFragmentSubcomponentBuilder.Factory> homeFragmentSubcomponentBuilderFactoryProvider;
    private ui.a_2<app.db.LikeDao> likeDaoProvider;
    private ui.a_2<QrCodeDetailActivityInjector.Factory> qrCodeDetailActivityInjectorFactoryProvider;
    private ui.a_2<co.rendavo.android.module.like.LikeRepo> likeRepoProvider;
    private ui.a_2<HomeContentFragmentInjector.Factory> homeContentFragmentInjectorFactoryProvider;
    private ui.a_2<UserEntityDao> userEntityDaoProvider;
    private ui.a_2<ReminderSubcomponentBuilder.Factory> reminderSubcomponentBuilderFactoryProvider;
    private ui.a_2<UserRepo> userRepoProvider;
    private ui.a_2<FeedSubcomponentBuilder.Factory> feedSubcomponentBuilderFactoryProvider;
    private ui.a_2<qurandb.QuranLocalSource> quranLocalSourceProvider;
    private ui.a_2<CardListSubcomponentBuilder.Factory> cardListSubcomponentBuilderFactoryProvider;
    private ui.a_2<QuranDetailRepo> quranDetailRepoProvider;
    private ui.a_2<LoginSubcomponentBuilder.Factory> loginSubcomponentBuilderFactoryProvider;
    private ui.a_2<core.QuranSyncRepo> quranSyncRepoProvider;
    private ui.a_2<HomePageFragmentInjector.Factory> homePageFragmentInjectorFactoryProvider;
    private ui.a_2<prayercalc.PrayerCalculator> prayerCalculatorProvider;
    private ui.a_2<UclassMeInjector.Factory> uclassMeInjectorFactoryProvider;
    private ui.a_2<prayersettings.PrayerSettings> prayerSettingsProvider;
    private ui.a_2<QuranSettingActivitySubcomponent.Factory> quranSettingActivitySubcomponentFactoryProvider;
    private ui.a_2<PrayerTimeManager> prayerTimeManagerProvider;
    private ui.a_2<FavoriteDao> favoriteDaoProvider;
    private ui.a_2<UclassPostDetailFragmentSubcomponent.Factory> uclassPostDetailFragmentSubcomponentFactoryProvider;
    private ui.a_2<co.rendavo.android.DataPreloader> dataPreloaderProvider;
    private ui.a_2<LiveCloseDetailFragmentInjector.Factory> liveCloseDetailFragmentInjectorFactoryProvider;
    private ui.a_2<requestimpl.DefaultRequestListener> defaultRequestListenerProvider;
    private ui.a_2<ImagePreviewActivityInjector.Factory> imagePreviewActivityInjectorFactoryProvider;
    private ui.a_2<request.RequestListener> requestListenerProvider;
    private ui.a_2<BlessingCardSheetInjector.Factory> blessingCardSheetInjectorFactoryProvider;
    private ui.a_2<ShareHandler> shareHandlerProvider;
    private ui.a_2<VideoDownloadDialogSubcomponent.Factory> videoDownloadDialogSubcomponentFactoryProvider;
    private ui.a_2<share.ShareListener> shareListenerProvider;
    private ui.a_2<app.di.bindings.SearchMainActivitySubcomponent.Factory> searchMainActivitySubcomponentFactoryProvider;
    private ui.a_2<OracleAnalytics> oracleAnalyticsProvider;
    private ui.a_2<binding.SetPasswordFragmentSubcomponent.Factory> setPasswordFragmentSubcomponentFactoryProvider;
    private ui.a_2<request.RequestListener> analyticsRequestListenerProvider;
    private ui.a_2<app.di.bindings.ChooseChannelActivitySubcomponent.Factory> chooseChannelActivitySubcomponentFactoryProvider;
    private ui.a_2<trackedhttp.TrackedHttpEngine> trackedHttpEngineProvider;
    private ui.a_2<QuranDetailInjector.Factory> quranDetailInjectorFactoryProvider;
    private ui.a_2<engine.HttpEngine> trackedHttpEngineBindingProvider;
    private ui.a_2<binding.ShareSubcomponentBuilder.Factory> shareSubcomponentBuilderFactoryProvider;
    private ui.a_2<trackedhttp.TrackedHttpClient> trackedHttpClientProvider;
    private ui.a_2<binding.PrayerSubcomponentBuilder.Factory> prayerSubcomponentBuilderFactoryProvider;
    private ui.a_2<Context> contextProvider;
    private ui.a_2<TafsirTwoFragmentInjector.Factory> tafsirTwoFragmentInjectorFactoryProvider;
    private ui.a_2<PurchaseRepo> purchaseRepoProvider;
    private ui.a_2<QuranDetailListFragmentSubcomponent.Factory> quranDetailListFragmentSubcomponentFactoryProvider;
    private final injector.AppInjectorModule appModule;

    // Registers the feature injector factories, then wires the application-wide providers.
    private void initProviders5(DatabaseModule databaseModule, podcast.PreferencesModule preferencesModule,
            app.di2.DataModule dataModule, app.di2.MediaModule mediaModule,
            app.di2.NetworkModule networkModule, httpmodule.HttpClientModule httpClientModule,
            httpmodule.RequestListenerModule requestListenerModule, httpmodule.HttpEngineModule httpEngineModule,
            di.MainModule mainModule, di.ComponentModule componentModule,
            injector.AppInjectorModule appInjectorModule) {
        // Each get() builds a new factory object. None of these feature factories is cached, so
        // callers must not rely on receiving the same instance twice.
        homeFragmentSubcomponentBuilderFactoryProvider = new ui.a_2<HomeFragmentSubcomponentBuilder.Factory>() {
            @Override
            public HomeFragmentSubcomponentBuilder.Factory get() {
                return new HomeFragmentSubcomponentBuilderFactory();
            }
        };
        qrCodeDetailActivityInjectorFactoryProvider = new ui.a_2<QrCodeDetailActivityInjector.Factory>() {
            @Override
            public QrCodeDetailActivityInjector.Factory get() {
                return new QrCodeDetailActivityInjectorFactory();
            }
        };
        homeContentFragmentInjectorFactoryProvider = new ui.a_2<HomeContentFragmentInjector.Factory>() {
            @Override
            public HomeContentFragmentInjector.Factory get() {
                return new HomeContentFragmentInjectorFactory();
            }
        };
        reminderSubcomponentBuilderFactoryProvider = new ui.a_2<ReminderSubcomponentBuilder.Factory>() {
            @Override
            public ReminderSubcomponentBuilder.Factory get() {
                return new ReminderSubcomponentBuilderFactory();
            }
        };
        feedSubcomponentBuilderFactoryProvider = new ui.a_2<FeedSubcomponentBuilder.Factory>() {
            @Override
            public FeedSubcomponentBuilder.Factory get() {
                return new FeedSubcomponentBuilderFactory();
            }
        };
        cardListSubcomponentBuilderFactoryProvider = new ui.a_2<CardListSubcomponentBuilder.Factory>() {
            @Override
            public CardListSubcomponentBuilder.Factory get() {
                return new CardListSubcomponentBuilderFactory();
            }
        };
        loginSubcomponentBuilderFactoryProvider = new ui.a_2<LoginSubcomponentBuilder.Factory>() {
            @Override
            public LoginSubcomponentBuilder.Factory get() {
                return new LoginSubcomponentBuilderFactory();
            }
        };
        homePageFragmentInjectorFactoryProvider = new ui.a_2<HomePageFragmentInjector.Factory>() {
            @Override
            public HomePageFragmentInjector.Factory get() {
                return new HomePageFragmentInjectorFactory();
            }
        };
        uclassMeInjectorFactoryProvider = new ui.a_2<UclassMeInjector.Factory>() {
            @Override
            public UclassMeInjector.Factory get() {
                return new UclassMeInjectorFactory();
            }
        };
        quranSettingActivitySubcomponentFactoryProvider = new ui.a_2<QuranSettingActivitySubcomponent.Factory>() {
            @Override
            public QuranSettingActivitySubcomponent.Factory get() {
                return new QuranSettingActivitySubcomponentFactory();
            }
        };
        uclassPostDetailFragmentSubcomponentFactoryProvider = new ui.a_2<UclassPostDetailFragmentSubcomponent.Factory>() {
            @Override
            public UclassPostDetailFragmentSubcomponent.Factory get() {
                return new UclassPostDetailFragmentSubcomponentFactory();
            }
        };
        liveCloseDetailFragmentInjectorFactoryProvider = new ui.a_2<LiveCloseDetailFragmentInjector.Factory>() {
            @Override
            public LiveCloseDetailFragmentInjector.Factory get() {
                return new LiveCloseDetailFragmentInjectorFactory();
            }
        };
        imagePreviewActivityInjectorFactoryProvider = new ui.a_2<ImagePreviewActivityInjector.Factory>() {
            @Override
            public ImagePreviewActivityInjector.Factory get() {
                return new ImagePreviewActivityInjectorFactory();
            }
        };
        blessingCardSheetInjectorFactoryProvider = new ui.a_2<BlessingCardSheetInjector.Factory>() {
            @Override
            public BlessingCardSheetInjector.Factory get() {
                return new BlessingCardSheetInjectorFactory();
            }
        };
        videoDownloadDialogSubcomponentFactoryProvider = new ui.a_2<VideoDownloadDialogSubcomponent.Factory>() {
            @Override
            public VideoDownloadDialogSubcomponent.Factory get() {
                return new VideoDownloadDialogSubcomponentFactory();
            }
        };
        searchMainActivitySubcomponentFactoryProvider = new ui.a_2<app.di.bindings.SearchMainActivitySubcomponent.Factory>() {
            @Override
            public app.di.bindings.SearchMainActivitySubcomponent.Factory get() {
                return new SearchMainActivitySubcomponentFactory();
            }
        };
        setPasswordFragmentSubcomponentFactoryProvider = new ui.a_2<binding.SetPasswordFragmentSubcomponent.Factory>() {
            @Override
            public binding.SetPasswordFragmentSubcomponent.Factory get() {
                return new SetPasswordFragmentSubcomponentFactory();
            }
        };
        chooseChannelActivitySubcomponentFactoryProvider = new ui.a_2<app.di.bindings.ChooseChannelActivitySubcomponent.Factory>() {
            @Override
            public app.di.bindings.ChooseChannelActivitySubcomponent.Factory get() {
                return new ChooseChannelActivitySubcomponentFactory();
            }
        };
        quranDetailInjectorFactoryProvider = new ui.a_2<QuranDetailInjector.Factory>() {
            @Override
            public QuranDetailInjector.Factory get() {
                return new QuranDetailInjectorFactory();
            }
        };
        shareSubcomponentBuilderFactoryProvider = new ui.a_2<binding.ShareSubcomponentBuilder.Factory>() {
            @Override
            public binding.ShareSubcomponentBuilder.Factory get() {
                return new ShareSubcomponentBuilderFactory();
            }
        };
        prayerSubcomponentBuilderFactoryProvider = new ui.a_2<binding.PrayerSubcomponentBuilder.Factory>() {
            @Override
            public binding.PrayerSubcomponentBuilder.Factory get() {
                return new PrayerSubcomponentBuilderFactory();
            }
        };
        tafsirTwoFragmentInjectorFactoryProvider = new ui.a_2<TafsirTwoFragmentInjector.Factory>() {
            @Override
            public TafsirTwoFragmentInjector.Factory get() {
                return new TafsirTwoFragmentInjectorFactory();
            }
        };
        quranDetailListFragmentSubcomponentFactoryProvider = new ui.a_2<QuranDetailListFragmentSubcomponent.Factory>() {
            @Override
            public QuranDetailListFragmentSubcomponent.Factory get() {
                return new QuranDetailListFragmentSubcomponentFactory();
            }
        };
        qaAnswerActivityInjectorFactoryProvider = new ui.a_2<QaAnswerActivityInjector.Factory>() {
            @Override
            public QaAnswerActivityInjector.Factory get() {
                return new QaAnswerActivityInjectorFactory();
            }
        };
        simpleWebviewActivitySubcomponentFactoryProvider = new ui.a_2<app.di.bindings.SimpleWebviewActivitySubcomponent.Factory>() {
            @Override
            public app.di.bindings.SimpleWebviewActivitySubcomponent.Factory get() {
                return new SimpleWebviewActivitySubcomponentFactory();
            }
        };
        quranAudioRepeatFragmentInjectorFactoryProvider = new ui.a_2<QuranAudioRepeatFragmentInjector.Factory>() {
            @Override
            public QuranAudioRepeatFragmentInjector.Factory get() {
                return new QuranAudioRepeatFragmentInjectorFactory();
            }
        };
        listSubcomponentBuilderFactoryProvider = new ui.a_2<ListSubcomponentBuilder.Factory>() {
            @Override
            public ListSubcomponentBuilder.Factory get() {
                return new ListSubcomponentBuilderFactory();
            }
        };
        appFragmentSubcomponentBuilderFactoryProvider = new ui.a_2<AppFragmentSubcomponentBuilder.Factory>() {
            @Override
            public AppFragmentSubcomponentBuilder.Factory get() {
                return new AppFragmentSubcomponentBuilderFactory();
            }
        };
        splashFragmentInjectorFactoryProvider = new ui.a_2<SplashFragmentInjector.Factory>() {
            @Override
            public SplashFragmentInjector.Factory get() {
                return new SplashFragmentInjectorFactory();
            }
        };
        interstitialLoadingActivityInjectorFactoryProvider = new ui.a_2<InterstitialLoadingActivityInjector.Factory>() {
            @Override
            public InterstitialLoadingActivityInjector.Factory get() {
                return new InterstitialLoadingActivityInjectorFactory();
            }
        };
        qrCodeImgSelectFragmentInjectorFactoryProvider = new ui.a_2<QrCodeImgSelectFragmentInjector.Factory>() {
            @Override
            public QrCodeImgSelectFragmentInjector.Factory get() {
                return new QrCodeImgSelectFragmentInjectorFactory();
            }
        };
        playRecordActivityInjectorFactoryProvider = new ui.a_2<PlayRecordActivityInjector.Factory>() {
            @Override
            public PlayRecordActivityInjector.Factory get() {
                return new PlayRecordActivityInjectorFactory();
            }
        };
        uclassMeFragmentSubcomponentFactoryProvider = new ui.a_2<UclassMeFragmentSubcomponent.Factory>() {
            @Override
            public UclassMeFragmentSubcomponent.Factory get() {
                return new UclassMeFragmentSubcomponentFactory();
            }
        };
        postSubcomponentBuilderFactoryProvider = new ui.a_2<PostSubcomponentBuilder.Factory>() {
            @Override
            public PostSubcomponentBuilder.Factory get() {
                return new PostSubcomponentBuilderFactory();
            }
        };
        podcastPlayerInjectorFactoryProvider = new ui.a_2<PodcastPlayerInjector.Factory>() {
            @Override
            public PodcastPlayerInjector.Factory get() {
                return new PodcastPlayerInjectorFactory();
            }
        };
        podcastCategoryInjectorFactoryProvider = new ui.a_2<podcast.PodcastCategoryInjector.Factory>() {
            @Override
            public podcast.PodcastCategoryInjector.Factory get() {
                return new PodcastCategoryInjectorFactory();
            }
        };
        podcastSearchInjectorFactoryProvider = new ui.a_2<podcast.PodcastSearchInjector.Factory>() {
            @Override
            public podcast.PodcastSearchInjector.Factory get() {
                return new PodcastSearchInjectorFactory();
            }
        };
        podcastDetailInjectorFactoryProvider = new ui.a_2<podcastui.PodcastDetailInjector.Factory>() {
            @Override
            public podcastui.PodcastDetailInjector.Factory get() {
                return new PodcastDetailInjectorFactory();
            }
        };
        podcastFavoriteInjectorFactoryProvider = new ui.a_2<podcastui.PodcastFavoriteInjector.Factory>() {
            @Override
            public podcastui.PodcastFavoriteInjector.Factory get() {
                return new PodcastFavoriteInjectorFactory();
            }
        };
        podcastHomeInjectorFactoryProvider = new ui.a_2<podcastui.PodcastHomeInjector.Factory>() {
            @Override
            public podcastui.PodcastHomeInjector.Factory get() {
                return new PodcastHomeInjectorFactory();
            }
        };
        // applicationProvider is assigned inside this call and almost every binding below reads
        // it. It must stay the first of the app-wide bindings: anything built earlier would
        // capture a null field.
        accountRepoProvider = di.MainModule_ProvideAccountRepoFactory.create(applicationProvider = new ApplicationModule(appInjectorModule));
        appEnvironmentProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.util.AppEnvironment_Factory.create(applicationProvider));
        // UserSettings holds one instance per component. accountRepoProvider is not wrapped, so
        // the account repo may be produced again on each request unless its factory caches it.
        userSettingsProvider = dagger.internal.DoubleCheck.provider(core.UserSettings_Factory.create(accountRepoProvider));
        // The cast only holds while create returns this exact factory class. If a wrapped provider
        // is returned instead, this line throws ClassCastException at startup, before any binding
        // is used.
        di.MainModule_ProvideErrorReporterFactory errorReporterFactory = (di.MainModule_ProvideErrorReporterFactory) (errorReporterProvider = di.MainModule_ProvideErrorReporterFactory.create(co.rendavo.android.util.crashreporter.CrashReporter_Factory.create()));
        // The HTTP client is wrapped in DoubleCheck, so the whole component shares one client and
        // the engine inside it. The engine and default-engine providers are not wrapped, so any
        // caching of them is left to their factories.
        ui.a_2 scopedHttpClient = httpClientProvider = dagger.internal.DoubleCheck.provider(httpmodule.HttpClientModule_ProvideHttpClientFactory.create(httpClientModule, httpEngineProvider = httpmodule.HttpEngineModule_ProvideHttpEngineFactory.create(httpEngineModule, defaultHttpEngineProvider = http.DefaultHttpEngine_Factory.create(applicationProvider, errorReporterFactory))));
        // ApiFactory is created once. It is given the scoped HTTP client, so all API calls go
        // through the client from line 415.
        apiFactoryProvider = dagger.internal.DoubleCheck.provider(api.ApiFactory_Factory.create(applicationProvider, appEnvironmentProvider, userSettingsProvider, scopedHttpClient, di.MainModule_ProvideApiConfigFactory.create()));
        // Each DAO is wrapped in DoubleCheck, so one DAO object per component backs every
        // repository that takes it.
        ui.a_2 scopedCardDao = cardDaoProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideCardDaoFactory.create(databaseModule, applicationProvider));
        // CardRepo is a single instance, and HomeRepo and LikeRepo below receive that same repo.
        // Changing its scope would give them diverging caches.
        ui.a_2 scopedCardRepo = cardRepoProvider = dagger.internal.DoubleCheck.provider(CardRepo_Factory.create(appEnvironmentProvider, apiFactoryProvider, scopedCardDao));
        homeRepoProvider = dagger.internal.DoubleCheck.provider(HomeRepo_Factory.create(accountRepoProvider, apiFactoryProvider, appEnvironmentProvider, scopedCardRepo, applicationProvider));
        ui.a_2 scopedLikeDao = likeDaoProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideLikeDaoFactory.create(databaseModule, applicationProvider));
        // LikeRepo reads cardRepoProvider, which line 418 assigns. Keep this line after 418.
        likeRepoProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.module.like.LikeRepo_Factory.create(apiFactoryProvider, accountRepoProvider, cardRepoProvider, scopedLikeDao));
        ui.a_2 scopedUserEntityDao = userEntityDaoProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideUserEntityDaoFactory.create(databaseModule, applicationProvider));
        // UserRepo takes the plain HTTP client from line 415 and the single UserEntityDao from
        // line 422.
        userRepoProvider = dagger.internal.DoubleCheck.provider(co.lanrozo.module.profile.repo.UserRepo_Factory.create(apiFactoryProvider, scopedUserEntityDao, accountRepoProvider, httpClientProvider));
        // QuranLocalSource is assigned inline and wrapped in DoubleCheck. QuranDetailRepo and any
        // other reader of quranLocalSourceProvider therefore share one instance.
        ui.a_2 scopedQuranDetailRepo = quranDetailRepoProvider = dagger.internal.DoubleCheck.provider(co.lanrozo.module.quran.detail.data.QuranDetailRepo_Factory.create(quranLocalSourceProvider = dagger.internal.DoubleCheck.provider(qurandb.QuranLocalSource_Factory.create())));
        // QuranSyncRepo reads userRepoProvider and the Quran detail repo, so lines 423 and 424
        // must come first.
        quranSyncRepoProvider = dagger.internal.DoubleCheck.provider(core.QuranSyncRepo_Factory.create(apiFactoryProvider, accountRepoProvider, userSettingsProvider, userRepoProvider, scopedQuranDetailRepo, appEnvironmentProvider));
        prayerCalculatorProvider = dagger.internal.DoubleCheck.provider(prayercalc.PrayerCalculator_Factory.create());
        ui.a_2 scopedPrayerSettings = prayerSettingsProvider = dagger.internal.DoubleCheck.provider(prayersettings.PrayerSettings_Factory.create());
        // The PrayerSettings instance passed here is the same single one held in
        // prayerSettingsProvider. The manager and other callers see the same settings object.
        ui.a_2 scopedPrayerTimeManager = prayerTimeManagerProvider = dagger.internal.DoubleCheck.provider(prayer.PrayerTimeManager_Factory.create(applicationProvider, (ui.a_2) prayerCalculatorProvider, scopedPrayerSettings));
        // DataPreloader is built last among the repositories because it reads the home, like,
        // Quran sync and prayer providers. Every one of them must already be non-null.
        dataPreloaderProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.DataPreloader_Factory.create(applicationProvider, homeRepoProvider, accountRepoProvider, likeRepoProvider, quranSyncRepoProvider, scopedPrayerTimeManager));
        // DefaultRequestListener depends on the plain client from line 415. It must not be pointed
        // at the tracked client on line 432, which in turn consumes this listener.
        requestListenerProvider = httpmodule.RequestListenerModule_ProvideRequestListenerFactory.create(requestListenerModule, defaultRequestListenerProvider = requestimpl.DefaultRequestListener_Factory.create(httpClientProvider));
        // Construction runs inside out: ShareHandler (one instance, using the plain HTTP client),
        // then the share listener, then OracleAnalytics (one instance), then the analytics request
        // listener. httpClientProvider must already be set on line 415.
        di.MainModule_ProvideAnalyticsRequestListenerFactory analyticsRequestListenerFactory = (di.MainModule_ProvideAnalyticsRequestListenerFactory) (analyticsRequestListenerProvider = di.MainModule_ProvideAnalyticsRequestListenerFactory.create(oracleAnalyticsProvider = dagger.internal.DoubleCheck.provider(OracleAnalytics_Factory.create(shareListenerProvider = di.MainModule_ProvideShareListenerFactory.create(shareHandlerProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.util.hybrid.ShareHandler_Factory.create(httpClientProvider)))))));
        // This tracked client is a second, separate client from the one on line 415. Its engine
        // receives both the default request listener and the analytics listener. Lines 430 and 431
        // must run first, or null listeners are captured.
        trackedHttpClientProvider = dagger.internal.DoubleCheck.provider(httpmodule.HttpClientModule_ProvideTrackedHttpClientFactory.create(httpClientModule, trackedHttpEngineBindingProvider = httpmodule.HttpEngineModule_ProvideTrackedHttpEngineFactory.create(httpEngineModule, trackedHttpEngineProvider = trackedhttp.TrackedHttpEngine_Factory.create(applicationProvider, requestListenerProvider, analyticsRequestListenerFactory))));
        // This context comes from mainModule, not from applicationProvider. Billing and display
        // both read this binding.
        contextProvider = di.MainModule_ProvideContextFactory.create(mainModule);
        // PurchaseRepo is not wrapped in DoubleCheck. Whether callers share one instance depends
        // on its factory, not on this component.
        co.lanrozo.module.bill.repo.PurchaseRepo_Factory purchaseRepoFactory = (co.lanrozo.module.bill.repo.PurchaseRepo_Factory) (purchaseRepoProvider = co.lanrozo.module.bill.repo.PurchaseRepo_Factory.create(apiFactoryProvider));
        // The billing lifecycle needs contextProvider from line 433 and the purchase repo from
        // line 434. Moving this line earlier would pass null providers.
        ui.a_2 scopedBillingClientLifecycle = billingClientLifecycleProvider = dagger.internal.DoubleCheck.provider(co.lanrozo.module.bill.client.BillingClientLifecycle_Factory.create(contextProvider, purchaseRepoFactory));
        // WebNativeInfoProvider and the billing lifecycle are each created once. The lifecycle is
        // shared by everything that asks for it through this component.
        webNativeInfoProviderProvider = dagger.internal.DoubleCheck.provider(WebNativeInfoProvider_Factory.create(applicationProvider, userSettingsProvider, scopedBillingClientLifecycle));
        // The subscriber map holds one entry, and builder(1) is sized for it. Add to the count
        // when adding subscribers. webNativeInfoProviderProvider must be assigned on line 436
        // before it is put here, or the map holds null.
        lifecycleDispatcherProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.base.lifecycle.LifecycleDispatcher_Factory.create(lifecycleSubscriberMapProvider = dagger.internal.MapProviderFactory.builder(1)
                .put("WebNativeInfoProvider.SUBSCRIBER", webNativeInfoProviderProvider).build()));
        // The coroutine context is unscoped. The repository on line 450 keeps whatever context it
        // received when it was first built.
        coroutineContextProvider = podcastmodule.DataModule_ProvideCoroutineContextFactory.create(dataModule);
        // One SharedPreferences instance is created here and kept in sharedPreferencesProvider.
        // Line 441 depends on this assignment having run.
        podcastPreferencesProvider = preferences.PodcastPreferences_Factory.create(sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(podcast.PreferencesModule_ProvideSharedPreferencesFactory.create(preferencesModule, applicationProvider)));
        // Playback preferences reuse the same SharedPreferences as podcast preferences, so both
        // write to one store.
        playbackPreferencesProvider = preferences.PlaybackPreferences_Factory.create(sharedPreferencesProvider);
        requestInterceptorProvider = podcastmodule.NetworkModule_ProvideRequestInterceptorFactory.create(networkModule);
        podcastmodule.NetworkModule_ProvideNetworkInterceptorFactory networkInterceptorFactory = (podcastmodule.NetworkModule_ProvideNetworkInterceptorFactory) (networkInterceptorProvider = podcastmodule.NetworkModule_ProvideNetworkInterceptorFactory.create(networkModule));
        // The podcast HTTP client is not wrapped in DoubleCheck. Only the Retrofit on line 446 is
        // held once, and it keeps whichever client it was built with.
        podcastHttpClientProvider = podcastmodule.NetworkModule_ProvideHttpClientFactory.create(networkModule, requestInterceptorProvider, networkInterceptorFactory);
        podcastmodule.NetworkModule_ProvideBaseUrlFactory baseUrlFactory = (podcastmodule.NetworkModule_ProvideBaseUrlFactory) (baseUrlProvider = podcastmodule.NetworkModule_ProvideBaseUrlFactory.create(networkModule));
        // Retrofit is created once from the podcast client and the base URL. The service provider
        // is unscoped, and each request asks that single Retrofit for a service.
        podcastServiceProvider = podcastmodule.NetworkModule_ProvidePodcastServiceFactory.create(networkModule, retrofitProvider = dagger.internal.DoubleCheck.provider(podcastmodule.NetworkModule_ProvideRetrofitFactory.create(networkModule, podcastHttpClientProvider, baseUrlFactory)));
        // The network monitor implementation receives the application. RemoteData on line 448
        // takes the monitor binding, not the implementation directly.
        podcastmodule.NetworkModule_ProvideNetworkMonitorFactory networkMonitorFactory = (podcastmodule.NetworkModule_ProvideNetworkMonitorFactory) (networkMonitorProvider = podcastmodule.NetworkModule_ProvideNetworkMonitorFactory.create(networkModule, networkMonitorImplProvider = network.NetworkMonitorImpl_Factory.create(applicationProvider)));
        remoteDataProvider = lorrevik.com.muslim.android.data.source.remote.RemoteData_Factory.create(podcastServiceProvider, networkMonitorFactory);
        // The podcast AppDatabase is created once per component. Opening a second instance would
        // mean a second connection to the same database.
        ui.a_2 scopedAppDatabase = appDatabaseProvider = dagger.internal.DoubleCheck.provider(podcastmodule.DataModule_ProvideAppDatabaseFactory.create(dataModule, applicationProvider));
        // PodcastRepositoryImpl is assigned inline and unscoped, but the repository binding
        // wrapping it is held once. Callers of podcastRepositoryProvider share one repository.
        podcastRepositoryProvider = dagger.internal.DoubleCheck.provider(podcastmodule.DataModule_ProvidePodcastRepositoryFactory.create(dataModule,
                podcastRepositoryImplProvider = lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl_Factory.create(coroutineContextProvider, podcastPreferencesProvider, playbackPreferencesProvider, remoteDataProvider, scopedAppDatabase)));
        // The style map has one entry, under the key "madani", and builder(1) is sized for it. The
        // style chosen on line 454 is looked up here using the mushaf settings.
        mushafStyleMapProvider = dagger.internal.MapFactory.builder(1).put("madani", MushafStyleModule_ProvideMadaniStyleFactory.create()).build();
        di.MainModule_ProvideMushafSettingsFactory mushafSettingsFactory = (di.MainModule_ProvideMushafSettingsFactory) (mushafSettingsProvider = di.MainModule_ProvideMushafSettingsFactory.create(mainModule));
        // Construction runs inside out: mushaf style from the map and settings, then the Quran
        // page repo, then the page loader. None of them is wrapped in DoubleCheck, so nothing here
        // is cached by this component.
        mushafPageLoaderProvider = mushaf.MushafPageLoader_Factory.create(quranPageRepoProvider = di.MainModule_ProvideQuranPageRepoFactory.create(mushafStyleProvider = di.MainModule_ProvideMushafStyleFactory.create(mushafStyleMapProvider, mushafSettingsFactory)));
        // Display is taken from contextProvider, so line 433 must run before this line.
        displayProvider = di.MainModule_ProvideDisplayFactory.create(mainModule, contextProvider);
    }
}
