package app.injection;

import account.AccountRepo;
import app.account.TokenManager;
import app.di.binding.AdhanReminderFragmentInjector;
import app.di.binding.ExPrayerInAdvanceSettingDialogInjector;
import app.di.binding.HomeContentFragmentInjector;
import app.di.binding.HomePageFragmentInjector;
import app.di.binding.MessageCenterHomeFragmentSubcomponent;
import app.di.binding.PrayerTimeFragmentInjector;
import app.di.binding.QuranDetailListFragmentSubcomponent;
import app.di.binding.QuranDetailPageFragmentSubcomponent;
import co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragmentInjector;
import co.lanrozo.module.quran.home.ui.QuranHomeJuzFragmentInjector;
import co.lanrozo.module.quran.home.ui.QuranHomeSuraFragmentInjector;
import app.di.binding.QuranListViewPagerFragmentInjector;
import app.di.binding.QuranStatisticInjector;
import app.di.binding.QuranViewPagerFragmentInjector;
import app.di.binding.SplashFragmentInjector;
import app.di.binding.UclassMeFragmentSubcomponent;
import app.di.binding.UclassMeInjector;
import app.di.binding.UclassPostDetailFragmentSubcomponent;
import app.di.bindings.BindingsModule;
import app.di.bindings.ChooseChannelActivitySubcomponent;
import app.di.bindings.RenreVanSubcomponent;
import app.di.bindings.SearchMainFragmentSubcomponent;
import app.di.bindings.TimeBroadcastReceiverSubcomponent;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanReminderFragment;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.module.web.SimpleWebFragment_MembersInjector;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.util.AppSettings;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.content.fragment.HomeContentFragment;
import co.lanrozo.module.exprayer.repo.ExPrayerRepo;
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerInAdvanceSettingDialog;
import co.lanrozo.module.homepage.ui.HomePageFragment;
import co.lanrozo.module.messagecenter.ui.MessageCenterHomeFragment;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.detail.ui.QuranDetailListFragment;
import co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment;
import co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment;
import co.lanrozo.module.quran.detail.ui.QuranViewPagerFragment;
import co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragment;
import co.lanrozo.module.quran.home.ui.QuranHomeJuzFragment;
import co.lanrozo.module.quran.home.ui.QuranHomeSuraFragment;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.splash.SplashFragment;
import co.lanrozo.module.uclass.me.UclassMeFragment;
import co.lanrozo.module.uclass.post.UclassPostDetailFragment;
import home.HomeDataRepo;
import inject.Provider;
import modules.AppModule;
import app.di2.NetworkModule;
import modules.ServiceModule;
import prayer.PrayerRepository;
import report.EventReporter;
import sdk.SdkModule;
import app.viewmodel.factory.ViewModelFactory;

/**
 * Root component that hands out one injector per screen type. Every nested injector reads its
 * dependencies through this object's providers at the moment inject() runs, so all provider fields
 * must be assigned before the first injector is used. A provider field that is still null makes
 * the matching get() call throw NullPointerException in the middle of injection, leaving the
 * screen partly filled.
 */
public final class AppComponentImpl implements ActivityComponent {
    /**
     * Providers are fields rather than constructor-built values so that each injection calls get()
     * again. Whether that returns a shared or a fresh object is decided by the provider itself,
     * not by the code in this file.
     */
    private Provider<NewQuranRepo> newQuranRepoProvider;
    private Provider<RemoteConfig> remoteConfigProvider;
    private Provider<TokenManager> tokenManagerProvider;
    private Provider<PrayerRepository> prayerRepositoryProvider;
    private Provider<EventReporter> eventReporterProvider;
    private Provider<ExPrayerRepo> exPrayerRepoProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<NewPlayListManager> newPlayListManagerProvider;
    private Provider<BlessingCardListViewModel> blessingCardListViewModelProvider;
    private Provider<QuranDetailRepo> quranDetailRepoProvider;
    private Provider<AccountRepo> accountRepoProvider;
    private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverSubcomponentBuilderProvider;
    private Provider<RenreVanSubcomponent.Builder> renreVanSubcomponentBuilderProvider;
    private Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private Provider<ChooseChannelActivitySubcomponent.Builder> chooseChannelActivitySubcomponentBuilderProvider;
    private Provider<SearchMainFragmentSubcomponent.Builder> searchMainFragmentSubcomponentBuilderProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<WebRepo> webRepoProvider;
    private Provider<AdClient> adClientProvider;
    private Provider<AnswerRepo> answerRepoProvider;
    private Provider<HomeDataRepo> homeDataRepoProvider;
    /**
     * Modules are final and stay fixed for the component's lifetime. No injector shown here reads
     * them directly.
     */
    private final SdkModule sdkModule;
    private final BindingsModule bindingsModule;
    private final NetworkModule networkModule;
    private final ServiceModule serviceModule;
    private final AppModule appModule;

    /**
     * Fills a PrayerTimeFragment with a view model factory, a prayer time manager and an account
     * repo.
     */
    private final class PrayerTimeFragmentInjectorImpl implements PrayerTimeFragmentInjector {
        /**
         * The base class member is set first and the subclass members after it. Any code in the
         * fragment that reads these fields must run only after inject() returns.
         */
        private co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment injectPrayerTimeFragment(
                co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment_MembersInjector
                    .injectPrayerTimeManager(fragment, AppComponentImpl.this.prayerTimeManagerProvider.get());
            co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment_MembersInjector
                    .injectAccountRepo(fragment, AppComponentImpl.this.accountRepoProvider.get());
            return fragment;
        }

        /**
         * The fragment argument is accepted but never stored. One injector instance can therefore
         * fill any PrayerTimeFragment, not only the one it was created for.
         */
        private PrayerTimeFragmentInjectorImpl(
                co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment fragment) {}

        @Override
        public void inject(co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment fragment) {
            injectPrayerTimeFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment before any injector is built, so a missing fragment fails here
     * instead of later inside inject().
     */
    private final class PrayerTimeFragmentInjectorFactory implements PrayerTimeFragmentInjector.Factory {
        @Override
        public PrayerTimeFragmentInjector create(
                co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment fragment) {
            // Throws NullPointerException on null. No injector is returned in that case.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new PrayerTimeFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Fills only the view model factory. Any other member the fragment declares is left untouched
     * by this injector.
     */
    private final class AdhanReminderFragmentInjectorImpl implements AdhanReminderFragmentInjector {
        /**
         * The fragment argument is ignored, in the same way as the other injectors in this file.
         */
        private AdhanReminderFragmentInjectorImpl(AdhanReminderFragment fragment) {}

        private AdhanReminderFragment injectAdhanReminderFragment(AdhanReminderFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(AdhanReminderFragment fragment) {
            injectAdhanReminderFragment(fragment);
        }
    }

    /**
     * Null-checks the fragment, then returns a stateless injector.
     */
    private final class AdhanReminderFragmentInjectorFactory implements AdhanReminderFragmentInjector.Factory {
        @Override
        public AdhanReminderFragmentInjector create(AdhanReminderFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AdhanReminderFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Fills a UclassMeWebFragment. The fragment's own fields are set through
     * SimpleWebFragment_MembersInjector, so this code relies on the fragment being a
     * SimpleWebFragment.
     */
    private final class UclassMeInjectorImpl implements UclassMeInjector {
        /**
         * Six members are set in a fixed order: the view model factory, web repo, account repo,
         * answer repo, token manager and remote config. If a new field is added to the web
         * fragment, a matching line must be added here, or that field stays unset.
         */
        private co.lanrozo.module.uclass.me.ui.UclassMeWebFragment injectUclassMeWebFragment(
                co.lanrozo.module.uclass.me.ui.UclassMeWebFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            SimpleWebFragment_MembersInjector.injectWebRepo(fragment,
                    AppComponentImpl.this.webRepoProvider.get());
            SimpleWebFragment_MembersInjector.injectAccountRepo(fragment, AppComponentImpl.this.accountRepoProvider.get());
            SimpleWebFragment_MembersInjector.injectAnswerRepo(fragment,
                    AppComponentImpl.this.answerRepoProvider.get());
            SimpleWebFragment_MembersInjector.injectTokenManager(fragment, AppComponentImpl.this.tokenManagerProvider.get());
            SimpleWebFragment_MembersInjector.injectMRemoteConfig(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            return fragment;
        }

        /**
         * The constructor argument is unused.
         */
        private UclassMeInjectorImpl(co.lanrozo.module.uclass.me.ui.UclassMeWebFragment fragment) {}

        @Override
        public void inject(co.lanrozo.module.uclass.me.ui.UclassMeWebFragment fragment) {
            injectUclassMeWebFragment(fragment);
        }
    }

    /**
     * Factory for the web fragment injector. It null-checks its input before building the
     * injector.
     */
    private final class UclassMeInjectorFactory implements UclassMeInjector.Factory {
        @Override
        public UclassMeInjector create(co.lanrozo.module.uclass.me.ui.UclassMeWebFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new UclassMeInjectorImpl(fragment);
        }
    }

    /**
     * Sets the view model factory and the account repo on a UclassMeFragment.
     */
    private final class UclassMeFragmentSubcomponentImpl implements UclassMeFragmentSubcomponent {
        private UclassMeFragment injectUclassMeFragment(UclassMeFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.uclass.me.UclassMeFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            return fragment;
        }

        /**
         * The fragment argument is not kept.
         */
        private UclassMeFragmentSubcomponentImpl(UclassMeFragment fragment) {}

        @Override
        public void inject(UclassMeFragment fragment) {
            injectUclassMeFragment(fragment);
        }
    }

    /**
     * A null fragment is rejected with NullPointerException.
     */
    private final class UclassMeFragmentSubcomponentFactory implements UclassMeFragmentSubcomponent.Factory {
        @Override
        public UclassMeFragmentSubcomponent create(UclassMeFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new UclassMeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Only the view model factory is injected for the post detail screen.
     */
    private final class UclassPostDetailFragmentSubcomponentImpl implements UclassPostDetailFragmentSubcomponent {
        private UclassPostDetailFragmentSubcomponentImpl(UclassPostDetailFragment fragment) {}

        private UclassPostDetailFragment injectUclassPostDetailFragment(UclassPostDetailFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(UclassPostDetailFragment fragment) {
            injectUclassPostDetailFragment(fragment);
        }
    }

    /**
     * Null-checks the fragment, then wraps it in an injector that does not hold onto it.
     */
    private final class UclassPostDetailFragmentSubcomponentFactory
            implements UclassPostDetailFragmentSubcomponent.Factory {
        @Override
        public UclassPostDetailFragmentSubcomponent create(UclassPostDetailFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new UclassPostDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Only the view model factory is injected for the message center home screen.
     */
    private final class MessageCenterHomeFragmentSubcomponentImpl implements MessageCenterHomeFragmentSubcomponent {
        private MessageCenterHomeFragmentSubcomponentImpl(MessageCenterHomeFragment fragment) {}

        private MessageCenterHomeFragment injectMessageCenterHomeFragment(MessageCenterHomeFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(MessageCenterHomeFragment fragment) {
            injectMessageCenterHomeFragment(fragment);
        }
    }

    /**
     * A null fragment throws here, before any injector exists.
     */
    private final class MessageCenterHomeFragmentSubcomponentFactory
            implements MessageCenterHomeFragmentSubcomponent.Factory {
        @Override
        public MessageCenterHomeFragmentSubcomponent create(MessageCenterHomeFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new MessageCenterHomeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Sets the view model factory, account repo and event reporter on a HomeContentFragment, in
     * that order.
     */
    private final class HomeContentFragmentInjectorImpl implements HomeContentFragmentInjector {
        private HomeContentFragment injectHomeContentFragment(HomeContentFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.content.fragment.HomeContentFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            co.lanrozo.module.content.fragment.HomeContentFragment_MembersInjector.injectEventReporter(fragment,
                    AppComponentImpl.this.eventReporterProvider.get());
            return fragment;
        }

        private HomeContentFragmentInjectorImpl(HomeContentFragment fragment) {}

        @Override
        public void inject(HomeContentFragment fragment) {
            injectHomeContentFragment(fragment);
        }
    }

    /**
     * Guards against a null fragment before building the injector.
     */
    private final class HomeContentFragmentInjectorFactory implements HomeContentFragmentInjector.Factory {
        @Override
        public HomeContentFragmentInjector create(HomeContentFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new HomeContentFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Sets the view model factory and the account repo on the Quran statistic fragment.
     */
    private final class QuranStatisticInjectorImpl implements QuranStatisticInjector {
        private co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment injectQuranStatisticFragment(
                co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            return fragment;
        }

        private QuranStatisticInjectorImpl(co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment fragment) {}

        @Override
        public void inject(co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment fragment) {
            injectQuranStatisticFragment(fragment);
        }
    }

    /**
     * A null fragment is rejected before construction.
     */
    private final class QuranStatisticInjectorFactory implements QuranStatisticInjector.Factory {
        @Override
        public QuranStatisticInjector create(co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranStatisticInjectorImpl(fragment);
        }
    }

    /**
     * Splash screen injection. Besides the view model factory, it sets the remote config and the
     * ad client.
     */
    private final class SplashFragmentInjectorImpl implements SplashFragmentInjector {
        private SplashFragment injectSplashFragment(SplashFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.splash.SplashFragment_MembersInjector.injectRemoteConfig(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            co.lanrozo.module.splash.SplashFragment_MembersInjector.injectAdClient(fragment,
                    AppComponentImpl.this.adClientProvider.get());
            return fragment;
        }

        private SplashFragmentInjectorImpl(SplashFragment fragment) {}

        @Override
        public void inject(SplashFragment fragment) {
            injectSplashFragment(fragment);
        }
    }

    /**
     * Null-checks the fragment, then builds the splash injector.
     */
    private final class SplashFragmentInjectorFactory implements SplashFragmentInjector.Factory {
        @Override
        public SplashFragmentInjector create(SplashFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new SplashFragmentInjectorImpl(fragment);
        }
    }

    /**
     * HomePageFragment receives eleven members, more than any other screen in this file. The home
     * page helper comes from homePageHelper() instead of a provider field, so it is obtained anew
     * on each injection through that method.
     */
    private final class HomePageFragmentInjectorImpl implements HomePageFragmentInjector {
        private HomePageFragment injectHomePageFragment(HomePageFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectHomeDataRepo(fragment,
                    AppComponentImpl.this.homeDataRepoProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectAppSettings(fragment,
                    AppComponentImpl.this.appSettingsProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            // Unlike the neighbouring lines, this value is built by a component method instead of
            // being read from a provider field.
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectHomePageHelper(fragment,
                    AppComponentImpl.this.homePageHelper());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectRemoteConfig(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectEventReporter(fragment,
                    AppComponentImpl.this.eventReporterProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectAdClient(fragment,
                    AppComponentImpl.this.adClientProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectExPrayerRepo(fragment,
                    AppComponentImpl.this.exPrayerRepoProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectPrayerTimeManager(fragment,
                    AppComponentImpl.this.prayerTimeManagerProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectPrayerRepository(fragment,
                    AppComponentImpl.this.prayerRepositoryProvider.get());
            return fragment;
        }

        private HomePageFragmentInjectorImpl(HomePageFragment fragment) {}

        @Override
        public void inject(HomePageFragment fragment) {
            injectHomePageFragment(fragment);
        }
    }

    /**
     * A null fragment throws before the home page injector is created.
     */
    private final class HomePageFragmentInjectorFactory implements HomePageFragmentInjector.Factory {
        @Override
        public HomePageFragmentInjector create(HomePageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new HomePageFragmentInjectorImpl(fragment);
        }
    }

    /**
     * This dialog sets its view model factory through its own members injector rather than
     * BaseMvvmFragment_MembersInjector, so a change to the base fragment injection does not reach
     * it.
     */
    private final class ExPrayerInAdvanceSettingDialogInjectorImpl implements ExPrayerInAdvanceSettingDialogInjector {
        private ExPrayerInAdvanceSettingDialogInjectorImpl(ExPrayerInAdvanceSettingDialog dialog) {}

        private ExPrayerInAdvanceSettingDialog injectExPrayerInAdvanceSettingDialog(ExPrayerInAdvanceSettingDialog dialog) {
            co.lanrozo.module.exprayer.ui.dialog.ExPrayerInAdvanceSettingDialog_MembersInjector.injectViewModelFactory(
                    dialog, AppComponentImpl.this.viewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void inject(ExPrayerInAdvanceSettingDialog dialog) {
            injectExPrayerInAdvanceSettingDialog(dialog);
        }
    }

    /**
     * Null-checks the dialog before building its injector.
     */
    private final class ExPrayerInAdvanceSettingDialogInjectorFactory
            implements ExPrayerInAdvanceSettingDialogInjector.Factory {
        @Override
        public ExPrayerInAdvanceSettingDialogInjector create(ExPrayerInAdvanceSettingDialog dialog) {
            dagger.internal.Preconditions.checkNotNull(dialog);
            return new ExPrayerInAdvanceSettingDialogInjectorImpl(dialog);
        }
    }

    /**
     * The favorite, juz and sura home fragments each receive the same three members: the view
     * model factory, account repo and Quran detail repo.
     */
    private final class QuranHomeFavoriteFragmentInjectorImpl implements QuranHomeFavoriteFragmentInjector {
        private QuranHomeFavoriteFragment injectQuranHomeFavoriteFragment(QuranHomeFavoriteFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragment_MembersInjector.injectQuranDetailRepo(fragment,
                    AppComponentImpl.this.quranDetailRepoProvider.get());
            return fragment;
        }

        private QuranHomeFavoriteFragmentInjectorImpl(QuranHomeFavoriteFragment fragment) {}

        @Override
        public void inject(QuranHomeFavoriteFragment fragment) {
            injectQuranHomeFavoriteFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment.
     */
    private final class QuranHomeFavoriteFragmentInjectorFactory implements QuranHomeFavoriteFragmentInjector.Factory {
        @Override
        public QuranHomeFavoriteFragmentInjector create(QuranHomeFavoriteFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranHomeFavoriteFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Shares its injection list with the favorite and sura injectors. Keep all three in step when
     * a member is added.
     */
    private final class QuranHomeJuzFragmentInjectorImpl implements QuranHomeJuzFragmentInjector {
        private QuranHomeJuzFragment injectQuranHomeJuzFragment(QuranHomeJuzFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeJuzFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeJuzFragment_MembersInjector.injectQuranDetailRepo(fragment,
                    AppComponentImpl.this.quranDetailRepoProvider.get());
            return fragment;
        }

        private QuranHomeJuzFragmentInjectorImpl(QuranHomeJuzFragment fragment) {}

        @Override
        public void inject(QuranHomeJuzFragment fragment) {
            injectQuranHomeJuzFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment.
     */
    private final class QuranHomeJuzFragmentInjectorFactory implements QuranHomeJuzFragmentInjector.Factory {
        @Override
        public QuranHomeJuzFragmentInjector create(QuranHomeJuzFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranHomeJuzFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Same three members as the favorite and juz injectors.
     */
    private final class QuranHomeSuraFragmentInjectorImpl implements QuranHomeSuraFragmentInjector {
        private QuranHomeSuraFragment injectQuranHomeSuraFragment(QuranHomeSuraFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeSuraFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeSuraFragment_MembersInjector.injectQuranDetailRepo(fragment,
                    AppComponentImpl.this.quranDetailRepoProvider.get());
            return fragment;
        }

        private QuranHomeSuraFragmentInjectorImpl(QuranHomeSuraFragment fragment) {}

        @Override
        public void inject(QuranHomeSuraFragment fragment) {
            injectQuranHomeSuraFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment.
     */
    private final class QuranHomeSuraFragmentInjectorFactory implements QuranHomeSuraFragmentInjector.Factory {
        @Override
        public QuranHomeSuraFragmentInjector create(QuranHomeSuraFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranHomeSuraFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Sets the view model factory and account repo on the Quran view pager fragment.
     */
    private final class QuranViewPagerFragmentInjectorImpl implements QuranViewPagerFragmentInjector {
        private QuranViewPagerFragment injectQuranViewPagerFragment(QuranViewPagerFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranViewPagerFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            return fragment;
        }

        private QuranViewPagerFragmentInjectorImpl(QuranViewPagerFragment fragment) {}

        @Override
        public void inject(QuranViewPagerFragment fragment) {
            injectQuranViewPagerFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment.
     */
    private final class QuranViewPagerFragmentInjectorFactory implements QuranViewPagerFragmentInjector.Factory {
        @Override
        public QuranViewPagerFragmentInjector create(QuranViewPagerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranViewPagerFragmentInjectorImpl(fragment);
        }
    }

    /**
     * The detail list fragment also receives the play list manager, the new Quran repo and the
     * remote config, in addition to the account repo.
     */
    private final class QuranDetailListFragmentSubcomponentImpl implements QuranDetailListFragmentSubcomponent {
        private QuranDetailListFragment injectQuranDetailListFragment(QuranDetailListFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailListFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailListFragment_MembersInjector.injectPlayListManager(fragment,
                    AppComponentImpl.this.newPlayListManagerProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailListFragment_MembersInjector.injectNewQuranRepo(fragment,
                    AppComponentImpl.this.newQuranRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailListFragment_MembersInjector.injectRemoteConfig(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            return fragment;
        }

        private QuranDetailListFragmentSubcomponentImpl(QuranDetailListFragment fragment) {}

        @Override
        public void inject(QuranDetailListFragment fragment) {
            injectQuranDetailListFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment.
     */
    private final class QuranDetailListFragmentSubcomponentFactory
            implements QuranDetailListFragmentSubcomponent.Factory {
        @Override
        public QuranDetailListFragmentSubcomponent create(QuranDetailListFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranDetailListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This injector sets the same members as the detail list injector plus the detail repo, but in
     * a different order. Nothing here depends on that order.
     */
    private final class QuranListViewPagerFragmentInjectorImpl implements QuranListViewPagerFragmentInjector {
        private QuranListViewPagerFragment injectQuranListViewPagerFragment(QuranListViewPagerFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectQuranDetailRepo(fragment,
                    AppComponentImpl.this.quranDetailRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectRemoteConfig(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectPlayListManager(fragment,
                    AppComponentImpl.this.newPlayListManagerProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectNewQuranRepo(fragment,
                    AppComponentImpl.this.newQuranRepoProvider.get());
            return fragment;
        }

        private QuranListViewPagerFragmentInjectorImpl(QuranListViewPagerFragment fragment) {}

        @Override
        public void inject(QuranListViewPagerFragment fragment) {
            injectQuranListViewPagerFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment.
     */
    private final class QuranListViewPagerFragmentInjectorFactory implements QuranListViewPagerFragmentInjector.Factory {
        @Override
        public QuranListViewPagerFragmentInjector create(QuranListViewPagerFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranListViewPagerFragmentInjectorImpl(fragment);
        }
    }

    /**
     * The detail page fragment is the only one here that receives a store and a source built on
     * that store.
     */
    private final class QuranDetailPageFragmentSubcomponentImpl implements QuranDetailPageFragmentSubcomponent {
        private QuranDetailPageFragment injectQuranDetailPageFragment(QuranDetailPageFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectPlayListManager(fragment,
                    AppComponentImpl.this.newPlayListManagerProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectNewQuranRepo(fragment,
                    AppComponentImpl.this.newQuranRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
            // quranStore() is called here and again inside quranDetailSource(). The fragment's
            // store and the store behind its source are the same object only if quranStore()
            // returns the same instance each time.
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectQuranStore(fragment,
                    AppComponentImpl.this.quranStore());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectQuranDetailSource(fragment,
                    quranDetailSource());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectQuranDetailRepo(fragment,
                    AppComponentImpl.this.quranDetailRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectRemoteConfig(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            return fragment;
        }

        /**
         * The fragment argument is not stored.
         */
        private QuranDetailPageFragmentSubcomponentImpl(QuranDetailPageFragment fragment) {}

        // A new instance for every injection, built on the component's shared store.
        private co.lanrozo.module.quran.detail.data.QuranDetailSource quranDetailSource() {
            return new co.lanrozo.module.quran.detail.data.QuranDetailSource(AppComponentImpl.this.quranStore());
        }

        @Override
        public void inject(QuranDetailPageFragment fragment) {
            injectQuranDetailPageFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment.
     */
    private final class QuranDetailPageFragmentSubcomponentFactory
            implements QuranDetailPageFragmentSubcomponent.Factory {
        @Override
        public QuranDetailPageFragmentSubcomponent create(QuranDetailPageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranDetailPageFragmentSubcomponentImpl(fragment);
        }
    }
}
