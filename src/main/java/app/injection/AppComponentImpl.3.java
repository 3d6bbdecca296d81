package app.injection;

import app.di.AnalyticsBindings;
import app.di.AnalyticsCasts;
import app.di.ReporterBindings;
import binding.AboutQuranInjector;
import app.di.binding.AdDownloadDialogInjector;
import binding.AnswerDetailActivityInjector;
import app.di.binding.AnswerDetailFragmentSubcomponent;
import binding.AppModule;
import app.di.binding.BlessingCardContainerFragmentSubcomponent;
import app.di.binding.BlessingCardInjector;
import app.di.binding.BlessingCardListFragmentInjector;
import app.di.binding.BlessingCardPreviewFragmentInjector;
import app.di.binding.BlessingCardSheetInjector;
import app.di.binding.BottomMenuFavoriteDialogSubcomponent;
import app.di.binding.ChooseChannelFragmentSubcomponent;
import binding.CommentInputFragmentInjector;
import binding.CommentsListFragmentInjector;
import binding.ContentActivityInjector;
import binding.DhikrActivityInjector;
import binding.DhikrListActivityInjector;
import binding.DuasActivitySubcomponent;
import binding.EditDhikrActivityInjector;
import binding.ExPrayerActivityInjector;
import binding.ExPrayerCalendarInjector;
import binding.ExPrayerGuideActivitySubcomponent;
import app.di.binding.ExPrayerRingSettingActivityInjector;
import app.di.binding.ExPrayerSettingActivityInjector;
import binding.FollowHomeFragmentInjector;
import binding.ForYouHomeFragmentInjector;
import binding.HashTagListFragmentInjector;
import app.di.binding.HijriCorrectionActivityInjector;
import binding.HomeCommonTabFragmentInjector;
import binding.HomepageFragmentInjector;
import app.di.binding.ImageHomeFragmentInjector;
import app.di.binding.InterstitialLoadingActivityInjector;
import app.di.binding.LiveCloseActivityInjector;
import app.di.binding.LiveCloseDetailFragmentInjector;
import app.di.binding.LiveCloseFansListFragmentInjector;
import app.di.binding.LiveClosePaymentListFragmentSubcomponent;
import app.di.binding.LiveCommentInputDialogSubcomponent;
import app.di.binding.LiveCreateActivitySubcomponent;
import app.di.binding.LiveHomeActivitySubcomponent;
import app.di.binding.LiveProfileInfoDialogSubcomponent;
import app.di.binding.LiveStreamActivitySubcomponent;
import app.di.binding.LiveUserListDialogSubcomponent;
import app.di.binding.MainActivitySubcomponent;
import binding.MessageCenterQAFragmentInjector;
import app.di.binding.MomentDetailFragmentInjector;
import binding.MyIqraNotificationInjector;
import binding.NotifyFragmentInjector;
import binding.OverlayNotificationInjector;
import binding.OverlaySettingGuidanceActivityInjector;
import binding.PaidSubscriptionInjector;
import binding.PaidSubscriptionMonthlyInjector;
import app.di.binding.PermissionLocationActivityInjector;
import app.di.binding.PermissionVolumeActivityInjector;
import app.di.binding.PlayRecitationActivityInjector;
import app.di.binding.PlayRecordActivityInjector;
import app.di.binding.RenreVanActivityInjector;
import binding.ProfileDetailFragmentInjector;
import binding.ProfileFavoriteBaseFragmentInjector;
import binding.ProfileFavoriteFragmentInjector;
import binding.ProfileLikeFragmentInjector;
import binding.ProfileListFragmentInjector;
import binding.ProfileLiveListFragmentInjector;
import binding.ProfileMainFragmentInjector;
import app.di.binding.QAHomeFragmentInjector;
import app.di.binding.QiblaFragmentInjector;
import app.di.binding.QrCodeDetailActivityInjector;
import app.di.binding.QrCodeImgSelectFragmentInjector;
import app.di.binding.QrCodeScanActivityInjector;
import app.di.binding.QuranChaptersFragmentSubcomponent;
import app.di.binding.QuranContainerFragmentSubcomponent;
import app.di.binding.QuranDataActivitySubcomponent;
import app.di.binding.QuranDetailActivitySubcomponent;
import app.di.binding.QuranDetailPageFragmentSubcomponent;
import app.di.binding.QuranFontSizeSettingActivitySubcomponent;
import app.di.binding.QuranHomeActivitySubcomponent;
import binding.QuranListActivityInjector;
import binding.QuranListContainerActivityInjector;
import binding.QuranPreviewActivityInjector;
import binding.QuranReadModeInjector;
import binding.QuranReciterAndRepeatActivityInjector;
import binding.QuranSearchActivityInjector;
import app.di.binding.QuranSettingActivitySubcomponent;
import binding.QuranShareFontInjector;
import binding.QuranShareImgDetailFragmentInjector;
import binding.QuranShareImgFragmentInjector;
import binding.QuranStatisticSubcomponent;
import binding.QuranTopicActivityInjector;
import binding.RecommendSocialActivityInjector;
import app.di.binding.RepliesListDialogFragmentV2Injector;
import binding.ReportAdActivityInjector;
import binding.RequestFragmentInjector;
import app.di.binding.RewardAdDialogForWebviewInjector;
import app.di.binding.RewardAdDialogInjector;
import binding.ScreenInjector;
import binding.TajweedIntroductionSubcomponent;
import app.di.binding.UclassPostActivityInjector;
import app.di.binding.UploadTestFragmentSubcomponent;
import app.di.binding.UserListDialogFragmentSubcomponent;
import app.di.binding.VideoDownloadDialogSubcomponent;
import app.di.binding.VideoHomeFragmentInjector;
import app.di.binding.WarmStartAdLoadingActivityInjector;
import app.di.binding.WorshipActivityInjector;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel;
import app.di.bindings.AppComponentBase;
import app.di.bindings.ContextModule;
import app.config.AppConfig;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import shared.SharedModule;
import ui.Provider;

/**
 * Wires screen and dialog injection. Each field holds a Provider that hands out a builder for one
 * screen's subcomponent. The class itself keeps no per-screen state beyond these references.
 */
public final class AppComponentImpl implements ActivityComponent {
    /**
     * Builder providers are stored as fields so each injection request can get a builder without
     * rebuilding the graph. A field is null until initProviders runs, so reading one before that
     * fails.
     */
    private Provider<PlayRecordActivityInjector.Builder> playRecordActivityProvider;

    private Provider<VideoDownloadDialogSubcomponent.Builder> videoDownloadDialogProvider;

    private Provider<PlayRecitationActivityInjector.Builder> playRecitationActivityProvider;

    private Provider<LiveUserListDialogSubcomponent.Builder> liveUserListDialogProvider;

    private Provider<QuranSettingActivitySubcomponent.Builder> quranSettingActivityProvider;

    private Provider<BottomMenuFavoriteDialogSubcomponent.Builder> bottomMenuFavoriteDialogProvider;

    private Provider<DuasActivitySubcomponent.Builder> duasActivityProvider;

    private Provider<QiblaFragmentInjector.Builder> qiblaFragmentProvider;

    private Provider<ExPrayerGuideActivitySubcomponent.Builder> exPrayerGuideActivityProvider;

    private Provider<AdDownloadDialogInjector.Builder> adDownloadDialogProvider;

    private Provider<TajweedIntroductionSubcomponent.Builder> zenbenexIntroductionProvider;

    private Provider<RewardAdDialogInjector.Builder> rewardAdDialogProvider;

    private Provider<AboutQuranInjector.Builder> aboutQuranProvider;

    private Provider<RewardAdDialogForWebviewInjector.Builder> rewardAdDialogForWebviewProvider;

    private Provider<QuranReadModeInjector.Builder> quranReadModeProvider;

    private Provider<QuranShareFontInjector.Builder> quranShareFontProvider;

    private Provider<QuranDataActivitySubcomponent.Builder> quranDataActivityProvider;

    private Provider<ProfileDetailFragmentInjector.Builder> profileDetailFragmentProvider;

    private Provider<QuranFontSizeSettingActivitySubcomponent.Builder> quranFontSizeSettingActivityProvider;

    private Provider<UploadTestFragmentSubcomponent.Builder> uploadTestFragmentProvider;

    private Provider<MyIqraNotificationInjector.Builder> myIqraNotificationProvider;

    private Provider<QuranShareImgFragmentInjector.Builder> quranShareImgFragmentProvider;

    private Provider<QuranStatisticSubcomponent.Builder> quranStatisticProvider;

    private Provider<QuranShareImgDetailFragmentInjector.Builder> quranShareImgDetailFragmentProvider;

    private Provider<PaidSubscriptionInjector.Builder> paidSubscriptionProvider;

    private Provider<MomentDetailFragmentInjector.Builder> momentDetailFragmentProvider;

    private Provider<PaidSubscriptionMonthlyInjector.Builder> paidSubscriptionMonthlyProvider;

    private Provider<ProfileListFragmentInjector.Builder> profileListFragmentProvider;

    private Provider<InterstitialLoadingActivityInjector.Builder> interstitialLoadingActivityProvider;

    private Provider<HashTagListFragmentInjector.Builder> hashTagListFragmentProvider;

    private Provider<WarmStartAdLoadingActivityInjector.Builder> warmStartAdLoadingActivityProvider;

    private Provider<MessageCenterQAFragmentInjector.Builder> messageCenterQAFragmentProvider;

    private Provider<DhikrListActivityInjector.Builder> dhikrListActivityProvider;

    private Provider<HomepageFragmentInjector.Builder> homepageFragmentProvider;

    private Provider<DhikrActivityInjector.Builder> dhikrActivityProvider;

    private Provider<ProfileMainFragmentInjector.Builder> profileMainFragmentProvider;

    private Provider<EditDhikrActivityInjector.Builder> editDhikrActivityProvider;

    private Provider<QrCodeImgSelectFragmentInjector.Builder> qrCodeImgSelectFragmentProvider;

    private Provider<OverlayNotificationInjector.Builder> overlayNotificationProvider;

    private Provider<ProfileLiveListFragmentInjector.Builder> profileLiveListFragmentProvider;

    private Provider<QuranReciterAndRepeatActivityInjector.Builder> quranReciterAndRepeatActivityProvider;

    private Provider<LiveCloseDetailFragmentInjector.Builder> liveCloseDetailFragmentProvider;

    private Provider<OverlaySettingGuidanceActivityInjector.Builder> overlaySettingGuidanceActivityProvider;

    private Provider<LiveClosePaymentListFragmentSubcomponent.Builder> liveClosePaymentListFragmentProvider;

    private Provider<ChooseChannelFragmentSubcomponent.Builder> chooseChannelFragmentProvider;

    private Provider<LiveCloseFansListFragmentInjector.Builder> liveCloseFansListFragmentProvider;

    private Provider<FollowHomeFragmentInjector.Builder> followHomeFragmentProvider;

    private Provider<QuranDetailPageFragmentSubcomponent.Builder> quranDetailPageFragmentProvider;

    private Provider<ForYouHomeFragmentInjector.Builder> forYouHomeFragmentProvider;

    private Provider<VideoHomeFragmentInjector.Builder> videoHomeFragmentProvider;

    private Provider<QAHomeFragmentInjector.Builder> qaHomeFragmentProvider;

    private Provider<HomeCommonTabFragmentInjector.Builder> homeCommonTabFragmentProvider;

    private Provider<WorshipActivityInjector.Builder> worshipActivityProvider;

    private Provider<ProfileFavoriteBaseFragmentInjector.Builder> profileFavoriteBaseFragmentProvider;

    private Provider<QrCodeScanActivityInjector.Builder> qrCodeScanActivityProvider;

    private Provider<ProfileLikeFragmentInjector.Builder> profileLikeFragmentProvider;

    private Provider<QrCodeDetailActivityInjector.Builder> qrCodeDetailActivityProvider;

    private Provider<AnswerDetailFragmentSubcomponent.Builder> answerDetailFragmentProvider;

    private Provider<LiveHomeActivitySubcomponent.Builder> liveHomeActivityProvider;

    private Provider<ProfileFavoriteFragmentInjector.Builder> profileFavoriteFragmentProvider;

    private Provider<LiveCreateActivitySubcomponent.Builder> liveCreateActivityProvider;

    private Provider<ImageHomeFragmentInjector.Builder> imageHomeFragmentProvider;

    /**
     * Unlike its neighbours, this Provider yields a view model, not a subcomponent builder.
     * initProviders never assigns it, so it stays null after setup.
     */
    private Provider<QuranShareCardViewModel> quranShareCardViewModel;

    private Provider<LiveStreamActivitySubcomponent.Builder> liveStreamActivityProvider;

    private Provider<RequestFragmentInjector.Builder> requestFragmentProvider;

    private Provider<PermissionVolumeActivityInjector.Builder> permissionVolumeActivityProvider;

    private Provider<NotifyFragmentInjector.Builder> notifyFragmentProvider;

    private Provider<PermissionLocationActivityInjector.Builder> permissionLocationActivityProvider;

    private Provider<QuranListContainerActivityInjector.Builder> quranListContainerActivityProvider;

    private Provider<LiveCloseActivityInjector.Builder> liveCloseActivityProvider;

    private Provider<QuranListActivityInjector.Builder> quranListActivityProvider;

    private Provider<RecommendSocialActivityInjector.Builder> recommendSocialActivityProvider;

    private Provider<QuranChaptersFragmentSubcomponent.Builder> quranChaptersFragmentProvider;

    private Provider<RenreVanActivityInjector.Builder> renreVanActivityProvider;

    private Provider<QuranContainerFragmentSubcomponent.Builder> quranContainerFragmentProvider;

    private Provider<ReportAdActivityInjector.Builder> reportAdActivityProvider;

    private Provider<BlessingCardContainerFragmentSubcomponent.Builder> blessingCardContainerFragmentProvider;

    private Provider<QuranDetailActivitySubcomponent.Builder> quranDetailActivityProvider;

    private Provider<QuranPreviewActivityInjector.Builder> quranPreviewActivityProvider;

    private Provider<QuranSearchActivityInjector.Builder> quranSearchActivityProvider;

    private Provider<BlessingCardPreviewFragmentInjector.Builder> blessingCardPreviewFragmentProvider;

    private Provider<QuranTopicActivityInjector.Builder> quranTopicActivityProvider;

    private Provider<BlessingCardSheetInjector.Builder> blessingCardSheetProvider;

    private Provider<ExPrayerCalendarInjector.Builder> exPrayerCalendarProvider;

    private Provider<BlessingCardInjector.Builder> blessingCardProvider;

    /**
     * The field name says "Builder" where its neighbours say "Activity". Code that looks it up
     * must use this exact name.
     */
    private Provider<AnswerDetailActivityInjector.Builder> answerDetailBuilderProvider;

    private Provider<ExPrayerSettingActivityInjector.Builder> exPrayerSettingActivityProvider;

    /**
     * Assigns every builder provider field in one pass. It must run before any screen asks for
     * injection, because the fields start out null. None of the module and config arguments is
     * read in this body. They only shape the signature, so callers must still pass them in this
     * order.
     */
    private void initProviders(final AppModule appModule, final AppConfig appConfig, final DataModule dataModule,
        final MediaModule mediaModule, final NetworkModule networkModule,
        final AnalyticsCasts analyticsCasts, final ReporterBindings reporterBindings,
        final AnalyticsBindings analyticsBindings, final AppComponentBase appComponentBase,
        final ContextModule contextModule, final SharedModule sharedModule) {
        // Each get() below returns a new builder on every call and never caches one. That way two
        // instances of the same screen never share builder state, for example two copies of one
        // activity on the back stack. Swapping one of these for a shared instance would let one
        // screen's bound values leak into the next.
        this.worshipActivityProvider = new Provider<WorshipActivityInjector.Builder>() {
            @Override
            public WorshipActivityInjector.Builder get() {
                return new WorshipActivitySubcomponentBuilder();
            }
        };
        this.qrCodeScanActivityProvider = new Provider<QrCodeScanActivityInjector.Builder>() {
            @Override
            public QrCodeScanActivityInjector.Builder get() {
                return new QrCodeScanActivitySubcomponentBuilder();
            }
        };
        this.qrCodeDetailActivityProvider = new Provider<QrCodeDetailActivityInjector.Builder>() {
            @Override
            public QrCodeDetailActivityInjector.Builder get() {
                return new QrCodeDetailActivitySubcomponentBuilder();
            }
        };
        this.liveHomeActivityProvider = new Provider<LiveHomeActivitySubcomponent.Builder>() {
            @Override
            public LiveHomeActivitySubcomponent.Builder get() {
                return new LiveHomeActivitySubcomponentBuilder();
            }
        };
        this.liveCreateActivityProvider = new Provider<LiveCreateActivitySubcomponent.Builder>() {
            @Override
            public LiveCreateActivitySubcomponent.Builder get() {
                return new LiveCreateActivitySubcomponentBuilder();
            }
        };
        this.liveStreamActivityProvider = new Provider<LiveStreamActivitySubcomponent.Builder>() {
            @Override
            public LiveStreamActivitySubcomponent.Builder get() {
                return new LiveStreamActivitySubcomponentBuilder();
            }
        };
        this.permissionVolumeActivityProvider = new Provider<PermissionVolumeActivityInjector.Builder>() {
            @Override
            public PermissionVolumeActivityInjector.Builder get() {
                return new PermissionVolumeActivitySubcomponentBuilder();
            }
        };
        this.permissionLocationActivityProvider = new Provider<PermissionLocationActivityInjector.Builder>() {
            @Override
            public PermissionLocationActivityInjector.Builder get() {
                return new PermissionLocationActivitySubcomponentBuilder();
            }
        };
        this.liveCloseActivityProvider = new Provider<LiveCloseActivityInjector.Builder>() {
            @Override
            public LiveCloseActivityInjector.Builder get() {
                return new LiveCloseActivitySubcomponentBuilder();
            }
        };
        this.recommendSocialActivityProvider = new Provider<RecommendSocialActivityInjector.Builder>() {
            @Override
            public RecommendSocialActivityInjector.Builder get() {
                return new RecommendSocialActivitySubcomponentBuilder();
            }
        };
        this.renreVanActivityProvider = new Provider<RenreVanActivityInjector.Builder>() {
            @Override
            public RenreVanActivityInjector.Builder get() {
                return new RenreVanActivitySubcomponentBuilder();
            }
        };
        this.reportAdActivityProvider = new Provider<ReportAdActivityInjector.Builder>() {
            @Override
            public ReportAdActivityInjector.Builder get() {
                return new ReportAdActivitySubcomponentBuilder();
            }
        };
        this.quranDetailActivityProvider = new Provider<QuranDetailActivitySubcomponent.Builder>() {
            @Override
            public QuranDetailActivitySubcomponent.Builder get() {
                return new QuranDetailActivitySubcomponentBuilder();
            }
        };
        this.quranSearchActivityProvider = new Provider<QuranSearchActivityInjector.Builder>() {
            @Override
            public QuranSearchActivityInjector.Builder get() {
                return new QuranSearchActivitySubcomponentBuilder();
            }
        };
        this.quranTopicActivityProvider = new Provider<QuranTopicActivityInjector.Builder>() {
            @Override
            public QuranTopicActivityInjector.Builder get() {
                return new QuranTopicActivitySubcomponentBuilder();
            }
        };
        // The field and interface use the name ExPrayerCalendar, but the builder returned is the
        // ExPrayerCalendarActivity one. Renaming either side means updating this mapping.
        this.exPrayerCalendarProvider = new Provider<ExPrayerCalendarInjector.Builder>() {
            @Override
            public ExPrayerCalendarInjector.Builder get() {
                return new ExPrayerCalendarActivitySubcomponentBuilder();
            }
        };
        this.exPrayerSettingActivityProvider = new Provider<ExPrayerSettingActivityInjector.Builder>() {
            @Override
            public ExPrayerSettingActivityInjector.Builder get() {
                return new ExPrayerSettingActivitySubcomponentBuilder();
            }
        };
        // The ExPrayerRingSettingActivity, HijriCorrectionActivity, MainActivity, ContentActivity,
        // UclassPostActivity, ExPrayerActivity and QuranHomeActivity fields are assigned here but
        // not declared in the fields above. They must exist elsewhere in the class for this to
        // compile.
        this.exPrayerRingSettingActivityProvider = new Provider<ExPrayerRingSettingActivityInjector.Builder>() {
            @Override
            public ExPrayerRingSettingActivityInjector.Builder get() {
                return new ExPrayerRingSettingActivitySubcomponentBuilder();
            }
        };
        this.hijriCorrectionActivityProvider = new Provider<HijriCorrectionActivityInjector.Builder>() {
            @Override
            public HijriCorrectionActivityInjector.Builder get() {
                return new HijriCorrectionActivitySubcomponentBuilder();
            }
        };
        this.mainActivityProvider = new Provider<MainActivitySubcomponent.Builder>() {
            @Override
            public MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.contentActivityProvider = new Provider<ContentActivityInjector.Builder>() {
            @Override
            public ContentActivityInjector.Builder get() {
                return new ContentActivitySubcomponentBuilder();
            }
        };
        this.uclassPostActivityProvider = new Provider<UclassPostActivityInjector.Builder>() {
            @Override
            public UclassPostActivityInjector.Builder get() {
                return new UclassPostActivitySubcomponentBuilder();
            }
        };
        this.exPrayerActivityProvider = new Provider<ExPrayerActivityInjector.Builder>() {
            @Override
            public ExPrayerActivityInjector.Builder get() {
                return new ExPrayerActivitySubcomponentBuilder();
            }
        };
        this.quranHomeActivityProvider = new Provider<QuranHomeActivitySubcomponent.Builder>() {
            @Override
            public QuranHomeActivitySubcomponent.Builder get() {
                return new QuranHomeActivitySubcomponentBuilder();
            }
        };
        this.playRecordActivityProvider = new Provider<PlayRecordActivityInjector.Builder>() {
            @Override
            public PlayRecordActivityInjector.Builder get() {
                return new PlayRecordActivitySubcomponentBuilder();
            }
        };
        this.playRecitationActivityProvider = new Provider<PlayRecitationActivityInjector.Builder>() {
            @Override
            public PlayRecitationActivityInjector.Builder get() {
                return new PlayRecitationActivitySubcomponentBuilder();
            }
        };
        this.quranSettingActivityProvider = new Provider<QuranSettingActivitySubcomponent.Builder>() {
            @Override
            public QuranSettingActivitySubcomponent.Builder get() {
                return new QuranSettingActivitySubcomponentBuilder();
            }
        };
        this.duasActivityProvider = new Provider<DuasActivitySubcomponent.Builder>() {
            @Override
            public DuasActivitySubcomponent.Builder get() {
                return new DuasActivitySubcomponentBuilder();
            }
        };
        this.exPrayerGuideActivityProvider = new Provider<ExPrayerGuideActivitySubcomponent.Builder>() {
            @Override
            public ExPrayerGuideActivitySubcomponent.Builder get() {
                return new ExPrayerGuideActivitySubcomponentBuilder();
            }
        };
        // The interface is TajweedIntroductionSubcomponent, but the concrete builder is named
        // ZenbenexIntroductionActivitySubcomponentBuilder. The names differ, and only this wiring
        // links them.
        this.zenbenexIntroductionProvider = new Provider<TajweedIntroductionSubcomponent.Builder>() {
            @Override
            public TajweedIntroductionSubcomponent.Builder get() {
                return new ZenbenexIntroductionActivitySubcomponentBuilder();
            }
        };
        // AboutQuranInjector is served by AboutQuranActivitySubcomponentBuilder. Keep the pairing
        // when renaming.
        this.aboutQuranProvider = new Provider<AboutQuranInjector.Builder>() {
            @Override
            public AboutQuranInjector.Builder get() {
                return new AboutQuranActivitySubcomponentBuilder();
            }
        };
        // From here the concrete types are named "...InjectorFactory" rather than
        // "...SubcomponentBuilder". Each must still implement the matching Builder interface,
        // since get() returns it under that type.
        this.quranReadModeProvider = new Provider<QuranReadModeInjector.Builder>() {
            @Override
            public QuranReadModeInjector.Builder get() {
                return new QuranReadModeInjectorFactory();
            }
        };
        // The QuranDataActivitySubcomponent builder comes from QuranDataInjectorFactory. The
        // "Activity" part of the field name does not appear in the factory name.
        this.quranDataActivityProvider = new Provider<QuranDataActivitySubcomponent.Builder>() {
            @Override
            public QuranDataActivitySubcomponent.Builder get() {
                return new QuranDataInjectorFactory();
            }
        };
        this.quranFontSizeSettingActivityProvider = new Provider<QuranFontSizeSettingActivitySubcomponent.Builder>() {
            @Override
            public QuranFontSizeSettingActivitySubcomponent.Builder get() {
                return new QuranFontSizeSettingInjectorFactory();
            }
        };
        this.myIqraNotificationProvider = new Provider<MyIqraNotificationInjector.Builder>() {
            @Override
            public MyIqraNotificationInjector.Builder get() {
                return new MyIqraNotificationInjectorFactory();
            }
        };
        this.quranStatisticProvider = new Provider<QuranStatisticSubcomponent.Builder>() {
            @Override
            public QuranStatisticSubcomponent.Builder get() {
                return new QuranStatisticInjectorFactory();
            }
        };
        this.paidSubscriptionProvider = new Provider<PaidSubscriptionInjector.Builder>() {
            @Override
            public PaidSubscriptionInjector.Builder get() {
                return new PaidSubscriptionInjectorFactory();
            }
        };
        this.paidSubscriptionMonthlyProvider = new Provider<PaidSubscriptionMonthlyInjector.Builder>() {
            @Override
            public PaidSubscriptionMonthlyInjector.Builder get() {
                return new PaidSubscriptionMonthlyInjectorFactory();
            }
        };
        this.interstitialLoadingActivityProvider = new Provider<InterstitialLoadingActivityInjector.Builder>() {
            @Override
            public InterstitialLoadingActivityInjector.Builder get() {
                return new InterstitialLoadingInjectorFactory();
            }
        };
        this.warmStartAdLoadingActivityProvider = new Provider<WarmStartAdLoadingActivityInjector.Builder>() {
            @Override
            public WarmStartAdLoadingActivityInjector.Builder get() {
                return new WarmStartAdLoadingInjectorFactory();
            }
        };
        this.dhikrListActivityProvider = new Provider<DhikrListActivityInjector.Builder>() {
            @Override
            public DhikrListActivityInjector.Builder get() {
                return new DhikrListInjectorFactory();
            }
        };
        this.dhikrActivityProvider = new Provider<DhikrActivityInjector.Builder>() {
            @Override
            public DhikrActivityInjector.Builder get() {
                return new DhikrInjectorFactory();
            }
        };
        this.editDhikrActivityProvider = new Provider<EditDhikrActivityInjector.Builder>() {
            @Override
            public EditDhikrActivityInjector.Builder get() {
                return new EditDhikrInjectorFactory();
            }
        };
        this.overlayNotificationProvider = new Provider<OverlayNotificationInjector.Builder>() {
            @Override
            public OverlayNotificationInjector.Builder get() {
                return new OverlayNotificationInjectorFactory();
            }
        };
        this.quranReciterAndRepeatActivityProvider = new Provider<QuranReciterAndRepeatActivityInjector.Builder>() {
            @Override
            public QuranReciterAndRepeatActivityInjector.Builder get() {
                return new QuranReciterAndRepeatInjectorFactory();
            }
        };
        this.overlaySettingGuidanceActivityProvider = new Provider<OverlaySettingGuidanceActivityInjector.Builder>() {
            @Override
            public OverlaySettingGuidanceActivityInjector.Builder get() {
                return new OverlaySettingGuidanceInjectorFactory();
            }
        };
        // Fragment-typed builders here are served by classes named
        // "...ActivitySubcomponentBuilder". Only the declared return type fixes what each one must
        // implement, so the class name says nothing about the host.
        this.chooseChannelFragmentProvider = new Provider<ChooseChannelFragmentSubcomponent.Builder>() {
            @Override
            public ChooseChannelFragmentSubcomponent.Builder get() {
                return new ChooseChannelActivitySubcomponentBuilder();
            }
        };
        // FollowHomeFragmentInjector uses FollowHomeActivitySubcomponentBuilder, the same
        // fragment-to-activity naming as above.
        this.followHomeFragmentProvider = new Provider<FollowHomeFragmentInjector.Builder>() {
            @Override
            public FollowHomeFragmentInjector.Builder get() {
                return new FollowHomeActivitySubcomponentBuilder();
            }
        };
        this.forYouHomeFragmentProvider = new Provider<ForYouHomeFragmentInjector.Builder>() {
            @Override
            public ForYouHomeFragmentInjector.Builder get() {
                return new ForYouHomeActivitySubcomponentBuilder();
            }
        };
        this.videoHomeFragmentProvider = new Provider<VideoHomeFragmentInjector.Builder>() {
            @Override
            public VideoHomeFragmentInjector.Builder get() {
                return new VideoHomeActivitySubcomponentBuilder();
            }
        };
        this.qaHomeFragmentProvider = new Provider<QAHomeFragmentInjector.Builder>() {
            @Override
            public QAHomeFragmentInjector.Builder get() {
                return new QAHomeActivitySubcomponentBuilder();
            }
        };
        this.homeCommonTabFragmentProvider = new Provider<HomeCommonTabFragmentInjector.Builder>() {
            @Override
            public HomeCommonTabFragmentInjector.Builder get() {
                return new HomeCommonTabActivitySubcomponentBuilder();
            }
        };
        this.profileFavoriteBaseFragmentProvider = new Provider<ProfileFavoriteBaseFragmentInjector.Builder>() {
            @Override
            public ProfileFavoriteBaseFragmentInjector.Builder get() {
                return new ProfileFavoriteBaseInjectorFactory();
            }
        };
        this.profileLikeFragmentProvider = new Provider<ProfileLikeFragmentInjector.Builder>() {
            @Override
            public ProfileLikeFragmentInjector.Builder get() {
                return new ProfileLikeInjectorFactory();
            }
        };
        // The AnswerDetailFragmentSubcomponent field gets AnswerDetailInjectorFactory. The
        // separate answerDetailBuilderProvider field, typed for AnswerDetailActivityInjector, is
        // not assigned anywhere in this method.
        this.answerDetailFragmentProvider = new Provider<AnswerDetailFragmentSubcomponent.Builder>() {
            @Override
            public AnswerDetailFragmentSubcomponent.Builder get() {
                return new AnswerDetailInjectorFactory();
            }
        };
        this.profileFavoriteFragmentProvider = new Provider<ProfileFavoriteFragmentInjector.Builder>() {
            @Override
            public ProfileFavoriteFragmentInjector.Builder get() {
                return new ProfileFavoriteInjectorFactory();
            }
        };
        this.imageHomeFragmentProvider = new Provider<ImageHomeFragmentInjector.Builder>() {
            @Override
            public ImageHomeFragmentInjector.Builder get() {
                return new ImageHomeInjectorFactory();
            }
        };
        this.requestFragmentProvider = new Provider<RequestFragmentInjector.Builder>() {
            @Override
            public RequestFragmentInjector.Builder get() {
                return new RequestInjectorFactory();
            }
        };
        this.notifyFragmentProvider = new Provider<NotifyFragmentInjector.Builder>() {
            @Override
            public NotifyFragmentInjector.Builder get() {
                return new NotifyInjectorFactory();
            }
        };
        this.quranListContainerActivityProvider = new Provider<QuranListContainerActivityInjector.Builder>() {
            @Override
            public QuranListContainerActivityInjector.Builder get() {
                return new QuranListContainerInjectorFactory();
            }
        };
        this.quranListActivityProvider = new Provider<QuranListActivityInjector.Builder>() {
            @Override
            public QuranListActivityInjector.Builder get() {
                return new QuranListInjectorFactory();
            }
        };
        this.quranChaptersFragmentProvider = new Provider<QuranChaptersFragmentSubcomponent.Builder>() {
            @Override
            public QuranChaptersFragmentSubcomponent.Builder get() {
                return new QuranChaptersInjectorFactory();
            }
        };
        this.quranContainerFragmentProvider = new Provider<QuranContainerFragmentSubcomponent.Builder>() {
            @Override
            public QuranContainerFragmentSubcomponent.Builder get() {
                return new QuranContainerInjectorFactory();
            }
        };
        this.blessingCardContainerFragmentProvider = new Provider<BlessingCardContainerFragmentSubcomponent.Builder>() {
            @Override
            public BlessingCardContainerFragmentSubcomponent.Builder get() {
                return new BlessingCardContainerInjectorFactory();
            }
        };
        this.quranPreviewActivityProvider = new Provider<QuranPreviewActivityInjector.Builder>() {
            @Override
            public QuranPreviewActivityInjector.Builder get() {
                return new QuranPreviewInjectorFactory();
            }
        };
        this.blessingCardPreviewFragmentProvider = new Provider<BlessingCardPreviewFragmentInjector.Builder>() {
            @Override
            public BlessingCardPreviewFragmentInjector.Builder get() {
                return new BlessingCardPreviewInjectorFactory();
            }
        };
        // BlessingCardSheetInjector is served by BlessingCardOptionsInjectorFactory. The sheet and
        // options names refer to one binding, so searching by either name finds only half of it.
        this.blessingCardSheetProvider = new Provider<BlessingCardSheetInjector.Builder>() {
            @Override
            public BlessingCardSheetInjector.Builder get() {
                return new BlessingCardOptionsInjectorFactory();
            }
        };
        this.blessingCardProvider = new Provider<BlessingCardInjector.Builder>() {
            @Override
            public BlessingCardInjector.Builder get() {
                return new BlessingCardInjectorFactory();
            }
        };
        // screenInjectorProvider, blessingCardListFragmentProvider,
        // userListDialogFragmentProvider, commentInputFragmentProvider,
        // liveCommentInputDialogProvider, commentsListFragmentProvider,
        // repliesListDialogFragmentProvider and liveProfileInfoDialogProvider are assigned but not
        // among the fields declared above. They must be declared elsewhere in the class.
        this.screenInjectorProvider = new Provider<ScreenInjector.Builder>() {
            @Override
            public ScreenInjector.Builder get() {
                return new ScreenInjectorFactory();
            }
        };
        this.blessingCardListFragmentProvider = new Provider<BlessingCardListFragmentInjector.Builder>() {
            @Override
            public BlessingCardListFragmentInjector.Builder get() {
                return new BlessingCardListInjectorFactory();
            }
        };
        this.userListDialogFragmentProvider = new Provider<UserListDialogFragmentSubcomponent.Builder>() {
            @Override
            public UserListDialogFragmentSubcomponent.Builder get() {
                return new UserListInjectorFactory();
            }
        };
        this.commentInputFragmentProvider = new Provider<CommentInputFragmentInjector.Builder>() {
            @Override
            public CommentInputFragmentInjector.Builder get() {
                return new CommentInputInjectorFactory();
            }
        };
        this.liveCommentInputDialogProvider = new Provider<LiveCommentInputDialogSubcomponent.Builder>() {
            @Override
            public LiveCommentInputDialogSubcomponent.Builder get() {
                return new LiveCommentInputDialogSubcomponentBuilder();
            }
        };
        this.commentsListFragmentProvider = new Provider<CommentsListFragmentInjector.Builder>() {
            @Override
            public CommentsListFragmentInjector.Builder get() {
                return new CommentsListInjectorFactory();
            }
        };
        // The RepliesListDialogFragmentV2Injector binding is built by RepliesListInjectorFactory,
        // which carries no V2 suffix. Keep this in mind if another version is added alongside.
        this.repliesListDialogFragmentProvider = new Provider<RepliesListDialogFragmentV2Injector.Builder>() {
            @Override
            public RepliesListDialogFragmentV2Injector.Builder get() {
                return new RepliesListInjectorFactory();
            }
        };
        this.liveProfileInfoDialogProvider = new Provider<LiveProfileInfoDialogSubcomponent.Builder>() {
            @Override
            public LiveProfileInfoDialogSubcomponent.Builder get() {
                return new LiveProfileInfoDialogSubcomponentBuilder();
            }
        };
        this.videoDownloadDialogProvider = new Provider<VideoDownloadDialogSubcomponent.Builder>() {
            @Override
            public VideoDownloadDialogSubcomponent.Builder get() {
                return new VideoDownloadDialogSubcomponentBuilder();
            }
        };
        this.liveUserListDialogProvider = new Provider<LiveUserListDialogSubcomponent.Builder>() {
            @Override
            public LiveUserListDialogSubcomponent.Builder get() {
                return new LiveUserListDialogSubcomponentBuilder();
            }
        };
        this.bottomMenuFavoriteDialogProvider = new Provider<BottomMenuFavoriteDialogSubcomponent.Builder>() {
            @Override
            public BottomMenuFavoriteDialogSubcomponent.Builder get() {
                return new BottomMenuFavoriteDialogSubcomponentBuilder();
            }
        };
        // From here to the end, the assignments cover the fields declared near the top of the
        // class that were not set earlier.
        this.qiblaFragmentProvider = new Provider<QiblaFragmentInjector.Builder>() {
            @Override
            public QiblaFragmentInjector.Builder get() {
                return new QiblaInjectorFactory();
            }
        };
        this.adDownloadDialogProvider = new Provider<AdDownloadDialogInjector.Builder>() {
            @Override
            public AdDownloadDialogInjector.Builder get() {
                return new AdDownloadDialogInjectorFactory();
            }
        };
        this.rewardAdDialogProvider = new Provider<RewardAdDialogInjector.Builder>() {
            @Override
            public RewardAdDialogInjector.Builder get() {
                return new RewardAdDialogInjectorFactory();
            }
        };
        this.rewardAdDialogForWebviewProvider = new Provider<RewardAdDialogForWebviewInjector.Builder>() {
            @Override
            public RewardAdDialogForWebviewInjector.Builder get() {
                return new RewardAdDialogForWebviewInjectorFactory();
            }
        };
        this.quranShareFontProvider = new Provider<QuranShareFontInjector.Builder>() {
            @Override
            public QuranShareFontInjector.Builder get() {
                return new QuranShareFontInjectorFactory();
            }
        };
        this.profileDetailFragmentProvider = new Provider<ProfileDetailFragmentInjector.Builder>() {
            @Override
            public ProfileDetailFragmentInjector.Builder get() {
                return new ProfileDetailInjectorFactory();
            }
        };
        // UploadTestFragmentSubcomponent is wired like every production screen. Its builder is
        // created fresh on each get().
        this.uploadTestFragmentProvider = new Provider<UploadTestFragmentSubcomponent.Builder>() {
            @Override
            public UploadTestFragmentSubcomponent.Builder get() {
                return new UploadTestFragmentSubcomponentBuilder();
            }
        };
        this.quranShareImgFragmentProvider = new Provider<QuranShareImgFragmentInjector.Builder>() {
            @Override
            public QuranShareImgFragmentInjector.Builder get() {
                return new QuranShareImgInjectorFactory();
            }
        };
        this.quranShareImgDetailFragmentProvider = new Provider<QuranShareImgDetailFragmentInjector.Builder>() {
            @Override
            public QuranShareImgDetailFragmentInjector.Builder get() {
                return new QuranShareImgDetailInjectorFactory();
            }
        };
        this.momentDetailFragmentProvider = new Provider<MomentDetailFragmentInjector.Builder>() {
            @Override
            public MomentDetailFragmentInjector.Builder get() {
                return new MomentDetailInjectorFactory();
            }
        };
        this.profileListFragmentProvider = new Provider<ProfileListFragmentInjector.Builder>() {
            @Override
            public ProfileListFragmentInjector.Builder get() {
                return new ProfileListInjectorFactory();
            }
        };
        this.hashTagListFragmentProvider = new Provider<HashTagListFragmentInjector.Builder>() {
            @Override
            public HashTagListFragmentInjector.Builder get() {
                return new HashTagListInjectorFactory();
            }
        };
        this.messageCenterQAFragmentProvider = new Provider<MessageCenterQAFragmentInjector.Builder>() {
            @Override
            public MessageCenterQAFragmentInjector.Builder get() {
                return new MessageCenterQAInjectorFactory();
            }
        };
        this.homepageFragmentProvider = new Provider<HomepageFragmentInjector.Builder>() {
            @Override
            public HomepageFragmentInjector.Builder get() {
                return new HomepageInjectorFactory();
            }
        };
        this.profileMainFragmentProvider = new Provider<ProfileMainFragmentInjector.Builder>() {
            @Override
            public ProfileMainFragmentInjector.Builder get() {
                return new ProfileMainInjectorFactory();
            }
        };
        this.qrCodeImgSelectFragmentProvider = new Provider<QrCodeImgSelectFragmentInjector.Builder>() {
            @Override
            public QrCodeImgSelectFragmentInjector.Builder get() {
                return new QrCodeImgSelectInjectorFactory();
            }
        };
        this.profileLiveListFragmentProvider = new Provider<ProfileLiveListFragmentInjector.Builder>() {
            @Override
            public ProfileLiveListFragmentInjector.Builder get() {
                return new ProfileLiveListInjectorFactory();
            }
        };
        this.liveCloseDetailFragmentProvider = new Provider<LiveCloseDetailFragmentInjector.Builder>() {
            @Override
            public LiveCloseDetailFragmentInjector.Builder get() {
                return new LiveCloseDetailInjectorFactory();
            }
        };
        this.liveClosePaymentListFragmentProvider = new Provider<LiveClosePaymentListFragmentSubcomponent.Builder>() {
            @Override
            public LiveClosePaymentListFragmentSubcomponent.Builder get() {
                return new LiveClosePaymentListFragmentSubcomponentBuilder();
            }
        };
        this.liveCloseFansListFragmentProvider = new Provider<LiveCloseFansListFragmentInjector.Builder>() {
            @Override
            public LiveCloseFansListFragmentInjector.Builder get() {
                return new LiveCloseFansListInjectorFactory();
            }
        };
        // This is the last assignment. Any new screen needs a declared field, an assignment in
        // this method, and a builder class implementing the matching Builder interface. Missing
        // any one of these leaves the field null or the code uncompilable.
        this.quranDetailPageFragmentProvider = new Provider<QuranDetailPageFragmentSubcomponent.Builder>() {
            @Override
            public QuranDetailPageFragmentSubcomponent.Builder get() {
                return new QuranDetailPageFragmentSubcomponentBuilder();
            }
        };
    }

}
