package app.injection;

import app.viewmodel.factory.ViewModelFactory;
import b0.LoginServiceFactory;
import app.account.AccountManager;
import app.account.TokenManager;
import app.di.bindings.AnswerEditorWebSubcomponent;
import app.di.bindings.ApplicationModule;
import app.di.bindings.ApplicationModuleProvider;
import app.di.bindings.ChooseChannelActivitySubcomponent;
import app.di.bindings.CommunitiesActivitySubcomponent;
import app.di.bindings.ContactInviteActivitySubcomponent;
import app.di.bindings.DiscoverPeopleModule;
import app.di.bindings.DiscoverPeopleSubcomponent;
import app.di.bindings.FriendRequestsSubcomponent;
import app.di.bindings.ImageUploadWebSubcomponent;
import app.di.bindings.MyAccountActivitySubcomponent;
import app.di.bindings.MyLikesActivitySubcomponent;
import app.di.bindings.PasswordManagerSubcomponent;
import app.di.bindings.ProfileSettingModule;
import app.di.bindings.ProfileSettingSubcomponent;
import app.di.bindings.QuestionEditorWebSubcomponent;
import app.di.bindings.SimpleWebviewActivitySubcomponent;
import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.contact.ContactHelper;
import co.rendavo.android.module.account.myaccount.MyAccountActivity;
import co.rendavo.android.module.account.myaccount.MyAccountActivityInjector;
import co.rendavo.android.module.account.myaccount.PasswordManagerActivity;
import co.rendavo.android.module.account.myaccount.PasswordManagerActivityInjector;
import co.rendavo.android.module.channel.ui.activity.ChooseChannelActivity;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.community.CommunitiesActivity;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.friends.ContactInviteActivity;
import co.rendavo.android.module.friends.ContactInviteActivity_MembersInjector;
import co.rendavo.android.module.friends.DiscoverPeopleActivity;
import co.rendavo.android.module.friends.DiscoverPeopleActivity_MembersInjector;
import co.rendavo.android.module.friends.DiscoverPeoplePresenterImpl;
import co.rendavo.android.module.friends.FriendRequestsActivity;
import co.rendavo.android.module.friends.FriendRequestsActivity_MembersInjector;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.friends.adapter.ContactInviteAdapter;
import co.rendavo.android.module.home.acitivity.MyLikesActivity_MembersInjector;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.like.MyLikesActivity;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.profile.ui.ProfileSettingActivity;
import co.rendavo.android.module.profile.ui.ProfileSettingActivity_MembersInjector;
import co.rendavo.android.module.profile.ui.ProfileSettingPresenter;
import co.rendavo.android.module.web.SimpleWebviewActivity;
import co.rendavo.android.module.web.SimpleWebviewActivity_MembersInjector;
import co.rendavo.android.module.web.editor.AnswerEditorWebActivity;
import co.rendavo.android.module.web.editor.AnswerEditorWebActivity_MembersInjector;
import co.rendavo.android.module.web.editor.ImageUploadWebActivity;
import co.rendavo.android.module.web.editor.ImageUploadWebActivity_MembersInjector;
import co.rendavo.android.module.web.editor.QuestionEditorWebActivity;
import co.rendavo.android.module.web.editor.QuestionEditorWebActivity_MembersInjector;
import co.rendavo.android.router.RouterManagerImpl;
import co.rendavo.android.upload.repo.UploadRepo;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.bill.client.BillingClientLifecycle;
import co.lanrozo.module.homepage.viewmodel.ImageHomeViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.upload.UploadManager;
import dagger.internal.Preconditions;
import e1.DiscoverPeopleAdapter;
import app.di.binding.ScreenSubcomponent;
import app.http.ApiFactory;
import app.upload.VideoUploadManager;
import ui.Provider;
import vg.LifecycleProvider;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import zf.AppModule;

/**
 * Hands each activity type its dependencies through one injector class and one factory class. The
 * shared objects come from the outer providers, so every screen reads from the same provider
 * fields. Each inject call asks those providers again for its values.
 */
public final class AppComponentImpl implements ActivityComponent {
    private Provider<RemoteConfig> utilProvider;
    private Provider<TokenManager> tokenManagerProvider;
    private Provider<QAViewModel> qaViewModelProvider;
    private Provider<ApiFactory> apiClient;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<CardRepo> cardRepoProvider;
    private Provider<ImageHomeViewModel> imageHomeViewModelProvider;
    private Provider<LikeManager> likeManagerProvider;
    private Provider<ScreenSubcomponent.Factory> screenSubcomponentFactoryProvider;
    private Provider<AccountManager> userSessionProvider;
    private Provider<RouterManagerImpl> routerManagerProvider;
    private Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private Provider<FriendsRepo> friendsRepoProvider;
    private Provider<LoginServiceFactory> accountRepoProvider;
    private Provider<ContactHelper> contactManager;
    private Provider<WebRepo> webPresenterProvider;
    private Provider<AdClient> adClientProvider;
    private Provider<AnswerRepo> forumRepoProvider;
    private Provider<VideoUploadManager> videoUploadManagerProvider;
    private Provider<BillingClientLifecycle> billingClientLifecycle;
    private Provider<UploadManager> uploadManagerProvider;
    private Provider<UploadRepo> uploadRepoProvider;
    private final AppModule appModule;
    private final ApplicationModule applicationModule;
    private final NetworkModule networkModule;
    private final MediaModule mediaModule;

    /**
     * Builds the CommunitiesActivity injector. As with every factory here, a null activity fails
     * at checkNotNull before any injector exists.
     */
    private final class CommunitiesActivityFactory implements CommunitiesActivitySubcomponent.Builder {
        @Override
        public CommunitiesActivitySubcomponent create(CommunitiesActivity activity) {
            // This check is the only null guard. The inject methods do not check the activity
            // again.
            Preconditions.checkNotNull(activity);
            return new CommunitiesActivityInjector(activity);
        }
    }

    /**
     * Fills in an AnswerEditorWebActivity. It first sets the same members as SimpleWebviewInjector
     * and then sets the editor's own answer repository.
     */
    private final class AnswerEditorWebInjector implements AnswerEditorWebSubcomponent {
        /**
         * Order matters here: base activity members go in first, then the web-view members, then
         * the members of the concrete editor. Keep this order when adding a field, so that any
         * code a later setter runs can rely on the earlier fields being set.
         */
        private AnswerEditorWebActivity injectAnswerEditorWebActivity(AnswerEditorWebActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // The activity is passed to the SimpleWebviewActivity member setters, so it has to
            // remain assignable to SimpleWebviewActivity. If that changes, this block stops
            // compiling.
            SimpleWebviewActivity_MembersInjector.injectWebRepo(activity, AppComponentImpl.this.webPresenterProvider.get());
            SimpleWebviewActivity_MembersInjector.injectBillingClientLifecycle(activity,
                    AppComponentImpl.this.billingClientLifecycle.get());
            SimpleWebviewActivity_MembersInjector.injectAdClient(activity, AppComponentImpl.this.adClientProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAccountRepo(activity, AppComponentImpl.this.userSessionProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            SimpleWebviewActivity_MembersInjector.injectTokenManager(activity, AppComponentImpl.this.tokenManagerProvider.get());
            SimpleWebviewActivity_MembersInjector.injectMRemoteConfig(activity, AppComponentImpl.this.utilProvider.get());
            // purchaseRepo() is called once on each injection and is not read from a provider
            // field. Whatever that method returns decides whether screens share one instance.
            SimpleWebviewActivity_MembersInjector.injectPurchaseRepo(activity, AppComponentImpl.this.purchaseRepo());
            // The answer repository is handed to two separate setters: once as a web-view member
            // and once as an editor member. Both receive the value of forumRepoProvider.get()
            // taken at that moment.
            AnswerEditorWebActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            return activity;
        }

        /**
         * The activity argument is not stored. Injection uses only the instance that is passed to
         * inject, so create and inject can receive different objects without any effect.
         */
        private AnswerEditorWebInjector(AnswerEditorWebActivity activity) {}

        @Override
        public void inject(AnswerEditorWebActivity activity) {
            injectAnswerEditorWebActivity(activity);
        }
    }

    private final class AnswerEditorWebInjectorFactory implements AnswerEditorWebSubcomponent.Builder {
        @Override
        public AnswerEditorWebSubcomponent create(AnswerEditorWebActivity activity) {
            // A null activity fails here, so the injector never holds a null.
            Preconditions.checkNotNull(activity);
            return new AnswerEditorWebInjector(activity);
        }
    }

    /**
     * Fills in an ImageUploadWebActivity. It sets the shared web-view members and then adds the
     * upload, video upload, prayer time and upload manager dependencies.
     */
    private final class ImageUploadWebInjector implements ImageUploadWebSubcomponent {
        private ImageUploadWebActivity injectImageUploadWebActivity(ImageUploadWebActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            SimpleWebviewActivity_MembersInjector.injectWebRepo(activity, AppComponentImpl.this.webPresenterProvider.get());
            SimpleWebviewActivity_MembersInjector.injectBillingClientLifecycle(activity,
                    AppComponentImpl.this.billingClientLifecycle.get());
            SimpleWebviewActivity_MembersInjector.injectAdClient(activity, AppComponentImpl.this.adClientProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAccountRepo(activity, AppComponentImpl.this.userSessionProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            SimpleWebviewActivity_MembersInjector.injectTokenManager(activity, AppComponentImpl.this.tokenManagerProvider.get());
            SimpleWebviewActivity_MembersInjector.injectMRemoteConfig(activity, AppComponentImpl.this.utilProvider.get());
            SimpleWebviewActivity_MembersInjector.injectPurchaseRepo(activity, AppComponentImpl.this.purchaseRepo());
            // Setters for the concrete class come after the web-view setters. This follows the
            // same base-first order as the other web injectors.
            ImageUploadWebActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            ImageUploadWebActivity_MembersInjector.injectUploadRepo(activity, AppComponentImpl.this.uploadRepoProvider.get());
            ImageUploadWebActivity_MembersInjector.injectVideoUploadManager(activity,
                    AppComponentImpl.this.videoUploadManagerProvider.get());
            ImageUploadWebActivity_MembersInjector.injectPrayerTimeManager(activity,
                    AppComponentImpl.this.prayerTimeManagerProvider.get());
            ImageUploadWebActivity_MembersInjector.injectUploadManager(activity, AppComponentImpl.this.uploadManagerProvider.get());
            return activity;
        }

        private ImageUploadWebInjector(ImageUploadWebActivity activity) {}

        @Override
        public void inject(ImageUploadWebActivity activity) {
            injectImageUploadWebActivity(activity);
        }
    }

    private final class ImageUploadWebInjectorFactory implements ImageUploadWebSubcomponent.Builder {
        @Override
        public ImageUploadWebSubcomponent create(ImageUploadWebActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImageUploadWebInjector(activity);
        }
    }

    /**
     * Fills in a QuestionEditorWebActivity. On top of the web-view members it sets the answer
     * repository and the account manager a second time, this time through the question editor's
     * own setters.
     */
    private final class QuestionEditorWebInjector implements QuestionEditorWebSubcomponent {
        private QuestionEditorWebActivity injectQuestionEditorWebActivity(QuestionEditorWebActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            SimpleWebviewActivity_MembersInjector.injectWebRepo(activity, AppComponentImpl.this.webPresenterProvider.get());
            SimpleWebviewActivity_MembersInjector.injectBillingClientLifecycle(activity,
                    AppComponentImpl.this.billingClientLifecycle.get());
            SimpleWebviewActivity_MembersInjector.injectAdClient(activity, AppComponentImpl.this.adClientProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAccountRepo(activity, AppComponentImpl.this.userSessionProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            SimpleWebviewActivity_MembersInjector.injectTokenManager(activity, AppComponentImpl.this.tokenManagerProvider.get());
            SimpleWebviewActivity_MembersInjector.injectMRemoteConfig(activity, AppComponentImpl.this.utilProvider.get());
            SimpleWebviewActivity_MembersInjector.injectPurchaseRepo(activity, AppComponentImpl.this.purchaseRepo());
            QuestionEditorWebActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            // userSessionProvider is read again here. Unless that provider caches its value, this
            // field and the web-view account field may hold different objects.
            QuestionEditorWebActivity_MembersInjector.injectAccountRepo(activity, AppComponentImpl.this.userSessionProvider.get());
            return activity;
        }

        private QuestionEditorWebInjector(QuestionEditorWebActivity activity) {}

        @Override
        public void inject(QuestionEditorWebActivity activity) {
            injectQuestionEditorWebActivity(activity);
        }
    }

    private final class QuestionEditorWebInjectorFactory implements QuestionEditorWebSubcomponent.Builder {
        @Override
        public QuestionEditorWebSubcomponent create(QuestionEditorWebActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QuestionEditorWebInjector(activity);
        }
    }

    /**
     * Fills in the plain SimpleWebviewActivity. Its setter list is the common prefix that the
     * three editor injectors repeat, so a new web-view member has to be added in all four places.
     */
    private final class SimpleWebviewInjector implements SimpleWebviewActivitySubcomponent {
        private SimpleWebviewActivity injectSimpleWebviewActivity(SimpleWebviewActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            SimpleWebviewActivity_MembersInjector.injectWebRepo(activity, AppComponentImpl.this.webPresenterProvider.get());
            SimpleWebviewActivity_MembersInjector.injectBillingClientLifecycle(activity,
                    AppComponentImpl.this.billingClientLifecycle.get());
            SimpleWebviewActivity_MembersInjector.injectAdClient(activity, AppComponentImpl.this.adClientProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAccountRepo(activity, AppComponentImpl.this.userSessionProvider.get());
            SimpleWebviewActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            SimpleWebviewActivity_MembersInjector.injectTokenManager(activity, AppComponentImpl.this.tokenManagerProvider.get());
            SimpleWebviewActivity_MembersInjector.injectMRemoteConfig(activity, AppComponentImpl.this.utilProvider.get());
            SimpleWebviewActivity_MembersInjector.injectPurchaseRepo(activity, AppComponentImpl.this.purchaseRepo());
            return activity;
        }

        private SimpleWebviewInjector(SimpleWebviewActivity activity) {}

        @Override
        public void inject(SimpleWebviewActivity activity) {
            injectSimpleWebviewActivity(activity);
        }
    }

    private final class SimpleWebviewInjectorFactory implements SimpleWebviewActivitySubcomponent.Builder {
        @Override
        public SimpleWebviewActivitySubcomponent create(SimpleWebviewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SimpleWebviewInjector(activity);
        }
    }

    /**
     * Builds the settings screen's presenter for each activity. This is the only injector here,
     * apart from DiscoverPeopleInjector, that keeps the activity it was created with.
     */
    private final class ProfileSettingInjector implements ProfileSettingSubcomponent {
        private final ProfileSettingActivity activity;

        private ProfileSettingActivity injectProfileSettingActivity(ProfileSettingActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // A new presenter is built on every inject call, so calling inject twice replaces the
            // first presenter.
            ProfileSettingActivity_MembersInjector.injectPresenter(activity, createPresenter());
            return activity;
        }

        /**
         * The stored activity feeds the presenter and its lifecycle provider. The instance passed
         * to inject only receives the fields. Both calls are expected to use the same activity;
         * otherwise the presenter is bound to a different screen than the one it is injected into.
         */
        private ProfileSettingInjector(ProfileSettingActivity activity) {
            this.activity = activity;
        }

        /**
         * The lifecycle provider comes from the stored activity and is computed again on every
         * presenter build.
         */
        private LifecycleProvider<ScreenEvent> lifecycleProvider() {
            return ProfileSettingModule.provideLifecycleProvider(activity);
        }

        private ProfileSettingPresenter createPresenter() {
            // Arguments follow the ProfileSettingPresenter constructor order: view, lifecycle,
            // application-module value, account manager. Changing that constructor means changing
            // this call.
            return new ProfileSettingPresenter(activity, lifecycleProvider(),
                    ApplicationModuleProvider.provide(AppComponentImpl.this.applicationModule),
                    AppComponentImpl.this.userSessionProvider.get());
        }

        @Override
        public void inject(ProfileSettingActivity activity) {
            injectProfileSettingActivity(activity);
        }
    }

    private final class ProfileSettingInjectorFactory implements ProfileSettingSubcomponent.Builder {
        @Override
        public ProfileSettingSubcomponent create(ProfileSettingActivity activity) {
            // Rejecting null here matters more than in the other factories, because
            // ProfileSettingInjector stores the activity and later builds the presenter from it.
            Preconditions.checkNotNull(activity);
            return new ProfileSettingInjector(activity);
        }
    }

    /**
     * Fills in ContactInviteActivity with a fresh adapter and the shared contact helper.
     */
    private final class ContactInviteInjector implements ContactInviteActivitySubcomponent {
        private ContactInviteActivity injectContactInviteActivity(ContactInviteActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // Each injection creates a new ContactInviteAdapter, so no adapter state is shared
            // between two invite screens.
            ContactInviteActivity_MembersInjector.injectAdapter(activity, new ContactInviteAdapter());
            ContactInviteActivity_MembersInjector.injectContactHelper(activity, AppComponentImpl.this.contactManager.get());
            return activity;
        }

        private ContactInviteInjector(ContactInviteActivity activity) {}

        @Override
        public void inject(ContactInviteActivity activity) {
            injectContactInviteActivity(activity);
        }
    }

    private final class ContactInviteInjectorFactory implements ContactInviteActivitySubcomponent.Builder {
        @Override
        public ContactInviteActivitySubcomponent create(ContactInviteActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ContactInviteInjector(activity);
        }
    }

    /**
     * Fills in FriendRequestsActivity with the friends repository and the API factory. The API
     * factory is handed over through the setter named injectUserApi.
     */
    private final class FriendRequestsInjector implements FriendRequestsSubcomponent {
        private FriendRequestsActivity injectFriendRequestsActivity(FriendRequestsActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            FriendRequestsActivity_MembersInjector.injectFriendsRepo(activity, AppComponentImpl.this.friendsRepoProvider.get());
            FriendRequestsActivity_MembersInjector.injectUserApi(activity, AppComponentImpl.this.apiClient.get());
            return activity;
        }

        private FriendRequestsInjector(FriendRequestsActivity activity) {}

        @Override
        public void inject(FriendRequestsActivity activity) {
            injectFriendRequestsActivity(activity);
        }
    }

    private final class FriendRequestsInjectorFactory implements FriendRequestsSubcomponent.Builder {
        @Override
        public FriendRequestsSubcomponent create(FriendRequestsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FriendRequestsInjector(activity);
        }
    }

    /**
     * Builds the discover-people presenter from the activity kept at creation time. The same rule
     * as in ProfileSettingInjector applies: create and inject should receive the same activity.
     */
    private final class DiscoverPeopleInjector implements DiscoverPeopleSubcomponent {
        private final DiscoverPeopleActivity activity;

        private DiscoverPeopleActivity injectDiscoverPeopleActivity(DiscoverPeopleActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // A new DiscoverPeopleAdapter is created on every injection.
            DiscoverPeopleActivity_MembersInjector.injectAdapter(activity, new DiscoverPeopleAdapter());
            DiscoverPeopleActivity_MembersInjector.injectPresenter(activity, createPresenter());
            return activity;
        }

        private DiscoverPeopleInjector(DiscoverPeopleActivity activity) {
            this.activity = activity;
        }

        private DiscoverPeoplePresenterImpl createPresenter() {
            // The stored activity is passed twice, first as the view and again as the fifth
            // argument. The same object fills both constructor roles, so both parameter types have
            // to stay implemented by DiscoverPeopleActivity.
            return new DiscoverPeoplePresenterImpl(activity, lifecycleProvider(),
                    AppComponentImpl.this.userSessionProvider.get(), AppComponentImpl.this.friendsRepoProvider.get(),
                    activity, AppComponentImpl.this.contactManager.get());
        }

        /**
         * Computed again on every presenter build from the stored activity.
         */
        private LifecycleProvider<ScreenEvent> lifecycleProvider() {
            return DiscoverPeopleModule.provideLifecycleProvider(activity);
        }

        @Override
        public void inject(DiscoverPeopleActivity activity) {
            injectDiscoverPeopleActivity(activity);
        }
    }

    private final class DiscoverPeopleInjectorFactory implements DiscoverPeopleSubcomponent.Builder {
        @Override
        public DiscoverPeopleSubcomponent create(DiscoverPeopleActivity activity) {
            // DiscoverPeopleInjector stores this activity and uses it twice in the presenter, so a
            // null must be rejected before construction.
            Preconditions.checkNotNull(activity);
            return new DiscoverPeopleInjector(activity);
        }
    }

    /**
     * Fills in PasswordManagerActivity. The account manager goes in through the setter named
     * injectPresenter.
     */
    private final class PasswordManagerInjector implements PasswordManagerSubcomponent {
        private PasswordManagerActivity injectPasswordManagerActivity(PasswordManagerActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            PasswordManagerActivityInjector.injectPresenter(activity, AppComponentImpl.this.userSessionProvider.get());
            return activity;
        }

        private PasswordManagerInjector(PasswordManagerActivity activity) {}

        @Override
        public void inject(PasswordManagerActivity activity) {
            injectPasswordManagerActivity(activity);
        }
    }

    private final class PasswordManagerInjectorFactory implements PasswordManagerSubcomponent.Builder {
        @Override
        public PasswordManagerSubcomponent create(PasswordManagerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PasswordManagerInjector(activity);
        }
    }

    /**
     * Fills in MyAccountActivity. The account manager goes in as the presenter and the
     * LoginServiceFactory value goes in as the navigator.
     */
    private final class MyAccountInjector implements MyAccountActivitySubcomponent {
        private MyAccountActivity injectMyAccountActivity(MyAccountActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            MyAccountActivityInjector.injectPresenter(activity, AppComponentImpl.this.userSessionProvider.get());
            MyAccountActivityInjector.injectNavigator(activity, AppComponentImpl.this.accountRepoProvider.get());
            return activity;
        }

        private MyAccountInjector(MyAccountActivity activity) {}

        @Override
        public void inject(MyAccountActivity activity) {
            injectMyAccountActivity(activity);
        }
    }

    private final class MyAccountInjectorFactory implements MyAccountActivitySubcomponent.Builder {
        @Override
        public MyAccountActivitySubcomponent create(MyAccountActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyAccountInjector(activity);
        }
    }

    /**
     * Fills in MyLikesActivity with the like manager, the card repository and the account manager.
     */
    private final class MyLikesInjector implements MyLikesActivitySubcomponent {
        private MyLikesActivity injectMyLikesActivity(MyLikesActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            MyLikesActivity_MembersInjector.injectLikeManager(activity, AppComponentImpl.this.likeManagerProvider.get());
            MyLikesActivity_MembersInjector.injectCardRepo(activity, AppComponentImpl.this.cardRepoProvider.get());
            MyLikesActivity_MembersInjector.injectAccountRepo(activity, AppComponentImpl.this.userSessionProvider.get());
            return activity;
        }

        private MyLikesInjector(MyLikesActivity activity) {}

        @Override
        public void inject(MyLikesActivity activity) {
            injectMyLikesActivity(activity);
        }
    }

    private final class MyLikesInjectorFactory implements MyLikesActivitySubcomponent.Builder {
        @Override
        public MyLikesActivitySubcomponent create(MyLikesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyLikesInjector(activity);
        }
    }

    /**
     * Sets only the three base activity members. ChooseChannelActivity gets nothing beyond what
     * every activity here receives.
     */
    private final class ChooseChannelInjector implements ChooseChannelActivitySubcomponent {
        private ChooseChannelActivity injectChooseChannelActivity(ChooseChannelActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            return activity;
        }

        private ChooseChannelInjector(ChooseChannelActivity activity) {}

        @Override
        public void inject(ChooseChannelActivity activity) {
            injectChooseChannelActivity(activity);
        }
    }

    private final class ChooseChannelInjectorFactory implements ChooseChannelActivitySubcomponent.Builder {
        @Override
        public ChooseChannelActivitySubcomponent create(ChooseChannelActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChooseChannelInjector(activity);
        }
    }
}
