package app.injection;

import app.account.AccountManager;
import app.account.TokenManager;
import analytics.CrashReporter;
import binding.BlessingCardEditActivityInjector;
import binding.BlessingCardListActivityInjector;
import binding.CommonPostActivityInjector;
import binding.FeatureActivityInjector;
import app.di.binding.HashTagDetailActivityInjector;
import app.di.binding.ImagePreviewActivityInjector;
import app.di.binding.ImageUpLoadActivityInjector;
import app.di.binding.MomentDetailActivityInjector;
import binding.MomentDetailStreamActivityInjector;
import binding.NotifyActivityInjector;
import app.di.binding.QAContainerActivityInjector;
import app.di.binding.QaAnswerActivityInjector;
import app.di.binding.QaQuestionActivityInjector;
import binding.QuranShareEditActivityInjector;
import app.di.binding.RequestActivityInjector;
import binding.SplashActivityInjector;
import app.di.binding.UserProfileActivityInjector;
import app.di.binding.VideoDetailActivityInjector;
import app.di.bindings.AppComponentBase;
import bindings.FragmentLifecycleModule;
import bindings.LocationActivitySubcomponent;
import bindings.QAHomeActivitySubcomponent;
import app.di.bindings.SearchMainActivitySubcomponent;
import app.di.bindings.SearchMainFragmentSubcomponent;
import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.notify.NotifyActivity;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.qa.QAContainerActivity;
import co.rendavo.android.module.qa.QAContainerActivity_MembersInjector;
import co.rendavo.android.module.qa.RequestActivity;
import co.rendavo.android.module.search.mvp.SearchMainPresenterImp;
import co.rendavo.android.module.search.mvp.SearchRepository;
import co.rendavo.android.module.search.ui.SearchMainActivity;
import co.rendavo.android.module.search.ui.SearchMainFragment;
import co.rendavo.android.module.search.ui.SearchMainFragment_MembersInjector;
import co.rendavo.android.router.RouterManagerImpl;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.homepage.ui.LocationActivity;
import co.lanrozo.module.homepage.ui.LocationActivity_MembersInjector;
import co.lanrozo.module.homepage.ui.QAHomeActivity;
import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.momment.detail.MomentDetailActivity;
import co.lanrozo.module.momment.detail.MomentDetailActivity_MembersInjector;
import co.lanrozo.module.momment.detail.MomentDetailStreamActivity;
import co.lanrozo.module.momment.detail.MomentDetailStreamActivity_MembersInjector;
import co.lanrozo.module.momment.image.ui.activity.ImagePreviewActivity;
import co.lanrozo.module.momment.image.ui.activity.ImageUpLoadActivity;
import co.lanrozo.module.momment.image.ui.activity.ImageUpLoadActivity_MembersInjector;
import co.lanrozo.module.posts.CommonPostActivity;
import co.lanrozo.module.posts.CommonPostActivity_MembersInjector;
import co.lanrozo.module.posts.PostActivity_MembersInjector;
import co.lanrozo.module.posts.QaAnswerActivity;
import co.lanrozo.module.posts.QaAnswerActivity_MembersInjector;
import co.lanrozo.module.posts.QaQuestionActivity;
import co.lanrozo.module.profile.UserProfileActivity;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.share.BlessingCardEditActivity;
import co.lanrozo.module.quran.share.BlessingCardEditActivity_MembersInjector;
import co.lanrozo.module.quran.share.BlessingCardListActivity;
import co.lanrozo.module.quran.share.QuranShareEditActivity;
import co.lanrozo.module.quran.share.QuranShareEditActivity_MembersInjector;
import co.lanrozo.module.splash.SplashActivity;
import co.lanrozo.module.splash.SplashActivity_MembersInjector;
import co.lanrozo.module.topic.HashTagDetailActivity;
import co.lanrozo.module.upload.UploadManager;
import com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmActivityInjector;
import app.compass.CompassManager;
import dagger.internal.Preconditions;
import module.AppModule;
import app.di2.NetworkModule;
import app.viewmodel.factory.ViewModelFactory;

/**
 * Hands out one members-injector per screen type. Every injector reads its dependencies from the
 * provider fields below at the moment it runs, so all providers must be assigned before any
 * activity or fragment is injected. A provider that is still unset is dereferenced and throws
 * NullPointerException.
 */
public final class AppComponentImpl implements ActivityComponent {
    /**
     * Each provider field is read only through get() inside injectActivity or injectFragment.
     * Whether repeated calls return the same instance depends on how the provider was built, not
     * on this class.
     */
    private ui.a_2<SearchRepository> searchPresenterProvider;
    private ui.a_2<RemoteConfig> utilProvider;
    private ui.a_2<TokenManager> tokenManagerProvider;
    private ui.a_2<QAViewModel> qAViewModelProvider;
    private ui.a_2<PostRepo> postRepoProvider;
    private ui.a_2<CrashReporter> analyticsProvider;
    private ui.a_2<CommonTabTypeViewModel> commonTabTypeViewModelProvider;
    private ui.a_2<ViewModelFactory> viewModelFactoryProvider;
    private ui.a_2<UserRepo> userRepoProvider;
    private ui.a_2<AccountManager> userSessionProvider;
    private ui.a_2<RouterManagerImpl> routerManagerImplProvider;
    private ui.a_2<PrayerTimeManager> prayerTimeManagerProvider;
    private ui.a_2<FriendsRepo> friendsRepoProvider2;
    private ui.a_2<FeatureActivityInjector.Factory> featureActivityInjectorFactoryProvider;
    private ui.a_2<AdClient> provideAdClientProvider;
    private ui.a_2<AnswerRepo> provideAnswerRepo2Provider;
    private ui.a_2<UploadManager> uploadManagerProvider;
    private ui.a_2<AddFriendHelper> likeRepoProvider;
    private ui.a_2<CompassManager> provideCompassManagerProvider;
    private final AppModule appModule;
    private final AppComponentBase appComponentBase;
    private final NetworkModule networkModule;

    /**
     * Every factory in this class follows the same contract. It rejects a null screen up front
     * through Preconditions.checkNotNull, which throws NullPointerException, and only then builds
     * the injector. A null therefore fails at creation time rather than later, inside a member
     * setter.
     */
    private final class HashTagDetailActivityInjectorFactory implements HashTagDetailActivityInjector.Factory {
        @Override
        public HashTagDetailActivityInjector a(HashTagDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HashTagDetailActivityInjectorImpl(activity);
        }
    }

    /**
     * Covers only the two members every MVVM activity shares: the view-model factory and the
     * Android injector. A new member on ImagePreviewActivity needs its own setter call here, or it
     * stays unset.
     */
    private final class ImagePreviewActivityInjectorImpl implements ImagePreviewActivityInjector {
        /**
         * The view-model factory is set before the Android injector, matching the order used by
         * every other MVVM screen in this class. Keep new screens in the same order so they stay
         * consistent.
         */
        private ImagePreviewActivity injectActivity(ImagePreviewActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        /**
         * The activity argument is not stored. Everything the injector needs comes from the
         * enclosing component, so one instance could inject any ImagePreviewActivity.
         */
        private ImagePreviewActivityInjectorImpl(ImagePreviewActivity activity) {}

        @Override
        public void a(ImagePreviewActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ImagePreviewActivityInjectorFactory implements ImagePreviewActivityInjector.Factory {
        @Override
        public ImagePreviewActivityInjector a(ImagePreviewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImagePreviewActivityInjectorImpl(activity);
        }
    }

    /**
     * Base MVVM members come first, then the two members declared by ImageUpLoadActivity itself.
     * Members are set from superclass down to subclass.
     */
    private final class ImageUpLoadActivityInjectorImpl implements ImageUpLoadActivityInjector {
        private ImageUpLoadActivity injectActivity(ImageUpLoadActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            ImageUpLoadActivity_MembersInjector.injectPrayerTimeManager(activity, AppComponentImpl.this.prayerTimeManagerProvider.get());
            ImageUpLoadActivity_MembersInjector.injectUploadManager(activity, AppComponentImpl.this.uploadManagerProvider.get());
            return activity;
        }

        private ImageUpLoadActivityInjectorImpl(ImageUpLoadActivity activity) {}

        @Override
        public void a(ImageUpLoadActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ImageUpLoadActivityInjectorFactory implements ImageUpLoadActivityInjector.Factory {
        @Override
        public ImageUpLoadActivityInjector a(ImageUpLoadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImageUpLoadActivityInjectorImpl(activity);
        }
    }

    /**
     * SplashActivity additionally receives the ad client and the remote config. Both come from
     * component-level providers, so the splash screen shares them with every other screen that
     * injects the same types.
     */
    private final class SplashActivityInjectorImpl implements SplashActivityInjector {
        private SplashActivity injectActivity(SplashActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            SplashActivity_MembersInjector.injectAdClient(activity, AppComponentImpl.this.provideAdClientProvider.get());
            SplashActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.utilProvider.get());
            return activity;
        }

        private SplashActivityInjectorImpl(SplashActivity activity) {}

        @Override
        public void a(SplashActivity activity) {
            injectActivity(activity);
        }
    }

    private final class SplashActivityInjectorFactory implements SplashActivityInjector.Factory {
        @Override
        public SplashActivityInjector a(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivityInjectorImpl(activity);
        }
    }

    private final class VideoDetailActivityInjectorImpl implements VideoDetailActivityInjector {
        private VideoDetailActivity injectActivity(VideoDetailActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private VideoDetailActivityInjectorImpl(VideoDetailActivity activity) {}

        @Override
        public void a(VideoDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class VideoDetailActivityInjectorFactory implements VideoDetailActivityInjector.Factory {
        @Override
        public VideoDetailActivityInjector a(VideoDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VideoDetailActivityInjectorImpl(activity);
        }
    }

    private final class UserProfileActivityInjectorImpl implements UserProfileActivityInjector {
        private UserProfileActivity injectActivity(UserProfileActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private UserProfileActivityInjectorImpl(UserProfileActivity activity) {}

        @Override
        public void a(UserProfileActivity activity) {
            injectActivity(activity);
        }
    }

    private final class UserProfileActivityInjectorFactory implements UserProfileActivityInjector.Factory {
        @Override
        public UserProfileActivityInjector a(UserProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new UserProfileActivityInjectorImpl(activity);
        }
    }

    /**
     * Unlike the other MVVM screens, this one also takes a personal delegate and a UserRepo. The
     * delegate comes from personalDelegate(), a method call rather than a provider field, so it is
     * obtained again on each injection.
     */
    private final class MomentDetailStreamActivityInjectorImpl implements MomentDetailStreamActivityInjector {
        private MomentDetailStreamActivity injectActivity(MomentDetailStreamActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            MomentDetailStreamActivity_MembersInjector.injectPersonalDelegate(activity, AppComponentImpl.this.personalDelegate());
            MomentDetailStreamActivity_MembersInjector.injectUserRepo(activity, AppComponentImpl.this.userRepoProvider.get());
            return activity;
        }

        private MomentDetailStreamActivityInjectorImpl(MomentDetailStreamActivity activity) {}

        @Override
        public void a(MomentDetailStreamActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MomentDetailStreamActivityInjectorFactory implements MomentDetailStreamActivityInjector.Factory {
        @Override
        public MomentDetailStreamActivityInjector a(MomentDetailStreamActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MomentDetailStreamActivityInjectorImpl(activity);
        }
    }

    /**
     * Same as the stream variant above but without UserRepo. If MomentDetailActivity gains the
     * repo, it must be added here separately.
     */
    private final class MomentDetailActivityInjectorImpl implements MomentDetailActivityInjector {
        private MomentDetailActivity injectActivity(MomentDetailActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            MomentDetailActivity_MembersInjector.injectPersonalDelegate(activity, AppComponentImpl.this.personalDelegate());
            return activity;
        }

        private MomentDetailActivityInjectorImpl(MomentDetailActivity activity) {}

        @Override
        public void a(MomentDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MomentDetailActivityInjectorFactory implements MomentDetailActivityInjector.Factory {
        @Override
        public MomentDetailActivityInjector a(MomentDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MomentDetailActivityInjectorImpl(activity);
        }
    }

    /**
     * Non-MVVM screens go through BaseActivityInjector, which also sets a router. The router comes
     * first, then the view-model factory and the Android injector, then the screen's own members.
     */
    private final class QAContainerActivityInjectorImpl implements QAContainerActivityInjector {
        private QAContainerActivity injectActivity(QAContainerActivity activity) {
            BaseActivityInjector.injectRouter(activity, AppComponentImpl.this.routerManagerImplProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            // The QA service is taken from qaService(), a method on the component, not from a
            // provider field. Its lifetime is decided there, not here.
            QAContainerActivity_MembersInjector.injectQaService(activity, AppComponentImpl.this.qaService());
            // The AccountManager instance is shared with every other screen that reads
            // userSessionProvider.
            QAContainerActivity_MembersInjector.injectAccountManager(activity, AppComponentImpl.this.userSessionProvider.get());
            return activity;
        }

        private QAContainerActivityInjectorImpl(QAContainerActivity activity) {}

        @Override
        public void a(QAContainerActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QAContainerActivityInjectorFactory implements QAContainerActivityInjector.Factory {
        @Override
        public QAContainerActivityInjector a(QAContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QAContainerActivityInjectorImpl(activity);
        }
    }

    /**
     * RequestActivity needs only the three base members. NotifyActivity below is wired
     * identically, so a change to one of them does not carry over to the other.
     */
    private final class RequestActivityInjectorImpl implements RequestActivityInjector {
        private RequestActivity injectActivity(RequestActivity activity) {
            BaseActivityInjector.injectRouter(activity, AppComponentImpl.this.routerManagerImplProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private RequestActivityInjectorImpl(RequestActivity activity) {}

        @Override
        public void a(RequestActivity activity) {
            injectActivity(activity);
        }
    }

    private final class RequestActivityInjectorFactory implements RequestActivityInjector.Factory {
        @Override
        public RequestActivityInjector a(RequestActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RequestActivityInjectorImpl(activity);
        }
    }

    private final class NotifyActivityInjectorImpl implements NotifyActivityInjector {
        private NotifyActivity injectActivity(NotifyActivity activity) {
            BaseActivityInjector.injectRouter(activity, AppComponentImpl.this.routerManagerImplProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private NotifyActivityInjectorImpl(NotifyActivity activity) {}

        @Override
        public void a(NotifyActivity activity) {
            injectActivity(activity);
        }
    }

    private final class NotifyActivityInjectorFactory implements NotifyActivityInjector.Factory {
        @Override
        public NotifyActivityInjector a(NotifyActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotifyActivityInjectorImpl(activity);
        }
    }

    /**
     * QaAnswerActivity, QaQuestionActivity and CommonPostActivity all receive the PostActivity
     * members: post repo, account manager and friends repo. A member added to
     * PostActivity_MembersInjector must be added to all three injectors, or the screens that are
     * missed keep it unset.
     */
    private final class QaAnswerActivityInjectorImpl implements QaAnswerActivityInjector {
        private QaAnswerActivity injectActivity(QaAnswerActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            // The PostActivity members are set after the MVVM base members and before the
            // QaAnswerActivity members, following the class chain from base to leaf.
            PostActivity_MembersInjector.injectPostRepo(activity, AppComponentImpl.this.postRepoProvider.get());
            PostActivity_MembersInjector.injectAccountManager(activity, AppComponentImpl.this.userSessionProvider.get());
            PostActivity_MembersInjector.injectFriendsRepo(activity, AppComponentImpl.this.friendsRepoProvider2.get());
            // These three members belong to QaAnswerActivity only. The question screen below omits
            // them.
            QaAnswerActivity_MembersInjector.injectPrayerTimeManager(activity, AppComponentImpl.this.prayerTimeManagerProvider.get());
            QaAnswerActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.provideAnswerRepo2Provider.get());
            QaAnswerActivity_MembersInjector.injectAddFriendHelper(activity, AppComponentImpl.this.likeRepoProvider.get());
            return activity;
        }

        private QaAnswerActivityInjectorImpl(QaAnswerActivity activity) {}

        @Override
        public void a(QaAnswerActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QaAnswerActivityInjectorFactory implements QaAnswerActivityInjector.Factory {
        @Override
        public QaAnswerActivityInjector a(QaAnswerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QaAnswerActivityInjectorImpl(activity);
        }
    }

    /**
     * This injector sets exactly the shared PostActivity members and nothing of its own.
     */
    private final class QaQuestionActivityInjectorImpl implements QaQuestionActivityInjector {
        private QaQuestionActivity injectActivity(QaQuestionActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            PostActivity_MembersInjector.injectPostRepo(activity, AppComponentImpl.this.postRepoProvider.get());
            PostActivity_MembersInjector.injectAccountManager(activity, AppComponentImpl.this.userSessionProvider.get());
            PostActivity_MembersInjector.injectFriendsRepo(activity, AppComponentImpl.this.friendsRepoProvider2.get());
            return activity;
        }

        private QaQuestionActivityInjectorImpl(QaQuestionActivity activity) {}

        @Override
        public void a(QaQuestionActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QaQuestionActivityInjectorFactory implements QaQuestionActivityInjector.Factory {
        @Override
        public QaQuestionActivityInjector a(QaQuestionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QaQuestionActivityInjectorImpl(activity);
        }
    }

    /**
     * Besides the PostActivity members, CommonPostActivity takes a TokenManager and the remote
     * config. Both are read through the same providers the splash screen and search fragment use.
     */
    private final class CommonPostActivityInjectorImpl implements CommonPostActivityInjector {
        private CommonPostActivity injectActivity(CommonPostActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            PostActivity_MembersInjector.injectPostRepo(activity, AppComponentImpl.this.postRepoProvider.get());
            PostActivity_MembersInjector.injectAccountManager(activity, AppComponentImpl.this.userSessionProvider.get());
            PostActivity_MembersInjector.injectFriendsRepo(activity, AppComponentImpl.this.friendsRepoProvider2.get());
            CommonPostActivity_MembersInjector.injectTokenManager(activity, AppComponentImpl.this.tokenManagerProvider.get());
            CommonPostActivity_MembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.utilProvider.get());
            return activity;
        }

        private CommonPostActivityInjectorImpl(CommonPostActivity activity) {}

        @Override
        public void a(CommonPostActivity activity) {
            injectActivity(activity);
        }
    }

    private final class CommonPostActivityInjectorFactory implements CommonPostActivityInjector.Factory {
        @Override
        public CommonPostActivityInjector a(CommonPostActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CommonPostActivityInjectorImpl(activity);
        }
    }

    /**
     * This list screen needs only the base MVVM members. The edit screen below adds the crash
     * reporter and the account manager.
     */
    private final class BlessingCardListActivityInjectorImpl implements BlessingCardListActivityInjector {
        private BlessingCardListActivity injectActivity(BlessingCardListActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private BlessingCardListActivityInjectorImpl(BlessingCardListActivity activity) {}

        @Override
        public void a(BlessingCardListActivity activity) {
            injectActivity(activity);
        }
    }

    private final class BlessingCardListActivityInjectorFactory implements BlessingCardListActivityInjector.Factory {
        @Override
        public BlessingCardListActivityInjector a(BlessingCardListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BlessingCardListActivityInjectorImpl(activity);
        }
    }

    /**
     * BlessingCardEditActivity and QuranShareEditActivity are injected with the same four members,
     * in the same order. Keep them aligned if one changes.
     */
    private final class BlessingCardEditActivityInjectorImpl implements BlessingCardEditActivityInjector {
        private BlessingCardEditActivity injectActivity(BlessingCardEditActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            BlessingCardEditActivity_MembersInjector.injectCrashReporter(activity, AppComponentImpl.this.analyticsProvider.get());
            BlessingCardEditActivity_MembersInjector.injectAccountManager(activity, AppComponentImpl.this.userSessionProvider.get());
            return activity;
        }

        private BlessingCardEditActivityInjectorImpl(BlessingCardEditActivity activity) {}

        @Override
        public void a(BlessingCardEditActivity activity) {
            injectActivity(activity);
        }
    }

    private final class BlessingCardEditActivityInjectorFactory implements BlessingCardEditActivityInjector.Factory {
        @Override
        public BlessingCardEditActivityInjector a(BlessingCardEditActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BlessingCardEditActivityInjectorImpl(activity);
        }
    }

    private final class QuranShareEditActivityInjectorImpl implements QuranShareEditActivityInjector {
        private QuranShareEditActivity injectActivity(QuranShareEditActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            QuranShareEditActivity_MembersInjector.injectCrashReporter(activity, AppComponentImpl.this.analyticsProvider.get());
            QuranShareEditActivity_MembersInjector.injectAccountManager(activity, AppComponentImpl.this.userSessionProvider.get());
            return activity;
        }

        private QuranShareEditActivityInjectorImpl(QuranShareEditActivity activity) {}

        @Override
        public void a(QuranShareEditActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QuranShareEditActivityInjectorFactory implements QuranShareEditActivityInjector.Factory {
        @Override
        public QuranShareEditActivityInjector a(QuranShareEditActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QuranShareEditActivityInjectorImpl(activity);
        }
    }

    /**
     * LocationActivity is the only screen here that takes the compass manager.
     */
    private final class LocationActivitySubcomponentImpl implements LocationActivitySubcomponent {
        private LocationActivity injectActivity(LocationActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            LocationActivity_MembersInjector.injectCompassManager(activity, AppComponentImpl.this.provideCompassManagerProvider.get());
            return activity;
        }

        private LocationActivitySubcomponentImpl(LocationActivity activity) {}

        @Override
        public void a(LocationActivity activity) {
            injectActivity(activity);
        }
    }

    private final class LocationActivitySubcomponentFactory implements LocationActivitySubcomponent.Factory {
        @Override
        public LocationActivitySubcomponent a(LocationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LocationActivitySubcomponentImpl(activity);
        }
    }

    /**
     * QAHomeActivity receives only the base MVVM members. QAViewModel and CommonTabTypeViewModel
     * are not injected here, so they have to come through the view-model factory.
     */
    private final class QAHomeActivitySubcomponentImpl implements QAHomeActivitySubcomponent {
        private QAHomeActivity injectActivity(QAHomeActivity activity) {
            BaseMvvmActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseMvvmActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private QAHomeActivitySubcomponentImpl(QAHomeActivity activity) {}

        @Override
        public void a(QAHomeActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QAHomeActivitySubcomponentFactory implements QAHomeActivitySubcomponent.Factory {
        @Override
        public QAHomeActivitySubcomponent a(QAHomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QAHomeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Unlike the activity injectors, this one keeps the fragment it was created for. The presenter
     * and the lifecycle source are both built against that stored fragment, not against the
     * argument passed to a().
     */
    private final class SearchMainFragmentSubcomponentImpl implements SearchMainFragmentSubcomponent {
        private final SearchMainFragment searchMainFragment;

        /**
         * The presenter is injected first, then the remote config and the account manager. The
         * presenter is built on the spot, so each injection produces a new SearchMainPresenterImp.
         */
        private SearchMainFragment injectFragment(SearchMainFragment fragment) {
            SearchMainFragment_MembersInjector.injectPresenter(fragment, searchMainPresenter());
            SearchMainFragment_MembersInjector.injectRemoteConfig(fragment,
                    AppComponentImpl.this.utilProvider.get());
            SearchMainFragment_MembersInjector.injectAccountManager(fragment, AppComponentImpl.this.userSessionProvider.get());
            return fragment;
        }

        /**
         * The fragment has already passed the null check in the factory, so the stored reference
         * is never null.
         */
        private SearchMainFragmentSubcomponentImpl(SearchMainFragment searchMainFragment) {
            this.searchMainFragment = searchMainFragment;
        }

        /**
         * Builds a fresh lifecycle source from the stored fragment on each call. Nothing is
         * cached, so two calls yield two independent sources.
         */
        private vg.b_2<ScreenEvent> lifecycleProvider() {
            return FragmentLifecycleModule.lifecycleProvider(searchMainFragment);
        }

        /**
         * The presenter is given the fragment, its lifecycle source, the search repository, the
         * account manager and the friends repo, in the order its constructor expects. Reordering
         * these arguments would hand the wrong dependency to each parameter slot.
         */
        private SearchMainPresenterImp searchMainPresenter() {
            return new SearchMainPresenterImp(searchMainFragment, lifecycleProvider(), AppComponentImpl.this.searchPresenterProvider.get(), AppComponentImpl.this.userSessionProvider.get(),
                    AppComponentImpl.this.friendsRepoProvider2.get());
        }

        @Override
        public void a(SearchMainFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment before it can be stored. The subcomponent never checks it again.
     */
    private final class SearchMainFragmentSubcomponentFactory implements SearchMainFragmentSubcomponent.Factory {
        @Override
        public SearchMainFragmentSubcomponent a(SearchMainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchMainFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SearchMainActivitySubcomponentImpl implements SearchMainActivitySubcomponent {
        private final SearchMainActivity activity;
    }
}
