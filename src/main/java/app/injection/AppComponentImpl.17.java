package app.injection;

import app.account.AccountManager;
import app.crash.CrashReporter;
import app.dependency.AppDependency;
import app.di.bindings.AppComponentBase;
import app.di.binding.FavoritesDuasActivityInjector;
import app.di.binding.HashTagDetailActivityInjector;
import app.di.binding.LiveCloseActivityInjector;
import app.di.binding.LiveCreateActivitySubcomponent;
import app.di.binding.LiveHomeActivitySubcomponent;
import app.di.binding.LiveStreamActivitySubcomponent;
import app.di.binding.MessageCenterCommonActivityInjector;
import app.di.binding.MessageCenterHomeActivityInjector;
import app.di.binding.MessageCenterQAActivityInjector;
import app.di.binding.MomentLikeListActivityInjector;
import app.di.binding.PermissionLocationActivityInjector;
import app.di.binding.PermissionVolumeActivityInjector;
import app.di.binding.RenreVanActivityInjector;
import app.di.binding.QrCodeDetailActivityInjector;
import app.di.binding.QrCodeScanActivityInjector;
import app.di.binding.QuranDetailActivitySubcomponent;
import co.lanrozo.module.quran.search.ui.QuranSearchActivityInjector;
import app.di.binding.QuranTopicActivityInjector;
import app.di.binding.RecommendSocialActivityInjector;
import app.di.binding.ReportAdActivityInjector;
import app.di.binding.TopicDuasActivityInjector;
import app.di.binding.WorshipActivityInjector;
import app.di.binding.DuasDetailActivityInjector;
import app.di2.MediaModule;
import app.viewmodel.factory.ViewModelFactory;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.util.UrlUtils;
import co.lanrozo.module.duas.ui.DuasDetailActivity;
import co.lanrozo.module.duas.ui.FavoritesDuasActivity;
import co.lanrozo.module.duas.ui.TopicDuasActivity;
import co.lanrozo.module.homepage.recommendsocial.ui.RecommendSocialActivity;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.live.close.LiveCloseActivity;
import co.lanrozo.module.live.home.ui.LiveCreateActivity;
import co.lanrozo.module.live.home.ui.LiveHomeActivity;
import co.lanrozo.module.live.stream.ui.LiveStreamActivity;
import co.lanrozo.module.messagecenter.ui.MessageCenterCommonActivity;
import co.lanrozo.module.messagecenter.ui.MessageCenterCommonInjection;
import co.lanrozo.module.messagecenter.ui.MessageCenterHomeActivity;
import co.lanrozo.module.messagecenter.ui.MessageCenterQAActivity;
import co.lanrozo.module.momment.detail.MomentLikeListActivity;
import co.lanrozo.module.notification.permission.ui.PermissionLocationActivity;
import co.lanrozo.module.notification.permission.ui.PermissionLocationInjection;
import co.lanrozo.module.notification.permission.ui.PermissionVolumeActivity;
import co.lanrozo.module.prayer.ui.activitity.RenreVanActivity;
import co.lanrozo.module.prayer.ui.activitity.WorshipActivity;
import co.lanrozo.module.profile.main.ReportAdActivity;
import co.lanrozo.module.qrcode.QRCodeHelper;
import co.lanrozo.module.qrcode.camera.SafeCamera;
import co.lanrozo.module.qrcode.ui.QrCodeDetailActivity;
import co.lanrozo.module.qrcode.ui.QrCodeDetailInjection;
import co.lanrozo.module.qrcode.ui.QrCodeScanActivity;
import co.lanrozo.module.qrcode.ui.QrCodeScanInjection;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity;
import co.lanrozo.module.quran.detail.ui.QuranDetailInjection;
import co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity;
import co.lanrozo.module.quran.disovery.topic.ui.QuranTopicInjection;
import co.lanrozo.module.quran.search.ui.QuranSearchActivity;
import co.lanrozo.module.quran.search.ui.QuranSearchInjection;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.topic.HashTagDetailActivity;
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivityInjector;
import dagger.internal.Preconditions;
import ui.a_2;

/**
 * Creates one member injector per activity type; each injector writes its dependencies into an
 * activity that already exists instead of constructing it. Every inner injector reads the shared
 * fields below through AppComponentImpl.this, so all of them see the same field values.
 */
public final class AppComponentImpl implements ActivityComponent {

    private final AppDependency appDependency;
    private final AppComponentBase appComponentBase;
    private final MediaModule mediaModule;
    /**
     * These fields are not final and are only read in this class, never written. They must be
     * assigned before the first inject call: each injectActivity dereferences them with get(), so
     * a field still null at that point throws a NullPointerException partway through injection.
     */
    private a_2<QuranDetailRepo> quranDetailRepoProvider;
    private a_2<UrlUtils> appUtilProvider;
    private a_2<CrashReporter> analyticsProvider;
    private a_2<AccountManager> userSessionProvider;
    private a_2<NewQuranRepo> newQuranRepoProvider;
    private a_2<PrayerTimeManager> prayerTimeManagerProvider;
    private a_2<QAViewModel> qaViewModelProvider;
    private a_2<NewPlayListManager> playListManagerProvider2;
    private a_2<BlessingCardListViewModel> blessingCardListViewModel;

    /**
     * Every injector reads this field first, so it has to be ready even for screens that take
     * nothing else.
     */
    private a_2<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The constructor ignores its activity argument and keeps no state. One instance can therefore
     * be reused, and creating it costs nothing beyond the allocation.
     */
    private final class QuranTopicSubcomponentImpl implements QuranTopicActivityInjector {

        private QuranTopicSubcomponentImpl(QuranTopicActivity activity) {
        }

        /**
         * The two BaseActivityInjector calls come first in every injector here, followed by the
         * screen-specific setters. Keep that order when adding a screen, so all activities get
         * their base dependencies the same way. get() is called afresh on each injection. Whether
         * two activities share an instance depends on what the field holds, not on this code.
         */
        private QuranTopicActivity injectActivity(QuranTopicActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            QuranTopicInjection.injectAccountManager(instance, userSessionProvider.get());
            QuranTopicInjection.injectPlayListManager(instance, playListManagerProvider2.get());
            QuranTopicInjection.injectNewQuranRepo(instance, newQuranRepoProvider.get());
            QuranTopicInjection.injectCrashReporter(instance, analyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranTopicActivity activity) {
            // The return value of injectActivity is discarded. The activity is filled in place.
            injectActivity(activity);
        }
    }

    /**
     * bind rejects a null activity through Preconditions.checkNotNull, which throws at bind time
     * instead of failing later during injection. The activity is checked but not stored.
     */
    private final class QuranTopicSubcomponentBuilder implements QuranTopicActivityInjector.Builder {
        @Override
        public QuranTopicActivityInjector bind(QuranTopicActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QuranTopicSubcomponentImpl(activity);
        }
    }

    private final class QuranSearchSubcomponentImpl implements QuranSearchActivityInjector {

        private QuranSearchSubcomponentImpl(QuranSearchActivity activity) {
        }

        /**
         * Unlike the topic screen, this one takes no play list manager and no NewQuranRepo, only
         * the crash reporter and account manager on top of the base pair.
         */
        private QuranSearchActivity injectActivity(QuranSearchActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            QuranSearchInjection.injectCrashReporter(instance, analyticsProvider.get());
            QuranSearchInjection.injectAccountManager(instance, userSessionProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranSearchActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QuranSearchSubcomponentBuilder implements QuranSearchActivityInjector.Builder {
        @Override
        public QuranSearchActivityInjector bind(QuranSearchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QuranSearchSubcomponentImpl(activity);
        }
    }

    private final class QuranDetailSubcomponentImpl implements QuranDetailActivitySubcomponent {

        private QuranDetailSubcomponentImpl(QuranDetailActivity activity) {
        }

        /**
         * This screen receives both quranDetailRepoProvider.get() and the result of
         * provideQuranDetailDependency(). The latter is a method on the outer component, called
         * once per injection.
         */
        private QuranDetailActivity injectActivity(QuranDetailActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            QuranDetailInjection.injectCrashReporter(instance, analyticsProvider.get());
            QuranDetailInjection.injectAccountManager(instance, userSessionProvider.get());
            QuranDetailInjection.injectQuranDetailRepo(instance, quranDetailRepoProvider.get());
            QuranDetailInjection.injectQuranDetailDependency(instance, provideQuranDetailDependency());
            return instance;
        }

        @Override
        public void inject(QuranDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QuranDetailSubcomponentBuilder implements QuranDetailActivitySubcomponent.Builder {
        @Override
        public QuranDetailActivitySubcomponent bind(QuranDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QuranDetailSubcomponentImpl(activity);
        }
    }

    private final class QrCodeScanSubcomponentImpl implements QrCodeScanActivityInjector {

        private QrCodeScanSubcomponentImpl(QrCodeScanActivity activity) {
        }

        /**
         * QRCodeHelper and SafeCamera are built with new for each injection and do not come from
         * any field. Every scan activity instance gets its own pair, and two scan screens never
         * share a camera wrapper. The URL utility, by contrast, comes from the shared
         * appUtilProvider field.
         */
        private QrCodeScanActivity injectActivity(QrCodeScanActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            QrCodeScanInjection.injectUrlUtils(instance, appUtilProvider.get());
            QrCodeScanInjection.injectQrCodeHelper(instance, new QRCodeHelper());
            QrCodeScanInjection.injectSafeCamera(instance, new SafeCamera());
            return instance;
        }

        @Override
        public void inject(QrCodeScanActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QrCodeScanSubcomponentBuilder implements QrCodeScanActivityInjector.Builder {
        @Override
        public QrCodeScanActivityInjector bind(QrCodeScanActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QrCodeScanSubcomponentImpl(activity);
        }
    }

    private final class QrCodeDetailSubcomponentImpl implements QrCodeDetailActivityInjector {

        private QrCodeDetailSubcomponentImpl(QrCodeDetailActivity activity) {
        }

        private QrCodeDetailActivity injectActivity(QrCodeDetailActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            // This is also a fresh QRCodeHelper, separate from the one given to the scan screen.
            // State held in one helper is not visible to the other.
            QrCodeDetailInjection.injectQrCodeHelper(instance, new QRCodeHelper());
            return instance;
        }

        @Override
        public void inject(QrCodeDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QrCodeDetailSubcomponentBuilder implements QrCodeDetailActivityInjector.Builder {
        @Override
        public QrCodeDetailActivityInjector bind(QrCodeDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QrCodeDetailSubcomponentImpl(activity);
        }
    }

    private final class LiveHomeSubcomponentImpl implements LiveHomeActivitySubcomponent {

        private LiveHomeSubcomponentImpl(LiveHomeActivity activity) {
        }

        /**
         * The live screens take only the view model factory and notification helper. Anything else
         * they need has to come through the view model factory.
         */
        private LiveHomeActivity injectActivity(LiveHomeActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(LiveHomeActivity activity) {
            injectActivity(activity);
        }
    }

    private final class LiveHomeSubcomponentBuilder implements LiveHomeActivitySubcomponent.Builder {
        @Override
        public LiveHomeActivitySubcomponent bind(LiveHomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveHomeSubcomponentImpl(activity);
        }
    }

    private final class LiveCreateSubcomponentImpl implements LiveCreateActivitySubcomponent {

        private LiveCreateSubcomponentImpl(LiveCreateActivity activity) {
        }

        /**
         * Same base-only injection as the live home screen.
         */
        private LiveCreateActivity injectActivity(LiveCreateActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(LiveCreateActivity activity) {
            injectActivity(activity);
        }
    }

    private final class LiveCreateSubcomponentBuilder implements LiveCreateActivitySubcomponent.Builder {

        @Override
        public LiveCreateActivitySubcomponent bind(LiveCreateActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveCreateSubcomponentImpl(activity);
        }

    }

    private final class LiveStreamSubcomponentImpl implements LiveStreamActivitySubcomponent {

        private LiveStreamSubcomponentImpl(LiveStreamActivity activity) {
        }

        /**
         * Same base-only injection as the live home screen.
         */
        private LiveStreamActivity injectActivity(LiveStreamActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(LiveStreamActivity activity) {
            injectActivity(activity);
        }
    }

    private final class LiveStreamSubcomponentBuilder implements LiveStreamActivitySubcomponent.Builder {

        @Override
        public LiveStreamActivitySubcomponent bind(LiveStreamActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveStreamSubcomponentImpl(activity);
        }

    }

    private final class PermissionVolumeSubcomponentImpl implements PermissionVolumeActivityInjector {

        private PermissionVolumeSubcomponentImpl(PermissionVolumeActivity activity) {
        }

        /**
         * Same base-only injection. Volume permission needs nothing from the shared fields beyond
         * the factory.
         */
        private PermissionVolumeActivity injectActivity(PermissionVolumeActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(PermissionVolumeActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PermissionVolumeSubcomponentBuilder implements PermissionVolumeActivityInjector.Builder {
        @Override
        public PermissionVolumeActivityInjector bind(PermissionVolumeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PermissionVolumeSubcomponentImpl(activity);
        }
    }

    private final class PermissionLocationSubcomponentImpl implements PermissionLocationActivityInjector {

        private PermissionLocationSubcomponentImpl(PermissionLocationActivity activity) {
        }

        /**
         * This is the only screen here that receives the prayer time manager.
         * prayerTimeManagerProvider must therefore be assigned before this activity is injected,
         * even if no other screen uses it.
         */
        private PermissionLocationActivity injectActivity(PermissionLocationActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            PermissionLocationInjection.injectPrayerTimeManager(instance, prayerTimeManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(PermissionLocationActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PermissionLocationSubcomponentBuilder implements PermissionLocationActivityInjector.Builder {

        @Override
        public PermissionLocationActivityInjector bind(PermissionLocationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PermissionLocationSubcomponentImpl(activity);
        }

    }

    private final class LiveCloseSubcomponentImpl implements LiveCloseActivityInjector {

        private LiveCloseSubcomponentImpl(LiveCloseActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private LiveCloseActivity injectActivity(LiveCloseActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(LiveCloseActivity activity) {
            injectActivity(activity);
        }
    }

    private final class LiveCloseSubcomponentBuilder implements LiveCloseActivityInjector.Builder {

        @Override
        public LiveCloseActivityInjector bind(LiveCloseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LiveCloseSubcomponentImpl(activity);
        }

    }

    private final class ReportAdSubcomponentImpl implements ReportAdActivityInjector {

        private ReportAdSubcomponentImpl(ReportAdActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private ReportAdActivity injectActivity(ReportAdActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(ReportAdActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ReportAdSubcomponentBuilder implements ReportAdActivityInjector.Builder {

        @Override
        public ReportAdActivityInjector bind(ReportAdActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReportAdSubcomponentImpl(activity);
        }

    }

    private final class RecommendSocialSubcomponentImpl implements RecommendSocialActivityInjector {

        private RecommendSocialSubcomponentImpl(RecommendSocialActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private RecommendSocialActivity injectActivity(RecommendSocialActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(RecommendSocialActivity activity) {
            injectActivity(activity);
        }
    }

    private final class RecommendSocialSubcomponentBuilder implements RecommendSocialActivityInjector.Builder {

        @Override
        public RecommendSocialActivityInjector bind(RecommendSocialActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RecommendSocialSubcomponentImpl(activity);
        }

    }

    private final class RenreVanSubcomponentImpl implements RenreVanActivityInjector {

        private RenreVanSubcomponentImpl(RenreVanActivity activity) {
        }

        /**
         * Base-only injection, despite being a prayer screen. It does not receive
         * prayerTimeManagerProvider.
         */
        private RenreVanActivity injectActivity(RenreVanActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(RenreVanActivity activity) {
            injectActivity(activity);
        }
    }

    private final class RenreVanSubcomponentBuilder implements RenreVanActivityInjector.Builder {

        @Override
        public RenreVanActivityInjector bind(RenreVanActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RenreVanSubcomponentImpl(activity);
        }

    }

    private final class WorshipSubcomponentImpl implements WorshipActivityInjector {

        private WorshipSubcomponentImpl(WorshipActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private WorshipActivity injectActivity(WorshipActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(WorshipActivity activity) {
            injectActivity(activity);
        }
    }

    private final class WorshipSubcomponentBuilder implements WorshipActivityInjector.Builder {
        @Override
        public WorshipActivityInjector bind(WorshipActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WorshipSubcomponentImpl(activity);
        }
    }

    private final class MessageCenterQASubcomponentImpl implements MessageCenterQAActivityInjector {

        private MessageCenterQASubcomponentImpl(MessageCenterQAActivity activity) {
        }

        /**
         * Base-only injection. The QA view model field is not passed here directly.
         */
        private MessageCenterQAActivity injectActivity(MessageCenterQAActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(MessageCenterQAActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MessageCenterQASubcomponentBuilder implements MessageCenterQAActivityInjector.Builder {

        @Override
        public MessageCenterQAActivityInjector bind(MessageCenterQAActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageCenterQASubcomponentImpl(activity);
        }

    }

    private final class MessageCenterCommonSubcomponentImpl implements MessageCenterCommonActivityInjector {

        private MessageCenterCommonSubcomponentImpl(MessageCenterCommonActivity activity) {
        }

        /**
         * This is the only message center screen that also gets the account manager. The home and
         * QA screens receive only the base pair.
         */
        private MessageCenterCommonActivity injectActivity(MessageCenterCommonActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            MessageCenterCommonInjection.injectAccountManager(instance, userSessionProvider.get());
            return instance;
        }

        @Override
        public void inject(MessageCenterCommonActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MessageCenterCommonSubcomponentBuilder implements MessageCenterCommonActivityInjector.Builder {

        @Override
        public MessageCenterCommonActivityInjector bind(MessageCenterCommonActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageCenterCommonSubcomponentImpl(activity);
        }

    }

    private final class MessageCenterHomeSubcomponentImpl implements MessageCenterHomeActivityInjector {

        private MessageCenterHomeSubcomponentImpl(MessageCenterHomeActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private MessageCenterHomeActivity injectActivity(MessageCenterHomeActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(MessageCenterHomeActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MessageCenterHomeSubcomponentBuilder implements MessageCenterHomeActivityInjector.Builder {

        @Override
        public MessageCenterHomeActivityInjector bind(MessageCenterHomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageCenterHomeSubcomponentImpl(activity);
        }

    }

    private final class MomentLikeListSubcomponentImpl implements MomentLikeListActivityInjector {

        private MomentLikeListSubcomponentImpl(MomentLikeListActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private MomentLikeListActivity injectActivity(MomentLikeListActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(MomentLikeListActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MomentLikeListSubcomponentBuilder implements MomentLikeListActivityInjector.Builder {

        @Override
        public MomentLikeListActivityInjector bind(MomentLikeListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MomentLikeListSubcomponentImpl(activity);
        }

    }

    private final class FavoritesDuasSubcomponentImpl implements FavoritesDuasActivityInjector {

        private FavoritesDuasSubcomponentImpl(FavoritesDuasActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private FavoritesDuasActivity injectActivity(FavoritesDuasActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(FavoritesDuasActivity activity) {
            injectActivity(activity);
        }
    }

    private final class FavoritesDuasSubcomponentBuilder implements FavoritesDuasActivityInjector.Builder {

        @Override
        public FavoritesDuasActivityInjector bind(FavoritesDuasActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FavoritesDuasSubcomponentImpl(activity);
        }

    }

    private final class TopicDuasSubcomponentImpl implements TopicDuasActivityInjector {

        private TopicDuasSubcomponentImpl(TopicDuasActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private TopicDuasActivity injectActivity(TopicDuasActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(TopicDuasActivity activity) {
            injectActivity(activity);
        }
    }

    private final class TopicDuasSubcomponentBuilder implements TopicDuasActivityInjector.Builder {

        @Override
        public TopicDuasActivityInjector bind(TopicDuasActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TopicDuasSubcomponentImpl(activity);
        }

    }

    private final class DuasDetailSubcomponentImpl implements DuasDetailActivityInjector {

        private DuasDetailSubcomponentImpl(DuasDetailActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private DuasDetailActivity injectActivity(DuasDetailActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(DuasDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class DuasDetailSubcomponentBuilder implements DuasDetailActivityInjector.Builder {

        @Override
        public DuasDetailActivityInjector bind(DuasDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DuasDetailSubcomponentImpl(activity);
        }

    }

    /**
     * Follows the same pattern as the other injectors. Its constructor ignores the activity, and
     * inject fills only the base pair.
     */
    private final class HashTagDetailSubcomponentImpl implements HashTagDetailActivityInjector {

        private HashTagDetailSubcomponentImpl(HashTagDetailActivity activity) {
        }

        /**
         * Base-only injection.
         */
        private HashTagDetailActivity injectActivity(HashTagDetailActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            return instance;
        }

        @Override
        public void inject(HashTagDetailActivity activity) {
            injectActivity(activity);
        }
    }

}
