package app.injection;

import app.account.AccountManager;
import app.AppModule;
import app.di.binding.ChooseChannelFragmentSubcomponent;
import binding.DhikrActivityInjector;
import binding.DhikrListActivityInjector;
import binding.EditDhikrActivityInjector;
import binding.FollowHomeFragmentInjector;
import binding.ForYouHomeFragmentInjector;
import binding.HomeCommonTabFragmentInjector;
import app.di.binding.ImageHomeFragmentInjector;
import app.di.binding.InterstitialLoadingActivityInjector;
import binding.MyIqraNotificationActivitySubcomponent;
import binding.OverlayNotificationActivityInjector;
import binding.OverlaySettingGuidanceActivityInjector;
import binding.PaidSubscriptionActivityInjector;
import binding.PaidSubscriptionMonthlyActivityInjector;
import app.di.binding.QAHomeFragmentInjector;
import app.di.binding.QuranDataActivitySubcomponent;
import app.di.binding.QuranFontSizeSettingActivitySubcomponent;
import binding.QuranReadModeActivitySubcomponent;
import binding.QuranReciterAndRepeatActivityInjector;
import binding.QuranStatisticActivityInjector;
import app.di.binding.VideoHomeFragmentInjector;
import app.di.binding.WarmStartAdLoadingActivityInjector;
import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.module.channel.ui.fragment.ChooseChannelFragment;
import co.rendavo.android.module.channel.ui.fragment.ChooseChannelFragment_MembersInjector;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.router.RouterManagerImpl;
import co.rendavo.android.util.AppUtil;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.ad.ui.activity.InterstitialLoadingActivity;
import co.lanrozo.module.ad.ui.activity.InterstitialLoadingActivity_MembersInjector;
import co.lanrozo.module.ad.ui.activity.WarmStartAdLoadingActivity;
import co.lanrozo.module.bill.client.BillingClientLifecycle;
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity;
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity_MembersInjector;
import co.lanrozo.module.bill.ui.PaidSubscriptionMonthlyActivity;
import co.lanrozo.module.bill.ui.PaidSubscriptionMonthlyActivity_MembersInjector;
import co.lanrozo.module.dhikr.ui.DhikrActivity;
import co.lanrozo.module.dhikr.ui.DhikrListActivity;
import co.lanrozo.module.dhikr.ui.EditDhikrActivity;
import co.lanrozo.module.exprayer.ui.OverlayNotificationActivity;
import co.lanrozo.module.exprayer.ui.OverlayNotificationActivity_MembersInjector;
import co.lanrozo.module.exprayer.ui.OverlaySettingGuidanceActivity;
import co.lanrozo.module.homepage.ui.FollowHomeFragment;
import co.lanrozo.module.homepage.ui.FollowHomeFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.ForYouHomeFragment;
import co.lanrozo.module.homepage.ui.ForYouHomeFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.HomeCommonTabFragment;
import co.lanrozo.module.homepage.ui.HomeCommonTabFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.QAHomeFragment;
import co.lanrozo.module.homepage.ui.QAHomeFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.VideoHomeFragment;
import co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticActivity;
import co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticActivity_MembersInjector;
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.detail.ui.QuranDataActivity;
import co.lanrozo.module.quran.detail.ui.QuranDataActivity_MembersInjector;
import co.lanrozo.module.quran.record.MyIqraNotificationActivity;
import co.lanrozo.module.quran.record.MyIqraNotificationActivityInjector;
import co.lanrozo.module.quran.setting.QuranReciterAndRepeatActivity;
import co.lanrozo.module.quran.setting.fontsize.QuranFontSizeSettingActivity;
import co.lanrozo.module.quran.setting.fontsize.QuranFontSizeSettingActivity_MembersInjector;
import co.lanrozo.module.quran.setting.readmode.QuranReadModeActivity;
import co.lanrozo.module.quran.setting.readmode.QuranReadModeActivityInjector;
import co.lanrozo.module.quran.share.data.BlessingCardApiSource;
import co.lanrozo.module.quran.share.data.QuranShareApiSource;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel;
import com.oracle.commonsdk.sdk.mvvm.base.BaseVMActivityInjector;
import com.oracle.commonsdk.sdk.mvvm.base.BaseVMFragmentInjector;
import app.compass.CompassManager;
import app.di.bindings.AppComponentBase;
import crash.CrashReporter;
import dagger.internal.Preconditions;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import ui.Provider;
import app.viewmodel.factory.ViewModelFactory;

/**
 * Holds one injector implementation and one factory for each screen listed here; every member is
 * resolved through the component's shared providers, so a screen gets whatever instance scope
 * those providers give.
 */
public final class AppComponentImpl implements ActivityComponent {

    private final AppModule appModule;
    private final AppComponentBase appModule2;
    private final MediaModule networkModule;
    private final NetworkModule networkModule2;

    private Provider<RemoteConfig> utilProvider;
    private Provider<RouterManagerImpl> routerManagerProvider;
    private Provider<ImageHomeFragmentInjector.Builder> imageHomeInjectorFactoryProvider;
    private Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private Provider<AdClient> adClientProvider;
    private Provider<AppUtil> appUtilProvider;
    private Provider<BlessingCardApiSource> blessingCardApiSource;
    private Provider<QuranDetailRepo> quranDetailRepoProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<AccountManager> userSessionProvider;
    private Provider<BillingClientLifecycle> billingClientLifecycle;
    private Provider<CrashReporter> analyticsProvider;
    private Provider<QAViewModel> qaViewModelProvider;
    private Provider<PostReportViewModel> postReportViewModelProvider;
    private Provider<CompassManager> compassManagerProvider;
    private Provider<BlessingCardPreviewVewModel> blessingCardPreviewViewModel;
    private Provider<QuranShareApiSource> quranShareApiSource;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final class ForYouHomeSubcomponentImpl implements ForYouHomeFragmentInjector {

        /**
         * The fragment argument is not stored; each injector only writes fields into the instance
         * given to inject.
         */
        private ForYouHomeSubcomponentImpl(ForYouHomeFragment forYouHomeFragment) {
        }

        private ForYouHomeFragment injectForYouHome(ForYouHomeFragment forYouHomeFragment) {
            // The view-model factory goes in first because the fragment's base class builds its
            // view models from it; a fragment that reads any later field while creating view
            // models expects this one already set.
            BaseVMFragmentInjector.injectViewModelFactory(forYouHomeFragment, viewModelFactoryProvider.get());
            ForYouHomeFragment_MembersInjector.injectCompassManager(forYouHomeFragment, compassManagerProvider.get());
            ForYouHomeFragment_MembersInjector.injectUtil(forYouHomeFragment, appUtilProvider.get());
            ForYouHomeFragment_MembersInjector.injectPrayerTimeManager(forYouHomeFragment, prayerTimeManagerProvider.get());
            ForYouHomeFragment_MembersInjector.injectRemoteConfig(forYouHomeFragment, utilProvider.get());
            // The analytics tracker comes from a component method called on each injection, not
            // from a stored provider, so whether fragments share one tracker depends on that
            // method.
            ForYouHomeFragment_MembersInjector.injectAnalyticsTracker(forYouHomeFragment, analyticsTracker());
            return forYouHomeFragment;
        }

        @Override
        public void inject(ForYouHomeFragment forYouHomeFragment) {
            // Returns nothing to the caller; the fragment is filled in place and the returned
            // reference from the helper is dropped.
            injectForYouHome(forYouHomeFragment);
        }
    }

    private final class ForYouHomeSubcomponentFactory implements ForYouHomeFragmentInjector.Builder {

        @Override
        public ForYouHomeFragmentInjector create(ForYouHomeFragment forYouHomeFragment) {
            // Passing null throws here, before any injector exists, so a missing fragment fails at
            // creation instead of partway through injection.
            Preconditions.checkNotNull(forYouHomeFragment);
            return new ForYouHomeSubcomponentImpl(forYouHomeFragment);
        }
    }

    private final class FollowHomeSubcomponentImpl implements FollowHomeFragmentInjector {

        private FollowHomeSubcomponentImpl(FollowHomeFragment followHomeFragment) {
        }

        private FollowHomeFragment injectFollowHome(FollowHomeFragment followHomeFragment) {
            // Follows the same order as the other home tabs: the base view-model factory first,
            // then screen-specific fields.
            BaseVMFragmentInjector.injectViewModelFactory(followHomeFragment, viewModelFactoryProvider.get());
            FollowHomeFragment_MembersInjector.injectRemoteConfig(followHomeFragment, utilProvider.get());
            FollowHomeFragment_MembersInjector.injectAnalyticsTracker(followHomeFragment, analyticsTracker());
            return followHomeFragment;
        }

        @Override
        public void inject(FollowHomeFragment followHomeFragment) {
            injectFollowHome(followHomeFragment);
        }
    }

    private final class FollowHomeSubcomponentFactory implements FollowHomeFragmentInjector.Builder {

        @Override
        public FollowHomeFragmentInjector create(FollowHomeFragment followHomeFragment) {
            // Null is rejected here for the same reason as every other factory in this class, so
            // inject never sees a null screen.
            Preconditions.checkNotNull(followHomeFragment);
            return new FollowHomeSubcomponentImpl(followHomeFragment);
        }
    }

    private final class VideoHomeSubcomponentImpl implements VideoHomeFragmentInjector {

        private VideoHomeSubcomponentImpl(VideoHomeFragment videoHomeFragment) {
        }

        private VideoHomeFragment injectVideoHome(VideoHomeFragment videoHomeFragment) {
            // This tab only needs the shared view-model factory; anything else it uses must come
            // through its view models.
            BaseVMFragmentInjector.injectViewModelFactory(videoHomeFragment, viewModelFactoryProvider.get());
            return videoHomeFragment;
        }

        @Override
        public void inject(VideoHomeFragment videoHomeFragment) {
            injectVideoHome(videoHomeFragment);
        }
    }

    private final class VideoHomeSubcomponentFactory implements VideoHomeFragmentInjector.Builder {

        @Override
        public VideoHomeFragmentInjector create(VideoHomeFragment videoHomeFragment) {
            Preconditions.checkNotNull(videoHomeFragment);
            return new VideoHomeSubcomponentImpl(videoHomeFragment);
        }
    }

    private final class QAHomeSubcomponentImpl implements QAHomeFragmentInjector {

        private QAHomeSubcomponentImpl(QAHomeFragment qAHomeFragment) {
        }

        private QAHomeFragment injectQAHome(QAHomeFragment qAHomeFragment) {
            BaseVMFragmentInjector.injectViewModelFactory(qAHomeFragment, viewModelFactoryProvider.get());
            // The user repository is fetched from its provider on each injection, so the fragment
            // holds whatever instance that provider hands out at that moment.
            QAHomeFragment_MembersInjector.injectUserRepo(qAHomeFragment, userRepoProvider.get());
            return qAHomeFragment;
        }

        @Override
        public void inject(QAHomeFragment qAHomeFragment) {
            injectQAHome(qAHomeFragment);
        }
    }

    private final class QAHomeSubcomponentFactory implements QAHomeFragmentInjector.Builder {

        @Override
        public QAHomeFragmentInjector create(QAHomeFragment qAHomeFragment) {
            Preconditions.checkNotNull(qAHomeFragment);
            return new QAHomeSubcomponentImpl(qAHomeFragment);
        }
    }

    private final class HomeCommonTabSubcomponentImpl implements HomeCommonTabFragmentInjector {

        private HomeCommonTabSubcomponentImpl(HomeCommonTabFragment homeCommonTabFragment) {
        }

        private HomeCommonTabFragment injectHomeCommonTab(HomeCommonTabFragment homeCommonTabFragment) {
            BaseVMFragmentInjector.injectViewModelFactory(homeCommonTabFragment, viewModelFactoryProvider.get());
            // The remote config provider backs both this field and the config fields of the other
            // screens, so changing its scope changes them all together.
            HomeCommonTabFragment_MembersInjector.injectRemoteConfig(homeCommonTabFragment, utilProvider.get());
            return homeCommonTabFragment;
        }

        @Override
        public void inject(HomeCommonTabFragment homeCommonTabFragment) {
            injectHomeCommonTab(homeCommonTabFragment);
        }
    }

    private final class HomeCommonTabSubcomponentFactory implements HomeCommonTabFragmentInjector.Builder {

        @Override
        public HomeCommonTabFragmentInjector create(HomeCommonTabFragment homeCommonTabFragment) {
            Preconditions.checkNotNull(homeCommonTabFragment);
            return new HomeCommonTabSubcomponentImpl(homeCommonTabFragment);
        }
    }

    private final class OverlayNotificationSubcomponentImpl implements OverlayNotificationActivityInjector {

        private OverlayNotificationSubcomponentImpl(OverlayNotificationActivity overlayNotificationActivity) {
        }

        private OverlayNotificationActivity injectActivity(OverlayNotificationActivity overlayNotificationActivity) {
            // Activities on the view-model base get the factory and the notification helper
            // through the base injector before any activity-specific field.
            BaseVMActivityInjector.injectViewModelFactory(overlayNotificationActivity, viewModelFactoryProvider.get());
            // The notification helper is built by a component method on each call, so each
            // activity may receive its own instance.
            BaseVMActivityInjector.injectNotificationHelper(overlayNotificationActivity, provideNotificationHelper());
            // The ad client is the only field this activity adds beyond its base class.
            OverlayNotificationActivity_MembersInjector.injectAdClient(overlayNotificationActivity, adClientProvider.get());
            return overlayNotificationActivity;
        }

        @Override
        public void inject(OverlayNotificationActivity overlayNotificationActivity) {
            injectActivity(overlayNotificationActivity);
        }
    }

    private final class OverlayNotificationSubcomponentFactory implements OverlayNotificationActivityInjector.Builder {

        @Override
        public OverlayNotificationActivityInjector create(OverlayNotificationActivity overlayNotificationActivity) {
            Preconditions.checkNotNull(overlayNotificationActivity);
            return new OverlayNotificationSubcomponentImpl(overlayNotificationActivity);
        }
    }

    private final class OverlaySettingGuidanceSubcomponentImpl implements OverlaySettingGuidanceActivityInjector {

        private OverlaySettingGuidanceSubcomponentImpl(OverlaySettingGuidanceActivity overlaySettingGuidanceActivity) {
        }

        private OverlaySettingGuidanceActivity injectOverlaySettingGuidance(OverlaySettingGuidanceActivity overlaySettingGuidanceActivity) {
            BaseVMActivityInjector.injectViewModelFactory(overlaySettingGuidanceActivity, viewModelFactoryProvider.get());
            // This activity takes only the two base fields; it declares no members of its own to
            // fill.
            BaseVMActivityInjector.injectNotificationHelper(overlaySettingGuidanceActivity, provideNotificationHelper());
            return overlaySettingGuidanceActivity;
        }

        @Override
        public void inject(OverlaySettingGuidanceActivity overlaySettingGuidanceActivity) {
            injectOverlaySettingGuidance(overlaySettingGuidanceActivity);
        }
    }

    private final class OverlaySettingGuidanceSubcomponentFactory implements OverlaySettingGuidanceActivityInjector.Builder {

        @Override
        public OverlaySettingGuidanceActivityInjector create(OverlaySettingGuidanceActivity overlaySettingGuidanceActivity) {
            Preconditions.checkNotNull(overlaySettingGuidanceActivity);
            return new OverlaySettingGuidanceSubcomponentImpl(overlaySettingGuidanceActivity);
        }
    }

    private final class DhikrSubcomponentImpl implements DhikrActivityInjector {

        private DhikrSubcomponentImpl(DhikrActivity dhikrActivity) {
        }

        private DhikrActivity injectDhikr(DhikrActivity dhikrActivity) {
            // The three dhikr screens are wired the same way, so a new base field has to be added
            // to all three injectors.
            BaseVMActivityInjector.injectViewModelFactory(dhikrActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(dhikrActivity, provideNotificationHelper());
            return dhikrActivity;
        }

        @Override
        public void inject(DhikrActivity dhikrActivity) {
            injectDhikr(dhikrActivity);
        }
    }

    private final class DhikrSubcomponentFactory implements DhikrActivityInjector.Builder {

        @Override
        public DhikrActivityInjector create(DhikrActivity dhikrActivity) {
            Preconditions.checkNotNull(dhikrActivity);
            return new DhikrSubcomponentImpl(dhikrActivity);
        }
    }

    private final class DhikrListSubcomponentImpl implements DhikrListActivityInjector {

        private DhikrListSubcomponentImpl(DhikrListActivity dhikrListActivity) {
        }

        private DhikrListActivity injectDhikrList(DhikrListActivity dhikrListActivity) {
            BaseVMActivityInjector.injectViewModelFactory(dhikrListActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(dhikrListActivity, provideNotificationHelper());
            return dhikrListActivity;
        }

        @Override
        public void inject(DhikrListActivity dhikrListActivity) {
            injectDhikrList(dhikrListActivity);
        }
    }

    private final class DhikrListSubcomponentFactory implements DhikrListActivityInjector.Builder {

        @Override
        public DhikrListActivityInjector create(DhikrListActivity dhikrListActivity) {
            Preconditions.checkNotNull(dhikrListActivity);
            return new DhikrListSubcomponentImpl(dhikrListActivity);
        }
    }

    private final class EditDhikrSubcomponentImpl implements EditDhikrActivityInjector {

        private EditDhikrSubcomponentImpl(EditDhikrActivity editDhikrActivity) {
        }

        private EditDhikrActivity injectEditDhikr(EditDhikrActivity editDhikrActivity) {
            BaseVMActivityInjector.injectViewModelFactory(editDhikrActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(editDhikrActivity, provideNotificationHelper());
            return editDhikrActivity;
        }

        @Override
        public void inject(EditDhikrActivity editDhikrActivity) {
            injectEditDhikr(editDhikrActivity);
        }
    }

    private final class EditDhikrSubcomponentFactory implements EditDhikrActivityInjector.Builder {

        @Override
        public EditDhikrActivityInjector create(EditDhikrActivity editDhikrActivity) {
            Preconditions.checkNotNull(editDhikrActivity);
            return new EditDhikrSubcomponentImpl(editDhikrActivity);
        }
    }

    private final class QuranReciterAndRepeatSubcomponentImpl implements QuranReciterAndRepeatActivityInjector {

        private QuranReciterAndRepeatSubcomponentImpl(QuranReciterAndRepeatActivity quranReciterAndRepeatActivity) {
        }

        private QuranReciterAndRepeatActivity injectQuranReciterAndRepeat(QuranReciterAndRepeatActivity quranReciterAndRepeatActivity) {
            // This activity extends the older base injector, which also needs the router manager;
            // dropping that line leaves navigation on this screen without its router.
            BaseActivityInjector.injectRouterManager(quranReciterAndRepeatActivity, routerManagerProvider.get());
            // The older base injector has its own view-model factory setter, separate from the one
            // used by the view-model activities.
            BaseActivityInjector.injectViewModelFactory(quranReciterAndRepeatActivity, viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(quranReciterAndRepeatActivity, provideNotificationHelper());
            return quranReciterAndRepeatActivity;
        }

        @Override
        public void inject(QuranReciterAndRepeatActivity quranReciterAndRepeatActivity) {
            injectQuranReciterAndRepeat(quranReciterAndRepeatActivity);
        }
    }

    private final class QuranReciterAndRepeatSubcomponentFactory implements QuranReciterAndRepeatActivityInjector.Builder {

        @Override
        public QuranReciterAndRepeatActivityInjector create(QuranReciterAndRepeatActivity quranReciterAndRepeatActivity) {
            Preconditions.checkNotNull(quranReciterAndRepeatActivity);
            return new QuranReciterAndRepeatSubcomponentImpl(quranReciterAndRepeatActivity);
        }
    }

    private final class ChooseChannelSubcomponentImpl implements ChooseChannelFragmentSubcomponent {

        private ChooseChannelSubcomponentImpl(ChooseChannelFragment chooseChannelFragment) {
        }

        private ChooseChannelFragment injectChooseChannel(ChooseChannelFragment chooseChannelFragment) {
            // This fragment sets the factory through its own members injector instead of the
            // shared fragment base injector, so its base class differs from the home tabs.
            ChooseChannelFragment_MembersInjector.injectViewModelFactory(chooseChannelFragment, viewModelFactoryProvider.get());
            return chooseChannelFragment;
        }

        @Override
        public void inject(ChooseChannelFragment chooseChannelFragment) {
            injectChooseChannel(chooseChannelFragment);
        }
    }

    private final class ChooseChannelSubcomponentFactory implements ChooseChannelFragmentSubcomponent.Builder {

        @Override
        public ChooseChannelFragmentSubcomponent create(ChooseChannelFragment chooseChannelFragment) {
            Preconditions.checkNotNull(chooseChannelFragment);
            return new ChooseChannelSubcomponentImpl(chooseChannelFragment);
        }
    }

    private final class MyIqraNotificationSubcomponentImpl implements MyIqraNotificationActivitySubcomponent {

        private MyIqraNotificationSubcomponentImpl(MyIqraNotificationActivity myIqraNotificationActivity) {
        }

        private MyIqraNotificationActivity injectMyIqraNotification(MyIqraNotificationActivity myIqraNotificationActivity) {
            BaseVMActivityInjector.injectViewModelFactory(myIqraNotificationActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(myIqraNotificationActivity, provideNotificationHelper());
            // The field named prefs is filled with the account manager from the session provider,
            // the same object the statistic and data screens receive.
            MyIqraNotificationActivityInjector.injectPrefs(myIqraNotificationActivity, userSessionProvider.get());
            return myIqraNotificationActivity;
        }

        @Override
        public void inject(MyIqraNotificationActivity myIqraNotificationActivity) {
            injectMyIqraNotification(myIqraNotificationActivity);
        }
    }

    private final class MyIqraNotificationSubcomponentFactory implements MyIqraNotificationActivitySubcomponent.Builder {

        @Override
        public MyIqraNotificationActivitySubcomponent create(MyIqraNotificationActivity myIqraNotificationActivity) {
            Preconditions.checkNotNull(myIqraNotificationActivity);
            return new MyIqraNotificationSubcomponentImpl(myIqraNotificationActivity);
        }
    }

    private final class QuranStatisticSubcomponentImpl implements QuranStatisticActivityInjector {

        private QuranStatisticSubcomponentImpl(QuranStatisticActivity quranStatisticActivity) {
        }

        private QuranStatisticActivity injectQuranStatistic(QuranStatisticActivity quranStatisticActivity) {
            BaseVMActivityInjector.injectViewModelFactory(quranStatisticActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(quranStatisticActivity, provideNotificationHelper());
            // The account manager here comes from the same session provider as the prefs fields
            // elsewhere, so all of these screens see one session state if that provider is scoped.
            QuranStatisticActivity_MembersInjector.injectAccountManager(quranStatisticActivity, userSessionProvider.get());
            return quranStatisticActivity;
        }

        @Override
        public void inject(QuranStatisticActivity quranStatisticActivity) {
            injectQuranStatistic(quranStatisticActivity);
        }
    }

    private final class QuranStatisticSubcomponentFactory implements QuranStatisticActivityInjector.Builder {

        @Override
        public QuranStatisticActivityInjector create(QuranStatisticActivity quranStatisticActivity) {
            Preconditions.checkNotNull(quranStatisticActivity);
            return new QuranStatisticSubcomponentImpl(quranStatisticActivity);
        }
    }

    private final class PaidSubscriptionSubcomponentImpl implements PaidSubscriptionActivityInjector {

        private PaidSubscriptionSubcomponentImpl(PaidSubscriptionActivity paidSubscriptionActivity) {
        }

        private PaidSubscriptionActivity injectPaidSubscription(PaidSubscriptionActivity paidSubscriptionActivity) {
            BaseVMActivityInjector.injectViewModelFactory(paidSubscriptionActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(paidSubscriptionActivity, provideNotificationHelper());
            // Both subscription screens take the billing lifecycle from one provider, so a
            // purchase flow started on one screen can be seen from the other only if that provider
            // keeps one instance.
            PaidSubscriptionActivity_MembersInjector.injectBillingClientLifecycle(paidSubscriptionActivity, billingClientLifecycle.get());
            return paidSubscriptionActivity;
        }

        @Override
        public void inject(PaidSubscriptionActivity paidSubscriptionActivity) {
            injectPaidSubscription(paidSubscriptionActivity);
        }
    }

    private final class PaidSubscriptionSubcomponentFactory implements PaidSubscriptionActivityInjector.Builder {

        @Override
        public PaidSubscriptionActivityInjector create(PaidSubscriptionActivity paidSubscriptionActivity) {
            Preconditions.checkNotNull(paidSubscriptionActivity);
            return new PaidSubscriptionSubcomponentImpl(paidSubscriptionActivity);
        }
    }

    private final class PaidSubscriptionMonthlySubcomponentImpl implements PaidSubscriptionMonthlyActivityInjector {

        private PaidSubscriptionMonthlySubcomponentImpl(PaidSubscriptionMonthlyActivity paidSubscriptionMonthlyActivity) {
        }

        private PaidSubscriptionMonthlyActivity injectPaidSubscriptionMonthly(PaidSubscriptionMonthlyActivity paidSubscriptionMonthlyActivity) {
            BaseVMActivityInjector.injectViewModelFactory(paidSubscriptionMonthlyActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(paidSubscriptionMonthlyActivity, provideNotificationHelper());
            // The monthly screen also takes remote config, which the plain subscription screen
            // does not get.
            PaidSubscriptionMonthlyActivity_MembersInjector.injectRemoteConfig(paidSubscriptionMonthlyActivity, utilProvider.get());
            PaidSubscriptionMonthlyActivity_MembersInjector.injectBillingClientLifecycle(paidSubscriptionMonthlyActivity, billingClientLifecycle.get());
            return paidSubscriptionMonthlyActivity;
        }

        @Override
        public void inject(PaidSubscriptionMonthlyActivity paidSubscriptionMonthlyActivity) {
            injectPaidSubscriptionMonthly(paidSubscriptionMonthlyActivity);
        }
    }

    private final class PaidSubscriptionMonthlySubcomponentFactory implements PaidSubscriptionMonthlyActivityInjector.Builder {

        @Override
        public PaidSubscriptionMonthlyActivityInjector create(PaidSubscriptionMonthlyActivity paidSubscriptionMonthlyActivity) {
            Preconditions.checkNotNull(paidSubscriptionMonthlyActivity);
            return new PaidSubscriptionMonthlySubcomponentImpl(paidSubscriptionMonthlyActivity);
        }
    }

    private final class InterstitialLoadingSubcomponentImpl implements InterstitialLoadingActivityInjector {

        private InterstitialLoadingSubcomponentImpl(InterstitialLoadingActivity interstitialLoadingActivity) {
        }

        private InterstitialLoadingActivity injectInterstitialLoading(InterstitialLoadingActivity interstitialLoadingActivity) {
            // This activity gets only the remote config and none of the base fields, so it must
            // not depend on the view-model factory or notification helper being set.
            InterstitialLoadingActivity_MembersInjector.injectRemoteConfig(interstitialLoadingActivity, utilProvider.get());
            return interstitialLoadingActivity;
        }

        @Override
        public void inject(InterstitialLoadingActivity interstitialLoadingActivity) {
            injectInterstitialLoading(interstitialLoadingActivity);
        }
    }

    private final class InterstitialLoadingSubcomponentFactory implements InterstitialLoadingActivityInjector.Builder {

        @Override
        public InterstitialLoadingActivityInjector create(InterstitialLoadingActivity interstitialLoadingActivity) {
            Preconditions.checkNotNull(interstitialLoadingActivity);
            return new InterstitialLoadingSubcomponentImpl(interstitialLoadingActivity);
        }
    }

    private final class WarmStartAdLoadingSubcomponentImpl implements WarmStartAdLoadingActivityInjector {

        private WarmStartAdLoadingSubcomponentImpl(WarmStartAdLoadingActivity warmStartAdLoadingActivity) {
        }

        private WarmStartAdLoadingActivity injectWarmStartAdLoading(WarmStartAdLoadingActivity warmStartAdLoadingActivity) {
            BaseVMActivityInjector.injectViewModelFactory(warmStartAdLoadingActivity, viewModelFactoryProvider.get());
            // The warm-start ad screen gets only the base fields; ad loading must reach its
            // collaborators some other way.
            BaseVMActivityInjector.injectNotificationHelper(warmStartAdLoadingActivity, provideNotificationHelper());
            return warmStartAdLoadingActivity;
        }

        @Override
        public void inject(WarmStartAdLoadingActivity warmStartAdLoadingActivity) {
            injectWarmStartAdLoading(warmStartAdLoadingActivity);
        }
    }

    private final class WarmStartAdLoadingSubcomponentFactory implements WarmStartAdLoadingActivityInjector.Builder {

        @Override
        public WarmStartAdLoadingActivityInjector create(WarmStartAdLoadingActivity warmStartAdLoadingActivity) {
            Preconditions.checkNotNull(warmStartAdLoadingActivity);
            return new WarmStartAdLoadingSubcomponentImpl(warmStartAdLoadingActivity);
        }
    }

    /**
     * Unlike the other screens, read mode has no factory class in this component, so no builder
     * here can create this injector.
     */
    private final class QuranReadModeSubcomponentImpl implements QuranReadModeActivitySubcomponent {

        private QuranReadModeSubcomponentImpl(QuranReadModeActivity quranReadModeActivity) {
        }

        private QuranReadModeActivity injectQuranReadMode(QuranReadModeActivity quranReadModeActivity) {
            BaseVMActivityInjector.injectViewModelFactory(quranReadModeActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(quranReadModeActivity, provideNotificationHelper());
            // The crash reporter comes from the provider stored in the analytics provider field,
            // so the field name and the type it yields differ.
            QuranReadModeActivityInjector.injectCrashReporter(quranReadModeActivity, analyticsProvider.get());
            // The read-mode and font-size screens share the detail repository provider, so a
            // setting written on one is read from the same source on the other if that provider is
            // scoped.
            QuranReadModeActivityInjector.injectDetailRepo(quranReadModeActivity, quranDetailRepoProvider.get());
            // Prefs again means the account manager from the session provider.
            QuranReadModeActivityInjector.injectPrefs(quranReadModeActivity, userSessionProvider.get());
            QuranReadModeActivityInjector.injectRemoteConfig(quranReadModeActivity, utilProvider.get());
            return quranReadModeActivity;
        }

        @Override
        public void inject(QuranReadModeActivity quranReadModeActivity) {
            injectQuranReadMode(quranReadModeActivity);
        }
    }

    private final class QuranFontSizeSettingSubcomponentImpl implements QuranFontSizeSettingActivitySubcomponent {

        private QuranFontSizeSettingSubcomponentImpl(QuranFontSizeSettingActivity quranFontSizeSettingActivity) {
        }

        private QuranFontSizeSettingActivity injectQuranFontSizeSetting(QuranFontSizeSettingActivity quranFontSizeSettingActivity) {
            BaseVMActivityInjector.injectViewModelFactory(quranFontSizeSettingActivity, viewModelFactoryProvider.get());
            BaseVMActivityInjector.injectNotificationHelper(quranFontSizeSettingActivity, provideNotificationHelper());
            // The detail repository is set before prefs; neither setter reads the other, so the
            // order only mirrors the read-mode screen.
            QuranFontSizeSettingActivity_MembersInjector.injectDetailRepo(quranFontSizeSettingActivity, quranDetailRepoProvider.get());
            QuranFontSizeSettingActivity_MembersInjector.injectPrefs(quranFontSizeSettingActivity, userSessionProvider.get());
            return quranFontSizeSettingActivity;
        }

        @Override
        public void inject(QuranFontSizeSettingActivity quranFontSizeSettingActivity) {
            injectQuranFontSizeSetting(quranFontSizeSettingActivity);
        }
    }

    private final class QuranFontSizeSettingSubcomponentFactory implements QuranFontSizeSettingActivitySubcomponent.Builder {

        @Override
        public QuranFontSizeSettingActivitySubcomponent create(QuranFontSizeSettingActivity quranFontSizeSettingActivity) {
            Preconditions.checkNotNull(quranFontSizeSettingActivity);
            return new QuranFontSizeSettingSubcomponentImpl(quranFontSizeSettingActivity);
        }
    }

    private final class QuranDataSubcomponentImpl implements QuranDataActivitySubcomponent {

        private QuranDataSubcomponentImpl(QuranDataActivity quranDataActivity) {
        }

        private QuranDataActivity injectQuranData(QuranDataActivity quranDataActivity) {
            // Every field except the account manager is built by a component method on each
            // injection, so this activity receives fresh helper objects each time it is injected.
            QuranDataActivity_MembersInjector.injectQuranFileUtils(quranDataActivity, quranDataDependencies());
            QuranDataActivity_MembersInjector.injectQuranShareDataHolder(quranDataActivity, quranShareDataHolder());
            // The setter named for a post-report view model receives the result of the
            // report-helper method; the types line up only as declared by those two members.
            QuranDataActivity_MembersInjector.injectPostReportViewModel(quranDataActivity, quranReportHelper());
            // The presenter is set last among the built helpers, after the file utilities, share
            // holder and report helper it sits beside.
            QuranDataActivity_MembersInjector.injectQuranDataPresenter(quranDataActivity, quranDataPresenter());
            // Only the account manager comes from a stored provider, matching the other screens
            // that read session state.
            QuranDataActivity_MembersInjector.injectAccountManager(quranDataActivity, userSessionProvider.get());
            return quranDataActivity;
        }

        @Override
        public void inject(QuranDataActivity quranDataActivity) {
            injectQuranData(quranDataActivity);
        }
    }

    private final class QuranDataSubcomponentFactory implements QuranDataActivitySubcomponent.Builder {

        @Override
        public QuranDataActivitySubcomponent create(QuranDataActivity quranDataActivity) {
            // Null fails here as in every factory, so the data screen injector is never built
            // without its activity.
            Preconditions.checkNotNull(quranDataActivity);
            return new QuranDataSubcomponentImpl(quranDataActivity);
        }
    }
}
