package app.injection;

import app.account.AccountManager;
import app.account.TokenManager;
import analytics.AnalyticsTracker;
import appmodule.AppModule;
import bindings.AdhanNotificationActivitySubcomponent;
import app.di.bindings.AppComponentBase;
import app.di.bindings.ChatTestActivitySubcomponent;
import app.di.bindings.CommentDetailActivitySubcomponent;
import bindings.CommentDetailScreenEventsFactory;
import app.di.bindings.CommunitiesActivitySubcomponent;
import app.di.bindings.ContextModule;
import app.di.bindings.MainSubcomponent;
import bindings.PostDetailWebComponent;
import app.di.bindings.PostDetailWebLifecycleFactory;
import bindings.PostDetailsComponent;
import app.di.bindings.PostDetailsLifecycleFactory;
import bindings.PrayerTimeSubcomponent;
import bindings.QiblaComponent;
import bindings.ScreenEventsFactory;
import bindings.SearchPostActivitySubcomponent;
import bindings.SearchPostScreenEventsFactory;
import app.di.bindings.SettingActivitySubcomponent;
import app.di.bindings.TimeBroadcastReceiverSubcomponent;
import bindings.TutorialActivityComponent;
import bindings.TutorialPrayerFragmentComponent;
import bindings.VideoUploadComponent;
import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.chat.ChatTestActivity;
import co.rendavo.android.module.chat.ChatTestMembersInjector;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.CommunityRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.forum.ui.comments.CommentDetailActivity;
import co.rendavo.android.module.forum.ui.comments.CommentDetailInteractor;
import co.rendavo.android.module.forum.ui.comments.CommentDetailMembersInjector;
import co.rendavo.android.module.forum.ui.comments.CommentDetailPresenter;
import co.rendavo.android.module.forum.ui.comments.CommentDetailRouter;
import co.rendavo.android.module.forum.ui.community.CommunitiesActivity;
import co.rendavo.android.module.forum.ui.community.CommunitiesActivityMembersInjector;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragment;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragmentMembersInjector;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragmentPresenterImpl;
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity;
import co.rendavo.android.module.forum.ui.details.PostDetailsActivityMembersInjector;
import co.rendavo.android.module.forum.ui.details.PostDetailsPresenter;
import co.rendavo.android.module.forum.ui.details.PostDetailsPresenterFactory;
import co.rendavo.android.module.forum.ui.details.PostDetailsPresenterImpl;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.forum.ui.search.SearchPostActivity;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivityMembersInjector;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationPresenterFactory;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationPresenterImpl;
import co.rendavo.android.module.setting.SettingActivity;
import co.rendavo.android.module.setting.SettingMembersInjector;
import co.rendavo.android.module.video.VideoRepository;
import co.rendavo.android.module.video.VideoUploadActivity;
import co.rendavo.android.module.video.VideoUploadActivityMembersInjector;
import co.rendavo.android.router.RouterManagerImpl;
import co.rendavo.android.upload.repo.UploadRepo;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.UrlUtils;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.lanrozo.module.qibla.view.QiblaActivity;
import co.lanrozo.module.qibla.view.QiblaActivityMembersInjector;
import co.lanrozo.module.tutorial.TutorialActivity;
import co.lanrozo.module.tutorial.TutorialActivityMembersInjector;
import co.lanrozo.module.tutorial.TutorialPrayerFragment;
import co.lanrozo.module.tutorial.TutorialPrayerFragmentMembersInjector;
import co.lanrozo.module.upload.UploadManager;
import com.oracle.commonsdk.sdk.mvvm.base.MvvmActivityInjector;
import app.compass.CompassManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import filter.ListFilter;
import app.http.ApiFactory;
import lifecycle.LifecycleProvider;
import login.LoginServiceFactory;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import app.forum.post.CreatePostActivity;
import post.CreatePostMembersInjector;
import app.forum.post.CreatePostUiDelegate;
import search.SearchPostMembersInjector;
import search.SearchPostPresenterImpl;
import session.SessionRepo;
import subcomponents.FeatureSubcomponent;
import subcomponents.ScreenSubcomponent;
import ui.Provider;
import app.viewmodel.factory.ViewModelFactory;

/**
 * Dagger-style graph root: holds the application-wide providers and creates one subcomponent per
 * screen type; every nested class reads shared dependencies through AppComponentImpl.this, so
 * those providers must be assigned before any builder's create is called.
 */
public final class AppComponentImpl implements ActivityComponent {
    /**
     * Provider fields are assigned after construction rather than in declarations, so a get() on
     * one that has not been set yet throws a NullPointerException instead of yielding a value.
     */
    private Provider<CommunityRepo> communityRepoProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<RemoteConfig> utilProvider;

    private Provider<TokenManager> tokenManagerProvider;

    private Provider<QAViewModel> qaViewModelProvider;

    private Provider<PostRepo> postRepoProvider;

    private Provider<CommentRepo> commentRepoProvider;

    private Provider<ApiFactory> apiClient;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<CardRepo> cardRepoProvider;

    private Provider<HomeRepo> homeRepoProvider;

    private Provider<LikeManager> likeManagerProvider;

    private Provider<AccountManager> userSessionProvider;

    private Provider<ProfileEditRepo> profileEditRepoProvider;

    private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverBuilderProvider;

    private Provider<FeatureSubcomponent.Builder> featureBuilderProvider;

    private Provider<RouterManagerImpl> routerManagerProvider;

    private Provider<PrayerTimeSubcomponent.Builder> prayerTimeBuilderProvider;

    private Provider<PrayerTimeManager> prayerTimeManagerProvider;

    private Provider<UrlUtils> appUtilProvider;

    private Provider<SessionRepo> accountProvider;

    private Provider<FriendsRepo> friendsRepoProvider2;

    private Provider<LoginServiceFactory> accountRepoProvider;

    private Provider<ScreenSubcomponent.Builder> screenBuilderProvider;

    private Provider<ListFilter> listFilterProvider;

    private Provider<WebRepo> webPresenterProvider;

    private Provider<AdClient> adClientProvider;

    private Provider<AnswerRepo> answerRepoProvider;

    private Provider<UploadManager> uploadManagerProvider;

    private Provider<UploadRepo> uploadRepoProvider;

    private Provider<AddFriendHelper> likeRepoProvider;

    private Provider<VideoRepository> videoProvider;

    private Provider<CompassManager> compassManagerProvider;

    /**
     * The module and base fields are final and set once; the per-type providers above are the ones
     * that may be filled in later.
     */
    private final AppModule appModule;

    private final AppComponentBase appComponentBase;

    private final ContextModule contextModule;

    private final MediaModule mediaModule;

    private final NetworkModule networkModule;

    private final DataModule dataModule;

    /**
     * Every builder below follows one pattern: reject a null instance up front with checkNotNull,
     * then wrap it in a new subcomponent, so a null screen fails when the subcomponent is created,
     * not later during injection.
     */
    private final class AdhanNotificationSubcomponentBuilder implements AdhanNotificationActivitySubcomponent.Builder {
        @Override
        public AdhanNotificationActivitySubcomponent create(AdhanNotificationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AdhanNotificationActivitySubcomponentImpl(instance);
        }
    }

    private final class TutorialActivitySubcomponentBuilder implements TutorialActivityComponent.Builder {
        @Override
        public TutorialActivityComponent create(TutorialActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TutorialActivitySubcomponent(instance);
        }
    }

    private final class TutorialPrayerFragmentSubcomponentBuilder implements TutorialPrayerFragmentComponent.Builder {
        @Override
        public TutorialPrayerFragmentComponent create(TutorialPrayerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TutorialPrayerFragmentSubcomponent(instance);
        }
    }

    private final class VideoUploadSubcomponentBuilder implements VideoUploadComponent.Builder {
        @Override
        public VideoUploadComponent create(VideoUploadActivity instance) {
            Preconditions.checkNotNull(instance);
            return new VideoUploadSubcomponent(instance);
        }
    }

    private final class QiblaSubcomponentBuilder implements QiblaComponent.Builder {
        @Override
        public QiblaComponent create(QiblaActivity instance) {
            Preconditions.checkNotNull(instance);
            return new QiblaSubcomponent(instance);
        }
    }

    private final class ChatTestSubcomponentBuilder implements ChatTestActivitySubcomponent.Builder {
        @Override
        public ChatTestActivitySubcomponent create(ChatTestActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChatTestSubcomponent(instance);
        }
    }

    private final class SearchPostSubcomponentBuilder implements SearchPostActivitySubcomponent.Builder {
        @Override
        public SearchPostActivitySubcomponent create(SearchPostActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SearchPostSubcomponent(instance);
        }
    }

    private final class CommentDetailSubcomponentBuilder implements CommentDetailActivitySubcomponent.Builder {
        @Override
        public CommentDetailActivitySubcomponent create(CommentDetailActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CommentDetailSubcomponent(instance);
        }
    }

    private final class SettingSubcomponentBuilder implements SettingActivitySubcomponent.Builder {
        @Override
        public SettingActivitySubcomponent create(SettingActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SettingSubcomponent(instance);
        }
    }

    /**
     * Despite its name, this builder serves MainSubcomponent and takes a CreatePostActivity; it is
     * matched by type, so renaming it changes nothing about which screen it injects.
     */
    private final class PrayerSettingsSubcomponentBuilder implements MainSubcomponent.Builder {
        @Override
        public MainSubcomponent create(CreatePostActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PrayerSettingsSubcomponent(instance);
        }
    }

    private final class PostDetailWebSubcomponentBuilder implements PostDetailWebComponent.Builder {
        @Override
        public PostDetailWebComponent create(PostDetailWebFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PostDetailWebSubcomponent(instance);
        }
    }

    private final class PostDetailsSubcomponentBuilder implements PostDetailsComponent.Builder {
        @Override
        public PostDetailsComponent create(PostDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PostDetailsSubcomponent(instance);
        }
    }

    /**
     * Keeps the activity because the screen-events lifecycle is built from it on every presenter
     * creation, not from the instance passed to inject.
     */
    private final class AdhanNotificationActivitySubcomponentImpl implements AdhanNotificationActivitySubcomponent {
        private final AdhanNotificationActivity activity;

        private Provider<AdhanNotificationActivity> activityProvider;

        private Provider<AdhanNotificationPresenterFactory> adhanPresenterFactoryProvider;

        /**
         * Calls initialize right after storing the activity, so initialize can rely on the field
         * already being set.
         */
        private AdhanNotificationActivitySubcomponentImpl(AdhanNotificationActivity activityParam) {
            this.activity = activityParam;
            initialize(activityParam);
        }

        @Override
        public void inject(AdhanNotificationActivity arg0) {
            injectAdhanNotificationActivity(arg0);
        }

        /**
         * Base-class members are injected first (router, view-model factory, notification helper),
         * then the screen's own members, matching the order used by every other
         * BaseActivityInjector screen here.
         */
        private AdhanNotificationActivity injectAdhanNotificationActivity(AdhanNotificationActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            AdhanNotificationActivityMembersInjector.injectPrayerTimeManager(instance, AppComponentImpl.this.prayerTimeManagerProvider.get());
            // A fresh presenter is built on each inject call, so injecting the same activity twice
            // replaces its presenter rather than reusing it.
            AdhanNotificationActivityMembersInjector.injectPresenter(instance, createPresenter());
            AdhanNotificationActivityMembersInjector.injectAccountManager(instance, AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }

        /**
         * The presenter's lifecycle comes from the activity held by this subcomponent; if inject
         * receives a different activity, the presenter still follows the original one.
         */
        private AdhanNotificationPresenterImpl createPresenter() {
            return new AdhanNotificationPresenterImpl(adhanPresenterFactoryProvider.get(), AppComponentImpl.this.prayerTimeManagerProvider.get(), createScreenEvents());
        }

        private LifecycleProvider<ScreenEvent> createScreenEvents() {
            return ScreenEventsFactory.create(activity);
        }
    }

    /**
     * Holds no state: the constructor argument is dropped, so one instance can inject any
     * TutorialActivity passed to inject.
     */
    private final class TutorialActivitySubcomponent implements TutorialActivityComponent {
        private TutorialActivitySubcomponent(TutorialActivity instance) {
        }

        @Override
        public void inject(TutorialActivity arg0) {
            injectTutorialActivity(arg0);
        }

        private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            TutorialActivityMembersInjector.injectPrayerTimeManager(instance, AppComponentImpl.this.prayerTimeManagerProvider.get());
            TutorialActivityMembersInjector.injectHomeRepo(instance, AppComponentImpl.this.homeRepoProvider.get());
            return instance;
        }
    }

    private final class TutorialPrayerFragmentSubcomponent implements TutorialPrayerFragmentComponent {
        private TutorialPrayerFragmentSubcomponent(TutorialPrayerFragment instance) {
        }

        @Override
        public void inject(TutorialPrayerFragment arg0) {
            injectTutorialPrayerFragment(arg0);
        }

        /**
         * A fragment takes no BaseActivityInjector members; only its own three dependencies are
         * set.
         */
        private TutorialPrayerFragment injectTutorialPrayerFragment(TutorialPrayerFragment instance) {
            TutorialPrayerFragmentMembersInjector.injectAdClient(instance, AppComponentImpl.this.adClientProvider.get());
            TutorialPrayerFragmentMembersInjector.injectPrayerTimeManager(instance, AppComponentImpl.this.prayerTimeManagerProvider.get());
            TutorialPrayerFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class VideoUploadSubcomponent implements VideoUploadComponent {
        private VideoUploadSubcomponent(VideoUploadActivity instance) {
        }

        @Override
        public void inject(VideoUploadActivity arg0) {
            injectVideoUploadActivity(arg0);
        }

        /**
         * Uses MvvmActivityInjector instead of BaseActivityInjector, so this activity gets no
         * router manager injection.
         */
        private VideoUploadActivity injectVideoUploadActivity(VideoUploadActivity instance) {
            MvvmActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            MvvmActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            VideoUploadActivityMembersInjector.injectPrayerTimeManager(instance, AppComponentImpl.this.prayerTimeManagerProvider.get());
            VideoUploadActivityMembersInjector.injectUploadRepo(instance, AppComponentImpl.this.uploadRepoProvider.get());
            VideoUploadActivityMembersInjector.injectUploadManager(instance, AppComponentImpl.this.uploadManagerProvider.get());
            return instance;
        }
    }

    private final class QiblaSubcomponent implements QiblaComponent {
        private QiblaSubcomponent(QiblaActivity instance) {
        }

        @Override
        public void inject(QiblaActivity arg0) {
            injectQiblaActivity(arg0);
        }

        private QiblaActivity injectQiblaActivity(QiblaActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            // The compass manager goes through a member named injectAppGraph; the value passed is
            // only the CompassManager provider's result.
            QiblaActivityMembersInjector.injectAppGraph(instance, AppComponentImpl.this.compassManagerProvider.get());
            return instance;
        }
    }

    private final class ChatTestSubcomponent implements ChatTestActivitySubcomponent {
        private ChatTestSubcomponent(ChatTestActivity instance) {
        }

        @Override
        public void inject(ChatTestActivity arg0) {
            injectChatTestActivity(arg0);
        }

        private ChatTestActivity injectChatTestActivity(ChatTestActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            ChatTestMembersInjector.injectApiFactory(instance, AppComponentImpl.this.apiClient.get());
            return instance;
        }
    }

    /**
     * Stores the activity because the presenter gets it twice, as two separate constructor
     * arguments, together with a lifecycle made from that same activity.
     */
    private final class SearchPostSubcomponent implements SearchPostActivitySubcomponent {
        private final SearchPostActivity activity;

        private SearchPostSubcomponent(SearchPostActivity activityParam) {
            this.activity = activityParam;
        }

        @Override
        public void inject(SearchPostActivity arg0) {
            injectSearchPostActivity(arg0);
        }

        private SearchPostActivity injectSearchPostActivity(SearchPostActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider
                    .get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            SearchPostMembersInjector.injectPresenter(instance, createSearchPresenter());
            return instance;
        }

        private LifecycleProvider<ScreenEvent> createScreenEvents() {
            return SearchPostScreenEventsFactory.create(activity);
        }

        /**
         * A new presenter and a new screen-events provider are built on each call; nothing is
         * cached between injections.
         */
        private SearchPostPresenterImpl createSearchPresenter() {
            // The activity is passed in two argument positions, so it must provide both roles the
            // presenter asks for there.
            return new SearchPostPresenterImpl(activity, activity, createScreenEvents(), AppComponentImpl.this.postRepoProvider.get(), analyticsTracker());
        }
    }

    private final class CommentDetailSubcomponent implements CommentDetailActivitySubcomponent {
        private final CommentDetailActivity activity;

        private CommentDetailSubcomponent(CommentDetailActivity activityParam) {
            this.activity = activityParam;
        }

        @Override
        public void inject(CommentDetailActivity arg0) {
            injectCommentDetailActivity(arg0);
        }

        private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider
                    .get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            // The interactor and router are created directly with new on each injection rather
            // than taken from a provider, so they are never shared between screens.
            CommentDetailMembersInjector.injectInteractor(instance, new CommentDetailInteractor());
            // The presenter is built between the interactor and router injections; it does not
            // take either of them, so moving these lines has no effect on the presenter.
            CommentDetailMembersInjector.injectPresenter(instance, createCommentPresenter());
            CommentDetailMembersInjector.injectRouter(instance, new CommentDetailRouter());
            return instance;
        }

        private CommentDetailPresenter createCommentPresenter() {
            // The activity fills two constructor slots, with the lifecycle between them; keep this
            // argument order if the presenter's signature changes.
            return new CommentDetailPresenter(activity, createScreenEvents(), activity, AppComponentImpl.this.commentRepoProvider.get(), AppComponentImpl.this.postRepoProvider.get(), AppComponentImpl.this.userSessionProvider.get(), AppComponentImpl.this.prayerTimeManagerProvider.get());
        }

        private LifecycleProvider<ScreenEvent> createScreenEvents() {
            return CommentDetailScreenEventsFactory.create(activity);
        }
    }

    /**
     * Setting screen pulls account, login-service and remote-config providers, all from the
     * application graph; the subcomponent itself holds no state.
     */
    private final class SettingSubcomponent implements SettingActivitySubcomponent {
        private SettingSubcomponent(SettingActivity instance) {
        }

        @Override
        public void inject(SettingActivity arg0) {
            injectSettingActivity(arg0);
        }

        private SettingActivity injectSettingActivity(SettingActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            SettingMembersInjector.injectAccountManager(instance, AppComponentImpl.this.userSessionProvider.get());
            SettingMembersInjector.injectLoginServiceFactory(instance, AppComponentImpl.this.accountRepoProvider.get());
            SettingMembersInjector.injectRemoteConfig(instance, AppComponentImpl.this.utilProvider.get());
            return instance;
        }
    }

    private final class PrayerSettingsSubcomponent implements MainSubcomponent {
        private PrayerSettingsSubcomponent(CreatePostActivity instance) {
        }

        @Override
        public void inject(CreatePostActivity arg0) {
            injectPrayerSettings(arg0);
        }

        private CreatePostActivity injectPrayerSettings(CreatePostActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider
                    .get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            CreatePostMembersInjector.injectApiFactory(instance, AppComponentImpl.this.apiClient.get());
            CreatePostMembersInjector.injectAccount(instance, AppComponentImpl.this.userSessionProvider.get());
            CreatePostMembersInjector.injectPrayerTimeManager(instance, AppComponentImpl.this.prayerTimeManagerProvider.get());
            CreatePostMembersInjector.injectUiDelegate(instance, createPrayerSettingsPresenter());
            return instance;
        }

        /**
         * Despite its name this builds a CreatePostUiDelegate that needs only the prayer time
         * manager.
         */
        private CreatePostUiDelegate createPrayerSettingsPresenter() {
            return new CreatePostUiDelegate(AppComponentImpl.this.prayerTimeManagerProvider.get());
        }
    }

    /**
     * Keeps the fragment so the presenter and its lifecycle always bind to the fragment given at
     * creation.
     */
    private final class PostDetailWebSubcomponent implements PostDetailWebComponent {
        private final PostDetailWebFragment fragment;

        private PostDetailWebSubcomponent(PostDetailWebFragment fragmentParam) {
            this.fragment = fragmentParam;
        }

        @Override
        public void inject(PostDetailWebFragment arg0) {
            injectPostDetailWebFragment(arg0);
        }

        /**
         * The presenter is created before the remaining members are set, and its friends repo and
         * account manager come from the same application providers that are injected into the
         * fragment afterward.
         */
        private PostDetailWebFragment injectPostDetailWebFragment(PostDetailWebFragment instance) {
            PostDetailWebFragmentMembersInjector.injectPresenter(instance, createWebPresenter());
            PostDetailWebFragmentMembersInjector.injectAccount(instance, AppComponentImpl.this.userSessionProvider.get());
            PostDetailWebFragmentMembersInjector.injectWebHelper(instance, AppComponentImpl.this.webPresenterProvider.get());
            PostDetailWebFragmentMembersInjector.injectLikeRepo(instance, AppComponentImpl.this.likeManagerProvider.get());
            PostDetailWebFragmentMembersInjector.injectFriendsRepo(instance, AppComponentImpl.this.friendsRepoProvider2.get());
            PostDetailWebFragmentMembersInjector.injectSessionRepo(instance, AppComponentImpl.this.accountProvider.get());
            PostDetailWebFragmentMembersInjector.injectPreferences(instance, AppComponentImpl.this.tokenManagerProvider.get());
            PostDetailWebFragmentMembersInjector.injectConfig(instance, AppComponentImpl.this.utilProvider.get());
            return instance;
        }

        /**
         * The lifecycle is built from the stored fragment through the factory's proxy method, not
         * from the instance passed to inject.
         */
        private LifecycleProvider<ScreenEvent> createScreenEvents() {
            return PostDetailWebLifecycleFactory.proxyProvideLifecycle(fragment);
        }

        private PostDetailWebFragmentPresenterImpl createWebPresenter() {
            return new PostDetailWebFragmentPresenterImpl(fragment, createScreenEvents(), AppComponentImpl.this.friendsRepoProvider2
                    .get(), AppComponentImpl.this.userSessionProvider.get());
        }
    }

    /**
     * The only subcomponent here that builds a provider graph up front instead of calling new at
     * each injection.
     */
    private final class PostDetailsSubcomponent implements PostDetailsComponent {
        private Provider<PostDetailsActivity> activityProvider;

        private Provider<PostDetailsPresenterImpl> presenterImplProvider;

        private Provider<LifecycleProvider<ScreenEvent>> lifecycleProvider;

        private Provider<PostDetailsPresenter> presenterProvider;

        private PostDetailsSubcomponent(PostDetailsActivity instance) {
            initPostDetails(instance);
        }

        /**
         * The inline assignment of lifecycleProvider inside the argument list sets the field while
         * the presenter factory is being built; both the activity and lifecycle providers wrap
         * this single instance.
         */
        private void initPostDetails(final PostDetailsActivity instance) {
            // InstanceFactory returns the same activity from every get(), so the activity-typed
            // arguments below all resolve to this one object.
            this.activityProvider = InstanceFactory.create(instance);
            // The activity provider is passed twice, and the shared repositories are passed as
            // providers rather than values, so they are resolved only when the presenter is first
            // created.
            this.presenterImplProvider = PostDetailsPresenterFactory.create(activityProvider, activityProvider, lifecycleProvider = PostDetailsLifecycleFactory
                    .create(activityProvider), AppComponentImpl.this.postRepoProvider, AppComponentImpl.this.commentRepoProvider, AppComponentImpl.this.answerRepoProvider, AppComponentImpl.this.prayerTimeManagerProvider, AppComponentImpl.this.userSessionProvider, AppComponentImpl.this.friendsRepoProvider2, AppComponentImpl.this.likeRepoProvider, AppComponentImpl.this.likeManagerProvider, AppComponentImpl.this.accountProvider, AppComponentImpl.this.listFilterProvider, AppComponentImpl.this.cardRepoProvider, AppComponentImpl.this.analyticsTrackerProvider, AppComponentImpl.this.profileEditRepoProvider, AppComponentImpl.this.videoProvider);
            // DoubleCheck memoizes the presenter: every get() on this subcomponent returns the
            // first instance created. The double cast is an unchecked raw conversion from the
            // implementation type to the PostDetailsPresenter type.
            this.presenterProvider = DoubleCheck.provider((Provider) (Provider) presenterImplProvider);
        }

        @Override
        public void inject(PostDetailsActivity arg0) {
            injectPostDetailsActivity(arg0);
        }

        private PostDetailsActivity injectPostDetailsActivity(PostDetailsActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider
                    .get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            // Because of the DoubleCheck wrapper, injecting again through this subcomponent hands
            // back the same presenter, unlike the other screens here, which build a new one each
            // time.
            PostDetailsActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            PostDetailsActivityMembersInjector.injectAccount(instance, AppComponentImpl.this.userSessionProvider.get());
            PostDetailsActivityMembersInjector.injectResources(instance, AppComponentImpl.this.appUtilProvider.get());
            PostDetailsActivityMembersInjector.injectPreferences(instance, AppComponentImpl.this.tokenManagerProvider.get());
            PostDetailsActivityMembersInjector.injectConfig(instance, AppComponentImpl.this.utilProvider.get());
            return instance;
        }
    }

    /**
     * Named as an injector, but it implements CommunitiesActivitySubcomponent and keeps no
     * reference to the activity it was created with.
     */
    private final class CommunitiesActivityInjector implements CommunitiesActivitySubcomponent {
        private CommunitiesActivityInjector(CommunitiesActivity instance) {
        }

        @Override
        public void inject(CommunitiesActivity arg0) {
            injectCommunitiesActivity(arg0);
        }

        /**
         * Injects the community repo and account manager after the base members; both come from
         * application-wide providers.
         */
        private CommunitiesActivity injectCommunitiesActivity(CommunitiesActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            CommunitiesActivityMembersInjector.injectCommunityRepo(instance, AppComponentImpl.this.communityRepoProvider.get());
            CommunitiesActivityMembersInjector.injectAccountManager(instance, AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }
    }
}
