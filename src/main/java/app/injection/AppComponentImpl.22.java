package app.injection;

import android.os.Bundle;

import app.account.AccountManager;
import app.analytics.CrashReporter;
import app.base.AppModule;
import app.cardlist.CardListPresenterBase;
import app.cardlist.CardListPresenterFactory_Factory;
import app.cardlist.CommunitiesFragment;
import app.di.binding.AppCacheModule;
import app.di.bindings.AndroidInjectorSubcomponent;
import app.di.bindings.AppComponentBase;
import app.di.bindings.BookmarkedVerseActivitySubcomponent;
import app.di.bindings.BundleModule_CreateFactory;
import app.di.bindings.ChangePasswordFragmentSubcomponent;
import app.di.bindings.ContextModule;
import app.di.bindings.CountryCodeActivitySubcomponent;
import app.di.bindings.FeedbackActivitySubcomponent;
import app.di.bindings.LoginActivitySubcomponent;
import app.di.bindings.LoginFragmentFactory;
import app.di.bindings.LoginFragmentProvidesFactory;
import app.di.bindings.LoginFragmentSubcomponent;
import app.di.bindings.LoginFragmentSubcomponent2;
import app.di.bindings.LoginLifecycleFactory;
import app.di.bindings.LoginLifecycleProvidesFactory;
import app.di.bindings.PasswordLoginFragmentSubcomponent;
import app.di.bindings.PhoneBindActivitySubcomponent;
import app.di.bindings.PhoneBindFragmentFactory;
import app.di.bindings.PhoneBindFragmentSubcomponent;
import app.di.bindings.PhoneBindLifecycleFactory;
import app.di.bindings.PrayerTimeFragmentSubcomponent;
import app.di.bindings.ResetPasswordFragmentSubcomponent;
import app.di.bindings.ScreenEventModule_CreateFactory;
import app.di.bindings.SetPasswordFragmentSubcomponent;
import app.di.bindings.SmsVerifyFragmentSubcomponent;
import app.di.bindings.TimeBroadcastReceiverSubcomponent;
import app.di.bindings.TopicActivitySubcomponent;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import app.filter.ListFilter;
import app.lifecycle.LifecycleProvider;
import app.login.LoginPresenterFactory;
import app.login.LoginViewInjector;
import app.prayertime.PrayerTimeProviderImpl;
import app.repository.LoginServiceFactory;
import app.viewmodel.factory.ViewModelFactory;
import app.word.WordPresenter;

import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.fragment.PasswordLoginFragment;
import co.rendavo.android.module.account.fragment.PasswordLoginFragmentInjector;
import co.rendavo.android.module.account.fragment.SmsVerifyFragment;
import co.rendavo.android.module.account.fragment.SmsVerifyFragmentInjector;
import co.rendavo.android.module.account.login.LoginActivity;
import co.rendavo.android.module.account.login.LoginFragment;
import co.rendavo.android.module.account.login.LoginFragmentInjector;
import co.rendavo.android.module.account.myaccount.ChangePasswordFragment;
import co.rendavo.android.module.account.myaccount.ChangePasswordFragmentInjector;
import co.rendavo.android.module.account.myaccount.PhoneBindActivity;
import co.rendavo.android.module.account.myaccount.PhoneBindFragment;
import co.rendavo.android.module.account.myaccount.PhoneBindFragmentInjector;
import co.rendavo.android.module.account.myaccount.PhoneBindPresenter;
import co.rendavo.android.module.account.myaccount.ResetPasswordFragment;
import co.rendavo.android.module.account.myaccount.ResetPasswordFragmentInjector;
import co.rendavo.android.module.account.myaccount.SetPasswordFragment;
import co.rendavo.android.module.account.myaccount.SetPasswordFragmentInjector;
import co.rendavo.android.module.country.ui.activity.CountryCodeActivity;
import co.rendavo.android.module.forum.repo.CommunityRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment;
import co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragmentInjector;
import co.rendavo.android.module.profile.ui.FeedbackActivity;
import co.rendavo.android.module.profile.ui.FeedbackActivityInjector;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.BaseCardListFragmentInjector;
import co.rendavo.android.module.quran.activity.BookmarkedVerseActivity;
import co.rendavo.android.module.quran.activity.QuranActivityInjector;
import co.rendavo.android.module.quran.activity.TopicActivity;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.module.quran.model.repository.WordRepo;
import co.rendavo.android.player.PlayListManager;
import co.rendavo.android.router.RouterManagerImpl;
import co.rendavo.android.util.AppUtil;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;

import dagger.internal.Preconditions;

import ui.Provider;

/**
 * Holds the app-wide providers that every nested subcomponent below reads through the enclosing
 * instance. Each injector calls get() on these at injection time, not when its subcomponent is
 * built. Whether a call returns a shared or a fresh object depends on how each provider was
 * created.
 */
public final class AppComponentImpl implements ActivityComponent {
  private final ContextModule contextModule;

  private final NetworkModule networkModule2;

  private final DataModule appModule3;

  private final MediaModule networkModule;

  private final AppModule appModule;

  private final AppComponentBase appModule2;

  private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverBuilderProvider;

  private Provider<AppCacheModule.Builder> appCacheProvider;

  private Provider<RemoteConfig> utilProvider;

  private Provider<PrayerTimeProviderImpl> prayerPrefsProvider;

  private Provider<AccountManager> userSessionProvider;

  private Provider<RouterManagerImpl> routerManagerProvider;

  private Provider<PersonalDelegate> personalDelegateProvider;

  private Provider<DiscoverRepo> discoverRepoProvider;

  private Provider<QuranRepo> quranRepoProvider;

  private Provider<CrashReporter> analyticsProvider;

  private Provider<WordRepo> wordRepoProvider;

  private Provider<PlayListManager> playListManagerProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<FriendsRepo> friendsRepoProvider2;

  private Provider<ListFilter> listFilterProvider;

  private Provider<AppUtil> appUtilProvider;

  private Provider<PrayerTimeManager> prayerTimeManagerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<QAViewModel> qaViewModelProvider;

  private Provider<co.rendavo.android.module.like.LikeManager> likeManagerProvider;

  private Provider<CardRepo> cardRepoProvider;

  private Provider<LoginServiceFactory> accountRepoProvider;

  /**
   * Activity injector. It fills only the base activity fields: router, view model factory and
   * notification helper.
   */
  private final class CountryCodeActivitySubcomponentImpl implements CountryCodeActivitySubcomponent {
    /**
     * The activity argument is not kept. Injection works only on the instance later passed to
     * inject().
     */
    private CountryCodeActivitySubcomponentImpl(CountryCodeActivity arg0) {
    }

    @Override
    public void inject(CountryCodeActivity arg0) {
      injectCountryCodeActivity(arg0);
    }

    private CountryCodeActivity injectCountryCodeActivity(CountryCodeActivity countryCodeActivity) {
      // All activity injectors here follow the same base order of router, view model factory, then
      // notification helper. Keep them aligned if one changes.
      BaseActivityInjector.injectRouter(countryCodeActivity, routerManagerProvider.get());
      BaseActivityInjector.injectViewModelFactory(countryCodeActivity, viewModelFactoryProvider.get());
      BaseActivityInjector.injectNotificationHelper(countryCodeActivity, provideNotificationHelper());
      return countryCodeActivity;
    }
  }

  /**
   * Every builder here rejects a null target before building, so a subcomponent never exists for a
   * missing instance.
   */
  private final class CountryCodeActivitySubcomponentBuilder implements CountryCodeActivitySubcomponent.Builder {
    @Override
    public CountryCodeActivitySubcomponent build(CountryCodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CountryCodeActivitySubcomponentImpl(arg0);
    }
  }

  private final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordFragmentSubcomponent {
    private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment arg0) {
    }

    @Override
    public void inject(ResetPasswordFragment arg0) {
      injectResetPasswordFragment(arg0);
    }

    /**
     * Only the presenter field is set. It receives the account manager from the shared provider,
     * not a separate presenter type.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
      ResetPasswordFragmentInjector.injectPresenter(resetPasswordFragment, userSessionProvider.get());
      return resetPasswordFragment;
    }
  }

  private final class ResetPasswordFragmentSubcomponentBuilder implements ResetPasswordFragmentSubcomponent.Builder {
    @Override
    public ResetPasswordFragmentSubcomponent build(ResetPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResetPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordFragmentSubcomponent {
    private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment arg0) {
    }

    @Override
    public void inject(ChangePasswordFragment arg0) {
      injectChangePasswordFragment(arg0);
    }

    /**
     * Both injected values come from shared outer providers. No per-fragment state is created.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      ChangePasswordFragmentInjector.injectPresenter(changePasswordFragment, userSessionProvider.get());
      ChangePasswordFragmentInjector.injectNavigator(changePasswordFragment, accountRepoProvider.get());
      return changePasswordFragment;
    }
  }

  private final class ChangePasswordFragmentSubcomponentBuilder implements ChangePasswordFragmentSubcomponent.Builder {
    @Override
    public ChangePasswordFragmentSubcomponent build(ChangePasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Card-list injector for a communities fragment. Unlike the stateless injectors, it builds its
   * own provider chain from the fragment it was created with.
   */
  private final class BaseCardListSubcomponent implements AndroidInjectorSubcomponent {
    private Provider<CommunitiesFragment> cardDataProvider;

    private Provider<LifecycleProvider<ScreenEvent>> screenEventProvider;

    private Provider<Bundle> bundleProvider;

    private Provider<CardListPresenterBase> presenterProvider;

    private Provider<co.rendavo.android.module.profile.ui.development.baseCardList.base.CardListPresenter> basePresenterProvider;

    /**
     * The fragment passed here is the one the presenter is bound to. Injecting a different
     * fragment instance would still receive a presenter built around this one.
     */
    private BaseCardListSubcomponent(CommunitiesFragment arg0) {
      initialize(arg0);
    }

    /**
     * The order is required. Each factory captures the provider fields assigned before it. Moving
     * a line above the one it reads would hand the factory a null provider.
     */
    private void initialize(final CommunitiesFragment arg0) {
      // Wraps the fragment so the screen-event, bundle and presenter factories can all take it as
      // a provider.
      this.cardDataProvider = dagger.internal.InstanceFactory.create(arg0);
      this.screenEventProvider = ScreenEventModule_CreateFactory.create(cardDataProvider);
      this.bundleProvider = BundleModule_CreateFactory.create(cardDataProvider);
      // The raw cast lets the fragment provider stand in for the provider type the presenter
      // factory declares.
      this.presenterProvider = CardListPresenterFactory_Factory.create((Provider) cardDataProvider, screenEventProvider, bundleProvider, userSessionProvider, friendsRepoProvider2, utilProvider, likeManagerProvider, listFilterProvider, personalDelegateProvider, communityRepoProvider);
      // Caches the presenter, so every get() on this subcomponent returns the same instance. Two
      // fragments built through two subcomponents still get two presenters.
      this.basePresenterProvider = dagger.internal.DoubleCheck.provider(presenterProvider);
    }

    @Override
    public void inject(CommunitiesFragment arg0) {
      injectBaseCardList(arg0);
    }

    /**
     * The presenter comes from the cached provider. The account manager is read fresh from the
     * outer provider on each call.
     */
    private CommunitiesFragment injectBaseCardList(CommunitiesFragment community) {
      BaseCardListFragmentInjector.injectPresenter(community, basePresenterProvider.get());
      BaseCardListFragmentInjector.injectAccountManager(community, userSessionProvider.get());
      return community;
    }
  }

  private final class BaseCardListSubcomponentBuilder implements AndroidInjectorSubcomponent.Builder {
    @Override
    public AndroidInjectorSubcomponent build(CommunitiesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseCardListSubcomponent(arg0);
    }
  }

  private final class SetPasswordFragmentSubcomponentImpl implements SetPasswordFragmentSubcomponent {
    private SetPasswordFragmentSubcomponentImpl(SetPasswordFragment arg0) {
    }

    @Override
    public void inject(SetPasswordFragment arg0) {
      injectSetPasswordFragment(arg0);
    }

    private SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment setPasswordFragment) {
      SetPasswordFragmentInjector.injectPresenter(setPasswordFragment, userSessionProvider.get());
      return setPasswordFragment;
    }
  }

  private final class SetPasswordFragmentSubcomponentBuilder implements SetPasswordFragmentSubcomponent.Builder {
    @Override
    public SetPasswordFragmentSubcomponent build(SetPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PasswordLoginFragmentSubcomponentImpl implements PasswordLoginFragmentSubcomponent {
    private PasswordLoginFragmentSubcomponentImpl(PasswordLoginFragment arg0) {
    }

    @Override
    public void inject(PasswordLoginFragment arg0) {
      injectPasswordLoginFragment(arg0);
    }

    private PasswordLoginFragment injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment) {
      PasswordLoginFragmentInjector.injectPresenter(passwordLoginFragment, userSessionProvider.get());
      return passwordLoginFragment;
    }
  }

  private final class PasswordLoginFragmentSubcomponentBuilder implements PasswordLoginFragmentSubcomponent.Builder {
    @Override
    public PasswordLoginFragmentSubcomponent build(PasswordLoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordLoginFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Login injector keyed on the login view, not on the login fragment. It mirrors the fragment
   * variant below but uses the provides-style factories.
   */
  private final class LoginViewModelSubcomponent implements LoginFragmentSubcomponent2 {
    private Provider<co.rendavo.android.module.account.login.LoginView> loginViewProvider;

    private Provider<androidx.fragment.app.Fragment> fragmentProvider;

    private Provider<LifecycleProvider<ScreenEvent>> screenEventProvider;

    private Provider<co.rendavo.android.module.account.login.LoginPresenter> loginPresenterProvider;

    private Provider<co.rendavo.android.module.account.login.BaseLoginPresenter> basePresenterProvider;

    /**
     * The view given here is bound into the presenter chain. inject() should receive that same
     * view.
     */
    private LoginViewModelSubcomponent(co.rendavo.android.module.account.login.LoginView arg0) {
      initialize(arg0);
    }

    /**
     * Same ordering rule as the card list: fragment and screen-event providers must exist before
     * the presenter factory captures them.
     */
    private void initialize(final co.rendavo.android.module.account.login.LoginView arg0) {
      this.loginViewProvider = dagger.internal.InstanceFactory.create(arg0);
      this.fragmentProvider = LoginFragmentProvidesFactory.create(loginViewProvider);
      this.screenEventProvider = LoginLifecycleProvidesFactory.create(loginViewProvider);
      // The raw cast passes the view provider where the presenter factory expects its own provider
      // type.
      this.loginPresenterProvider = LoginPresenterFactory.create(fragmentProvider, (Provider) loginViewProvider, screenEventProvider, userSessionProvider, accountRepoProvider, analyticsProvider);
      // One presenter per subcomponent. Repeated injections of the same view share it.
      this.basePresenterProvider = dagger.internal.DoubleCheck.provider(loginPresenterProvider);
    }

    @Override
    public void inject(co.rendavo.android.module.account.login.LoginView arg0) {
      injectLoginView(arg0);
    }

    private co.rendavo.android.module.account.login.LoginView injectLoginView(
        co.rendavo.android.module.account.login.LoginView loginView) {
      // The presenter goes in before remote config. Both are plain field writes, so the order
      // matters only to the view's own setters.
      LoginViewInjector.injectPresenter(loginView, basePresenterProvider.get());
      LoginViewInjector.injectRemoteConfig(loginView, utilProvider.get());
      return loginView;
    }
  }

  private final class LoginViewModelSubcomponentBuilder implements LoginFragmentSubcomponent2.Builder {
    @Override
    public LoginFragmentSubcomponent2 build(co.rendavo.android.module.account.login.LoginView arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginViewModelSubcomponent(arg0);
    }
  }

  private final class SmsVerifyFragmentSubcomponentImpl implements SmsVerifyFragmentSubcomponent {
    private SmsVerifyFragmentSubcomponentImpl(SmsVerifyFragment arg0) {
    }

    @Override
    public void inject(SmsVerifyFragment arg0) {
      injectSmsVerifyFragment(arg0);
    }

    private SmsVerifyFragment injectSmsVerifyFragment(SmsVerifyFragment smsVerifyFragment) {
      SmsVerifyFragmentInjector.injectAccountRepository(smsVerifyFragment, accountRepoProvider.get());
      return smsVerifyFragment;
    }
  }

  private final class SmsVerifyFragmentSubcomponentBuilder implements SmsVerifyFragmentSubcomponent.Builder {
    @Override
    public SmsVerifyFragmentSubcomponent build(SmsVerifyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SmsVerifyFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Phone-bind injector. It keeps the fragment so it can build a presenter directly on each
   * injection.
   */
  private final class PhoneBindFragmentSubcomponentImpl implements PhoneBindFragmentSubcomponent {
    private final PhoneBindFragment fragment;

    private PhoneBindFragmentSubcomponentImpl(PhoneBindFragment arg0) {
      this.fragment = arg0;
    }

    private androidx.fragment.app.Fragment provideFragment() {
      return PhoneBindFragmentFactory.proxyProvideFragment(fragment);
    }

    private LifecycleProvider<ScreenEvent> provideScreenEvent() {
      return PhoneBindLifecycleFactory.proxyProvideLifecycle(fragment);
    }

    /**
     * Creates a new presenter on every call, with no caching. Each inject() therefore gives the
     * fragment a fresh instance tied to the stored fragment.
     */
    private PhoneBindPresenter providePhoneBindViewModel() {
      return new PhoneBindPresenter(provideFragment(), fragment, provideScreenEvent(), accountRepoProvider.get(), userSessionProvider.get());
    }

    @Override
    public void inject(PhoneBindFragment arg0) {
      injectPhoneBindFragment(arg0);
    }

    /**
     * Two different objects are injected: the presenter built above, and the account manager into
     * the field named presenter.
     */
    private PhoneBindFragment injectPhoneBindFragment(PhoneBindFragment phoneBindFragment) {
      PhoneBindFragmentInjector.injectPhoneBindPresenter(phoneBindFragment, providePhoneBindViewModel());
      PhoneBindFragmentInjector.injectPresenter(phoneBindFragment, userSessionProvider.get());
      return phoneBindFragment;
    }
  }

  private final class PhoneBindFragmentSubcomponentBuilder implements PhoneBindFragmentSubcomponent.Builder {
    @Override
    public PhoneBindFragmentSubcomponent build(PhoneBindFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhoneBindFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Login-fragment injector. It builds a provider chain like the login-view one, but with the
   * fragment-specific factories.
   */
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private Provider<LoginFragment> loginFragmentProvider;

    private Provider<androidx.fragment.app.Fragment> fragmentProvider;

    private Provider<LifecycleProvider<ScreenEvent>> screenEventProvider;

    private Provider<co.rendavo.android.module.account.login.LoginPresenter> loginPresenterProvider;

    private Provider<co.rendavo.android.module.account.login.BaseLoginPresenter> basePresenterProvider;

    private LoginFragmentSubcomponentImpl(LoginFragment arg0) {
      initialize(arg0);
    }

    /**
     * Each provider depends on the one assigned before it, so these lines must keep this order.
     */
    private void initialize(final LoginFragment arg0) {
      this.loginFragmentProvider = dagger.internal.InstanceFactory.create(arg0);
      this.fragmentProvider = LoginFragmentFactory.create(loginFragmentProvider);
      this.screenEventProvider = LoginLifecycleFactory.create(loginFragmentProvider);
      // The raw cast lets the login fragment provider fill the view-typed parameter of the
      // presenter factory.
      this.loginPresenterProvider = LoginPresenterFactory.create(fragmentProvider, (Provider) loginFragmentProvider, screenEventProvider, userSessionProvider, accountRepoProvider, analyticsProvider);
      // Caches the presenter per subcomponent instance.
      this.basePresenterProvider = dagger.internal.DoubleCheck.provider(loginPresenterProvider);
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
      LoginFragmentInjector.injectPresenter(loginFragment, basePresenterProvider.get());
      return loginFragment;
    }
  }

  private final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Builder {
    @Override
    public LoginFragmentSubcomponent build(LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PhoneBindActivitySubcomponentImpl implements PhoneBindActivitySubcomponent {
    private PhoneBindActivitySubcomponentImpl(PhoneBindActivity arg0) {
    }

    @Override
    public void inject(PhoneBindActivity arg0) {
      injectPhoneBindActivity(arg0);
    }

    private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity phoneBindActivity) {
      BaseActivityInjector.injectRouter(phoneBindActivity, routerManagerProvider.get());
      BaseActivityInjector.injectViewModelFactory(phoneBindActivity, viewModelFactoryProvider.get());
      BaseActivityInjector.injectNotificationHelper(phoneBindActivity, provideNotificationHelper());
      return phoneBindActivity;
    }
  }

  private final class PhoneBindActivitySubcomponentBuilder implements PhoneBindActivitySubcomponent.Builder {
    @Override
    public PhoneBindActivitySubcomponent build(PhoneBindActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhoneBindActivitySubcomponentImpl(arg0);
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity arg0) {
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
      BaseActivityInjector.injectRouter(loginActivity, routerManagerProvider.get());
      BaseActivityInjector.injectViewModelFactory(loginActivity, viewModelFactoryProvider.get());
      BaseActivityInjector.injectNotificationHelper(loginActivity, provideNotificationHelper());
      return loginActivity;
    }
  }

  private final class LoginActivitySubcomponentBuilder implements LoginActivitySubcomponent.Builder {
    @Override
    public LoginActivitySubcomponent build(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  private final class FeedbackActivitySubcomponentImpl implements FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivity arg0) {
    }

    @Override
    public void inject(FeedbackActivity arg0) {
      injectFeedbackActivity(arg0);
    }

    /**
     * Sets the base activity fields first, then the feedback-specific account manager.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      BaseActivityInjector.injectRouter(feedbackActivity, routerManagerProvider.get());
      BaseActivityInjector.injectViewModelFactory(feedbackActivity, viewModelFactoryProvider.get());
      BaseActivityInjector.injectNotificationHelper(feedbackActivity, provideNotificationHelper());
      FeedbackActivityInjector.injectAccountManager(feedbackActivity, userSessionProvider.get());
      return feedbackActivity;
    }
  }

  private final class FeedbackActivitySubcomponentBuilder implements FeedbackActivitySubcomponent.Builder {
    @Override
    public FeedbackActivitySubcomponent build(FeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedbackActivitySubcomponentImpl(arg0);
    }
  }

  private final class PrayerTimeFragmentSubcomponentImpl implements PrayerTimeFragmentSubcomponent {
    private PrayerTimeFragmentSubcomponentImpl(PrayerTimeFragment arg0) {
    }

    @Override
    public void inject(PrayerTimeFragment arg0) {
      injectPrayerTimeFragment(arg0);
    }

    /**
     * Each of the four values is read from a shared outer provider when the fragment is injected.
     */
    private PrayerTimeFragment injectPrayerTimeFragment(PrayerTimeFragment prayerTimeFragment) {
      PrayerTimeFragmentInjector.injectRemoteConfig(prayerTimeFragment, utilProvider.get());
      PrayerTimeFragmentInjector.injectPrayerTimeManager(prayerTimeFragment, prayerTimeManagerProvider.get());
      PrayerTimeFragmentInjector.injectAppUtil(prayerTimeFragment, appUtilProvider.get());
      PrayerTimeFragmentInjector.injectPrayerTimeProvider(prayerTimeFragment, prayerPrefsProvider.get());
      return prayerTimeFragment;
    }
  }

  private final class PrayerTimeFragmentSubcomponentBuilder implements PrayerTimeFragmentSubcomponent.Builder {
    @Override
    public PrayerTimeFragmentSubcomponent build(PrayerTimeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrayerTimeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TopicActivitySubcomponentImpl implements TopicActivitySubcomponent {
    private TopicActivitySubcomponentImpl(TopicActivity arg0) {
    }

    @Override
    public void inject(TopicActivity arg0) {
      injectTopicActivity(arg0);
    }

    /**
     * Base activity fields come first, then the Quran-screen fields. This sequence matches the
     * bookmarked-verse injector below.
     */
    private TopicActivity injectTopicActivity(TopicActivity topicActivity) {
      BaseActivityInjector.injectRouter(topicActivity, routerManagerProvider.get());
      BaseActivityInjector.injectViewModelFactory(topicActivity, viewModelFactoryProvider.get());
      BaseActivityInjector.injectNotificationHelper(topicActivity, provideNotificationHelper());
      QuranActivityInjector.injectWordPresenter(topicActivity, provideWordPresenter());
      QuranActivityInjector.injectPlayListManager(topicActivity, playListManagerProvider.get());
      QuranActivityInjector.injectRemoteConfig(topicActivity, utilProvider.get());
      QuranActivityInjector.injectDiscoverRepo(topicActivity, discoverRepoProvider.get());
      QuranActivityInjector.injectAccountManager(topicActivity, userSessionProvider.get());
      QuranActivityInjector.injectQuranRepo(topicActivity, quranRepoProvider.get());
      QuranActivityInjector.injectCardRepo(topicActivity, cardRepoProvider.get());
      return topicActivity;
    }

    /**
     * A new word presenter is made per injection over the shared word repository. It is not shared
     * between activities.
     */
    private WordPresenter provideWordPresenter() {
      return new WordPresenter(wordRepoProvider.get());
    }
  }

  private final class TopicActivitySubcomponentBuilder implements TopicActivitySubcomponent.Builder {
    @Override
    public TopicActivitySubcomponent build(TopicActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TopicActivitySubcomponentImpl(arg0);
    }
  }

  private final class BookmarkedVerseActivitySubcomponentImpl implements BookmarkedVerseActivitySubcomponent {
    private BookmarkedVerseActivitySubcomponentImpl(BookmarkedVerseActivity arg0) {
    }

    @Override
    public void inject(BookmarkedVerseActivity arg0) {
      injectBookmarkedVerseActivity(arg0);
    }

    /**
     * Same injection sequence as the topic activity. Changes to one usually belong in both.
     */
    private BookmarkedVerseActivity injectBookmarkedVerseActivity(BookmarkedVerseActivity bookmarkedVerseActivity) {
      BaseActivityInjector.injectRouter(bookmarkedVerseActivity, routerManagerProvider.get());
      BaseActivityInjector.injectViewModelFactory(bookmarkedVerseActivity, viewModelFactoryProvider.get());
      BaseActivityInjector.injectNotificationHelper(bookmarkedVerseActivity, provideNotificationHelper());
      QuranActivityInjector.injectWordPresenter(bookmarkedVerseActivity, provideWordPresenter());
      QuranActivityInjector.injectPlayListManager(bookmarkedVerseActivity, playListManagerProvider.get());
      QuranActivityInjector.injectRemoteConfig(bookmarkedVerseActivity, utilProvider.get());
      QuranActivityInjector.injectDiscoverRepo(bookmarkedVerseActivity, discoverRepoProvider.get());
      QuranActivityInjector.injectAccountManager(bookmarkedVerseActivity, userSessionProvider.get());
      QuranActivityInjector.injectQuranRepo(bookmarkedVerseActivity, quranRepoProvider.get());
      QuranActivityInjector.injectCardRepo(bookmarkedVerseActivity, cardRepoProvider.get());
      return bookmarkedVerseActivity;
    }

    /**
     * A fresh word presenter for each injection, backed by the shared word repository.
     */
    private WordPresenter provideWordPresenter() {
      return new WordPresenter(wordRepoProvider.get());
    }
  }

  private final class BookmarkedVerseActivitySubcomponentBuilder implements BookmarkedVerseActivitySubcomponent.Builder {
    @Override
    public BookmarkedVerseActivitySubcomponent build(BookmarkedVerseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookmarkedVerseActivitySubcomponentImpl(arg0);
    }
  }
}
