package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.view.Display;

import app.account.AccountManager;
import app.injection2.InjectionMembersFactory;
import appmodule.AppModule;
import bindings.ActivityCallbackProvider;
import app.di.bindings.AppComponentBase;
import app.di.bindings.ContextModule;
import bindings.DisplayProvider;
import bindings.DisplaySizeProvider;
import app.di.bindings.ListElementProvidesFactory;
import app.di.bindings.ListProvidesFactory;
import bindings.NativeInfoProvider;
import bindings.NavigationHandlerProvider;
import bindings.WindowManagerProvider;

import co.rendavo.android.AppSession;
import co.rendavo.android.OracleApp;
import co.rendavo.android.OracleAppInjector;
import co.rendavo.android.base.lifecycle.AppLifecycleRegistrar;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.web.WebNativeInfoProvider;
import co.rendavo.android.util.NotificationHelper;
import co.rendavo.android.util.hybrid.ShareHandler;
import co.lanrozo.module.homepage.BottomMenuFavoriteDialog;
import co.lanrozo.module.homepage.BottomMenuFavoriteDialogInjector;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel;
import co.lanrozo.module.homepage.repo.FollowDataSource;
import co.lanrozo.module.homepage.repo.FollowRepository;
import co.lanrozo.module.homepage.repo.VideoDataSource;
import co.lanrozo.module.homepage.video.data.VideoDetailDataSource;
import co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel;
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel;
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel;
import co.lanrozo.module.homepage.viewmodel.LocationViewModel;
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel;
import co.lanrozo.module.posts.PostActionViewModel;
import co.lanrozo.module.posts.PostReactionViewModel;
import co.lanrozo.module.profile.like.ProfileLikeRepository;
import co.lanrozo.module.profile.like.ProfileLikeViewModel;
import co.lanrozo.module.profile.main.viewmodel.ProfileListViewModel;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.detail.service.QuranDownloadService;
import co.lanrozo.module.quran.detail.service.QuranDownloadServiceInjector;
import co.lanrozo.module.quran.detail.ui.QuranDataActivity;
import co.lanrozo.module.quran.detail.ui.QuranDataActivityInjector;
import co.lanrozo.module.quran.record.ReminderService;
import co.lanrozo.module.quran.record.ReminderServiceInjector;
import co.lanrozo.module.quran.share.data.BlessingCardApiSource;
import co.lanrozo.module.quran.share.data.QuranShareApiSource;
import co.lanrozo.module.quran.share.data.QuranShareRepository;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareImgViewModel;
import co.lanrozo.module.quran.widget.QuranSmallWidget;
import co.lanrozo.module.quran.widget.QuranWidget;

import com.bravevan.quran.model.DisplaySize;
import com.google.common.collect.ImmutableMap;

import component.AppComponentParent;
import app.config.AppConfig;
import config.PlayQueueTitleProvider;
import config.PreferencesProvider;
import crash.CrashReporter;
import dagger.android.DispatchingAndroidInjector;
import di.NativeInfo2;
import feed.FeedApi;
import feed.FeedDataSource;
import feed.FeedImageSource;
import feed.FeedRepository;
import handler.NavigationHandler;
import image.ImageLoader;
import java.util.List;
import app.listener.ActivityCallback;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.MediaSessionManagerFactory;
import app.di2.NetworkModule;
import app.navigation.MainNavigator;
import navigation.NavigatorProvider;
import quranloader.PageLoader;
import quranwidget.QuranSmallWidgetInjector;
import quranwidget.QuranWidgetInjector;
import app.di.AnalyticsBindings;
import app.di.AnalyticsCasts;
import app.di.ReporterBindings;
import tracking.AnalyticsTracker;
import ui.Provider;
import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.media.QueueManager;
import app.viewmodel.factory.ViewModelFactory;

public final class AppComponentImpl implements ActivityComponent {
    private Provider<FeedDataSource> feedDataSourceProvider;
    private Provider<FeedRepository> feedRepositoryProvider;
    private Provider<FeedApi> feedApiProvider;
    private Provider<DiscoverRepo> discoverRepoProvider;
    private Provider<ForYouViewModel> forYouViewModelProvider;
    private Provider<FollowActionViewModel> followActionViewModelProvider;
    private Provider<LocationViewModel> locationViewModelProvider;
    private Provider<FollowDataSource> followDataSourceProvider;
    private Provider<FollowRepository> followRepositoryProvider;
    private Provider<FollowViewModel> followViewModelProvider;
    private Provider<VideoDataSource> videoDataSourceProvider;
    private Provider<Application> applicationProvider;
    private Provider<String> playQueueTitleProvider;
    private Provider<PlaybackRepository> playbackRepositoryProvider;
    private Provider<QueueManager> queueManagerProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<String> preferencesNameProvider;
    private Provider<MainNavigator> mainNavigatorProvider;
    private Provider<NavigationHandler> navigationHandlerProvider;
    private Provider<NativeInfo2> nativeInfo2Provider;
    private Provider<CommentRepo> commentRepoProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<PostReportViewModel> postReportViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<BlessingCardApiSource> blessingCardApiSourceProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<BlessingCardPreviewVewModel> blessingCardPreviewVewModelProvider;
    private Provider<BlessingCardListViewModel> blessingCardListViewModelProvider;
    private Provider<QuranDetailRepo> quranDetailRepoProvider;
    private Provider<QuranShareApiSource> quranShareApiSourceProvider;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<QuranShareRepository> quranShareRepositoryProvider;
    private Provider<QuranShareCardViewModel> quranShareCardViewModelProvider;
    private Provider<QuranShareImgViewModel> quranShareImgViewModelProvider;
    private Provider<FeedImageSource> feedImageSourceProvider;
    private Provider<AppSession> appSessionProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<ImagePreviewModel> imagePreviewModelProvider;
    private Provider<QuranFontViewModel> quranFontViewModelProvider;
    private Provider<ShareHandler> shareHandlerProvider;
    private Provider<ProfileLikeRepository> profileLikeRepositoryProvider;
    private Provider<ProfileLikeViewModel> profileLikeViewModelProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<ProfileListViewModel> profileListViewModelProvider;
    private Provider<PostActionViewModel> postActionViewModelProvider;
    private Provider<PostReactionViewModel> postReactionViewModelProvider;
    private Provider<VideoDetailDataSource> videoDetailDataSourceProvider;
    private Provider<WebNativeInfoProvider> webNativeInfoProviderProvider;
    private Provider<VideoDetailVideModel> videoDetailVideModelProvider;
    private Provider<AppLifecycleRegistrar> appLifecycleRegistrarProvider;
    private final AppComponentParent appComponentParent;
    private final AppComponentBase appComponentBase;
    private final ContextModule contextModule;
    private final MediaModule mediaModule;
    private final NetworkModule networkModule;
    private final DataModule dataModule;

    // Wires the media queue, navigation and native-info providers.
    private void initialize6(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        // playQueueTitleProvider is assigned inside the argument list, so it is set before
        // MediaSessionManagerFactory.create reads it; the wrapping dagger.internal.c.a call makes
        // the queue manager the one binding here that is wrapped rather than rebuilt from its
        // factory each time.
        queueManagerProvider = dagger.internal.c.a(MediaSessionManagerFactory.create(mediaModule, playQueueTitleProvider = PlayQueueTitleProvider.create(appConfig, applicationProvider), crashReporterProvider));
        // The preferences name depends only on appConfig, so this line has no ordering constraint
        // within this step.
        preferencesNameProvider = PreferencesProvider.create(appConfig);
        // mainNavigatorProvider is assigned inline and consumed immediately by the navigation
        // handler factory; the navigator needs crashReporterProvider, which must be set in an
        // earlier step.
        navigationHandlerProvider = NavigationHandlerProvider.create(mainNavigatorProvider = NavigatorProvider.create(crashReporterProvider));
        // nativeInfo2Provider wraps webNativeInfoProviderProvider, so that field has to be
        // assigned before initialize6 runs.
        nativeInfo2Provider = NativeInfoProvider.create(webNativeInfoProviderProvider);
    }

    /**
     * Fills the dialog's members from this component and returns the same instance so callers can
     * chain it.
     */
    private BottomMenuFavoriteDialog injectBottomMenuFavoriteDialog(BottomMenuFavoriteDialog dialog) {
        BottomMenuFavoriteDialogInjector.injectViewModelFactory(dialog, viewModelFactoryProvider.get());
        BottomMenuFavoriteDialogInjector.injectAccountManager(dialog, accountManagerProvider.get());
        return dialog;
    }

    /**
     * Injects the application object; the five dispatching injectors are built fresh per call from
     * the same factory map, one per Android component type.
     */
    private OracleApp injectOracleApp(OracleApp app) {
        InjectionMembersFactory.injectFragmentInjector(app, dispatchingAndroidInjectorOfFragment());
        InjectionMembersFactory.injectActivityInjector(app, dispatchingAndroidInjectorOfActivity());
        InjectionMembersFactory.injectSupportFragmentInjector(app, dispatchingAndroidInjectorOfFragment2());
        InjectionMembersFactory.injectServiceInjector(app, dispatchingAndroidInjectorOfService());
        InjectionMembersFactory.injectBroadcastReceiverInjector(app, dispatchingAndroidInjectorOfBroadcastReceiver());
        OracleAppInjector.injectAppSession(app, appSessionProvider.get());
        // appInitializer() and workerFactory() are built per call, unlike the provider-backed
        // members that go through get().
        OracleAppInjector.injectAppInitializer(app, appInitializer());
        OracleAppInjector.injectAnalyticsTracker(app, analyticsTrackerProvider.get());
        OracleAppInjector.injectLifecycleRegistrar(app, appLifecycleRegistrarProvider.get());
        OracleAppInjector.injectPlaybackRepository(app, playbackRepositoryProvider.get());
        OracleAppInjector.injectWorkerFactory(app, workerFactory());
        OracleAppInjector.injectNotificationHelper(app, notificationHelperProvider.get());
        // injectInitialize is called last because it takes no dependency argument and runs after
        // every member above has been set on the app.
        OracleAppInjector.injectInitialize(app);
        return app;
    }

    /**
     * Fills the Quran data screen; the file manager, settings, page provider and presenter come
     * from per-call helper methods rather than stored providers.
     */
    private QuranDataActivity injectQuranDataActivity(QuranDataActivity activity) {
        QuranDataActivityInjector.injectFileManager(activity, quranFileManager());
        QuranDataActivityInjector.injectSettings(activity, quranSettings());
        QuranDataActivityInjector.injectPageProvider(activity, quranPageProvider());
        QuranDataActivityInjector.injectPresenter(activity, quranDataPresenter());
        QuranDataActivityInjector.injectAccountManager(activity, accountManagerProvider.get());
        return activity;
    }

    /**
     * Each injection creates a new PageLoader directly, so the service never shares a loader with
     * another consumer through this component.
     */
    private QuranDownloadService injectQuranDownloadService(QuranDownloadService service) {
        QuranDownloadServiceInjector.injectDownloader(service, quranDownloader());
        QuranDownloadServiceInjector.injectDownloadHelper(service, downloadHelper());
        QuranDownloadServiceInjector.injectPageLoader(service, new PageLoader());
        return service;
    }

    /**
     * Both widget types receive the same two repositories, obtained through the stored providers.
     */
    private QuranSmallWidget injectQuranSmallWidget(QuranSmallWidget widget) {
        QuranSmallWidgetInjector.injectQuranDetailRepo(widget, quranDetailRepoProvider.get());
        QuranSmallWidgetInjector.injectUserRepo(widget, userRepoProvider.get());
        return widget;
    }

    private QuranWidget injectQuranWidget(QuranWidget widget) {
        QuranWidgetInjector.injectQuranDetailRepo(widget, quranDetailRepoProvider.get());
        QuranWidgetInjector.injectUserRepo(widget, userRepoProvider.get());
        return widget;
    }

    /**
     * Supplies the reminder service with account, user data and notification access from the
     * stored providers.
     */
    private ReminderService injectReminderService(ReminderService service) {
        ReminderServiceInjector.injectAccountManager(service, accountManagerProvider.get());
        ReminderServiceInjector.injectUserRepo(service, userRepoProvider.get());
        ReminderServiceInjector.injectNotificationHelper(service, notificationHelperProvider.get());
        return service;
    }

    private AppComponentImpl(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        // Module references are stored before any initialize step so that the per-call helpers
        // such as display() and httpElement() can read them later.
        this.appComponentParent = appComponentParent;
        this.appComponentBase = appComponentBase;
        this.contextModule = contextModule;
        this.mediaModule = mediaModule;
        this.networkModule = networkModule;
        this.dataModule = dataModule;
        // The six initialize steps run in this order because later steps read provider fields
        // assigned by earlier ones; initialize6, for example, reads applicationProvider,
        // crashReporterProvider and webNativeInfoProviderProvider, which must already be set or
        // the factories receive null.
        initialize(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize2(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize3(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize4(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize5(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize6(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
    }

    /**
     * Every dispatching injector gets the same injector factory map and an empty second map, so
     * the Activity, BroadcastReceiver, Fragment, support Fragment and Service variants differ only
     * in their generic type.
     */
    private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
        return dagger.android.d_2.a(injectorFactoryMap(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<BroadcastReceiver> dispatchingAndroidInjectorOfBroadcastReceiver() {
        return dagger.android.d_2.a(injectorFactoryMap(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return dagger.android.d_2.a(injectorFactoryMap(), ImmutableMap.of());
    }

    /**
     * This variant targets androidx fragments, separate from the platform android.app.Fragment
     * injector above.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjectorOfFragment2() {
        return dagger.android.d_2.a(injectorFactoryMap(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Service> dispatchingAndroidInjectorOfService() {
        return dagger.android.d_2.a(injectorFactoryMap(), ImmutableMap.of());
    }

    /**
     * The window manager is resolved from the same base each call, and the display is derived from
     * it; nothing is cached here.
     */
    private Display display() {
        AppComponentBase base = appComponentBase;
        return DisplayProvider.provideDisplay(base, WindowManagerProvider.provideWindowManager(base));
    }

    /**
     * Display size is recomputed from a newly obtained Display on each call.
     */
    private DisplaySize displaySize() {
        return DisplaySizeProvider.provideDisplaySize(appComponentBase, display());
    }

    /**
     * Picks a single element out of the list that httpElementList builds, both tied to
     * contextModule.
     */
    private okhttp3.t_2 httpElement() {
        return ListElementProvidesFactory.provideElement(contextModule, httpElementList());
    }

    /**
     * A new callback wrapper is built per call around the share handler that the provider returns.
     */
    private ActivityCallback activityCallback() {
        return ActivityCallbackProvider.provideActivityCallback(shareHandlerProvider.get());
    }

    private List<okhttp3.t_2> httpElementList() {
        return ListProvidesFactory.provideList(contextModule, httpDependency());
    }
}
