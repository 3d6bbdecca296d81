package app.injection;

import app.account.AccountManager;
import app.account.TokenManager;
import androidx.lifecycle.ViewModelProvider;
import app.AppModule;
import app.di.bindings.AppComponentBase;
import app.di.bindings.ContextModule;
import bindings.NotifyScreenEventFactory;
import bindings.RequestScreenEventFactory;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.forum.repo.QaRepo;
import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.notify.NotifyFragment;
import co.rendavo.android.module.notify.NotifyFragmentInjector;
import co.rendavo.android.module.notify.NotifyPresenter;
import co.rendavo.android.module.notify.NotifyPresenterImpl;
import co.rendavo.android.module.notify.NotifyPresenterImplFactory;
import co.rendavo.android.module.qa.RequestFragment;
import co.rendavo.android.module.qa.RequestFragmentInjector;
import co.rendavo.android.module.qa.RequestPresenter;
import co.rendavo.android.module.qa.RequestPresenterImpl;
import co.rendavo.android.module.qa.RequestPresenterImplFactory;
import co.rendavo.android.router.RouterManagerImpl;
import co.lanrozo.module.comment.CommentInputDialogFragment;
import co.lanrozo.module.comment.CommentInputDialogFragmentInjector;
import co.lanrozo.module.comment.CommentsListDialogFragmentV3;
import co.lanrozo.module.comment.CommentsListDialogFragmentV3Injector;
import co.lanrozo.module.comment.RepliesListDialogFragmentV2;
import app.di.binding.RepliesListDialogFragmentV2Injector;
import co.lanrozo.module.comment.UserListDialogFragment;
import co.lanrozo.module.comment.UserListDialogFragmentInjector;
import co.lanrozo.module.homepage.ui.image.ImageHomeFragment;
import co.lanrozo.module.live.stream.ui.LiveCommentInputDialog;
import co.lanrozo.module.live.stream.ui.LiveCommentInputDialogInjector;
import co.lanrozo.module.posts.AnswerDetailFragment;
import co.lanrozo.module.posts.AnswerDetailFragmentInjector;
import co.lanrozo.module.profile.favorite.ProfileFavoriteFragment;
import co.lanrozo.module.profile.favorite.ProfileFavoritePageFragment;
import co.lanrozo.module.profile.favorite.ProfileFavoritePageFragmentInjector;
import co.lanrozo.module.profile.like.ProfileLikeFragment;
import co.lanrozo.module.profile.like.ProfileLikeFragmentInjector;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardContainerFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardFontFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardListFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPreviewFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardSheet;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranChaptersFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranContainerFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranListContainerFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranListFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranPreviewFragment;
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import db.AppSession;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import inject.Provider;
import stream.EventStream;
import app.di.binding.AnswerDetailFragmentSubcomponent;
import app.di.binding.BlessingCardContainerFragmentSubcomponent;
import subcomponent.BlessingCardFontFragmentSubcomponent;
import subcomponent.BlessingCardFragmentSubcomponent;
import subcomponent.BlessingCardListFragmentSubcomponent;
import subcomponent.BlessingCardPreviewFragmentSubcomponent;
import subcomponent.BlessingCardSheetSubcomponent;
import subcomponent.CommentInputDialogFragmentSubcomponent;
import subcomponent.CommentsListDialogFragmentV3Subcomponent;
import subcomponent.FragmentSubcomponent;
import subcomponent.ImageHomeFragmentSubcomponent;
import app.di.binding.LiveCommentInputDialogSubcomponent;
import subcomponent.NotifyFragmentSubcomponent;
import subcomponent.ProfileFavoriteFragmentSubcomponent;
import subcomponent.ProfileFavoritePageFragmentSubcomponent;
import subcomponent.ProfileLikeFragmentSubcomponent;
import app.di.binding.QuranChaptersFragmentSubcomponent;
import app.di.binding.QuranContainerFragmentSubcomponent;
import subcomponent.QuranListContainerFragmentSubcomponent;
import subcomponent.QuranListFragmentSubcomponent;
import subcomponent.QuranPreviewFragmentSubcomponent;
import subcomponent.RepliesListDialogFragmentV2Subcomponent;
import subcomponent.RequestFragmentSubcomponent;
import app.di.binding.UserListDialogFragmentSubcomponent;
import user.Account;
import app.viewmodel.factory.ViewModelFactory;

/**
 * Holds the app-wide providers and the per-fragment subcomponent classes that read them. Each
 * nested subcomponent reads the outer provider fields when inject runs, not when it is built, so
 * those fields must be set before any fragment is injected or the call fails with a
 * NullPointerException.
 */
public final class AppComponentImpl implements ActivityComponent {
    private final AppModule appModule;
    private final AppComponentBase appModule2;
    private final ContextModule contextModule;
    private final MediaModule networkModule;
    private final NetworkModule networkModule2;
    private final DataModule appModule3;

    private Provider<QaRepo> qaRepoProvider;

    private Provider<AppSession> appConfig;

    private Provider<TokenManager> tokenManagerProvider;

    private Provider<PostRepo> postRepoProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<LikeManager> likeManagerProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<AccountManager> userSessionProvider;

    private Provider<RouterManagerImpl> routerManagerProvider;

    private Provider<Account> accountProvider;

    private Provider<FriendsRepo> friendsRepoProvider;

    private Provider<WebRepo> webPresenterProvider;

    /**
     * Provides the factory for the generic fragment subcomponent. It is kept beside the other
     * providers so subcomponents share one source of bindings.
     */
    private Provider<FragmentSubcomponent.Factory> fragmentSubcomponentFactoryProvider;

    private Provider<AnswerRepo> forumRepoProvider;

    private Provider<CommentDataSourceV2> commentDataSourceProvider;

    /**
     * Injects the replies dialog with a comment data source, the account manager and the view
     * model factory. It keeps no state of its own.
     */
    private final class RepliesListDialogFragmentV2InjectorImpl implements RepliesListDialogFragmentV2Subcomponent {
        /**
         * Fields are set in this order. If one get() throws, the fields set before it stay set on
         * the instance.
         */
        private RepliesListDialogFragmentV2 injectRepliesListDialogFragmentV2(RepliesListDialogFragmentV2 instance) {
            RepliesListDialogFragmentV2Injector.injectCommentDataSource(instance, commentDataSourceProvider.get());
            RepliesListDialogFragmentV2Injector.injectAccountManager(instance, userSessionProvider.get());
            // The cast to ViewModelProvider.Factory fails with a ClassCastException at inject time
            // if the bound ViewModelFactory does not implement that interface. The same cast
            // recurs in every injector below.
            RepliesListDialogFragmentV2Injector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The bound fragment is not kept, because every dependency comes from the outer
         * component's providers.
         */
        private RepliesListDialogFragmentV2InjectorImpl(RepliesListDialogFragmentV2 repliesListDialogFragmentV2) {
        }

        @Override
        public void inject(RepliesListDialogFragmentV2 instance) {
            injectRepliesListDialogFragmentV2(instance);
        }
    }

    /**
     * Creates one replies subcomponent per fragment.
     */
    private final class RepliesListDialogFragmentV2InjectorBuilder implements RepliesListDialogFragmentV2Subcomponent.Factory {
        @Override
        public RepliesListDialogFragmentV2Subcomponent bind(RepliesListDialogFragmentV2 repliesListDialogFragmentV2) {
            // A null fragment is rejected here with a NullPointerException rather than later
            // during injection. Every builder below has the same rule.
            Preconditions.checkNotNull(repliesListDialogFragmentV2);
            return new RepliesListDialogFragmentV2InjectorImpl(repliesListDialogFragmentV2);
        }
    }

    /**
     * Same dependencies as the replies dialog, but the view model factory is set first.
     */
    private final class CommentsListDialogFragmentV3SubcomponentImpl implements CommentsListDialogFragmentV3Subcomponent {
        private CommentsListDialogFragmentV3 injectCommentsListDialogFragmentV3(CommentsListDialogFragmentV3 instance) {
            CommentsListDialogFragmentV3Injector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            CommentsListDialogFragmentV3Injector.injectCommentDataSource(instance, commentDataSourceProvider.get());
            CommentsListDialogFragmentV3Injector.injectAccountManager(instance, userSessionProvider.get());
            return instance;
        }

        private CommentsListDialogFragmentV3SubcomponentImpl(CommentsListDialogFragmentV3 commentsListDialogFragmentV3) {

        }

        @Override
        public void inject(CommentsListDialogFragmentV3 instance) {
            injectCommentsListDialogFragmentV3(instance);
        }
    }

    private final class CommentsListDialogFragmentV3SubcomponentBuilder implements CommentsListDialogFragmentV3Subcomponent.Factory {

        @Override
        public CommentsListDialogFragmentV3Subcomponent bind(CommentsListDialogFragmentV3 commentsListDialogFragmentV3) {
            Preconditions.checkNotNull(commentsListDialogFragmentV3);
            return new CommentsListDialogFragmentV3SubcomponentImpl(commentsListDialogFragmentV3);
        }
    }

    /**
     * Only the view model factory is injected into the live comment dialog.
     */
    private final class LiveCommentInputDialogSubcomponentImpl implements LiveCommentInputDialogSubcomponent {
        private LiveCommentInputDialogSubcomponentImpl(LiveCommentInputDialog liveCommentInputDialog) {

        }

        private LiveCommentInputDialog injectLiveCommentInputDialog(LiveCommentInputDialog instance) {
            LiveCommentInputDialogInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(LiveCommentInputDialog instance) {
            injectLiveCommentInputDialog(instance);
        }
    }

    private final class LiveCommentInputDialogSubcomponentBuilder implements LiveCommentInputDialogSubcomponent.Factory {
        @Override
        public LiveCommentInputDialogSubcomponent bind(LiveCommentInputDialog liveCommentInputDialog) {
            Preconditions.checkNotNull(liveCommentInputDialog);
            return new LiveCommentInputDialogSubcomponentImpl(liveCommentInputDialog);
        }
    }

    /**
     * Only the view model factory is injected into the comment input dialog.
     */
    private final class CommentInputDialogSubcomponentImpl implements CommentInputDialogFragmentSubcomponent {

        private CommentInputDialogSubcomponentImpl(CommentInputDialogFragment commentInputDialogFragment) {
        }

        private CommentInputDialogFragment injectCommentInputDialogFragment(CommentInputDialogFragment instance) {
            CommentInputDialogFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CommentInputDialogFragment instance) {
            injectCommentInputDialogFragment(instance);
        }
    }

    private final class CommentInputDialogSubcomponentBuilder implements CommentInputDialogFragmentSubcomponent.Factory {
        @Override
        public CommentInputDialogFragmentSubcomponent bind(CommentInputDialogFragment commentInputDialogFragment) {
            Preconditions.checkNotNull(commentInputDialogFragment);
            return new CommentInputDialogSubcomponentImpl(commentInputDialogFragment);
        }
    }

    /**
     * Only the view model factory is injected into the user list dialog.
     */
    private final class UserListDialogFragmentSubcomponentImpl implements UserListDialogFragmentSubcomponent {

        private UserListDialogFragmentSubcomponentImpl(UserListDialogFragment userListDialogFragment) {

        }

        private UserListDialogFragment injectUserListDialogFragment(UserListDialogFragment instance) {
            UserListDialogFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(UserListDialogFragment instance) {
            injectUserListDialogFragment(instance);
        }
    }

    private final class UserListDialogFragmentSubcomponentBuilder implements UserListDialogFragmentSubcomponent.Factory {

        @Override
        public UserListDialogFragmentSubcomponent bind(UserListDialogFragment userListDialogFragment) {
            Preconditions.checkNotNull(userListDialogFragment);
            return new UserListDialogFragmentSubcomponentImpl(userListDialogFragment);
        }
    }

    /**
     * The blessing card and Quran fragments below go through BaseFragmentInjector. They receive
     * only the view model factory, so any field they add outside that base injector stays unset.
     */
    private final class BlessingCardListFragmentSubcomponentImpl implements BlessingCardListFragmentSubcomponent {

        private BlessingCardListFragmentSubcomponentImpl(BlessingCardListFragment blessingCardListFragment) {

        }

        private BlessingCardListFragment injectBlessingCardListFragment(BlessingCardListFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BlessingCardListFragment instance) {
            injectBlessingCardListFragment(instance);
        }
    }

    private final class BlessingCardListFragmentSubcomponentBuilder implements BlessingCardListFragmentSubcomponent.Factory {

        @Override
        public BlessingCardListFragmentSubcomponent bind(BlessingCardListFragment blessingCardListFragment) {
            Preconditions.checkNotNull(blessingCardListFragment);
            return new BlessingCardListFragmentSubcomponentImpl(blessingCardListFragment);
        }
    }

    private final class BlessingCardFontFragmentSubcomponentImpl implements BlessingCardFontFragmentSubcomponent {

        private BlessingCardFontFragmentSubcomponentImpl(BlessingCardFontFragment blessingCardFontFragment) {

        }

        private BlessingCardFontFragment injectBlessingCardFontFragment(BlessingCardFontFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BlessingCardFontFragment instance) {
            injectBlessingCardFontFragment(instance);
        }
    }

    private final class BlessingCardFontFragmentSubcomponentBuilder implements BlessingCardFontFragmentSubcomponent.Factory {

        @Override
        public BlessingCardFontFragmentSubcomponent bind(BlessingCardFontFragment blessingCardFontFragment) {
            Preconditions.checkNotNull(blessingCardFontFragment);
            return new BlessingCardFontFragmentSubcomponentImpl(blessingCardFontFragment);
        }
    }

    private final class BlessingCardFragmentSubcomponentImpl implements BlessingCardFragmentSubcomponent {

        private BlessingCardFragmentSubcomponentImpl(BlessingCardFragment blessingCardFragment) {

        }

        private BlessingCardFragment injectBlessingCardFragment(BlessingCardFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BlessingCardFragment instance) {
            injectBlessingCardFragment(instance);
        }
    }

    private final class BlessingCardFragmentSubcomponentBuilder implements BlessingCardFragmentSubcomponent.Factory {

        @Override
        public BlessingCardFragmentSubcomponent bind(BlessingCardFragment blessingCardFragment) {
            Preconditions.checkNotNull(blessingCardFragment);
            return new BlessingCardFragmentSubcomponentImpl(blessingCardFragment);
        }
    }

    private final class BlessingCardSheetSubcomponentImpl implements BlessingCardSheetSubcomponent {

        private BlessingCardSheetSubcomponentImpl(BlessingCardSheet blessingCardSheet) {

        }

        private BlessingCardSheet injectBlessingCardSheet(BlessingCardSheet instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BlessingCardSheet instance) {
            injectBlessingCardSheet(instance);
        }
    }

    private final class BlessingCardSheetSubcomponentBuilder implements BlessingCardSheetSubcomponent.Factory {

        @Override
        public BlessingCardSheetSubcomponent bind(BlessingCardSheet blessingCardSheet) {
            Preconditions.checkNotNull(blessingCardSheet);
            return new BlessingCardSheetSubcomponentImpl(blessingCardSheet);
        }
    }

    private final class BlessingCardPreviewFragmentSubcomponentImpl implements BlessingCardPreviewFragmentSubcomponent {

        private BlessingCardPreviewFragmentSubcomponentImpl(BlessingCardPreviewFragment blessingCardPreviewFragment) {

        }

        private BlessingCardPreviewFragment injectBlessingCardPreviewFragment(BlessingCardPreviewFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BlessingCardPreviewFragment instance) {
            injectBlessingCardPreviewFragment(instance);
        }
    }

    private final class BlessingCardPreviewFragmentSubcomponentBuilder implements BlessingCardPreviewFragmentSubcomponent.Factory {

        @Override
        public BlessingCardPreviewFragmentSubcomponent bind(BlessingCardPreviewFragment blessingCardPreviewFragment) {
            Preconditions.checkNotNull(blessingCardPreviewFragment);
            return new BlessingCardPreviewFragmentSubcomponentImpl(blessingCardPreviewFragment);
        }
    }

    private final class QuranPreviewFragmentSubcomponentImpl implements QuranPreviewFragmentSubcomponent {

        private QuranPreviewFragmentSubcomponentImpl(QuranPreviewFragment quranPreviewFragment) {

        }

        private QuranPreviewFragment injectQuranPreviewFragment(QuranPreviewFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranPreviewFragment instance) {
            injectQuranPreviewFragment(instance);
        }
    }

    private final class QuranPreviewFragmentSubcomponentBuilder implements QuranPreviewFragmentSubcomponent.Factory {

        @Override
        public QuranPreviewFragmentSubcomponent bind(QuranPreviewFragment quranPreviewFragment) {
            Preconditions.checkNotNull(quranPreviewFragment);
            return new QuranPreviewFragmentSubcomponentImpl(quranPreviewFragment);
        }
    }

    private final class BlessingCardContainerFragmentSubcomponentImpl implements BlessingCardContainerFragmentSubcomponent {

        private BlessingCardContainerFragmentSubcomponentImpl(BlessingCardContainerFragment blessingCardContainerFragment) {

        }

        private BlessingCardContainerFragment injectBlessingCardContainerFragment(BlessingCardContainerFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BlessingCardContainerFragment instance) {
            injectBlessingCardContainerFragment(instance);
        }
    }

    private final class BlessingCardContainerFragmentSubcomponentBuilder implements BlessingCardContainerFragmentSubcomponent.Factory {

        @Override
        public BlessingCardContainerFragmentSubcomponent bind(BlessingCardContainerFragment blessingCardContainerFragment) {
            Preconditions.checkNotNull(blessingCardContainerFragment);
            return new BlessingCardContainerFragmentSubcomponentImpl(blessingCardContainerFragment);
        }
    }

    private final class QuranContainerFragmentSubcomponentImpl implements QuranContainerFragmentSubcomponent {

        private QuranContainerFragmentSubcomponentImpl(QuranContainerFragment quranContainerFragment) {

        }

        private QuranContainerFragment injectQuranContainerFragment(QuranContainerFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranContainerFragment instance) {
            injectQuranContainerFragment(instance);
        }
    }

    private final class QuranContainerFragmentSubcomponentBuilder implements QuranContainerFragmentSubcomponent.Factory {

        @Override
        public QuranContainerFragmentSubcomponent bind(QuranContainerFragment quranContainerFragment) {
            Preconditions.checkNotNull(quranContainerFragment);
            return new QuranContainerFragmentSubcomponentImpl(quranContainerFragment);
        }
    }

    private final class QuranChaptersFragmentSubcomponentImpl implements QuranChaptersFragmentSubcomponent {

        private QuranChaptersFragmentSubcomponentImpl(QuranChaptersFragment chaptersFragment) {

        }

        private QuranChaptersFragment injectQuranChaptersFragment(QuranChaptersFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranChaptersFragment instance) {
            injectQuranChaptersFragment(instance);
        }
    }

    private final class QuranChaptersFragmentSubcomponentBuilder implements QuranChaptersFragmentSubcomponent.Factory {

        @Override
        public QuranChaptersFragmentSubcomponent bind(QuranChaptersFragment chaptersFragment) {
            Preconditions.checkNotNull(chaptersFragment);
            return new QuranChaptersFragmentSubcomponentImpl(chaptersFragment);
        }
    }

    private final class QuranListFragmentSubcomponentImpl implements QuranListFragmentSubcomponent {

        private QuranListFragmentSubcomponentImpl(QuranListFragment quranListFragment) {

        }

        private QuranListFragment injectQuranListFragment(QuranListFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranListFragment instance) {
            injectQuranListFragment(instance);
        }
    }

    private final class QuranListFragmentSubcomponentBuilder implements QuranListFragmentSubcomponent.Factory {

        @Override
        public QuranListFragmentSubcomponent bind(QuranListFragment quranListFragment) {
            Preconditions.checkNotNull(quranListFragment);
            return new QuranListFragmentSubcomponentImpl(quranListFragment);
        }
    }

    private final class QuranListContainerFragmentSubcomponentImpl implements QuranListContainerFragmentSubcomponent {

        private QuranListContainerFragmentSubcomponentImpl(QuranListContainerFragment quranListContainerFragment) {

        }

        private QuranListContainerFragment injectQuranListContainerFragment(QuranListContainerFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranListContainerFragment instance) {
            injectQuranListContainerFragment(instance);
        }
    }

    private final class QuranListContainerFragmentSubcomponentBuilder implements QuranListContainerFragmentSubcomponent.Factory {

        @Override
        public QuranListContainerFragmentSubcomponent bind(QuranListContainerFragment quranListContainerFragment) {
            Preconditions.checkNotNull(quranListContainerFragment);
            return new QuranListContainerFragmentSubcomponentImpl(quranListContainerFragment);
        }
    }

    /**
     * Unlike the simpler subcomponents, this one keeps state. Each subcomponent instance builds
     * its own presenter graph around the fragment given to bind().
     */
    private final class NotifyFragmentSubcomponentImpl implements NotifyFragmentSubcomponent {

        private Provider<NotifyFragment> fragmentProvider;

        private Provider<EventStream<ScreenEvent>> screenEventSubjectProvider;

        private Provider<NotifyPresenterImpl> notifyViewModelProvider;

        private Provider<NotifyPresenter> notifyPresenterProvider;

        /**
         * The raw Provider casts below bridge generic types that differ only in their type
         * arguments. The warnings they raise are suppressed for that reason.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final NotifyFragment notifyFragment) {
            // Wraps the fragment passed to bind(). The presenter is therefore tied to that
            // instance, even if inject() is later called with a different fragment.
            this.fragmentProvider = InstanceFactory.create(notifyFragment);
            this.screenEventSubjectProvider = NotifyScreenEventFactory.create(fragmentProvider);
            // The repository and router are handed over as providers, not values. They are
            // resolved only when the presenter is first created.
            this.notifyViewModelProvider = NotifyPresenterImplFactory.create((Provider) fragmentProvider, screenEventSubjectProvider, postRepoProvider, routerManagerProvider);
            // DoubleCheck memoizes the presenter. Repeated inject() calls on the same subcomponent
            // hand out one shared presenter, while each new bind() yields a fresh one.
            this.notifyPresenterProvider = DoubleCheck.provider((Provider) notifyViewModelProvider);
        }

        private NotifyFragmentSubcomponentImpl(NotifyFragment notifyFragment) {
            initialize(notifyFragment);
        }

        private NotifyFragment injectNotifyFragment(NotifyFragment instance) {
            // The first call here builds the presenter. Later calls on this subcomponent return
            // the same object.
            NotifyFragmentInjector.injectPresenter(instance, notifyPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(NotifyFragment instance) {
            injectNotifyFragment(instance);
        }
    }

    private final class NotifyFragmentSubcomponentBuilder implements NotifyFragmentSubcomponent.Factory {

        @Override
        public NotifyFragmentSubcomponent bind(NotifyFragment notifyFragment) {
            Preconditions.checkNotNull(notifyFragment);
            return new NotifyFragmentSubcomponentImpl(notifyFragment);
        }

    }

    /**
     * Mirrors the notify subcomponent. It keeps one memoized presenter per bound RequestFragment.
     */
    private final class RequestFragmentSubcomponentImpl implements RequestFragmentSubcomponent {

        private Provider<RequestFragment> fragmentProvider;

        private Provider<EventStream<ScreenEvent>> screenEventSubjectProvider;

        private Provider<RequestPresenterImpl> requestViewModelProvider;

        private Provider<RequestPresenter> requestPresenterProvider;

        /**
         * The raw casts bridge type arguments, and their warnings are suppressed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final RequestFragment requestFragment) {
            // The presenter receives this bound fragment, not the instance later passed to
            // inject().
            this.fragmentProvider = InstanceFactory.create(requestFragment);
            this.screenEventSubjectProvider = RequestScreenEventFactory.create(fragmentProvider);
            // The Q&A, account, answer and session providers are passed through unresolved. They
            // are read when the presenter is first created.
            this.requestViewModelProvider = RequestPresenterImplFactory.create((Provider) this.fragmentProvider, screenEventSubjectProvider, qaRepoProvider, userSessionProvider, forumRepoProvider, appConfig);
            // Memoized, so every inject on this subcomponent gets the same presenter.
            this.requestPresenterProvider = DoubleCheck.provider((Provider) this.requestViewModelProvider);
        }

        private RequestFragmentSubcomponentImpl(RequestFragment requestFragment) {
            initialize(requestFragment);
        }

        private RequestFragment injectRequestFragment(RequestFragment instance) {
            RequestFragmentInjector.injectPresenter(instance, requestPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(RequestFragment instance) {
            injectRequestFragment(instance);
        }
    }

    private final class RequestFragmentSubcomponentBuilder implements RequestFragmentSubcomponent.Factory {

        @Override
        public RequestFragmentSubcomponent bind(RequestFragment requestFragment) {
            Preconditions.checkNotNull(requestFragment);
            return new RequestFragmentSubcomponentImpl(requestFragment);
        }

    }

    /**
     * Only the view model factory is injected, through the base injector.
     */
    private final class ImageHomeFragmentSubcomponentImpl implements ImageHomeFragmentSubcomponent {

        private ImageHomeFragmentSubcomponentImpl(ImageHomeFragment imageHomeFragment) {

        }

        private ImageHomeFragment injectImageHomeFragment(ImageHomeFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ImageHomeFragment instance) {
            injectImageHomeFragment(instance);
        }
    }

    private final class ImageHomeFragmentSubcomponentBuilder implements ImageHomeFragmentSubcomponent.Factory {

        @Override
        public ImageHomeFragmentSubcomponent bind(ImageHomeFragment imageHomeFragment) {
            Preconditions.checkNotNull(imageHomeFragment);
            return new ImageHomeFragmentSubcomponentImpl(imageHomeFragment);
        }
    }

    /**
     * The base view model factory is set first, then the account manager specific to this
     * fragment.
     */
    private final class ProfileFavoritePageFragmentSubcomponentImpl implements ProfileFavoritePageFragmentSubcomponent {

        private ProfileFavoritePageFragment injectProfileFavoritePageFragment(ProfileFavoritePageFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            ProfileFavoritePageFragmentInjector.injectAccountManager(instance, userSessionProvider.get());
            return instance;
        }

        private ProfileFavoritePageFragmentSubcomponentImpl(ProfileFavoritePageFragment profileFavoritePageFragment) {

        }

        @Override
        public void inject(ProfileFavoritePageFragment instance) {
            injectProfileFavoritePageFragment(instance);
        }
    }

    private final class ProfileFavoritePageFragmentSubcomponentBuilder implements ProfileFavoritePageFragmentSubcomponent.Factory {

        @Override
        public ProfileFavoritePageFragmentSubcomponent bind(ProfileFavoritePageFragment profileFavoritePageFragment) {
            Preconditions.checkNotNull(profileFavoritePageFragment);
            return new ProfileFavoritePageFragmentSubcomponentImpl(profileFavoritePageFragment);
        }

    }

    /**
     * Injects seven dependencies in sequence. The base view model factory comes first, then the
     * fragment-specific fields.
     */
    private final class AnswerDetailFragmentSubcomponentImpl implements AnswerDetailFragmentSubcomponent {
        /**
         * A failing get() leaves the fields before it set and the ones after it unset.
         */
        private AnswerDetailFragment injectAnswerDetailFragment(AnswerDetailFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            AnswerDetailFragmentInjector.injectWebRepo(instance, webPresenterProvider.get());
            AnswerDetailFragmentInjector.injectLikeManager(instance, likeManagerProvider.get());
            AnswerDetailFragmentInjector.injectAccountManager(instance, userSessionProvider.get());
            AnswerDetailFragmentInjector.injectFriendsRepo(instance, friendsRepoProvider.get());
            AnswerDetailFragmentInjector.injectAccount(instance, accountProvider.get());
            AnswerDetailFragmentInjector.injectTokenManager(instance, tokenManagerProvider.get());
            return instance;
        }

        private AnswerDetailFragmentSubcomponentImpl(AnswerDetailFragment answerDetailFragment) {
        }

        @Override
        public void inject(AnswerDetailFragment instance) {
            injectAnswerDetailFragment(instance);
        }
    }

    private final class AnswerDetailFragmentSubcomponentBuilder implements AnswerDetailFragmentSubcomponent.Factory {
        @Override
        public AnswerDetailFragmentSubcomponent bind(AnswerDetailFragment answerDetailFragment) {
            Preconditions.checkNotNull(answerDetailFragment);
            return new AnswerDetailFragmentSubcomponentImpl(answerDetailFragment);
        }
    }

    /**
     * The base view model factory is injected, followed by the user repository.
     */
    private final class ProfileLikeFragmentSubcomponentImpl implements ProfileLikeFragmentSubcomponent {

        private ProfileLikeFragment injectProfileLikeFragment(ProfileLikeFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            ProfileLikeFragmentInjector.injectUserRepo(instance, userRepoProvider.get());
            return instance;
        }

        private ProfileLikeFragmentSubcomponentImpl(ProfileLikeFragment profileLikeFragment) {

        }

        @Override
        public void inject(ProfileLikeFragment instance) {
            injectProfileLikeFragment(instance);
        }
    }

    private final class ProfileLikeFragmentSubcomponentBuilder implements ProfileLikeFragmentSubcomponent.Factory {

        @Override
        public ProfileLikeFragmentSubcomponent bind(ProfileLikeFragment profileLikeFragment) {
            Preconditions.checkNotNull(profileLikeFragment);
            return new ProfileLikeFragmentSubcomponentImpl(profileLikeFragment);
        }

    }

    /**
     * Only the view model factory is injected, through the base injector.
     */
    private final class ProfileFavoriteFragmentSubcomponentImpl implements ProfileFavoriteFragmentSubcomponent {

        private ProfileFavoriteFragmentSubcomponentImpl(ProfileFavoriteFragment profileFavoriteFragment) {

        }

        private ProfileFavoriteFragment injectProfileFavoriteFragment(ProfileFavoriteFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ProfileFavoriteFragment instance) {
            injectProfileFavoriteFragment(instance);
        }
    }

    private final class ProfileFavoriteFragmentSubcomponentBuilder implements ProfileFavoriteFragmentSubcomponent.Factory {

        @Override
        public ProfileFavoriteFragmentSubcomponent bind(ProfileFavoriteFragment profileFavoriteFragment) {
            Preconditions.checkNotNull(profileFavoriteFragment);
            return new ProfileFavoriteFragmentSubcomponentImpl(profileFavoriteFragment);
        }

    }
}
