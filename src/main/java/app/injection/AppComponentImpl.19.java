package app.injection;

import androidx.lifecycle.ViewModelProvider;
import app.account.AccountManager;
import app.di.binding.BlessingCardContainerFragmentSubcomponent;
import bindings.AboutUsActivitySubcomponent;
import bindings.ActivityLifecycleModule;
import bindings.AdhanNotificationActivitySubcomponent;
import bindings.AnswerPageActivitySubcomponent;
import bindings.ApplicationModule;
import bindings.CardLikedUsersListActivitySubcomponent;
import bindings.CommentViewHolderSubcomponent;
import bindings.CommonTabFragmentSubcomponent;
import app.di.bindings.ContextModule;
import bindings.CreateQActivitySubcomponent;
import bindings.EditProfileActivitySubcomponent;
import bindings.FillProfileFragmentSubcomponent;
import bindings.ListContainerActivitySubcomponent;
import app.di.bindings.NotificationSettingActivitySubcomponent;
import app.di.bindings.NotificationSettingDetailFragmentSubcomponent;
import bindings.QaInviteUserActivitySubcomponent;
import bindings.QaInviteUserFragmentSubcomponent;
import bindings.QaInviteUserLifecycleModule;
import bindings.QaQuestionFragmentSubcomponent;
import bindings.QaQuestionLifecycleModule;
import app.di.bindings.RepliesListDialogFragmentSubcomponent;
import app.di.bindings.SearchMainActivitySubcomponent;
import app.di.bindings.SupportLifecycleFactory;
import app.di.bindings.TestActivitySubcomponent;
import bindings.TutorialNotificationsFragmentSubcomponent;
import common.CommonModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.db.LikeDao;
import app.follow.FollowDetailListFragment;
import follow.FollowDetailListFragmentModule;
import follow.FollowDetailListFragment_MembersInjector;
import app.follow.FollowDetailListPresenter;
import follow.FollowDetailListPresenter_MembersInjector;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import app.viewmodel.factory.ViewModelFactory;
import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.myaccount.FillProfileFragment;
import co.rendavo.android.module.account.myaccount.FillProfileFragmentInjector;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.QaRepo;
import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2;
import co.rendavo.android.module.forum.ui.comments.RepliesListDialogFragment;
import co.rendavo.android.module.forum.ui.comments.RepliesListDialogFragment_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.AnswerPageActivity;
import co.rendavo.android.module.forum.ui.qa.AnswerPageActivity_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserActivity;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserFragment;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserFragment_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserPresenterImpl;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionPresenterImp;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.like.CardLikedUsersListActivity;
import co.rendavo.android.module.like.CardLikedUsersListActivity_MembersInjector;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;
import co.rendavo.android.module.prayertime.ui.activity.AdhanPresenterFactory;
import co.rendavo.android.module.profile.ui.AboutUsActivity;
import co.rendavo.android.module.profile.ui.development.ListContainerActivity;
import co.rendavo.android.module.qa.CreateQActivity;
import co.rendavo.android.module.qa.CreateQActivity_MembersInjector;
import co.rendavo.android.module.search.mvp.SearchMainPresenterImp;
import co.rendavo.android.module.search.mvp.SearchRepository;
import co.rendavo.android.module.search.ui.SearchMainActivity;
import co.rendavo.android.module.search.ui.SearchMainActivity_MembersInjector;
import co.rendavo.android.module.setting.editProfile.EditProfileActivity;
import co.rendavo.android.module.setting.notification.NotificationSettingActivity;
import co.rendavo.android.module.setting.notification.NotificationSettingDetailFragment;
import co.rendavo.android.module.setting.notification.NotificationSettingDetailFragment_MembersInjector;
import co.rendavo.android.notification.TestActivity;
import co.rendavo.android.router.RouterManager;
import co.rendavo.android.router.RouterManagerImpl;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.lanrozo.module.tutorial.TutorialNotificationsFragment;
import co.lanrozo.module.tutorial.TutorialNotificationsFragment_MembersInjector;
import postdetail.CommentFragmentInjector;
import postdetail.PostCommentsFragment;

/**
 * This is the root injector. It holds the shared providers and modules, and creates one small
 * subcomponent per screen that copies references from them into the screen's fields. Screens never
 * build their own dependencies.
 */
public final class AppComponentImpl implements ActivityComponent {
    /**
     * These providers are shared by every subcomponent below. Anything a screen gets from them is
     * common app-wide state, not per-screen state.
     */
    private ui.a_2<QaRepo> qaRepoProvider;
    private ui.a_2<SearchRepository> searchPresenterProvider;
    private ui.a_2<RemoteConfig> utilProvider;
    private ui.a_2<QAViewModel> qaViewModelProvider;
    private ui.a_2<CommentRepo> commentRepoProvider;
    private ui.a_2<CommonTabTypeViewModel> commonTabTypeViewModelProvider;
    private ui.a_2<ViewModelFactory> viewModelFactoryProvider;
    private ui.a_2<LikeDao> likeApiProvider;
    private ui.a_2<LikeManager> likeManagerProvider;
    private ui.a_2<AccountManager> userSessionProvider;
    private ui.a_2<ProfileEditRepo> profileEditRepoProvider;
    private ui.a_2<RouterManagerImpl> routerManagerProvider;
    private ui.a_2<PrayerTimeManager> prayerTimeManagerProvider;
    private ui.a_2<FriendsRepo> friendsRepoProvider2;
    private ui.a_2<BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder> blessingCardContainerFragmentBuilderProvider;
    private ui.a_2<AdClient> adClientProvider;
    private ui.a_2<AnswerRepo> forumRepoProvider;
    private ui.a_2<AddFriendHelper> likeRepoProvider;
    private ui.a_2<CommentDataSourceV2> commentDataSourceProvider;
    /**
     * Module instances are fixed for the component's lifetime.
     */
    private final CommonModule commonModule;
    private final ContextModule contextModule;
    private final ApplicationModule applicationModule;
    private final DataModule dataModule;
    private final MediaModule mediaModule;
    private final NetworkModule networkModule;

    private final class SearchMainActivityInjector implements SearchMainActivitySubcomponent {
        /**
         * This activity, captured at bind time, is the one the presenter and the lifecycle stream
         * are built from.
         */
        private final SearchMainActivity activity;

        private SearchMainActivityInjector(SearchMainActivity activity) {
            this.activity = activity;
        }

        /**
         * A lifecycle stream is made per call from the stored activity, so each presenter built
         * here gets its own stream.
         */
        private vg.b_2<ScreenEvent> screenEvents() {
            return ActivityLifecycleModule.provideLifecycle(this.activity);
        }

        private SearchMainPresenterImp searchMainPresenter() {
            // A new presenter is built on every call, so each injected activity gets its own
            // presenter bound to its own screen-event stream. The repository, session and friends
            // objects come from the shared providers, so every presenter sees the same instances
            // if those providers cache them.
            return new SearchMainPresenterImp(this.activity, screenEvents(), (SearchRepository) AppComponentImpl.this.searchPresenterProvider.get(), (AccountManager) AppComponentImpl.this.userSessionProvider.get(), (FriendsRepo) AppComponentImpl.this.friendsRepoProvider2.get());
        }

        @Override
        public void inject(SearchMainActivity activity) {
            injectSearchMainActivity(activity);
        }

        /**
         * The three base-activity members are set first, then the screen's own members. Any new
         * BaseActivity-derived screen should repeat the same three calls, or the base class's
         * fields stay unset.
         */
        private SearchMainActivity injectSearchMainActivity(SearchMainActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            // The notification helper comes from a method on the outer component, not from a
            // stored provider. It may be built anew on each injection, depending on that method.
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            SearchMainActivity_MembersInjector.injectPresenter(instance, searchMainPresenter());
            SearchMainActivity_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) AppComponentImpl.this.utilProvider.get());
            return instance;
        }
    }

    /**
     * This builder takes no state of its own. Each bind() call yields a new, independent injector
     * for one activity.
     */
    private final class SearchMainActivitySubcomponentBuilder implements SearchMainActivitySubcomponent.Builder {
        @Override
        public SearchMainActivitySubcomponent bind(SearchMainActivity activity) {
            // A null activity fails here, at bind time, instead of later inside the presenter
            // constructor.
            Preconditions.checkNotNull(activity);
            return new SearchMainActivityInjector(activity);
        }
    }

    private final class QaInviteUserActivitySubcomponentImpl implements QaInviteUserActivitySubcomponent {
        /**
         * The activity is not kept. Nothing injected into this screen depends on the specific
         * instance.
         */
        private QaInviteUserActivitySubcomponentImpl(QaInviteUserActivity activity) {
        }

        @Override
        public void inject(QaInviteUserActivity activity) {
            injectQaInviteUserActivity(activity);
        }

        /**
         * Only the base-activity members are set for this screen. It has no screen-specific fields
         * to fill.
         */
        private QaInviteUserActivity injectQaInviteUserActivity(QaInviteUserActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            return instance;
        }
    }

    private final class QaInviteUserActivitySubcomponentBuilder implements QaInviteUserActivitySubcomponent.Builder {
        @Override
        public QaInviteUserActivitySubcomponent bind(QaInviteUserActivity activity) {
            // This rejects a null activity before any injector exists.
            Preconditions.checkNotNull(activity);
            return new QaInviteUserActivitySubcomponentImpl(activity);
        }
    }

    private final class QaInviteUserFragmentSubcomponentImpl implements QaInviteUserFragmentSubcomponent {
        /**
         * This fragment, captured at bind time, drives the presenter and the lifecycle stream.
         */
        private final QaInviteUserFragment fragment;

        private QaInviteUserFragmentSubcomponentImpl(QaInviteUserFragment fragment) {
            this.fragment = fragment;
        }

        private vg.b_2<ScreenEvent> screenEvents() {
            return QaInviteUserLifecycleModule.provideLifecycle(this.fragment);
        }

        /**
         * A new presenter is built per call. It holds this subcomponent's fragment and lifecycle
         * stream, and the shared Q&A repository.
         */
        private QaInviteUserPresenterImpl qaInviteUserPresenter() {
            return new QaInviteUserPresenterImpl(this.fragment, screenEvents(), (QaRepo) AppComponentImpl.this.qaRepoProvider.get());
        }

        @Override
        public void inject(QaInviteUserFragment fragment) {
            injectQaInviteUserFragment(fragment);
        }

        /**
         * Only the presenter is set. This fragment takes no base-class members from the outer
         * component.
         */
        private QaInviteUserFragment injectQaInviteUserFragment(QaInviteUserFragment instance) {
            QaInviteUserFragment_MembersInjector.injectPresenter(instance, qaInviteUserPresenter());
            return instance;
        }
    }

    private final class QaInviteUserFragmentSubcomponentBuilder implements QaInviteUserFragmentSubcomponent.Builder {
        @Override
        public QaInviteUserFragmentSubcomponent bind(QaInviteUserFragment fragment) {
            // A null fragment is rejected at bind time.
            Preconditions.checkNotNull(fragment);
            return new QaInviteUserFragmentSubcomponentImpl(fragment);
        }
    }

    private final class QaQuestionFragmentSubcomponentImpl implements QaQuestionFragmentSubcomponent {
        /**
         * The presenter and lifecycle stream are built from this stored fragment, not from the
         * argument given to inject().
         */
        private final QaQuestionFragment fragment;

        private QaQuestionFragmentSubcomponentImpl(QaQuestionFragment fragment) {
            this.fragment = fragment;
        }

        private vg.b_2<ScreenEvent> screenEvents() {
            return QaQuestionLifecycleModule.provideLifecycle(this.fragment);
        }

        /**
         * A fresh presenter is built per injection and bound to this subcomponent's fragment and
         * its lifecycle stream.
         */
        private QaQuestionPresenterImp qaQuestionPresenter() {
            // Ten dependencies are passed by position. Their order must match the
            // QaQuestionPresenterImp constructor, and several share types close enough that a swap
            // might still compile if the parameter types allow it.
            return new QaQuestionPresenterImp(this.fragment, screenEvents(), (CommentRepo) AppComponentImpl.this.commentRepoProvider.get(), (AnswerRepo) AppComponentImpl.this.forumRepoProvider.get(), (AccountManager) AppComponentImpl.this.userSessionProvider.get(), (FriendsRepo) AppComponentImpl.this.friendsRepoProvider2.get(), (AddFriendHelper) AppComponentImpl.this.likeRepoProvider.get(), (LikeManager) AppComponentImpl.this.likeManagerProvider.get(), (QaRepo) AppComponentImpl.this.qaRepoProvider.get(), (ProfileEditRepo) AppComponentImpl.this.profileEditRepoProvider.get());
        }

        @Override
        public void inject(QaQuestionFragment fragment) {
            injectQaQuestionFragment(fragment);
        }

        private QaQuestionFragment injectQaQuestionFragment(QaQuestionFragment instance) {
            QaQuestionFragment_MembersInjector.injectPresenter(instance, qaQuestionPresenter());
            return instance;
        }
    }

    private final class QaQuestionFragmentSubcomponentBuilder implements QaQuestionFragmentSubcomponent.Builder {
        @Override
        public QaQuestionFragmentSubcomponent bind(QaQuestionFragment fragment) {
            // A null fragment is rejected here, so the stored fragment used by the presenter is
            // never null.
            Preconditions.checkNotNull(fragment);
            return new QaQuestionFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EditProfileActivitySubcomponentImpl implements EditProfileActivitySubcomponent {
        /**
         * The activity argument is unused. Injection needs only the shared providers.
         */
        private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            return instance;
        }
    }

    private final class EditProfileActivitySubcomponentBuilder implements EditProfileActivitySubcomponent.Builder {
        @Override
        public EditProfileActivitySubcomponent bind(EditProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EditProfileActivitySubcomponentImpl(activity);
        }
    }

    private final class NotificationSettingDetailFragmentSubcomponentImpl implements NotificationSettingDetailFragmentSubcomponent {
        private NotificationSettingDetailFragmentSubcomponentImpl(NotificationSettingDetailFragment fragment) {
        }

        @Override
        public void inject(NotificationSettingDetailFragment fragment) {
            injectNotificationSettingDetailFragment(fragment);
        }

        private NotificationSettingDetailFragment injectNotificationSettingDetailFragment(NotificationSettingDetailFragment instance) {
            // The factory is cast to the framework interface because the fragment's field is
            // declared as ViewModelProvider.Factory.
            NotificationSettingDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class NotificationSettingDetailFragmentSubcomponentBuilder implements NotificationSettingDetailFragmentSubcomponent.Builder {
        @Override
        public NotificationSettingDetailFragmentSubcomponent bind(NotificationSettingDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationSettingDetailFragmentSubcomponentImpl(fragment);
        }
    }

    private final class RepliesListDialogFragmentSubcomponentImpl implements RepliesListDialogFragmentSubcomponent {
        private RepliesListDialogFragmentSubcomponentImpl(RepliesListDialogFragment fragment) {
        }

        @Override
        public void inject(RepliesListDialogFragment fragment) {
            injectRepliesListDialogFragment(fragment);
        }

        /**
         * Both members are taken from shared providers. The comment data source and session are
         * the same objects other screens receive if those providers cache.
         */
        private RepliesListDialogFragment injectRepliesListDialogFragment(RepliesListDialogFragment instance) {
            RepliesListDialogFragment_MembersInjector.injectCommentDataSource(instance, (CommentDataSourceV2) AppComponentImpl.this.commentDataSourceProvider.get());
            RepliesListDialogFragment_MembersInjector.injectUserManager(instance, (AccountManager) AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }
    }

    private final class RepliesListDialogFragmentSubcomponentBuilder implements RepliesListDialogFragmentSubcomponent.Builder {
        @Override
        public RepliesListDialogFragmentSubcomponent bind(RepliesListDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RepliesListDialogFragmentSubcomponentImpl(fragment);
        }
    }

    private final class CommentViewHolderSubcomponentImpl implements CommentViewHolderSubcomponent {
        /**
         * The fragment is not kept. Injection uses only shared providers.
         */
        private CommentViewHolderSubcomponentImpl(PostCommentsFragment fragment) {
        }

        @Override
        public void inject(PostCommentsFragment commentFragment) {
            injectCommentViewHolder(commentFragment);
        }

        /**
         * The comment repository, session and like manager are set in this order. None depends on
         * another during injection.
         */
        private PostCommentsFragment injectCommentViewHolder(PostCommentsFragment instance) {
            CommentFragmentInjector.injectCommentRepo(instance, (CommentRepo) AppComponentImpl.this.commentRepoProvider.get());
            CommentFragmentInjector.injectUserManager(instance, (AccountManager) AppComponentImpl.this.userSessionProvider.get());
            CommentFragmentInjector.injectLikeManager(instance, (LikeManager) AppComponentImpl.this.likeManagerProvider.get());
            return instance;
        }
    }

    private final class CommentViewHolderSubcomponentBuilder implements CommentViewHolderSubcomponent.Builder {
        @Override
        public CommentViewHolderSubcomponent bind(PostCommentsFragment commentFragment) {
            Preconditions.checkNotNull(commentFragment);
            return new CommentViewHolderSubcomponentImpl(commentFragment);
        }
    }

    private final class ListContainerActivitySubcomponentImpl implements ListContainerActivitySubcomponent {
        private ListContainerActivitySubcomponentImpl(ListContainerActivity activity) {
        }

        @Override
        public void inject(ListContainerActivity activity) {
            injectListContainerActivity(activity);
        }

        /**
         * This screen takes only the three base-activity members.
         */
        private ListContainerActivity injectListContainerActivity(ListContainerActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            return instance;
        }
    }

    private final class ListContainerActivitySubcomponentBuilder implements ListContainerActivitySubcomponent.Builder {
        @Override
        public ListContainerActivitySubcomponent bind(ListContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ListContainerActivitySubcomponentImpl(activity);
        }
    }

    private final class CommonTabFragmentSubcomponentImpl implements CommonTabFragmentSubcomponent {
        /**
         * This is the fragment captured when the builder ran. The presenter and its lifecycle
         * stream use this one, even if inject() later gets another instance.
         */
        private final FollowDetailListFragment fragment;

        private CommonTabFragmentSubcomponentImpl(FollowDetailListFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The lifecycle comes from a support-fragment factory, not from a per-screen module as in
         * the other fragment subcomponents.
         */
        private vg.b_2<ScreenEvent> screenEvents() {
            return SupportLifecycleFactory.proxyProvideLifecycle(this.fragment);
        }

        @Override
        public void inject(FollowDetailListFragment fragment) {
            injectCommonTabFragment(fragment);
        }

        /**
         * The presenter is injected before the account manager. Both come from this subcomponent's
         * fragment and the shared providers, so the order only matters if a presenter member reads
         * the fragment's account manager during setup.
         */
        private FollowDetailListFragment injectCommonTabFragment(FollowDetailListFragment instance) {
            FollowDetailListFragment_MembersInjector.injectPresenter(instance, tabPresenter());
            FollowDetailListFragment_MembersInjector.injectAccountManager(instance, (AccountManager) AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }

        /**
         * The module builds the presenter, and then its fields are filled in here. The presenter
         * is only usable after both steps, so take any new presenter member from this method
         * rather than from the module call alone.
         */
        private FollowDetailListPresenter tabPresenter() {
            // screenEvents() is called once per presenter, and the stream is tied to this
            // fragment, not to the instance passed to inject().
            return injectTabPresenter(FollowDetailListFragmentModule.provideFollowDetailListPresenter(this.fragment, screenEvents()));
        }

        private FollowDetailListPresenter injectTabPresenter(FollowDetailListPresenter instance) {
            // The personal delegate comes from a method on the outer component, not from a stored
            // provider.
            FollowDetailListPresenter_MembersInjector.injectPersonalDelegate(instance, AppComponentImpl.this.personalDelegate());
            return instance;
        }
    }

    private final class CommonTabFragmentSubcomponentBuilder implements CommonTabFragmentSubcomponent.Builder {
        @Override
        public CommonTabFragmentSubcomponent bind(FollowDetailListFragment fragment) {
            // A null fragment is rejected before the stored field can be set.
            Preconditions.checkNotNull(fragment);
            return new CommonTabFragmentSubcomponentImpl(fragment);
        }
    }

    private final class NotificationSettingActivitySubcomponentImpl implements NotificationSettingActivitySubcomponent {
        private NotificationSettingActivitySubcomponentImpl(NotificationSettingActivity activity) {
        }

        @Override
        public void inject(NotificationSettingActivity activity) {
            injectNotificationSettingActivity(activity);
        }

        /**
         * This screen takes only the three base-activity members.
         */
        private NotificationSettingActivity injectNotificationSettingActivity(NotificationSettingActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            return instance;
        }
    }

    private final class NotificationSettingActivitySubcomponentBuilder implements NotificationSettingActivitySubcomponent.Builder {
        @Override
        public NotificationSettingActivitySubcomponent bind(NotificationSettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationSettingActivitySubcomponentImpl(activity);
        }
    }

    private final class TestActivitySubcomponentImpl implements TestActivitySubcomponent {
        private TestActivitySubcomponentImpl(TestActivity activity) {
        }

        @Override
        public void inject(TestActivity activity) {
            injectTestActivity(activity);
        }

        /**
         * This screen takes only the three base-activity members.
         */
        private TestActivity injectTestActivity(TestActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            return instance;
        }
    }

    private final class TestActivitySubcomponentBuilder implements TestActivitySubcomponent.Builder {
        @Override
        public TestActivitySubcomponent bind(TestActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TestActivitySubcomponentImpl(activity);
        }
    }

    private final class AboutUsActivitySubcomponentImpl implements AboutUsActivitySubcomponent {
        private AboutUsActivitySubcomponentImpl(AboutUsActivity activity) {
        }

        @Override
        public void inject(AboutUsActivity activity) {
            injectAboutUsActivity(activity);
        }

        /**
         * This screen takes only the three base-activity members.
         */
        private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            return instance;
        }
    }

    private final class AboutUsActivitySubcomponentBuilder implements AboutUsActivitySubcomponent.Builder {
        @Override
        public AboutUsActivitySubcomponent bind(AboutUsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AboutUsActivitySubcomponentImpl(activity);
        }
    }

    private final class AnswerPageActivitySubcomponentImpl implements AnswerPageActivitySubcomponent {
        private AnswerPageActivitySubcomponentImpl(AnswerPageActivity activity) {
        }

        @Override
        public void inject(AnswerPageActivity activity) {
            injectAnswerPageActivity(activity);
        }

        /**
         * The base members are set first, then the session and comment repository for this screen.
         */
        private AnswerPageActivity injectAnswerPageActivity(AnswerPageActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            // The injector method is named for a presenter but receives the account manager from
            // the session provider.
            AnswerPageActivity_MembersInjector.injectPresenter(instance, (AccountManager) AppComponentImpl.this.userSessionProvider.get());
            AnswerPageActivity_MembersInjector.injectCommentRepo(instance, (CommentRepo) AppComponentImpl.this.commentRepoProvider.get());
            return instance;
        }
    }

    private final class AnswerPageActivitySubcomponentBuilder implements AnswerPageActivitySubcomponent.Builder {
        @Override
        public AnswerPageActivitySubcomponent bind(AnswerPageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AnswerPageActivitySubcomponentImpl(activity);
        }
    }

    private final class CardLikedUsersListActivitySubcomponentImpl implements CardLikedUsersListActivitySubcomponent {
        private CardLikedUsersListActivitySubcomponentImpl(CardLikedUsersListActivity activity) {
        }

        @Override
        public void inject(CardLikedUsersListActivity activity) {
            injectCardLikedUsersListActivity(activity);
        }

        /**
         * The base members are set first, then the friends, session and like data access that this
         * screen reads.
         */
        private CardLikedUsersListActivity injectCardLikedUsersListActivity(CardLikedUsersListActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            CardLikedUsersListActivity_MembersInjector.injectFriendsRepo(instance, (FriendsRepo) AppComponentImpl.this.friendsRepoProvider2.get());
            CardLikedUsersListActivity_MembersInjector.injectSession(instance, (AccountManager) AppComponentImpl.this.userSessionProvider.get());
            CardLikedUsersListActivity_MembersInjector.injectLikeDao(instance, (LikeDao) AppComponentImpl.this.likeApiProvider.get());
            return instance;
        }
    }

    private final class CardLikedUsersListActivitySubcomponentBuilder implements CardLikedUsersListActivitySubcomponent.Builder {
        @Override
        public CardLikedUsersListActivitySubcomponent bind(CardLikedUsersListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CardLikedUsersListActivitySubcomponentImpl(activity);
        }
    }

    private final class CreateQActivitySubcomponentImpl implements CreateQActivitySubcomponent {
        private CreateQActivitySubcomponentImpl(CreateQActivity activity) {
        }

        @Override
        public void inject(CreateQActivity activity) {
            injectCreateQActivity(activity);
        }

        /**
         * After the base members, the session object is passed through the presenter injector.
         */
        private CreateQActivity injectCreateQActivity(CreateQActivity instance) {
            BaseActivityInjector.injectRouterManager(instance, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, AppComponentImpl.this.provideNotificationHelper());
            CreateQActivity_MembersInjector.injectPresenter(instance, (AccountManager) AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }
    }

    private final class CreateQActivitySubcomponentBuilder implements CreateQActivitySubcomponent.Builder {
        @Override
        public CreateQActivitySubcomponent bind(CreateQActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CreateQActivitySubcomponentImpl(activity);
        }
    }

    private final class FillProfileFragmentSubcomponentImpl implements FillProfileFragmentSubcomponent {
        private FillProfileFragmentSubcomponentImpl(FillProfileFragment fragment) {
        }

        @Override
        public void inject(FillProfileFragment fragment) {
            injectFillProfileFragment(fragment);
        }

        private FillProfileFragment injectFillProfileFragment(FillProfileFragment instance) {
            // The fragment's presenter slot is filled with the shared account manager.
            FillProfileFragmentInjector.injectPresenter(instance, (AccountManager) AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }
    }

    private final class FillProfileFragmentSubcomponentBuilder implements FillProfileFragmentSubcomponent.Builder {
        @Override
        public FillProfileFragmentSubcomponent bind(FillProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FillProfileFragmentSubcomponentImpl(fragment);
        }
    }

    private final class TutorialNotificationsFragmentSubcomponentImpl implements TutorialNotificationsFragmentSubcomponent {
        private TutorialNotificationsFragmentSubcomponentImpl(TutorialNotificationsFragment fragment) {
        }

        @Override
        public void inject(TutorialNotificationsFragment fragment) {
            injectTutorialNotificationsFragment(fragment);
        }

        /**
         * The prayer-time manager, ad client and view-model factory all come from shared
         * providers. This fragment takes no base-class members.
         */
        private TutorialNotificationsFragment injectTutorialNotificationsFragment(TutorialNotificationsFragment instance) {
            TutorialNotificationsFragment_MembersInjector.injectPrayerTimeManager(instance, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            TutorialNotificationsFragment_MembersInjector.injectAdClient(instance, (AdClient) AppComponentImpl.this.adClientProvider.get());
            TutorialNotificationsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class TutorialNotificationsFragmentSubcomponentBuilder implements TutorialNotificationsFragmentSubcomponent.Builder {
        @Override
        public TutorialNotificationsFragmentSubcomponent bind(TutorialNotificationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TutorialNotificationsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AdhanNotificationActivitySubcomponentImpl implements AdhanNotificationActivitySubcomponent {
        private ui.a_2<AdhanNotificationActivity> activityProvider;
        private ui.a_2<AdhanPresenterFactory> adhanPresenterFactoryProvider;
        private final AdhanNotificationActivity activity;

        // The presenter factory is scoped: one instance per injected activity.
        private void initialize(AdhanNotificationActivity activity) {
            // The instance factory wraps the given activity, so every get() on this provider
            // returns that same object.
            this.activityProvider = InstanceFactory.create(activity);
            this.adhanPresenterFactoryProvider = DoubleCheck.provider(this.activityProvider);
        }
    }
}
