package app.injection;

import co.lanrozo.module.main.BaseMainActivityMembersInjector;
import co.lanrozo.module.main.ui.MainActivityMembersInjector;
import co.rendavo.android.contact.ContactsManager;
import co.lanrozo.module.talnelix.PrayerSmallWidget;
import co.lanrozo.module.talnelix.PrayerSmallWidgetService;
import co.lanrozo.module.talnelix.TalneLix;
import co.lanrozo.module.talnelix.TalneLixService;
import co.lanrozo.module.quran.widget.QuranWidgetService;
import co.rendavo.android.AppInitializer_Factory;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.Display;
import androidx.lifecycle.ViewModel;
//<pending>
import bindings.AccountLoginFragmentSubcomponent;
import bindings.AccountProfileSettingsSubcomponent;
import bindings.AccountSecurityActivitySubcomponent;
import bindings.AccountSettingsActivitySubcomponent;
import bindings.AvatarCropActivitySubcomponent;
import bindings.BindAccountActivitySubcomponent;
import bindings.BlockListActivitySubcomponent;
//</pending>
import app.di.bindings.ChangePasswordFragmentSubcomponent;
//<pending>
import bindings.ChannelActivitySubcomponent;
import bindings.ChannelListFragmentSubcomponent;
import bindings.ChatSubcomponent;
//</pending>
import app.di.bindings.ChooseChannelActivitySubcomponent;
import app.di.bindings.CommentDetailActivitySubcomponent;
import app.di.bindings.CountryCodeActivitySubcomponent;
//<pending>
import bindings.InterstitialSubcomponent;
//</pending>
import app.di.bindings.LoginActivitySubcomponent;
import app.di.bindings.LoginFragmentSubcomponent;
import app.di.bindings.PasswordLoginFragmentSubcomponent;
import app.di.bindings.PhoneBindFragmentSubcomponent;
//<pending>
import bindings.PhoneLoginFragmentSubcomponent;
import bindings.PostDetailActivitySubcomponent;
import bindings.ProfileEditActivitySubcomponent;
import bindings.PublishActivitySubcomponent;
import bindings.RegisterFragmentSubcomponent;
import bindings.ReportActivitySubcomponent;
//</pending>
import app.di.bindings.ResetPasswordFragmentSubcomponent;
//<pending>
import bindings.SearchHistoryFragmentSubcomponent;
//</pending>
import app.di.bindings.SearchMainActivitySubcomponent;
import app.di.bindings.SearchMainFragmentSubcomponent;
//<pending>
import bindings.SearchResultFragmentSubcomponent;
//</pending>
import app.di.bindings.SetPasswordFragmentSubcomponent;
import app.di.bindings.SmsVerifyFragmentSubcomponent;
import app.di.binding.AdDownloadDialogInjector;
import app.di.binding.BlessingCardContainerFragmentSubcomponent;
//<pending>
import app.injection.BlessingCardEditInjector;
//</pending>
import app.di.binding.BlessingCardListFragmentSubcomponent;
//<pending>
import binding.BlessingCardShareDialogSubcomponent;
//</pending>
import app.di.binding.BottomMenuFavoriteDialogSubcomponent;
//<pending>
import binding.CommunityInjector;
import binding.CommunityPostInjector;
import binding.DhikrActivitySubcomponent;
//</pending>
import app.di.binding.DuasCategoryFragmentSubcomponent;
//<pending>
import binding.DuasDetailActivitySubcomponent;
import binding.DuasFavoriteFragmentSubcomponent;
import binding.DuasListFragmentSubcomponent;
import binding.DuasPlayerFragmentSubcomponent;
import binding.DuasSearchActivitySubcomponent;
import binding.DuasSubcomponent;
import binding.DuasTopicActivitySubcomponent;
import binding.ExPrayerActivitySubcomponent;
import binding.ExPrayerGuideInjector;
//</pending>
import app.di.binding.ExPrayerRingSettingActivityInjector;
//<pending>
import binding.ExPrayerSettingActivitySubcomponent;
import binding.FollowFragmentSubcomponent;
import binding.ForYouFragmentSubcomponent;
import binding.HashTagActivitySubcomponent;
import app.di.binding.ImageHomeFragmentInjector;
import binding.LiveCommentDialogSubcomponent;
import binding.LiveEndActivitySubcomponent;
import binding.LiveGiftDialogSubcomponent;
import binding.LiveHomeFragmentSubcomponent;
import binding.LiveRoomActivitySubcomponent;
import binding.LiveShareDialogSubcomponent;
//</pending>
import app.di.binding.LiveStreamActivitySubcomponent;
import app.di.binding.LiveUserListDialogSubcomponent;
import app.di.binding.MainActivitySubcomponent;
//<pending>
import binding.MessageCenterActivitySubcomponent;
import binding.MessageListFragmentSubcomponent;
import binding.MomentDetailActivitySubcomponent;
import binding.NewHomeFragmentSubcomponent;
import binding.NewMainActivitySubcomponent;
//</pending>
import app.di.bindings.NotificationSettingActivitySubcomponent;
import app.di.binding.PlayRecitationActivityInjector;
import co.lanrozo.module.quran.record.PlayRecordActivityInjector;
//<pending>
import binding.PodcastPlayerActivitySubcomponent;
import binding.PrayerCalendarActivitySubcomponent;
import binding.PrayerHomeFragmentSubcomponent;
import binding.PrayerLocationActivitySubcomponent;
import binding.PrayerNotificationServiceSubcomponent;
import binding.PrayerReminderActivitySubcomponent;
import binding.PrayerSettingInjector;
import binding.PrayerStatisticActivitySubcomponent;
import app.di.bindings.PrayerTimeFragmentSubcomponent;
import binding.PrayerWidgetServiceSubcomponent;
import binding.QAFragmentSubcomponent;
//</pending>
import app.di.bindings.QiblaActivitySubcomponent;
//<pending>
import binding.QiblaCompassFragmentSubcomponent;
//</pending>
import app.di.binding.QiblaFragmentInjector;
//<pending>
import binding.QuranAudioFragmentSubcomponent;
//</pending>
import app.di.binding.QuranAudioRepeatFragmentInjector;
//<pending>
import binding.QuranBookmarkFragmentSubcomponent;
//</pending>
import app.di.binding.QuranContainerFragmentSubcomponent;
import app.di.binding.QuranDetailActivitySubcomponent;
import app.di.binding.QuranDetailInjector;
//<pending>
import binding.QuranDownloadServiceSubcomponent;
import binding.QuranHomeFragmentSubcomponent;
import binding.QuranJuzFragmentSubcomponent;
import binding.QuranPageFragmentSubcomponent;
import binding.QuranPlayerServiceSubcomponent;
import binding.QuranReaderFragmentSubcomponent;
//</pending>
import binding.QuranSearchActivitySubcomponent;
//<pending>
import app.di.binding.QuranSettingFragmentSubcomponent;
import binding.QuranSurahFragmentSubcomponent;
//</pending>
import app.di.binding.QuranTranslationFragmentSubcomponent;
//<pending>
import binding.RewardAdActivitySubcomponent;
//</pending>
import app.di.binding.RewardAdDialogInjector;
import app.di.binding.SplashActivitySubcomponent;
//<pending>
import binding.SubscriptionActivitySubcomponent;
import binding.TafsirActivitySubcomponent;
import binding.TafsirDownloadActivitySubcomponent;
//</pending>
import app.di.binding.TafsirOneFragmentInjector;
import app.di.binding.TafsirThreeFragmentInjector;
import app.di.binding.TafsirTwoFragmentInjector;
//<pending>
import binding.TasbihFragmentSubcomponent;
import binding.UclassPostActivitySubcomponent;
import binding.VideoDetailActivitySubcomponent;
//</pending>
import app.di.binding.VideoDownloadDialogSubcomponent;
//<pending>
import binding.VideoListFragmentSubcomponent;
import binding.VideoPlayerActivitySubcomponent;
//</pending>
import app.account.AccountManager;
//<pending>
import advert.AdNativeSubcomponent;
import advert.AdRewardSubcomponent;
import advert.AdSplashSubcomponent;
import analytics.EventTracker;
import audio.AudioCacheManager;
import audio.AudioDownloader;
import billing.BillingClientWrapper;
import calendar.HijriCalendarRepository;
import chat.ChatApi;
import chat.ChatManager;
import chat.ChatRepository;
//</pending>
import app.db.BookmarkDao;
import app.db.CategoryDao;
//<pending>
import db.HistoryDao;
import db.NoteDao;
//</pending>
import app.db.TopicDao;
//<pending>
import di.PreferenceStore;
import feed.FeedItemPresenter;
import follow.FollowRepo;
import imaging.ImageLoader;
import location.LocationService;
import page.PageCache;
//</pending>
import quran.display.PageChecker;
//<pending>
import page.PageDownloader;
import page.PageImageLoader;
import page.PageRenderer;
import page.PageStorage;
import podcast.PodcastDetailActivitySubcomponent;
import podcast.PodcastHomeFragmentSubcomponent;
import podcast.PodcastPlayerFragmentSubcomponent;
import prayertime.PrayerTimeCalculator;
import prayertime.PrayerTimeRepository;
import remoteconfig.RemoteConfigRepository;
//</pending>
import app.router.adapters.DefaultRouterAdapter;
import app.router.adapters.HomeRouterAdapter;
//<pending>
import share.ShareManager;
//</pending>
import app.startup.repository.AppRepository;
import app.viewmodel.factory.ViewModelFactory;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.CommunityRepo;
//<pending>
import co.rendavo.android.module.forum.repo.ForumRepo;
//</pending>
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.forum.repo.QaRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.HomeRepo;
//<pending>
import co.rendavo.android.module.like.LikeRepo;
//</pending>
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl;
import co.rendavo.android.module.search.mvp.SearchRepository;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.player.PlayListManager;
//<pending>
import co.rendavo.android.util.NetworkChecker;
import co.rendavo.android.worker.PartialPageCheckingWorker;
//</pending>
import co.lanrozo.db.dao.SubscriptionDao;
import co.lanrozo.db.dao.TafsirDownloadDao;
import co.lanrozo.db.dao.UserEntityDao;
//<pending>
import co.lanrozo.module.ad.repo.AdDataSource;
//</pending>
import co.lanrozo.module.ad.repo.AdTafsirRepo;
import co.lanrozo.module.bill.data.SubscriptionRepo;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel;
import co.lanrozo.module.comment.viewmodel.CommentViewModel;
import co.lanrozo.module.comment.viewmodel.UserViewModel;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;
import co.lanrozo.module.homepage.ui.duas.data.DuasDataSource;
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;
import co.lanrozo.module.duas.ui.viewmodel.DuaOprationViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasDetailViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel;
//<pending>
import co.lanrozo.module.exprayer.repo.ExPrayerRepo;
//</pending>
import co.lanrozo.module.exprayer.repo.PrayerFeedbackExRepo;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel;
import co.lanrozo.module.homepage.repo.CommonHomePageRepo;
//<pending>
import co.lanrozo.module.homepage.repo.CommonTabRepo;
import co.lanrozo.module.homepage.repo.ForYouRepo;
import co.lanrozo.module.homepage.repo.HomePageRepository;
import co.lanrozo.module.homepage.repo.ImageHomeRepo;
import co.lanrozo.module.homepage.repo.LocationRepo;
//</pending>
import co.lanrozo.module.homepage.repo.QADataSource;
//<pending>
import co.lanrozo.module.homepage.repo.QuestionRepo;
//</pending>
import co.lanrozo.module.homepage.repo.QuranStatisticRepository;
import co.lanrozo.module.homepage.repo.VideoDataSource;
//<pending>
import co.lanrozo.module.homepage.repo.VideoRepo;
//</pending>
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel;
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel;
import co.lanrozo.module.homepage.viewmodel.HomePageViewModel;
import co.lanrozo.module.homepage.viewmodel.ImageHomeViewModel;
import co.lanrozo.module.homepage.viewmodel.LocationViewModel;
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel;
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel;
import co.lanrozo.module.homepage.viewmodel.VideoViewModel;
import co.lanrozo.module.live.home.data.repo.LiveHomeRepo;
import co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModel;
import co.lanrozo.module.live.stream.data.repo.LiveStreamIMRepo;
import co.lanrozo.module.live.stream.data.repo.LiveStreamRepo;
import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel;
import co.lanrozo.module.main.ui.viewmodel.NewMainViewModel;
import co.lanrozo.module.messagecenter.repo.MessageCenterDataSource;
//<pending>
import co.lanrozo.module.messagecenter.repo.MessageCenterRepo;
//</pending>
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterCommonViewModel;
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModel;
import co.lanrozo.module.momment.detail.vm.MomentDetailViewModel;
import co.lanrozo.module.prayer.ui.viewmodel.WorshipViewModel;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.share.data.BlessingCardApiSource;
import co.lanrozo.module.quran.share.data.BlessingCardRepository;
import co.lanrozo.module.topic.HashTagViewModel;
import co.lanrozo.module.uclass.me.data.UclassMeRepo;
import co.lanrozo.module.uclass.me.ui.UclassMeViewModel;
import co.lanrozo.module.uclass.post.ui.UclassPostDetailViewModel;
import co.lanrozo.module.uclass.post.ui.UclassPostViewModel;
import com.bravevan.quran.model.DisplaySize;
import java.io.File;
import java.util.Map;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import javax.inject.Provider;
import lorrevik.com.muslim.android.data.db.AppDatabase;
//<pending>
import lorrevik.com.muslim.android.data.repository.CategoryRepository;
import lorrevik.com.muslim.android.data.repository.EpisodeRepository;
import lorrevik.com.muslim.android.data.repository.PlaylistRepository;
//</pending>
import lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl;
import lorrevik.com.muslim.android.data.source.remote.RemoteData;
//<pending>
import lorrevik.com.muslim.android.data.source.remote.RemoteDataSource;
import lorrevik.com.muslim.android.media.MediaNotificationManager;
import lorrevik.com.muslim.android.media.MediaSessionManager;
//</pending>
import lorrevik.com.muslim.android.media.QueueManager;
import app.di.AnalyticsBindings;
import app.di.AnalyticsCasts;
import app.di.ReporterBindings;
import app.di.bindings.AboutUsActivitySubcomponent;
//<pending>
import bindings.AdhanNotificationSubcomponent;
//</pending>
import app.di.bindings.AnswerEditorWebActivitySubcomponent;
import app.di.bindings.AnswerPageActivitySubcomponent;
import app.di.bindings.AppComponentBase;
//<pending>
import app.injection.BaseCardListSubcomponent;
//</pending>
import app.di.bindings.BookmarkedVerseActivitySubcomponent;
import app.di.bindings.BootReceiverSubcomponent;
import app.di.bindings.CardLikedUsersListActivitySubcomponent;
import app.di.bindings.CategoryActivitySubcomponent;
//<pending>
import app.injection.ChatTestSubcomponent;
import app.injection.CommentDetailSubcomponent;
import app.di.binding.CommentViewHolderSubcomponent;
//</pending>
import app.di.binding.CommonTabFragmentSubcomponent;
import app.di.bindings.CommunitiesActivitySubcomponent;
import app.di.bindings.ContactInviteActivitySubcomponent;
import app.di.bindings.ContextModule;
import app.di.bindings.CreateQActivitySubcomponent;
import app.di.bindings.DiscoverActivitySubcomponent;
import app.di.bindings.DiscoverPeopleActivitySubcomponent;
import app.di.bindings.EditProfileActivitySubcomponent;
//<pending>
import bindings.ExPrayerSubcomponent;
//</pending>
import app.di.bindings.FeedbackActivitySubcomponent;
//<pending>
import bindings.FirebaseServiceSubcomponent;
//</pending>
import app.di.bindings.FriendRequestsActivitySubcomponent;
//<pending>
import bindings.HelpWebviewSubcomponent;
//</pending>
import app.di.bindings.ImageUploadWebActivitySubcomponent;
import app.di.bindings.LauncherActivitySubcomponent;
import app.di.bindings.ListContainerActivitySubcomponent;
import app.di.bindings.LocationActivitySubcomponent;
//<pending>
import app.injection.LoginViewModelSubcomponent;
import app.di.bindings.MusicServiceSubcomponent;
//</pending>
import app.di.bindings.MyAccountActivitySubcomponent;
import app.di.bindings.MyLikesActivitySubcomponent;
import app.di.bindings.MyPostsActivitySubcomponent;
import app.di.bindings.CommunityFeedActivitySubcomponent;
import app.di.bindings.NewMusicServiceSubcomponent;
import app.di.bindings.NotificationSettingDetailFragmentSubcomponent;
import app.di.bindings.PasswordManagerActivitySubcomponent;
import app.di.bindings.PersonalFragmentSubcomponent;
import app.di.bindings.PhoneBindActivitySubcomponent;
//<pending>
import app.injection.PostDetailWebSubcomponent;
import app.injection.PostDetailsSubcomponent;
import app.injection.PrayerSettingsSubcomponent;
import app.di.bindings.PrayerTimesReceiverSubcomponent;
//</pending>
import app.di.bindings.ProfileSettingActivitySubcomponent;
import app.di.bindings.QAHomeActivitySubcomponent;
import app.di.bindings.QaInviteUserActivitySubcomponent;
import app.di.bindings.QaInviteUserFragmentSubcomponent;
import app.di.bindings.QaQuestionFragmentSubcomponent;
//<pending>
import app.injection.QiblaSubcomponent;
//</pending>
import app.di.bindings.QuestionEditorWebActivitySubcomponent;
import app.di.bindings.QuranNotificationReceiverSubcomponent;
import app.di.bindings.RepliesListDialogFragmentSubcomponent;
//<pending>
import app.injection.SearchPostSubcomponent;
import app.injection.SettingSubcomponent;
//</pending>
import app.di.bindings.SimpleWebviewActivitySubcomponent;
import app.di.bindings.TestActivitySubcomponent;
//<pending>
import app.di.bindings.TimeBroadCastServiceSubcomponent;
import app.di.bindings.TimeBroadcastReceiverSubcomponent;
//</pending>
import app.di.bindings.TopicActivitySubcomponent;
//<pending>
import app.injection.TutorialActivitySubcomponent;
//</pending>
import app.di.bindings.TutorialNotificationsFragmentSubcomponent;
import app.di.bindings.TutorialPrayerFragmentSubcomponent;
//<pending>
import app.di.bindings.VerseActivitySubcomponent;
import app.injection.VideoUploadSubcomponent;
import cache.CacheModule;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareViewModel;
//</pending>
import app.config.AppConfig;
import app.di.bindings.AppModule;
//<pending>
import injectors.BlessingCardEditActivitySubcomponent;
import injectors.BlessingCardListActivitySubcomponent;
import injectors.CommonPostActivitySubcomponent;
import injectors.ContentSubcomponent;
import injectors.DuasDetailSubcomponent;
import injectors.FavoritesDuasSubcomponent;
import injectors.FeatureSubcomponent;
import injectors.HashTagDetailActivitySubcomponent;
import injectors.ImagePreviewActivitySubcomponent;
import injectors.ImageUpLoadActivitySubcomponent;
import injectors.MessageCenterCommonSubcomponent;
import injectors.MessageCenterHomeSubcomponent;
import injectors.MessageCenterQASubcomponent;
import injectors.MomentDetailStreamActivitySubcomponent;
import injectors.MomentLikeListSubcomponent;
import injectors.NotifyActivitySubcomponent;
import injectors.QAContainerActivitySubcomponent;
import injectors.QaAnswerActivitySubcomponent;
import injectors.QaQuestionActivitySubcomponent;
import injectors.QuranShareEditActivitySubcomponent;
import injectors.RequestActivitySubcomponent;
import injectors.TopicDuasSubcomponent;
import injectors.UserProfileActivitySubcomponent;
//</pending>
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import binding.AboutQuranInjector;
//<pending>
import binding.AnswerDetailActivityInjector;
//</pending>
import app.di.binding.AnswerDetailFragmentSubcomponent;
//<pending>
import app.di.binding.BlessingCardInjector;
import app.di.binding.BlessingCardListFragmentInjector;
import app.di.binding.BlessingCardPreviewFragmentInjector;
import app.di.binding.BlessingCardSheetInjector;
//</pending>
import app.di.binding.ChooseChannelFragmentSubcomponent;
//<pending>
import binding.CommentInputFragmentInjector;
import binding.CommentsListFragmentInjector;
//</pending>
import binding.ContentActivityInjector;
import app.di.binding.DhikrActivityInjector;
import app.di.binding.DhikrListActivityInjector;
import binding.DuasActivitySubcomponent;
import app.di.binding.EditDhikrActivityInjector;
import binding.ExPrayerActivityInjector;
import binding.ExPrayerCalendarInjector;
import binding.ExPrayerGuideActivitySubcomponent;
import app.di.binding.ExPrayerSettingActivityInjector;
import app.di.binding.FollowHomeFragmentInjector;
import app.di.binding.ForYouHomeFragmentInjector;
//<pending>
import binding.HashTagListFragmentInjector;
//</pending>
import app.di.binding.HijriCorrectionActivityInjector;
import app.di.binding.HomeCommonTabFragmentInjector;
//<pending>
import binding.HomepageFragmentInjector;
//</pending>
import app.di.binding.InterstitialLoadingActivityInjector;
import app.di.binding.LiveCloseActivityInjector;
import app.di.binding.LiveCloseDetailFragmentInjector;
import app.di.binding.LiveCloseFansListFragmentInjector;
import app.di.binding.LiveClosePaymentListFragmentSubcomponent;
import app.di.binding.LiveCommentInputDialogSubcomponent;
import app.di.binding.LiveCreateActivitySubcomponent;
import app.di.binding.LiveHomeActivitySubcomponent;
import app.di.binding.LiveProfileInfoDialogSubcomponent;
//<pending>
import binding.MessageCenterQAFragmentInjector;
//</pending>
import app.di.binding.MomentDetailFragmentInjector;
//<pending>
import binding.MyIqraNotificationInjector;
import binding.NotifyFragmentInjector;
import binding.OverlayNotificationInjector;
//</pending>
import app.di.binding.OverlaySettingGuidanceActivityInjector;
//<pending>
import binding.PaidSubscriptionInjector;
import binding.PaidSubscriptionMonthlyInjector;
//</pending>
import app.di.binding.PermissionLocationActivityInjector;
import app.di.binding.PermissionVolumeActivityInjector;
import app.di.binding.RenreVanActivityInjector;
//<pending>
import binding.ProfileDetailFragmentInjector;
import binding.ProfileFavoriteBaseFragmentInjector;
import binding.ProfileFavoriteFragmentInjector;
import binding.ProfileLikeFragmentInjector;
import binding.ProfileListFragmentInjector;
import binding.ProfileLiveListFragmentInjector;
import binding.ProfileMainFragmentInjector;
//</pending>
import app.di.binding.QAHomeFragmentInjector;
import app.di.binding.QrCodeDetailActivityInjector;
import app.di.binding.QrCodeImgSelectFragmentInjector;
import app.di.binding.QrCodeScanActivityInjector;
import app.di.binding.QuranChaptersFragmentSubcomponent;
import app.di.binding.QuranDataActivitySubcomponent;
import app.di.binding.QuranDetailPageFragmentSubcomponent;
import app.di.binding.QuranFontSizeSettingActivitySubcomponent;
import app.di.binding.QuranHomeActivitySubcomponent;
//<pending>
import binding.QuranListActivityInjector;
import binding.QuranListContainerActivityInjector;
import binding.QuranPreviewActivityInjector;
import binding.QuranReadModeInjector;
//</pending>
import app.di.binding.QuranReciterAndRepeatActivityInjector;
import co.lanrozo.module.quran.search.ui.QuranSearchActivityInjector;
import app.di.binding.QuranSettingActivitySubcomponent;
//<pending>
import binding.QuranShareFontInjector;
import binding.QuranShareImgDetailFragmentInjector;
import binding.QuranShareImgFragmentInjector;
import binding.QuranStatisticSubcomponent;
//</pending>
import app.di.binding.QuranTopicActivityInjector;
import app.di.binding.RecommendSocialActivityInjector;
//<pending>
import app.di.binding.RepliesListDialogFragmentV2Injector;
//</pending>
import app.di.binding.ReportAdActivityInjector;
//<pending>
import binding.RequestFragmentInjector;
//</pending>
import app.di.binding.RewardAdDialogForWebviewInjector;
//<pending>
import binding.ScreenInjector;
import binding.TajweedIntroductionSubcomponent;
//</pending>
import app.di.binding.UclassPostActivityInjector;
import app.di.binding.UploadTestFragmentSubcomponent;
import app.di.binding.UserListDialogFragmentSubcomponent;
import app.di.binding.VideoHomeFragmentInjector;
import app.di.binding.WarmStartAdLoadingActivityInjector;
import app.di.binding.WorshipActivityInjector;
//<pending>
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel;
import shared.SharedModule;
//</pending>
import android.content.Context;
//<pending>
import binding.AppFragmentSubcomponentBuilder;
import binding.CardListSubcomponentBuilder;
import binding.DatabaseModule;
import binding.DatabaseModule_ProvideCardDaoFactory;
import binding.DatabaseModule_ProvideLikeDaoFactory;
import binding.DatabaseModule_ProvideUserEntityDaoFactory;
import binding.FeedSubcomponentBuilder;
//</pending>
import app.di.binding.HomeContentFragmentInjector;
//<pending>
import binding.HomeFragmentSubcomponentBuilder;
//</pending>
import app.di.binding.HomePageFragmentInjector;
import app.di.binding.ImagePreviewActivityInjector;
//<pending>
import binding.ListSubcomponentBuilder;
import binding.LoginSubcomponentBuilder;
import binding.MushafStyleModule_ProvideMadaniStyleFactory;
import binding.PostSubcomponentBuilder;
//</pending>
import app.di.binding.QaAnswerActivityInjector;
import app.di.binding.QuranDetailListFragmentSubcomponent;
//<pending>
import binding.ReminderSubcomponentBuilder;
//</pending>
import app.di.binding.SplashFragmentInjector;
import app.di.binding.UclassMeFragmentSubcomponent;
//<pending>
import app.di.binding.UclassMeInjector;
//</pending>
import app.di.binding.UclassPostDetailFragmentSubcomponent;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.OracleAnalytics_Factory;
import co.rendavo.android.module.home.data.CardRepo_Factory;
import co.rendavo.android.module.home.data.HomeRepo_Factory;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManagerMembersInjector;
import co.rendavo.android.module.web.WebNativeInfoProvider_Factory;
import co.rendavo.android.util.hybrid.ShareHandler;
import co.lanrozo.module.bill.repo.PurchaseRepo;
import co.lanrozo.module.profile.repo.UserRepo;
import app.db.FavoriteDao;
//<pending>
import mushaf.MushafSettings;
import podcast.PodcastPlayerInjector;
//</pending>
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo_Factory;
//<pending>
import co.rendavo.android.module.quran.model.repository.QuranRepo_Factory;
//</pending>
import co.rendavo.android.module.setting.notification.NotificationViewModel;
//<pending>
import co.rendavo.android.worker.MissingPageDownloadWorker;
//</pending>
import co.lanrozo.module.duas.data.DuasDataSource_Factory;
import co.lanrozo.module.duas.data.DuasRepository_Factory;
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel_Factory;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel_Factory;
import co.lanrozo.module.homepage.repo.HomeImageDataSource;
import co.lanrozo.module.homepage.video.data.VideoDetailDataSource_Factory;
import co.lanrozo.module.homepage.video.data.VideoDetailRepository_Factory;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.HomePageViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.ImageHomeViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel;
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.LocationViewModel_Factory;
//<pending>
import co.lanrozo.module.homepage.viewmodel.MainViewModel_Factory;
//</pending>
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.QAViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.VideoViewModel_Factory;
import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.lanrozo.module.quran.share.data.BlessingCardApiSource_Factory;
import co.lanrozo.module.quran.share.data.BlessingCardRepository_Factory;
import co.lanrozo.module.quran.share.data.QuranShareApiSource;
import co.lanrozo.module.quran.share.data.QuranShareApiSource_Factory;
import co.lanrozo.module.quran.share.data.QuranShareCacheSource_Factory;
import co.lanrozo.module.quran.share.data.QuranShareRepository;
import co.lanrozo.module.quran.share.data.QuranShareRepository_Factory;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel;
//<pending>
import app.di.binding.ProvideDiscoverDaoFactory;
import app.di.binding.ProvideCategoryDaoFactory;
import app.di.binding.ProvideSurahDaoFactory;
import app.di.binding.ProvideAppDependencyFactory;
import app.di.binding.ProvideFriendRequestDaoFactory;
import app.di.binding.ProvideAppStateFactory;
import app.di.binding.ProvideAppCacheFactory;
import app.di.binding.ProvideAppServiceFactory;
import app.di.binding.AppDataSourceFactory;
import app.di.binding.AppConfigFactory;
//</pending>
import java.util.List;
//<pending>
import app.di.binding.ProvideLocalDatabaseFactory;
import app.di.binding.ProvideObserverDataSourcesFactory;
//</pending>
import app.di.binding.ProvideSubscriptionDaoFactory;
import app.di.binding.ProvideTafsirDownloadDaoFactory;
//<pending>
import app.di.binding.ProvideUploadDaoFactory;
import app.di.binding.ProvideWordDaoFactory;
//</pending>
import app.di.binding.ReadingConfigFactory;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo_Factory;
//<pending>
import co.rendavo.android.module.quran.model.repository.WordRepo_Factory;
//</pending>
import co.rendavo.android.module.setting.editProfile.EditProfileViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuaOprationViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.DuasDetailViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel_Factory;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel_Factory;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel_Factory;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel_Factory;
import co.lanrozo.module.homepage.repo.HomePageRepo;
import co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel;
import co.lanrozo.module.homepage.viewmodel.CompassViewModel;
import co.lanrozo.module.homepage.viewmodel.CompassViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModelNew;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModelNew_Factory;
import co.lanrozo.module.homepage.viewmodel.MainViewModel;
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel;
import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel_Factory;
import co.lanrozo.module.live.close.data.repo.LiveCloseDetailRepo_Factory;
import co.lanrozo.module.live.close.data.repo.LiveCloseListRepo_Factory;
import co.lanrozo.module.live.close.viewmodel.LiveCloseDetailViewModel;
import co.lanrozo.module.live.close.viewmodel.LiveCloseListViewModel;
import co.lanrozo.module.live.home.data.repo.LiveHomeRepo_Factory;
import co.lanrozo.module.live.stream.data.repo.LiveStreamIMRepo_Factory;
import co.lanrozo.module.live.stream.data.repo.LiveStreamRepo_Factory;
import co.lanrozo.module.live.stream.ui.viewmodel.LiveProfileViewModel;
import co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel;
import co.lanrozo.module.notification.permission.viewmodel.PermissionLocationViewModel;
import co.lanrozo.module.notification.permission.viewmodel.PermissionLocationViewModel_Factory;
import co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel;
import co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel_Factory;
import co.lanrozo.module.prayer.ui.viewmodel.WorshipViewModel_Factory;
import co.lanrozo.module.profile.favorite.ProfileFavoriteViewModel;
import co.lanrozo.module.profile.like.ProfileLikeViewModel;
import co.lanrozo.module.profile.main.viewmodel.ProfileLiveListViewModel;
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;
import co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel;
import co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel;
import co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel_Factory;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailPageViewModel;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailPageViewModel_Factory;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel_Factory;
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicRepo_Factory;
import co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModel;
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;
import co.lanrozo.module.quran.record.RecordQuranViewModel;
import co.lanrozo.module.quran.search.viewModel.QuranSearchViewModel;
import co.lanrozo.module.quran.setting.readmode.ReadModeViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel;
import co.lanrozo.module.quran.detail.data.QuranDataSource;
import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import app.injection2.InjectionMembersFactory;
//<pending>
import bindings.ActivityCallbackProvider;
//</pending>
import app.di.bindings.DisplayProvider;
import app.di.bindings.DisplaySizeProvider;
import app.di.bindings.ListElementProvidesFactory;
import app.di.bindings.ListProvidesFactory;
import app.di.bindings.WebNativeInfoFactory;
//<pending>
import bindings.NavigationHandlerProvider;
import bindings.WindowManagerProvider;
//</pending>
import storage.AppSession;
import co.rendavo.android.OracleApp;
import co.rendavo.android.OracleApp_MembersInjector;
import co.rendavo.android.base.lifecycle.AppLifecycleRegistrar;
import co.rendavo.android.module.web.WebNativeInfoProvider;
import co.rendavo.android.util.NotificationHelper;
import co.lanrozo.module.homepage.BottomMenuFavoriteDialog;
import co.lanrozo.module.homepage.BottomMenuFavoriteDialog_MembersInjector;
import co.lanrozo.module.homepage.repo.FollowDataSource;
import co.lanrozo.module.homepage.repo.FollowRepository;
import co.lanrozo.module.homepage.video.data.VideoDetailDataSource;
import co.lanrozo.module.posts.PostActionViewModel;
import co.lanrozo.module.posts.PostReactionViewModel;
import co.lanrozo.module.profile.like.ProfileLikeRepository;
import co.lanrozo.module.profile.main.viewmodel.ProfileListViewModel;
import co.lanrozo.module.quran.detail.service.QuranDownloadService;
//<pending>
import co.lanrozo.module.quran.detail.service.QuranDownloadServiceInjector;
//</pending>
import co.lanrozo.module.quran.detail.ui.QuranDataActivity;
//<pending>
import co.lanrozo.module.quran.detail.ui.QuranDataActivityInjector;
//</pending>
import co.lanrozo.module.quran.record.ReminderService;
import co.lanrozo.module.quran.record.ReminderServiceInjector;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareImgViewModel;
import co.lanrozo.module.quran.widget.QuranSmallWidget;
import co.lanrozo.module.quran.widget.QuranWidget;
import com.google.common.collect.ImmutableMap;
import component.AppComponentParent;
//<pending>
import config.PlayQueueTitleProvider;
import config.PreferencesProvider;
//</pending>
import logging.CrashReporter;
import logging.MixpanelTrackerImpl;
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter;
import co.rendavo.android.storage.db.OriginDataBase;
import dagger.android.DispatchingAndroidInjector;
import di.NativeInfo2;
//<pending>
import feed.FeedApi;
import feed.FeedDataSource;
import feed.FeedImageSource;
import feed.FeedRepository;
//</pending>
import app.navigation2.NavigationHandler;
import app.listener.ActivityCallback;
import app.di2.MediaSessionManagerFactory;
import app.navigation.MainNavigator;
//<pending>
import navigation.NavigatorProvider;
import quranloader.PageLoader;
//</pending>
import quranwidget.QuranSmallWidgetInjector;
import quranwidget.QuranWidgetInjector;
import app.analytics.AnalyticsTracker;
import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
//<pending>
import appinjectors.CommunitiesFragmentSubcomponent;
import app.injection.DiscoverPeopleInjector;
//</pending>
import app.di.binding.FriendRequestsSubcomponent;
//<pending>
import app.injection.PasswordManagerInjector;
import moduleinjectors.AboutQuranActivitySubcomponent;
import moduleinjectors.DhikrListSubcomponent;
import moduleinjectors.EditDhikrSubcomponent;
//</pending>
import app.di.binding.HashTagListFragmentSubcomponent;
//<pending>
import moduleinjectors.HomeWebFragmentSubcomponent;
//</pending>
import app.di.binding.ImageUpLoadActivityInjector;
import app.di.binding.MessageCenterQAFragmentSubcomponent;
import app.di.binding.MomentDetailActivityInjector;
//<pending>
import moduleinjectors.MomentDetailFragmentSubcomponent;
//</pending>
import app.di.binding.MyIqraNotificationActivitySubcomponent;
//<pending>
import moduleinjectors.PaidSubscriptionActivitySubcomponent;
import moduleinjectors.PaidSubscriptionMonthlyActivitySubcomponent;
//</pending>
import app.di.binding.ProfileDetailFragmentSubcomponent;
import app.di.binding.ProfileListFragmentSubcomponent;
import app.di.binding.ProfileMainFragmentSubcomponent;
import app.di.binding.QAContainerActivityInjector;
//<pending>
import moduleinjectors.QrCodeImgSelectSubcomponent;
//</pending>
import app.di.binding.QuranReadModeActivitySubcomponent;
import app.di.binding.QuranShareFontFragmentSubcomponent;
import app.di.binding.QuranShareImgDetailFragmentSubcomponent;
import app.di.binding.QuranShareImgFragmentSubcomponent;
//<pending>
import moduleinjectors.QuranStatisticActivitySubcomponent;
import moduleinjectors.TafsirTabsFragmentInjector;
//</pending>
import app.di.binding.ZenbenexIntroductionActivitySubcomponent;
import app.di.binding.UploadServiceSubcomponent;
import app.di.binding.UserProfileActivityInjector;
//<pending>
import uvoiceinjectors.HomeLorrevikActivitySubcomponent;
//</pending>
import app.di.binding.MediaPlaybackServiceSubcomponent;
import app.di.binding.PlaybackFullActivitySubcomponent;
//<pending>
import ai.GlobalShareHandlerReceiverSubcomponent;
import ai.HybridShareHandlerReceiverSubcomponent;
import ai.RamdanCampaignShareHandlerReceiverSubcomponent;
//</pending>
import co.rendavo.android.OracleFirebaseMessagingService;
import co.rendavo.android.module.account.fragment.PasswordLoginFragment;
import co.rendavo.android.module.account.fragment.SmsVerifyFragment;
import co.rendavo.android.module.account.login.LoginActivity;
import co.rendavo.android.module.account.login.LoginFragment;
import co.rendavo.android.module.account.login.LoginFragment2;
import co.rendavo.android.module.account.myaccount.ChangePasswordFragment;
import co.rendavo.android.module.account.myaccount.FillProfileFragment;
import co.rendavo.android.module.account.myaccount.MyAccountActivity;
import co.rendavo.android.module.account.myaccount.PasswordManagerActivity;
import co.rendavo.android.module.account.myaccount.PhoneBindActivity;
import co.rendavo.android.module.account.myaccount.PhoneBindFragment;
import co.rendavo.android.module.account.myaccount.ResetPasswordFragment;
import co.rendavo.android.module.account.myaccount.SetPasswordFragment;
import co.rendavo.android.module.channel.ui.activity.ChooseChannelActivity;
import co.rendavo.android.module.channel.ui.fragment.ChooseChannelFragment;
import co.rendavo.android.module.chat.ChatTestActivity;
import co.rendavo.android.module.country.ui.activity.CountryCodeActivity;
import co.rendavo.android.module.discover.DiscoverActivity;
import co.rendavo.android.module.discover.category.CategoryActivity;
import co.rendavo.android.module.forum.ui.comments.CommentDetailActivity;
import co.rendavo.android.module.forum.ui.comments.RepliesListDialogFragment;
import co.rendavo.android.module.forum.ui.community.CommunitiesActivity;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragment;
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity;
import co.rendavo.android.module.forum.ui.qa.AnswerPageActivity;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserActivity;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserFragment;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment;
import co.rendavo.android.module.forum.ui.search.SearchPostActivity;
import co.rendavo.android.module.friends.ContactInviteActivity;
import co.rendavo.android.module.friends.DiscoverPeopleActivity;
import co.rendavo.android.module.friends.FriendRequestsActivity;
import co.rendavo.android.module.like.CardLikedUsersListActivity;
import co.rendavo.android.module.like.MyLikesActivity;
import co.rendavo.android.module.forum.ui.MyPostsActivity;
import co.rendavo.android.module.forum.ui.CommunityFeedActivity;
import co.rendavo.android.module.notify.NotifyActivity;
import co.rendavo.android.module.notify.NotifyFragment;
import co.rendavo.android.module.prayertime.receiver.BootReceiver;
//<pending>
import co.rendavo.android.module.prayertime.receiver.PrayerTimesReceiver;
import co.rendavo.android.module.prayertime.receiver.TimeBroadcastReceiver;
import co.rendavo.android.module.prayertime.service.TimeBroadCastService;
//</pending>
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;
import co.rendavo.android.module.prayertime.ui.activity.HelpWebviewActivity;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanFeedbackFragment;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanReminderFragment;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanTestFragment;
//<pending>
import co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment;
//</pending>
import co.rendavo.android.module.profile.ui.AboutUsActivity;
import co.rendavo.android.module.profile.ui.FeedbackActivity;
import co.rendavo.android.module.profile.ui.ProfileSettingActivity;
import co.rendavo.android.module.profile.ui.development.ListContainerActivity;
import co.rendavo.android.module.profile.ui.development.personal.PersonalFragment;
import co.rendavo.android.module.qa.CreateQActivity;
import co.rendavo.android.module.qa.QAContainerActivity;
import co.rendavo.android.module.qa.RequestActivity;
import co.rendavo.android.module.qa.RequestFragment;
import co.rendavo.android.module.quran.activity.BookmarkedVerseActivity;
import co.rendavo.android.module.quran.activity.TopicActivity;
//<pending>
import co.rendavo.android.module.quran.activity.VerseActivity;
//</pending>
import co.rendavo.android.module.quran.notification.QuranNotificationReceiver;
import co.rendavo.android.module.search.ui.SearchMainActivity;
import co.rendavo.android.module.search.ui.SearchMainFragment;
import co.rendavo.android.module.setting.SettingActivity;
import co.rendavo.android.module.setting.editProfile.EditProfileActivity;
import co.rendavo.android.module.setting.notification.NotificationSettingActivity;
import co.rendavo.android.module.setting.notification.NotificationSettingDetailFragment;
import co.rendavo.android.module.video.VideoUploadActivity;
import co.rendavo.android.module.web.SimpleWebviewActivity;
import co.rendavo.android.module.web.editor.AnswerEditorWebActivity;
import co.rendavo.android.module.web.editor.ImageUploadWebActivity;
import co.rendavo.android.module.web.editor.QuestionEditorWebActivity;
import co.rendavo.android.notification.TestActivity;
//<pending>
import co.rendavo.android.player.MusicService;
//</pending>
import co.rendavo.android.player.NewMusicService;
import co.lanrozo.module.LauncherActivity;
import co.lanrozo.module.ad.ui.AdDownloadDialog;
import co.lanrozo.module.ad.ui.RewardAdDialog;
import co.lanrozo.module.ad.ui.RewardAdDialogForWebview;
import co.lanrozo.module.ad.ui.activity.InterstitialLoadingActivity;
import co.lanrozo.module.ad.ui.activity.WarmStartAdLoadingActivity;
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity;
import co.lanrozo.module.bill.ui.PaidSubscriptionMonthlyActivity;
import co.lanrozo.module.comment.CommentInputDialogFragment;
import co.lanrozo.module.comment.CommentsListDialogFragmentV3;
import co.lanrozo.module.comment.RepliesListDialogFragmentV2;
import co.lanrozo.module.comment.UserListDialogFragment;
import co.lanrozo.module.content.ContentActivity;
import co.lanrozo.module.content.fragment.HomeContentFragment;
import co.lanrozo.module.dhikr.ui.DhikrActivity;
import co.lanrozo.module.dhikr.ui.DhikrListActivity;
import co.lanrozo.module.dhikr.ui.EditDhikrActivity;
import co.lanrozo.module.duas.ui.DuasActivity;
import co.lanrozo.module.duas.ui.DuasActivity_MembersInjector;
import co.lanrozo.module.duas.ui.DuasAllFragment;
import co.lanrozo.module.duas.ui.DuasCategoryFragment;
import co.lanrozo.module.duas.ui.DuasDetailActivity;
import co.lanrozo.module.duas.ui.FavoritesDuasActivity;
import co.lanrozo.module.duas.ui.TopicDuasActivity;
import co.lanrozo.module.exprayer.ui.ExPrayerActivity;
import co.lanrozo.module.exprayer.ui.ExPrayerCalendarActivity;
import co.lanrozo.module.exprayer.ui.ExPrayerGuideActivity;
import co.lanrozo.module.exprayer.ui.ExPrayerRingSettingActivity;
import co.lanrozo.module.exprayer.ui.ExPrayerSettingActivity;
import co.lanrozo.module.exprayer.ui.ExPrayerActivity_MembersInjector;
import co.lanrozo.module.exprayer.ui.ExPrayerSettingActivity_MembersInjector;
import app.singleton.SubscriptionPrefs;
import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment;
import co.lanrozo.module.exprayer.ui.HijriCorrectionActivity;
import co.lanrozo.module.exprayer.ui.OverlayNotificationActivity;
import co.lanrozo.module.exprayer.ui.OverlaySettingGuidanceActivity;
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerInAdvanceSettingDialog;
import co.lanrozo.module.homepage.recommendsocial.ui.RecommendSocialActivity;
import co.lanrozo.module.homepage.ui.FollowHomeFragment;
import co.lanrozo.module.homepage.ui.ForYouHomeFragment;
import co.lanrozo.module.homepage.ui.HomeCommonTabFragment;
import co.lanrozo.module.homepage.ui.HomePageFragment;
import co.lanrozo.module.homepage.ui.HomeWebFragment;
import co.lanrozo.module.homepage.ui.LocationActivity;
import co.lanrozo.module.homepage.ui.QAHomeActivity;
import co.lanrozo.module.homepage.ui.QAHomeFragment;
import co.lanrozo.module.homepage.ui.VideoHomeFragment;
import co.lanrozo.module.homepage.ui.image.ImageHomeFragment;
import co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticActivity;
import co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment;
import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity;
import co.lanrozo.module.homepage.video.ui.activities.VideoDownloadDialog;
import co.lanrozo.module.live.close.LiveCloseActivity;
import co.lanrozo.module.live.close.ui.fragment.LiveCloseDetailFragment;
import co.lanrozo.module.live.close.ui.fragment.LiveCloseFansListFragment;
import co.lanrozo.module.live.close.ui.fragment.LiveClosePaymentListFragment;
import co.lanrozo.module.live.home.ui.LiveCreateActivity;
import co.lanrozo.module.live.home.ui.LiveHomeActivity;
import co.lanrozo.module.live.stream.ui.LiveCommentInputDialog;
import co.lanrozo.module.live.stream.ui.LiveProfileInfoDialog;
import co.lanrozo.module.live.stream.ui.LiveStreamActivity;
import co.lanrozo.module.live.stream.ui.LiveUserListDialog;
import co.lanrozo.module.main.ui.MainActivity;
import co.lanrozo.module.messagecenter.ui.MessageCenterCommonActivity;
import co.lanrozo.module.messagecenter.ui.MessageCenterHomeActivity;
import co.lanrozo.module.messagecenter.ui.MessageCenterHomeFragment;
import co.lanrozo.module.messagecenter.ui.MessageCenterQAActivity;
import co.lanrozo.module.messagecenter.ui.MessageCenterQAFragment;
import co.lanrozo.module.momment.detail.MomentDetailActivity;
import co.lanrozo.module.momment.detail.MomentDetailFragment;
import co.lanrozo.module.momment.detail.MomentDetailStreamActivity;
import co.lanrozo.module.momment.detail.MomentLikeListActivity;
import co.lanrozo.module.momment.image.ui.activity.ImagePreviewActivity;
import co.lanrozo.module.momment.image.ui.activity.ImageUpLoadActivity;
import co.lanrozo.module.notification.permission.ui.PermissionLocationActivity;
import co.lanrozo.module.notification.permission.ui.PermissionVolumeActivity;
import co.lanrozo.module.posts.AnswerDetailFragment;
import co.lanrozo.module.posts.CommonPostActivity;
import co.lanrozo.module.posts.QaAnswerActivity;
import co.lanrozo.module.posts.QaQuestionActivity;
import co.lanrozo.module.prayer.ui.activitity.RenreVanActivity;
import co.lanrozo.module.prayer.ui.activitity.WorshipActivity;
import co.lanrozo.module.profile.UserProfileActivity;
import co.lanrozo.module.profile.favorite.ProfileFavoriteFragment;
import co.lanrozo.module.profile.favorite.ProfileFavoritePageFragment;
import co.lanrozo.module.profile.like.ProfileLikeFragment;
import co.lanrozo.module.profile.main.ReportAdActivity;
import co.lanrozo.module.profile.main.fragment.ProfileDetailFragment;
import co.lanrozo.module.profile.main.fragment.ProfileListFragment;
import co.lanrozo.module.profile.main.fragment.ProfileLiveListFragment;
import co.lanrozo.module.profile.main.fragment.ProfileMainFragment;
import co.lanrozo.module.qibla.fragment.QiblaFragment;
import co.lanrozo.module.qibla.view.QiblaActivity;
import co.lanrozo.module.qrcode.ui.QrCodeDetailActivity;
import co.lanrozo.module.qrcode.ui.QrCodeImgSelectFragment;
import co.lanrozo.module.qrcode.ui.QrCodeScanActivity;
import co.lanrozo.module.quran.about.AboutQuranActivity;
import co.lanrozo.module.quran.detail.ui.MushafPagerFragment;
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity;
import co.lanrozo.module.quran.detail.ui.QuranDetailListFragment;
import co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment;
import co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment;
import co.lanrozo.module.quran.detail.ui.QuranViewPagerFragment;
import co.lanrozo.module.quran.detail.ui.TafsirTabsFragment;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragment;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirThreeFragment;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirTwoFragment;
import co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity;
import co.lanrozo.module.quran.home.ui.QuranHomeActivity;
import co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragment;
import co.lanrozo.module.quran.home.ui.QuranHomeJuzFragment;
import co.lanrozo.module.quran.home.ui.QuranHomeSuraFragment;
import co.lanrozo.module.quran.record.MyIqraNotificationActivity;
import co.lanrozo.module.quran.record.PlayRecitationActivity;
import co.lanrozo.module.quran.record.PlayRecordActivity;
import co.lanrozo.module.quran.search.ui.QuranSearchActivity;
import co.lanrozo.module.quran.setting.QuranAudioRepeatFragment;
import co.lanrozo.module.quran.setting.QuranReciterAndRepeatActivity;
import co.lanrozo.module.quran.setting.QuranSettingActivity;
//<pending>
import co.lanrozo.module.quran.setting.QuranSettingFragment;
//</pending>
import co.lanrozo.module.quran.setting.QuranTranslationFragment;
import co.lanrozo.module.quran.setting.ZenbenexIntroductionActivity;
import co.lanrozo.module.quran.setting.fontsize.QuranFontSizeSettingActivity;
import co.lanrozo.module.quran.setting.readmode.BookViewFragment;
import co.lanrozo.module.quran.setting.readmode.ListViewFragment;
import co.lanrozo.module.quran.setting.readmode.MushafViewFragment;
import co.lanrozo.module.quran.setting.readmode.QuranReadModeActivity;
import co.lanrozo.module.quran.share.BlessingCardEditActivity;
import co.lanrozo.module.quran.share.BlessingCardListActivity;
import co.lanrozo.module.quran.share.QuranShareEditActivity;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardContainerFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardFontFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardListFragment;
//<pending>
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardOptionsFragment;
//</pending>
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPreviewFragment;
//<pending>
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardSheetFragment;
//</pending>
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranChaptersFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranContainerFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranListContainerFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranListFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranPreviewFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareFontFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgDetailFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgFragment;
import co.lanrozo.module.splash.SplashActivity;
import co.lanrozo.module.splash.SplashFragment;
import co.lanrozo.module.topic.HashTagDetailActivity;
import co.lanrozo.module.topic.HashTagListFragment;
import co.lanrozo.module.tutorial.TutorialActivity;
import co.lanrozo.module.tutorial.TutorialNotificationsFragment;
import co.lanrozo.module.tutorial.TutorialPrayerFragment;
import co.lanrozo.module.uclass.me.UclassMeFragment;
//<pending>
import co.lanrozo.module.uclass.me.ui.UclassMeWebFragment;
//</pending>
import co.lanrozo.module.uclass.post.UclassPostActivity;
import co.lanrozo.module.uclass.post.UclassPostDetailFragment;
import co.lanrozo.module.upload.UploadService;
import co.lanrozo.module.upload.UploadTestFragment;
import community.CommunitiesFragment;
import community.CommunityCardPresenter_Factory;
import app.di.bindings.BundleFactory;
import app.di.bindings.FragmentLifecycleFactory;
import app.forum.post.CreatePostActivity;
import dagger.android.AndroidInjector;
import app.follow.FollowDetailListFragment;
import hybrid.com.muslim.android.receiver.GlobalShareHandlerReceiver;
import hybrid.com.muslim.android.receiver.HybridShareHandlerReceiver;
import hybrid.com.muslim.android.receiver.RamdanCampaignShareHandlerReceiver;
//<pending>
import postdetail.PostCommentsFragment;
//</pending>
import app.update.UpdateDialogFragment;
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity;
import lorrevik.com.muslim.android.service.MediaPlaybackService;
//<pending>
import injectors.AccountPageSubcomponent;
import injectors.LoginPageSubcomponent;
import subcomponents.AdDownloadDialogSubcomponent;
import subcomponents.DhikrListActivitySubcomponent;
import subcomponents.EditDhikrActivitySubcomponent;
import subcomponents.HomeTabPageSubcomponent;
import subcomponents.InterstitialLoadingActivitySubcomponent;
import subcomponents.PlayRecitationActivitySubcomponent;
//</pending>
import subcomponents.PlayRecordActivitySubcomponent;
//<pending>
import subcomponents.QiblaFragmentSubcomponent;
import subcomponents.QrCodeImgSelectFragmentSubcomponent;
import subcomponents.QuranAudioRepeatFragmentSubcomponent;
import subcomponents.QuranDetailContentPageSubcomponent;
import subcomponents.RewardAdDialogForWebviewSubcomponent;
import subcomponents.RewardAdDialogSubcomponent;
import subcomponents.TafsirOneFragmentSubcomponent;
import subcomponents.TafsirThreeFragmentSubcomponent;
import subcomponents.TafsirTwoFragmentSubcomponent;
import subcomponents.TajweedIntroductionActivitySubcomponent;
import subcomponents.WarmStartAdLoadingActivitySubcomponent;
//</pending>
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment;
//<pending>
import appmodules.ApiModule;
import appmodules.ApplicationModule;
import common.CommonModule;
//</pending>
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
//<pending>
import helper.ActivityHelper;
//</pending>
import kotlin.coroutines.CoroutineContext;
import connectivity.NetworkConnectivity;
//<pending>
import subcomponents.HomeUvoiceActivitySubcomponent;
//</pending>
import app.di.binding.PlaybackStickyFragmentSubcomponent;
import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
//<pending>
import lorrevik.com.muslim.android.feature.BaseActivityMembersInjector;
import lorrevik.com.muslim.android.feature.BaseFragmentMembersInjector;
//</pending>
import lorrevik.com.muslim.android.feature.home.HomeNavigation;
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivityMembersInjector;
import lorrevik.com.muslim.android.feature.home.HomeViewModel;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragmentMembersInjector;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel;
//<pending>
import lorrevik.com.muslim.android.hybrid.HybridHost;
//</pending>
import lorrevik.com.muslim.android.hybrid.LorrevikBridge;
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol;
import app.di2.HomeModule;
import app.di2.HomeNavigationFactory;
import app.di2.HomeViewModelFactory;
import app.di2.HybridHostFactory;
import app.di2.PlaybackFullModule;
import app.di2.PlaybackStickyModule;
import app.di2.PlaybackStickyNavigationFactory;
import app.di2.PlaybackStickyViewModelFactory;
import app.di2.LorrevikBridgeFactory;
import app.di2.LorrevikWebProtocolFactory;
//<pending>
import account.AccountProfileSettingsFragment;
import co.rendavo.android.module.account.login.LoginPageFragment;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanSettingFragment;
import co.lanrozo.module.homepage.ui.HomeFeedFragment;
import co.lanrozo.module.quran.detail.ui.MushafPageFragment;
import co.lanrozo.module.quran.setting.QuranReciterFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardEditFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardStyleFragment;
import co.lanrozo.module.uclass.me.ui.UclassMeListFragment;
import corebinding.AccountProfileSettingsFragmentSubcomponent;
import corebinding.LoginPageFragmentSubcomponent;
import modulebinding.HomeFeedFragmentSubcomponent;
import modulebinding.MushafPageFragmentSubcomponent;
import quranreadmode.PageViewFragment;
//</pending>
import androidx.lifecycle.ViewModelProvider;
//<pending>
import bindings.ActivityModule;
import bindings.ActivityModule_ProvideComponentFactory;
import bindings.ProfileSubcomponent;
import bindings.QuranSubcomponent;
//</pending>
import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.homepage.repo.QARepository;
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo;
import co.lanrozo.module.quran.detail.ui.MushafPagerFragmentMembers;
import co.lanrozo.module.quran.detail.ui.TafsirTabsFragmentMembers;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragmentMembers;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirThreeFragmentMembers;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirTwoFragmentMembers;
//<pending>
import co.lanrozo.module.quran.setting.QuranSettingFragmentInjector;
//</pending>
import co.lanrozo.module.quran.setting.QuranTranslationFragmentInjector;
import co.lanrozo.module.quran.setting.readmode.BookViewFragmentInjector;
import co.lanrozo.module.quran.setting.readmode.ListViewFragmentInjector;
import co.lanrozo.module.quran.setting.readmode.MushafViewFragmentInjector;
import co.lanrozo.module.upload.UploadManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.di.binding.AdhanFeedbackFragmentInjector;
import app.di.binding.BookViewFragmentSubcomponent;
import app.di.binding.DuasAllFragmentSubcomponent;
import app.di.binding.GuideNotificationModeFragmentSubcomponent;
import app.di.binding.ListViewFragmentSubcomponent;
import app.di.binding.MushafPagerFragmentSubcomponent;
import app.di.binding.MushafViewFragmentSubcomponent;
import app.di.binding.SharedFragmentInjector;
//<pending>
import repository.MediaRepository;
//</pending>
import update.UpdateDialogMembers;
import app.di.binding.HomeActivitySubcomponent;
import app.di.binding.PlaybackStickySubcomponent;
//<pending>
import voiceplayback.MediaPlaybackHelper;
import voiceservice.MediaPlaybackServiceMembers;
import lorrevik.com.muslim.android.feature.ViewModelFragmentMembers;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragmentMembers;
import lorrevik.com.muslim.android.hybrid.HybridBridge;
import account.AccountRepo;
//</pending>
import app.account.TokenManager;
import app.di.binding.AdhanReminderFragmentInjector;
import app.di.binding.ExPrayerInAdvanceSettingDialogInjector;
import app.di.binding.MessageCenterHomeFragmentSubcomponent;
//<pending>
import app.di.binding.PrayerTimeFragmentInjector;
//</pending>
import co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragmentInjector;
import co.lanrozo.module.quran.home.ui.QuranHomeJuzFragmentInjector;
import co.lanrozo.module.quran.home.ui.QuranHomeSuraFragmentInjector;
import app.di.binding.QuranListViewPagerFragmentInjector;
//<pending>
import app.di.binding.QuranStatisticInjector;
//</pending>
import app.di.binding.QuranViewPagerFragmentInjector;
//<pending>
import app.di.bindings.BindingsModule;
import app.di.bindings.RenreVanSubcomponent;
//</pending>
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.web.SimpleWebFragment_MembersInjector;
//<pending>
import co.rendavo.android.util.AppSettings;
//</pending>
import co.lanrozo.module.ad.AdClient;
//<pending>
import home.HomeDataRepo;
import modules.ServiceModule;
import prayer.PrayerRepository;
import report.EventReporter;
import sdk.SdkModule;
//</pending>
import app.di.binding.HomepageFragmentSubcomponent;
import app.di.binding.ProfileLiveListFragmentSubcomponent;
import co.lanrozo.db.dao.UploadTaskDao;
import co.lanrozo.module.ad.ui.AdDownloadDialogMembersInjector;
import co.lanrozo.module.ad.ui.RewardAdDialogForWebviewMembersInjector;
import co.lanrozo.module.ad.ui.RewardAdDialogMembersInjector;
import co.lanrozo.module.homepage.ui.HomeWebFragmentMembersInjector;
import co.lanrozo.module.homepage.video.ui.activities.VideoDownloadDialogMembersInjector;
import co.lanrozo.module.live.stream.ui.LiveProfileInfoDialogMembersInjector;
import co.lanrozo.module.live.stream.ui.LiveUserListDialogMembersInjector;
import co.lanrozo.module.momment.detail.MomentDetailFragmentMembersInjector;
import co.lanrozo.module.profile.main.fragment.ProfileDetailFragmentMembersInjector;
import co.lanrozo.module.profile.main.fragment.ProfileListFragmentMembersInjector;
import co.lanrozo.module.profile.main.fragment.ProfileLiveListFragmentMembersInjector;
import co.lanrozo.module.qibla.fragment.QiblaFragmentMembersInjector;
import co.lanrozo.module.qrcode.QRCodeHelper;
import co.lanrozo.module.qrcode.ui.QrCodeImgSelectFragmentMembersInjector;
import co.lanrozo.module.topic.HashTagListFragmentMembersInjector;
//<pending>
import co.lanrozo.module.upload.UploadTestFragmentMembersInjector;
//</pending>
import com.oracle.commonsdk.sdk.mvvm.base.BaseInjector;
//<pending>
import bindings.NotifyScreenEventFactory;
import bindings.RequestScreenEventFactory;
//</pending>
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.notify.NotifyPresenter;
import co.rendavo.android.module.notify.NotifyPresenterImpl;
//<pending>
import co.rendavo.android.module.notify.NotifyPresenterImplFactory;
//</pending>
import co.rendavo.android.module.qa.RequestPresenter;
//<pending>
import co.rendavo.android.module.qa.RequestPresenterImpl;
import co.rendavo.android.module.qa.RequestPresenterImplFactory;
//</pending>
import co.rendavo.android.router.RouterManagerImpl;
import co.lanrozo.module.comment.CommentInputDialogFragmentInjector;
//<pending>
import co.lanrozo.module.comment.CommentsListDialogFragmentV3Injector;
//</pending>
import co.lanrozo.module.comment.UserListDialogFragmentInjector;
//<pending>
import co.lanrozo.module.live.stream.ui.LiveCommentInputDialogInjector;
import co.lanrozo.module.posts.AnswerDetailFragmentInjector;
//</pending>
import co.lanrozo.module.profile.favorite.ProfileFavoritePageFragmentMembersInjector;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardFragment;
//<pending>
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardSheet;
//</pending>
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;
import dagger.internal.InstanceFactory;
//<pending>
import stream.EventStream;
//</pending>
import app.di.binding.BlessingCardFontFragmentSubcomponent;
import app.di.binding.BlessingCardFragmentSubcomponent;
import app.di.binding.BlessingCardPreviewFragmentSubcomponent;
//<pending>
import app.di.binding.BlessingCardSheetSubcomponent;
//</pending>
import app.di.binding.CommentInputDialogFragmentSubcomponent;
import app.di.binding.CommentsListDialogFragmentV3Subcomponent;
//<pending>
import subcomponent.FragmentSubcomponent;
//</pending>
import app.di.binding.ImageHomeFragmentSubcomponent;
import app.di.binding.NotifyFragmentSubcomponent;
import app.di.binding.ProfileFavoriteFragmentSubcomponent;
import app.di.binding.ProfileFavoritePageFragmentSubcomponent;
import app.di.binding.ProfileLikeFragmentSubcomponent;
import app.di.binding.QuranListContainerFragmentSubcomponent;
import app.di.binding.QuranListFragmentSubcomponent;
import app.di.binding.QuranPreviewFragmentSubcomponent;
import app.di.binding.RepliesListDialogFragmentV2Subcomponent;
import app.di.binding.RequestFragmentSubcomponent;
//<pending>
import user.Account;
//</pending>
import app.di.binding.OverlayNotificationActivityInjector;
import app.di.binding.PaidSubscriptionActivityInjector;
import app.di.binding.PaidSubscriptionMonthlyActivityInjector;
import app.di.binding.QuranStatisticActivityInjector;
import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.module.channel.ui.fragment.ChooseChannelFragment_MembersInjector;
//<pending>
import co.rendavo.android.util.AppUtil;
//</pending>
import co.lanrozo.module.ad.ui.activity.InterstitialLoadingActivityMembersInjector;
import co.lanrozo.module.bill.client.BillingClientLifecycle;
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity_MembersInjector;
import co.lanrozo.module.bill.ui.PaidSubscriptionMonthlyActivity_MembersInjector;
import co.lanrozo.module.exprayer.ui.OverlayNotificationActivity_MembersInjector;
import co.lanrozo.module.homepage.ui.FollowHomeFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.ForYouHomeFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.HomeCommonTabFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.QAHomeFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticActivityMembersInjector;
import co.rendavo.android.module.quran.activity.VerseActivityMembersInjector;
//<pending>
import co.lanrozo.module.quran.detail.ui.QuranDataActivity_MembersInjector;
//</pending>
import co.lanrozo.module.quran.record.MyIqraNotificationActivityInjector;
import co.lanrozo.module.quran.setting.fontsize.QuranFontSizeSettingActivityInjector;
import co.lanrozo.module.quran.setting.readmode.QuranReadModeActivityInjector;
import com.oracle.commonsdk.sdk.mvvm.base.BaseVMActivityInjector;
import com.oracle.commonsdk.sdk.mvvm.base.BaseVMFragmentInjector;
import app.compass.CompassManager;
//<pending>
import app.dependency.AppDependency;
//</pending>
import app.di.binding.FavoritesDuasActivityInjector;
import app.di.binding.HashTagDetailActivityInjector;
import app.di.binding.MessageCenterCommonActivityInjector;
import app.di.binding.MessageCenterHomeActivityInjector;
import app.di.binding.MessageCenterQAActivityInjector;
import app.di.binding.MomentLikeListActivityInjector;
import app.di.binding.TopicDuasActivityInjector;
import app.di.binding.DuasDetailActivityInjector;
import co.rendavo.android.util.UrlUtils;
//<pending>
import co.lanrozo.module.messagecenter.ui.MessageCenterCommonInjection;
//</pending>
import co.lanrozo.module.notification.permission.ui.PermissionLocationInjection;
import co.lanrozo.module.qrcode.camera.SafeCamera;
import co.lanrozo.module.qrcode.ui.QrCodeDetailInjection;
import co.lanrozo.module.qrcode.ui.QrCodeScanInjection;
import co.lanrozo.module.quran.detail.ui.QuranDetailInjection;
//<pending>
import co.lanrozo.module.quran.disovery.topic.ui.QuranTopicInjection;
import co.lanrozo.module.quran.search.ui.QuranSearchInjection;
//</pending>
import app.di.binding.BlessingCardEditActivityInjector;
import app.di.binding.BlessingCardListActivityInjector;
import app.di.binding.CommonPostActivityInjector;
//<pending>
import binding.FeatureActivityInjector;
//</pending>
import app.di.binding.MomentDetailStreamActivityInjector;
import app.di.binding.NotifyActivityInjector;
import app.di.binding.QaQuestionActivityInjector;
import app.di.binding.QuranShareEditActivityInjector;
import app.di.binding.RequestActivityInjector;
import app.di.binding.VideoDetailActivityInjector;
//<pending>
import bindings.FragmentLifecycleModule;
//</pending>
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.qa.QAContainerActivity_MembersInjector;
import co.rendavo.android.module.search.mvp.SearchMainPresenterImp;
import co.rendavo.android.module.search.ui.SearchMainFragment_MembersInjector;
import co.lanrozo.module.homepage.ui.LocationActivity_MembersInjector;
import co.lanrozo.module.momment.detail.MomentDetailActivityMembersInjector;
//<pending>
import co.lanrozo.module.momment.detail.MomentDetailStreamActivity_MembersInjector;
//</pending>
import co.lanrozo.module.momment.image.ui.activity.ImageUpLoadActivityMembersInjector;
//<pending>
import co.lanrozo.module.posts.CommonPostActivity_MembersInjector;
import co.lanrozo.module.posts.PostActivity_MembersInjector;
import co.lanrozo.module.posts.QaAnswerActivity_MembersInjector;
import co.lanrozo.module.quran.share.BlessingCardEditActivity_MembersInjector;
import co.lanrozo.module.quran.share.QuranShareEditActivity_MembersInjector;
//</pending>
import co.lanrozo.module.splash.SplashActivityMembersInjector;
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity_MembersInjector;
//<pending>
import bindings.ActivityLifecycleModule;
//</pending>
import app.di.bindings.AdhanNotificationActivitySubcomponent;
import app.di.bindings.FillProfileFragmentSubcomponent;
import app.di.bindings.QaInviteUserLifecycle;
import app.di.bindings.QaQuestionLifecycleModule;
import app.di.bindings.SupportLifecycleFactory;
import app.db.LikeDao;
import follow.FollowDetailListFragmentModule;
import follow.FollowDetailListFragment_MembersInjector;
import app.follow.FollowDetailListPresenter;
import follow.FollowDetailListPresenter_MembersInjector;
import co.rendavo.android.module.account.myaccount.FillProfileFragmentInjector;
import co.rendavo.android.module.forum.ui.comments.RepliesListDialogFragment_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.AnswerPageActivity_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserFragment_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserPresenterImpl;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment_MembersInjector;
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionPresenterImp;
import co.rendavo.android.module.like.CardLikedUsersListActivity_MembersInjector;
//<pending>
import co.rendavo.android.module.prayertime.ui.activity.AdhanPresenterFactory;
//</pending>
import co.rendavo.android.module.qa.CreateQActivity_MembersInjector;
import co.rendavo.android.module.search.ui.SearchMainActivity_MembersInjector;
//<pending>
import co.rendavo.android.module.setting.notification.NotificationSettingDetailFragment_MembersInjector;
//</pending>
import co.rendavo.android.router.RouterManager;
//<pending>
import co.lanrozo.module.tutorial.TutorialNotificationsFragment_MembersInjector;
import postdetail.CommentFragmentInjector;
//</pending>
import app.di.bindings.ChatTestActivitySubcomponent;
import app.di.bindings.CommentDetailLifecycleProviderFactory;
import app.di.bindings.MainSubcomponent;
import bindings.PostDetailWebComponent;
import app.di.bindings.PostDetailWebLifecycleFactory;
import app.di.bindings.PostDetailsActivitySubcomponent;
import app.di.bindings.PostDetailsLifecycleFactory;
//<pending>
import bindings.PrayerTimeSubcomponent;
import bindings.QiblaComponent;
import bindings.ScreenEventsFactory;
//</pending>
import app.di.bindings.SearchPostActivitySubcomponent;
import app.di.bindings.SearchPostActivityLifecycleFactory;
import app.di.bindings.SettingActivitySubcomponent;
//<pending>
import bindings.TutorialActivityComponent;
import bindings.TutorialPrayerFragmentComponent;
//</pending>
import app.di.bindings.VideoUploadActivitySubcomponent;
//<pending>
import co.rendavo.android.module.chat.ChatTestMembersInjector;
//</pending>
import co.rendavo.android.module.forum.ui.comments.CommentDetailHelper;
import co.rendavo.android.module.forum.ui.comments.CommentDetailActivity_MembersInjector;
import co.rendavo.android.module.forum.ui.comments.CommentDetailPresenter;
import co.rendavo.android.module.forum.ui.comments.SecondaryCommentAdapter2;
import co.rendavo.android.module.forum.ui.community.CommunitiesActivity_MembersInjector;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragmentMembersInjector;
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragmentPresenterImpl;
import co.rendavo.android.module.forum.ui.details.PostDetailsActivityMembersInjector;
import co.rendavo.android.module.forum.ui.details.PostDetailsPresenter;
import co.rendavo.android.module.forum.ui.details.PostDetailsPresenterFactory;
import co.rendavo.android.module.forum.ui.details.PostDetailsPresenterImpl;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivityMembersInjector;
//<pending>
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationPresenterFactory;
//</pending>
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationPresenterImpl;
import app.di.bindings.AdhanNotificationScreenEventProvider;
import co.rendavo.android.module.setting.SettingMembersInjector;
import co.rendavo.android.module.video.VideoRepository;
import co.rendavo.android.module.video.VideoUploadActivityMembersInjector;
import co.rendavo.android.upload.repo.UploadRepo;
import co.lanrozo.module.qibla.view.QiblaActivityMembersInjector;
import co.lanrozo.module.tutorial.TutorialActivityMembersInjector;
import co.lanrozo.module.tutorial.TutorialPrayerFragmentMembersInjector;
import com.oracle.commonsdk.sdk.mvvm.base.MvvmActivityInjector;
import home.read.ListFilter;
import app.http.ApiFactory;
import com.trello.rxlifecycle2.LifecycleProvider;
import auth.LoginServiceFactory;
import app.forum.post.ForumComposeInjector;
import app.forum.post.CreatePostUiDelegate;
import search.SearchPostMembersInjector;
import search.SearchPostPresenterImpl;
//<pending>
import session.SessionRepo;
import app.di.binding.ScreenSubcomponent;
//</pending>
import app.di.binding.AnswerEditorWebSubcomponent;
//<pending>
import app.di.bindings.ApplicationModuleProvider;
//</pending>
import app.di.bindings.DiscoverPeopleActivityLifecycleModule;
import app.di.binding.DiscoverPeopleSubcomponent;
import app.di.binding.ImageUploadWebSubcomponent;
import app.di.binding.PasswordManagerSubcomponent;
import app.di.bindings.ProfileSettingModule;
import app.di.binding.ProfileSettingSubcomponent;
import app.di.binding.QuestionEditorWebSubcomponent;
//<pending>
import co.rendavo.android.contact.ContactHelper;
//</pending>
import co.rendavo.android.module.account.myaccount.MyAccountActivityInjector;
import co.rendavo.android.module.account.myaccount.PasswordManagerActivityInjector;
import co.rendavo.android.module.friends.ContactInviteActivity_MembersInjector;
import co.rendavo.android.module.friends.DiscoverPeopleActivity_MembersInjector;
import co.rendavo.android.module.friends.DiscoverPeoplePresenterImpl;
import co.rendavo.android.module.friends.FriendRequestsActivity_MembersInjector;
import co.rendavo.android.module.friends.adapter.ContactInviteAdapter;
import co.rendavo.android.module.home.acitivity.MyLikesActivity_MembersInjector;
import co.rendavo.android.module.home.acitivity.BaseCardListActivity;
import co.rendavo.android.module.home.acitivity.BaseCardListActivityMembersInjector;
import co.rendavo.android.module.profile.ui.ProfileSettingActivity_MembersInjector;
import co.rendavo.android.module.profile.ui.ProfileSettingPresenter;
import co.rendavo.android.module.web.SimpleWebviewActivity_MembersInjector;
//<pending>
import co.rendavo.android.module.web.editor.AnswerEditorWebActivity_MembersInjector;
import co.rendavo.android.module.web.editor.ImageUploadWebActivity_MembersInjector;
import co.rendavo.android.module.web.editor.QuestionEditorWebActivity_MembersInjector;
import e1.DiscoverPeopleAdapter;
//</pending>
import app.upload.VideoUploadManager;
import android.os.Bundle;
//<pending>
import app.cardlist.CardListPresenterBase;
import app.cardlist.CardListPresenterFactory_Factory;
import app.di.binding.AppCacheModule;
//</pending>
import app.di.bindings.AndroidInjectorSubcomponent;
//<pending>
import app.di.bindings.BundleModule_CreateFactory;
//</pending>
import app.di.bindings.LoginFragmentFactory;
import app.di.bindings.LoginFragmentProvidesFactory;
import app.di.bindings.LoginFragmentSubcomponent2;
import app.di.bindings.LoginLifecycleFactory;
import app.di.bindings.LoginLifecycleProvidesFactory;
import app.di.bindings.PhoneBindFragmentFactory;
import app.di.bindings.PhoneBindLifecycleFactory;
//<pending>
import app.di.bindings.ScreenEventModule_CreateFactory;
//</pending>
import login.LoginPresenterFactory;
import login.LoginMembersInjector;
import app.prayertime.PrayerTimeProviderImpl;
//<pending>
import app.word.WordPresenter;
//</pending>
import co.rendavo.android.module.account.fragment.PasswordLoginFragment_MembersInjector;
import co.rendavo.android.module.account.fragment.SmsVerifyFragment_MembersInjector;
import co.rendavo.android.module.account.login.LoginFragment_MembersInjector;
import co.rendavo.android.module.account.myaccount.ChangePasswordFragmentInjector;
import co.rendavo.android.module.account.myaccount.PhoneBindFragmentInjector;
import co.rendavo.android.module.account.myaccount.PhoneBindPresenter;
import co.rendavo.android.module.account.myaccount.ResetPasswordFragmentInjector;
import co.rendavo.android.module.account.myaccount.SetPasswordFragmentInjector;
import co.rendavo.android.module.profile.ui.FeedbackActivityInjector;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.BaseCardListFragmentInjector;
//<pending>
import co.rendavo.android.module.quran.activity.QuranActivityInjector;
import co.rendavo.android.module.quran.model.repository.WordRepo;
import app.di.binding.PageFeaturesFactory;
//</pending>
import app.di.binding.FirebaseMessagingServiceSubcomponent;
import app.di.bindings.HelpWebviewActivitySubcomponent;
import app.di.bindings.PersonalFragmentLifecycleFactory;
//<pending>
import app.di.bindings.QuranLoaderDependencyFactory;
import app.di.bindings.QuranModule;
import app.di.bindings.QuranModuleValueFactory;
import app.di.bindings.QuranPageModule;
import app.di.bindings.QuranPageModuleValueFactory;
import app.di.bindings.QuranPresenterDependencyFactory;
import app.di.bindings.QuranSourceNameFactory;
//</pending>
import boot.BootReceiverInjector;
import co.rendavo.android.AppContextProvider;
import co.rendavo.android.OracleFirebaseMessagingService_MembersInjector;
import co.rendavo.android.module.discover.category.CategoryActivity_MembersInjector;
import co.rendavo.android.module.discover.category.CategoryAdapter;
import co.rendavo.android.module.discover.category.CategoryListAdapter;
//<pending>
import co.rendavo.android.module.prayertime.receiver.PrayerTimesReceiverInjector;
import co.rendavo.android.module.prayertime.receiver.TimeBroadcastReceiverInjector;
import co.rendavo.android.module.prayertime.service.TimeBroadCastServiceInjector;
//</pending>
import co.rendavo.android.module.prayertime.ui.activity.HelpWebviewActivityInjector;
import co.rendavo.android.module.profile.ui.development.personal.PersonalFragmentMembersInjector;
//<pending>
import co.rendavo.android.module.quran.activity.VerseActivityInjector;
//</pending>
import co.rendavo.android.module.quran.notification.QuranNotificationManager;
import co.rendavo.android.module.quran.notification.QuranNotificationReceiverInjector;
//<pending>
import co.rendavo.android.player.MusicServiceInjector;
//</pending>
import co.rendavo.android.player.NewMusicServiceInjector;
import co.lanrozo.module.LauncherActivityMembersInjector;
//<pending>
import co.lanrozo.module.quran.detail.data.QuranPageDataSource;
import co.lanrozo.module.quran.detail.data.QuranPageDataSourceFactory;
//</pending>
import co.lanrozo.module.quran.detail.ui.QuranPageFragment;
//<pending>
import co.lanrozo.module.quran.detail.ui.QuranPageFragmentInjector;
import co.lanrozo.module.quran.detail.ui.QuranPagePresenter;
import co.lanrozo.module.quran.detail.ui.helpers.QuranPageLoader;
//</pending>
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo;
import com.google.common.collect.ImmutableSet;
//<pending>
import core.CoreModule;
//</pending>
import discover.DiscoverActivityInjector;
import java.util.Set;
//<pending>
import pagedata.PageDataLoader;
import pagedata.PageDataLoaderFactory;
//</pending>
import personal.presenter.PersonalPresenter;
import personal.presenter.PersonalPresenterFactory;
import personal.presenter.PersonalPresenterInjector;
import prefs.PrayerPrefs;
//<pending>
import quran.PageFeature;
//</pending>
import quran.display.PageStore;
import quran.display.QuranFileUtils;
//<pending>
import quranpage.QuranPageRepository;
import quranpage.QuranPageRepositoryFactory;
import word.WordHelper;
//</pending>
import dagger.internal.MapProviderFactory;

/**
 * Every field below is declared without an initializer, so each holds null until this component
 * assigns it. Reading any provider before that point gives a NullPointerException, not a lazily
 * built value.
 */
public final class AppComponentImpl implements ActivityComponent{

  /**
   * Each Builder provider hands out a builder for one screen-, dialog- or service-level
   * subcomponent. A builder should serve a single injection, since its subcomponent is meant to be
   * configured for one target.
   */
//<pending>
  private Provider<ImageHomeFragmentInjector.Builder> imageHomeFragmentInjectorProvider;
//</pending>

  private Provider<QuranContainerFragmentSubcomponent.QuranContainerFragmentSubcomponentBuilder> quranContainerFragmentProvider;

  private Provider<BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder> blessingCardContainerFragmentProvider;

  /**
   * The field name does not follow its type here. Go by the declared Builder type when wiring or
   * reading it.
   */
  private Provider<QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder> injectorFactoryProvider;

  /**
   * Provider fields are not final. Each must be assigned once, before any subcomponent injects; a
   * null field only fails at the first get() that uses it.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The fields ending in "Injector" and those ending in "Provider" have the same role. Both hold a
   * Provider of a subcomponent Builder and are used the same way as map values. The suffix carries
   * no difference in behaviour.
   */
  private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentInjector;

  private Provider<SearchMainActivitySubcomponent.Builder> searchMainActivityProvider;

    /**
     * Builder providers are stored as fields so each injection request can get a builder without
     * rebuilding the graph. A field is null until initProviders runs, so reading one before that
     * fails.
     */
    private Provider<PlayRecordActivitySubcomponent.Builder> playRecordActivityProvider;

  private Provider<VideoDownloadDialogSubcomponent.VideoDownloadDialogSubcomponentBuilder> videoDownloadDialogProvider;

  private Provider<QuranDetailInjector.Builder> quranDetailInjectorProvider;

//<pending>
  private Provider<ChatManager> chatManagerProvider;
//</pending>

  /**
   * This field is declared as a Provider<TopicDao>. Any code that reads it gets TopicDao
   * instances.
   */
  private Provider<TopicDao> topicDaoSource;

  private Provider<CommentViewModel> commentViewModel;

  private Provider<PrayerFeedbackExRepo> prayerFeedbackExRepo;

    /**
     * These providers are shared by every subcomponent below. Anything a screen gets from them is
     * common app-wide state, not per-screen state.
     */
    private Provider<QaRepo> qaRepoProvider;

  private Provider<PhoneBindFragmentSubcomponent.Builder> phoneBindFragmentInjector;

  private Provider<SearchMainFragmentSubcomponent.Builder> searchMainFragmentProvider;

  private Provider<PlayRecitationActivityInjector.Builder> playRecitationActivityProvider;

  private Provider<LiveUserListDialogSubcomponent.LiveUserListDialogSubcomponentBuilder> liveUserListDialogProvider;

  private Provider<TafsirOneFragmentInjector.Builder> tafsirOneFragmentProvider;

//<pending>
  private Provider<ChatRepository> chatRepositoryProvider;
//</pending>

  /**
   * This field is declared as a Provider<CategoryDao>, so it yields CategoryDao instances under
   * this name.
   */
  private Provider<CategoryDao> discoverRemoteSource;

    /**
     * Each provider field is read only through get() inside injectActivity or injectFragment.
     * Whether repeated calls return the same instance depends on how the provider was built, not
     * on this class.
     */
    private Provider<SearchRepository> searchPresenterProvider;

  private Provider<ExPrayerSettingViewModel> exPrayerSettingViewModel;

    /**
     * Providers are fields rather than constructor-built values so that each injection calls get()
     * again. Whether that returns a shared or a fresh object is decided by the provider itself,
     * not by the code in this file.
     */
    private Provider<NewQuranRepo> newQuranRepoProvider;

  private Provider<SmsVerifyFragmentSubcomponent.Builder> smsVerifyFragmentInjector;

//<pending>
  private Provider<ChannelActivitySubcomponent.Builder> channelActivityProvider;
//</pending>

  /**
   * This field is typed for NotificationSettingActivitySubcomponent builders. The Builder type,
   * not the field name, decides which subcomponent it builds.
   */
  private Provider<QuranSettingActivitySubcomponent.QuranSettingActivitySubcomponentBuilder> quranSettingActivityProvider;

  private Provider<BottomMenuFavoriteDialogSubcomponent.BottomMenuFavoriteDialogSubcomponentBuilder>
      bottomMenuFavoriteDialogProvider;

  private Provider<TafsirTwoFragmentInjector.Builder> tafsirTwoFragmentProvider;

  /**
   * This field and secondCallProvider share the same type. Only the field they are stored in tells
   * them apart, so swapping the two assignments would still compile and would hand dependents the
   * wrong instance.
   */
  private Provider<Interceptor> callProvider;

  /**
   * This field is declared as a Provider<BookmarkDao>, so it yields BookmarkDao instances under
   * this name.
   */
  private Provider<BookmarkDao> discoverCacheSource;

  private Provider<UserViewModel> userViewModel;

  private Provider<AppRepository> appPrefsRepo;

  private Provider<TafsirDownloadDao> tafsirDownloadDao;

  /**
   * This provider is registered under LoginViewModel.class, not under a class named after the
   * field. Renaming either side will not break the link, because the map entry pairs them
   * explicitly.
   */
  private Provider<LoginViewModelSubcomponent.Builder> accountLoginPageProvider;

  private Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder> locationActivityProvider;

  private Provider<DuasActivitySubcomponent.Builder> duasActivityProvider;

  private Provider<QiblaFragmentInjector.Builder> qiblaFragmentProvider;

  private Provider<TafsirThreeFragmentInjector.Builder> tafsirThreeFragmentProvider;

  private Provider<Interceptor> secondCallProvider;

  private Provider<DiscoverRepo> discoverRepoProvider;

  private Provider<HashTagViewModel> hashTagViewModel;

  private Provider<NewMainViewModel> newMainViewModel;

//<pending>
  private Provider<AdDataSource> adDataProvider;
//</pending>

  private Provider<PasswordLoginFragmentSubcomponent.Builder> passwordLoginFragmentInjector;

//<pending>
  private Provider<PrayerSettingInjector.Builder> prayerSettingProvider;
//</pending>

  private Provider<ExPrayerGuideActivitySubcomponent.Builder> exPrayerGuideActivityProvider;

  private Provider<AdDownloadDialogInjector.Builder> adDownloadDialogProvider;

  private Provider<QuranAudioRepeatFragmentInjector.Builder> quranAudioRepeatFragmentProvider;

  /**
   * This field and secondDispatcherProvider share one type. As with the paired call providers,
   * nothing but the field name keeps their uses apart.
   */
  private Provider<OkHttpClient> dispatcherProvider;

  private Provider<ForYouViewModel> forYouViewModel;

//<pending>
  private Provider<ForumRepo> forumRepo;
//</pending>

  /**
   * This field is declared as a Provider<QuranStatisticRepository>. It is separate from
   * homeRepoProvider, which supplies HomeRepo.
   */
  private Provider<QuranStatisticRepository> homeRepo;

  private Provider<AdTafsirRepo> adTafsirRepoProvider;

  private Provider<SetPasswordFragmentSubcomponent.Builder> setPasswordFragmentInjector;

//<pending>
  private Provider<BlessingCardEditActivitySubcomponent.Builder>
      blessingCardEditActivityProvider;
//</pending>

  private Provider<RewardAdDialogInjector.Builder> rewardAdDialogProvider;

//<pending>
  private Provider<CommunityInjector.Builder> communityInjectorProvider;

  private Provider<CommunityPostInjector.Builder> communityPostInjectorProvider;
//</pending>

  /**
   * There are four Provider<String> fields: this one and secondStringProvider, thirdStringProvider
   * and fourthStringProvider. The type system cannot catch a mix-up between them, so each must be
   * assigned and read under exactly the name its dependents expect.
   */
  private Provider<String> stringProvider;

  private Provider<FollowActionViewModel> followActionViewModel;

//<pending>
  private Provider<FeedItemPresenter> feedItemPresenter;
//</pending>

    /**
     * Provider fields are assigned after construction rather than in declarations, so a get() on
     * one that has not been set yet throws a NullPointerException instead of yielding a value.
     */
    private Provider<CommunityRepo> communityRepoProvider;

//<pending>
  private Provider<ChatApi> chatApi;

  private Provider<AccountProfileSettingsSubcomponent.Builder> accountProfileSettingsProvider;
//</pending>

  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivityProvider;

//<pending>
  private Provider<VideoPlayerActivitySubcomponent.Builder> videoPlayerActivityProvider;

  private Provider<PodcastHomeFragmentSubcomponent.Builder> podcastHomeFragmentProvider;
//</pending>
    private Provider<Retrofit> retrofitProvider;

  private Provider<LocationViewModel> locationViewModel;

  private Provider<MomentDetailViewModel> momentDetailViewModel;

  private Provider<co.lanrozo.module.homepage.repo.HomeBannerRepository> homePageRepo;

//<pending>
  private Provider<PlaylistRepository> playlistRepositoryProvider;
//</pending>

  private Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentInjector;

//<pending>
  private Provider<QuranHomeFragmentSubcomponent.Builder> quranHomeFragmentProvider;

  private Provider<QuranReaderFragmentSubcomponent.Builder> quranReaderFragmentProvider;

  private Provider<TafsirActivitySubcomponent.Builder> tafsirActivityProvider;

  private Provider<PodcastDetailActivitySubcomponent.Builder> podcastDetailActivityProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;
//</pending>

  private Provider<co.lanrozo.module.homepage.repo.ForYouRepository> forYouRepoProvider;
  private Provider<co.lanrozo.module.homepage.repo.ForYouDataSource> forYouDataSourceProvider;

  private Provider<MessageCenterHomeViewModel> messageCenterHomeViewModel;

  private Provider<NewHomePageViewModel> newHomePageViewModel;

//<pending>
  private Provider<EpisodeRepository> episodeRepositoryProvider;
//</pending>

  private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentInjector;

//<pending>
  private Provider<PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder> prayerTimeFragmentProvider;

  private Provider<QuranBookmarkFragmentSubcomponent.Builder> quranBookmarkFragmentProvider;
//</pending>
    private Provider<QuranSearchActivitySubcomponent.Builder> quranSearchActivityProvider;

//<pending>
  private Provider<PodcastPlayerFragmentSubcomponent.Builder> podcastPlayerFragmentProvider;

  private Provider<AudioCacheManager> audioCacheManagerProvider;

  private Provider<LocationRepo> locationRepoProvider;
//</pending>

  private Provider<MessageCenterDataSource> messageCenterDataSource;

  private Provider<QuranStatisticViewModel> quranStatisticViewModel;

//<pending>
  private Provider<MediaSessionManager> mediaSessionManagerProvider;

  private Provider<ProfileEditActivitySubcomponent.Builder> profileEditActivityProvider;

  private Provider<PodcastPlayerActivitySubcomponent.Builder> podcastPlayerActivityProvider;
//</pending>

  private Provider<QuranTranslationFragmentSubcomponent.Builder> quranTranslationFragmentProvider;

//<pending>
  private Provider<VideoListFragmentSubcomponent.Builder> videoListFragmentProvider;

  private Provider<AdSplashSubcomponent.Builder> adSplashProvider;

  private Provider<AudioDownloader> audioDownloaderProvider;
//</pending>

  private Provider<FollowViewModel> followViewModel;

  private Provider<co.lanrozo.module.messagecenter.repo.MessageCenterRepository> messageCenterRepoProvider;

//<pending>
  private Provider<FollowRepo> followRepo;
//</pending>

  private Provider<OkHttpClient> secondDispatcherProvider;

//<pending>
  private Provider<AccountSettingsActivitySubcomponent.Builder> accountSettingsActivityProvider;
//</pending>

  private Provider<RenreVanActivityInjector.Builder> renreVanActivityProvider;

//<pending>
  private Provider<PrayerCalendarActivitySubcomponent.Builder> prayerCalendarActivityProvider;

  private Provider<TasbihFragmentSubcomponent.Builder> tasbihFragmentProvider;

  private Provider<AdNativeSubcomponent.Builder> adNativeProvider;
//</pending>

  private Provider<RemoteData> remoteDataProvider;

  private Provider<VideoDataSource> videoDataSourceProvider;

  private Provider<MessageCenterCommonViewModel> messageCenterCommonViewModel;

  private Provider<UclassPostViewModel> uclassPostViewModel;

  private Provider<String> secondStringProvider;

  private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivityProvider;

  private Provider<DuasCategoryFragmentSubcomponent.Builder> duasCategoryFragmentProvider;

//<pending>
  private Provider<RewardAdActivitySubcomponent.Builder> rewardAdActivityProvider;

  private Provider<TafsirDownloadActivitySubcomponent.Builder> tafsirDownloadActivityProvider;

  private Provider<AdRewardSubcomponent.Builder> adRewardProvider;
//</pending>

  private Provider<AppDatabase> appDatabaseProvider;

//<pending>
  private Provider<VideoRepo> videoRepoProvider;
//</pending>

  private Provider<DuasDataSource> duasDataSource;

  private Provider<UclassPostDetailViewModel> uclassPostDetailViewModel;

//<pending>
  private Provider<MediaNotificationManager> mediaNotificationManagerProvider;

  private Provider<RegisterFragmentSubcomponent.Builder> registerFragmentProvider;

  private Provider<QuranSettingFragmentSubcomponent.Builder> quranSettingFragmentProvider;

  private Provider<PrayerStatisticActivitySubcomponent.Builder> prayerStatisticActivityProvider;

  private Provider<LiveRoomActivitySubcomponent.Builder> liveRoomActivityProvider;
//</pending>

  /**
   * The Application provider gives access to the process-wide context. Anything derived from it
   * can outlive any single screen.
   */
  private Provider<Application> applicationProvider;

  private Provider<PodcastRepositoryImpl> podcastRepositoryProvider;

  private Provider<VideoViewModel> videoViewModel;

  private Provider<DuasRepository> duasRepository;

  private Provider<UclassMeRepo> uclassMeRepoProvider;

  private Provider<String> thirdStringProvider;

//<pending>
  private Provider<PhoneLoginFragmentSubcomponent.Builder> phoneLoginFragmentProvider;

  private Provider<DuasListFragmentSubcomponent.Builder> duasListFragmentProvider;

  private Provider<QuranJuzFragmentSubcomponent.Builder> quranJuzFragmentProvider;
//</pending>

  private Provider<QiblaActivitySubcomponent.QiblaActivitySubcomponentBuilder> qiblaActivityProvider;

//<pending>
  private Provider<EventTracker> eventTrackerProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;
//</pending>

  private Provider<QADataSource> qaDataSourceProvider;

  private Provider<DuasViewModel> duasViewModel;

  private Provider<UclassMeViewModel> uclassMeViewModel;

  private Provider<QueueManager> queueManagerProvider;

  private Provider<CountryCodeActivitySubcomponent.Builder> countryCodeActivityProvider;

  private Provider<DhikrActivityInjector.Builder> dhikrActivityProvider;

//<pending>
  private Provider<DuasFavoriteFragmentSubcomponent.Builder> duasFavoriteFragmentProvider;

  private Provider<LiveHomeFragmentSubcomponent.Builder> liveHomeFragmentProvider;

  private Provider<NetworkChecker> networkCheckerProvider;
//</pending>

  /**
   * Renderers are kept in two forms. This map is keyed by String, while pageRendererProvider
   * supplies a single PageRenderer. A lookup with a key that has no entry gets null from Map.get.
   */
//<pending>
  private Provider<Map<String, PageRenderer>> pageRendererMapProvider;

  private Provider<QuestionRepo> questionRepoProvider;
//</pending>

  private Provider<DuasAllViewModel> duasAllViewModel;

  private Provider<SubscriptionDao> subscriptionDaoProvider;

  /**
   * This is the fourth provider of the same String type. Its name is the only thing that separates
   * it from the other three.
   */
  private Provider<String> fourthStringProvider;

//<pending>
  private Provider<BindAccountActivitySubcomponent.Builder> bindAccountActivityProvider;

  private Provider<QuranSurahFragmentSubcomponent.Builder> quranSurahFragmentProvider;

  private Provider<MessageCenterActivitySubcomponent.Builder> messageCenterActivityProvider;
//</pending>

  private Provider<LiveStreamActivitySubcomponent.LiveStreamActivitySubcomponentBuilder> liveStreamActivityProvider;

//<pending>
  private Provider<ImageLoader> imageLoaderProvider;
//</pending>

  private Provider<PageChecker> pageCheckerProvider;

  private Provider<QAViewModel> qaViewModelProvider;

  private Provider<TopicDuasViewModel> topicDuasViewModel;

//<pending>
  private Provider<BillingClientWrapper> billingClientProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<AvatarCropActivitySubcomponent.Builder> avatarCropActivityProvider;

  private Provider<MessageListFragmentSubcomponent.Builder> messageListFragmentProvider;
//</pending>

  private Provider<DuasDetailActivityInjector.Builder> duasDetailActivityProvider;

  private Provider<VideoDetailActivityInjector.Factory> videoDetailActivityProvider;

//<pending>
  private Provider<LocationService> locationServiceProvider;

  private Provider<PageRenderer> pageRendererProvider;
//</pending>

  private Provider<HomePageViewModel> homePageViewModelProvider;

  private Provider<DuasDetailViewModel> duasDetailViewModel;

  private Provider<SubscriptionRepo> subscriptionRepoProvider;

//<pending>
  private Provider<ShareManager> shareManagerProvider;

  private Provider<PostDetailActivitySubcomponent.Builder> postDetailActivityProvider;

  private Provider<MomentDetailActivitySubcomponent.Builder> momentDetailActivityProvider;

  private Provider<DuasTopicActivitySubcomponent.Builder> duasTopicActivityProvider;

  private Provider<QiblaCompassFragmentSubcomponent.Builder> qiblaCompassFragmentProvider;

  private Provider<PrayerTimeCalculator> prayerTimeCalculatorProvider;
//</pending>
    /**
     * These fields are not final and are only read in this class, never written. They must be
     * assigned before the first inject call: each injectActivity dereferences them with get(), so
     * a field still null at that point throws a NullPointerException partway through injection.
     */
    private Provider<QuranDetailRepo> quranDetailRepoProvider;

  private Provider<PostRepo> postRepoProvider;

  private Provider<FavotitesDuasViewModel> favoriteDuasViewModel;

  private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

//<pending>
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<SearchResultFragmentSubcomponent.Builder> searchResultFragmentProvider;
//</pending>

  private Provider<ExPrayerActivityInjector.Builder> exPrayerActivityProvider;

//<pending>
  private Provider<PrayerNotificationServiceSubcomponent.Builder> prayerNotificationServiceProvider;

  private Provider<QuranPlayerServiceSubcomponent.Builder> quranPlayerServiceProvider;

  private Provider<HijriCalendarRepository> hijriCalendarRepositoryProvider;

  private Provider<PageImageLoader> pageImageLoaderProvider;
//</pending>

  private Provider<CommentRepo> commentRepoProvider;

  private Provider<DuaOprationViewModel> duaOperationViewModel;

  private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

//<pending>
  private Provider<ReportActivitySubcomponent.Builder> reportActivityProvider;
//</pending>

  private Provider<ExPrayerSettingActivityInjector.Builder> exPrayerSettingActivityProvider;

//<pending>
  private Provider<PrayerHomeFragmentSubcomponent.Builder> prayerHomeFragmentProvider;

  private Provider<QuranAudioFragmentSubcomponent.Builder> quranAudioFragmentProvider;

  private Provider<PrayerTimeRepository> prayerTimeRepositoryProvider;
//</pending>

  private Provider<Display> displayProvider;

  private Provider<PostReportViewModel> postReportViewModelProvider;

  private Provider<WorshipViewModel> worshipViewModel;

  private Provider<DhikrViewModel> dhikrViewModel;

//<pending>
  private Provider<ChannelListFragmentSubcomponent.Builder> channelListFragmentProvider;
//</pending>

  private Provider<ExPrayerRingSettingActivityInjector.Builder> exPrayerRingSettingActivityProvider;

//<pending>
  private Provider<QuranPageFragmentSubcomponent.Builder> quranPageFragmentProvider;

  private Provider<LiveGiftDialogSubcomponent.Builder> liveGiftDialogProvider;
//</pending>

  /**
   * Application-wide providers. Every nested subcomponent reads them through the outer instance,
   * so all injected screens share whatever these yield.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<DisplaySize> displaySizeProvider;

  private Provider<CommonHomePageRepo> commonHomePageRepo;

  private Provider<co.lanrozo.module.exprayer.repo.PrayerTimeExRepo> exPrayerRepoProvider;
  private Provider<ExPrayerCalendarViewModel> exPrayerCalendarViewModel;

  /**
   * This map is keyed by ViewModel class, and each value is a Provider rather than a ViewModel. A
   * lookup therefore yields a way to create the model, not a stored one. A class with no entry
   * gets null from Map.get, so every ViewModel that the factory is asked for needs an entry in
   * this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

//<pending>
  private Provider<BlockListActivitySubcomponent.Builder> blockListActivityProvider;

  private Provider<DuasSearchActivitySubcomponent.Builder> duasSearchActivityProvider;

  private Provider<PrayerWidgetServiceSubcomponent.Builder> talneLixServiceProvider;

  private Provider<LiveCommentDialogSubcomponent.Builder> liveCommentDialogProvider;

  private Provider<NoteDao> noteDaoProvider;

  private Provider<PageCache> pageCacheProvider;
//</pending>

  private Provider<CommonTabTypeViewModel> commonTabTypeViewModelProvider;

  private Provider<ExPrayerViewModel> exPrayerViewModel;

  /**
   * The factory provider sits next to the ViewModel map. Any ViewModel class added to the app
   * needs both a provider field and an entry in viewModelMapProvider before the factory can supply
   * it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

//<pending>
  private Provider<AccountSecurityActivitySubcomponent.Builder> accountSecurityActivityProvider;

  private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider;

  private Provider<HashTagActivitySubcomponent.Builder> hashTagActivityProvider;

  private Provider<LiveShareDialogSubcomponent.Builder> liveShareDialogProvider;
//</pending>

  private Provider<CardRepo> cardRepoProvider;

//<pending>
  private Provider<PageDownloader> pageDownloaderProvider;

  private Provider<ImageHomeRepo> imageHomeRepoProvider;
//</pending>

  private Provider<LiveHomeRepo> liveHomeRepo;

  private Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider;

//<pending>
  private Provider<PublishActivitySubcomponent.Builder> publishActivityProvider;

  private Provider<DuasPlayerFragmentSubcomponent.Builder> duasPlayerFragmentProvider;

  private Provider<ForYouFragmentSubcomponent.Builder> forYouFragmentProvider;

  private Provider<BlessingCardShareDialogSubcomponent.Builder> blessingCardShareDialogProvider;
//</pending>

  private Provider<HomeRepo> homeRepoProvider;

//<pending>
  private Provider<PageStorage> pageStorageProvider;

  private Provider<CommonTabRepo> commonTabRepoProvider;
//</pending>

  private Provider<LiveHomeViewModel> liveHomeViewModel;

  /**
   * PlayListManager and NewPlayListManager are different types, held under playListManagerProvider
   * and playListManagerProvider2. Keep each name tied to its own type.
   */
  private Provider<PlayListManager> playListManagerProvider;

  private Provider<ChooseChannelActivitySubcomponent.Builder> chooseChannelActivityProvider;

//<pending>
  private Provider<PrayerLocationActivitySubcomponent.Builder> prayerLocationActivityProvider;

  private Provider<FollowFragmentSubcomponent.Builder> followFragmentProvider;

  private Provider<QuranDownloadServiceSubcomponent.Builder> quranDownloadServiceProvider;

  private Provider<HistoryDao> historyDaoProvider;
//</pending>

  /**
   * This field holds a provider of PartialPageCheckingWorker.Factory, not of the worker itself.
   * Workers are created through that factory.
   */
//<pending>
  private Provider<PartialPageCheckingWorker.Factory> partialPageCheckingWorkerFactoryProvider;
//</pending>

  private Provider<ImageHomeViewModel> imageHomeViewModelProvider;

  private Provider<LiveStreamRepo> liveStreamRepo;

  private Provider<LiveProfileViewModel> liveProfileViewModel;

  private Provider<co.lanrozo.module.profile.repo.ProfileLiveListRepo> profileRepo;

  private Provider<ProfileLiveListViewModel> profileLiveListViewModel;

  private Provider<co.lanrozo.module.live.close.data.repo.LiveCloseDetailRepo> liveCloseDetailRepo;

  private Provider<LiveCloseDetailViewModel> liveCloseDetailViewModel;

  private Provider<co.lanrozo.module.live.close.data.repo.LiveCloseListRepo> liveCloseListRepo;

  private Provider<LiveCloseListViewModel> liveCloseListViewModel;

  private Provider<NewPlayListManager> playListManagerProvider2;

//<pending>
  private Provider<ChatSubcomponent.Builder> chatProvider;

  private Provider<NewMainActivitySubcomponent.Builder> newMainActivityProvider;

  private Provider<LiveEndActivitySubcomponent.Builder> liveEndActivityProvider;

  private Provider<BlessingCardListFragmentInjector.Builder> blessingCardListFragmentProvider;
//</pending>
    private Provider<AddFriendHelper> likeRepoProvider;

  /**
   * This Provider<File> is the only File dependency declared in this component. Everything that
   * asks for a File here gets whatever this provider returns.
   */
  private Provider<File> cacheDir;

  private Provider<BlessingCardApiSource> blessingCardApiSource;

  private Provider<LiveStreamIMRepo> liveStreamIMRepo;

  private Provider<HomeRouterAdapter> homeRouterAdapterProvider;

//<pending>
  private Provider<SearchHistoryFragmentSubcomponent.Builder> searchHistoryFragmentProvider;

  private Provider<NewHomeFragmentSubcomponent.Builder> newHomeFragmentProvider;

  private Provider<QAFragmentSubcomponent.Builder> qaFragmentProvider;
//</pending>

  private Provider<UclassPostActivityInjector.Builder> uclassPostActivityProvider;

  private Provider<ContentActivityInjector.Builder> contentActivityProvider;

  private Provider<UserListDialogFragmentSubcomponent.UserListDialogFragmentSubcomponentBuilder> userListDialogFragmentProvider;

  private Provider<LiveCommentInputDialogSubcomponent.LiveCommentInputDialogSubcomponentBuilder> liveCommentInputDialogProvider;

  private Provider<LiveProfileInfoDialogSubcomponent.LiveProfileInfoDialogSubcomponentBuilder> liveProfileInfoDialogProvider;

  private Provider<UserEntityDao> userDaoProvider;

  /**
   * This field is typed with a fully qualified okhttp3 name rather than an import, so it stays
   * distinct from the imported okhttp3 types used by the other provider fields.
   */
  private Provider<okhttp3.Cache> okHttpClient;

  private Provider<BlessingCardRepository> blessingCardRepoProvider;

  private Provider<LiveStreamViewModel> liveStreamViewModel;

  /**
   * This field is declared as a Provider<DefaultRouterAdapter>, so it yields router adapters, not
   * an image cache. homeRouterAdapterProvider supplies the separate HomeRouterAdapter type.
   */
  private Provider<DefaultRouterAdapter> imageCache;

  private Provider<CommentDetailActivitySubcomponent.Builder> commentDetailActivityProvider;

  /**
   * Each Provider field is assigned exactly once, in initializeProviders, and is not reassigned
   * afterwards.
   */
  private Provider<PhoneBindActivitySubcomponent.Builder> phoneBindActivitySubcomponentBuilderProvider;

  private Provider<SearchMainActivitySubcomponent.Builder> searchMainActivitySubcomponentBuilderProvider;

  private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentSubcomponentBuilderProvider;

  private Provider<SearchMainFragmentSubcomponent.Builder> searchMainFragmentSubcomponentBuilderProvider;

  private Provider<PhoneBindFragmentSubcomponent.Builder> phoneBindFragmentSubcomponentBuilderProvider;

  private Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder> qaHomeActivitySubcomponentBuilderProvider;

  private Provider<SmsVerifyFragmentSubcomponent.Builder> smsVerifyFragmentSubcomponentBuilderProvider;

  private Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder> locationActivitySubcomponentBuilderProvider;

  private Provider<LoginViewModelSubcomponent.Builder> loginViewModelSubcomponentBuilderProvider;

  private Provider<QuranShareEditActivityInjector.Factory> quranShareEditActivitySubcomponentBuilderProvider;

  private Provider<PasswordLoginFragmentSubcomponent.Builder> passwordLoginFragmentSubcomponentBuilderProvider;

  private Provider<BlessingCardEditActivityInjector.Factory> blessingCardEditActivitySubcomponentBuilderProvider;

  private Provider<SetPasswordFragmentSubcomponent.Builder> setPasswordFragmentSubcomponentBuilderProvider;

  private Provider<BlessingCardListActivityInjector.Factory> blessingCardListActivitySubcomponentBuilderProvider;

  private Provider<BaseCardListSubcomponent.Builder> baseCardListSubcomponentBuilderProvider;

//<pending>
  private Provider<CommonPostActivitySubcomponent.Builder> commonPostActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

//<pending>
  private Provider<QaQuestionActivitySubcomponent.Builder> qaQuestionActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentBuilderProvider;

//<pending>
  private Provider<QaAnswerActivitySubcomponent.Builder> qaAnswerActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<CountryCodeActivitySubcomponent.Builder> countryCodeActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<NotifyActivitySubcomponent.Builder> notifyActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<ChooseChannelActivitySubcomponent.Builder> chooseChannelActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<RequestActivitySubcomponent.Builder> requestActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<MyLikesActivitySubcomponent.Builder> myLikesActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<QAContainerActivitySubcomponent.Builder> qaContainerActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<MyAccountActivitySubcomponent.Builder> myAccountActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<MomentDetailActivitySubcomponent.Builder> momentDetailActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<PasswordManagerActivitySubcomponent.Builder> passwordManagerActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<MomentDetailStreamActivitySubcomponent.Builder> momentDetailStreamActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<DiscoverPeopleActivitySubcomponent.Builder> discoverPeopleActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<UserProfileActivitySubcomponent.Builder> userProfileActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<FriendRequestsActivitySubcomponent.FriendRequestsActivitySubcomponentBuilder> friendRequestsActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<VideoDetailActivitySubcomponent.Builder> videoDetailActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<ContactInviteActivitySubcomponent.Builder> contactInviteActivitySubcomponentBuilderProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentBuilderProvider;

  private Provider<ProfileSettingActivitySubcomponent.ProfileSettingActivitySubcomponentBuilder> profileSettingActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<ImageUpLoadActivitySubcomponent.Builder> imageUpLoadActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<SimpleWebviewActivitySubcomponent.Builder> simpleWebviewActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<ImagePreviewActivitySubcomponent.Builder> imagePreviewActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<QuestionEditorWebActivitySubcomponent.QuestionEditorWebActivitySubcomponentBuilder> questionEditorWebActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<HashTagDetailActivitySubcomponent.Builder> hashTagDetailActivitySubcomponentBuilderProvider;
//</pending>

  private Provider<ImageUploadWebActivitySubcomponent.ImageUploadWebActivitySubcomponentBuilder> imageUploadWebActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<DuasDetailSubcomponent.Builder> duasDetailSubcomponentBuilderProvider;
//</pending>

  private Provider<AnswerEditorWebActivitySubcomponent.AnswerEditorWebActivitySubcomponentBuilder> answerEditorWebActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<TopicDuasSubcomponent.Builder> topicDuasSubcomponentBuilderProvider;
//</pending>

  private Provider<CommunitiesActivitySubcomponent.Builder> communitiesActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<FavoritesDuasSubcomponent.Builder> favoritesDuasSubcomponentBuilderProvider;
//</pending>

  private Provider<PostDetailsSubcomponent.Builder> postDetailsSubcomponentBuilderProvider;

//<pending>
  private Provider<MomentLikeListSubcomponent.Builder> momentLikeListSubcomponentBuilderProvider;
//</pending>

  private Provider<PostDetailWebSubcomponent.Builder> postDetailWebSubcomponentBuilderProvider;

//<pending>
  private Provider<MessageCenterHomeSubcomponent.Builder> messageCenterHomeSubcomponentBuilderProvider;
//</pending>

  private Provider<PrayerSettingsSubcomponent.Builder> prayerSettingsSubcomponentBuilderProvider;

//<pending>
  private Provider<MessageCenterCommonSubcomponent.Builder> messageCenterCommonSubcomponentBuilderProvider;
//</pending>

  private Provider<SettingSubcomponent.Builder> settingSubcomponentBuilderProvider;

//<pending>
  private Provider<MessageCenterQASubcomponent.Builder> messageCenterQASubcomponentBuilderProvider;
//</pending>

  private Provider<CommentDetailSubcomponent.Builder> commentDetailSubcomponentBuilderProvider;

  private Provider<SearchPostSubcomponent.Builder> searchPostSubcomponentBuilderProvider;

  private Provider<ChatTestSubcomponent.Builder> chatTestSubcomponentBuilderProvider;

  private Provider<QiblaSubcomponent.Builder> qiblaSubcomponentBuilderProvider;

  /**
   * This provider yields a view model instance, not a subcomponent Builder like the fields around
   * it.
   */
  private Provider<co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel> quranShareViewModelProvider;

//<pending>
  private Provider<ExPrayerSubcomponent.Builder> exPrayerSubcomponentBuilderProvider;
//</pending>

  private Provider<VideoUploadSubcomponent.Builder> videoUploadSubcomponentBuilderProvider;

//<pending>
  private Provider<FeatureSubcomponent.Builder> featureSubcomponentBuilderProvider;
//</pending>

  /**
   * Builder providers for subcomponents declared elsewhere. They are kept here so the outer
   * component can hand them to the Android injector.
   */
//<pending>
  private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverSubcomponentBuilderProvider;
//</pending>

  private Provider<TutorialPrayerFragmentSubcomponent.Builder> tutorialPrayerFragmentSubcomponentBuilderProvider;

//<pending>
  private Provider<PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder> prayerTimesReceiverSubcomponentBuilderProvider;
//</pending>

  private Provider<TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

  private Provider<BootReceiverSubcomponent.BootReceiverSubcomponentBuilder> bootReceiverSubcomponentBuilderProvider;

//<pending>
  private Provider<AdhanNotificationSubcomponent.Builder> adhanNotificationSubcomponentBuilderProvider;
//</pending>

  private Provider<QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder> quranNotificationReceiverSubcomponentBuilderProvider;

  private Provider<TutorialNotificationsFragmentSubcomponent.Builder> tutorialNotificationsFragmentSubcomponentBuilderProvider;

//<pending>
  private Provider<MusicServiceSubcomponent.Builder> musicServiceSubcomponentBuilderProvider;
//</pending>

  private Provider<CreateQActivitySubcomponent.Builder> createQActivitySubcomponentBuilderProvider;

  private Provider<NewMusicServiceSubcomponent.Builder> newMusicServiceSubcomponentBuilderProvider;

  private Provider<CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder> cardLikedUsersListActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<TimeBroadCastServiceSubcomponent.Builder> timeBroadCastServiceSubcomponentBuilderProvider;
//</pending>

  private Provider<AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder> answerPageActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<FirebaseServiceSubcomponent.Builder> firebaseServiceSubcomponentBuilderProvider;
//</pending>

  private Provider<AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder> aboutUsActivitySubcomponentBuilderProvider;

//<pending>
  private Provider<ContentSubcomponent.Builder> contentSubcomponentBuilderProvider;

  private Provider<HelpWebviewSubcomponent.Builder> helpWebviewSubcomponentBuilderProvider;
//</pending>

  private Provider<TestActivitySubcomponent.Builder> testActivitySubcomponentBuilderProvider;

  private Provider<PersonalFragmentSubcomponent.Builder> personalFragmentSubcomponentBuilderProvider;

  private Provider<NotificationSettingActivitySubcomponent.Builder> notificationSettingActivitySubcomponentBuilderProvider;

  private Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> launcherActivitySubcomponentBuilderProvider;

  // Creates the provider for each subcomponent builder; every call to get() returns a new builder.
  private void initializeProviders(AppModule appModuleParam, AppConfig appConfigParam, DataModule dataModuleParam, MediaModule mediaModuleParam, NetworkModule networkModuleParam, AnalyticsCasts qz_analytics_lib_1Param, ReporterBindings qz_error_lib_1Param, AnalyticsBindings qz_lib_android_remote_1Param, AppComponentBase qz_lib_android_utils_1Param, ContextModule contextModuleParam) {

    // Every get() returns a new builder. Builders collect seed values before build(), so handing
    // out one shared instance would let a seed from one injection carry into the next.
//<pending>
    this.exPrayerSubcomponentBuilderProvider = new Provider<ExPrayerSubcomponent.Builder>() {

      @Override
      public ExPrayerSubcomponent.Builder get(){
        return new ExPrayerSubcomponentBuilder();
      }
    }
    ;
//</pending>

    // The returned object is a Factory class, but it has to implement
    // TimeBroadcastReceiverSubcomponent.Builder for this return type to compile. Callers see only
    // the Builder interface.
//<pending>
    this.timeBroadcastReceiverSubcomponentBuilderProvider = new Provider<TimeBroadcastReceiverSubcomponent.Builder>() {

      @Override
      public TimeBroadcastReceiverSubcomponent.Builder get(){
        return new TimeBroadcastReceiverSubcomponentFactory();
      }
    }
    ;
//</pending>

    // None of these get() bodies reads another field of this class, so the order of the
    // assignments below can be changed freely.
//<pending>
    this.prayerTimesReceiverSubcomponentBuilderProvider = new Provider<PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder>() {

      @Override
      public PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder get(){
        return new PrayerTimesReceiverSubcomponentFactory();
      }
    }
    ;
//</pending>

    this.bootReceiverSubcomponentBuilderProvider = new Provider<BootReceiverSubcomponent.BootReceiverSubcomponentBuilder>() {

      @Override
      public BootReceiverSubcomponent.BootReceiverSubcomponentBuilder get(){
        return new BootReceiverSubcomponentFactory();
      }
    }
    ;

    // A broadcast receiver can be injected many times over the life of the process. A fresh
    // builder per call keeps each injection's seed separate.
    this.quranNotificationReceiverSubcomponentBuilderProvider = new Provider<QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder>() {

      @Override
      public QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder get(){
        return new QuranNotificationReceiverSubcomponentFactory();
      }
    }
    ;

    // Both music services receive their own builder types, so swapping one provider for the other
    // would fail to compile.
//<pending>
    this.musicServiceSubcomponentBuilderProvider = new Provider<MusicServiceSubcomponent.Builder>() {

      @Override
      public MusicServiceSubcomponent.Builder get(){
        return new MusicServiceSubcomponentFactory();
      }
    }
    ;
//</pending>

    // NewMusicServiceSubcomponent is kept separate from MusicServiceSubcomponent, and each has its
    // own Factory class.
    this.newMusicServiceSubcomponentBuilderProvider = new Provider<NewMusicServiceSubcomponent.Builder>() {

      @Override
      public NewMusicServiceSubcomponent.Builder get(){
        return new NewMusicServiceSubcomponentFactory();
      }
    }
    ;

//<pending>
    this.timeBroadCastServiceSubcomponentBuilderProvider = new Provider<TimeBroadCastServiceSubcomponent.Builder>() {

      @Override
      public TimeBroadCastServiceSubcomponent.Builder get(){
        return new TimeBroadCastServiceSubcomponentFactory();
      }
    }
    ;

    this.firebaseServiceSubcomponentBuilderProvider = new Provider<FirebaseServiceSubcomponent.Builder>() {

      @Override
      public FirebaseServiceSubcomponent.Builder get(){
        return new FirebaseServiceSubcomponentFactory();
      }
    }
    ;

    this.helpWebviewSubcomponentBuilderProvider = new Provider<HelpWebviewSubcomponent.Builder>() {

      @Override
      public HelpWebviewSubcomponent.Builder get(){
        return new HelpWebviewSubcomponentFactory();
      }
    }
    ;
//</pending>

    this.personalFragmentSubcomponentBuilderProvider = new Provider<PersonalFragmentSubcomponent.Builder>() {

      @Override
      public PersonalFragmentSubcomponent.Builder get(){
        return new PersonalFragmentSubcomponentFactory();
      }
    }
    ;

    this.launcherActivitySubcomponentBuilderProvider = new Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>() {

      @Override
      public LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder get(){
        return new LauncherActivitySubcomponentFactory();
      }
    }
    ;

    // Some providers return "...Factory" types and others "...Builder" types. Either one is fine
    // as long as it implements the declared Builder interface.
//<pending>
    this.discoverActivitySubcomponentBuilderProvider = new Provider<DiscoverActivitySubcomponent.Builder>() {

      @Override
      public DiscoverActivitySubcomponent.Builder get(){
        return new DiscoverActivitySubcomponentFactory();
      }
    }
    ;

    this.categoryActivitySubcomponentBuilderProvider = new Provider<CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder>() {

      @Override
      public CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder get(){
        return new CategoryActivitySubcomponentFactory();
      }
    }
    ;

    this.verseActivitySubcomponentBuilderProvider = new Provider<VerseActivitySubcomponent.Builder>() {

      @Override
      public VerseActivitySubcomponent.Builder get(){
        return new VerseActivitySubcomponentFactory();
      }
    }
    ;
//</pending>

    // From here on the providers create "...SubcomponentBuilder" classes. The contract is the
    // same: one new instance per get().
//<pending>
    this.bookmarkedVerseActivitySubcomponentBuilderProvider = new Provider<BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder>() {

      @Override
      public BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder get(){
        return new BookmarkedVerseActivitySubcomponentBuilder();
      }
    }
    ;

    this.topicActivitySubcomponentBuilderProvider = new Provider<TopicActivitySubcomponent.Builder>() {

      @Override
      public TopicActivitySubcomponent.Builder get(){
        return new TopicActivitySubcomponentBuilder();
      }
    }
    ;

    this.prayerTimeFragmentSubcomponentBuilderProvider = new Provider<PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder>() {

      @Override
      public PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder get(){
        return new PrayerTimeFragmentSubcomponentBuilder();
      }
    }
    ;

    this.feedbackActivitySubcomponentBuilderProvider = new Provider<FeedbackActivitySubcomponent.Builder>() {

      @Override
      public FeedbackActivitySubcomponent.Builder get(){
        return new FeedbackActivitySubcomponentBuilder();
      }
    }
    ;

    this.loginActivitySubcomponentBuilderProvider = new Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {

      @Override
      public LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get(){
        return new LoginActivitySubcomponentBuilder();
      }
    }
    ;
//</pending>

    // The login and phone-binding activities and fragments each get their own provider, so every
    // screen gets its own subcomponent graph.
    this.phoneBindActivitySubcomponentBuilderProvider = new Provider<PhoneBindActivitySubcomponent.Builder>() {

      @Override
      public PhoneBindActivitySubcomponent.Builder get(){
        return new PhoneBindActivitySubcomponentBuilder();
      }
    }
    ;

    this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {

      @Override
      public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get(){
        return new LoginFragmentSubcomponentBuilder();
      }
    }
    ;

    this.phoneBindFragmentSubcomponentBuilderProvider = new Provider<PhoneBindFragmentSubcomponent.Builder>() {

      @Override
      public PhoneBindFragmentSubcomponent.Builder get(){
        return new PhoneBindFragmentSubcomponentBuilder();
      }
    }
    ;

    this.smsVerifyFragmentSubcomponentBuilderProvider = new Provider<SmsVerifyFragmentSubcomponent.Builder>() {

      @Override
      public SmsVerifyFragmentSubcomponent.Builder get(){
        return new SmsVerifyFragmentSubcomponentBuilder();
      }
    }
    ;

    // This builder injects a view model rather than an Android component. Each call still yields
    // an independent instance.
    this.loginViewModelSubcomponentBuilderProvider = new Provider<LoginViewModelSubcomponent.Builder>() {

      @Override
      public LoginViewModelSubcomponent.Builder get(){
        return new LoginViewModelSubcomponentBuilder();
      }
    }
    ;

    this.passwordLoginFragmentSubcomponentBuilderProvider = new Provider<PasswordLoginFragmentSubcomponent.Builder>() {

      @Override
      public PasswordLoginFragmentSubcomponent.Builder get(){
        return new PasswordLoginFragmentSubcomponentBuilder();
      }
    }
    ;

    this.setPasswordFragmentSubcomponentBuilderProvider = new Provider<SetPasswordFragmentSubcomponent.Builder>() {

      @Override
      public SetPasswordFragmentSubcomponent.Builder get(){
        return new SetPasswordFragmentSubcomponentBuilder();
      }
    }
    ;

    this.baseCardListSubcomponentBuilderProvider = new Provider<BaseCardListSubcomponent.Builder>() {

      @Override
      public BaseCardListSubcomponent.Builder get(){
        return new BaseCardListSubcomponentBuilder();
      }
    }
    ;

    this.changePasswordFragmentSubcomponentBuilderProvider = new Provider<ChangePasswordFragmentSubcomponent.Builder>() {

      @Override
      public ChangePasswordFragmentSubcomponent.Builder get(){
        return new ChangePasswordFragmentSubcomponentBuilder();
      }
    }
    ;

    this.resetPasswordFragmentSubcomponentBuilderProvider = new Provider<ResetPasswordFragmentSubcomponent.Builder>() {

      @Override
      public ResetPasswordFragmentSubcomponent.Builder get(){
        return new ResetPasswordFragmentSubcomponentBuilder();
      }
    }
    ;

    this.countryCodeActivitySubcomponentBuilderProvider = new Provider<CountryCodeActivitySubcomponent.Builder>() {

      @Override
      public CountryCodeActivitySubcomponent.Builder get(){
        return new CountryCodeActivitySubcomponentBuilder();
      }
    }
    ;

    // "...InjectorFactory" classes are returned through the Builder interface, like the Factory
    // and Builder classes above.
    this.chooseChannelActivitySubcomponentBuilderProvider = new Provider<ChooseChannelActivitySubcomponent.Builder>() {

      @Override
      public ChooseChannelActivitySubcomponent.Builder get(){
        return new ChooseChannelInjectorFactory();
      }
    }
    ;

    this.myLikesActivitySubcomponentBuilderProvider = new Provider<MyLikesActivitySubcomponent.Builder>() {

      @Override
      public MyLikesActivitySubcomponent.Builder get(){
        return new MyLikesInjectorFactory();
      }
    }
    ;

    this.myAccountActivitySubcomponentBuilderProvider = new Provider<MyAccountActivitySubcomponent.Builder>() {

      @Override
      public MyAccountActivitySubcomponent.Builder get(){
        return new MyAccountInjectorFactory();
      }
    }
    ;

    this.passwordManagerActivitySubcomponentBuilderProvider = new Provider<PasswordManagerActivitySubcomponent.Builder>() {

      @Override
      public PasswordManagerActivitySubcomponent.Builder get(){
        return new PasswordManagerInjectorFactory();
      }
    }
    ;

//<pending>
    this.discoverPeopleActivitySubcomponentBuilderProvider = new Provider<DiscoverPeopleActivitySubcomponent.Builder>() {

      @Override
      public DiscoverPeopleActivitySubcomponent.Builder get(){
        return new DiscoverPeopleInjectorFactory();
      }
    }
    ;

    this.friendRequestsActivitySubcomponentBuilderProvider = new Provider<FriendRequestsActivitySubcomponent.FriendRequestsActivitySubcomponentBuilder>() {

      @Override
      public FriendRequestsActivitySubcomponent.FriendRequestsActivitySubcomponentBuilder get(){
        return new FriendRequestsInjectorFactory();
      }
    }
    ;
//</pending>

    this.contactInviteActivitySubcomponentBuilderProvider = new Provider<ContactInviteActivitySubcomponent.Builder>() {

      @Override
      public ContactInviteActivitySubcomponent.Builder get(){
        return new ContactInviteInjectorFactory();
      }
    }
    ;

    this.profileSettingActivitySubcomponentBuilderProvider = new Provider<ProfileSettingActivitySubcomponent.ProfileSettingActivitySubcomponentBuilder>() {

      @Override
      public ProfileSettingActivitySubcomponent.ProfileSettingActivitySubcomponentBuilder get(){
        return new ProfileSettingInjectorFactory();
      }
    }
    ;

    this.simpleWebviewActivitySubcomponentBuilderProvider = new Provider<SimpleWebviewActivitySubcomponent.Builder>() {

      @Override
      public SimpleWebviewActivitySubcomponent.Builder get(){
        return new SimpleWebviewInjectorFactory();
      }
    }
    ;

    this.questionEditorWebActivitySubcomponentBuilderProvider = new Provider<QuestionEditorWebActivitySubcomponent.QuestionEditorWebActivitySubcomponentBuilder>() {

      @Override
      public QuestionEditorWebActivitySubcomponent.QuestionEditorWebActivitySubcomponentBuilder get(){
        return new QuestionEditorWebInjectorFactory();
      }
    }
    ;

    this.imageUploadWebActivitySubcomponentBuilderProvider = new Provider<ImageUploadWebActivitySubcomponent.ImageUploadWebActivitySubcomponentBuilder>() {

      @Override
      public ImageUploadWebActivitySubcomponent.ImageUploadWebActivitySubcomponentBuilder get(){
        return new ImageUploadWebInjectorFactory();
      }
    }
    ;

    this.answerEditorWebActivitySubcomponentBuilderProvider = new Provider<AnswerEditorWebActivitySubcomponent.AnswerEditorWebActivitySubcomponentBuilder>() {

      @Override
      public AnswerEditorWebActivitySubcomponent.AnswerEditorWebActivitySubcomponentBuilder get(){
        return new AnswerEditorWebInjectorFactory();
      }
    }
    ;

    // The Factory class here is named without the "Subcomponent" or "Injector" part. It still has
    // to implement CommunitiesActivitySubcomponent.Builder.
    this.communitiesActivitySubcomponentBuilderProvider = new Provider<CommunitiesActivitySubcomponent.Builder>() {

      @Override
      public CommunitiesActivitySubcomponent.Builder get(){
        return new CommunitiesActivityFactory();
      }
    }
    ;

//<pending>
    this.postDetailsSubcomponentBuilderProvider = new Provider<PostDetailsSubcomponent.Builder>() {

      @Override
      public PostDetailsSubcomponent.Builder get(){
        return new PostDetailsSubcomponentBuilder();
      }
    }
    ;
//</pending>

    this.postDetailWebSubcomponentBuilderProvider = new Provider<PostDetailWebSubcomponent.Builder>() {

      @Override
      public PostDetailWebSubcomponent.Builder get(){
        return new PostDetailWebSubcomponentBuilder();
      }
    }
    ;

    this.prayerSettingsSubcomponentBuilderProvider = new Provider<PrayerSettingsSubcomponent.Builder>() {

      @Override
      public PrayerSettingsSubcomponent.Builder get(){
        return new PrayerSettingsSubcomponentBuilder();
      }
    }
    ;

    this.settingSubcomponentBuilderProvider = new Provider<SettingSubcomponent.Builder>() {

      @Override
      public SettingSubcomponent.Builder get(){
        return new SettingSubcomponentBuilder();
      }
    }
    ;

    this.commentDetailSubcomponentBuilderProvider = new Provider<CommentDetailSubcomponent.Builder>() {

      @Override
      public CommentDetailSubcomponent.Builder get(){
        return new CommentDetailSubcomponentBuilder();
      }
    }
    ;

    this.searchPostSubcomponentBuilderProvider = new Provider<SearchPostSubcomponent.Builder>() {

      @Override
      public SearchPostSubcomponent.Builder get(){
        return new SearchPostSubcomponentBuilder();
      }
    }
    ;

    // The chat test and test activity builders are wired exactly like the production ones, so each
    // one creates a fresh instance per call.
    this.chatTestSubcomponentBuilderProvider = new Provider<ChatTestSubcomponent.Builder>() {

      @Override
      public ChatTestSubcomponent.Builder get(){
        return new ChatTestSubcomponentBuilder();
      }
    }
    ;

    this.qiblaActivityProvider = new Provider<QiblaActivitySubcomponent.QiblaActivitySubcomponentBuilder>() {

      @Override
      public QiblaActivitySubcomponent.QiblaActivitySubcomponentBuilder get(){
        return new QiblaSubcomponentBuilder();
      }
    }
    ;

    this.videoUploadSubcomponentBuilderProvider = new Provider<VideoUploadSubcomponent.Builder>() {

      @Override
      public VideoUploadSubcomponent.Builder get(){
        return new VideoUploadSubcomponentBuilder();
      }
    }
    ;

    this.tutorialPrayerFragmentSubcomponentBuilderProvider = new Provider<TutorialPrayerFragmentSubcomponent.Builder>() {

      @Override
      public TutorialPrayerFragmentSubcomponent.Builder get(){
        return new TutorialPrayerFragmentSubcomponentBuilder();
      }
    }
    ;

    this.tutorialActivitySubcomponentBuilderProvider = new Provider<TutorialActivitySubcomponent.Builder>() {

      @Override
      public TutorialActivitySubcomponent.Builder get(){
        return new TutorialActivitySubcomponentBuilder();
      }
    }
    ;

//<pending>
    this.adhanNotificationSubcomponentBuilderProvider = new Provider<AdhanNotificationSubcomponent.Builder>() {

      @Override
      public AdhanNotificationSubcomponent.Builder get(){
        return new AdhanNotificationSubcomponentBuilder();
      }
    }
    ;
//</pending>

    this.tutorialNotificationsFragmentSubcomponentBuilderProvider = new Provider<TutorialNotificationsFragmentSubcomponent.Builder>() {

      @Override
      public TutorialNotificationsFragmentSubcomponent.Builder get(){
        return new TutorialNotificationsFragmentSubcomponentBuilder();
      }
    }
    ;

    this.createQActivitySubcomponentBuilderProvider = new Provider<CreateQActivitySubcomponent.Builder>() {

      @Override
      public CreateQActivitySubcomponent.Builder get(){
        return new CreateQActivitySubcomponentBuilder();
      }
    }
    ;

    this.cardLikedUsersListActivitySubcomponentBuilderProvider = new Provider<CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder>() {

      @Override
      public CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder get(){
        return new CardLikedUsersListActivitySubcomponentBuilder();
      }
    }
    ;

    this.answerPageActivitySubcomponentBuilderProvider = new Provider<AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder>() {

      @Override
      public AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder get(){
        return new AnswerPageActivitySubcomponentBuilder();
      }
    }
    ;

    this.aboutUsActivitySubcomponentBuilderProvider = new Provider<AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder>() {

      @Override
      public AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder get(){
        return new AboutUsActivitySubcomponentBuilder();
      }
    }
    ;

    this.testActivitySubcomponentBuilderProvider = new Provider<TestActivitySubcomponent.Builder>() {

      @Override
      public TestActivitySubcomponent.Builder get(){
        return new TestActivitySubcomponentBuilder();
      }
    }
    ;

    this.notificationSettingActivitySubcomponentBuilderProvider = new Provider<NotificationSettingActivitySubcomponent.Builder>() {

      @Override
      public NotificationSettingActivitySubcomponent.Builder get(){
        return new NotificationSettingActivitySubcomponentBuilder();
      }
    }
    ;

//<pending>
    this.commonTabFragmentSubcomponentBuilderProvider = new Provider<CommonTabFragmentSubcomponent.Builder>() {

      @Override
      public CommonTabFragmentSubcomponent.Builder get(){
        return new CommonTabFragmentSubcomponentBuilder();
      }
    }
    ;

    this.listContainerActivitySubcomponentBuilderProvider = new Provider<ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder>() {

      @Override
      public ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder get(){
        return new ListContainerActivitySubcomponentBuilder();
      }
    }
    ;
//</pending>

    // View holders are created repeatedly while a list scrolls. A new builder per get() keeps one
    // holder's seed from reaching another.
//<pending>
    this.commentViewHolderSubcomponentBuilderProvider = new Provider<CommentViewHolderSubcomponent.Builder>() {

      @Override
      public CommentViewHolderSubcomponent.Builder get(){
        return new CommentViewHolderSubcomponentBuilder();
      }
    }
    ;
//</pending>

    // Dialog fragments can be recreated. Each recreation calls get() again and receives its own
    // builder.
//<pending>
    this.repliesListDialogFragmentSubcomponentBuilderProvider = new Provider<RepliesListDialogFragmentSubcomponent.Builder>() {

      @Override
      public RepliesListDialogFragmentSubcomponent.Builder get(){
        return new RepliesListDialogFragmentSubcomponentBuilder();
      }
    }
    ;

    this.notificationSettingDetailFragmentSubcomponentBuilderProvider = new Provider<NotificationSettingDetailFragmentSubcomponent.Builder>() {

      @Override
      public NotificationSettingDetailFragmentSubcomponent.Builder get(){
        return new NotificationSettingDetailFragmentSubcomponentBuilder();
      }
    }
    ;

    this.editProfileActivitySubcomponentBuilderProvider = new Provider<EditProfileActivitySubcomponent.Builder>() {

      @Override
      public EditProfileActivitySubcomponent.Builder get(){
        return new EditProfileActivitySubcomponentBuilder();
      }
    }
    ;

    this.qaQuestionFragmentSubcomponentBuilderProvider = new Provider<QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder>() {

      @Override
      public QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder get(){
        return new QaQuestionFragmentSubcomponentBuilder();
      }
    }
    ;

    this.qaInviteUserFragmentSubcomponentBuilderProvider = new Provider<QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder>() {

      @Override
      public QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder get(){
        return new QaInviteUserFragmentSubcomponentBuilder();
      }
    }
    ;

    this.qaInviteUserActivitySubcomponentBuilderProvider = new Provider<QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder>() {

      @Override
      public QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder get(){
        return new QaInviteUserActivitySubcomponentBuilder();
      }
    }
    ;
//</pending>

    // The search activity and the search fragment use separate builder types: the activity gets a
    // SubcomponentBuilder, the fragment an InjectorFactory.
    this.searchMainActivitySubcomponentBuilderProvider = new Provider<SearchMainActivitySubcomponent.Builder>() {

      @Override
      public SearchMainActivitySubcomponent.Builder get(){
        return new SearchMainActivitySubcomponentBuilder();
      }
    }
    ;

    this.searchMainFragmentSubcomponentBuilderProvider = new Provider<SearchMainFragmentSubcomponent.Builder>() {

      @Override
      public SearchMainFragmentSubcomponent.Builder get(){
        return new SearchMainFragmentSubcomponentFactory();
      }
    }
    ;

    this.qaHomeActivitySubcomponentBuilderProvider = new Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder>() {

      @Override
      public QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder get(){
        return new QAHomeActivitySubcomponentFactory();
      }
    }
    ;

    this.locationActivitySubcomponentBuilderProvider = new Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder>() {

      @Override
      public LocationActivitySubcomponent.LocationActivitySubcomponentBuilder get(){
        return new LocationActivitySubcomponentFactory();
      }
    }
    ;

    this.quranShareEditActivitySubcomponentBuilderProvider = new Provider<QuranShareEditActivityInjector.Factory>() {

      @Override
      public QuranShareEditActivityInjector.Factory get(){
        return new QuranShareEditActivityInjectorFactory();
      }
    }
    ;

    this.blessingCardEditActivitySubcomponentBuilderProvider = new Provider<BlessingCardEditActivityInjector.Factory>() {

      @Override
      public BlessingCardEditActivityInjector.Factory get(){
        return new BlessingCardEditActivityInjectorFactory();
      }
    }
    ;

    this.blessingCardListActivitySubcomponentBuilderProvider = new Provider<BlessingCardListActivityInjector.Factory>() {

      @Override
      public BlessingCardListActivityInjector.Factory get(){
        return new BlessingCardListActivityInjectorFactory();
      }
    }
    ;

    this.commonPostActivityProvider = new Provider<CommonPostActivityInjector.Factory>() {

      @Override
      public CommonPostActivityInjector.Factory get(){
        return new CommonPostActivityInjectorFactory();
      }
    }
    ;

    this.qaQuestionActivityProvider = new Provider<QaQuestionActivityInjector.Factory>() {

      @Override
      public QaQuestionActivityInjector.Factory get(){
        return new QaQuestionActivityInjectorFactory();
      }
    }
    ;

//<pending>
    this.qaAnswerActivitySubcomponentBuilderProvider = new Provider<QaAnswerActivitySubcomponent.Builder>() {

      @Override
      public QaAnswerActivitySubcomponent.Builder get(){
        return new QaAnswerInjectorFactory();
      }
    }
    ;
//</pending>

    this.notifyActivityProvider = new Provider<NotifyActivityInjector.Factory>() {

      @Override
      public NotifyActivityInjector.Factory get(){
        return new NotifyActivityInjectorFactory();
      }
    }
    ;

    this.requestActivityProvider = new Provider<RequestActivityInjector.Factory>() {

      @Override
      public RequestActivityInjector.Factory get(){
        return new RequestActivityInjectorFactory();
      }
    }
    ;

    this.qaContainerActivityProvider = new Provider<QAContainerActivityInjector.Factory>() {

      @Override
      public QAContainerActivityInjector.Factory get(){
        return new QAContainerActivityInjectorFactory();
      }
    }
    ;

//<pending>
    this.momentDetailActivitySubcomponentBuilderProvider = new Provider<MomentDetailActivitySubcomponent.Builder>() {

      @Override
      public MomentDetailActivitySubcomponent.Builder get(){
        return new MomentDetailInjectorFactory();
      }
    }
    ;
//</pending>

    this.momentDetailStreamActivityProvider = new Provider<MomentDetailStreamActivityInjector.Factory>() {

      @Override
      public MomentDetailStreamActivityInjector.Factory get(){
        return new MomentDetailStreamActivityInjectorFactory();
      }
    }
    ;

    this.userProfileActivityProvider = new Provider<UserProfileActivityInjector.Factory>() {

      @Override
      public UserProfileActivityInjector.Factory get(){
        return new UserProfileActivityInjectorFactory();
      }
    }
    ;

    this.videoDetailActivityProvider = new Provider<VideoDetailActivityInjector.Factory>() {

      @Override
      public VideoDetailActivityInjector.Factory get(){
        return new VideoDetailActivityInjectorFactory();
      }
    }
    ;

    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Factory>() {

      @Override
      public SplashActivitySubcomponent.Factory get(){
        return new SplashActivityInjectorFactory();
      }
    }
    ;

//<pending>
    this.imageUpLoadActivitySubcomponentBuilderProvider = new Provider<ImageUpLoadActivitySubcomponent.Builder>() {

      @Override
      public ImageUpLoadActivitySubcomponent.Builder get(){
        return new ImageUpLoadInjectorFactory();
      }
    }
    ;

    this.imagePreviewActivitySubcomponentBuilderProvider = new Provider<ImagePreviewActivitySubcomponent.Builder>() {

      @Override
      public ImagePreviewActivitySubcomponent.Builder get(){
        return new ImagePreviewInjectorFactory();
      }
    }
    ;

    this.hashTagDetailActivitySubcomponentBuilderProvider = new Provider<HashTagDetailActivitySubcomponent.Builder>() {

      @Override
      public HashTagDetailActivitySubcomponent.Builder get(){
        return new HashTagDetailInjectorFactory();
      }
    }
    ;
//</pending>

    // The Duas screens each have their own builder, so the detail, topic and favorites
    // subcomponents never share seed state.
//<pending>
    this.duasDetailSubcomponentBuilderProvider = new Provider<DuasDetailSubcomponent.Builder>() {

      @Override
      public DuasDetailSubcomponent.Builder get(){
        return new DuasDetailSubcomponentBuilder();
      }
    }
    ;

    this.topicDuasSubcomponentBuilderProvider = new Provider<TopicDuasSubcomponent.Builder>() {

      @Override
      public TopicDuasSubcomponent.Builder get(){
        return new TopicDuasSubcomponentBuilder();
      }
    }
    ;

    this.favoritesDuasSubcomponentBuilderProvider = new Provider<FavoritesDuasSubcomponent.Builder>() {

      @Override
      public FavoritesDuasSubcomponent.Builder get(){
        return new FavoritesDuasSubcomponentBuilder();
      }
    }
    ;

    this.momentLikeListSubcomponentBuilderProvider = new Provider<MomentLikeListSubcomponent.Builder>() {

      @Override
      public MomentLikeListSubcomponent.Builder get(){
        return new MomentLikeListSubcomponentBuilder();
      }
    }
    ;
//</pending>

    // The three message center providers create independent builders. Injecting one screen leaves
    // the others' subcomponents untouched.
//<pending>
    this.messageCenterHomeSubcomponentBuilderProvider = new Provider<MessageCenterHomeSubcomponent.Builder>() {

      @Override
      public MessageCenterHomeSubcomponent.Builder get(){
        return new MessageCenterHomeSubcomponentBuilder();
      }
    }
    ;

    this.messageCenterCommonSubcomponentBuilderProvider = new Provider<MessageCenterCommonSubcomponent.Builder>() {

      @Override
      public MessageCenterCommonSubcomponent.Builder get(){
        return new MessageCenterCommonSubcomponentBuilder();
      }
    }
    ;

    this.messageCenterQASubcomponentBuilderProvider = new Provider<MessageCenterQASubcomponent.Builder>() {

      @Override
      public MessageCenterQASubcomponent.Builder get(){
        return new MessageCenterQASubcomponentBuilder();
      }
    }
    ;
//</pending>

  }

//<pending>
    private Provider<TajweedIntroductionSubcomponent.Builder> zenbenexIntroductionProvider;
//</pending>

    private Provider<AboutQuranInjector.Builder> aboutQuranProvider;

    private Provider<RewardAdDialogForWebviewInjector.Builder> rewardAdDialogForWebviewProvider;

//<pending>
    private Provider<QuranReadModeInjector.Builder> quranReadModeProvider;

    private Provider<QuranShareFontInjector.Builder> quranShareFontProvider;
//</pending>

    private Provider<QuranDataActivitySubcomponent.QuranDataActivitySubcomponentBuilder> quranDataActivityProvider;

    private Provider<ProfileDetailFragmentSubcomponent.Builder> profileDetailFragmentProvider;

  private Provider<QuranFontSizeSettingActivitySubcomponent.QuranFontSizeSettingActivitySubcomponentBuilder>
      quranFontSizeSettingActivityProvider;

    private Provider<UploadTestFragmentSubcomponent.UploadTestFragmentSubcomponentBuilder> uploadTestFragmentProvider;

//<pending>
    private Provider<MyIqraNotificationInjector.Builder> myIqraNotificationProvider;
//</pending>

    private Provider<QuranShareImgFragmentSubcomponent.Builder> quranShareImgFragmentProvider;

//<pending>
    private Provider<QuranStatisticSubcomponent.Builder> quranStatisticProvider;
//</pending>

  private Provider<QuranShareImgDetailFragmentSubcomponent.Builder>
      quranShareImgDetailFragmentProvider;

    private Provider<PaidSubscriptionActivityInjector.Builder> paidSubscriptionProvider;

    private Provider<MomentDetailFragmentInjector.Builder> momentDetailFragmentProvider;

    private Provider<PaidSubscriptionMonthlyActivityInjector.Builder> paidSubscriptionMonthlyProvider;

    private Provider<ProfileListFragmentSubcomponent.Builder> profileListFragmentProvider;

  private Provider<InterstitialLoadingActivityInjector.Builder>
      interstitialLoadingActivityProvider;

    private Provider<HashTagListFragmentSubcomponent.Builder> hashTagListFragmentProvider;

  private Provider<WarmStartAdLoadingActivityInjector.Builder>
      warmStartAdLoadingActivityProvider;

  private Provider<MessageCenterQAFragmentSubcomponent.Builder>
      messageCenterQAFragmentProvider;

    private Provider<DhikrListActivityInjector.Builder> dhikrListActivityProvider;

//<pending>
    private Provider<HomepageFragmentInjector.Builder> homepageFragmentProvider;
//</pending>

    private Provider<ProfileMainFragmentSubcomponent.Builder> profileMainFragmentProvider;

    private Provider<EditDhikrActivityInjector.Builder> editDhikrActivityProvider;

    private Provider<QrCodeImgSelectFragmentInjector.Builder> qrCodeImgSelectFragmentProvider;

//<pending>
    private Provider<OverlayNotificationInjector.Builder> overlayNotificationProvider;
//</pending>

    private Provider<ProfileLiveListFragmentSubcomponent.Builder> profileLiveListFragmentProvider;

    private Provider<QuranReciterAndRepeatActivityInjector.Builder> quranReciterAndRepeatActivityProvider;

    private Provider<LiveCloseDetailFragmentInjector.Builder> liveCloseDetailFragmentProvider;

    private Provider<OverlaySettingGuidanceActivityInjector.Builder> overlaySettingGuidanceActivityProvider;

    private Provider<LiveClosePaymentListFragmentSubcomponent.LiveClosePaymentListFragmentSubcomponentBuilder> liveClosePaymentListFragmentProvider;

    private Provider<ChooseChannelFragmentSubcomponent.ChooseChannelFragmentSubcomponentBuilder> chooseChannelFragmentProvider;

    private Provider<LiveCloseFansListFragmentInjector.Builder> liveCloseFansListFragmentProvider;

    private Provider<FollowHomeFragmentInjector.Builder> followHomeFragmentProvider;

    private Provider<QuranDetailPageFragmentSubcomponent.QuranDetailPageFragmentSubcomponentBuilder> quranDetailPageFragmentProvider;

    private Provider<ForYouHomeFragmentInjector.Builder> forYouHomeFragmentProvider;

    private Provider<VideoHomeFragmentInjector.Builder> videoHomeFragmentProvider;

    private Provider<QAHomeFragmentInjector.Builder> qaHomeFragmentProvider;

    private Provider<HomeCommonTabFragmentInjector.Builder> homeCommonTabFragmentProvider;

    private Provider<WorshipActivityInjector.Builder> worshipActivityProvider;

//<pending>
    private Provider<ProfileFavoriteBaseFragmentInjector.Builder> profileFavoriteBaseFragmentProvider;
//</pending>

    private Provider<QrCodeScanActivityInjector.Builder> qrCodeScanActivityProvider;

    private Provider<ProfileLikeFragmentSubcomponent.Factory> profileLikeFragmentProvider;

    private Provider<QrCodeDetailActivityInjector.Builder> qrCodeDetailActivityProvider;

    private Provider<AnswerDetailFragmentSubcomponent.AnswerDetailFragmentSubcomponentBuilder> answerDetailFragmentProvider;

    private Provider<LiveHomeActivitySubcomponent.LiveHomeActivitySubcomponentBuilder> liveHomeActivityProvider;

    private Provider<ProfileFavoriteFragmentSubcomponent.Factory> profileFavoriteFragmentProvider;

    private Provider<LiveCreateActivitySubcomponent.LiveCreateActivitySubcomponentBuilder> liveCreateActivityProvider;

//<pending>
    private Provider<ImageHomeFragmentInjector.Builder> imageHomeFragmentProvider;
//</pending>

    /**
     * Unlike its neighbours, this Provider yields a view model, not a subcomponent builder.
     * initProviders never assigns it, so it stays null after setup.
     */
//<pending>
    private Provider<QuranShareCardViewModel> quranShareCardViewModel;

    private Provider<RequestFragmentInjector.Builder> requestFragmentProvider;
//</pending>

    private Provider<PermissionVolumeActivityInjector.Builder> permissionVolumeActivityProvider;

//<pending>
    private Provider<NotifyFragmentInjector.Builder> notifyFragmentProvider;
//</pending>

    private Provider<PermissionLocationActivityInjector.Builder> permissionLocationActivityProvider;

//<pending>
    private Provider<QuranListContainerActivityInjector.Builder> quranListContainerActivityProvider;
//</pending>

    private Provider<LiveCloseActivityInjector.Builder> liveCloseActivityProvider;

//<pending>
    private Provider<QuranListActivityInjector.Builder> quranListActivityProvider;
//</pending>

    private Provider<RecommendSocialActivityInjector.Builder> recommendSocialActivityProvider;

    private Provider<QuranChaptersFragmentSubcomponent.QuranChaptersFragmentSubcomponentBuilder> quranChaptersFragmentProvider;

    private Provider<ReportAdActivityInjector.Builder> reportAdActivityProvider;

    private Provider<QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder> quranDetailActivityProvider;

//<pending>
    private Provider<QuranPreviewActivityInjector.Builder> quranPreviewActivityProvider;
//</pending>

    private Provider<BlessingCardPreviewFragmentSubcomponent.Factory> blessingCardPreviewFragmentProvider;

    private Provider<QuranTopicActivityInjector.Builder> quranTopicActivityProvider;

//<pending>
    private Provider<BlessingCardSheetInjector.Builder> blessingCardSheetProvider;
//</pending>

    private Provider<ExPrayerCalendarInjector.Builder> exPrayerCalendarProvider;
    private Provider<HijriCorrectionActivityInjector.Builder> hijriCorrectionActivityProvider;

//<pending>
    private Provider<BlessingCardInjector.Builder> blessingCardProvider;
//</pending>

    /**
     * The field name says "Builder" where its neighbours say "Activity". Code that looks it up
     * must use this exact name.
     */
//<pending>
    private Provider<AnswerDetailActivityInjector.Builder> answerDetailBuilderProvider;
//</pending>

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
        final ContextModule contextModule) {
        // Each get() below returns a new builder on every call and never caches one. That way two
        // instances of the same screen never share builder state, for example two copies of one
        // activity on the back stack. Swapping one of these for a shared instance would let one
        // screen's bound values leak into the next.
        this.worshipActivityProvider = new Provider<WorshipActivityInjector.Builder>() {
            @Override
            public WorshipActivityInjector.Builder get() {
                return new WorshipSubcomponentBuilder();
            }
        };
        this.qrCodeScanActivityProvider = new Provider<QrCodeScanActivityInjector.Builder>() {
            @Override
            public QrCodeScanActivityInjector.Builder get() {
                return new QrCodeScanSubcomponentBuilder();
            }
        };
        this.qrCodeDetailActivityProvider = new Provider<QrCodeDetailActivityInjector.Builder>() {
            @Override
            public QrCodeDetailActivityInjector.Builder get() {
                return new QrCodeDetailSubcomponentBuilder();
            }
        };
        this.liveHomeActivityProvider = new Provider<LiveHomeActivitySubcomponent.LiveHomeActivitySubcomponentBuilder>() {
            @Override
            public LiveHomeActivitySubcomponent.LiveHomeActivitySubcomponentBuilder get() {
                return new LiveHomeSubcomponentBuilder();
            }
        };
        this.liveCreateActivityProvider = new Provider<LiveCreateActivitySubcomponent.LiveCreateActivitySubcomponentBuilder>() {
            @Override
            public LiveCreateActivitySubcomponent.LiveCreateActivitySubcomponentBuilder get() {
                return new LiveCreateSubcomponentBuilder();
            }
        };
        this.liveStreamActivityProvider = new Provider<LiveStreamActivitySubcomponent.LiveStreamActivitySubcomponentBuilder>() {
            @Override
            public LiveStreamActivitySubcomponent.LiveStreamActivitySubcomponentBuilder get() {
                return new LiveStreamSubcomponentBuilder();
            }
        };
        this.permissionVolumeActivityProvider = new Provider<PermissionVolumeActivityInjector.Builder>() {
            @Override
            public PermissionVolumeActivityInjector.Builder get() {
                return new PermissionVolumeSubcomponentBuilder();
            }
        };
        this.permissionLocationActivityProvider = new Provider<PermissionLocationActivityInjector.Builder>() {
            @Override
            public PermissionLocationActivityInjector.Builder get() {
                return new PermissionLocationSubcomponentBuilder();
            }
        };
        this.liveCloseActivityProvider = new Provider<LiveCloseActivityInjector.Builder>() {
            @Override
            public LiveCloseActivityInjector.Builder get() {
                return new LiveCloseSubcomponentBuilder();
            }
        };
        this.recommendSocialActivityProvider = new Provider<RecommendSocialActivityInjector.Builder>() {
            @Override
            public RecommendSocialActivityInjector.Builder get() {
                return new RecommendSocialSubcomponentBuilder();
            }
        };
        this.renreVanActivityProvider = new Provider<RenreVanActivityInjector.Builder>() {
            @Override
            public RenreVanActivityInjector.Builder get() {
                return new RenreVanSubcomponentBuilder();
            }
        };
        this.reportAdActivityProvider = new Provider<ReportAdActivityInjector.Builder>() {
            @Override
            public ReportAdActivityInjector.Builder get() {
                return new ReportAdSubcomponentBuilder();
            }
        };
        this.quranDetailActivityProvider = new Provider<QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder>() {
            @Override
            public QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder get() {
                return new QuranDetailSubcomponentBuilder();
            }
        };
        this.quranSearchActivityProvider = new Provider<QuranSearchActivitySubcomponent.Builder>() {
            @Override
            public QuranSearchActivitySubcomponent.Builder get() {
                return new QuranSearchSubcomponentBuilder();
            }
        };
        this.quranTopicActivityProvider = new Provider<QuranTopicActivityInjector.Builder>() {
            @Override
            public QuranTopicActivityInjector.Builder get() {
                return new QuranTopicSubcomponentBuilder();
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
        this.mainActivityProvider = new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
            @Override
            public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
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
        this.quranHomeActivityProvider = new Provider<QuranHomeActivitySubcomponent.QuranHomeActivitySubcomponentBuilder>() {
            @Override
            public QuranHomeActivitySubcomponent.QuranHomeActivitySubcomponentBuilder get() {
                return new QuranHomeActivitySubcomponentBuilder();
            }
        };
        this.playRecordActivityProvider = new Provider<PlayRecordActivitySubcomponent.Builder>() {
            @Override
            public PlayRecordActivitySubcomponent.Builder get() {
                return new PlayRecordActivitySubcomponentBuilder();
            }
        };
        this.playRecitationActivityProvider = new Provider<PlayRecitationActivityInjector.Builder>() {
            @Override
            public PlayRecitationActivityInjector.Builder get() {
                return new PlayRecitationActivitySubcomponentBuilder();
            }
        };
        this.quranSettingActivityProvider = new Provider<QuranSettingActivitySubcomponent.QuranSettingActivitySubcomponentBuilder>() {
            @Override
            public QuranSettingActivitySubcomponent.QuranSettingActivitySubcomponentBuilder get() {
                return new QuranSettingActivitySubcomponentBuilder();
            }
        };
        this.pageCheckerProvider = DoubleCheck.provider(() -> PageChecker.create(application.get()));
        this.quranReadModeActivityProvider = new Provider<QuranReadModeActivitySubcomponent.Builder>() {
            @Override
            public QuranReadModeActivitySubcomponent.Builder get() {
                return new QuranReadModeSubcomponentBuilder();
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
        this.zenbenexIntroductionActivityProvider = new Provider<ZenbenexIntroductionActivitySubcomponent.Builder>() {
            @Override
            public ZenbenexIntroductionActivitySubcomponent.Builder get() {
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
//<pending>
        this.quranReadModeProvider = new Provider<QuranReadModeInjector.Builder>() {
            @Override
            public QuranReadModeInjector.Builder get() {
                return new QuranReadModeInjectorFactory();
            }
        };
//</pending>
        // The QuranDataActivitySubcomponent builder comes from QuranDataInjectorFactory. The
        // "Activity" part of the field name does not appear in the factory name.
        this.quranDataActivityProvider = new Provider<QuranDataActivitySubcomponent.QuranDataActivitySubcomponentBuilder>() {
            @Override
            public QuranDataActivitySubcomponent.QuranDataActivitySubcomponentBuilder get() {
                return new QuranDataSubcomponentFactory();
            }
        };
        this.quranFontSizeSettingActivityProvider = new Provider<QuranFontSizeSettingActivitySubcomponent.QuranFontSizeSettingActivitySubcomponentBuilder>() {
            @Override
            public QuranFontSizeSettingActivitySubcomponent.QuranFontSizeSettingActivitySubcomponentBuilder get() {
                return new QuranFontSizeSettingSubcomponentFactory();
            }
        };
//<pending>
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
//</pending>
        this.paidSubscriptionProvider = new Provider<PaidSubscriptionActivityInjector.Builder>() {
            @Override
            public PaidSubscriptionActivityInjector.Builder get() {
                return new PaidSubscriptionSubcomponentFactory();
            }
        };
        this.paidSubscriptionMonthlyProvider = new Provider<PaidSubscriptionMonthlyActivityInjector.Builder>() {
            @Override
            public PaidSubscriptionMonthlyActivityInjector.Builder get() {
                return new PaidSubscriptionMonthlySubcomponentFactory();
            }
        };
        this.interstitialLoadingActivityProvider = new Provider<InterstitialLoadingActivityInjector.Builder>() {
            @Override
            public InterstitialLoadingActivityInjector.Builder get() {
                return new InterstitialLoadingSubcomponentFactory();
            }
        };
        this.warmStartAdLoadingActivityProvider = new Provider<WarmStartAdLoadingActivityInjector.Builder>() {
            @Override
            public WarmStartAdLoadingActivityInjector.Builder get() {
                return new WarmStartAdLoadingSubcomponentFactory();
            }
        };
        this.dhikrListActivityProvider = new Provider<DhikrListActivityInjector.Builder>() {
            @Override
            public DhikrListActivityInjector.Builder get() {
                return new DhikrListSubcomponentFactory();
            }
        };
        this.dhikrActivityProvider = new Provider<DhikrActivityInjector.Builder>() {
            @Override
            public DhikrActivityInjector.Builder get() {
                return new DhikrSubcomponentFactory();
            }
        };
        this.editDhikrActivityProvider = new Provider<EditDhikrActivityInjector.Builder>() {
            @Override
            public EditDhikrActivityInjector.Builder get() {
                return new EditDhikrSubcomponentFactory();
            }
        };
//<pending>
        this.overlayNotificationProvider = new Provider<OverlayNotificationInjector.Builder>() {
            @Override
            public OverlayNotificationInjector.Builder get() {
                return new OverlayNotificationInjectorFactory();
            }
        };
//</pending>
        this.quranReciterAndRepeatActivityProvider = new Provider<QuranReciterAndRepeatActivityInjector.Builder>() {
            @Override
            public QuranReciterAndRepeatActivityInjector.Builder get() {
                return new QuranReciterAndRepeatSubcomponentFactory();
            }
        };
        this.overlaySettingGuidanceActivityProvider = new Provider<OverlaySettingGuidanceActivityInjector.Builder>() {
            @Override
            public OverlaySettingGuidanceActivityInjector.Builder get() {
                return new OverlaySettingGuidanceSubcomponentFactory();
            }
        };
        // Fragment-typed builders here are served by classes named
        // "...ActivitySubcomponentBuilder". Only the declared return type fixes what each one must
        // implement, so the class name says nothing about the host.
        this.chooseChannelFragmentProvider = new Provider<ChooseChannelFragmentSubcomponent.ChooseChannelFragmentSubcomponentBuilder>() {
            @Override
            public ChooseChannelFragmentSubcomponent.ChooseChannelFragmentSubcomponentBuilder get() {
                return new ChooseChannelSubcomponentFactory();
            }
        };
        // FollowHomeFragmentInjector uses FollowHomeActivitySubcomponentBuilder, the same
        // fragment-to-activity naming as above.
        this.followHomeFragmentProvider = new Provider<FollowHomeFragmentInjector.Builder>() {
            @Override
            public FollowHomeFragmentInjector.Builder get() {
                return new FollowHomeSubcomponentFactory();
            }
        };
        this.forYouHomeFragmentProvider = new Provider<ForYouHomeFragmentInjector.Builder>() {
            @Override
            public ForYouHomeFragmentInjector.Builder get() {
                return new ForYouHomeSubcomponentFactory();
            }
        };
        this.videoHomeFragmentProvider = new Provider<VideoHomeFragmentInjector.Builder>() {
            @Override
            public VideoHomeFragmentInjector.Builder get() {
                return new VideoHomeSubcomponentFactory();
            }
        };
        this.qaHomeFragmentProvider = new Provider<QAHomeFragmentInjector.Builder>() {
            @Override
            public QAHomeFragmentInjector.Builder get() {
                return new QAHomeSubcomponentFactory();
            }
        };
        this.homeCommonTabFragmentProvider = new Provider<HomeCommonTabFragmentInjector.Builder>() {
            @Override
            public HomeCommonTabFragmentInjector.Builder get() {
                return new HomeCommonTabSubcomponentFactory();
            }
        };
//<pending>
        this.profileFavoriteBaseFragmentProvider = new Provider<ProfileFavoriteBaseFragmentInjector.Builder>() {
            @Override
            public ProfileFavoriteBaseFragmentInjector.Builder get() {
                return new ProfileFavoriteBaseInjectorFactory();
            }
        };
//</pending>
        this.profileLikeFragmentProvider = new Provider<ProfileLikeFragmentSubcomponent.Factory>() {
            @Override
            public ProfileLikeFragmentSubcomponent.Factory get() {
                return new ProfileLikeFragmentSubcomponentBuilder();
            }
        };
        // The AnswerDetailFragmentSubcomponent field gets AnswerDetailInjectorFactory. The
        // separate answerDetailBuilderProvider field, typed for AnswerDetailActivityInjector, is
        // not assigned anywhere in this method.
        this.answerDetailFragmentProvider = new Provider<AnswerDetailFragmentSubcomponent.AnswerDetailFragmentSubcomponentBuilder>() {
            @Override
            public AnswerDetailFragmentSubcomponent.AnswerDetailFragmentSubcomponentBuilder get() {
                return new AnswerDetailFragmentSubcomponentBuilder();
            }
        };
        this.profileFavoriteFragmentProvider = new Provider<ProfileFavoriteFragmentSubcomponent.Factory>() {
            @Override
            public ProfileFavoriteFragmentSubcomponent.Factory get() {
                return new ProfileFavoriteFragmentSubcomponentBuilder();
            }
        };
//<pending>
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
//</pending>
        this.quranChaptersFragmentProvider = new Provider<QuranChaptersFragmentSubcomponent.QuranChaptersFragmentSubcomponentBuilder>() {
            @Override
            public QuranChaptersFragmentSubcomponent.QuranChaptersFragmentSubcomponentBuilder get() {
                return new QuranChaptersFragmentSubcomponentBuilder();
            }
        };
        this.quranContainerFragmentProvider = new Provider<QuranContainerFragmentSubcomponent.QuranContainerFragmentSubcomponentBuilder>() {
            @Override
            public QuranContainerFragmentSubcomponent.QuranContainerFragmentSubcomponentBuilder get() {
                return new QuranContainerFragmentSubcomponentBuilder();
            }
        };
        this.blessingCardContainerFragmentProvider = new Provider<BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder>() {
            @Override
            public BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder get() {
                return new BlessingCardContainerFragmentSubcomponentBuilder();
            }
        };
//<pending>
        this.quranPreviewActivityProvider = new Provider<QuranPreviewActivityInjector.Builder>() {
            @Override
            public QuranPreviewActivityInjector.Builder get() {
                return new QuranPreviewInjectorFactory();
            }
        };
//</pending>
        this.blessingCardPreviewFragmentProvider = new Provider<BlessingCardPreviewFragmentSubcomponent.Factory>() {
            @Override
            public BlessingCardPreviewFragmentSubcomponent.Factory get() {
                return new BlessingCardPreviewFragmentSubcomponentBuilder();
            }
        };
        // BlessingCardSheetInjector is served by BlessingCardOptionsInjectorFactory. The sheet and
        // options names refer to one binding, so searching by either name finds only half of it.
//<pending>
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
//</pending>
        // screenInjectorProvider, blessingCardListFragmentProvider,
        // userListDialogFragmentProvider, commentInputFragmentProvider,
        // liveCommentInputDialogProvider, commentsListFragmentProvider,
        // repliesListDialogFragmentProvider and liveProfileInfoDialogProvider are assigned but not
        // among the fields declared above. They must be declared elsewhere in the class.
//<pending>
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
//</pending>
        this.userListDialogFragmentProvider = new Provider<UserListDialogFragmentSubcomponent.UserListDialogFragmentSubcomponentBuilder>() {
            @Override
            public UserListDialogFragmentSubcomponent.UserListDialogFragmentSubcomponentBuilder get() {
                return new UserListDialogFragmentSubcomponentBuilder();
            }
        };
//<pending>
        this.commentInputFragmentProvider = new Provider<CommentInputFragmentInjector.Builder>() {
            @Override
            public CommentInputFragmentInjector.Builder get() {
                return new CommentInputInjectorFactory();
            }
        };
//</pending>
        this.liveCommentInputDialogProvider = new Provider<LiveCommentInputDialogSubcomponent.LiveCommentInputDialogSubcomponentBuilder>() {
            @Override
            public LiveCommentInputDialogSubcomponent.LiveCommentInputDialogSubcomponentBuilder get() {
                return new LiveCommentInputDialogSubcomponentBuilder();
            }
        };
//<pending>
        this.commentsListFragmentProvider = new Provider<CommentsListFragmentInjector.Builder>() {
            @Override
            public CommentsListFragmentInjector.Builder get() {
                return new CommentsListInjectorFactory();
            }
        };
//</pending>
        // The RepliesListDialogFragmentV2Injector binding is built by RepliesListInjectorFactory,
        // which carries no V2 suffix. Keep this in mind if another version is added alongside.
//<pending>
        this.repliesListDialogFragmentProvider = new Provider<RepliesListDialogFragmentV2Injector.Builder>() {
            @Override
            public RepliesListDialogFragmentV2Injector.Builder get() {
                return new RepliesListInjectorFactory();
            }
        };
//</pending>
        this.liveProfileInfoDialogProvider = new Provider<LiveProfileInfoDialogSubcomponent.LiveProfileInfoDialogSubcomponentBuilder>() {
            @Override
            public LiveProfileInfoDialogSubcomponent.LiveProfileInfoDialogSubcomponentBuilder get() {
                return new LiveProfileInfoDialogSubcomponentBuilder();
            }
        };
        this.videoDownloadDialogProvider = new Provider<VideoDownloadDialogSubcomponent.VideoDownloadDialogSubcomponentBuilder>() {
            @Override
            public VideoDownloadDialogSubcomponent.VideoDownloadDialogSubcomponentBuilder get() {
                return new VideoDownloadDialogSubcomponentBuilder();
            }
        };
        this.liveUserListDialogProvider = new Provider<LiveUserListDialogSubcomponent.LiveUserListDialogSubcomponentBuilder>() {
            @Override
            public LiveUserListDialogSubcomponent.LiveUserListDialogSubcomponentBuilder get() {
                return new LiveUserListDialogSubcomponentBuilder();
            }
        };
        this.bottomMenuFavoriteDialogProvider = new Provider<BottomMenuFavoriteDialogSubcomponent.BottomMenuFavoriteDialogSubcomponentBuilder>() {
            @Override
            public BottomMenuFavoriteDialogSubcomponent.BottomMenuFavoriteDialogSubcomponentBuilder get() {
                return new BottomMenuFavoriteDialogSubcomponentBuilder();
            }
        };
        // From here to the end, the assignments cover the fields declared near the top of the
        // class that were not set earlier.
        this.qiblaFragmentProvider = new Provider<QiblaFragmentInjector.Builder>() {
            @Override
            public QiblaFragmentInjector.Builder get() {
                return new QiblaFragmentSubcomponentBuilder();
            }
        };
        this.adDownloadDialogProvider = new Provider<AdDownloadDialogInjector.Builder>() {
            @Override
            public AdDownloadDialogInjector.Builder get() {
                return new AdDownloadDialogSubcomponentBuilder();
            }
        };
        this.rewardAdDialogProvider = new Provider<RewardAdDialogInjector.Builder>() {
            @Override
            public RewardAdDialogInjector.Builder get() {
                return new RewardAdDialogSubcomponentBuilder();
            }
        };
        this.rewardAdDialogForWebviewProvider = new Provider<RewardAdDialogForWebviewInjector.Builder>() {
            @Override
            public RewardAdDialogForWebviewInjector.Builder get() {
                return new RewardAdDialogForWebviewSubcomponentBuilder();
            }
        };
//<pending>
        this.quranShareFontProvider = new Provider<QuranShareFontInjector.Builder>() {
            @Override
            public QuranShareFontInjector.Builder get() {
                return new QuranShareFontInjectorFactory();
            }
        };
//</pending>
        this.profileDetailFragmentProvider = new Provider<ProfileDetailFragmentSubcomponent.Builder>() {
            @Override
            public ProfileDetailFragmentSubcomponent.Builder get() {
                return new ProfileDetailFragmentSubcomponentBuilder();
            }
        };
        // UploadTestFragmentSubcomponent is wired like every production screen. Its builder is
        // created fresh on each get().
        this.uploadTestFragmentProvider = new Provider<UploadTestFragmentSubcomponent.UploadTestFragmentSubcomponentBuilder>() {
            @Override
            public UploadTestFragmentSubcomponent.UploadTestFragmentSubcomponentBuilder get() {
                return new UploadTestFragmentSubcomponentBuilder();
            }
        };
        this.quranShareImgFragmentProvider = new Provider<QuranShareImgFragmentSubcomponent.Builder>() {
            @Override
            public QuranShareImgFragmentSubcomponent.Builder get() {
                return new QuranShareImgFragmentSubcomponentBuilder();
            }
        };
        this.quranShareImgDetailFragmentProvider = new Provider<QuranShareImgDetailFragmentSubcomponent.Builder>() {
            @Override
            public QuranShareImgDetailFragmentSubcomponent.Builder get() {
                return new QuranShareImgDetailFragmentSubcomponentBuilder();
            }
        };
        this.momentDetailFragmentProvider = new Provider<MomentDetailFragmentInjector.Builder>() {
            @Override
            public MomentDetailFragmentInjector.Builder get() {
                return new MomentDetailFragmentSubcomponentBuilder();
            }
        };
        this.profileListFragmentProvider = new Provider<ProfileListFragmentSubcomponent.Builder>() {
            @Override
            public ProfileListFragmentSubcomponent.Builder get() {
                return new ProfileListFragmentSubcomponentBuilder();
            }
        };
        this.hashTagListFragmentProvider = new Provider<HashTagListFragmentSubcomponent.Builder>() {
            @Override
            public HashTagListFragmentSubcomponent.Builder get() {
                return new HashTagListFragmentSubcomponentBuilder();
            }
        };
        this.messageCenterQAFragmentProvider = new Provider<MessageCenterQAFragmentSubcomponent.Builder>() {
            @Override
            public MessageCenterQAFragmentSubcomponent.Builder get() {
                return new MessageCenterQAFragmentSubcomponentBuilder2();
            }
        };
//<pending>
        this.homepageFragmentProvider = new Provider<HomepageFragmentInjector.Builder>() {
            @Override
            public HomepageFragmentInjector.Builder get() {
                return new HomepageInjectorFactory();
            }
        };
//</pending>
        this.profileMainFragmentProvider = new Provider<ProfileMainFragmentSubcomponent.Builder>() {
            @Override
            public ProfileMainFragmentSubcomponent.Builder get() {
                return new ProfileMainFragmentSubcomponentBuilder();
            }
        };
        this.qrCodeImgSelectFragmentProvider = new Provider<QrCodeImgSelectFragmentInjector.Builder>() {
            @Override
            public QrCodeImgSelectFragmentInjector.Builder get() {
                return new QrCodeImgSelectFragmentSubcomponentBuilder();
            }
        };
        this.profileLiveListFragmentProvider = new Provider<ProfileLiveListFragmentSubcomponent.Builder>() {
            @Override
            public ProfileLiveListFragmentSubcomponent.Builder get() {
                return new ProfileLiveListFragmentSubcomponentBuilder();
            }
        };
        this.liveCloseDetailFragmentProvider = new Provider<LiveCloseDetailFragmentInjector.Builder>() {
            @Override
            public LiveCloseDetailFragmentInjector.Builder get() {
                return new LiveCloseDetailFragmentSubcomponentBuilder();
            }
        };
        this.liveClosePaymentListFragmentProvider = new Provider<LiveClosePaymentListFragmentSubcomponent.LiveClosePaymentListFragmentSubcomponentBuilder>() {
            @Override
            public LiveClosePaymentListFragmentSubcomponent.LiveClosePaymentListFragmentSubcomponentBuilder get() {
                return new LiveClosePaymentListFragmentSubcomponentBuilder();
            }
        };
        this.liveCloseFansListFragmentProvider = new Provider<LiveCloseFansListFragmentInjector.Builder>() {
            @Override
            public LiveCloseFansListFragmentInjector.Builder get() {
                return new LiveCloseFansListFragmentSubcomponentBuilder();
            }
        };
        // This is the last assignment. Any new screen needs a declared field, an assignment in
        // this method, and a builder class implementing the matching Builder interface. Missing
        // any one of these leaves the field null or the code uncompilable.
        this.quranDetailPageFragmentProvider = new Provider<QuranDetailPageFragmentSubcomponent.QuranDetailPageFragmentSubcomponentBuilder>() {
            @Override
            public QuranDetailPageFragmentSubcomponent.QuranDetailPageFragmentSubcomponentBuilder get() {
                return new QuranDetailPageFragmentSubcomponentFactory();
            }
        };
    }

    private Provider<SplashFragmentInjector.Factory> splashFragmentInjectorFactoryProvider;
    private Provider<QaAnswerActivityInjector.Factory> qaAnswerActivityInjectorFactoryProvider;
//<pending>
    private Provider<preferences.PodcastPreferences> podcastPreferencesProvider;
//</pending>
    private Provider<InterstitialLoadingActivityInjector.Factory> interstitialLoadingActivityInjectorFactoryProvider;
//<pending>
    private Provider<preferences.PlaybackPreferences> playbackPreferencesProvider;
//</pending>
    private Provider<QrCodeImgSelectFragmentInjector.Factory> qrCodeImgSelectFragmentInjectorFactoryProvider;
    private Provider<Interceptor> requestInterceptorProvider;
//<pending>
    private Provider<PlayRecordActivityInjector.Factory> playRecordActivityInjectorFactoryProvider;
//</pending>
    private Provider<Interceptor> networkInterceptorProvider;
    private Provider<UclassMeFragmentSubcomponent.UclassMeFragmentSubcomponentBuilder> uclassMeFragmentSubcomponentFactoryProvider;
    private Provider<OkHttpClient> podcastHttpClientProvider;
//<pending>
    private Provider<PostSubcomponentBuilder.Factory> postSubcomponentBuilderFactoryProvider;
//</pending>
    private Provider<String> baseUrlProvider;
//<pending>
    private Provider<PodcastPlayerInjector.Factory> podcastPlayerInjectorFactoryProvider;
    private Provider<podcast.PodcastCategoryInjector.Factory> podcastCategoryInjectorFactoryProvider;
    private Provider<lorrevik.com.muslim.android.data.source.remote.PodcastService> podcastServiceProvider;
    private Provider<podcast.PodcastSearchInjector.Factory> podcastSearchInjectorFactoryProvider;
    private Provider<network.NetworkMonitorImpl> networkMonitorImplProvider;
    private Provider<podcastui.PodcastDetailInjector.Factory> podcastDetailInjectorFactoryProvider;
    private Provider<network.NetworkMonitor> networkMonitorProvider;
    private Provider<podcastui.PodcastFavoriteInjector.Factory> podcastFavoriteInjectorFactoryProvider;
    private Provider<podcastui.PodcastHomeInjector.Factory> podcastHomeInjectorFactoryProvider;
//</pending>
    private Provider<PodcastRepositoryImpl> podcastRepositoryImplProvider;

    private Provider<LoginServiceFactory> accountRepoProvider;
//<pending>
    private Provider<co.rendavo.android.util.AppEnvironment> appEnvironmentProvider;
    private Provider<Map<String, mushaf.MushafStyle>> mushafStyleMapProvider;
    private Provider<core.UserSettings> userSettingsProvider;
    private Provider<MushafSettings> mushafSettingsProvider;
    private Provider<report.ErrorReporter> errorReporterProvider;
    private Provider<mushaf.MushafStyle> mushafStyleProvider;
    private Provider<http.DefaultHttpEngine> defaultHttpEngineProvider;
    private Provider<co.lanrozo.module.quran.detail.data.QuranPageRepo> quranPageRepoProvider;
    private Provider<engine.HttpEngine> httpEngineProvider;
    private Provider<mushaf.MushafPageLoader> mushafPageLoaderProvider;
    private Provider<http.HttpClient> httpClientProvider;
//</pending>
    private Provider<app.http.ApiFactory> apiFactoryProvider;
    private Provider<app.db.CardDao> cardDaoProvider;
//<pending>
    private Provider<HomeFragmentSubcomponentBuilder.Factory> homeFragmentSubcomponentBuilderFactoryProvider;
//</pending>
    private Provider<app.db.LikeDao> likeDaoProvider;
    private Provider<QrCodeDetailActivityInjector.Factory> qrCodeDetailActivityInjectorFactoryProvider;
    private Provider<HomeContentFragmentInjector.Factory> homeContentFragmentInjectorFactoryProvider;
    private Provider<UserEntityDao> userEntityDaoProvider;
//<pending>
    private Provider<ReminderSubcomponentBuilder.Factory> reminderSubcomponentBuilderFactoryProvider;
//</pending>
    private Provider<UserRepo> userRepoProvider;
//<pending>
    private Provider<FeedSubcomponentBuilder.Factory> feedSubcomponentBuilderFactoryProvider;
//</pending>
    private Provider<app.plain.QuranPrefs> quranLocalSourceProvider;
//<pending>
    private Provider<CardListSubcomponentBuilder.Factory> cardListSubcomponentBuilderFactoryProvider;
    private Provider<LoginSubcomponentBuilder.Factory> loginSubcomponentBuilderFactoryProvider;
    private Provider<core.QuranSyncRepo> quranSyncRepoProvider;
//</pending>
    private Provider<HomePageFragmentInjector.Factory> homePageFragmentInjectorFactoryProvider;
//<pending>
    private Provider<prayercalc.PrayerCalculator> prayerCalculatorProvider;
    private Provider<UclassMeInjector.Factory> uclassMeInjectorFactoryProvider;
    private Provider<prayersettings.PrayerSettings> prayerSettingsProvider;
//</pending>
    private Provider<QuranSettingActivitySubcomponent.QuranSettingActivitySubcomponentBuilder> quranSettingActivitySubcomponentFactoryProvider;
    private Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private Provider<FavoriteDao> favoriteDaoProvider;
    private Provider<UclassPostDetailFragmentSubcomponent.UclassPostDetailFragmentSubcomponentBuilder> uclassPostDetailFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<co.rendavo.android.DataPreloader> dataPreloaderProvider;
//</pending>
    private Provider<LiveCloseDetailFragmentInjector.Factory> liveCloseDetailFragmentInjectorFactoryProvider;
//<pending>
    private Provider<requestimpl.DefaultRequestListener> defaultRequestListenerProvider;
//</pending>
    private Provider<ImagePreviewActivityInjector.Factory> imagePreviewActivityInjectorFactoryProvider;
//<pending>
    private Provider<request.RequestListener> requestListenerProvider;
    private Provider<BlessingCardSheetInjector.Factory> blessingCardSheetInjectorFactoryProvider;
//</pending>
    private Provider<ShareHandler> shareHandlerProvider;
    private Provider<VideoDownloadDialogSubcomponent.VideoDownloadDialogSubcomponentBuilder> videoDownloadDialogSubcomponentFactoryProvider;
//<pending>
    private Provider<share.ShareListener> shareListenerProvider;
//</pending>
    private Provider<app.di.bindings.SearchMainActivitySubcomponent.Builder> searchMainActivitySubcomponentFactoryProvider;
    private Provider<OracleAnalytics> oracleAnalyticsProvider;
    private Provider<SetPasswordFragmentSubcomponent.Builder> setPasswordFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<request.RequestListener> analyticsRequestListenerProvider;
//</pending>
    private Provider<app.di.bindings.ChooseChannelActivitySubcomponent.Builder> chooseChannelActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<trackedhttp.TrackedHttpEngine> trackedHttpEngineProvider;
//</pending>
    private Provider<QuranDetailInjector.Factory> quranDetailInjectorFactoryProvider;
//<pending>
    private Provider<engine.HttpEngine> trackedHttpEngineBindingProvider;
    private Provider<binding.ShareSubcomponentBuilder.Factory> shareSubcomponentBuilderFactoryProvider;
    private Provider<trackedhttp.TrackedHttpClient> trackedHttpClientProvider;
    private Provider<binding.PrayerSubcomponentBuilder.Factory> prayerSubcomponentBuilderFactoryProvider;
//</pending>
    private Provider<Context> contextProvider;
    private Provider<TafsirTwoFragmentInjector.Factory> tafsirTwoFragmentInjectorFactoryProvider;
    private Provider<PurchaseRepo> purchaseRepoProvider;
    private Provider<QuranDetailListFragmentSubcomponent.QuranDetailListFragmentSubcomponentBuilder> quranDetailListFragmentSubcomponentFactoryProvider;

  /**
   * Modules are final and set once. Nested subcomponents read them through AppComponentImpl.this,
   * so they must be assigned before any subcomponent is created.
   */
  private final AppModule appModule;

    // Registers the feature injector factories, then wires the application-wide providers.
    private void initProviders5(app.di2.DataModule dataModule, app.di2.MediaModule mediaModule,
            app.di2.NetworkModule networkModule) {
        // Each get() builds a new factory object. None of these feature factories is cached, so
        // callers must not rely on receiving the same instance twice.
//<pending>
        homeFragmentSubcomponentBuilderFactoryProvider = new Provider<HomeFragmentSubcomponentBuilder.Factory>() {
            @Override
            public HomeFragmentSubcomponentBuilder.Factory get() {
                return new HomeFragmentSubcomponentBuilderFactory();
            }
        };
        qrCodeDetailActivityInjectorFactoryProvider = new Provider<QrCodeDetailActivityInjector.Factory>() {
            @Override
            public QrCodeDetailActivityInjector.Factory get() {
                return new QrCodeDetailActivityInjectorFactory();
            }
        };
//</pending>
        homeContentFragmentInjectorFactoryProvider = new Provider<HomeContentFragmentInjector.Factory>() {
            @Override
            public HomeContentFragmentInjector.Factory get() {
                return new HomeContentFragmentInjectorFactory();
            }
        };
//<pending>
        reminderSubcomponentBuilderFactoryProvider = new Provider<ReminderSubcomponentBuilder.Factory>() {
            @Override
            public ReminderSubcomponentBuilder.Factory get() {
                return new ReminderSubcomponentBuilderFactory();
            }
        };
        feedSubcomponentBuilderFactoryProvider = new Provider<FeedSubcomponentBuilder.Factory>() {
            @Override
            public FeedSubcomponentBuilder.Factory get() {
                return new FeedSubcomponentBuilderFactory();
            }
        };
        cardListSubcomponentBuilderFactoryProvider = new Provider<CardListSubcomponentBuilder.Factory>() {
            @Override
            public CardListSubcomponentBuilder.Factory get() {
                return new CardListSubcomponentBuilderFactory();
            }
        };
        loginSubcomponentBuilderFactoryProvider = new Provider<LoginSubcomponentBuilder.Factory>() {
            @Override
            public LoginSubcomponentBuilder.Factory get() {
                return new LoginSubcomponentBuilderFactory();
            }
        };
//</pending>
        homePageFragmentInjectorFactoryProvider = new Provider<HomePageFragmentInjector.Factory>() {
            @Override
            public HomePageFragmentInjector.Factory get() {
                return new HomePageFragmentInjectorFactory();
            }
        };
//<pending>
        uclassMeInjectorFactoryProvider = new Provider<UclassMeInjector.Factory>() {
            @Override
            public UclassMeInjector.Factory get() {
                return new UclassMeInjectorFactory();
            }
        };
        quranSettingActivitySubcomponentFactoryProvider = new Provider<QuranSettingActivitySubcomponent.QuranSettingActivitySubcomponentBuilder>() {
            @Override
            public QuranSettingActivitySubcomponent.QuranSettingActivitySubcomponentBuilder get() {
                return new QuranSettingActivitySubcomponentFactory();
            }
        };
//</pending>
        uclassPostDetailFragmentSubcomponentFactoryProvider = new Provider<UclassPostDetailFragmentSubcomponent.UclassPostDetailFragmentSubcomponentBuilder>() {
            @Override
            public UclassPostDetailFragmentSubcomponent.UclassPostDetailFragmentSubcomponentBuilder get() {
                return new UclassPostDetailFragmentSubcomponentFactory();
            }
        };
//<pending>
        liveCloseDetailFragmentInjectorFactoryProvider = new Provider<LiveCloseDetailFragmentInjector.Factory>() {
            @Override
            public LiveCloseDetailFragmentInjector.Factory get() {
                return new LiveCloseDetailFragmentInjectorFactory();
            }
        };
//</pending>
        imagePreviewActivityInjectorFactoryProvider = new Provider<ImagePreviewActivityInjector.Factory>() {
            @Override
            public ImagePreviewActivityInjector.Factory get() {
                return new ImagePreviewActivityInjectorFactory();
            }
        };
//<pending>
        blessingCardSheetInjectorFactoryProvider = new Provider<BlessingCardSheetInjector.Factory>() {
            @Override
            public BlessingCardSheetInjector.Factory get() {
                return new BlessingCardSheetInjectorFactory();
            }
        };
//</pending>
        videoDownloadDialogSubcomponentFactoryProvider = new Provider<VideoDownloadDialogSubcomponent.VideoDownloadDialogSubcomponentBuilder>() {
            @Override
            public VideoDownloadDialogSubcomponent.VideoDownloadDialogSubcomponentBuilder get() {
                return new VideoDownloadDialogSubcomponentBuilder();
            }
        };
//<pending>
        searchMainActivitySubcomponentFactoryProvider = new Provider<app.di.bindings.SearchMainActivitySubcomponent.Builder>() {
            @Override
            public app.di.bindings.SearchMainActivitySubcomponent.Builder get() {
                return new SearchMainActivitySubcomponentFactory();
            }
        };
        setPasswordFragmentSubcomponentFactoryProvider = new Provider<binding.SetPasswordFragmentSubcomponent.Builder>() {
            @Override
            public binding.SetPasswordFragmentSubcomponent.Builder get() {
                return new SetPasswordFragmentSubcomponentFactory();
            }
        };
        chooseChannelActivitySubcomponentFactoryProvider = new Provider<app.di.bindings.ChooseChannelActivitySubcomponent.Builder>() {
            @Override
            public app.di.bindings.ChooseChannelActivitySubcomponent.Builder get() {
                return new ChooseChannelActivitySubcomponentFactory();
            }
        };
        quranDetailInjectorFactoryProvider = new Provider<QuranDetailInjector.Factory>() {
            @Override
            public QuranDetailInjector.Factory get() {
                return new QuranDetailInjectorFactory();
            }
        };
        shareSubcomponentBuilderFactoryProvider = new Provider<binding.ShareSubcomponentBuilder.Factory>() {
            @Override
            public binding.ShareSubcomponentBuilder.Factory get() {
                return new ShareSubcomponentBuilderFactory();
            }
        };
        prayerSubcomponentBuilderFactoryProvider = new Provider<binding.PrayerSubcomponentBuilder.Factory>() {
            @Override
            public binding.PrayerSubcomponentBuilder.Factory get() {
                return new PrayerSubcomponentBuilderFactory();
            }
        };
        tafsirTwoFragmentInjectorFactoryProvider = new Provider<TafsirTwoFragmentInjector.Factory>() {
            @Override
            public TafsirTwoFragmentInjector.Factory get() {
                return new TafsirTwoFragmentInjectorFactory();
            }
        };
//</pending>
        quranDetailListFragmentSubcomponentFactoryProvider = new Provider<QuranDetailListFragmentSubcomponent.QuranDetailListFragmentSubcomponentBuilder>() {
            @Override
            public QuranDetailListFragmentSubcomponent.QuranDetailListFragmentSubcomponentBuilder get() {
                return new QuranDetailListFragmentSubcomponentFactory();
            }
        };
        qaAnswerActivityInjectorFactoryProvider = new Provider<QaAnswerActivityInjector.Factory>() {
            @Override
            public QaAnswerActivityInjector.Factory get() {
                return new QaAnswerActivityInjectorFactory();
            }
        };
//<pending>
        simpleWebviewActivitySubcomponentFactoryProvider = new Provider<app.di.bindings.SimpleWebviewActivitySubcomponent.Builder>() {
            @Override
            public app.di.bindings.SimpleWebviewActivitySubcomponent.Builder get() {
                return new SimpleWebviewActivitySubcomponentFactory();
            }
        };
        quranAudioRepeatFragmentInjectorFactoryProvider = new Provider<QuranAudioRepeatFragmentInjector.Factory>() {
            @Override
            public QuranAudioRepeatFragmentInjector.Factory get() {
                return new QuranAudioRepeatFragmentInjectorFactory();
            }
        };
        listSubcomponentBuilderFactoryProvider = new Provider<ListSubcomponentBuilder.Factory>() {
            @Override
            public ListSubcomponentBuilder.Factory get() {
                return new ListSubcomponentBuilderFactory();
            }
        };
        appFragmentSubcomponentBuilderFactoryProvider = new Provider<AppFragmentSubcomponentBuilder.Factory>() {
            @Override
            public AppFragmentSubcomponentBuilder.Factory get() {
                return new AppFragmentSubcomponentBuilderFactory();
            }
        };
//</pending>
        splashFragmentInjectorFactoryProvider = new Provider<SplashFragmentInjector.Factory>() {
            @Override
            public SplashFragmentInjector.Factory get() {
                return new SplashFragmentInjectorFactory();
            }
        };
//<pending>
        interstitialLoadingActivityInjectorFactoryProvider = new Provider<InterstitialLoadingActivityInjector.Factory>() {
            @Override
            public InterstitialLoadingActivityInjector.Factory get() {
                return new InterstitialLoadingActivityInjectorFactory();
            }
        };
        qrCodeImgSelectFragmentInjectorFactoryProvider = new Provider<QrCodeImgSelectFragmentInjector.Factory>() {
            @Override
            public QrCodeImgSelectFragmentInjector.Factory get() {
                return new QrCodeImgSelectFragmentInjectorFactory();
            }
        };
        playRecordActivityInjectorFactoryProvider = new Provider<PlayRecordActivityInjector.Factory>() {
            @Override
            public PlayRecordActivityInjector.Factory get() {
                return new PlayRecordActivityInjectorFactory();
            }
        };
//</pending>
        uclassMeFragmentSubcomponentFactoryProvider = new Provider<UclassMeFragmentSubcomponent.UclassMeFragmentSubcomponentBuilder>() {
            @Override
            public UclassMeFragmentSubcomponent.UclassMeFragmentSubcomponentBuilder get() {
                return new UclassMeFragmentSubcomponentFactory();
            }
        };
//<pending>
        postSubcomponentBuilderFactoryProvider = new Provider<PostSubcomponentBuilder.Factory>() {
            @Override
            public PostSubcomponentBuilder.Factory get() {
                return new PostSubcomponentBuilderFactory();
            }
        };
        podcastPlayerInjectorFactoryProvider = new Provider<PodcastPlayerInjector.Factory>() {
            @Override
            public PodcastPlayerInjector.Factory get() {
                return new PodcastPlayerInjectorFactory();
            }
        };
        podcastCategoryInjectorFactoryProvider = new Provider<podcast.PodcastCategoryInjector.Factory>() {
            @Override
            public podcast.PodcastCategoryInjector.Factory get() {
                return new PodcastCategoryInjectorFactory();
            }
        };
        podcastSearchInjectorFactoryProvider = new Provider<podcast.PodcastSearchInjector.Factory>() {
            @Override
            public podcast.PodcastSearchInjector.Factory get() {
                return new PodcastSearchInjectorFactory();
            }
        };
        podcastDetailInjectorFactoryProvider = new Provider<podcastui.PodcastDetailInjector.Factory>() {
            @Override
            public podcastui.PodcastDetailInjector.Factory get() {
                return new PodcastDetailInjectorFactory();
            }
        };
        podcastFavoriteInjectorFactoryProvider = new Provider<podcastui.PodcastFavoriteInjector.Factory>() {
            @Override
            public podcastui.PodcastFavoriteInjector.Factory get() {
                return new PodcastFavoriteInjectorFactory();
            }
        };
        podcastHomeInjectorFactoryProvider = new Provider<podcastui.PodcastHomeInjector.Factory>() {
            @Override
            public podcastui.PodcastHomeInjector.Factory get() {
                return new PodcastHomeInjectorFactory();
            }
        };
//</pending>
        // applicationProvider is assigned inside this call and almost every binding below reads
        // it. It must stay the first of the app-wide bindings: anything built earlier would
        // capture a null field.
//<pending>
        accountRepoProvider = di.MainModule_ProvideAccountRepoFactory.create(applicationProvider = new ApplicationModule(appInjectorModule));
        appEnvironmentProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.util.AppEnvironment_Factory.create(applicationProvider));
//</pending>
        // UserSettings holds one instance per component. accountRepoProvider is not wrapped, so
        // the account repo may be produced again on each request unless its factory caches it.
//<pending>
        userSettingsProvider = dagger.internal.DoubleCheck.provider(core.UserSettings_Factory.create(accountRepoProvider));
//</pending>
        // The cast only holds while create returns this exact factory class. If a wrapped provider
        // is returned instead, this line throws ClassCastException at startup, before any binding
        // is used.
//<pending>
        di.MainModule_ProvideErrorReporterFactory errorReporterFactory = (di.MainModule_ProvideErrorReporterFactory) (errorReporterProvider = di.MainModule_ProvideErrorReporterFactory.create(co.rendavo.android.util.crashreporter.CrashReporter_Factory.create()));
//</pending>
        // The HTTP client is wrapped in DoubleCheck, so the whole component shares one client and
        // the engine inside it. The engine and default-engine providers are not wrapped, so any
        // caching of them is left to their factories.
//<pending>
        Provider scopedHttpClient = httpClientProvider = dagger.internal.DoubleCheck.provider(httpmodule.HttpClientModule_ProvideHttpClientFactory.create(httpClientModule, httpEngineProvider = httpmodule.HttpEngineModule_ProvideHttpEngineFactory.create(httpEngineModule, defaultHttpEngineProvider = http.DefaultHttpEngine_Factory.create(applicationProvider, errorReporterFactory))));
//</pending>
        // ApiFactory is created once. It is given the scoped HTTP client, so all API calls go
        // through the client from line 415.
//<pending>
        apiFactoryProvider = dagger.internal.DoubleCheck.provider(api.ApiFactory_Factory.create(applicationProvider, appEnvironmentProvider, userSettingsProvider, scopedHttpClient, di.MainModule_ProvideApiConfigFactory.create()));
//</pending>
        // Each DAO is wrapped in DoubleCheck, so one DAO object per component backs every
        // repository that takes it.
//<pending>
        Provider scopedCardDao = cardDaoProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideCardDaoFactory.create(databaseModule, applicationProvider));
//</pending>
        // CardRepo is a single instance, and HomeRepo and LikeRepo below receive that same repo.
        // Changing its scope would give them diverging caches.
//<pending>
        Provider scopedCardRepo = cardRepoProvider = dagger.internal.DoubleCheck.provider(CardRepo_Factory.create(appEnvironmentProvider, apiClient, scopedCardDao));
        homeRepoProvider = dagger.internal.DoubleCheck.provider(HomeRepo_Factory.create(accountRepoProvider, apiClient, appEnvironmentProvider, scopedCardRepo, applicationProvider));
        Provider scopedLikeDao = likeDaoProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideLikeDaoFactory.create(databaseModule, applicationProvider));
//</pending>
        // LikeRepo reads cardRepoProvider, which line 418 assigns. Keep this line after 418.
//<pending>
        likeRepoProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.module.like.LikeRepo_Factory.create(apiClient, accountRepoProvider, cardRepoProvider, scopedLikeDao));
        Provider scopedUserEntityDao = userEntityDaoProvider = dagger.internal.DoubleCheck.provider(DatabaseModule_ProvideUserEntityDaoFactory.create(databaseModule, applicationProvider));
//</pending>
        // UserRepo takes the API client, the Room database's UserEntityDao, the session and the
        // crash reporter.
        userRepoProvider = dagger.internal.DoubleCheck.provider(co.lanrozo.module.profile.repo.UserRepoFactory.create(apiClient, () -> co.lanrozo.db.RoomDataBase.Companion.getDatabase(application.get()).userDAO(), appSessionProvider, crashReporterProvider));
        // QuranLocalSource is assigned inline and wrapped in DoubleCheck. QuranDetailRepo and any
        // other reader of quranLocalSourceProvider therefore share one instance.
        Provider scopedQuranDetailRepo = quranDetailRepoProvider = dagger.internal.DoubleCheck.provider(co.lanrozo.module.quran.detail.data.QuranDetailRepo_Factory.create(quranLocalSourceProvider = dagger.internal.DoubleCheck.provider(app.plain.QuranPrefs::new)));
        // QuranSyncRepo reads userRepoProvider and the Quran detail repo, so lines 423 and 424
        // must come first.
//<pending>
        quranSyncRepoProvider = dagger.internal.DoubleCheck.provider(core.QuranSyncRepo_Factory.create(apiClient, accountRepoProvider, userSettingsProvider, userRepoProvider, scopedQuranDetailRepo, appEnvironmentProvider));
        prayerCalculatorProvider = dagger.internal.DoubleCheck.provider(prayercalc.PrayerCalculator_Factory.create());
        Provider scopedPrayerSettings = prayerSettingsProvider = dagger.internal.DoubleCheck.provider(prayersettings.PrayerSettings_Factory.create());
//</pending>
        // The PrayerSettings instance passed here is the same single one held in
        // prayerSettingsProvider. The manager and other callers see the same settings object.
//<pending>
        Provider scopedPrayerTimeManager = prayerTimeManagerProvider = dagger.internal.DoubleCheck.provider(prayer.PrayerTimeManager_Factory.create(applicationProvider, (Provider) prayerCalculatorProvider, scopedPrayerSettings));
//</pending>
        // DataPreloader is built last among the repositories because it reads the home, like,
        // Quran sync and prayer providers. Every one of them must already be non-null.
//<pending>
        dataPreloaderProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.DataPreloader_Factory.create(applicationProvider, homeRepoProvider, accountRepoProvider, likeRepoProvider, quranSyncRepoProvider, scopedPrayerTimeManager));
//</pending>
        // DefaultRequestListener depends on the plain client from line 415. It must not be pointed
        // at the tracked client on line 432, which in turn consumes this listener.
//<pending>
        requestListenerProvider = httpmodule.RequestListenerModule_ProvideRequestListenerFactory.create(requestListenerModule, defaultRequestListenerProvider = requestimpl.DefaultRequestListener_Factory.create(httpClientProvider));
//</pending>
        // Construction runs inside out: ShareHandler (one instance, using the plain HTTP client),
        // then the share listener, then OracleAnalytics (one instance), then the analytics request
        // listener. httpClientProvider must already be set on line 415.
//<pending>
        di.MainModule_ProvideAnalyticsRequestListenerFactory analyticsRequestListenerFactory = (di.MainModule_ProvideAnalyticsRequestListenerFactory) (analyticsRequestListenerProvider = di.MainModule_ProvideAnalyticsRequestListenerFactory.create(oracleAnalyticsProvider = dagger.internal.DoubleCheck.provider(OracleAnalytics_Factory.create(shareListenerProvider = di.MainModule_ProvideShareListenerFactory.create(shareHandlerProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.util.hybrid.ShareHandler_Factory.create(httpClientProvider)))))));
//</pending>
        // This tracked client is a second, separate client from the one on line 415. Its engine
        // receives both the default request listener and the analytics listener. Lines 430 and 431
        // must run first, or null listeners are captured.
//<pending>
        trackedHttpClientProvider = dagger.internal.DoubleCheck.provider(httpmodule.HttpClientModule_ProvideTrackedHttpClientFactory.create(httpClientModule, trackedHttpEngineBindingProvider = httpmodule.HttpEngineModule_ProvideTrackedHttpEngineFactory.create(httpEngineModule, trackedHttpEngineProvider = trackedhttp.TrackedHttpEngine_Factory.create(applicationProvider, requestListenerProvider, analyticsRequestListenerFactory))));
//</pending>
        // This context is the application (mainModule, which gave it, exists nowhere). Billing and
        // display both read this binding.
        contextProvider = (Provider) applicationProvider;
        // PurchaseRepo is not wrapped in DoubleCheck. Whether callers share one instance depends
        // on its factory, not on this component.
        co.lanrozo.module.bill.repo.PurchaseRepo_Factory purchaseRepoFactory = (co.lanrozo.module.bill.repo.PurchaseRepo_Factory) (purchaseRepoProvider = co.lanrozo.module.bill.repo.PurchaseRepo_Factory.create(apiClient));
        // The billing lifecycle needs contextProvider from line 433 and the purchase repo from
        // line 434. Moving this line earlier would pass null providers.
//<pending>
        Provider scopedBillingClientLifecycle = billingClientLifecycleProvider = dagger.internal.DoubleCheck.provider(co.lanrozo.module.bill.client.BillingClientLifecycle_Factory.create(contextProvider, purchaseRepoFactory));
//</pending>
        // WebNativeInfoProvider and the billing lifecycle are each created once. The lifecycle is
        // shared by everything that asks for it through this component.
        webNativeInfoProviderProvider = dagger.internal.DoubleCheck.provider(WebNativeInfoProvider_Factory.create(applicationProvider, tokenManagerProvider, () -> billingClientLifecycle.get()));
        // The subscriber map holds one entry, and builder(1) is sized for it. Add to the count
        // when adding subscribers. webNativeInfoProviderProvider must be assigned on line 436
        // before it is put here, or the map holds null.
//<pending>
        lifecycleDispatcherProvider = dagger.internal.DoubleCheck.provider(co.rendavo.android.base.lifecycle.LifecycleDispatcher_Factory.create(lifecycleSubscriberMapProvider = dagger.internal.MapProviderFactory.builder(1)
                .put("WebNativeInfoProvider.SUBSCRIBER", webNativeInfoProviderProvider).build()));
//</pending>
        // The coroutine context is unscoped. The repository on line 450 keeps whatever context it
        // received when it was first built.
//<pending>
        coroutineContextProvider = podcastmodule.DataModule_ProvideCoroutineContextFactory.create(dataModule);
//</pending>
        // One SharedPreferences instance is created here and kept in sharedPreferencesProvider.
        // Line 441 depends on this assignment having run.
//<pending>
        podcastPreferencesProvider = preferences.PodcastPreferences_Factory.create(sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(podcast.PreferencesModule_ProvideSharedPreferencesFactory.create(preferencesModule, applicationProvider)));
//</pending>
        // Playback preferences reuse the same SharedPreferences as podcast preferences, so both
        // write to one store.
//<pending>
        playbackPreferencesProvider = preferences.PlaybackPreferences_Factory.create(sharedPreferencesProvider);
        requestInterceptorProvider = podcastmodule.NetworkModule_ProvideRequestInterceptorFactory.create(networkModule);
        podcastmodule.NetworkModule_ProvideNetworkInterceptorFactory networkInterceptorFactory = (podcastmodule.NetworkModule_ProvideNetworkInterceptorFactory) (networkInterceptorProvider = podcastmodule.NetworkModule_ProvideNetworkInterceptorFactory.create(networkModule));
//</pending>
        // The podcast HTTP client is not wrapped in DoubleCheck. Only the Retrofit on line 446 is
        // held once, and it keeps whichever client it was built with.
//<pending>
        podcastHttpClientProvider = podcastmodule.NetworkModule_ProvideHttpClientFactory.create(networkModule, requestInterceptorProvider, networkInterceptorFactory);
        podcastmodule.NetworkModule_ProvideBaseUrlFactory baseUrlFactory = (podcastmodule.NetworkModule_ProvideBaseUrlFactory) (baseUrlProvider = podcastmodule.NetworkModule_ProvideBaseUrlFactory.create(networkModule));
//</pending>
        // Retrofit is created once from the podcast client and the base URL. The service provider
        // is unscoped, and each request asks that single Retrofit for a service.
//<pending>
        podcastServiceProvider = podcastmodule.NetworkModule_ProvidePodcastServiceFactory.create(networkModule, retrofitProvider = dagger.internal.DoubleCheck.provider(podcastmodule.NetworkModule_ProvideRetrofitFactory.create(networkModule, podcastHttpClientProvider, baseUrlFactory)));
//</pending>
        // The network monitor implementation receives the application. RemoteData on line 448
        // takes the monitor binding, not the implementation directly.
//<pending>
        podcastmodule.NetworkModule_ProvideNetworkMonitorFactory networkMonitorFactory = (podcastmodule.NetworkModule_ProvideNetworkMonitorFactory) (networkMonitorProvider = podcastmodule.NetworkModule_ProvideNetworkMonitorFactory.create(networkModule, networkMonitorImplProvider = network.NetworkMonitorImpl_Factory.create(applicationProvider)));
        remoteDataProvider = lorrevik.com.muslim.android.data.source.remote.RemoteData_Factory.create(podcastServiceProvider, networkMonitorFactory);
//</pending>
        // The podcast AppDatabase is created once per component. Opening a second instance would
        // mean a second connection to the same database.
//<pending>
        Provider scopedAppDatabase = appDatabaseProvider = dagger.internal.DoubleCheck.provider(podcastmodule.DataModule_ProvideAppDatabaseFactory.create(dataModule, applicationProvider));
//</pending>
        // PodcastRepositoryImpl is assigned inline and unscoped, but the repository binding
        // wrapping it is held once. Callers of podcastRepositoryProvider share one repository.
//<pending>
        podcastRepositoryProvider = dagger.internal.DoubleCheck.provider(podcastmodule.DataModule_ProvidePodcastRepositoryFactory.create(dataModule,
                podcastRepositoryImplProvider = lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl_Factory.create(coroutineContextProvider, podcastPreferencesProvider, playbackPreferencesProvider, remoteDataProvider, scopedAppDatabase)));
//</pending>
        // The style map has one entry, under the key "madani", and builder(1) is sized for it. The
        // style chosen on line 454 is looked up here using the mushaf settings.
//<pending>
        mushafStyleMapProvider = dagger.internal.MapFactory.builder(1).put("madani", MushafStyleModule_ProvideMadaniStyleFactory.create()).build();
        di.MainModule_ProvideMushafSettingsFactory mushafSettingsFactory = (di.MainModule_ProvideMushafSettingsFactory) (mushafSettingsProvider = di.MainModule_ProvideMushafSettingsFactory.create(mainModule));
//</pending>
        // Construction runs inside out: mushaf style from the map and settings, then the Quran
        // page repo, then the page loader. None of them is wrapped in DoubleCheck, so nothing here
        // is cached by this component.
//<pending>
        mushafPageLoaderProvider = mushaf.MushafPageLoader_Factory.create(quranPageRepoProvider = di.MainModule_ProvideQuranPageRepoFactory.create(mushafStyleProvider = di.MainModule_ProvideMushafStyleFactory.create(mushafStyleMapProvider, mushafSettingsFactory)));
//</pending>
        // Display is taken from contextProvider, so line 433 must run before this line.
//<pending>
        displayProvider = di.MainModule_ProvideDisplayFactory.create(mainModule, contextProvider);
//</pending>
    }

    private Provider<TopicDao> topicDaoProvider;
    private Provider<CommentViewModel> commentViewModelProvider;
    private Provider<CategoryDao> categoryDaoProvider;
    private Provider<SearchRepository> searchRepositoryProvider;
    private Provider<app.db.BookmarkDao> discoverDaoProvider;
    private Provider<UserViewModel> userViewModelProvider;
    private Provider<HashTagViewModel> hashTagViewModelProvider;
    private Provider<ForYouViewModel> forYouViewModelProvider;
  /**
   * This yields the AnswerRepo. Only the home web fragment takes it.
   */
  private Provider<AnswerRepo> forumRepoProvider;
    private Provider<FollowActionViewModel> followActionViewModelProvider;
//<pending>
    private Provider<moment.MomentRepo> momentRepoProvider;
//</pending>
    private Provider<LocationViewModel> locationViewModelProvider;
    private Provider<MomentDetailViewModel> momentDetailViewModelProvider;
    private Provider<co.lanrozo.module.homepage.repo.FollowDataSource> followDataSourceProvider;
    private Provider<MessageCenterHomeViewModel> messageCenterHomeViewModelProvider;
    private Provider<co.lanrozo.module.homepage.repo.FollowRepository> followRepoProvider;
    private Provider<MessageCenterDataSource> messageCenterDataSourceProvider;
    private Provider<FollowViewModel> followViewModelProvider;
    private Provider<MessageCenterCommonViewModel> messageCenterCommonViewModelProvider;
    private Provider<DuasDataSource> duasDataSourceProvider;
    private Provider<VideoViewModel> videoViewModelProvider;
    private Provider<DuasRepository> duasRepositoryProvider;
    private Provider<AppSession> appCacheProvider;
    private Provider<DuasViewModel> duasViewModelProvider;
//<pending>
    private Provider<co.rendavo.android.util.AppPreferences> appPreferencesProvider;
//</pending>
    private Provider<DuasAllViewModel> duasAllViewModelProvider;
    private Provider<TopicDuasViewModel> topicDuasViewModelProvider;
//<pending>
    private Provider<page.PageConfig> pageConfigProvider;
    private Provider<page.PageRepository> pageRepositoryProvider;
//</pending>
    private Provider<ApiFactory> apiClientProvider;
    private Provider<CommonHomePageRepo> commonHomePageRepoProvider;
//<pending>
    private Provider<page.PageLayout> pageLayoutProvider;
//</pending>
    private Provider<HomeImageDataSource> homeImageDataSourceProvider;
    private Provider<co.lanrozo.module.homepage.repo.HomeImageRepository> homeImageRepoProvider;
    private Provider<File> httpCacheDirProvider;
    private Provider<BlessingCardApiSource> blessingCardApiSourceProvider;
    private Provider<okhttp3.Cache> httpCacheProvider;
    private Provider<BlessingCardRepository> blessingCardRepositoryProvider;
    private Provider<List<okhttp3.Interceptor>> httpInterceptorsProvider;
    private Provider<BlessingCardPreviewVewModel> blessingCardPreviewViewModelProvider;
    private Provider<okhttp3.Interceptor> httpInterceptorProvider;
    private Provider<BlessingCardListViewModel> blessingCardListViewModelProvider;
    private Provider<QuranShareApiSource> quranShareApiSourceProvider;
//<pending>
    private Provider<MissingPageDownloadWorker.Factory> missingPageDownloadWorkerFactoryProvider;
//</pending>
    private Provider<QuranShareRepository> quranShareRepositoryProvider;
    private Provider<ProfileEditRepo> profileEditRepoProvider;
    private Provider<NotificationViewModel> notificationViewModelProvider;
//<pending>
    private Provider<co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel> quranShareCardViewModelProvider;
    private Provider<app.db.FriendDao> friendDaoProvider;
    private Provider<app.db.FollowerDao> followerDaoProvider;
//</pending>
    private Provider<favorite.FavoriteRepo> favoriteRepoProvider;
//<pending>
    private Provider<app.db.FollowingDao> followingDaoProvider;
//</pending>
    private Provider<ImagePreviewModel> imagePreviewModelProvider;
//<pending>
    private Provider<app.db.FriendRequestDao> friendRequestDaoProvider;
    private Provider<co.lanrozo.module.quran.share.ui.viewmodel.QuranShareTemplateViewModel> quranShareTemplateViewModelProvider;
//</pending>
    private Provider<FriendsRepo> friendsRepoProvider;
//<pending>
    private Provider<app.db.SurahDao> surahDaoProvider;
//</pending>

    // Wires the providers of the page workers, the HTTP stack, the repositories and the view models.
    // The caller passes null for every module but the app and network ones (their module classes
    // exist nowhere in the tree), so those parameters are plain Objects.
    private void initializeViewModelProviders(AppModule appModule, Object configModule,
            Object playerModule, Object playerServiceModule,
            Object playerDataModule, Object remoteModule,
            Object remoteServiceModule, Object remoteDataModule,
            Object pageModule, app.di2.NetworkModule networkModule,
            Object commonModule) {
        // The API client and the app cache the factories below take are the app's ApiFactory and session.
        apiClientProvider = apiClient;
        appCacheProvider = appSessionProvider;
        // Must run before 201, which passes the concrete display-size factory on. The field keeps
        // the general provider type, and the local keeps the concrete factory type. The cast back
        // only holds while create returns exactly ProvideDisplaySizeFactory; any other type throws
        // ClassCastException here.
//<pending>
        app.di.bindings.ProvideDisplaySizeFactory displaySizeFactory = (app.di.bindings.ProvideDisplaySizeFactory) (displaySizeProvider = app.di.bindings.ProvideDisplaySizeFactory.create(pageModule, displayProvider));
//</pending>
        // pageConfigProvider is read when this line runs. If it has not been assigned before this
        // method, null is captured for good, because a later assignment to the field does not
        // reach the factory built here.
//<pending>
        app.di.bindings.ProvidePageLayoutFactory pageLayoutFactory = (app.di.bindings.ProvidePageLayoutFactory) (pageLayoutProvider = app.di.bindings.ProvidePageLayoutFactory.create(pageModule, pageConfigProvider, displaySizeFactory));
//</pending>
        // contextProvider and displayProvider must already be assigned for the same reason. The
        // layout factory comes from the line above, so these two lines cannot be swapped.
//<pending>
        page.PageRenderer_Factory pageRendererFactory = (page.PageRenderer_Factory) (pageRendererProvider = page.PageRenderer_Factory.create(contextProvider, displayProvider, pageLayoutFactory));
//</pending>
        // PageFileResolver_Factory.create() is called inline and not stored, so no other binding
        // in this method shares this resolver factory.
//<pending>
        page.PageDownloader_Factory pageDownloaderFactory = (page.PageDownloader_Factory) (pageDownloaderProvider = page.PageDownloader_Factory.create(contextProvider, pageConfigProvider, pageRendererFactory, page.PageFileResolver_Factory.create()));
//</pending>
        // Takes the downloader through the local concrete factory and the renderer through the
        // field. Both point at what lines 202 and 203 assigned, so this line has to come after
        // them. pageRepositoryProvider and pageCheckerProvider must be set before this method
        // runs.
//<pending>
        partialPageCheckingWorkerFactoryProvider = co.rendavo.android.worker.PartialPageCheckingWorker_Factory_Factory.create(pageRepositoryProvider, pageDownloaderFactory, pageRendererProvider, pageCheckerProvider, co.rendavo.android.util.FileHelper_Factory.create());
//</pending>
        // Arguments are evaluated innermost first, so each field is assigned before the factory
        // that wraps it is created. The order is cache dir, cache, interceptor list, single
        // interceptor, client. Splitting this into separate statements must keep that order, or a
        // null provider gets captured.
//<pending>
        app.di.bindings.ProvideHttpClientFactory httpClientFactory = (app.di.bindings.ProvideHttpClientFactory) (httpClientProvider = app.di.bindings.ProvideHttpClientFactory.create(httpInterceptorProvider = app.di.bindings.ProvideHttpInterceptorFactory.create(networkModule,
                httpInterceptorsProvider = app.di.bindings.ProvideHttpInterceptorsFactory.create(networkModule, httpCacheProvider = app.di.bindings.ProvideHttpCacheFactory.create(networkModule, httpCacheDirProvider = app.di.bindings.ProvideHttpCacheDirFactory.create(pageModule))))));
//</pending>
        // Uses the concrete client factory from 205, so it must stay below the HTTP chain. The
        // page downloader and renderer come through the fields set in 202 and 203.
//<pending>
        missingPageDownloadWorkerFactoryProvider = co.rendavo.android.worker.MissingPageDownloadWorker_Factory_Factory.create(pageRepositoryProvider, pageDownloaderProvider, pageRendererProvider, httpClientFactory);
//</pending>
        // The wrapped provider, not the raw factory, is what goes into the field and the local.
        // Every later use of profileEditRepoProvider (209, 214, 255, 268) goes through that
        // wrapper. apiClientProvider and userRepoProvider must already be assigned.
        Provider profileEditRepo = profileEditRepoProvider = DoubleCheck.provider(co.lanrozo.module.profile.repo.ProfileEditRepoFactory.create(apiClientProvider, userRepoProvider));
        // The local from 208 and the field hold the same reference, so either one can be passed
        // here.
//<pending>
        notificationViewModelProvider = co.rendavo.android.module.setting.notification.NotificationViewModel_Factory.create(userRepoProvider, profileEditRepo);
        friendDaoProvider = DoubleCheck.provider(AppDataSourceFactory.create(appModule, applicationProvider));
        followerDaoProvider = DoubleCheck.provider(ProvideAppCacheFactory.create(appModule, applicationProvider));
        followingDaoProvider = DoubleCheck.provider(ProvideAppStateFactory.create(appModule, applicationProvider));
//</pending>
        // All four DAO fields (210 to 213) must be assigned before 214, which captures them in
        // FriendsRepo_Factory.
//<pending>
        Provider friendRequestDao = friendRequestDaoProvider = DoubleCheck.provider(ProvideFriendRequestDaoFactory.create(appModule, applicationProvider));
//</pending>
        // friendsRepoProvider is assigned inside this argument list. It must stay above 229, 255,
        // 257 and 263, which read the field and would otherwise capture null. appCacheProvider,
        // cardRepoProvider and accountManagerProvider must be set before this method.
        editProfileViewModel = co.rendavo.android.module.setting.editProfile.EditProfileViewModel_Factory.create(friendsRepoProvider = DoubleCheck.provider(co.rendavo.android.module.friends.FriendsRepo_Factory.create(apiClientProvider,
                appCacheProvider, cardRepoProvider, () -> OriginDataBase.Companion.getDatabase(application.get()).userLikeListDao(), () -> OriginDataBase.Companion.getDatabase(application.get()).relationshipDao(), () -> OriginDataBase.Companion.getDatabase(application.get()).profileExtraDao(), () -> OriginDataBase.Companion.getDatabase(application.get()).linkPreviewDao())), profileEditRepoProvider, userRepoProvider, accountManagerProvider);
        // The surah DAO must exist before 218 builds the Quran repo from it.
//<pending>
        surahDaoProvider = DoubleCheck.provider(ProvideSurahDaoFactory.create(appModule, applicationProvider));
//</pending>
        // verseDaoProvider is assigned here and read again at 227 by DiscoverRepo_Factory, so 217
        // must precede 227.
        Provider verseDao = verseDaoProvider = DoubleCheck.provider(() -> OriginDataBase.Companion.getDatabase(applicationProvider.get()).verseDao());
        // quranRepoProvider is assigned inside this call. The wrapped repo is shared with anything
        // that later reads that field.
        quranListViewModel = co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModelFactory.create(quranRepoProvider = DoubleCheck.provider(() -> new co.rendavo.android.module.quran.model.repository.QuranRepo()),
                accountManagerProvider);
        // The chain is assigned from the innermost value out: store, data source, repository, view
        // model. Only the store is wrapped with dagger.internal.c.a. The data source and
        // repository factories are stored as they are.
//<pending>
        localViewModelProvider = viewmodel.LocalViewModel_Factory.create(localRepositoryProvider = data.LocalRepository_Factory.create(localDataSourceProvider = data.LocalDataSource_Factory.create(localStoreProvider = DoubleCheck.provider(localstore.LocalStore_Factory.create(applicationProvider)))));
//</pending>
        // homePageRepositoryProvider is assigned here and reused at 237. Moving 237 above this
        // line would hand HomePageViewModel_Factory a null repository provider.
//<pending>
        homeFeedViewModelProvider = homefeed.HomeFeedViewModel_Factory.create(homePageRepositoryProvider = homedata.HomePageRepository_Factory.create(homePageDataSourceProvider = homedata.HomePageDataSource_Factory.create(apiClientProvider, accountManagerProvider)));
//</pending>
        // accountManagerProvider goes to both the data source and the repo, so the same provider
        // is passed twice.
        forYouRepoProvider = DoubleCheck.provider(co.lanrozo.module.homepage.repo.ForYouRepo_Factory.create(forYouDataSourceProvider = co.lanrozo.module.homepage.repo.ForYouDataSource_Factory.create(appCacheProvider, accountManagerProvider,
                apiClientProvider), accountManagerProvider));
        topicDaoProvider = DoubleCheck.provider(() -> co.rendavo.android.storage.db.TopicDataBase.Companion.getDatabase(applicationProvider.get()).topicDao());
        categoryDaoProvider = DoubleCheck.provider(() -> co.rendavo.android.storage.db.TopicDataBase.Companion.getDatabase(applicationProvider.get()).categoryDao());
        // The topic and category DAO fields from 224 and 225 must be set before 227 reads them.
        Provider discoverDao = discoverDaoProvider = DoubleCheck.provider(() -> OriginDataBase.Companion.getDatabase(applicationProvider.get()).bookmarkDao());
        // Reads verseDaoProvider from 217 and the discover DAO from the line above.
        // appPreferencesProvider must be assigned before this method.
        Provider discoverRepo = discoverRepoProvider = DoubleCheck.provider(DiscoverRepo_Factory.create(remoteConfigProvider, appCacheProvider, apiClientProvider, topicDaoProvider, categoryDaoProvider, discoverDao, verseDaoProvider));
        // forYouRepoProvider comes from 222 and discoverRepo from 227, so this line must follow
        // both.
        forYouViewModelProvider = ForYouViewModel_Factory.create(forYouRepoProvider, remoteConfigProvider, discoverRepo);
        // Depends on friendsRepoProvider having been assigned at 214.
        followActionViewModelProvider = FollowActionViewModel_Factory.create(accountManagerProvider, friendsRepoProvider);
        // prayerTimeManagerProvider and locationRepoProvider are not set in this method, so they
        // must be assigned before it is called.
//<pending>
        locationViewModelProvider = LocationViewModel_Factory.create(prayerTimeManagerProvider, locationRepoProvider, appCacheProvider);
//</pending>
        // The follow repo and data source are stored without the dagger.internal.c.a wrapper. This
        // differs from the video repo at 233.
        followViewModelProvider = FollowViewModel_Factory.create(followRepoProvider = co.lanrozo.module.homepage.repo.FollowRepo_Factory.create(followDataSourceProvider = co.lanrozo.module.homepage.repo.FollowDataSource_Factory.create(apiClientProvider,
                appCacheProvider)), accountManagerProvider);
//<pending>
        videoViewModelProvider = VideoViewModel_Factory.create(videoRepoProvider = DoubleCheck.provider(co.lanrozo.module.homepage.repo.VideoRepo_Factory.create(videoDataSourceProvider = co.lanrozo.module.homepage.repo.VideoDataSource_Factory.create(appCacheProvider,
                apiClientProvider))), appCacheProvider);
//</pending>
        // accountManagerProvider goes to both QARepo_Factory and QAViewModel_Factory.
        qaViewModelProvider = QAViewModel_Factory.create(co.lanrozo.module.homepage.repo.QARepo_Factory.create(qaDataSourceProvider = co.lanrozo.module.homepage.repo.QADataSource_Factory.create(appCacheProvider,
                apiClientProvider), accountManagerProvider), accountManagerProvider, remoteConfigProvider);
        // The home page repository is built straight from its constructor (no factory class in the tree).
        homePageRepositoryProvider = DoubleCheck.provider(() -> new HomePageRepo(appSessionProvider.get(), accountManagerProvider.get(), apiClient.get()));
        channelViewModel = () -> new home.factory.ChannelViewModel(homePageRepositoryProvider.get());
        // Reuses the repository provider assigned at 221.
        homePageViewModelProvider = HomePageViewModel_Factory.create(homePageRepositoryProvider, accountManagerProvider);
        // ProvidePostCacheFactory.create() and ProvidePostConfigFactory.create() are called inline
        // and not kept in fields. The post repo field is read later at 240, 251, 255, 257 to 259,
        // 261, 269, 271 to 273.
        // PostRepo's built-in and CDN base URLs: the tree names no constant for either, so both are the
        // configured base URL (the post list then always uses the configured host).
        postRepoProvider = DoubleCheck.provider(co.rendavo.android.module.forum.repo.PostRepoFactory.create(apiClient, cardRepoProvider, remoteConfigProvider, () -> remoteConfigProvider.get().getBaseUrl(), () -> remoteConfigProvider.get().getBaseUrl()));
        profileListViewModel = co.lanrozo.module.profile.main.viewmodel.ProfilePostsViewModelFactory.create(accountManagerProvider, postRepoProvider);
        // The comment repo has to be assigned before 240, 251, 255, 261 and 265 read it.
        Provider commentRepo = commentRepoProvider = DoubleCheck.provider(co.rendavo.android.module.forum.repo.CommentRepoFactory.create(apiClient, appSessionProvider, cardRepoProvider));
        // homeRepoProvider must be assigned before this method runs.
        postReportViewModelProvider = PostReportViewModel_Factory.create(homeRepoProvider, postRepoProvider, commentRepo);
        commonTabTypeViewModelProvider = CommonTabTypeViewModel_Factory.create(commonHomePageRepoProvider = co.lanrozo.module.homepage.repo.CommonHomePageRepo_Factory.create(appCacheProvider, apiClientProvider, userRepoProvider));
        imageHomeViewModelProvider = ImageHomeViewModel_Factory.create(homeImageRepoProvider = DoubleCheck.provider(co.lanrozo.module.homepage.repo.HomeImageRepo_Factory.create(homeImageDataSourceProvider = co.lanrozo.module.homepage.repo.HomeImageDataSource_Factory.create(apiClientProvider,
                appCacheProvider, accountManagerProvider))), homeRepoProvider, appCacheProvider);
        // blessingCardRepositoryProvider is assigned here and read again at 245, so both view
        // models share the same repository provider.
        blessingCardPreviewViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewViewModelFactory.create(blessingCardRepositoryProvider = BlessingCardRepository_Factory.create(blessingCardApiSourceProvider = BlessingCardApiSource_Factory.create(apiClientProvider)));
        blessingCardListViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModelFactory.create(blessingCardRepositoryProvider);
        // quranShareRepositoryProvider is assigned here and must stay above 248 and 252, which
        // read the field.
        quranShareViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.QuranShareViewModelFactory.create(quranShareRepositoryProvider = QuranShareRepository_Factory.create(quranShareApiSourceProvider = QuranShareApiSource_Factory.create(apiClientProvider),
                QuranShareCacheSource_Factory.create()));
//<pending>
        quranShareCardViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel_Factory.create(quranShareRepositoryProvider);
//</pending>
        // The favorite DAO must exist before 250 builds the favorite repo.
        Provider favoriteDao = favoriteDaoProvider = DoubleCheck.provider(() -> OriginDataBase.Companion.getDatabase(application.get()).favoriteDao());
        // favoriteRepoProvider is read at 251, 259, 260, 263 and 272, so it has to stay above all
        // of them.
        Provider favoriteRepo = favoriteRepoProvider = DoubleCheck.provider(favorite.FavoriteRepo_Factory.create(apiClient, appSessionProvider, cardRepoProvider, favoriteDao));
        // likeRepoProvider is not assigned in this method, so it must be set beforehand.
        imagePreviewModelProvider = ImagePreviewModel_Factory.create(accountManagerProvider, postRepoProvider, favoriteRepo, commentRepoProvider, appCacheProvider, likeManagerProvider);
//<pending>
        quranShareTemplateViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.QuranShareTemplateViewModel_Factory.create(quranShareRepositoryProvider);
//</pending>
        profileLikeViewModelProvider = co.lanrozo.module.profile.like.ProfileLikeViewModel_Factory.create(profileLikeRepositoryProvider = co.lanrozo.module.profile.like.ProfileLikeRepository_Factory.create(apiClientProvider, userRepoProvider));
        profileFavoriteViewModel = co.lanrozo.module.profile.favorite.ProfileFavoriteViewModel_Factory.create(profileFavoriteRepositoryProvider = co.lanrozo.module.profile.favorite.ProfileFavoriteRepository_Factory.create(apiClientProvider, userRepoProvider));
        // The cast back to PersonalDelegate_Factory holds only while create returns that exact
        // type. The concrete local goes to 257.
        co.rendavo.android.module.profile.ui.development.PersonalDelegate_Factory personalDelegateFactory = (co.rendavo.android.module.profile.ui.development.PersonalDelegate_Factory) (personalDelegateProvider = co.rendavo.android.module.profile.ui.development.PersonalDelegate_Factory.create(accountManagerProvider,
                friendsRepoProvider, profileEditRepoProvider, postRepoProvider, commentRepoProvider));
//<pending>
        profileMainViewModelProvider = co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel_Factory.create(userRepoProvider, friendsRepoProvider, postRepoProvider, personalDelegateFactory);
        profilePostsViewModelProvider = co.lanrozo.module.profile.main.viewmodel.ProfilePostsViewModel_Factory.create(accountManagerProvider, postRepoProvider);
        postListViewModelProvider = co.lanrozo.module.posts.PostListViewModel_Factory.create(accountManagerProvider, favoriteRepoProvider, likeRepoProvider);
        postDetailViewModelProvider = co.lanrozo.module.posts.PostDetailViewModel_Factory.create(accountManagerProvider, favoriteRepoProvider, likeRepoProvider);
//</pending>
        // The comment repo from 239 and the post repo from 238 must already be set. The data
        // source and repository providers are assigned inside this call.
        videoDetailVideoModel = co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModelFactory.create(videoDetailRepositoryProvider = VideoDetailRepository_Factory.create(videoDetailDataSourceProvider = VideoDetailDataSource_Factory.create(apiClientProvider,
                appCacheProvider), commentRepoProvider), postRepoProvider);
        operationActionViewModel = OperationActionViewModel_Factory.create(accountManagerProvider, friendsRepoProvider, likeManagerProvider, favoriteRepoProvider);
        // MainViewModel_Factory.create() takes no dependencies, so this line has no ordering
        // constraint within the method.
//<pending>
        mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create());
//</pending>
        // The prayer-time manager provider must be assigned before this method. The wrapped data
        // source local is passed straight to 266.
//<pending>
        Provider commentDataSourceV2 = commentDataSourceV2Provider = DoubleCheck.provider(co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2_Factory.create(accountManagerProvider, commentRepoProvider, prayerTimeManagerProvider));
        commentViewModelProvider = co.lanrozo.module.comment.viewmodel.CommentViewModel_Factory.create(accountManagerProvider, homeRepoProvider, commentDataSourceV2);
//</pending>
        // The wrapped search repository goes to 268 through the local. The field holds the same
        // reference.
//<pending>
        Provider searchRepository = searchRepositoryProvider = DoubleCheck.provider(co.rendavo.android.module.search.mvp.SearchRepository_Factory.create(apiClientProvider, appCacheProvider));
        userViewModelProvider = co.lanrozo.module.comment.viewmodel.UserViewModel_Factory.create(profileEditRepoProvider, accountManagerProvider, searchRepository);
        hashTagViewModelProvider = co.lanrozo.module.topic.HashTagViewModel_Factory.create(postRepoProvider, userRepoProvider);
//</pending>
        // The forum repo must exist before 271 builds the moment repo from it.
        Provider forumRepo = forumRepoProvider = DoubleCheck.provider(co.rendavo.android.module.forum.repo.SingleDepRepoFactory.create(apiClientProvider));
        // The moment repo is stored without the dagger.internal.c.a wrapper, and the concrete
        // factory is kept for 272. The cast holds only while create returns MomentRepo_Factory.
//<pending>
        moment.MomentRepo_Factory momentRepoFactory = (moment.MomentRepo_Factory) (momentRepoProvider = moment.MomentRepo_Factory.create(postRepoProvider, appCacheProvider, forumRepo));
//</pending>
        momentDetailViewModelProvider = () -> new co.lanrozo.module.momment.detail.vm.MomentDetailViewModel(accountManagerProvider.get(), postRepoProvider.get(), favoriteRepoProvider.get(), commentRepoProvider.get(), appSessionProvider.get(), new app.moment.viewmodel.MomentDetailLoader(postRepoProvider.get(), appSessionProvider.get(), new co.rendavo.android.module.forum.repo.CommentLikeRepo(apiClient.get())), likeManagerProvider.get());
//<pending>
        messageCenterHomeViewModelProvider = co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModel_Factory.create(postRepoProvider, appCacheProvider);
//</pending>
        // The message center repo is wrapped, while its data source is stored unwrapped.
        messageCenterCommonViewModelProvider = co.lanrozo.module.messagecenter.viewmodel.MessageCenterCommonViewModelFactory.create(messageCenterRepoProvider = DoubleCheck.provider(co.lanrozo.module.messagecenter.repo.MessageCenterRepoFactory.create(messageCenterDataSourceProvider = co.lanrozo.module.messagecenter.repo.MessageCenterDataSourceFactory.create(appSessionProvider,
                apiClient))));
        // duasRepositoryProvider is assigned here and reused at 278 and 279. All three duas view
        // models therefore share one repository provider.
        duasViewModelProvider = DuasViewModel_Factory.create(duasRepositoryProvider = DuasRepository_Factory.create(duasDataSourceProvider = DuasDataSource_Factory.create(apiClientProvider, appCacheProvider)),
                accountManagerProvider);
        duasAllViewModelProvider = DuasAllViewModel_Factory.create(duasRepositoryProvider, accountManagerProvider);
        topicDuasViewModelProvider = TopicDuasViewModel_Factory.create(duasRepositoryProvider);
    }

  private Provider<TafsirDownloadDao> tafsirDownloadDaoProvider;

//<pending>
  private Provider<co.lanrozo.module.ad.repo.HomeListAdRepo> homeListAdRepoProvider;

  private Provider<voiceapi.LectureApi> lectureApiProvider;

  private Provider<lorrevik.com.muslim.android.data.repository.LectureRepo> lectureRepoProvider;

  private Provider<lorrevik.com.muslim.android.media.VideoAction> videoActionProvider;
//</pending>

  private Provider<app.uclass.UclassPostRepo> uclassRepo;

  private Provider<OkHttpClient> mediaHttpProvider;

  private Provider<String> mediaCacheKeyProvider;

//<pending>
  private Provider<lorrevik.com.muslim.android.media.MusicService> musicServiceProvider;
//</pending>

  private Provider<Application> application;

  private Provider<co.lanrozo.module.uclass.me.data.UclassMeRepo> uclassMeDataProvider;

  private Provider<app.config.AppConfig> appConfig;
  /**
   * Despite its name, this field yields RemoteConfig. The ad download dialog and the home web
   * fragment take it as their remote config.
   */
  private Provider<co.rendavo.android.util.RemoteConfig> utilProvider;

  private Provider<SubscriptionDao> subscriptionDao;

  private Provider<PageChecker> quranDataSourceProvider;

//<pending>
  private Provider<billing.BillingManager> billingManager;
//</pending>

  private Provider<quran.display.QuranPathProvider> mediaProvider;

  private Provider<SubscriptionRepo> subscriptionRepo;

  private Provider<FavotitesDuasViewModel> favotitesDuasViewModel;

  private Provider<SubscriptionViewModel> subscriptionViewModel;

  private Provider<quran.display.PageStore> mediaServiceProvider;

  private Provider<DuaOprationViewModel> duaOprationViewModel;

  private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModel;

    private Provider<ApiFactory> apiClient;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  private Provider<quran.display.PageManager> downloadApi;

  private Provider<QuranNotificationManagerImpl> quranNotificationManager;

  private Provider<quran.display.QuranFileUtils> pageCheckApi;

  private Provider<app.router.adapters.RouterAdapter> homeRouterProvider;

  private Provider<app.router.adapters.RouterAdapter> qibaRouterProvider;

  private Provider<app.router.adapters.RouterAdapter> remoteRouterProvider2, splashRouterProvider, broadcastRouterProvider;

  private Provider<Map<String, Provider<app.router.adapters.RouterAdapter>>> routerMap;

  private Provider<app.router.adapters.RouterAdapterResolver> routerAdapterProvider;

  private Provider<QuranHomeViewModel> quranHomeViewModel;

  private Provider<co.lanrozo.module.quran.home.data.QuranHomeRepo> quranHomeRepo;

  private Provider<QuranTopicViewModel> quranTopicViewModel;
  private Provider<QuranSearchViewModel> quranSearchViewModel;
  private Provider<co.lanrozo.module.quran.search.data.QuranSearchRepo> quranSearchRepo;

  private Provider<co.lanrozo.module.quran.disovery.topic.data.QuranTopicRepo> quranTopicRepo;

  private Provider<QuranHomeActivitySubcomponent.QuranHomeActivitySubcomponentBuilder> quranHomeActivityProvider;

  private Provider<co.lanrozo.module.quran.setting.readmode.ReadModeViewModel> readModeViewModel;

  private Provider<co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel> quranDataViewModel;

  private Provider<BlessingCardPreviewVewModel> blessingCardPreviewViewModel;

  // Wires the view model, router, repository and media providers of this component.
  private void initViewModels(AppModule appModule, app.di2.MediaModule mediaModule, app.di2.DataModule dataModule) {
    // Field values are read when each factory call runs, so every provider has to be assigned
    // above its first use; a field still null at that point would be handed in as null. The three
    // duas view models share the one duasRepository provider.
    duasDetailViewModel = DuasDetailViewModel_Factory.create(duasRepository);
    favotitesDuasViewModel = FavotitesDuasViewModel_Factory.create(duasRepository);
    duaOprationViewModel = DuaOprationViewModel_Factory.create(duasRepository, userSessionProvider);
    // prayerPrefsProvider goes through a raw Provider cast here, while later calls pass it uncast.
    worshipViewModel = WorshipViewModel_Factory.create((Provider) prayerPrefsProvider, prayerTimeManagerProvider, accountRepositoryProvider);
    // exPrayerRepoProvider is assigned inline here, and this is its first assignment in the
    // method. The calendar view model and the new home page view model read it later, so this line
    // must stay above both.
    exPrayerViewModel = ExPrayerViewModel_Factory.create(exPrayerRepoProvider = DoubleCheck.provider(co.lanrozo.module.exprayer.repo.PrayerTimeExRepoFactory.create()), prayerTimeManagerProvider, prayerPrefsProvider, userSessionProvider);
    // liveHomeRepo is assigned inside the argument, so the repo and the view model are built in
    // one step from apiClient.
    liveHomeViewModel = co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModelFactory.create(liveHomeRepo = DoubleCheck.provider(LiveHomeRepo_Factory.create(apiClient)));
    // The stream view model takes both the stream repo and the IM repo, so both are assigned
    // first.
    liveStreamRepo = DoubleCheck.provider(LiveStreamRepo_Factory.create(apiClient));
    liveStreamIMRepo = DoubleCheck.provider(LiveStreamIMRepo_Factory.create());
    liveStreamViewModel = co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModelFactory.create(liveStreamRepo, liveStreamIMRepo, userRepoProvider);
    liveProfileViewModel = co.lanrozo.module.live.stream.ui.viewmodel.LiveProfileViewModelFactory.create(userRepoProvider, personalDelegateProvider);
    // profileRepo is passed straight to the view model factory and not wrapped by
    // dagger.internal.c.a, unlike the live repos around it.
    profileLiveListViewModel = co.lanrozo.module.profile.main.viewmodel.ProfileLiveListViewModelFactory.create(profileRepo = co.lanrozo.module.profile.repo.ProfileLiveListRepoFactory.create(apiClient), userSessionProvider);
    liveCloseDetailViewModel = co.lanrozo.module.live.close.viewmodel.LiveCloseDetailViewModelFactory.create(liveCloseDetailRepo = DoubleCheck.provider(LiveCloseDetailRepo_Factory.create(apiClient)));
    // liveCloseListRepo is not wrapped by dagger.internal.c.a, while liveCloseDetailRepo on the
    // line above is.
    liveCloseListViewModel = co.lanrozo.module.live.close.viewmodel.LiveCloseListViewModelFactory.create(liveCloseListRepo = LiveCloseListRepo_Factory.create(apiClient));
//<pending>
    forYouViewModel2 = ForYouViewModelNew_Factory.create(forYouRepoProvider, utilProvider, discoverRepoProvider);
//</pending>
    // quranFavoriteRepo and quranLastReadRepo feed the detail, detail page, read mode, home and
    // topic view models, so these two lines stay above all of them.
    quranFavoriteRepo = DoubleCheck.provider(co.lanrozo.module.quran.home.data.QuranFavoriteRepo_Factory.create(apiClient));
    quranLastReadRepo = DoubleCheck.provider(co.lanrozo.module.quran.home.data.QuranLastReadRepo_Factory.create(apiClient));
    quranDetailViewModel = QuranDetailViewModel_Factory.create(quranDetailRepoProvider, quranFavoriteRepo, quranLastReadRepo);
    quranDetailPageViewModel = QuranDetailPageViewModel_Factory.create(quranDetailRepoProvider, quranFavoriteRepo);
    // The Quran data view models' page store, screen metrics, page paths and file helper.
    mediaServiceProvider = DoubleCheck.provider(quran.display.PageStore::new);
    downloadApi = DoubleCheck.provider(() -> new quran.display.PageManager(application.get()));
    mediaProvider = DoubleCheck.provider(dordanor.MushafImageConfig::new);
    pageCheckApi = DoubleCheck.provider(() -> new quran.display.QuranFileUtils(application.get()));
    quranDataSourceProvider = () -> pageCheckerProvider.get();
    // ReadingConfigFactory.create() runs again for each caller. Read mode and quran data each get
    // their own result, not a shared field.
    readModeViewModel = co.lanrozo.module.quran.setting.readmode.ReadModeViewModelFactory.create(quranDetailRepoProvider, quranFavoriteRepo, mediaServiceProvider, downloadApi, mediaProvider, pageCheckApi, ReadingConfigFactory.create());
    // quranHomeRepo is assigned inline and is used only by this view model.
    quranHomeViewModel = co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModelFactory.create(quranHomeRepo = DoubleCheck.provider(co.lanrozo.module.quran.home.data.QuranHomeRepo_Factory.create()), quranFavoriteRepo, quranDetailRepoProvider, quranLastReadRepo, mediaServiceProvider);
    // Both search data sources must exist before the search repo on the line after the next is
    // built from them.
    searchRemoteDataSource = DoubleCheck.provider(quransearch.SearchRemoteDataSourceFactory.create(apiClient));
    searchLocalDataSource = DoubleCheck.provider(quransearch.SearchLocalDataSourceFactory.create());
    quranSearchViewModel = co.lanrozo.module.quran.search.viewModel.QuranSearchViewModelFactory.create(quranSearchRepo = DoubleCheck.provider(co.lanrozo.module.quran.search.data.QuranSearchRepoFactory.create(searchRemoteDataSource, searchLocalDataSource)));
    // The topic repo is built from topicDaoSource, a field typed as Provider of
    // app.db.TopicDao.
    topicDaoSource = DoubleCheck.provider(() -> co.rendavo.android.storage.db.TopicDataBase.Companion.getDatabase(application.get()).topicDao());
    quranTopicViewModel = co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModel_Factory.create(quranTopicRepo = DoubleCheck.provider(QuranTopicRepo_Factory.create(topicDaoSource)), quranFavoriteRepo, discoverRepoProvider);
    quranDataViewModel = QuranDataViewModel_Factory.create(quranDataSourceProvider, mediaServiceProvider, downloadApi, mediaProvider, pageCheckApi, ReadingConfigFactory.create());
    // uploadRepoProvider is assigned inline here, and the upload manager further down reads it.
    // Moving this line below that call would hand the manager a null.
    recordQuranViewModel = co.lanrozo.module.quran.record.RecordQuranViewModelFactory.create(uploadRepoProvider = DoubleCheck.provider(co.rendavo.android.upload.repo.UploadRepoFactory.create(apiClient, appSessionProvider, cardRepoProvider)), userRepoProvider);
    exPrayerCalendarViewModel = ExPrayerCalendarViewModel_Factory.create(userSessionProvider, exPrayerRepoProvider, prayerTimeManagerProvider, prayerPrefsProvider);
    // prayerFeedbackExRepo is not wrapped by dagger.internal.c.a, and it is assigned just before
    // the setting view model that reads it.
    prayerFeedbackExRepo = co.lanrozo.module.exprayer.repo.PrayerFeedbackExRepoFactory.create(apiClient);
    // This reads appPrefsRepoProvider, not the appPrefsRepo field assigned on the next line. They
    // are separate fields.
    exPrayerSettingViewModel = ExPrayerSettingViewModel_Factory.create(prayerTimeManagerProvider, appPrefsRepoProvider, prayerFeedbackExRepo, utilProvider, userSessionProvider);
    // appPrefsRepo must be set before NewMainViewModel on the next line reads it.
    appPrefsRepo = DoubleCheck.provider(() -> new AppRepository(apiClient.get()));
    newMainViewModel = co.lanrozo.module.main.ui.viewmodel.NewMainViewModelFactory.create(appSessionProvider, accountRepositoryProvider, appPrefsRepo);
    // homeRepo is shared by the new home page and quran statistic view models and is not wrapped
    // by dagger.internal.c.a.
    homeRepo = co.lanrozo.module.homepage.repo.ArticleRepo_Factory.create(apiClient);
    communityRepoProvider = DoubleCheck.provider(co.rendavo.android.module.forum.repo.CommunityRepoFactory.create(apiClient, cardRepoProvider));
    homePageRepo = DoubleCheck.provider(co.lanrozo.module.homepage.repo.AccountRepo_Factory.create(apiClient));
    // This takes ten providers, and all of them must already be assigned. exPrayerRepoProvider,
    // communityRepoProvider, homePageRepo and homeRepo all get their values earlier in this
    // method.
    newHomePageViewModel = NewHomePageViewModel_Factory.create(exPrayerRepoProvider, prayerTimeManagerProvider, userSessionProvider, homeRepo, utilProvider, prayerPrefsProvider, communityRepoProvider, homePageRepo, quranDetailRepoProvider, duasRepository);
    quranStatisticViewModel = QuranStatisticViewModel_Factory.create(userSessionProvider, homeRepo);
    // uclassRepo is assigned inline and reused by the post detail view model on the next line, so
    // the order of these two lines matters.
    uclassPostViewModel = co.lanrozo.module.uclass.post.ui.UclassPostViewModelFactory.create(uclassRepo = app.uclass.UclassPostRepoFactory.create(apiClient));
    uclassPostDetailViewModel = co.lanrozo.module.uclass.post.ui.UclassPostDetailViewModelFactory.create(uclassRepo, userRepoProvider);
    // uclassMeDataProvider is assigned inline and is used only by this view model.
    uclassMeViewModel = co.lanrozo.module.uclass.me.ui.UclassMeViewModelFactory.create(uclassMeDataProvider = co.lanrozo.module.uclass.me.data.UclassMeRepoFactory.create(apiClient), userSessionProvider);
    // The subscription DAO comes from appModule and the application provider. It has to exist
    // before subscriptionRepo is built.
    subscriptionDao = DoubleCheck.provider(ProvideSubscriptionDaoFactory.create(appModule, application));
//<pending>
    billingManager = DoubleCheck.provider(billing.BillingManagerFactory.create());
//</pending>
    postActionViewModel = () -> new co.lanrozo.module.posts.PostActionViewModel(accountManagerProvider.get(), favoriteRepoProvider.get(), likeManagerProvider.get());
    postReactionViewModel = () -> new co.lanrozo.module.posts.PostReactionViewModel(accountManagerProvider.get(), favoriteRepoProvider.get(), likeManagerProvider.get());
    // subscriptionRepo is shared by both subscription view models and by the ad manager further
    // down. All three must come after this line.
    subscriptionRepo = DoubleCheck.provider(co.lanrozo.module.bill.data.SubscriptionRepo_Factory.create(subscriptionDao, billingClientLifecycle, app.singleton.EmptyConstructorFactory.getInstance(), utilProvider));
    subscriptionViewModel = co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel_Factory.create(subscriptionRepo, utilProvider);
    subscriptionStatusViewModel = co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel_Factory.create(subscriptionRepo);
    // DhikrRepoFactory.create() is passed directly and kept in no field, so no other binding here
    // can share it.
    dhikrViewModel = co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel_Factory.create(dhikr.ShareFactory.getInstance());
    // This map links each view model class to its provider, and AppViewModelFactory is built from
    // it. Every view model provider named in the chain has to be assigned above this line. A
    // provider added or moved below it would be put into the map as null. Some entries, such as
    // guide, compass, image upload, topic list, video feed, QR code, permission, feedback and
    // splash, are created inline and have no field. The 80 passed before the chain is a separate
    // argument from the entries themselves.
    viewModelFactoryProvider = DoubleCheck.provider(app.viewmodel.factory.ViewModelFactoryProvider.create(viewModelProviderMap = ((MapProviderFactory.Builder) MapProviderFactory.builder(80))
        .put(NotificationViewModel.class, notificationViewModel)
        .put(EditProfileViewModel.class, editProfileViewModel)
        .put(QuranListViewModel.class, quranListViewModel)
        .put(app.countryselect.CountrySelectViewModel.class, countrySelectViewModel)
//<pending>
        .put(guide.GuideViewModel.class, guide.GuideViewModelFactory.create())
//</pending>
        .put(app.follow.viewmodel.FollowRecommendViewModel.class, (Provider<app.follow.viewmodel.FollowRecommendViewModel>) app.follow.viewmodel.FollowRecommendViewModel::new)
        .put(home.factory.ChannelViewModel.class, channelViewModel)
        .put(ForYouViewModel.class, forYouViewModelProvider)
        .put(FollowActionViewModel.class, followActionViewModel)
        .put(app.di.factory.SimpleFactoryTarget.class, app.di.factory.StatelessFactory.create())
        .put(LocationViewModel.class, locationViewModel)
        .put(CompassViewModel.class, CompassViewModel_Factory.create())
        .put(FollowViewModel.class, followViewModelProvider)
        .put(VideoViewModel.class, videoViewModel)
        .put(co.rendavo.android.module.video.VideoViewModel2.class, (Provider) () -> new co.rendavo.android.module.video.VideoViewModel2())
        .put(QAViewModel.class, qaViewModelProvider)
        .put(HomePageViewModel.class, homePageViewModelProvider)
        .put(PostReportViewModel.class, postReportViewModelProvider)
        .put(CommonTabTypeViewModel.class, commonTabTypeViewModelProvider)
        .put(ImageHomeViewModel.class, imageHomeViewModelProvider)
        .put(BlessingCardPreviewVewModel.class, blessingCardPreviewViewModelProvider)
        .put(BlessingCardListViewModel.class, blessingCardListViewModel)
        .put(co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel.class, quranFontViewModel)
        .put(co.lanrozo.module.quran.share.ui.viewmodel.ShareCategoriesViewModel.class, co.lanrozo.module.quran.share.ui.viewmodel.QuranShareExportViewModelFactory.create(quranShareRepositoryProvider))
        .put(QuranShareImgViewModel.class, co.lanrozo.module.quran.share.ui.viewmodel.QuranSharePosterViewModelFactory.create(quranShareRepositoryProvider))
//<pending>
        .put(co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel.class, quranShareCardViewModelProvider)
//</pending>
        .put(ImagePreviewModel.class, imagePreviewModelProvider)
//<pending>
        .put(co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardListViewModel.class, quranShareCardListViewModel)
//</pending>
        .put(ProfileLikeViewModel.class, profileLikeViewModel)
        .put(ProfileFavoriteViewModel.class, profileFavoriteViewModel)
        .put(ProfileMainViewModel.class, profileMainViewModel)
        .put(co.lanrozo.module.profile.main.viewmodel.ProfileListViewModel.class, profileListViewModel)
        .put(co.lanrozo.module.posts.PostActionViewModel.class, postActionViewModel)
        .put(co.lanrozo.module.posts.PostReactionViewModel.class, postReactionViewModel)
        .put(VideoDetailVideModel.class, videoDetailVideoModel)
        .put(OperationActionViewModel.class, operationActionViewModel)
        .put(MainViewModel.class, mainViewModel)
        .put(CommentViewModel.class, commentViewModel)
        .put(UserViewModel.class, userViewModel)
        .put(ImageUploadViewModel.class, imageupload.ImageUploadViewModelFactory.create())
        .put(HashTagViewModel.class, hashTagViewModel)
        .put(co.lanrozo.module.topic.RefreshSignalViewModel.class, (Provider<co.lanrozo.module.topic.RefreshSignalViewModel>) co.lanrozo.module.topic.RefreshSignalViewModel::new)
//<pending>
        .put(co.lanrozo.module.topic.TopicListViewModel.class, co.lanrozo.module.topic.TopicListViewModelFactory.create())
//</pending>
        .put(MomentDetailViewModel.class, momentDetailViewModelProvider)
        .put(MessageCenterHomeViewModel.class, messageCenterHomeViewModel)
        .put(MessageCenterCommonViewModel.class, messageCenterCommonViewModelProvider)
//<pending>
        .put(co.rendavo.android.module.video.VideoFeedViewModel.class, co.rendavo.android.module.video.VideoFeedViewModelFactory.create())
//</pending>
        .put(DuasViewModel.class, duasViewModel)
        .put(DuasAllViewModel.class, duasAllViewModel)
        .put(TopicDuasViewModel.class, topicDuasViewModel)
        .put(DuasDetailViewModel.class, duasDetailViewModel)
        .put(FavotitesDuasViewModel.class, favotitesDuasViewModel)
        .put(DuaOprationViewModel.class, duaOprationViewModel)
        .put(QRCodeViewModel.class, qrcode.QRCodeViewModelFactory.create())
        .put(WorshipViewModel.class, worshipViewModel)
        .put(ExPrayerViewModel.class, exPrayerViewModel)
        .put(LiveHomeViewModel.class, liveHomeViewModel)
        .put(LiveStreamViewModel.class, liveStreamViewModel)
        .put(LiveProfileViewModel.class, liveProfileViewModel)
        .put(PermissionVolumeViewModel.class, PermissionVolumeViewModel_Factory.create())
        .put(PermissionLocationViewModel.class, PermissionLocationViewModel_Factory.create())
        .put(ProfileLiveListViewModel.class, profileLiveListViewModel)
        .put(LiveCloseDetailViewModel.class, liveCloseDetailViewModel)
        .put(LiveCloseListViewModel.class, liveCloseListViewModel)
//<pending>
        .put(feedback.FeedbackViewModel.class, feedback.FeedbackViewModelFactory.create())
        .put(ForYouViewModelNew.class, forYouViewModel2)
//</pending>
        .put(QuranDetailViewModel.class, quranDetailViewModel)
        .put(QuranDetailPageViewModel.class, quranDetailPageViewModel)
        .put(ReadModeViewModel.class, readModeViewModel)
        .put(QuranHomeViewModel.class, quranHomeViewModel)
        .put(QuranSearchViewModel.class, quranSearchViewModel)
        .put(QuranTopicViewModel.class, quranTopicViewModel)
        .put(QuranDataViewModel.class, quranDataViewModel)
        .put(RecordQuranViewModel.class, recordQuranViewModel)
        .put(ExPrayerCalendarViewModel.class, exPrayerCalendarViewModel)
        .put(ExPrayerSettingViewModel.class, exPrayerSettingViewModel)
        .put(NewMainViewModel.class, newMainViewModel)
        .put(NewHomePageViewModel.class, newHomePageViewModel)
        .put(QuranStatisticViewModel.class, quranStatisticViewModel)
        .put(UclassPostViewModel.class, uclassPostViewModel)
        .put(UclassPostDetailViewModel.class, uclassPostDetailViewModel)
        .put(UclassMeViewModel.class, uclassMeViewModel)
//<pending>
        .put(co.lanrozo.module.splash.SplashViewModel.class, co.lanrozo.module.splash.SplashViewModelFactory.create())
//</pending>
        .put(SubscriptionViewModel.class, subscriptionViewModel)
        .put(SubscriptionStatusViewModel.class, subscriptionStatusViewModel)
        .put(DhikrViewModel.class, dhikrViewModel)
        .build()));
    // The notification manager must be assigned before the two playlist managers and the home and
    // qibla routers, which all take it.
    quranNotificationManager = DoubleCheck.provider(co.rendavo.android.module.quran.notification.QuranNotificationManagerImplFactory.create(quranLocalSourceProvider, application, crashReporterProvider, userSessionProvider));
    // PlayListManager and NewPlayListManager are two separate providers that take the same
    // notification manager.
    playListManagerProvider = DoubleCheck.provider(co.rendavo.android.player.PlayListManagerFactory.create(quranNotificationManager));
    playListManagerProvider2 = DoubleCheck.provider(co.rendavo.android.player.NewPlayListManagerFactory.create(quranNotificationManager));
    // quranNotificationManager goes through a raw Provider cast when it is passed to both routers.
    homeRouterProvider = DoubleCheck.provider(() -> new HomeRouterAdapter(application.get(), quranNotificationManager.get()));
    qibaRouterProvider = DoubleCheck.provider(() -> new DefaultRouterAdapter(application.get(), quranNotificationManager.get()));
    remoteRouterProvider2 = DoubleCheck.provider(() -> new app.router.adapters.FeedRouterAdapter(application.get()));
    splashRouterProvider = DoubleCheck.provider(() -> new app.router.adapters.ProfileRouterAdapter(application.get()));
    broadcastRouterProvider = DoubleCheck.provider(() -> new app.router.adapters.UgcRouterAdapter(application.get()));
    // The 18 passed equals the number of route keys in the chain, so keep the two in step when
    // adding or removing a route. Most keys map to qibaRouterProvider. "home" maps to the home
    // router, "feed" to the remote router, "profile" to the splash router, and "ugc" to the
    // broadcast router. Each key appears only once.
    routerAdapterProvider = DoubleCheck.provider(() -> new app.router.adapters.RouterAdapterRegistry(routerMap.get()));
    routerManagerProvider = DoubleCheck.provider(co.rendavo.android.router.RouterManagerImpl_Factory.create(application, routerAdapterProvider));
    routerMap = ((MapProviderFactory.Builder) MapProviderFactory.builder(18)).put("home", homeRouterProvider).put("qibla", qibaRouterProvider).put("video", qibaRouterProvider).put("user", qibaRouterProvider).put("chat", qibaRouterProvider).put("web", qibaRouterProvider).put("feed", remoteRouterProvider2).put("login", qibaRouterProvider).put("profile", splashRouterProvider).put("ugc", broadcastRouterProvider).put("duas", qibaRouterProvider).put("prayer", qibaRouterProvider).put("quran", qibaRouterProvider).put("live", qibaRouterProvider).put("permission", qibaRouterProvider).put("uclass", qibaRouterProvider).put("lorrevik", qibaRouterProvider).put("subscription", qibaRouterProvider).build();
    // SettingsStore takes the router adapter, so it comes after the route map is built.
//<pending>
    settingsStoreProvider = DoubleCheck.provider(co.rendavo.android.router.SettingsStoreFactory.create(application, routerAdapterProvider));
    accountUtilProvider = DoubleCheck.provider(co.rendavo.android.util.AccountUtilFactory.create(userSessionProvider));
    wordDaoProvider = DoubleCheck.provider(ProvideWordDaoFactory.create(appModule, application));
    observerDataSourcesProvider = DoubleCheck.provider(ProvideObserverDataSourcesFactory.create(appModule, application));
//</pending>
    // The word repo is built from the word DAO and the observer data sources, so both are assigned
    // on the two lines above it.
//<pending>
    newAppRepoProvider = DoubleCheck.provider(WordRepo_Factory.create(wordDaoProvider, observerDataSourcesProvider));
    appUtilProvider = DoubleCheck.provider(co.rendavo.android.util.AppUtilFactory.create(application));
    sharedCacheProvider = DoubleCheck.provider(cache.SharedCacheFactory.create());
    localDatabaseProvider = DoubleCheck.provider(ProvideLocalDatabaseFactory.create(appModule, application));
//</pending>
    // The content repo needs localDatabaseProvider, which is assigned on the line above.
//<pending>
    contentRepoProvider = DoubleCheck.provider(content.ContentRepoFactory.create(apiClient, appConfig, cardRepoProvider, localDatabaseProvider));
    contactRepoProvider = DoubleCheck.provider(co.rendavo.android.contact.ContactRepoFactory.create(application, apiClient, appConfig));
    forumWebRepoProvider = DoubleCheck.provider(co.rendavo.android.module.forum.ui.details.web.ForumWebRepoFactory.create(apiClient));
//</pending>
    // The ad manager takes subscriptionRepo, which is assigned further up in this method.
//<pending>
    adManagerProvider = DoubleCheck.provider(co.lanrozo.module.ad.AdManagerFactory.create(adSourceProvider, utilProvider, subscriptionRepo));
    forumRepoProvider = DoubleCheck.provider(co.rendavo.android.module.forum.repo.ForumRepoFactory.create(apiClient));
    appStateProvider = DoubleCheck.provider(appstate.AppStateFactory.create());
//</pending>
    uploadDaoProvider = DoubleCheck.provider(() -> co.lanrozo.db.RoomDataBase.Companion.getDatabase(application.get()).uploadPostDao());
    // uploadTaskRepoProvider is assigned from uploadDaoProvider, so the DAO line must stay
    // above this call. The manager also reads uploadRepoProvider, which is set much earlier.
    uploadTaskRepoProvider = DoubleCheck.provider(() -> new co.lanrozo.module.upload.UploadTaskRepo(userRepoProvider.get(), uploadDaoProvider.get()));
    uploadManagerProvider = DoubleCheck.provider(() -> co.lanrozo.module.upload.UploadManagerFactory.createUploadManager(uploadTaskRepoProvider.get(), userRepoProvider.get(), appSessionProvider.get(), uploadRepoProvider.get()));
    likeRepoProvider = DoubleCheck.provider(() -> new AddFriendHelper(accountManagerProvider.get(), friendsRepoProvider.get()));
//<pending>
    videoRepoProvider = DoubleCheck.provider(co.rendavo.android.module.video.VideoRepoFactory.create(appConfig));
    deviceInfoProvider = DoubleCheck.provider(device.DeviceInfoFactory.create(application));
//</pending>
    qaRepoProvider = DoubleCheck.provider(co.rendavo.android.module.forum.repo.QaRepoFactory.create(apiClient, cardRepoProvider));
    newQuranRepoProvider = DoubleCheck.provider(NewQuranRepo_Factory.create());
    tafsirDownloadDaoProvider = DoubleCheck.provider(ProvideTafsirDownloadDaoFactory.create(appModule, application));
//<pending>
    homeListAdRepoProvider = DoubleCheck.provider(co.lanrozo.module.ad.repo.HomeListAdRepoFactory.create());
//</pending>
    // The tafsir ad repo needs the tafsir DAO and the home list ad repo, so both are assigned on
    // the lines just above it.
    adTafsirRepoProvider = DoubleCheck.provider(co.lanrozo.module.ad.repo.AdTafsirRepo_Factory.create(pageCheckApi, tafsirDownloadDaoProvider, DoubleCheck.provider(co.lanrozo.module.ad.repo.AdTafsirCached::new)));
    // Two providers are built inline in a chain: lectureApiProvider from retrofitProvider, then
    // lectureRepoProvider from that API. The blessing card repo is then built from
    // lectureRepoProvider. Neither inline provider is wrapped by dagger.internal.c.a.
//<pending>
    blessingCardRepoProvider = DoubleCheck.provider(voicemedia.ProvideBlessingCardRepoFactory.create(repositoryModule, lectureRepoProvider = lorrevik.com.muslim.android.data.repository.LectureRepoFactory.create(lectureApiProvider = voiceapi.LectureApiFactory.create(retrofitProvider))));
    videoActionProvider = DoubleCheck.provider(voicemedia.ProvideVideoActionFactory.create(mediaModule, eventTrackerProvider, playbackSettingsProvider));
//</pending>
    // The media HTTP and cache key providers are not wrapped by dagger.internal.c.a.
//<pending>
    mediaHttpProvider = voicemedia.ProvideMediaHttpFactory.create(mediaModule, httpClientProvider);
    mediaCacheKeyProvider = voicemedia.ProvideMediaCacheKeyFactory.create(mediaModule);
//</pending>
    // The music service takes the blessing card repo, the video action, the media HTTP provider
    // and the cache key provider. All four are assigned above, so this has to stay the last line
    // of the method.
//<pending>
    musicServiceProvider = DoubleCheck.provider(voicemedia.ProvideMusicServiceFactory.create(mediaModule, blessingCardRepoProvider, videoActionProvider, mediaHttpProvider, mediaCacheKeyProvider));
//</pending>
  }

//<pending>
    private Provider<FeedDataSource> feedDataSourceProvider;
    private Provider<FeedRepository> feedRepositoryProvider;
    private Provider<FeedApi> feedApiProvider;
//</pending>
    private Provider<FollowRepository> followRepositoryProvider;
    private Provider<String> playQueueTitleProvider;
    private Provider<PlaybackRepository> playbackRepositoryProvider;
    /** The podcast screens' analytics (app.analytics2) and share callback. */
    private Provider<app.analytics2.AnalyticsTracker> podcastAnalyticsProvider;
    private Provider<ActivityCallback> podcastShareHandlerProvider;
    private Provider<android.support.v4.media.session.MediaSessionCompat> podcastMediaSessionProvider;
    private Provider<lorrevik.com.muslim.android.media.PlaybackController> podcastPlaybackControllerProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<account.AccountRepository> accountRepositoryProvider;
    private Provider<String> preferencesNameProvider;
    private Provider<MainNavigator> mainNavigatorProvider;
    private Provider<NavigationHandler> navigationHandlerProvider;
    private Provider<NativeInfo2> nativeInfo2Provider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<BlessingCardPreviewVewModel> blessingCardPreviewVewModelProvider;
    private Provider<QuranShareImgViewModel> quranShareImgViewModelProvider;
//<pending>
    private Provider<FeedImageSource> feedImageSourceProvider;
//</pending>
    private Provider<AppSession> appSessionProvider;
    private Provider<QuranFontViewModel> quranFontViewModelProvider;
    private Provider<ProfileLikeRepository> profileLikeRepositoryProvider;
    private Provider<co.lanrozo.module.profile.favorite.ProfileFavoriteRepository> profileFavoriteRepositoryProvider;
    private Provider<ProfileLikeViewModel> profileLikeViewModelProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<ProfileListViewModel> profileListViewModelProvider;
    private Provider<PostActionViewModel> postActionViewModelProvider;
    private Provider<PostReactionViewModel> postReactionViewModelProvider;
    private Provider<VideoDetailDataSource> videoDetailDataSourceProvider;
    private Provider<co.lanrozo.module.homepage.video.data.VideoDetailRepository> videoDetailRepositoryProvider;
    private Provider<WebNativeInfoProvider> webNativeInfoProviderProvider;
    private Provider<VideoDetailVideModel> videoDetailVideModelProvider;
    private Provider<AppLifecycleRegistrar> appLifecycleRegistrarProvider;
    private final AppComponentParent appComponentParent;
  /**
   * The final fields are fixed for the life of the component and shared by every subcomponent,
   * since the inner classes reach them through the outer instance.
   */
  private final AppComponentBase appComponentBase;
    private final ContextModule contextModule;
    private final MediaModule mediaModule;
    private final NetworkModule networkModule;
    private final DataModule dataModule;

    // Wires the media queue, navigation and native-info providers.
    private void initialize6(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        // playQueueTitleProvider is assigned inside the argument list, so it is set before
        // MediaSessionManagerFactory.create reads it; the wrapping dagger.internal.c.a call makes
        // the queue manager the one binding here that is wrapped rather than rebuilt from its
        // factory each time.
        queueManagerProvider = DoubleCheck.provider(MediaSessionManagerFactory.create(mediaModule, playQueueTitleProvider = () -> application.get().getString(com.sylalor.android.R.string.play_queue), crashReporterProvider));
        // The preferences name depends only on appConfig, so this line has no ordering constraint
        // within this step.
//<pending>
        preferencesNameProvider = PreferencesProvider.create(appConfig);
//</pending>
        // mainNavigatorProvider is assigned inline and consumed immediately by the navigation
        // handler factory; the navigator needs crashReporterProvider, which must be set in an
        // earlier step.
        navigationHandlerProvider = (Provider) (mainNavigatorProvider = DoubleCheck.provider(() -> new MainNavigator(crashReporterProvider.get())));
        // nativeInfo2Provider wraps webNativeInfoProviderProvider, so that field has to be
        // assigned before initialize6 runs.
        nativeInfo2Provider = WebNativeInfoFactory.create(webNativeInfoProviderProvider);
    }

    /**
     * Fills the dialog's members from this component and returns the same instance so callers can
     * chain it.
     */
    private BottomMenuFavoriteDialog injectBottomMenuFavoriteDialog(BottomMenuFavoriteDialog dialog) {
        BottomMenuFavoriteDialog_MembersInjector.injectViewModelFactory(dialog, viewModelFactoryProvider.get());
        BottomMenuFavoriteDialog_MembersInjector.injectAccountRepo(dialog, accountManagerProvider.get());
        return dialog;
    }

    /**
     * Injects the application object; the five dispatching injectors are built fresh per call from
     * the same factory map, one per Android component type.
     */
    private OracleApp injectOracleApp(OracleApp app) {
        InjectionMembersFactory.setFrameworkFragmentInjector(app, dispatchingAndroidInjectorOfFragment());
        InjectionMembersFactory.setActivityInjector(app, dispatchingAndroidInjectorOfActivity());
        InjectionMembersFactory.setFragmentInjector(app, dispatchingAndroidInjectorOfFragment2());
        InjectionMembersFactory.setServiceInjector(app, dispatchingAndroidInjectorOfService());
        InjectionMembersFactory.setBroadcastInjector(app, dispatchingAndroidInjectorOfBroadcastReceiver());
        OracleApp_MembersInjector.injectAppSession(app, appSessionProvider.get());
        OracleApp_MembersInjector.injectRemoteConfig(app, remoteConfigProvider.get());
        // appInitializer() and workerFactory() are built per call, unlike the provider-backed
        // members that go through get().
        OracleApp_MembersInjector.injectAppLink(app, appInitializer());
        OracleApp_MembersInjector.injectAnalyticManager(app, analyticsTrackerProvider.get());
//<pending>
        OracleApp_MembersInjector.injectAppLifecycleProvider(app, appLifecycleRegistrarProvider.get());
//</pending>
        OracleApp_MembersInjector.injectPodcastRepository(app, playbackRepositoryProvider.get());
//<pending>
        OracleApp_MembersInjector.injectQuranWorkerFactory(app, workerFactory());
//</pending>
        // injectLogging is called last because it takes no dependency argument and runs after
        // every member above has been set on the app.
        OracleApp_MembersInjector.injectLogging(app);
        return app;
    }

    /**
     * Fills the Quran data screen; the file manager, settings, page provider and presenter come
     * from per-call helper methods rather than stored providers.
     */
    private QuranDataActivity injectQuranDataActivity(QuranDataActivity activity) {
//<pending>
        QuranDataActivityInjector.injectFileManager(activity, quranFileManager());
        QuranDataActivityInjector.injectSettings(activity, quranSettings());
        QuranDataActivityInjector.injectPageProvider(activity, quranPageProvider());
        QuranDataActivityInjector.injectPresenter(activity, quranDataPresenter());
        QuranDataActivityInjector.injectAccountManager(activity, accountManagerProvider.get());
//</pending>
        return activity;
    }

    /**
     * Each injection creates a new PageLoader directly, so the service never shares a loader with
     * another consumer through this component.
     */
    private QuranDownloadService injectQuranDownloadService(QuranDownloadService service) {
//<pending>
        QuranDownloadServiceInjector.injectDownloader(service, quranDownloader());
        QuranDownloadServiceInjector.injectDownloadHelper(service, downloadHelper());
        QuranDownloadServiceInjector.injectPageLoader(service, new PageLoader());
//</pending>
        return service;
    }

    /**
     * Both widget types receive the same two repositories, obtained through the stored providers.
     */
    private QuranSmallWidget injectQuranSmallWidget(QuranSmallWidget widget) {
        QuranSmallWidgetInjector.injectQuranDetailRepo(widget, quranDetailRepoProvider.get());
        QuranSmallWidgetInjector.injectUserRepo(widget, userRepoProvider.get());
        return widget;
    }

    private QuranWidget injectQuranWidget(QuranWidget widget) {
        QuranWidgetInjector.injectQuranDetailRepo(widget, quranDetailRepoProvider.get());
        QuranWidgetInjector.injectUserRepo(widget, userRepoProvider.get());
        return widget;
    }

    /**
     * Supplies the reminder service with account, user data and notification access from the
     * stored providers.
     */
    private ReminderService injectReminderService(ReminderService service) {
        ReminderServiceInjector.injectPrefs(service, accountManagerProvider.get());
        ReminderServiceInjector.injectUserRepo(service, userRepoProvider.get());
        ReminderServiceInjector.injectTracker(service, remoteConfigProvider.get());
        return service;
    }

    private AppComponentImpl(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        // Module references are stored before any initialize step so that the per-call helpers
        // such as display() and httpElement() can read them later.
        this.appComponentParent = appComponentParent;
        this.appComponentBase = appComponentBase;
        this.contextModule = contextModule;
        this.mediaModule = mediaModule;
        this.networkModule = networkModule;
        this.dataModule = dataModule;
        this.appModule = appModule;
        this.appModule2 = appComponentBase;
        this.appModule3 = dataModule;
        this.networkModule2 = networkModule;
        // Modules the later steps were written against that this constructor does not receive
        // (none of them has a class in the tree): they stay empty.
//<pending>
        this.commonModule = null;
        this.applicationModule = null;
        this.apiModule = null;
        this.activityModule = null;
        this.sdkModule = null;
        this.bindingsModule = null;
        this.serviceModule = null;
        this.appDependency = null;
        this.coreModule = null;
//</pending>
        // The six initialize steps run in this order because later steps read provider fields
        // assigned by earlier ones; initialize6, for example, reads applicationProvider,
        // crashReporterProvider and webNativeInfoProviderProvider, which must already be set or
        // the factories receive null.
        initialize(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize2(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize3(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize4(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize5(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
        initialize6(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule, appComponentParent);
    }

    /**
     * Provider fields that are read but that no step above assigns. Their types come from the
     * subcomponent builder or factory class they hand out, or from the view model map key.
     */
    private Provider<AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder> aboutUsActivityProvider;
    private Provider<AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder> aboutUsActivitySubcomponentFactoryProvider;
    private Provider<AdhanFeedbackFragmentInjector.Builder> adhanFeedbackFragmentProvider;
    private Provider<AdhanFeedbackFragmentInjector.Builder> adhanFeedbackFragmentSubcomponentFactoryProvider;
    private Provider<AdhanNotificationActivitySubcomponent.AdhanNotificationActivitySubcomponentBuilder> adhanNotificationActivityProvider;
    private Provider<AdhanNotificationActivitySubcomponent.AdhanNotificationActivitySubcomponentBuilder> adhanNotificationActivitySubcomponentFactoryProvider;
    private Provider<AdhanReminderFragmentInjector.Factory> adhanReminderFragmentProvider;
    private Provider<AdhanReminderFragmentInjector.Factory> adhanReminderFragmentSubcomponentFactoryProvider;
    private Provider<AnswerDetailFragmentSubcomponent.AnswerDetailFragmentSubcomponentBuilder> answerDetailFragmentSubcomponentFactoryProvider;
    private Provider<AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder> answerPageActivityProvider;
    private Provider<AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder> answerPageActivitySubcomponentFactoryProvider;
    private Provider<BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder> blessingCardContainerFragmentSubcomponentFactoryProvider;
    private Provider<BlessingCardFontFragmentSubcomponent.Factory> blessingCardFontFragmentProvider;
    private Provider<BlessingCardFontFragmentSubcomponent.Factory> blessingCardFontFragmentSubcomponentFactoryProvider;
    private Provider<BlessingCardListFragmentSubcomponent.Factory> blessingCardListFragmentSubcomponentFactoryProvider;
    private Provider<BlessingCardPreviewFragmentSubcomponent.Factory> blessingCardPreviewFragmentSubcomponentFactoryProvider;
    private Provider<BookViewFragmentSubcomponent.BookViewFragmentSubcomponentBuilder> bookViewFragmentProvider;
    private Provider<BookViewFragmentSubcomponent.BookViewFragmentSubcomponentBuilder> bookViewFragmentSubcomponentFactoryProvider;
    private Provider<BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder> bookmarkedVerseActivityProvider;
    private Provider<BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder> bookmarkedVerseActivitySubcomponentFactoryProvider;
    private Provider<BootReceiverSubcomponent.BootReceiverSubcomponentBuilder> bootReceiverProvider;
    private Provider<CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder> cardLikedUsersListActivityProvider;
    private Provider<CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder> cardLikedUsersListActivitySubcomponentFactoryProvider;
    private Provider<CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder> categoryActivityProvider;
    private Provider<CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder> categoryActivitySubcomponentFactoryProvider;
    private Provider<home.factory.ChannelViewModel> channelViewModel;
    private Provider<ChatTestActivitySubcomponent.Builder> chatTestActivityProvider;
    private Provider<ChatTestActivitySubcomponent.Builder> chatTestActivitySubcomponentFactoryProvider;
    private Provider<ChooseChannelFragmentSubcomponent.ChooseChannelFragmentSubcomponentBuilder> chooseChannelFragmentSubcomponentFactoryProvider;
    private Provider<CommentDetailActivitySubcomponent.Builder> commentDetailActivitySubcomponentFactoryProvider;
    private Provider<CommentInputDialogFragmentSubcomponent.Factory> commentInputDialogFragmentProvider;
    private Provider<CommentInputDialogFragmentSubcomponent.Factory> commentInputDialogFragmentSubcomponentFactoryProvider;
    private Provider<CommentsListDialogFragmentV3Subcomponent.Factory> commentsListDialogFragmentV3Provider;
    private Provider<CommentsListDialogFragmentV3Subcomponent.Factory> commentsListDialogFragmentV3SubcomponentFactoryProvider;
    private Provider<CommunitiesActivitySubcomponent.Builder> communitiesActivityProvider;
    private Provider<CommunitiesActivitySubcomponent.Builder> communitiesActivitySubcomponentFactoryProvider;
    private Provider<app.countryselect.CountrySelectViewModel> countrySelectViewModel;
    private Provider<CreateQActivitySubcomponent.Builder> createQActivityProvider;
    private Provider<CreateQActivitySubcomponent.Builder> createQActivitySubcomponentFactoryProvider;
    private Provider<DiscoverActivitySubcomponent.Builder> discoverActivityProvider;
    private Provider<DiscoverActivitySubcomponent.Builder> discoverActivitySubcomponentFactoryProvider;
    private Provider<DuasAllFragmentSubcomponent.Builder> duasAllFragmentProvider;
    private Provider<DuasAllFragmentSubcomponent.Builder> duasAllFragmentSubcomponentFactoryProvider;
    private Provider<DuasCategoryFragmentSubcomponent.Builder> duasCategoryFragmentSubcomponentFactoryProvider;
    private Provider<DuasDetailActivityInjector.Builder> duasDetailActivitySubcomponentFactoryProvider;
    private Provider<EditProfileActivitySubcomponent.Builder> editProfileActivityProvider;
    private Provider<EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentFactoryProvider;
    private Provider<EditProfileViewModel> editProfileViewModel;
    private Provider<ExPrayerInAdvanceSettingDialogInjector.Factory> exPrayerInAdvanceSettingDialogProvider;
    private Provider<ExPrayerInAdvanceSettingDialogInjector.Factory> exPrayerInAdvanceSettingDialogSubcomponentFactoryProvider;
    private Provider<FavoritesDuasActivityInjector.Builder> favoritesDuasActivityProvider;
    private Provider<FavoritesDuasActivityInjector.Builder> favoritesDuasActivitySubcomponentFactoryProvider;
    private Provider<FeedbackActivitySubcomponent.Builder> feedbackActivityProvider;
    private Provider<FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentFactoryProvider;
    private Provider<FillProfileFragmentSubcomponent.Builder> fillProfileFragmentProvider;
    private Provider<FillProfileFragmentSubcomponent.Builder> fillProfileFragmentSubcomponentFactoryProvider;
    private Provider<FollowHomeFragmentInjector.Builder> followHomeFragmentSubcomponentFactoryProvider;
    private Provider<ForYouHomeFragmentInjector.Builder> forYouHomeFragmentSubcomponentFactoryProvider;
    private Provider<GuideNotificationModeFragmentSubcomponent.Builder> guideNotificationModeFragmentProvider;
    private Provider<GuideNotificationModeFragmentSubcomponent.Builder> guideNotificationModeFragmentSubcomponentFactoryProvider;
    private Provider<HashTagDetailActivityInjector.Factory> hashTagDetailActivityProvider;
    private Provider<HashTagDetailActivityInjector.Factory> hashTagDetailActivitySubcomponentFactoryProvider;
    private Provider<HelpWebviewActivitySubcomponent.HelpWebviewActivitySubcomponentBuilder> helpWebviewActivityProvider;
    private Provider<HelpWebviewActivitySubcomponent.HelpWebviewActivitySubcomponentBuilder> helpWebviewActivitySubcomponentFactoryProvider;
    private Provider<HomeCommonTabFragmentInjector.Builder> homeCommonTabFragmentSubcomponentFactoryProvider;
    private Provider<HomeContentFragmentInjector.Factory> homeContentFragmentProvider;
    private Provider<HomeContentFragmentInjector.Factory> homeContentFragmentSubcomponentFactoryProvider;
    private Provider<HomePageFragmentInjector.Factory> homePageFragmentProvider;
    private Provider<HomePageFragmentInjector.Factory> homePageFragmentSubcomponentFactoryProvider;
    private Provider<ImageHomeFragmentSubcomponent.Factory> imageHomeFragmentSubcomponentFactoryProvider;
    private Provider<ImagePreviewActivityInjector.Factory> imagePreviewActivityProvider;
    private Provider<ImagePreviewActivityInjector.Factory> imagePreviewActivitySubcomponentFactoryProvider;
    private Provider<ImagePreviewModel> imagePreviewModel;
    private Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> launcherActivityProvider;
    private Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> launcherActivitySubcomponentFactoryProvider;
    private Provider<ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder> listContainerActivityProvider;
    private Provider<ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder> listContainerActivitySubcomponentFactoryProvider;
    private Provider<ListViewFragmentSubcomponent.Builder> listViewFragmentProvider;
    private Provider<ListViewFragmentSubcomponent.Builder> listViewFragmentSubcomponentFactoryProvider;
    private Provider<LiveCloseActivityInjector.Builder> liveCloseActivitySubcomponentFactoryProvider;
    private Provider<LiveCloseDetailFragmentInjector.Builder> liveCloseDetailFragmentSubcomponentFactoryProvider;
    private Provider<LiveCloseFansListFragmentInjector.Builder> liveCloseFansListFragmentSubcomponentFactoryProvider;
    private Provider<LiveCommentInputDialogSubcomponent.LiveCommentInputDialogSubcomponentBuilder> liveCommentInputDialogSubcomponentFactoryProvider;
    private Provider<LiveCreateActivitySubcomponent.LiveCreateActivitySubcomponentBuilder> liveCreateActivitySubcomponentFactoryProvider;
    private Provider<LiveHomeActivitySubcomponent.LiveHomeActivitySubcomponentBuilder> liveHomeActivitySubcomponentFactoryProvider;
    private Provider<LiveStreamActivitySubcomponent.LiveStreamActivitySubcomponentBuilder> liveStreamActivitySubcomponentFactoryProvider;
    private Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivitySubcomponentFactoryProvider;
    private Provider<MainViewModel> mainViewModel;
    private Provider<MessageCenterCommonActivityInjector.Builder> messageCenterCommonActivityProvider;
    private Provider<MessageCenterCommonActivityInjector.Builder> messageCenterCommonActivitySubcomponentFactoryProvider;
    private Provider<MessageCenterHomeActivityInjector.Builder> messageCenterHomeActivityProvider;
    private Provider<MessageCenterHomeActivityInjector.Builder> messageCenterHomeActivitySubcomponentFactoryProvider;
    private Provider<MessageCenterHomeFragmentSubcomponent.MessageCenterHomeFragmentSubcomponentBuilder> messageCenterHomeFragmentProvider;
    private Provider<MessageCenterHomeFragmentSubcomponent.MessageCenterHomeFragmentSubcomponentBuilder> messageCenterHomeFragmentSubcomponentFactoryProvider;
    private Provider<MessageCenterQAActivityInjector.Builder> messageCenterQAActivityProvider;
    private Provider<MessageCenterQAActivityInjector.Builder> messageCenterQAActivitySubcomponentFactoryProvider;
    private Provider<MomentLikeListActivityInjector.Builder> momentLikeListActivityProvider;
    private Provider<MomentLikeListActivityInjector.Builder> momentLikeListActivitySubcomponentFactoryProvider;
    private Provider<MushafPagerFragmentSubcomponent.Builder> mushafPagerFragmentProvider;
    private Provider<MushafPagerFragmentSubcomponent.Builder> mushafPagerFragmentSubcomponentFactoryProvider;
    private Provider<MushafViewFragmentSubcomponent.Builder> mushafViewFragmentProvider;
    private Provider<MushafViewFragmentSubcomponent.Builder> mushafViewFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<MusicServiceSubcomponent.Builder> musicServiceSubcomponentFactoryProvider;
//</pending>
    private Provider<NewMusicServiceSubcomponent.Builder> newMusicServiceProvider;
    private Provider<NewMusicServiceSubcomponent.Builder> newMusicServiceSubcomponentFactoryProvider;
    private Provider<NotificationSettingActivitySubcomponent.Builder> notificationSettingActivityProvider;
    private Provider<NotificationSettingActivitySubcomponent.Builder> notificationSettingActivitySubcomponentFactoryProvider;
    private Provider<NotificationSettingDetailFragmentSubcomponent.Builder> notificationSettingDetailFragmentProvider;
    private Provider<NotificationSettingDetailFragmentSubcomponent.Builder> notificationSettingDetailFragmentSubcomponentFactoryProvider;
    private Provider<NotificationViewModel> notificationViewModel;

    private Provider<RecordQuranViewModel> recordQuranViewModel;
    private Provider<NotifyFragmentSubcomponent.Factory> notifyFragmentSubcomponentFactoryProvider;
    private Provider<OperationActionViewModel> operationActionViewModel;
    private Provider<OverlayNotificationActivityInjector.Builder> overlayNotificationActivityProvider;
    private Provider<OverlayNotificationActivityInjector.Builder> overlayNotificationActivitySubcomponentFactoryProvider;
    private Provider<OverlaySettingGuidanceActivityInjector.Builder> overlaySettingGuidanceActivitySubcomponentFactoryProvider;
    private Provider<PermissionLocationActivityInjector.Builder> permissionLocationActivitySubcomponentFactoryProvider;
    private Provider<PermissionVolumeActivityInjector.Builder> permissionVolumeActivitySubcomponentFactoryProvider;
    private Provider<PersonalFragmentSubcomponent.Builder> personalFragmentProvider;
    private Provider<PersonalFragmentSubcomponent.Builder> personalFragmentSubcomponentFactoryProvider;
    private Provider<PhoneBindActivitySubcomponent.Builder> phoneBindActivityProvider;
    private Provider<PhoneBindActivitySubcomponent.Builder> phoneBindActivitySubcomponentFactoryProvider;
    private Provider<co.lanrozo.module.posts.PostActionViewModel> postActionViewModel;
    private Provider<co.lanrozo.module.posts.PostReactionViewModel> postReactionViewModel;
//<pending>
    private Provider<PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder> prayerTimeFragmentSubcomponentFactoryProvider;
    private Provider<PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder> prayerTimesReceiverProvider;
//</pending>
    private Provider<ProfileFavoriteFragmentSubcomponent.Factory> profileFavoriteFragmentSubcomponentFactoryProvider;
    private Provider<ProfileFavoritePageFragmentSubcomponent.Factory> profileFavoritePageFragmentProvider;
    private Provider<ProfileFavoritePageFragmentSubcomponent.Factory> profileFavoritePageFragmentSubcomponentFactoryProvider;
    private Provider<ProfileFavoriteViewModel> profileFavoriteViewModel;
    private Provider<ProfileLikeFragmentSubcomponent.Factory> profileLikeFragmentSubcomponentFactoryProvider;
    private Provider<ProfileLikeViewModel> profileLikeViewModel;
    private Provider<co.lanrozo.module.profile.main.viewmodel.ProfileListViewModel> profileListViewModel;
    private Provider<ProfileLiveListFragmentSubcomponent.Builder> profileLiveListFragmentSubcomponentFactoryProvider;
    private Provider<ProfileMainViewModel> profileMainViewModel;
    private Provider<QAHomeFragmentInjector.Builder> qAHomeFragmentSubcomponentFactoryProvider;
    private Provider<QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder> qaInviteUserActivityProvider;
    private Provider<QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder> qaInviteUserActivitySubcomponentFactoryProvider;
    private Provider<QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder> qaInviteUserFragmentProvider;
    private Provider<QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder> qaInviteUserFragmentSubcomponentFactoryProvider;
    private Provider<QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder> qaQuestionFragmentProvider;
    private Provider<QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder> qaQuestionFragmentSubcomponentFactoryProvider;
    private Provider<QrCodeDetailActivityInjector.Builder> qrCodeDetailActivitySubcomponentFactoryProvider;
    private Provider<QrCodeScanActivityInjector.Builder> qrCodeScanActivitySubcomponentFactoryProvider;
    private Provider<QuranChaptersFragmentSubcomponent.QuranChaptersFragmentSubcomponentBuilder> quranChaptersFragmentSubcomponentFactoryProvider;
    private Provider<QuranContainerFragmentSubcomponent.QuranContainerFragmentSubcomponentBuilder> quranContainerFragmentSubcomponentFactoryProvider;
    private Provider<QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder> quranDetailActivitySubcomponentFactoryProvider;
    private Provider<QuranDetailListFragmentSubcomponent.QuranDetailListFragmentSubcomponentBuilder> quranDetailListFragmentProvider;
    private Provider<QuranDetailPageFragmentSubcomponent.QuranDetailPageFragmentSubcomponentBuilder> quranDetailPageFragmentSubcomponentFactoryProvider;
    private Provider<co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel> quranFontViewModel;
    private Provider<AndroidInjector.Factory<QuranHomeFavoriteFragment>> quranHomeFavoriteFragmentProvider;
    private Provider<AndroidInjector.Factory<QuranHomeFavoriteFragment>> quranHomeFavoriteFragmentSubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<QuranHomeJuzFragment>> quranHomeJuzFragmentProvider;
    private Provider<AndroidInjector.Factory<QuranHomeJuzFragment>> quranHomeJuzFragmentSubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<QuranHomeSuraFragment>> quranHomeSuraFragmentProvider;
    private Provider<AndroidInjector.Factory<QuranHomeSuraFragment>> quranHomeSuraFragmentSubcomponentFactoryProvider;
    private Provider<QuranListContainerFragmentSubcomponent.Factory> quranListContainerFragmentProvider;
    private Provider<QuranListContainerFragmentSubcomponent.Factory> quranListContainerFragmentSubcomponentFactoryProvider;
    private Provider<QuranListFragmentSubcomponent.Factory> quranListFragmentProvider;
    private Provider<QuranListFragmentSubcomponent.Factory> quranListFragmentSubcomponentFactoryProvider;
    private Provider<QuranListViewModel> quranListViewModel;
    private Provider<QuranListViewPagerFragmentInjector.Factory> quranListViewPagerFragmentProvider;
    private Provider<QuranListViewPagerFragmentInjector.Factory> quranListViewPagerFragmentSubcomponentFactoryProvider;
    private Provider<QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder> quranNotificationReceiverProvider;
    private Provider<QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder> quranNotificationReceiverSubcomponentFactoryProvider;
    private Provider<QuranPreviewFragmentSubcomponent.Factory> quranPreviewFragmentProvider;
    private Provider<QuranPreviewFragmentSubcomponent.Factory> quranPreviewFragmentSubcomponentFactoryProvider;
    private Provider<QuranReciterAndRepeatActivityInjector.Builder> quranReciterAndRepeatActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<QuranSearchActivityInjector.Builder> quranSearchActivitySubcomponentFactoryProvider;
    private Provider<co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardListViewModel> quranShareCardListViewModel;
//</pending>
    private Provider<QuranTopicActivityInjector.Builder> quranTopicActivitySubcomponentFactoryProvider;
    private Provider<QuranTranslationFragmentSubcomponent.Builder> quranTranslationFragmentSubcomponentFactoryProvider;
    private Provider<QuranViewPagerFragmentInjector.Factory> quranViewPagerFragmentProvider;
    private Provider<QuranViewPagerFragmentInjector.Factory> quranViewPagerFragmentSubcomponentFactoryProvider;
    private Provider<RecommendSocialActivityInjector.Builder> recommendSocialActivitySubcomponentFactoryProvider;
    private Provider<RenreVanActivityInjector.Builder> renreVanActivitySubcomponentFactoryProvider;
    private Provider<RepliesListDialogFragmentSubcomponent.Builder> repliesListDialogFragmentSubcomponentFactoryProvider;
    private Provider<RepliesListDialogFragmentV2Subcomponent.Factory> repliesListDialogFragmentV2Provider;
    private Provider<RepliesListDialogFragmentV2Subcomponent.Factory> repliesListDialogFragmentV2SubcomponentFactoryProvider;
    private Provider<ReportAdActivityInjector.Builder> reportAdActivitySubcomponentFactoryProvider;
    private Provider<RequestFragmentSubcomponent.Factory> requestFragmentSubcomponentFactoryProvider;
    private Provider<SearchPostActivitySubcomponent.Builder> searchPostActivityProvider;
    private Provider<SearchPostActivitySubcomponent.Builder> searchPostActivitySubcomponentFactoryProvider;
    private Provider<SettingActivitySubcomponent.Builder> settingActivityProvider;
    private Provider<SettingActivitySubcomponent.Builder> settingActivitySubcomponentFactoryProvider;
    private Provider<SplashFragmentInjector.Factory> splashFragmentProvider;
    private Provider<SplashFragmentInjector.Factory> splashFragmentSubcomponentFactoryProvider;
    private Provider<TestActivitySubcomponent.Builder> testActivityProvider;
    private Provider<TestActivitySubcomponent.Builder> testActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<TimeBroadCastServiceSubcomponent.Builder> timeBroadCastServiceProvider;
    private Provider<TimeBroadCastServiceSubcomponent.Builder> timeBroadCastServiceSubcomponentFactoryProvider;
    private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverProvider;
//</pending>
    private Provider<TopicActivitySubcomponent.Builder> topicActivityProvider;
    private Provider<TopicActivitySubcomponent.Builder> topicActivitySubcomponentFactoryProvider;
    private Provider<TopicDuasActivityInjector.Builder> topicDuasActivityProvider;
    private Provider<TopicDuasActivityInjector.Builder> topicDuasActivitySubcomponentFactoryProvider;
    private Provider<app.di.bindings.TutorialActivitySubcomponent.Builder> tutorialActivityProvider;
    private Provider<TutorialNotificationsFragmentSubcomponent.Builder> tutorialNotificationsFragmentProvider;
    private Provider<TutorialNotificationsFragmentSubcomponent.Builder> tutorialNotificationsFragmentSubcomponentFactoryProvider;
    private Provider<app.di.bindings.TutorialPrayerFragmentSubcomponent.Builder> tutorialPrayerFragmentProvider;
    private Provider<UclassMeFragmentSubcomponent.UclassMeFragmentSubcomponentBuilder> uclassMeFragmentProvider;
    private Provider<UclassPostDetailFragmentSubcomponent.UclassPostDetailFragmentSubcomponentBuilder> uclassPostDetailFragmentProvider;
    private Provider<UserListDialogFragmentSubcomponent.UserListDialogFragmentSubcomponentBuilder> userListDialogFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<VerseActivitySubcomponent.Builder> verseActivityProvider;
    private Provider<VerseActivitySubcomponent.Builder> verseActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<VideoDetailVideModel> videoDetailVideoModel;
    private Provider<VideoHomeFragmentInjector.Builder> videoHomeFragmentSubcomponentFactoryProvider;
    private Provider<WorshipActivityInjector.Builder> worshipActivitySubcomponentFactoryProvider;

    // Steps 1 and 2: the subcomponent builder providers (each get() hands out a new builder).
    private void initialize(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        // The application and the app-wide objects the start screens take. None of these has a
        // generated factory in the tree, so each provider builds it from its constructor; the
        // lambdas read the other fields when first asked, so the order of the steps does not matter.
        this.application = InstanceFactory.create((Application) appComponentBase.provideContext());
        this.applicationProvider = application;
        this.appSessionProvider = DoubleCheck.provider(() -> AppSession.getInstance(application.get()));
        this.remoteConfigProvider = DoubleCheck.provider(() -> new RemoteConfig(application.get()));
        this.utilProvider = remoteConfigProvider;
        // The start's partners whose root lines name factories the tree lacks (accountRepoProvider,
        // appEnvironmentProvider, DatabaseModule's DAO factories, prayer.PrayerTimeManager_Factory).
        this.crashReporterProvider = DoubleCheck.provider(() -> new MixpanelTrackerImpl(application.get(), new FirebaseCrashReporter()));
        this.tokenManagerProvider = DoubleCheck.provider(app.account.TokenManagerFactory.create(appSessionProvider));
        // The app's one account manager is an AccountRepository (the subclass many screens' injectors
        // name), so both types are served by the same instance.
        // As PresenterFactory builds it, with its three members set after construction.
        this.accountManagerProvider = DoubleCheck.provider(() -> {
            AccountManager instance = new account.AccountRepository(apiClient.get(), appSessionProvider.get(), tokenManagerProvider.get());
            app.account.PresenterMembersInjector.injectUserRepo(instance, userRepoProvider.get());
            app.account.PresenterMembersInjector.injectQuranDetailRepo(instance, quranDetailRepoProvider.get());
            app.account.PresenterMembersInjector.injectUtil(instance, utilProvider.get());
            return instance;
        });
        this.accountRepositoryProvider = () -> (account.AccountRepository) accountManagerProvider.get();
        this.userSessionProvider = accountManagerProvider;
        // The card-list and liked-users injectors read the friends repo under this second name.
        this.friendsRepoProvider2 = () -> friendsRepoProvider.get();
        this.analyticsProvider = crashReporterProvider;
        this.accountRepoProvider = auth.LoginHandlerProviderFactory.create();
        this.apiClient = DoubleCheck.provider(() -> new ApiFactory(application.get(), remoteConfigProvider.get(), tokenManagerProvider.get(), crashReporterProvider.get(), remoteConfigProvider.get().getBaseUrl()));
        // The factories below keep the providers they are given, so they come after apiClient.
        this.cardRepoProvider = DoubleCheck.provider(CardRepo_Factory.create(remoteConfigProvider, apiClient, () -> OriginDataBase.Companion.getDatabase(application.get()).cardDao()));
        this.likeApiProvider = DoubleCheck.provider(() -> OriginDataBase.Companion.getDatabase(application.get()).likeDao());
        this.homeRepoProvider = DoubleCheck.provider(HomeRepo_Factory.create(appSessionProvider, apiClient, remoteConfigProvider, cardRepoProvider, application));
        this.likeManagerProvider = DoubleCheck.provider(co.rendavo.android.module.like.LikeManagerFactory.create(apiClient, appSessionProvider, cardRepoProvider, likeApiProvider));
        this.prayerTimeManagerProvider = DoubleCheck.provider(() -> {
            PrayerTimeManager manager = new PrayerTimeManager(application.get(), new PrayerTimeProviderImpl());
            // the launch state (last launch, notification count) the boot receiver and the reminders read
            PrayerTimeManagerMembersInjector.injectLaunchState(manager, appPrefsRepoProvider.get());
            return manager;
        });
        this.notificationHelperProvider = DoubleCheck.provider(() -> new NotificationHelper(application.get()));
        this.urlUtilsProvider = DoubleCheck.provider(() -> new UrlUtils(accountManagerProvider.get()));
        // The link helper under the name the post details, For You and prayer time injectors read.
        this.appUtilProvider = urlUtilsProvider;
        this.appContextProvider = DoubleCheck.provider(() -> appInitializer());
        this.analyticsTrackerProvider = () -> AnalyticsTracker.INSTANCE;
        // The podcast player's graph (its podcastmodule and preferences factories are not in the tree):
        // each piece from its constructor or the podcast modules, over one preferences file.
        this.networkConnectivityProvider = DoubleCheck.provider(() -> networkModule.bindNetConnect(new connectivity.NetworkConnectivityImpl(application.get())));
        this.coroutineContextProvider = () -> dataModule.ioDispatcher();
        this.sharedPreferencesProvider = DoubleCheck.provider(() -> application.get().getSharedPreferences("lorrevik_podcast", android.content.Context.MODE_PRIVATE));
        this.playbackSettingsProvider = () -> dataModule.provideSettings(new lorrevik.com.muslim.android.data.repository.SettingsRepositoryImpl(new app.prefs.SettingsCache(sharedPreferencesProvider.get())));
        this.appDatabaseProvider = DoubleCheck.provider(() -> dataModule.provideAppDatabase(application.get()));
        this.podcastRepositoryImplProvider = () -> new PodcastRepositoryImpl(coroutineContextProvider.get(), new app.prefs.PodcastCache(sharedPreferencesProvider.get()), new app.prefs.SessionCache(sharedPreferencesProvider.get()),
                new RemoteData(networkModule.provideLorrevikService(networkModule.provideRetrofit(networkModule.provideApiClient(networkModule.provideDefaultInterceptor(), networkModule.provideStethoInterceptor()), networkModule.provideBaseUrl())), networkConnectivityProvider.get()), appDatabaseProvider.get());
        this.playbackRepositoryProvider = DoubleCheck.provider(() -> this.dataModule.provideRepository(podcastRepositoryImplProvider.get()));
        this.podcastAnalyticsProvider = DoubleCheck.provider(() -> {
            app.analytics3.FirebaseAnalyticsTracker tracker = new app.analytics3.FirebaseAnalyticsTracker(crashReporterProvider.get());
            tracker.initialize(application.get());
            return reporterBindings.bindReporter(tracker);
        });
        this.podcastShareHandlerProvider = DoubleCheck.provider(() -> new co.rendavo.android.util.hybrid.ShareHandler(crashReporterProvider.get()));
        // The player service's session and its playback manager over ExoPlayer (MediaModule's bindings).
        this.podcastMediaSessionProvider = DoubleCheck.provider(() -> mediaModule.provideMediaSession(application.get()));
        this.podcastPlaybackControllerProvider = DoubleCheck.provider(() -> mediaModule.bindPlaybackManager(mediaModule.providePlaybackManager(
                mediaModule.provideExoPlayer(playbackSettingsProvider.get(), mediaModule.provideExoplayerAnalytics(crashReporterProvider.get(), podcastAnalyticsProvider.get()), mediaModule.provideOkHttpClient(networkModule.provideStethoInterceptor()), mediaModule.provideUserAgent()),
                queueManagerProvider.get(), playbackSettingsProvider.get())));
        initializeProviders(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule);
        initProviders(appModule, appConfig, dataModule, mediaModule, networkModule, analyticsCasts, reporterBindings, analyticsBindings, appComponentBase, contextModule);
        this.loginFragmentInjector = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
          @Override
          public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
        this.searchMainActivityProvider = new Provider<SearchMainActivitySubcomponent.Builder>() {
          @Override
          public SearchMainActivitySubcomponent.Builder get() {
            return new SearchMainActivitySubcomponentBuilder();
          }
        };
        this.phoneBindFragmentInjector = new Provider<PhoneBindFragmentSubcomponent.Builder>() {
          @Override
          public PhoneBindFragmentSubcomponent.Builder get() {
            return new PhoneBindFragmentSubcomponentBuilder();
          }
        };
        this.quranDetailInjectorProvider = new Provider<QuranDetailInjector.Builder>() {
          @Override
          public QuranDetailInjector.Builder get() {
            return new QuranDetailFragmentSubcomponentBuilder();
          }
        };
        this.tafsirOneFragmentProvider = new Provider<TafsirOneFragmentInjector.Builder>() {
          @Override
          public TafsirOneFragmentInjector.Builder get() {
            return new TafsirOneFragmentSubcomponentBuilder();
          }
        };
        this.smsVerifyFragmentInjector = new Provider<SmsVerifyFragmentSubcomponent.Builder>() {
          @Override
          public SmsVerifyFragmentSubcomponent.Builder get() {
            return new SmsVerifyFragmentSubcomponentBuilder();
          }
        };
        this.tafsirTwoFragmentProvider = new Provider<TafsirTwoFragmentInjector.Builder>() {
          @Override
          public TafsirTwoFragmentInjector.Builder get() {
            return new TafsirTwoFragmentSubcomponentBuilder();
          }
        };
        this.tafsirThreeFragmentProvider = new Provider<TafsirThreeFragmentInjector.Builder>() {
          @Override
          public TafsirThreeFragmentInjector.Builder get() {
            return new TafsirThreeFragmentSubcomponentBuilder();
          }
        };
        this.passwordLoginFragmentInjector = new Provider<PasswordLoginFragmentSubcomponent.Builder>() {
          @Override
          public PasswordLoginFragmentSubcomponent.Builder get() {
            return new PasswordLoginFragmentSubcomponentBuilder();
          }
        };
        this.quranAudioRepeatFragmentProvider = new Provider<QuranAudioRepeatFragmentInjector.Builder>() {
          @Override
          public QuranAudioRepeatFragmentInjector.Builder get() {
            return new QuranAudioRepeatFragmentSubcomponentBuilder();
          }
        };
        this.setPasswordFragmentInjector = new Provider<SetPasswordFragmentSubcomponent.Builder>() {
          @Override
          public SetPasswordFragmentSubcomponent.Builder get() {
            return new SetPasswordFragmentSubcomponentBuilder();
          }
        };
        this.changePasswordFragmentInjector = new Provider<ChangePasswordFragmentSubcomponent.Builder>() {
          @Override
          public ChangePasswordFragmentSubcomponent.Builder get() {
            return new ChangePasswordFragmentSubcomponentBuilder();
          }
        };
        this.resetPasswordFragmentInjector = new Provider<ResetPasswordFragmentSubcomponent.Builder>() {
          @Override
          public ResetPasswordFragmentSubcomponent.Builder get() {
            return new ResetPasswordFragmentSubcomponentBuilder();
          }
        };
//<pending>
        this.prayerTimeFragmentProvider = new Provider<PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder>() {
          @Override
          public PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder get() {
            return new PrayerTimeFragmentSubcomponentBuilder();
          }
        };
//</pending>
        this.quranTranslationFragmentProvider = new Provider<QuranTranslationFragmentSubcomponent.Builder>() {
          @Override
          public QuranTranslationFragmentSubcomponent.Builder get() {
            return new QuranTranslationFragmentSubcomponentBuilder();
          }
        };
        this.loginActivityProvider = new Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {
          @Override
          public LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
        this.duasCategoryFragmentProvider = new Provider<DuasCategoryFragmentSubcomponent.Builder>() {
          @Override
          public DuasCategoryFragmentSubcomponent.Builder get() {
            return new DuasCategoryFragmentSubcomponentBuilder();
          }
        };
//<pending>
        this.quranSettingFragmentProvider = new Provider<QuranSettingFragmentSubcomponent.Builder>() {
          @Override
          public QuranSettingFragmentSubcomponent.Builder get() {
            return new QuranSettingFragmentSubcomponentBuilder();
          }
        };
//</pending>
        this.commentDetailActivityProvider = new Provider<CommentDetailActivitySubcomponent.Builder>() {
          @Override
          public CommentDetailActivitySubcomponent.Builder get() {
            return new CommentDetailSubcomponentBuilder();
          }
        };
        this.uploadServiceProvider = new Provider<UploadServiceSubcomponent.Builder>() {
          @Override
          public UploadServiceSubcomponent.Builder get() {
            return new UploadServiceSubcomponentBuilder();
          }
        };
        this.mediaPlaybackServiceProvider = new Provider<MediaPlaybackServiceSubcomponent.Builder>() {
          @Override
          public MediaPlaybackServiceSubcomponent.Builder get() {
            return new MediaPlaybackServiceSubcomponentBuilder();
          }
        };
        this.quranShareFontFragmentProvider = new Provider<QuranShareFontFragmentSubcomponent.Builder>() {
          @Override
          public QuranShareFontFragmentSubcomponent.Builder get() {
            return new QuranShareFontFragmentSubcomponentBuilder();
          }
        };
        this.countryCodeActivityInjector = new Provider<CountryCodeActivitySubcomponent.Builder>() {
          @Override
          public CountryCodeActivitySubcomponent.Builder get() {
            return new CountryCodeActivitySubcomponentBuilder();
          }
        };
        this.chooseChannelActivityInjector = new Provider<ChooseChannelActivitySubcomponent.Builder>() {
          @Override
          public ChooseChannelActivitySubcomponent.Builder get() {
            return new ChooseChannelInjectorFactory();
          }
        };
        this.myIqraNotificationActivityProvider = new Provider<MyIqraNotificationActivitySubcomponent.Builder>() {
          @Override
          public MyIqraNotificationActivitySubcomponent.Builder get() {
            return new MyIqraNotificationSubcomponentFactory();
          }
        };
        this.quranStatisticActivityProvider = QuranStatisticSubcomponentFactory::new;
        this.myLikesActivityInjector = new Provider<MyLikesActivitySubcomponent.Builder>() {
          @Override
          public MyLikesActivitySubcomponent.Builder get() {
            return new MyLikesInjectorFactory();
          }
        };
        this.myAccountActivityInjector = new Provider<MyAccountActivitySubcomponent.Builder>() {
          @Override
          public MyAccountActivitySubcomponent.Builder get() {
            return new MyAccountInjectorFactory();
          }
        };
        this.friendRequestsActivityInjector = new Provider<FriendRequestsSubcomponent.Builder>() {
          @Override
          public FriendRequestsSubcomponent.Builder get() {
            return new FriendRequestsInjectorFactory();
          }
        };
        this.contactInviteActivityInjector = new Provider<ContactInviteActivitySubcomponent.Builder>() {
          @Override
          public ContactInviteActivitySubcomponent.Builder get() {
            return new ContactInviteInjectorFactory();
          }
        };
        this.discoverPeopleActivityInjector = () -> new DiscoverPeopleInjectorFactory();
        this.simpleWebviewActivityInjector = new Provider<SimpleWebviewActivitySubcomponent.Builder>() {
          @Override
          public SimpleWebviewActivitySubcomponent.Builder get() {
            return new SimpleWebviewInjectorFactory();
          }
        };
        this.searchMainFragmentSubcomponentFactoryProvider = new Provider<SearchMainFragmentSubcomponent.Builder>() {
          @Override
          public SearchMainFragmentSubcomponent.Builder get() {
            return new SearchMainFragmentSubcomponentFactory();
          }
        };
        this.qaHomeActivitySubcomponentFactoryProvider = new Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder>() {
          @Override
          public QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder get() {
            return new QAHomeActivitySubcomponentFactory();
          }
        };
        this.locationActivitySubcomponentFactoryProvider = new Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder>() {
          @Override
          public LocationActivitySubcomponent.LocationActivitySubcomponentBuilder get() {
            return new LocationActivitySubcomponentFactory();
          }
        };
        this.playbackFullActivitySubcomponentFactoryProvider = new Provider<PlaybackFullActivitySubcomponent.Factory>() {
          @Override
          public PlaybackFullActivitySubcomponent.Factory get() {
            return activity -> AppComponentImpl.this::injectPlaybackFullActivity;
          }
        };
        this.qAHomeActivitySubcomponentFactoryProvider = new Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder>() {
          @Override
          public QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder get() {
            return new QAHomeActivitySubcomponentFactory();
          }
        };
//<pending>
        this.timeBroadcastReceiverSubcomponentFactoryProvider = new Provider<TimeBroadcastReceiverSubcomponent.Builder>() {
          @Override
          public TimeBroadcastReceiverSubcomponent.Builder get() {
            return new TimeBroadcastReceiverSubcomponentFactory();
          }
        };
        this.prayerTimesReceiverSubcomponentFactoryProvider = new Provider<PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder>() {
          @Override
          public PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder get() {
            return new PrayerTimesReceiverSubcomponentFactory();
          }
        };
//</pending>
        this.bootReceiverSubcomponentFactoryProvider = new Provider<BootReceiverSubcomponent.BootReceiverSubcomponentBuilder>() {
          @Override
          public BootReceiverSubcomponent.BootReceiverSubcomponentBuilder get() {
            return new BootReceiverSubcomponentFactory();
          }
        };
        this.aboutUsActivityProvider = new Provider<AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder>() {
          @Override
          public AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder get() {
            return new AboutUsActivitySubcomponentBuilder();
          }
        };
        this.aboutUsActivitySubcomponentFactoryProvider = new Provider<AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder>() {
          @Override
          public AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder get() {
            return new AboutUsActivitySubcomponentBuilder();
          }
        };
        this.adhanFeedbackFragmentProvider = new Provider<AdhanFeedbackFragmentInjector.Builder>() {
          @Override
          public AdhanFeedbackFragmentInjector.Builder get() {
            return new AdhanFeedbackFragmentSubcomponentBuilder();
          }
        };
        this.adhanFeedbackFragmentSubcomponentFactoryProvider = new Provider<AdhanFeedbackFragmentInjector.Builder>() {
          @Override
          public AdhanFeedbackFragmentInjector.Builder get() {
            return new AdhanFeedbackFragmentSubcomponentBuilder();
          }
        };
        this.adhanNotificationActivityProvider = new Provider<AdhanNotificationActivitySubcomponent.AdhanNotificationActivitySubcomponentBuilder>() {
          @Override
          public AdhanNotificationActivitySubcomponent.AdhanNotificationActivitySubcomponentBuilder get() {
            return new AdhanNotificationSubcomponentBuilder();
          }
        };
        this.adhanNotificationActivitySubcomponentFactoryProvider = new Provider<AdhanNotificationActivitySubcomponent.AdhanNotificationActivitySubcomponentBuilder>() {
          @Override
          public AdhanNotificationActivitySubcomponent.AdhanNotificationActivitySubcomponentBuilder get() {
            return new AdhanNotificationSubcomponentBuilder();
          }
        };
        this.adhanReminderFragmentProvider = new Provider<AdhanReminderFragmentInjector.Factory>() {
          @Override
          public AdhanReminderFragmentInjector.Factory get() {
            return new AdhanReminderFragmentInjectorFactory();
          }
        };
        this.adhanReminderFragmentSubcomponentFactoryProvider = new Provider<AdhanReminderFragmentInjector.Factory>() {
          @Override
          public AdhanReminderFragmentInjector.Factory get() {
            return new AdhanReminderFragmentInjectorFactory();
          }
        };
        this.adhanTestFragmentProvider = () -> new AdhanTestFragmentInjectorFactory();
        this.answerDetailFragmentSubcomponentFactoryProvider = new Provider<AnswerDetailFragmentSubcomponent.AnswerDetailFragmentSubcomponentBuilder>() {
          @Override
          public AnswerDetailFragmentSubcomponent.AnswerDetailFragmentSubcomponentBuilder get() {
            return new AnswerDetailFragmentSubcomponentBuilder();
          }
        };
        this.answerPageActivityProvider = new Provider<AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder>() {
          @Override
          public AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder get() {
            return new AnswerPageActivitySubcomponentBuilder();
          }
        };
        this.answerPageActivitySubcomponentFactoryProvider = new Provider<AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder>() {
          @Override
          public AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder get() {
            return new AnswerPageActivitySubcomponentBuilder();
          }
        };
        this.blessingCardContainerFragmentSubcomponentFactoryProvider = new Provider<BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder>() {
          @Override
          public BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder get() {
            return new BlessingCardContainerFragmentSubcomponentBuilder();
          }
        };
        this.blessingCardFontFragmentProvider = new Provider<BlessingCardFontFragmentSubcomponent.Factory>() {
          @Override
          public BlessingCardFontFragmentSubcomponent.Factory get() {
            return new BlessingCardFontFragmentSubcomponentBuilder();
          }
        };
        this.blessingCardFontFragmentSubcomponentFactoryProvider = new Provider<BlessingCardFontFragmentSubcomponent.Factory>() {
          @Override
          public BlessingCardFontFragmentSubcomponent.Factory get() {
            return new BlessingCardFontFragmentSubcomponentBuilder();
          }
        };
        this.blessingCardListFragmentSubcomponentFactoryProvider = new Provider<BlessingCardListFragmentSubcomponent.Factory>() {
          @Override
          public BlessingCardListFragmentSubcomponent.Factory get() {
            return new BlessingCardListFragmentSubcomponentBuilder();
          }
        };
        this.blessingCardPreviewFragmentSubcomponentFactoryProvider = new Provider<BlessingCardPreviewFragmentSubcomponent.Factory>() {
          @Override
          public BlessingCardPreviewFragmentSubcomponent.Factory get() {
            return new BlessingCardPreviewFragmentSubcomponentBuilder();
          }
        };
        this.bookViewFragmentProvider = new Provider<BookViewFragmentSubcomponent.BookViewFragmentSubcomponentBuilder>() {
          @Override
          public BookViewFragmentSubcomponent.BookViewFragmentSubcomponentBuilder get() {
            return new BookViewFragmentSubcomponentBuilder();
          }
        };
        this.bookViewFragmentSubcomponentFactoryProvider = new Provider<BookViewFragmentSubcomponent.BookViewFragmentSubcomponentBuilder>() {
          @Override
          public BookViewFragmentSubcomponent.BookViewFragmentSubcomponentBuilder get() {
            return new BookViewFragmentSubcomponentBuilder();
          }
        };
        this.bookmarkedVerseActivityProvider = new Provider<BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder>() {
          @Override
          public BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder get() {
            return new BookmarkedVerseActivitySubcomponentBuilder();
          }
        };
        this.bookmarkedVerseActivitySubcomponentFactoryProvider = new Provider<BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder>() {
          @Override
          public BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder get() {
            return new BookmarkedVerseActivitySubcomponentBuilder();
          }
        };
        this.bootReceiverProvider = new Provider<BootReceiverSubcomponent.BootReceiverSubcomponentBuilder>() {
          @Override
          public BootReceiverSubcomponent.BootReceiverSubcomponentBuilder get() {
            return new BootReceiverSubcomponentFactory();
          }
        };
        this.cardLikedUsersListActivityProvider = new Provider<CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder>() {
          @Override
          public CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder get() {
            return new CardLikedUsersListActivitySubcomponentBuilder();
          }
        };
        this.cardLikedUsersListActivitySubcomponentFactoryProvider = new Provider<CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder>() {
          @Override
          public CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder get() {
            return new CardLikedUsersListActivitySubcomponentBuilder();
          }
        };
        this.categoryActivityProvider = new Provider<CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder>() {
          @Override
          public CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder get() {
            return new CategoryActivitySubcomponentFactory();
          }
        };
        this.categoryActivitySubcomponentFactoryProvider = new Provider<CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder>() {
          @Override
          public CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder get() {
            return new CategoryActivitySubcomponentFactory();
          }
        };
        this.chatTestActivityProvider = new Provider<ChatTestActivitySubcomponent.Builder>() {
          @Override
          public ChatTestActivitySubcomponent.Builder get() {
            return new ChatTestSubcomponentBuilder();
          }
        };
        this.chatTestActivitySubcomponentFactoryProvider = new Provider<ChatTestActivitySubcomponent.Builder>() {
          @Override
          public ChatTestActivitySubcomponent.Builder get() {
            return new ChatTestSubcomponentBuilder();
          }
        };
        this.chooseChannelFragmentSubcomponentFactoryProvider = new Provider<ChooseChannelFragmentSubcomponent.ChooseChannelFragmentSubcomponentBuilder>() {
          @Override
          public ChooseChannelFragmentSubcomponent.ChooseChannelFragmentSubcomponentBuilder get() {
            return new ChooseChannelSubcomponentFactory();
          }
        };
        this.commentDetailActivitySubcomponentFactoryProvider = new Provider<CommentDetailActivitySubcomponent.Builder>() {
          @Override
          public CommentDetailActivitySubcomponent.Builder get() {
            return new CommentDetailSubcomponentBuilder();
          }
        };
        this.commentInputDialogFragmentProvider = new Provider<CommentInputDialogFragmentSubcomponent.Factory>() {
          @Override
          public CommentInputDialogFragmentSubcomponent.Factory get() {
            return new CommentInputDialogSubcomponentBuilder();
          }
        };
        this.commentInputDialogFragmentSubcomponentFactoryProvider = new Provider<CommentInputDialogFragmentSubcomponent.Factory>() {
          @Override
          public CommentInputDialogFragmentSubcomponent.Factory get() {
            return new CommentInputDialogSubcomponentBuilder();
          }
        };
        this.commentsListDialogFragmentV3Provider = new Provider<CommentsListDialogFragmentV3Subcomponent.Factory>() {
          @Override
          public CommentsListDialogFragmentV3Subcomponent.Factory get() {
            return new CommentsListDialogFragmentV3SubcomponentBuilder();
          }
        };
        this.commentsListDialogFragmentV3SubcomponentFactoryProvider = new Provider<CommentsListDialogFragmentV3Subcomponent.Factory>() {
          @Override
          public CommentsListDialogFragmentV3Subcomponent.Factory get() {
            return new CommentsListDialogFragmentV3SubcomponentBuilder();
          }
        };
        this.communitiesActivityProvider = new Provider<CommunitiesActivitySubcomponent.Builder>() {
          @Override
          public CommunitiesActivitySubcomponent.Builder get() {
            return new CommunitiesActivityFactory();
          }
        };
        this.communitiesActivitySubcomponentFactoryProvider = new Provider<CommunitiesActivitySubcomponent.Builder>() {
          @Override
          public CommunitiesActivitySubcomponent.Builder get() {
            return new CommunitiesActivityFactory();
          }
        };
        this.createQActivityProvider = new Provider<CreateQActivitySubcomponent.Builder>() {
          @Override
          public CreateQActivitySubcomponent.Builder get() {
            return new CreateQActivitySubcomponentBuilder();
          }
        };
        this.createQActivitySubcomponentFactoryProvider = new Provider<CreateQActivitySubcomponent.Builder>() {
          @Override
          public CreateQActivitySubcomponent.Builder get() {
            return new CreateQActivitySubcomponentBuilder();
          }
        };
        this.discoverActivityProvider = new Provider<DiscoverActivitySubcomponent.Builder>() {
          @Override
          public DiscoverActivitySubcomponent.Builder get() {
            return new DiscoverActivitySubcomponentFactory();
          }
        };
        this.discoverActivitySubcomponentFactoryProvider = new Provider<DiscoverActivitySubcomponent.Builder>() {
          @Override
          public DiscoverActivitySubcomponent.Builder get() {
            return new DiscoverActivitySubcomponentFactory();
          }
        };
        this.duasAllFragmentProvider = new Provider<DuasAllFragmentSubcomponent.Builder>() {
          @Override
          public DuasAllFragmentSubcomponent.Builder get() {
            return new DuasAllFragmentSubcomponentBuilder();
          }
        };
        this.duasAllFragmentSubcomponentFactoryProvider = new Provider<DuasAllFragmentSubcomponent.Builder>() {
          @Override
          public DuasAllFragmentSubcomponent.Builder get() {
            return new DuasAllFragmentSubcomponentBuilder();
          }
        };
        this.duasCategoryFragmentSubcomponentFactoryProvider = new Provider<DuasCategoryFragmentSubcomponent.Builder>() {
          @Override
          public DuasCategoryFragmentSubcomponent.Builder get() {
            return new DuasCategoryFragmentSubcomponentBuilder();
          }
        };
        this.duasDetailActivitySubcomponentFactoryProvider = new Provider<DuasDetailActivityInjector.Builder>() {
          @Override
          public DuasDetailActivityInjector.Builder get() {
            return new DuasDetailSubcomponentBuilder();
          }
        };
        this.editProfileActivityProvider = new Provider<EditProfileActivitySubcomponent.Builder>() {
          @Override
          public EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
        this.editProfileActivitySubcomponentFactoryProvider = new Provider<EditProfileActivitySubcomponent.Builder>() {
          @Override
          public EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
        this.exPrayerInAdvanceSettingDialogProvider = new Provider<ExPrayerInAdvanceSettingDialogInjector.Factory>() {
          @Override
          public ExPrayerInAdvanceSettingDialogInjector.Factory get() {
            return new ExPrayerInAdvanceSettingDialogInjectorFactory();
          }
        };
        this.exPrayerInAdvanceSettingDialogSubcomponentFactoryProvider = new Provider<ExPrayerInAdvanceSettingDialogInjector.Factory>() {
          @Override
          public ExPrayerInAdvanceSettingDialogInjector.Factory get() {
            return new ExPrayerInAdvanceSettingDialogInjectorFactory();
          }
        };
        this.favoritesDuasActivityProvider = new Provider<FavoritesDuasActivityInjector.Builder>() {
          @Override
          public FavoritesDuasActivityInjector.Builder get() {
            return new FavoritesDuasSubcomponentBuilder();
          }
        };
        this.favoritesDuasActivitySubcomponentFactoryProvider = new Provider<FavoritesDuasActivityInjector.Builder>() {
          @Override
          public FavoritesDuasActivityInjector.Builder get() {
            return new FavoritesDuasSubcomponentBuilder();
          }
        };
        this.feedbackActivityProvider = new Provider<FeedbackActivitySubcomponent.Builder>() {
          @Override
          public FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
        this.feedbackActivitySubcomponentFactoryProvider = new Provider<FeedbackActivitySubcomponent.Builder>() {
          @Override
          public FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
        this.fillProfileFragmentProvider = new Provider<FillProfileFragmentSubcomponent.Builder>() {
          @Override
          public FillProfileFragmentSubcomponent.Builder get() {
            return new FillProfileFragmentSubcomponentBuilder();
          }
        };
        this.fillProfileFragmentSubcomponentFactoryProvider = new Provider<FillProfileFragmentSubcomponent.Builder>() {
          @Override
          public FillProfileFragmentSubcomponent.Builder get() {
            return new FillProfileFragmentSubcomponentBuilder();
          }
        };
        this.followHomeFragmentSubcomponentFactoryProvider = new Provider<FollowHomeFragmentInjector.Builder>() {
          @Override
          public FollowHomeFragmentInjector.Builder get() {
            return new FollowHomeSubcomponentFactory();
          }
        };
        this.forYouHomeFragmentSubcomponentFactoryProvider = new Provider<ForYouHomeFragmentInjector.Builder>() {
          @Override
          public ForYouHomeFragmentInjector.Builder get() {
            return new ForYouHomeSubcomponentFactory();
          }
        };
        this.guideNotificationModeFragmentProvider = new Provider<GuideNotificationModeFragmentSubcomponent.Builder>() {
          @Override
          public GuideNotificationModeFragmentSubcomponent.Builder get() {
            return new GuideNotificationModeFragmentSubcomponentBuilder();
          }
        };
        this.guideNotificationModeFragmentSubcomponentFactoryProvider = new Provider<GuideNotificationModeFragmentSubcomponent.Builder>() {
          @Override
          public GuideNotificationModeFragmentSubcomponent.Builder get() {
            return new GuideNotificationModeFragmentSubcomponentBuilder();
          }
        };
        this.hashTagDetailActivityProvider = new Provider<HashTagDetailActivityInjector.Factory>() {
          @Override
          public HashTagDetailActivityInjector.Factory get() {
            return new HashTagDetailActivityInjectorFactory();
          }
        };
        this.hashTagDetailActivitySubcomponentFactoryProvider = new Provider<HashTagDetailActivityInjector.Factory>() {
          @Override
          public HashTagDetailActivityInjector.Factory get() {
            return new HashTagDetailActivityInjectorFactory();
          }
        };
        this.helpWebviewActivityProvider = new Provider<HelpWebviewActivitySubcomponent.HelpWebviewActivitySubcomponentBuilder>() {
          @Override
          public HelpWebviewActivitySubcomponent.HelpWebviewActivitySubcomponentBuilder get() {
            return new HelpWebviewSubcomponentFactory();
          }
        };
        this.helpWebviewActivitySubcomponentFactoryProvider = new Provider<HelpWebviewActivitySubcomponent.HelpWebviewActivitySubcomponentBuilder>() {
          @Override
          public HelpWebviewActivitySubcomponent.HelpWebviewActivitySubcomponentBuilder get() {
            return new HelpWebviewSubcomponentFactory();
          }
        };
        this.homeCommonTabFragmentSubcomponentFactoryProvider = new Provider<HomeCommonTabFragmentInjector.Builder>() {
          @Override
          public HomeCommonTabFragmentInjector.Builder get() {
            return new HomeCommonTabSubcomponentFactory();
          }
        };
        this.homeContentFragmentProvider = new Provider<HomeContentFragmentInjector.Factory>() {
          @Override
          public HomeContentFragmentInjector.Factory get() {
            return new HomeContentFragmentInjectorFactory();
          }
        };
        this.homeContentFragmentSubcomponentFactoryProvider = new Provider<HomeContentFragmentInjector.Factory>() {
          @Override
          public HomeContentFragmentInjector.Factory get() {
            return new HomeContentFragmentInjectorFactory();
          }
        };
        this.homePageFragmentProvider = new Provider<HomePageFragmentInjector.Factory>() {
          @Override
          public HomePageFragmentInjector.Factory get() {
            return new HomePageFragmentInjectorFactory();
          }
        };
        this.homePageFragmentSubcomponentFactoryProvider = new Provider<HomePageFragmentInjector.Factory>() {
          @Override
          public HomePageFragmentInjector.Factory get() {
            return new HomePageFragmentInjectorFactory();
          }
        };
        this.imageHomeFragmentSubcomponentFactoryProvider = new Provider<ImageHomeFragmentSubcomponent.Factory>() {
          @Override
          public ImageHomeFragmentSubcomponent.Factory get() {
            return new ImageHomeFragmentSubcomponentBuilder();
          }
        };
        this.imageUpLoadActivityProvider = new Provider<ImageUpLoadActivityInjector.Factory>() {
          @Override
          public ImageUpLoadActivityInjector.Factory get() {
            return new ImageUpLoadActivityInjectorFactory();
          }
        };
        this.imagePreviewActivityProvider = new Provider<ImagePreviewActivityInjector.Factory>() {
          @Override
          public ImagePreviewActivityInjector.Factory get() {
            return new ImagePreviewActivityInjectorFactory();
          }
        };
        this.imagePreviewActivitySubcomponentFactoryProvider = new Provider<ImagePreviewActivityInjector.Factory>() {
          @Override
          public ImagePreviewActivityInjector.Factory get() {
            return new ImagePreviewActivityInjectorFactory();
          }
        };
        this.launcherActivityProvider = new Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>() {
          @Override
          public LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder get() {
            return new LauncherActivitySubcomponentFactory();
          }
        };
        this.launcherActivitySubcomponentFactoryProvider = new Provider<LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>() {
          @Override
          public LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder get() {
            return new LauncherActivitySubcomponentFactory();
          }
        };
        this.listContainerActivityProvider = new Provider<ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder>() {
          @Override
          public ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder get() {
            return new ListContainerActivitySubcomponentBuilder();
          }
        };
        this.listContainerActivitySubcomponentFactoryProvider = new Provider<ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder>() {
          @Override
          public ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder get() {
            return new ListContainerActivitySubcomponentBuilder();
          }
        };
        this.listViewFragmentProvider = new Provider<ListViewFragmentSubcomponent.Builder>() {
          @Override
          public ListViewFragmentSubcomponent.Builder get() {
            return new ListViewFragmentSubcomponentBuilder();
          }
        };
        this.listViewFragmentSubcomponentFactoryProvider = new Provider<ListViewFragmentSubcomponent.Builder>() {
          @Override
          public ListViewFragmentSubcomponent.Builder get() {
            return new ListViewFragmentSubcomponentBuilder();
          }
        };
        this.liveCloseActivitySubcomponentFactoryProvider = new Provider<LiveCloseActivityInjector.Builder>() {
          @Override
          public LiveCloseActivityInjector.Builder get() {
            return new LiveCloseSubcomponentBuilder();
          }
        };
        this.liveCloseDetailFragmentSubcomponentFactoryProvider = new Provider<LiveCloseDetailFragmentInjector.Builder>() {
          @Override
          public LiveCloseDetailFragmentInjector.Builder get() {
            return new LiveCloseDetailFragmentSubcomponentBuilder();
          }
        };
    }

    private void initialize2(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        this.liveCloseFansListFragmentSubcomponentFactoryProvider = new Provider<LiveCloseFansListFragmentInjector.Builder>() {
          @Override
          public LiveCloseFansListFragmentInjector.Builder get() {
            return new LiveCloseFansListFragmentSubcomponentBuilder();
          }
        };
        this.liveCommentInputDialogSubcomponentFactoryProvider = new Provider<LiveCommentInputDialogSubcomponent.LiveCommentInputDialogSubcomponentBuilder>() {
          @Override
          public LiveCommentInputDialogSubcomponent.LiveCommentInputDialogSubcomponentBuilder get() {
            return new LiveCommentInputDialogSubcomponentBuilder();
          }
        };
        this.liveCreateActivitySubcomponentFactoryProvider = new Provider<LiveCreateActivitySubcomponent.LiveCreateActivitySubcomponentBuilder>() {
          @Override
          public LiveCreateActivitySubcomponent.LiveCreateActivitySubcomponentBuilder get() {
            return new LiveCreateSubcomponentBuilder();
          }
        };
        this.liveHomeActivitySubcomponentFactoryProvider = new Provider<LiveHomeActivitySubcomponent.LiveHomeActivitySubcomponentBuilder>() {
          @Override
          public LiveHomeActivitySubcomponent.LiveHomeActivitySubcomponentBuilder get() {
            return new LiveHomeSubcomponentBuilder();
          }
        };
        this.liveStreamActivitySubcomponentFactoryProvider = new Provider<LiveStreamActivitySubcomponent.LiveStreamActivitySubcomponentBuilder>() {
          @Override
          public LiveStreamActivitySubcomponent.LiveStreamActivitySubcomponentBuilder get() {
            return new LiveStreamSubcomponentBuilder();
          }
        };
        this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {
          @Override
          public LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
        this.messageCenterCommonActivityProvider = new Provider<MessageCenterCommonActivityInjector.Builder>() {
          @Override
          public MessageCenterCommonActivityInjector.Builder get() {
            return new MessageCenterCommonSubcomponentBuilder();
          }
        };
        this.messageCenterCommonActivitySubcomponentFactoryProvider = new Provider<MessageCenterCommonActivityInjector.Builder>() {
          @Override
          public MessageCenterCommonActivityInjector.Builder get() {
            return new MessageCenterCommonSubcomponentBuilder();
          }
        };
        this.messageCenterHomeActivityProvider = new Provider<MessageCenterHomeActivityInjector.Builder>() {
          @Override
          public MessageCenterHomeActivityInjector.Builder get() {
            return new MessageCenterHomeSubcomponentBuilder();
          }
        };
        this.messageCenterHomeActivitySubcomponentFactoryProvider = new Provider<MessageCenterHomeActivityInjector.Builder>() {
          @Override
          public MessageCenterHomeActivityInjector.Builder get() {
            return new MessageCenterHomeSubcomponentBuilder();
          }
        };
        this.messageCenterHomeFragmentProvider = new Provider<MessageCenterHomeFragmentSubcomponent.MessageCenterHomeFragmentSubcomponentBuilder>() {
          @Override
          public MessageCenterHomeFragmentSubcomponent.MessageCenterHomeFragmentSubcomponentBuilder get() {
            return new MessageCenterHomeFragmentSubcomponentFactory();
          }
        };
        this.messageCenterHomeFragmentSubcomponentFactoryProvider = new Provider<MessageCenterHomeFragmentSubcomponent.MessageCenterHomeFragmentSubcomponentBuilder>() {
          @Override
          public MessageCenterHomeFragmentSubcomponent.MessageCenterHomeFragmentSubcomponentBuilder get() {
            return new MessageCenterHomeFragmentSubcomponentFactory();
          }
        };
        this.messageCenterQAActivityProvider = new Provider<MessageCenterQAActivityInjector.Builder>() {
          @Override
          public MessageCenterQAActivityInjector.Builder get() {
            return new MessageCenterQASubcomponentBuilder();
          }
        };
        this.messageCenterQAActivitySubcomponentFactoryProvider = new Provider<MessageCenterQAActivityInjector.Builder>() {
          @Override
          public MessageCenterQAActivityInjector.Builder get() {
            return new MessageCenterQASubcomponentBuilder();
          }
        };
        this.momentLikeListActivityProvider = new Provider<MomentLikeListActivityInjector.Builder>() {
          @Override
          public MomentLikeListActivityInjector.Builder get() {
            return new MomentLikeListSubcomponentBuilder();
          }
        };
        this.momentLikeListActivitySubcomponentFactoryProvider = new Provider<MomentLikeListActivityInjector.Builder>() {
          @Override
          public MomentLikeListActivityInjector.Builder get() {
            return new MomentLikeListSubcomponentBuilder();
          }
        };
        this.mushafPagerFragmentProvider = new Provider<MushafPagerFragmentSubcomponent.Builder>() {
          @Override
          public MushafPagerFragmentSubcomponent.Builder get() {
            return new MushafPagerFragmentSubcomponentBuilder();
          }
        };
        this.mushafPagerFragmentSubcomponentFactoryProvider = new Provider<MushafPagerFragmentSubcomponent.Builder>() {
          @Override
          public MushafPagerFragmentSubcomponent.Builder get() {
            return new MushafPagerFragmentSubcomponentBuilder();
          }
        };
        this.mushafViewFragmentProvider = new Provider<MushafViewFragmentSubcomponent.Builder>() {
          @Override
          public MushafViewFragmentSubcomponent.Builder get() {
            return new MushafViewFragmentSubcomponentBuilder();
          }
        };
        this.mushafViewFragmentSubcomponentFactoryProvider = new Provider<MushafViewFragmentSubcomponent.Builder>() {
          @Override
          public MushafViewFragmentSubcomponent.Builder get() {
            return new MushafViewFragmentSubcomponentBuilder();
          }
        };
//<pending>
        this.musicServiceSubcomponentFactoryProvider = new Provider<MusicServiceSubcomponent.Builder>() {
          @Override
          public MusicServiceSubcomponent.Builder get() {
            return new MusicServiceSubcomponentFactory();
          }
        };
//</pending>
        this.newMusicServiceProvider = new Provider<NewMusicServiceSubcomponent.Builder>() {
          @Override
          public NewMusicServiceSubcomponent.Builder get() {
            return new NewMusicServiceSubcomponentFactory();
          }
        };
        this.newMusicServiceSubcomponentFactoryProvider = new Provider<NewMusicServiceSubcomponent.Builder>() {
          @Override
          public NewMusicServiceSubcomponent.Builder get() {
            return new NewMusicServiceSubcomponentFactory();
          }
        };
        this.notificationSettingActivityProvider = new Provider<NotificationSettingActivitySubcomponent.Builder>() {
          @Override
          public NotificationSettingActivitySubcomponent.Builder get() {
            return new NotificationSettingActivitySubcomponentBuilder();
          }
        };
        this.notificationSettingActivitySubcomponentFactoryProvider = new Provider<NotificationSettingActivitySubcomponent.Builder>() {
          @Override
          public NotificationSettingActivitySubcomponent.Builder get() {
            return new NotificationSettingActivitySubcomponentBuilder();
          }
        };
        this.notificationSettingDetailFragmentProvider = new Provider<NotificationSettingDetailFragmentSubcomponent.Builder>() {
          @Override
          public NotificationSettingDetailFragmentSubcomponent.Builder get() {
            return new NotificationSettingDetailFragmentSubcomponentBuilder();
          }
        };
        this.notificationSettingDetailFragmentSubcomponentFactoryProvider = new Provider<NotificationSettingDetailFragmentSubcomponent.Builder>() {
          @Override
          public NotificationSettingDetailFragmentSubcomponent.Builder get() {
            return new NotificationSettingDetailFragmentSubcomponentBuilder();
          }
        };
        this.notifyFragmentSubcomponentFactoryProvider = new Provider<NotifyFragmentSubcomponent.Factory>() {
          @Override
          public NotifyFragmentSubcomponent.Factory get() {
            return new NotifyFragmentSubcomponentBuilder();
          }
        };
        this.overlayNotificationActivityProvider = new Provider<OverlayNotificationActivityInjector.Builder>() {
          @Override
          public OverlayNotificationActivityInjector.Builder get() {
            return new OverlayNotificationSubcomponentFactory();
          }
        };
        this.overlayNotificationActivitySubcomponentFactoryProvider = new Provider<OverlayNotificationActivityInjector.Builder>() {
          @Override
          public OverlayNotificationActivityInjector.Builder get() {
            return new OverlayNotificationSubcomponentFactory();
          }
        };
        this.overlaySettingGuidanceActivitySubcomponentFactoryProvider = new Provider<OverlaySettingGuidanceActivityInjector.Builder>() {
          @Override
          public OverlaySettingGuidanceActivityInjector.Builder get() {
            return new OverlaySettingGuidanceSubcomponentFactory();
          }
        };
        this.permissionLocationActivitySubcomponentFactoryProvider = new Provider<PermissionLocationActivityInjector.Builder>() {
          @Override
          public PermissionLocationActivityInjector.Builder get() {
            return new PermissionLocationSubcomponentBuilder();
          }
        };
        this.permissionVolumeActivitySubcomponentFactoryProvider = new Provider<PermissionVolumeActivityInjector.Builder>() {
          @Override
          public PermissionVolumeActivityInjector.Builder get() {
            return new PermissionVolumeSubcomponentBuilder();
          }
        };
        this.personalFragmentProvider = new Provider<PersonalFragmentSubcomponent.Builder>() {
          @Override
          public PersonalFragmentSubcomponent.Builder get() {
            return new PersonalFragmentSubcomponentFactory();
          }
        };
        this.personalFragmentSubcomponentFactoryProvider = new Provider<PersonalFragmentSubcomponent.Builder>() {
          @Override
          public PersonalFragmentSubcomponent.Builder get() {
            return new PersonalFragmentSubcomponentFactory();
          }
        };
        this.phoneBindActivityProvider = new Provider<PhoneBindActivitySubcomponent.Builder>() {
          @Override
          public PhoneBindActivitySubcomponent.Builder get() {
            return new PhoneBindActivitySubcomponentBuilder();
          }
        };
        this.phoneBindActivitySubcomponentFactoryProvider = new Provider<PhoneBindActivitySubcomponent.Builder>() {
          @Override
          public PhoneBindActivitySubcomponent.Builder get() {
            return new PhoneBindActivitySubcomponentBuilder();
          }
        };
//<pending>
        this.prayerTimeFragmentSubcomponentFactoryProvider = new Provider<PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder>() {
          @Override
          public PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder get() {
            return new PrayerTimeFragmentSubcomponentBuilder();
          }
        };
        this.prayerTimesReceiverProvider = new Provider<PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder>() {
          @Override
          public PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder get() {
            return new PrayerTimesReceiverSubcomponentFactory();
          }
        };
//</pending>
        this.profileFavoriteFragmentSubcomponentFactoryProvider = new Provider<ProfileFavoriteFragmentSubcomponent.Factory>() {
          @Override
          public ProfileFavoriteFragmentSubcomponent.Factory get() {
            return new ProfileFavoriteFragmentSubcomponentBuilder();
          }
        };
        this.profileFavoritePageFragmentProvider = new Provider<ProfileFavoritePageFragmentSubcomponent.Factory>() {
          @Override
          public ProfileFavoritePageFragmentSubcomponent.Factory get() {
            return new ProfileFavoritePageFragmentSubcomponentBuilder();
          }
        };
        this.profileFavoritePageFragmentSubcomponentFactoryProvider = new Provider<ProfileFavoritePageFragmentSubcomponent.Factory>() {
          @Override
          public ProfileFavoritePageFragmentSubcomponent.Factory get() {
            return new ProfileFavoritePageFragmentSubcomponentBuilder();
          }
        };
        this.profileLikeFragmentSubcomponentFactoryProvider = new Provider<ProfileLikeFragmentSubcomponent.Factory>() {
          @Override
          public ProfileLikeFragmentSubcomponent.Factory get() {
            return new ProfileLikeFragmentSubcomponentBuilder();
          }
        };
        this.profileLiveListFragmentSubcomponentFactoryProvider = new Provider<ProfileLiveListFragmentSubcomponent.Builder>() {
          @Override
          public ProfileLiveListFragmentSubcomponent.Builder get() {
            return new ProfileLiveListFragmentSubcomponentBuilder();
          }
        };
        this.qAHomeFragmentSubcomponentFactoryProvider = new Provider<QAHomeFragmentInjector.Builder>() {
          @Override
          public QAHomeFragmentInjector.Builder get() {
            return new QAHomeSubcomponentFactory();
          }
        };
        this.qaInviteUserActivityProvider = new Provider<QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder>() {
          @Override
          public QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder get() {
            return new QaInviteUserActivitySubcomponentBuilder();
          }
        };
        this.qaInviteUserActivitySubcomponentFactoryProvider = new Provider<QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder>() {
          @Override
          public QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder get() {
            return new QaInviteUserActivitySubcomponentBuilder();
          }
        };
        this.qaInviteUserFragmentProvider = new Provider<QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder>() {
          @Override
          public QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder get() {
            return new QaInviteUserFragmentSubcomponentBuilder();
          }
        };
        this.qaInviteUserFragmentSubcomponentFactoryProvider = new Provider<QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder>() {
          @Override
          public QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder get() {
            return new QaInviteUserFragmentSubcomponentBuilder();
          }
        };
        this.qaQuestionFragmentProvider = new Provider<QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder>() {
          @Override
          public QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder get() {
            return new QaQuestionFragmentSubcomponentBuilder();
          }
        };
        this.qaQuestionFragmentSubcomponentFactoryProvider = new Provider<QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder>() {
          @Override
          public QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder get() {
            return new QaQuestionFragmentSubcomponentBuilder();
          }
        };
        this.qrCodeDetailActivitySubcomponentFactoryProvider = new Provider<QrCodeDetailActivityInjector.Builder>() {
          @Override
          public QrCodeDetailActivityInjector.Builder get() {
            return new QrCodeDetailSubcomponentBuilder();
          }
        };
        this.qrCodeScanActivitySubcomponentFactoryProvider = new Provider<QrCodeScanActivityInjector.Builder>() {
          @Override
          public QrCodeScanActivityInjector.Builder get() {
            return new QrCodeScanSubcomponentBuilder();
          }
        };
        this.quranChaptersFragmentSubcomponentFactoryProvider = new Provider<QuranChaptersFragmentSubcomponent.QuranChaptersFragmentSubcomponentBuilder>() {
          @Override
          public QuranChaptersFragmentSubcomponent.QuranChaptersFragmentSubcomponentBuilder get() {
            return new QuranChaptersFragmentSubcomponentBuilder();
          }
        };
        this.quranContainerFragmentSubcomponentFactoryProvider = new Provider<QuranContainerFragmentSubcomponent.QuranContainerFragmentSubcomponentBuilder>() {
          @Override
          public QuranContainerFragmentSubcomponent.QuranContainerFragmentSubcomponentBuilder get() {
            return new QuranContainerFragmentSubcomponentBuilder();
          }
        };
        this.quranDetailActivitySubcomponentFactoryProvider = new Provider<QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder>() {
          @Override
          public QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder get() {
            return new QuranDetailSubcomponentBuilder();
          }
        };
        this.quranDetailListFragmentProvider = new Provider<QuranDetailListFragmentSubcomponent.QuranDetailListFragmentSubcomponentBuilder>() {
          @Override
          public QuranDetailListFragmentSubcomponent.QuranDetailListFragmentSubcomponentBuilder get() {
            return new QuranDetailListFragmentSubcomponentFactory();
          }
        };
        this.quranDetailPageFragmentSubcomponentFactoryProvider = new Provider<QuranDetailPageFragmentSubcomponent.QuranDetailPageFragmentSubcomponentBuilder>() {
          @Override
          public QuranDetailPageFragmentSubcomponent.QuranDetailPageFragmentSubcomponentBuilder get() {
            return new QuranDetailPageFragmentSubcomponentFactory();
          }
        };
        this.quranHomeFavoriteFragmentProvider = new Provider<AndroidInjector.Factory<QuranHomeFavoriteFragment>>() {
          @Override
          public AndroidInjector.Factory<QuranHomeFavoriteFragment> get() {
            return new QuranHomeFavoriteFragmentInjectorFactory();
          }
        };
        this.quranHomeFavoriteFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<QuranHomeFavoriteFragment>>() {
          @Override
          public AndroidInjector.Factory<QuranHomeFavoriteFragment> get() {
            return new QuranHomeFavoriteFragmentInjectorFactory();
          }
        };
        this.quranHomeJuzFragmentProvider = new Provider<AndroidInjector.Factory<QuranHomeJuzFragment>>() {
          @Override
          public AndroidInjector.Factory<QuranHomeJuzFragment> get() {
            return new QuranHomeJuzFragmentInjectorFactory();
          }
        };
        this.quranHomeJuzFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<QuranHomeJuzFragment>>() {
          @Override
          public AndroidInjector.Factory<QuranHomeJuzFragment> get() {
            return new QuranHomeJuzFragmentInjectorFactory();
          }
        };
        this.quranHomeSuraFragmentProvider = new Provider<AndroidInjector.Factory<QuranHomeSuraFragment>>() {
          @Override
          public AndroidInjector.Factory<QuranHomeSuraFragment> get() {
            return new QuranHomeSuraFragmentInjectorFactory();
          }
        };
        this.quranHomeSuraFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<QuranHomeSuraFragment>>() {
          @Override
          public AndroidInjector.Factory<QuranHomeSuraFragment> get() {
            return new QuranHomeSuraFragmentInjectorFactory();
          }
        };
        this.quranListContainerFragmentProvider = new Provider<QuranListContainerFragmentSubcomponent.Factory>() {
          @Override
          public QuranListContainerFragmentSubcomponent.Factory get() {
            return new QuranListContainerFragmentSubcomponentBuilder();
          }
        };
        this.quranListContainerFragmentSubcomponentFactoryProvider = new Provider<QuranListContainerFragmentSubcomponent.Factory>() {
          @Override
          public QuranListContainerFragmentSubcomponent.Factory get() {
            return new QuranListContainerFragmentSubcomponentBuilder();
          }
        };
        this.quranListFragmentProvider = new Provider<QuranListFragmentSubcomponent.Factory>() {
          @Override
          public QuranListFragmentSubcomponent.Factory get() {
            return new QuranListFragmentSubcomponentBuilder();
          }
        };
        this.quranListFragmentSubcomponentFactoryProvider = new Provider<QuranListFragmentSubcomponent.Factory>() {
          @Override
          public QuranListFragmentSubcomponent.Factory get() {
            return new QuranListFragmentSubcomponentBuilder();
          }
        };
        this.quranListViewPagerFragmentProvider = new Provider<QuranListViewPagerFragmentInjector.Factory>() {
          @Override
          public QuranListViewPagerFragmentInjector.Factory get() {
            return new QuranListViewPagerFragmentInjectorFactory();
          }
        };
        this.quranListViewPagerFragmentSubcomponentFactoryProvider = new Provider<QuranListViewPagerFragmentInjector.Factory>() {
          @Override
          public QuranListViewPagerFragmentInjector.Factory get() {
            return new QuranListViewPagerFragmentInjectorFactory();
          }
        };
        this.quranNotificationReceiverProvider = new Provider<QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder>() {
          @Override
          public QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder get() {
            return new QuranNotificationReceiverSubcomponentFactory();
          }
        };
        this.quranNotificationReceiverSubcomponentFactoryProvider = new Provider<QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder>() {
          @Override
          public QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder get() {
            return new QuranNotificationReceiverSubcomponentFactory();
          }
        };
        this.quranPreviewFragmentProvider = new Provider<QuranPreviewFragmentSubcomponent.Factory>() {
          @Override
          public QuranPreviewFragmentSubcomponent.Factory get() {
            return new QuranPreviewFragmentSubcomponentBuilder();
          }
        };
        this.quranPreviewFragmentSubcomponentFactoryProvider = new Provider<QuranPreviewFragmentSubcomponent.Factory>() {
          @Override
          public QuranPreviewFragmentSubcomponent.Factory get() {
            return new QuranPreviewFragmentSubcomponentBuilder();
          }
        };
        this.quranReciterAndRepeatActivitySubcomponentFactoryProvider = new Provider<QuranReciterAndRepeatActivityInjector.Builder>() {
          @Override
          public QuranReciterAndRepeatActivityInjector.Builder get() {
            return new QuranReciterAndRepeatSubcomponentFactory();
          }
        };
//<pending>
        this.quranSearchActivitySubcomponentFactoryProvider = new Provider<QuranSearchActivityInjector.Builder>() {
          @Override
          public QuranSearchActivityInjector.Builder get() {
            return new QuranSearchSubcomponentBuilder();
          }
        };
//</pending>
        this.quranTopicActivitySubcomponentFactoryProvider = new Provider<QuranTopicActivityInjector.Builder>() {
          @Override
          public QuranTopicActivityInjector.Builder get() {
            return new QuranTopicSubcomponentBuilder();
          }
        };
        this.quranTranslationFragmentSubcomponentFactoryProvider = new Provider<QuranTranslationFragmentSubcomponent.Builder>() {
          @Override
          public QuranTranslationFragmentSubcomponent.Builder get() {
            return new QuranTranslationFragmentSubcomponentBuilder();
          }
        };
        this.quranViewPagerFragmentProvider = new Provider<QuranViewPagerFragmentInjector.Factory>() {
          @Override
          public QuranViewPagerFragmentInjector.Factory get() {
            return new QuranViewPagerFragmentInjectorFactory();
          }
        };
        this.quranViewPagerFragmentSubcomponentFactoryProvider = new Provider<QuranViewPagerFragmentInjector.Factory>() {
          @Override
          public QuranViewPagerFragmentInjector.Factory get() {
            return new QuranViewPagerFragmentInjectorFactory();
          }
        };
        this.recommendSocialActivitySubcomponentFactoryProvider = new Provider<RecommendSocialActivityInjector.Builder>() {
          @Override
          public RecommendSocialActivityInjector.Builder get() {
            return new RecommendSocialSubcomponentBuilder();
          }
        };
        this.renreVanActivitySubcomponentFactoryProvider = new Provider<RenreVanActivityInjector.Builder>() {
          @Override
          public RenreVanActivityInjector.Builder get() {
            return new RenreVanSubcomponentBuilder();
          }
        };
        this.repliesListDialogFragmentSubcomponentFactoryProvider = new Provider<RepliesListDialogFragmentSubcomponent.Builder>() {
          @Override
          public RepliesListDialogFragmentSubcomponent.Builder get() {
            return new RepliesListDialogFragmentSubcomponentBuilder();
          }
        };
        this.repliesListDialogFragmentV2Provider = new Provider<RepliesListDialogFragmentV2Subcomponent.Factory>() {
          @Override
          public RepliesListDialogFragmentV2Subcomponent.Factory get() {
            return new RepliesListDialogFragmentV2InjectorBuilder();
          }
        };
        this.repliesListDialogFragmentV2SubcomponentFactoryProvider = new Provider<RepliesListDialogFragmentV2Subcomponent.Factory>() {
          @Override
          public RepliesListDialogFragmentV2Subcomponent.Factory get() {
            return new RepliesListDialogFragmentV2InjectorBuilder();
          }
        };
        this.reportAdActivitySubcomponentFactoryProvider = new Provider<ReportAdActivityInjector.Builder>() {
          @Override
          public ReportAdActivityInjector.Builder get() {
            return new ReportAdSubcomponentBuilder();
          }
        };
        this.requestFragmentSubcomponentFactoryProvider = new Provider<RequestFragmentSubcomponent.Factory>() {
          @Override
          public RequestFragmentSubcomponent.Factory get() {
            return new RequestFragmentSubcomponentBuilder();
          }
        };
        this.searchPostActivityProvider = new Provider<SearchPostActivitySubcomponent.Builder>() {
          @Override
          public SearchPostActivitySubcomponent.Builder get() {
            return new SearchPostSubcomponentBuilder();
          }
        };
        this.searchPostActivitySubcomponentFactoryProvider = new Provider<SearchPostActivitySubcomponent.Builder>() {
          @Override
          public SearchPostActivitySubcomponent.Builder get() {
            return new SearchPostSubcomponentBuilder();
          }
        };
        this.settingActivityProvider = new Provider<SettingActivitySubcomponent.Builder>() {
          @Override
          public SettingActivitySubcomponent.Builder get() {
            return new SettingSubcomponentBuilder();
          }
        };
        this.settingActivitySubcomponentFactoryProvider = new Provider<SettingActivitySubcomponent.Builder>() {
          @Override
          public SettingActivitySubcomponent.Builder get() {
            return new SettingSubcomponentBuilder();
          }
        };
        this.splashFragmentProvider = new Provider<SplashFragmentInjector.Factory>() {
          @Override
          public SplashFragmentInjector.Factory get() {
            return new SplashFragmentInjectorFactory();
          }
        };
        this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentInjector.Factory>() {
          @Override
          public SplashFragmentInjector.Factory get() {
            return new SplashFragmentInjectorFactory();
          }
        };
        this.testActivityProvider = new Provider<TestActivitySubcomponent.Builder>() {
          @Override
          public TestActivitySubcomponent.Builder get() {
            return new TestActivitySubcomponentBuilder();
          }
        };
        this.testActivitySubcomponentFactoryProvider = new Provider<TestActivitySubcomponent.Builder>() {
          @Override
          public TestActivitySubcomponent.Builder get() {
            return new TestActivitySubcomponentBuilder();
          }
        };
//<pending>
        this.timeBroadCastServiceProvider = new Provider<TimeBroadCastServiceSubcomponent.Builder>() {
          @Override
          public TimeBroadCastServiceSubcomponent.Builder get() {
            return new TimeBroadCastServiceSubcomponentFactory();
          }
        };
        this.timeBroadCastServiceSubcomponentFactoryProvider = new Provider<TimeBroadCastServiceSubcomponent.Builder>() {
          @Override
          public TimeBroadCastServiceSubcomponent.Builder get() {
            return new TimeBroadCastServiceSubcomponentFactory();
          }
        };
        this.timeBroadcastReceiverProvider = new Provider<TimeBroadcastReceiverSubcomponent.Builder>() {
          @Override
          public TimeBroadcastReceiverSubcomponent.Builder get() {
            return new TimeBroadcastReceiverSubcomponentFactory();
          }
        };
//</pending>
        this.topicActivityProvider = new Provider<TopicActivitySubcomponent.Builder>() {
          @Override
          public TopicActivitySubcomponent.Builder get() {
            return new TopicActivitySubcomponentBuilder();
          }
        };
        this.topicActivitySubcomponentFactoryProvider = new Provider<TopicActivitySubcomponent.Builder>() {
          @Override
          public TopicActivitySubcomponent.Builder get() {
            return new TopicActivitySubcomponentBuilder();
          }
        };
        this.topicDuasActivityProvider = new Provider<TopicDuasActivityInjector.Builder>() {
          @Override
          public TopicDuasActivityInjector.Builder get() {
            return new TopicDuasSubcomponentBuilder();
          }
        };
        this.topicDuasActivitySubcomponentFactoryProvider = new Provider<TopicDuasActivityInjector.Builder>() {
          @Override
          public TopicDuasActivityInjector.Builder get() {
            return new TopicDuasSubcomponentBuilder();
          }
        };
        this.tutorialActivityProvider = new Provider<app.di.bindings.TutorialActivitySubcomponent.Builder>() {
          @Override
          public app.di.bindings.TutorialActivitySubcomponent.Builder get() {
            return new TutorialActivitySubcomponentBuilder();
          }
        };
        this.tutorialNotificationsFragmentProvider = new Provider<TutorialNotificationsFragmentSubcomponent.Builder>() {
          @Override
          public TutorialNotificationsFragmentSubcomponent.Builder get() {
            return new TutorialNotificationsFragmentSubcomponentBuilder();
          }
        };
        this.tutorialNotificationsFragmentSubcomponentFactoryProvider = new Provider<TutorialNotificationsFragmentSubcomponent.Builder>() {
          @Override
          public TutorialNotificationsFragmentSubcomponent.Builder get() {
            return new TutorialNotificationsFragmentSubcomponentBuilder();
          }
        };
        this.tutorialPrayerFragmentProvider = new Provider<app.di.bindings.TutorialPrayerFragmentSubcomponent.Builder>() {
          @Override
          public app.di.bindings.TutorialPrayerFragmentSubcomponent.Builder get() {
            return new TutorialPrayerFragmentSubcomponentBuilder();
          }
        };
        this.uclassMeFragmentProvider = new Provider<UclassMeFragmentSubcomponent.UclassMeFragmentSubcomponentBuilder>() {
          @Override
          public UclassMeFragmentSubcomponent.UclassMeFragmentSubcomponentBuilder get() {
            return new UclassMeFragmentSubcomponentFactory();
          }
        };
        this.uclassPostDetailFragmentProvider = new Provider<UclassPostDetailFragmentSubcomponent.UclassPostDetailFragmentSubcomponentBuilder>() {
          @Override
          public UclassPostDetailFragmentSubcomponent.UclassPostDetailFragmentSubcomponentBuilder get() {
            return new UclassPostDetailFragmentSubcomponentFactory();
          }
        };
        this.userListDialogFragmentSubcomponentFactoryProvider = new Provider<UserListDialogFragmentSubcomponent.UserListDialogFragmentSubcomponentBuilder>() {
          @Override
          public UserListDialogFragmentSubcomponent.UserListDialogFragmentSubcomponentBuilder get() {
            return new UserListDialogFragmentSubcomponentBuilder();
          }
        };
//<pending>
        this.verseActivityProvider = new Provider<VerseActivitySubcomponent.Builder>() {
          @Override
          public VerseActivitySubcomponent.Builder get() {
            return new VerseActivitySubcomponentFactory();
          }
        };
        this.verseActivitySubcomponentFactoryProvider = new Provider<VerseActivitySubcomponent.Builder>() {
          @Override
          public VerseActivitySubcomponent.Builder get() {
            return new VerseActivitySubcomponentFactory();
          }
        };
//</pending>
        this.videoHomeFragmentSubcomponentFactoryProvider = new Provider<VideoHomeFragmentInjector.Builder>() {
          @Override
          public VideoHomeFragmentInjector.Builder get() {
            return new VideoHomeSubcomponentFactory();
          }
        };
        this.worshipActivitySubcomponentFactoryProvider = new Provider<WorshipActivityInjector.Builder>() {
          @Override
          public WorshipActivityInjector.Builder get() {
            return new WorshipSubcomponentBuilder();
          }
        };
        this.searchMainFragmentProvider = new Provider<SearchMainFragmentSubcomponent.Builder>() {
          @Override
          public SearchMainFragmentSubcomponent.Builder get() {
            return new SearchMainFragmentSubcomponentFactory();
          }
        };
        this.phoneBindFragmentSubcomponentFactoryProvider = new Provider<PhoneBindFragmentSubcomponent.Builder>() {
          @Override
          public PhoneBindFragmentSubcomponent.Builder get() {
            return new PhoneBindFragmentSubcomponentBuilder();
          }
        };
        this.smsVerifyFragmentSubcomponentFactoryProvider = new Provider<SmsVerifyFragmentSubcomponent.Builder>() {
          @Override
          public SmsVerifyFragmentSubcomponent.Builder get() {
            return new SmsVerifyFragmentSubcomponentBuilder();
          }
        };
        this.passwordLoginFragmentSubcomponentFactoryProvider = new Provider<PasswordLoginFragmentSubcomponent.Builder>() {
          @Override
          public PasswordLoginFragmentSubcomponent.Builder get() {
            return new PasswordLoginFragmentSubcomponentBuilder();
          }
        };
        this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ChangePasswordFragmentSubcomponent.Builder>() {
          @Override
          public ChangePasswordFragmentSubcomponent.Builder get() {
            return new ChangePasswordFragmentSubcomponentBuilder();
          }
        };
        this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordFragmentSubcomponent.Builder>() {
          @Override
          public ResetPasswordFragmentSubcomponent.Builder get() {
            return new ResetPasswordFragmentSubcomponentBuilder();
          }
        };
        this.countryCodeActivitySubcomponentFactoryProvider = new Provider<CountryCodeActivitySubcomponent.Builder>() {
          @Override
          public CountryCodeActivitySubcomponent.Builder get() {
            return new CountryCodeActivitySubcomponentBuilder();
          }
        };
        this.myLikesActivitySubcomponentFactoryProvider = new Provider<MyLikesActivitySubcomponent.Builder>() {
          @Override
          public MyLikesActivitySubcomponent.Builder get() {
            return new MyLikesInjectorFactory();
          }
        };
        this.myAccountActivitySubcomponentFactoryProvider = new Provider<MyAccountActivitySubcomponent.Builder>() {
          @Override
          public MyAccountActivitySubcomponent.Builder get() {
            return new MyAccountInjectorFactory();
          }
        };
        this.contactInviteActivitySubcomponentFactoryProvider = new Provider<ContactInviteActivitySubcomponent.Builder>() {
          @Override
          public ContactInviteActivitySubcomponent.Builder get() {
            return new ContactInviteInjectorFactory();
          }
        };
        this.locationActivityProvider = new Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder>() {
          @Override
          public LocationActivitySubcomponent.LocationActivitySubcomponentBuilder get() {
            return new LocationActivitySubcomponentFactory();
          }
        };
        this.qaHomeActivityProvider = new Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder>() {
          @Override
          public QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder get() {
            return new QAHomeActivitySubcomponentFactory();
          }
        };
        this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
          @Override
          public LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
        this.liveUserListDialogSubcomponentFactoryProvider = new Provider<LiveUserListDialogSubcomponent.LiveUserListDialogSubcomponentBuilder>() {
          @Override
          public LiveUserListDialogSubcomponent.LiveUserListDialogSubcomponentBuilder get() {
            return new LiveUserListDialogSubcomponentBuilder();
          }
        };
        this.bottomMenuFavoriteDialogSubcomponentFactoryProvider = new Provider<BottomMenuFavoriteDialogSubcomponent.BottomMenuFavoriteDialogSubcomponentBuilder>() {
          @Override
          public BottomMenuFavoriteDialogSubcomponent.BottomMenuFavoriteDialogSubcomponentBuilder get() {
            return new BottomMenuFavoriteDialogSubcomponentBuilder();
          }
        };
        this.quranDataActivitySubcomponentFactoryProvider = new Provider<QuranDataActivitySubcomponent.QuranDataActivitySubcomponentBuilder>() {
          @Override
          public QuranDataActivitySubcomponent.QuranDataActivitySubcomponentBuilder get() {
            return new QuranDataSubcomponentFactory();
          }
        };
        this.quranFontSizeSettingActivitySubcomponentFactoryProvider = new Provider<QuranFontSizeSettingActivitySubcomponent.QuranFontSizeSettingActivitySubcomponentBuilder>() {
          @Override
          public QuranFontSizeSettingActivitySubcomponent.QuranFontSizeSettingActivitySubcomponentBuilder get() {
            return new QuranFontSizeSettingSubcomponentFactory();
          }
        };
        this.uploadTestFragmentSubcomponentFactoryProvider = new Provider<UploadTestFragmentSubcomponent.UploadTestFragmentSubcomponentBuilder>() {
          @Override
          public UploadTestFragmentSubcomponent.UploadTestFragmentSubcomponentBuilder get() {
            return new UploadTestFragmentSubcomponentBuilder();
          }
        };
        // The modules this step was written against (database, preferences, http, main) have no
        // class in the tree; only the three data/media/network modules are passed on.
        initProviders5(dataModule, mediaModule, networkModule);
    }

    // Step 3: page workers, the HTTP stack, repositories and the first view models.
    private void initialize3(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        initializeViewModelProviders(appModule, null, null, null, null, null, null, null, null, networkModule, null);
    }

    // Step 4: the app-wide objects built by their Dagger factories, each scoped once; the view models are not
    // scoped (a new one for each screen's store, as a cleared one can't be used again).
    private void initialize4(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        this.commentViewModel = co.lanrozo.module.comment.viewmodel.CommentViewModel_Factory.create(accountManagerProvider, homeRepoProvider, () -> commentDataSourceProvider.get());
        this.hashTagViewModel = co.lanrozo.module.topic.HashTagViewModelFactory.create(postRepoProvider, userRepoProvider);
        this.followActionViewModel = co.lanrozo.module.homepage.viewmodel.FollowActionViewModel_Factory.create(accountManagerProvider, friendsRepoProvider);
        this.prayerPrefsProvider = DoubleCheck.provider(() -> new PrayerTimeProviderImpl());
        this.subscriptionPrefsProvider = DoubleCheck.provider(() -> new SubscriptionPrefs());
        this.locationViewModel = co.lanrozo.module.homepage.viewmodel.LocationViewModel_Factory.create(prayerTimeManagerProvider, prayerPrefsProvider, appSessionProvider);
        this.videoViewModel = co.lanrozo.module.homepage.viewmodel.VideoViewModel_Factory.create(DoubleCheck.provider(co.lanrozo.module.homepage.repo.VideoRepo_Factory.create(co.lanrozo.module.homepage.repo.VideoDataSource_Factory.create(appSessionProvider, apiClient))), appSessionProvider);
//<pending>
        this.appConfig = DoubleCheck.provider(app.di.binding.AppConfigFactory.create(appModule, applicationProvider));
//</pending>
        this.tokenManagerProvider = DoubleCheck.provider(app.account.TokenManagerFactory.create(appSessionProvider));
        this.adClientProvider = DoubleCheck.provider(co.lanrozo.module.ad.AdClient_Factory.create(contextProvider, remoteConfigProvider, () -> subscriptionRepo.get()));
//<pending>
        this.uploadTaskDao = DoubleCheck.provider(app.di.binding.UploadTaskDaoFactory.create(appModule, applicationProvider));
//</pending>
        this.billingClientLifecycle = DoubleCheck.provider(co.lanrozo.module.bill.client.BillingClientLifecycle_Factory.create(contextProvider, purchaseRepoProvider));
        this.blessingCardListViewModel = co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModelFactory.create(blessingCardRepositoryProvider);
        this.provideAdClientProvider = DoubleCheck.provider(co.lanrozo.module.ad.AdClient_Factory.create(contextProvider, remoteConfigProvider, () -> subscriptionRepo.get()));
        this.quranFavoriteRepoProvider = DoubleCheck.provider(co.lanrozo.module.quran.home.data.QuranFavoriteRepo_Factory.create(apiClient));
        this.profileMainViewModel = co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModelFactory.create(userRepoProvider, friendsRepoProvider, postRepoProvider, personalDelegateProvider);
        this.quranListViewModel = co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModelFactory.create(quranRepoProvider, accountManagerProvider);
        this.messageCenterHomeViewModel = co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModelFactory.create(postRepoProvider, appSessionProvider);
        this.followViewModel = co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel_Factory.create(followRepositoryProvider, accountManagerProvider);
        this.duasDataSource = DoubleCheck.provider(co.lanrozo.module.duas.data.DuasDataSource_Factory.create(apiClient, appSessionProvider));
        this.duasRepository = DoubleCheck.provider(co.lanrozo.module.duas.data.DuasRepository_Factory.create(duasDataSource));
//<pending>
        this.mediaProvider = DoubleCheck.provider(app.di2.MediaSourceFactory.create(mediaModule, crashReporterProvider, analyticsTrackerProvider));
//</pending>
        this.profileLikeViewModel = co.lanrozo.module.profile.like.ProfileLikeViewModel_Factory.create(profileLikeRepositoryProvider);
//<pending>
        this.homeDataRepoProvider = DoubleCheck.provider(co.lanrozo.module.homepage.repo.HomeDataRepo_Factory.create(apiClient, appSessionProvider));
//</pending>
        this.likeManagerProvider = DoubleCheck.provider(co.rendavo.android.module.like.LikeManagerFactory.create(apiClient, appSessionProvider, cardRepoProvider, likeApiProvider));
        this.compassManagerProvider = DoubleCheck.provider(app.compass.CompassManagerFactory.create(applicationProvider));
        this.provideCompassManagerProvider = DoubleCheck.provider(app.compass.CompassManagerFactory.create(applicationProvider));
        this.duasViewModel = co.lanrozo.module.duas.ui.viewmodel.DuasViewModel_Factory.create(duasRepository, accountManagerProvider);
        this.duasAllViewModel = co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel_Factory.create(duasRepository, accountManagerProvider);
        this.topicDuasViewModel = co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel_Factory.create(duasRepository);
    }

    private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentFactoryProvider;

    private Provider<ContactsManager> contactsManagerProvider;

    /**
     * Injector factory providers the class-keyed maps read for screens whose subcomponent code is
     * not in the root yet; where the same screen has a builder provider under another name, the
     * field holds that one.
     */
    private Provider<AndroidInjector.Factory<?>> adhanPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> adhanSettingFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> adhanTestFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> answerEditorWebActivityProvider;

    private Provider<AndroidInjector.Factory<?>> answerEditorWebActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> blessingCardDetailPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> blessingCardEditFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> blessingCardOptionsFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> blessingCardPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> blessingCardSheetFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> blessingCardStyleFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> contentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> createPostActivityProvider;

    private Provider<AndroidInjector.Factory<?>> createPostActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> developmentPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> exPrayerActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> exPrayerCalendarActivityProvider;

    private Provider<AndroidInjector.Factory<?>> exPrayerCalendarActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> exPrayerRingSettingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> exPrayerSettingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> favoritePageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> followDetailListFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> followDetailListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> forumPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> hijriCorrectionActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> imageUploadWebActivityProvider;

    private Provider<AndroidInjector.Factory<?>> imageUploadWebActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> liveClosePaymentListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> liveProfileInfoDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> notificationPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> oracleFirebaseMessagingServiceProvider;

    private Provider<AndroidInjector.Factory<?>> oracleFirebaseMessagingServiceSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> pageViewFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> postCommentsFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> postCommentsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> postDetailWebFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> postDetailWebFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> postDetailsActivityProvider;

    private Provider<AndroidInjector.Factory<?>> postDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> qaHomeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> qiblaActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> questionEditorWebActivityProvider;

    private Provider<AndroidInjector.Factory<?>> quranHomeActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> quranReciterFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> quranSettingPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> quranStatisticFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> quranStatisticFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> quranStatisticPageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> readModePageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> tutorialActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> tutorialPrayerFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> uclassMeListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> uclassMePageSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> uclassMeWebFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> uclassPostActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<?>> updateDialogFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> videoUploadActivityProvider;

    private Provider<AndroidInjector.Factory<?>> videoUploadActivitySubcomponentFactoryProvider;

    private Provider<PrayerPrefs> appPrefsRepoProvider;

    private Provider<HomePageRepo> homePageRepositoryProvider;

    private Provider<QuranFavoriteRepo> quranFavoriteRepo;

    private Provider<QuranDetailViewModel> quranDetailViewModel;

    private Provider<QuranDetailPageViewModel> quranDetailPageViewModel;

    private Provider<co.lanrozo.module.quran.home.data.QuranLastReadRepo> quranLastReadRepo;

    private Provider<app.search.SearchHistoryStore> searchLocalDataSource;

    private Provider<app.search.SearchRepository> searchRemoteDataSource;

    private Provider<app.db.VerseDao> verseDaoProvider;

    // Step 5: the view model map, routers and media providers, which read the steps above.
    private void initialize5(AppModule appModule, AppConfig appConfig, DataModule dataModule, MediaModule mediaModule,
            NetworkModule networkModule, AnalyticsCasts analyticsCasts, ReporterBindings reporterBindings,
            AnalyticsBindings analyticsBindings, AppComponentBase appComponentBase,
            ContextModule contextModule, AppComponentParent appComponentParent) {
        // The main and country-select screens' view models are built straight from their constructors; the map below takes them.
        this.mainViewModel = DoubleCheck.provider(() -> new MainViewModel());
        this.countrySelectViewModel = () -> new app.countryselect.CountrySelectViewModel(app.country.CountryRepositoryFactory.create(application).get());
        this.appPrefsRepoProvider = DoubleCheck.provider(() -> new PrayerPrefs());
        this.profileEditRepoProvider = DoubleCheck.provider(() -> new co.lanrozo.module.profile.repo.ProfileEditRepo(apiClient.get(), userRepoProvider.get()));
        this.notificationViewModel = () -> new NotificationViewModel(userRepoProvider.get(), profileEditRepoProvider.get());
        this.searchPresenterProvider = DoubleCheck.provider(() -> new SearchRepository(apiClient.get(), appSessionProvider.get()));
        this.userViewModel = co.lanrozo.module.comment.viewmodel.UserViewModel_Factory.create(profileEditRepoProvider, accountManagerProvider, searchPresenterProvider);
        this.quranFontViewModel = () -> new QuranFontViewModel(quranShareRepositoryProvider.get());
        initViewModels(appModule, mediaModule, dataModule);
        this.mainActivitySubcomponentFactoryProvider = mainActivityProvider;
        this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
            @Override
            public SplashActivitySubcomponent.Factory get() {
                return new SplashActivityInjectorFactory();
            }
        };
        this.splashActivityProvider = splashActivitySubcomponentFactoryProvider;
        // ContactsManager has no class in the tree yet; it is built from the application.
        this.contactsManagerProvider = DoubleCheck.provider(() -> new ContactsManager(application.get()));
        // Classes built straight from their constructors (no factory class in the tree); the
        // lambdas read the providers they take when first asked.
//<pending>
        this.blessingCardPreviewViewModel = () -> new BlessingCardPreviewVewModel(blessingCardRepoProvider.get());
//</pending>
        this.followRepositoryProvider = DoubleCheck.provider(() -> new FollowRepository(followDataSourceProvider.get()));
        this.operationActionViewModel = () -> new OperationActionViewModel(accountManagerProvider.get(), friendsRepoProvider.get(), likeManagerProvider.get(), favoriteRepoProvider.get());
        this.newPlayListManagerProvider = playListManagerProvider2;
        this.webRepoProvider = DoubleCheck.provider(() -> new WebRepo(apiClient.get()));
        this.answerRepoProvider = DoubleCheck.provider(() -> new AnswerRepo(apiClient.get()));
        this.webPresenterProvider = DoubleCheck.provider(() -> new WebRepo(apiClient.get()));
        this.commentDataSourceProvider = DoubleCheck.provider(() -> new CommentDataSourceV2(accountManagerProvider.get(), commentRepoProvider.get(), prayerTimeManagerProvider.get()));
        this.provideAnswerRepo2Provider = DoubleCheck.provider(() -> new AnswerRepo(apiClient.get()));
        this.videoProvider = DoubleCheck.provider(() -> new VideoRepository(appSessionProvider.get()));
        this.listFilterProvider = DoubleCheck.provider(() -> new ListFilter(apiClient.get(), appSessionProvider.get(), cardRepoProvider.get(), OriginDataBase.Companion.getDatabase(application.get()).readDao()));
        this.videoUploadManagerProvider = DoubleCheck.provider(() -> new VideoUploadManager());
        // Each screen's injector factory under the name the other injector map reads.
        this.contentActivitySubcomponentFactoryProvider = (Provider) contentActivityProvider;
        this.exPrayerActivitySubcomponentFactoryProvider = (Provider) exPrayerActivityProvider;
        this.exPrayerRingSettingActivitySubcomponentFactoryProvider = (Provider) exPrayerRingSettingActivityProvider;
        this.exPrayerSettingActivitySubcomponentFactoryProvider = (Provider) exPrayerSettingActivityProvider;
        this.hijriCorrectionActivitySubcomponentFactoryProvider = (Provider) hijriCorrectionActivityProvider;
        this.liveClosePaymentListFragmentSubcomponentFactoryProvider = (Provider) liveClosePaymentListFragmentProvider;
        this.liveProfileInfoDialogSubcomponentFactoryProvider = (Provider) liveProfileInfoDialogProvider;
        this.qaHomeFragmentSubcomponentFactoryProvider = (Provider) qAHomeFragmentSubcomponentFactoryProvider;
        this.quranHomeActivitySubcomponentFactoryProvider = (Provider) quranHomeActivityProvider;
        this.tutorialActivitySubcomponentFactoryProvider = (Provider) tutorialActivityProvider;
        this.tutorialPrayerFragmentSubcomponentFactoryProvider = (Provider) tutorialPrayerFragmentProvider;
        this.uclassPostActivitySubcomponentFactoryProvider = (Provider) uclassPostActivityProvider;
        this.questionEditorWebActivityProvider = (Provider) questionEditorWebActivitySubcomponentBuilderProvider;
        this.imageUploadWebActivityProvider = (Provider) imageUploadWebActivitySubcomponentBuilderProvider;
        this.answerEditorWebActivityProvider = (Provider) answerEditorWebActivitySubcomponentBuilderProvider;
        this.communitiesFragmentProvider = BaseCardListSubcomponentBuilder::new;
        this.updateDialogFragmentProvider = ReaderSettingSubcomponentBuilder::new;
        this.homeWebFragmentProvider = HomepageFragmentSubcomponentBuilder::new;
        this.videoUploadActivityProvider = VideoUploadSubcomponentBuilder::new;
        this.homeLorrevikActivityProvider = HomeActivitySubcomponentBuilder::new;
        this.createPostActivityProvider = PrayerSettingsSubcomponentBuilder::new;
        this.followDetailListFragmentProvider = CommonTabFragmentSubcomponentBuilder::new;
        this.postDetailsActivityProvider = PostDetailsSubcomponentBuilder::new;
        this.postDetailWebFragmentProvider = PostDetailWebSubcomponentBuilder::new;
        this.oracleFirebaseMessagingServiceProvider = FirebaseServiceSubcomponentFactory::new;
        this.duasDetailActivityProvider = (Provider) duasDetailActivitySubcomponentFactoryProvider;
        this.playbackFullActivityProvider = (Provider) playbackFullActivitySubcomponentFactoryProvider;
        this.playRecordActivitySubcomponentFactoryProvider = (Provider) playRecordActivityProvider;
//<pending>
        this.playRecitationActivitySubcomponentFactoryProvider = (Provider) playRecitationActivityProvider;
        this.tafsirOneFragmentSubcomponentFactoryProvider = (Provider) tafsirOneFragmentProvider;
        this.tafsirTwoFragmentSubcomponentFactoryProvider = (Provider) tafsirTwoFragmentProvider;
//</pending>
        this.duasActivitySubcomponentFactoryProvider = (Provider) duasActivityProvider;
//<pending>
        this.qiblaFragmentSubcomponentFactoryProvider = (Provider) qiblaFragmentProvider;
        this.tafsirThreeFragmentSubcomponentFactoryProvider = (Provider) tafsirThreeFragmentProvider;
//</pending>
        this.exPrayerGuideActivitySubcomponentFactoryProvider = (Provider) exPrayerGuideActivityProvider;
//<pending>
        this.adDownloadDialogSubcomponentFactoryProvider = (Provider) adDownloadDialogProvider;
        this.quranAudioRepeatFragmentSubcomponentFactoryProvider = (Provider) quranAudioRepeatFragmentProvider;
        this.rewardAdDialogSubcomponentFactoryProvider = (Provider) rewardAdDialogProvider;
//</pending>
        this.uploadServiceSubcomponentFactoryProvider = (Provider) uploadServiceProvider;
//<pending>
        this.rewardAdDialogForWebviewSubcomponentFactoryProvider = (Provider) rewardAdDialogForWebviewProvider;
//</pending>
        this.mediaPlaybackServiceSubcomponentFactoryProvider = (Provider) mediaPlaybackServiceProvider;
        this.quranShareFontFragmentSubcomponentFactoryProvider = (Provider) quranShareFontFragmentProvider;
        this.profileDetailFragmentSubcomponentFactoryProvider = (Provider) profileDetailFragmentProvider;
        this.myIqraNotificationActivitySubcomponentFactoryProvider = (Provider) myIqraNotificationActivityProvider;
        this.quranShareImgFragmentSubcomponentFactoryProvider = (Provider) quranShareImgFragmentProvider;
        this.quranShareImgDetailFragmentSubcomponentFactoryProvider = (Provider) quranShareImgDetailFragmentProvider;
//<pending>
        this.momentDetailFragmentSubcomponentFactoryProvider = (Provider) momentDetailFragmentProvider;
//</pending>
        this.profileListFragmentSubcomponentFactoryProvider = (Provider) profileListFragmentProvider;
//<pending>
        this.interstitialLoadingActivitySubcomponentFactoryProvider = (Provider) interstitialLoadingActivityProvider;
//</pending>
        this.hashTagListFragmentSubcomponentFactoryProvider = (Provider) hashTagListFragmentProvider;
        this.friendRequestsActivitySubcomponentFactoryProvider = (Provider) friendRequestsActivityInjector;
        this.warmStartAdLoadingActivitySubcomponentFactoryProvider = (Provider) warmStartAdLoadingActivityProvider;
        this.messageCenterQAFragmentSubcomponentFactoryProvider = (Provider) messageCenterQAFragmentProvider;
//<pending>
        this.dhikrListActivitySubcomponentFactoryProvider = (Provider) dhikrListActivityProvider;
        this.dhikrActivitySubcomponentFactoryProvider = (Provider) dhikrActivityProvider;
//</pending>
        this.profileMainFragmentSubcomponentFactoryProvider = (Provider) profileMainFragmentProvider;
//<pending>
        this.editDhikrActivitySubcomponentFactoryProvider = (Provider) editDhikrActivityProvider;
        this.qrCodeImgSelectFragmentSubcomponentFactoryProvider = (Provider) qrCodeImgSelectFragmentProvider;
//</pending>
    }

    /**
     * Builds the root the way Dagger's generated builder would: one instance of each module, the
     * application as the base. AppModule is abstract (static provides only).
     */
    public static ActivityComponent create(Application application) {
        return new AppComponentImpl(null, new AppConfig(), new DataModule(), new MediaModule(), new NetworkModule(),
                new AnalyticsCasts(), new ReporterBindings(), new AnalyticsBindings(), new AppComponentBase(application),
                new ContextModule(), null);
    }

    @Override
    public void inject(OracleApp app) {
        injectOracleApp(app);
    }

    @Override
    public void inject(BottomMenuFavoriteDialog fragment) {
        injectBottomMenuFavoriteDialog(fragment);
    }

    @Override
    public void inject(QuranDataActivity activity) {
        injectQuranDataActivity(activity);
    }

    @Override
    public void inject(QuranDownloadService service) {
        injectQuranDownloadService(service);
    }

    @Override
    public void inject(QuranSmallWidget widget) {
        injectQuranSmallWidget(widget);
    }

    @Override
    public void inject(QuranWidget widget) {
        injectQuranWidget(widget);
    }

    @Override
    public void inject(ReminderService service) {
        injectReminderService(service);
    }

    @Override
    public void inject(TalneLix widget) {
        widget.userRepo = userRepoProvider.get();
    }

    @Override
    public void inject(PrayerSmallWidget widget) {
        widget.userRepo = userRepoProvider.get();
    }

    @Override
    public void inject(QuranWidgetService service) {
        service.quranDetailRepo = quranDetailRepoProvider.get();
    }

    @Override
    public void inject(TalneLixService service) {
        service.prayerTimeRepositoryImpl = prayerPrefsProvider.get();
    }

    @Override
    public void inject(PrayerSmallWidgetService service) {
        service.prayerTimeRepositoryImpl = prayerPrefsProvider.get();
    }

    @Override
    public AppComponent.Builder createBuilder() {
        throw new UnsupportedOperationException("The Mushaf subcomponent has no builder class in the tree");
    }

    /** Startup work of the application, built on each call like Dagger's unscoped bindings. */
    private AppContextProvider appInitializer() {
        return new AppInitializer_Factory(application, homeRepoProvider, appSessionProvider, likeManagerProvider,
                accountManagerProvider, prayerTimeManagerProvider).get();
    }

    /** The class-keyed injector factories of the whole graph (buildInjectorMap holds them). */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return buildInjectorMap();
    }

    /** The one dispatching injector the activities and fragments of the mvvm base receive. */
    private DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    /** The full player's members: its view model and navigation from a PlaybackFullModule of its own. */
    private PlaybackFullActivity injectPlaybackFullActivity(PlaybackFullActivity activity) {
        app.di2.PlaybackFullModule module = new app.di2.PlaybackFullModule();
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector());
        lorrevik.com.muslim.android.feature.BaseLorrevikActivityMembersInjector.injectViewModel(activity, app.di2.PlaybackFullViewModelFactory.create(module, networkConnectivityProvider, crashReporterProvider,
                podcastShareHandlerProvider, podcastAnalyticsProvider, playbackSettingsProvider, playbackRepositoryProvider, coroutineContextProvider).get());
        lorrevik.com.muslim.android.feature.BaseLorrevikActivityMembersInjector.injectCrashlytics(activity, crashReporterProvider.get());
        lorrevik.com.muslim.android.feature.BaseLorrevikActivityMembersInjector.injectShareHandler(activity, podcastShareHandlerProvider.get());
        lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivityMembersInjector.injectNavigation(activity, app.di2.PlaybackFullNavigationFactory.create(module).get());
        return activity;
    }

    /** The Quran data files' paths (page images, tafsir and ayah databases), as the page check reads them. */
    private quran.display.QuranFileUtils quranDataDependencies() {
        return pageCheckApi.get();
    }

    private AnalyticsTracker analyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    // Per-call accessors the subcomponents use for app-wide bindings held in provider fields.
    private NotificationHelper provideNotificationHelper() {
        return notificationHelperProvider.get();
    }

    private PurchaseRepo purchaseRepo() {
        return purchaseRepoProvider.get();
    }

    private PersonalDelegate personalDelegate() {
        return personalDelegateProvider.get();
    }

//<pending>
    private ActivityHelper activityHelper() {
        return activityHelperProvider.get();
    }

    private MediaRepository provideMediaRepository() {
        return mediaRepositoryProvider.get();
    }
//</pending>

    /**
     * Every dispatching injector gets the same injector factory map and an empty second map, so
     * the Activity, BroadcastReceiver, Fragment, support Fragment and Service variants differ only
     * in their generic type.
     */
    private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<BroadcastReceiver> dispatchingAndroidInjectorOfBroadcastReceiver() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    /**
     * This variant targets androidx fragments, separate from the platform android.app.Fragment
     * injector above.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingAndroidInjectorOfFragment2() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Service> dispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    /**
     * The window manager is resolved from the same base each call, and the display is derived from
     * it; nothing is cached here.
     */
//<pending>
    private Display display() {
        AppComponentBase base = appComponentBase;
        return DisplayProvider.provideDisplay(base, WindowManagerProvider.provideWindowManager(base));
    }
//</pending>

    /**
     * Display size is recomputed from a newly obtained Display on each call.
     */
//<pending>
    private DisplaySize displaySize() {
        return DisplaySizeProvider.provideDisplaySize(appComponentBase, display());
    }
//</pending>

    /**
     * Picks a single element out of the list that httpElementList builds, both tied to
     * contextModule.
     */
//<pending>
    private okhttp3.Interceptor httpElement() {
        return ListElementProvidesFactory.provideElement(contextModule, httpElementList());
    }
//</pending>

    /**
     * A new callback wrapper is built per call around the share handler that the provider returns.
     */
//<pending>
    private ActivityCallback activityCallback() {
        return ActivityCallbackProvider.provideActivityCallback(shareHandlerProvider.get());
    }

    private List<okhttp3.Interceptor> httpElementList() {
        return ListProvidesFactory.provideList(contextModule, httpDependency());
    }

  private Provider<TafsirTabsFragmentInjector.Builder> tafsirTabsFragmentProvider;
//</pending>

  private Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder> qaHomeActivityProvider;

//<pending>
  private Provider<QuranShareEditActivitySubcomponent.Builder> quranShareEditActivityProvider;
//</pending>

  private Provider<ZenbenexIntroductionActivitySubcomponent.Builder>
      zenbenexIntroductionActivityProvider;

  private Provider<UploadServiceSubcomponent.Builder> uploadServiceProvider;

  private Provider<AndroidInjectorSubcomponent.Builder> communitiesFragmentProvider;

//<pending>
  private Provider<BlessingCardListActivitySubcomponent.Builder>
      blessingCardListActivityProvider;

  private Provider<AboutQuranActivitySubcomponent.Builder> aboutQuranActivityProvider;
//</pending>

  private Provider<MediaPlaybackServiceSubcomponent.Builder> mediaPlaybackServiceProvider;

  private Provider<CommonPostActivityInjector.Factory> commonPostActivityProvider;

  private Provider<QuranReadModeActivitySubcomponent.Builder> quranReadModeActivityProvider;

  private Provider<QuranShareFontFragmentSubcomponent.Builder> quranShareFontFragmentProvider;

  private Provider<HomeActivitySubcomponent.Builder> homeLorrevikActivityProvider;

  private Provider<QaQuestionActivityInjector.Factory> qaQuestionActivityProvider;

  private Provider<PlaybackFullActivitySubcomponent.Builder> playbackFullActivityProvider;

  private Provider<CountryCodeActivitySubcomponent.Builder> countryCodeActivityInjector;

//<pending>
  private Provider<QaAnswerActivitySubcomponent.Builder> qaAnswerActivityProvider;

  private Provider<HybridShareHandlerReceiverSubcomponent.Builder>
      hybridShareHandlerReceiverProvider;
//</pending>

  private Provider<ChooseChannelActivitySubcomponent.Builder> chooseChannelActivityInjector;

  private Provider<NotifyActivityInjector.Factory> notifyActivityProvider;

  private Provider<MyIqraNotificationActivitySubcomponent.Builder>
      myIqraNotificationActivityProvider;

//<pending>
  private Provider<RamdanCampaignShareHandlerReceiverSubcomponent.Builder>
      ramdanCampaignShareHandlerReceiverProvider;
//</pending>

  /**
   * This is a Provider of VideoDataSource itself, not of a subcomponent Builder. It does not
   * appear as a value in buildInjectorMap.
   */
  private Provider<VideoDataSource> videoDataSource;

  private Provider<MyLikesActivitySubcomponent.Builder> myLikesActivityInjector;

  private Provider<RequestActivityInjector.Factory> requestActivityProvider;

  private Provider<QuranStatisticActivityInjector.Builder> quranStatisticActivityProvider;

//<pending>
  private Provider<GlobalShareHandlerReceiverSubcomponent.Builder>
      globalShareHandlerReceiverProvider;
//</pending>

  private Provider<MyAccountActivitySubcomponent.Builder> myAccountActivityInjector;

  private Provider<QAContainerActivityInjector.Factory> qaContainerActivityProvider;

//<pending>
  private Provider<PaidSubscriptionActivitySubcomponent.Builder>
      paidSubscriptionActivityProvider;
//</pending>

  private Provider<PasswordManagerInjector.Builder> passwordManagerActivityInjector;

//<pending>
  private Provider<PaidSubscriptionMonthlyActivitySubcomponent.Builder>
      paidSubscriptionMonthlyActivityProvider;
//</pending>

  private Provider<DiscoverPeopleInjector.Builder> discoverPeopleActivityInjector;

  private Provider<MomentDetailStreamActivityInjector.Factory>
      momentDetailStreamActivityProvider;

  private Provider<FriendRequestsSubcomponent.Builder> friendRequestsActivityInjector;

  private Provider<UserProfileActivityInjector.Factory> userProfileActivityProvider;

  private Provider<ContactInviteActivitySubcomponent.Builder> contactInviteActivityInjector;

  private Provider<HomepageFragmentSubcomponent.Builder> homeWebFragmentProvider;

  private Provider<ProfileSettingActivitySubcomponent.ProfileSettingActivitySubcomponentBuilder> profileSettingProvider;

  private Provider<SimpleWebviewActivitySubcomponent.Builder> simpleWebviewActivityInjector;

  private Provider<ImageUpLoadActivityInjector.Factory> imageUpLoadActivityProvider;

  /**
   * Returns an immutable map from a concrete Android class to the Provider that yields its
   * injector factory. Keys are Class objects, so a lookup matches only the exact class. A subclass
   * of a registered type finds no entry unless it is registered itself. ImmutableMap allows only
   * one entry per key. Registering the same class twice is rejected rather than letting the later
   * entry win, so each class must appear once. Iteration follows insertion order, but nothing here
   * depends on that order.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> buildInjectorMap() {
    // The 240 passed to builderWithExpectedSize only presizes the builder's storage. The number of
    // put calls does not have to equal it. Going over just lets the builder grow, and staying
    // under wastes a little space. Every value is cast to the raw Provider type. The fields are
    // typed as Provider of a specific Builder, which the compiler will not accept where
    // Provider<AndroidInjector.Factory<?>> is expected. The raw cast turns that into an unchecked
    // conversion, so no type check happens at put time. A value whose Builder does not fit the
    // expected factory type would surface only when that entry is fetched and used.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
            240)
//<pending>
        .put(
            TimeBroadcastReceiver.class,
            (Provider) timeBroadcastReceiverProvider)
        .put(
            PrayerTimesReceiver.class,
            (Provider) prayerTimesReceiverProvider)
//</pending>
        .put(
            BootReceiver.class,
            (Provider) bootReceiverProvider)
        .put(
            QuranNotificationReceiver.class,
            (Provider) quranNotificationReceiverProvider)
//<pending>
        .put(
            MusicService.class,
            (Provider) musicServiceSubcomponentFactoryProvider)
//</pending>
        .put(
            NewMusicService.class,
            (Provider) newMusicServiceProvider)
//<pending>
        .put(
            TimeBroadCastService.class,
            (Provider) timeBroadCastServiceProvider)
//</pending>
        .put(
            OracleFirebaseMessagingService.class,
            (Provider) oracleFirebaseMessagingServiceProvider)
        .put(
            HelpWebviewActivity.class,
            (Provider) helpWebviewActivityProvider)
        .put(
            PersonalFragment.class,
            (Provider) personalFragmentProvider)
        .put(
            LauncherActivity.class,
            (Provider) launcherActivityProvider)
        .put(
            DiscoverActivity.class,
            (Provider) discoverActivityProvider)
        .put(
            CategoryActivity.class,
            (Provider) categoryActivityProvider)
//<pending>
        .put(
            VerseActivity.class,
            (Provider) verseActivityProvider)
//</pending>
        .put(
            BookmarkedVerseActivity.class,
            (Provider) bookmarkedVerseActivityProvider)
        .put(
            TopicActivity.class,
            (Provider) topicActivityProvider)
//<pending>
        .put(
            PrayerTimeFragment.class,
            (Provider) prayerTimeFragmentProvider)
//</pending>
        .put(
            FeedbackActivity.class,
            (Provider) feedbackActivityProvider)
        .put(
            LoginActivity.class,
            (Provider) loginActivityProvider)
        .put(
            PhoneBindActivity.class,
            (Provider) phoneBindActivityProvider)
        .put(
            LoginFragment.class,
            (Provider) loginFragmentInjector)
        .put(
            PhoneBindFragment.class,
            (Provider) phoneBindFragmentInjector)
        .put(
            SmsVerifyFragment.class,
            (Provider) smsVerifyFragmentInjector)
        .put(
            LoginFragment2.class,
            (Provider) loginViewModelSubcomponentBuilderProvider)
        .put(
            PasswordLoginFragment.class,
            (Provider) passwordLoginFragmentInjector)
        .put(
            SetPasswordFragment.class,
            (Provider) setPasswordFragmentInjector)
        .put(
            CommunitiesFragment.class,
            (Provider) communitiesFragmentProvider)
        .put(
            ChangePasswordFragment.class,
            (Provider) changePasswordFragmentInjector)
        .put(
            ResetPasswordFragment.class,
            (Provider) resetPasswordFragmentInjector)
        .put(
            CountryCodeActivity.class,
            (Provider) countryCodeActivityInjector)
        .put(
            ChooseChannelActivity.class,
            (Provider) chooseChannelActivityInjector)
        .put(
            MyLikesActivity.class,
            (Provider) myLikesActivityInjector)
        .put(
            MyPostsActivity.class,
            (Provider) () -> new MyPostsInjectorFactory())
        .put(
            CommunityFeedActivity.class,
            (Provider) () -> new CommunityFeedInjectorFactory())
        .put(
            MyAccountActivity.class,
            (Provider) myAccountActivityInjector)
        .put(
            PasswordManagerActivity.class,
            (Provider) passwordManagerActivitySubcomponentBuilderProvider)
        .put(
            DiscoverPeopleActivity.class,
            (Provider) discoverPeopleActivityInjector)
        .put(
            FriendRequestsActivity.class,
            (Provider) friendRequestsActivityInjector)
        .put(
            ContactInviteActivity.class,
            (Provider) contactInviteActivityInjector)
        .put(
            ProfileSettingActivity.class,
            (Provider) profileSettingActivitySubcomponentBuilderProvider)
        .put(
            SimpleWebviewActivity.class,
            (Provider) simpleWebviewActivityInjector)
        .put(
            QuestionEditorWebActivity.class,
            (Provider) questionEditorWebActivityProvider)
        .put(
            ImageUploadWebActivity.class,
            (Provider) imageUploadWebActivityProvider)
        .put(
            AnswerEditorWebActivity.class,
            (Provider) answerEditorWebActivityProvider)
        .put(
            CommunitiesActivity.class,
            (Provider) communitiesActivityProvider)
        .put(
            PostDetailsActivity.class,
            (Provider) postDetailsActivityProvider)
        .put(
            PostDetailWebFragment.class,
            (Provider) postDetailWebFragmentProvider)
        .put(
            CreatePostActivity.class,
            (Provider) createPostActivityProvider)
        .put(
            SettingActivity.class,
            (Provider) settingActivityProvider)
        .put(
            CommentDetailActivity.class,
            (Provider) commentDetailActivityProvider)
        .put(
            SearchPostActivity.class,
            (Provider) searchPostActivityProvider)
        .put(
            ChatTestActivity.class,
            (Provider) chatTestActivityProvider)
        .put(
            QiblaActivity.class,
            (Provider) qiblaActivityProvider)
        .put(
            VideoUploadActivity.class,
            (Provider) videoUploadActivityProvider)
        .put(
            TutorialPrayerFragment.class,
            (Provider) tutorialPrayerFragmentProvider)
        .put(
            TutorialActivity.class,
            (Provider) tutorialActivityProvider)
        .put(
            AdhanNotificationActivity.class,
            (Provider) adhanNotificationActivityProvider)
        .put(
            TutorialNotificationsFragment.class,
            (Provider) tutorialNotificationsFragmentProvider)
        .put(
            FillProfileFragment.class,
            (Provider) fillProfileFragmentProvider)
        .put(
            CreateQActivity.class,
            (Provider) createQActivityProvider)
        .put(
            CardLikedUsersListActivity.class,
            (Provider) cardLikedUsersListActivityProvider)
        .put(
            AnswerPageActivity.class,
            (Provider) answerPageActivityProvider)
        .put(
            AboutUsActivity.class,
            (Provider) aboutUsActivityProvider)
        .put(
            TestActivity.class,
            (Provider) testActivityProvider)
        .put(
            NotificationSettingActivity.class,
            (Provider) notificationSettingActivityProvider)
        .put(
            FollowDetailListFragment.class,
            (Provider) followDetailListFragmentProvider)
        .put(
            ListContainerActivity.class,
            (Provider) listContainerActivityProvider)
//<pending>
        .put(
            PostCommentsFragment.class,
            (Provider) postCommentsFragmentProvider)
//</pending>
        .put(
            RepliesListDialogFragment.class,
            (Provider) repliesListDialogFragmentSubcomponentFactoryProvider)
        .put(
            NotificationSettingDetailFragment.class,
            (Provider) notificationSettingDetailFragmentProvider)
        .put(
            EditProfileActivity.class,
            (Provider) editProfileActivityProvider)
        .put(
            QaQuestionFragment.class,
            (Provider) qaQuestionFragmentProvider)
        .put(
            QaInviteUserFragment.class,
            (Provider) qaInviteUserFragmentProvider)
        .put(
            QaInviteUserActivity.class,
            (Provider) qaInviteUserActivityProvider)
        .put(
            SearchMainActivity.class,
            (Provider) searchMainActivityProvider)
        .put(
            SearchMainFragment.class,
            (Provider) searchMainFragmentProvider)
        .put(
            QAHomeActivity.class,
            (Provider) qaHomeActivityProvider)
        .put(
            LocationActivity.class,
            (Provider) locationActivityProvider)
        .put(
            QuranShareEditActivity.class,
            (Provider) quranShareEditActivitySubcomponentBuilderProvider)
        .put(
            BlessingCardEditActivity.class,
            (Provider) blessingCardEditActivitySubcomponentBuilderProvider)
        .put(
            BlessingCardListActivity.class,
            (Provider) blessingCardListActivitySubcomponentBuilderProvider)
        .put(
            CommonPostActivity.class,
            (Provider) commonPostActivityProvider)
        .put(
            QaQuestionActivity.class,
            (Provider) qaQuestionActivityProvider)
        .put(
            QaAnswerActivity.class,
            (Provider) qaAnswerActivityInjectorFactoryProvider)
        .put(
            NotifyActivity.class,
            (Provider) notifyActivityProvider)
        .put(
            RequestActivity.class,
            (Provider) requestActivityProvider)
        .put(
            QAContainerActivity.class,
            (Provider) qaContainerActivityProvider)
//<pending>
        .put(
            MomentDetailActivity.class,
            (Provider) momentDetailActivityProvider)
//</pending>
        .put(
            MomentDetailStreamActivity.class,
            (Provider) momentDetailStreamActivityProvider)
        .put(
            UserProfileActivity.class,
            (Provider) userProfileActivityProvider)
        .put(
            VideoDetailActivity.class,
            (Provider) videoDetailActivityProvider)
        .put(
            SplashActivity.class,
            (Provider) splashActivityProvider)
        .put(
            ImageUpLoadActivity.class,
            (Provider) imageUpLoadActivityProvider)
        .put(
            ImagePreviewActivity.class,
            (Provider) imagePreviewActivityProvider)
        .put(
            HashTagDetailActivity.class,
            (Provider) hashTagDetailActivityProvider)
        .put(
            DuasDetailActivity.class,
            (Provider) duasDetailActivityProvider)
        .put(
            TopicDuasActivity.class,
            (Provider) topicDuasActivityProvider)
        .put(
            FavoritesDuasActivity.class,
            (Provider) favoritesDuasActivityProvider)
        .put(
            MomentLikeListActivity.class,
            (Provider) momentLikeListActivityProvider)
        .put(
            MessageCenterHomeActivity.class,
            (Provider) messageCenterHomeActivityProvider)
        .put(
            MessageCenterCommonActivity.class,
            (Provider) messageCenterCommonActivityProvider)
        .put(
            MessageCenterQAActivity.class,
            (Provider) messageCenterQAActivityProvider)
        .put(
            WorshipActivity.class,
            (Provider) worshipActivityProvider)
        .put(
            QrCodeScanActivity.class,
            (Provider) qrCodeScanActivityProvider)
        .put(
            QrCodeDetailActivity.class,
            (Provider) qrCodeDetailActivityProvider)
        .put(
            LiveHomeActivity.class,
            (Provider) liveHomeActivityProvider)
        .put(
            LiveCreateActivity.class,
            (Provider) liveCreateActivityProvider)
        .put(
            LiveStreamActivity.class,
            (Provider) liveStreamActivityProvider)
        .put(
            PermissionVolumeActivity.class,
            (Provider) permissionVolumeActivityProvider)
        .put(
            PermissionLocationActivity.class,
            (Provider) permissionLocationActivityProvider)
        .put(
            LiveCloseActivity.class,
            (Provider) liveCloseActivityProvider)
        .put(
            RecommendSocialActivity.class,
            (Provider) recommendSocialActivityProvider)
        .put(
            RenreVanActivity.class,
            (Provider) renreVanActivityProvider)
        .put(
            ReportAdActivity.class,
            (Provider) reportAdActivityProvider)
        .put(
            QuranDetailActivity.class,
            (Provider) quranDetailActivityProvider)
        .put(
            QuranSearchActivity.class,
            (Provider) quranSearchActivityProvider)
        .put(
            QuranTopicActivity.class,
            (Provider) quranTopicActivityProvider)
        .put(
            ExPrayerCalendarActivity.class,
            (Provider) exPrayerCalendarProvider)
        .put(
            ExPrayerSettingActivity.class,
            (Provider) exPrayerSettingActivityProvider)
        .put(
            ExPrayerRingSettingActivity.class,
            (Provider) exPrayerRingSettingActivityProvider)
        .put(
            HijriCorrectionActivity.class,
            (Provider) hijriCorrectionActivityProvider)
        .put(
            MainActivity.class,
            (Provider) mainActivityProvider)
        .put(
            ContentActivity.class,
            (Provider) contentActivityProvider)
        .put(
            UclassPostActivity.class,
            (Provider) uclassPostActivityProvider)
        .put(
            ExPrayerActivity.class,
            (Provider) exPrayerActivityProvider)
        .put(
            QuranHomeActivity.class,
            (Provider) quranHomeActivityProvider)
        .put(
            PlayRecordActivity.class,
            (Provider) playRecordActivityProvider)
        .put(
            PlayRecitationActivity.class,
            (Provider) playRecitationActivityProvider)
        .put(
            QuranSettingActivity.class,
            (Provider) quranSettingActivityProvider)
        .put(
            DuasActivity.class,
            (Provider) duasActivityProvider)
        .put(
            ExPrayerGuideActivity.class,
            (Provider) exPrayerGuideActivityProvider)
        .put(
            ZenbenexIntroductionActivity.class,
            (Provider) zenbenexIntroductionActivityProvider)
        .put(
            AboutQuranActivity.class,
            (Provider) aboutQuranProvider)
        .put(
            QuranReadModeActivity.class,
            (Provider) quranReadModeActivityProvider)
        .put(
            QuranDataActivity.class,
            (Provider) quranDataActivityProvider)
        .put(
            QuranFontSizeSettingActivity.class,
            (Provider) quranFontSizeSettingActivityProvider)
        .put(
            MyIqraNotificationActivity.class,
            (Provider) myIqraNotificationActivityProvider)
        .put(
            QuranStatisticActivity.class,
            (Provider) quranStatisticActivityProvider)
        .put(
            PaidSubscriptionActivity.class,
            (Provider) paidSubscriptionProvider)
        .put(
            PaidSubscriptionMonthlyActivity.class,
            (Provider) paidSubscriptionMonthlyProvider)
        .put(
            InterstitialLoadingActivity.class,
            (Provider) interstitialLoadingActivityProvider)
        .put(
            WarmStartAdLoadingActivity.class,
            (Provider) warmStartAdLoadingActivityProvider)
        .put(
            DhikrListActivity.class,
            (Provider) dhikrListActivityProvider)
        .put(
            DhikrActivity.class,
            (Provider) dhikrActivityProvider)
        .put(
            EditDhikrActivity.class,
            (Provider) editDhikrActivityProvider)
        .put(
            OverlayNotificationActivity.class,
            (Provider) overlayNotificationActivityProvider)
        .put(
            QuranReciterAndRepeatActivity.class,
            (Provider) quranReciterAndRepeatActivityProvider)
        .put(
            OverlaySettingGuidanceActivity.class,
            (Provider) overlaySettingGuidanceActivityProvider)
        .put(
            ChooseChannelFragment.class,
            (Provider) chooseChannelFragmentProvider)
        .put(
            FollowHomeFragment.class,
            (Provider) followHomeFragmentProvider)
        .put(
            ForYouHomeFragment.class,
            (Provider) forYouHomeFragmentProvider)
        .put(
            VideoHomeFragment.class,
            (Provider) videoHomeFragmentProvider)
        .put(
            QAHomeFragment.class,
            (Provider) qaHomeFragmentProvider)
        .put(
            HomeCommonTabFragment.class,
            (Provider) homeCommonTabFragmentProvider)
        .put(
            ProfileFavoriteFragment.class,
            (Provider) profileFavoriteFragmentProvider)
        .put(
            ProfileLikeFragment.class,
            (Provider) profileLikeFragmentProvider)
        .put(
            AnswerDetailFragment.class,
            (Provider) answerDetailFragmentProvider)
        .put(
            ProfileFavoritePageFragment.class,
            (Provider) profileFavoritePageFragmentProvider)
        .put(
            ImageHomeFragment.class,
            (Provider) imageHomeFragmentSubcomponentFactoryProvider)
        .put(
            RequestFragment.class,
            (Provider) requestFragmentSubcomponentFactoryProvider)
        .put(
            NotifyFragment.class,
            (Provider) notifyFragmentSubcomponentFactoryProvider)
        .put(
            QuranListContainerFragment.class,
            (Provider) quranListContainerFragmentProvider)
        .put(
            QuranListFragment.class,
            (Provider) quranListFragmentProvider)
        .put(
            QuranChaptersFragment.class,
            (Provider) quranChaptersFragmentProvider)
        .put(
            QuranContainerFragment.class,
            (Provider) quranContainerFragmentProvider)
        .put(
            BlessingCardContainerFragment.class,
            (Provider) blessingCardContainerFragmentProvider)
        .put(
            QuranPreviewFragment.class,
            (Provider) quranPreviewFragmentProvider)
        .put(
            BlessingCardPreviewFragment.class,
            (Provider) blessingCardPreviewFragmentProvider)
//<pending>
        .put(
            BlessingCardSheetFragment.class,
            (Provider) blessingCardSheetFragmentProvider)
        .put(
            BlessingCardOptionsFragment.class,
            (Provider) blessingCardOptionsFragmentProvider)
//</pending>
        .put(
            BlessingCardFontFragment.class,
            (Provider) blessingCardFontFragmentProvider)
        .put(
            BlessingCardFragment.class,
            (Provider) (Provider<BlessingCardFragmentSubcomponent.Factory>) BlessingCardFragmentSubcomponentBuilder::new)
        .put(
            co.lanrozo.module.quran.share.ui.fragment.card.CardBackgroundPagerFragment.class,
            (Provider) (Provider<app.di.binding.CardBackgroundPagerFragmentSubcomponent.Factory>) CardBackgroundPagerFragmentSubcomponentBuilder::new)
        .put(
            BlessingCardListFragment.class,
            (Provider) blessingCardListFragmentSubcomponentFactoryProvider)
        .put(
            UserListDialogFragment.class,
            (Provider) userListDialogFragmentProvider)
        .put(
            CommentInputDialogFragment.class,
            (Provider) commentInputDialogFragmentProvider)
        .put(
            LiveCommentInputDialog.class,
            (Provider) liveCommentInputDialogProvider)
        .put(
            CommentsListDialogFragmentV3.class,
            (Provider) commentsListDialogFragmentV3Provider)
        .put(
            RepliesListDialogFragmentV2.class,
            (Provider) repliesListDialogFragmentV2Provider)
        .put(
            LiveProfileInfoDialog.class,
            (Provider) liveProfileInfoDialogProvider)
        .put(
            VideoDownloadDialog.class,
            (Provider) videoDownloadDialogProvider)
        .put(
            LiveUserListDialog.class,
            (Provider) liveUserListDialogProvider)
        .put(
            BottomMenuFavoriteDialog.class,
            (Provider) bottomMenuFavoriteDialogProvider)
        .put(
            QiblaFragment.class,
            (Provider) qiblaFragmentProvider)
        .put(
            AdDownloadDialog.class,
            (Provider) adDownloadDialogProvider)
        .put(
            RewardAdDialog.class,
            (Provider) rewardAdDialogProvider)
        .put(
            RewardAdDialogForWebview.class,
            (Provider) rewardAdDialogForWebviewProvider)
        .put(
            QuranShareFontFragment.class,
            (Provider) quranShareFontFragmentProvider)
        .put(
            ProfileDetailFragment.class,
            (Provider) profileDetailFragmentProvider)
        .put(
            UploadTestFragment.class,
            (Provider) uploadTestFragmentProvider)
        .put(
            QuranShareImgFragment.class,
            (Provider) quranShareImgFragmentProvider)
        .put(
            QuranShareImgDetailFragment.class,
            (Provider) quranShareImgDetailFragmentProvider)
        .put(
            MomentDetailFragment.class,
            (Provider) momentDetailFragmentProvider)
        .put(
            ProfileListFragment.class,
            (Provider) profileListFragmentProvider)
        .put(
            HashTagListFragment.class,
            (Provider) hashTagListFragmentProvider)
        .put(
            MessageCenterQAFragment.class,
            (Provider) messageCenterQAFragmentProvider)
        .put(
            HomeWebFragment.class,
            (Provider) homeWebFragmentProvider)
        .put(
            ProfileMainFragment.class,
            (Provider) profileMainFragmentProvider)
        .put(
            QrCodeImgSelectFragment.class,
            (Provider) qrCodeImgSelectFragmentProvider)
        .put(
            ProfileLiveListFragment.class,
            (Provider) profileLiveListFragmentProvider)
        .put(
            LiveCloseDetailFragment.class,
            (Provider) liveCloseDetailFragmentProvider)
        .put(
            LiveClosePaymentListFragment.class,
            (Provider) liveClosePaymentListFragmentProvider)
        .put(
            LiveCloseFansListFragment.class,
            (Provider) liveCloseFansListFragmentProvider)
        .put(
            QuranDetailPageFragment.class,
            (Provider) quranDetailPageFragmentProvider)
        .put(
            QuranListViewPagerFragment.class,
            (Provider) quranListViewPagerFragmentProvider)
        .put(
            QuranDetailListFragment.class,
            (Provider) quranDetailListFragmentProvider)
        .put(
            QuranViewPagerFragment.class,
            (Provider) quranViewPagerFragmentProvider)
        .put(
            QuranHomeSuraFragment.class,
            (Provider) quranHomeSuraFragmentProvider)
        .put(
            QuranHomeJuzFragment.class,
            (Provider) quranHomeJuzFragmentProvider)
        .put(
            QuranHomeFavoriteFragment.class,
            (Provider) quranHomeFavoriteFragmentProvider)
        .put(
            ExPrayerInAdvanceSettingDialog.class,
            (Provider) exPrayerInAdvanceSettingDialogProvider)
        .put(
            HomePageFragment.class,
            (Provider) homePageFragmentProvider)
        .put(
            SplashFragment.class,
            (Provider) splashFragmentProvider)
//<pending>
        .put(
            QuranStatisticFragment.class,
            (Provider) quranStatisticFragmentProvider)
//</pending>
        .put(
            HomeContentFragment.class,
            (Provider) homeContentFragmentProvider)
        .put(
            MessageCenterHomeFragment.class,
            (Provider) messageCenterHomeFragmentProvider)
        .put(
            UclassPostDetailFragment.class,
            (Provider) uclassPostDetailFragmentProvider)
        .put(
            UclassMeFragment.class,
            (Provider) uclassMeFragmentProvider)
//<pending>
        .put(
            UclassMeWebFragment.class,
            (Provider) uclassMeWebFragmentProvider)
//</pending>
        .put(
            AdhanReminderFragment.class,
            (Provider) adhanReminderFragmentProvider)
        .put(
            AdhanTestFragment.class,
            (Provider) adhanTestFragmentProvider)
        .put(
            AdhanFeedbackFragment.class,
            (Provider) adhanFeedbackFragmentProvider)
        .put(
            GuideNotificationModeFragment.class,
            (Provider) guideNotificationModeFragmentProvider)
        .put(
            DuasCategoryFragment.class,
            (Provider) duasCategoryFragmentProvider)
        .put(
            DuasAllFragment.class,
            (Provider) duasAllFragmentProvider)
        .put(
            QuranTranslationFragment.class,
            (Provider) quranTranslationFragmentProvider)
//<pending>
        .put(
            QuranSettingFragment.class,
            (Provider) quranSettingFragmentProvider)
//</pending>
        .put(
            ListViewFragment.class,
            (Provider) listViewFragmentProvider)
        .put(
            BookViewFragment.class,
            (Provider) bookViewFragmentProvider)
        .put(
            UpdateDialogFragment.class,
            (Provider) updateDialogFragmentProvider)
        .put(
            MushafViewFragment.class,
            (Provider) mushafViewFragmentProvider)
        .put(
            MushafPagerFragment.class,
            (Provider) mushafPagerFragmentProvider)
        .put(
            TafsirTabsFragment.class,
            (Provider) quranDetailInjectorProvider)
        .put(
            TafsirOneFragment.class,
            (Provider) tafsirOneFragmentProvider)
        .put(
            TafsirTwoFragment.class,
            (Provider) tafsirTwoFragmentProvider)
        .put(
            TafsirThreeFragment.class,
            (Provider) tafsirThreeFragmentProvider)
        .put(
            QuranAudioRepeatFragment.class,
            (Provider) quranAudioRepeatFragmentProvider)
        .put(
            UploadService.class,
            (Provider) uploadServiceProvider)
        .put(
            MediaPlaybackService.class,
            (Provider) mediaPlaybackServiceProvider)
        .put(
            HomeLorrevikActivity.class,
            (Provider) homeLorrevikActivityProvider)
        .put(
            PlaybackFullActivity.class,
            (Provider) playbackFullActivityProvider)
//<pending>
        .put(
            HybridShareHandlerReceiver.class,
            (Provider) hybridShareHandlerReceiverProvider)
        .put(
            RamdanCampaignShareHandlerReceiver.class,
            (Provider) ramdanCampaignShareHandlerReceiverProvider)
        .put(
            GlobalShareHandlerReceiver.class,
            (Provider) globalShareHandlerReceiverProvider)
//</pending>
        .build();
  }

    /**
     * The fields are not final, so they can be assigned after construction. The map builder below
     * stores whatever each field holds at the moment the map is built. Reassigning a field later
     * does not change a map that was already built.
     */
    private Provider<LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentSubcomponentFactoryProvider;
    private Provider<PlayRecordActivitySubcomponent.Factory> playRecordActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<QuranDetailContentPageSubcomponent.Factory> quranDetailContentPageSubcomponentFactoryProvider;
//</pending>
    private Provider<PhoneBindFragmentSubcomponent.Builder> phoneBindFragmentSubcomponentFactoryProvider;
    private Provider<SearchMainFragmentSubcomponent.Builder> searchMainFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<PlayRecitationActivitySubcomponent.Factory> playRecitationActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<LiveUserListDialogSubcomponent.LiveUserListDialogSubcomponentBuilder> liveUserListDialogSubcomponentFactoryProvider;
//<pending>
    private Provider<TafsirOneFragmentSubcomponent.Factory> tafsirOneFragmentSubcomponentFactoryProvider;
//</pending>
    private Provider<SmsVerifyFragmentSubcomponent.Builder> smsVerifyFragmentSubcomponentFactoryProvider;
    private Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder> qaHomeActivitySubcomponentFactoryProvider;
    private Provider<BottomMenuFavoriteDialogSubcomponent.BottomMenuFavoriteDialogSubcomponentBuilder> bottomMenuFavoriteDialogSubcomponentFactoryProvider;
//<pending>
    private Provider<TafsirTwoFragmentSubcomponent.Factory> tafsirTwoFragmentSubcomponentFactoryProvider;
    private Provider<LoginPageSubcomponent.Factory> loginPageSubcomponentFactoryProvider;
//</pending>
    private Provider<LocationActivitySubcomponent.LocationActivitySubcomponentBuilder> locationActivitySubcomponentFactoryProvider;
    private Provider<DuasActivitySubcomponent.Factory> duasActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<QiblaFragmentSubcomponent.Factory> qiblaFragmentSubcomponentFactoryProvider;
    private Provider<TafsirThreeFragmentSubcomponent.Factory> tafsirThreeFragmentSubcomponentFactoryProvider;
//</pending>
    private Provider<PasswordLoginFragmentSubcomponent.Builder> passwordLoginFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<QuranShareEditActivitySubcomponent.Factory> quranShareEditActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<ExPrayerGuideActivitySubcomponent.Factory> exPrayerGuideActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<AdDownloadDialogSubcomponent.Factory> adDownloadDialogSubcomponentFactoryProvider;
    private Provider<QuranAudioRepeatFragmentSubcomponent.Factory> quranAudioRepeatFragmentSubcomponentFactoryProvider;
    private Provider<BlessingCardEditActivitySubcomponent.Factory> blessingCardEditActivitySubcomponentFactoryProvider;
    private Provider<TajweedIntroductionActivitySubcomponent.Factory> zenbenexIntroductionActivitySubcomponentFactoryProvider;
    private Provider<RewardAdDialogSubcomponent.Factory> rewardAdDialogSubcomponentFactoryProvider;
//</pending>
    private Provider<UploadServiceSubcomponent.Factory> uploadServiceSubcomponentFactoryProvider;
//<pending>
    private Provider<AccountPageSubcomponent.Factory> accountPageSubcomponentFactoryProvider;
    private Provider<BlessingCardListActivitySubcomponent.Factory> blessingCardListActivitySubcomponentFactoryProvider;
    private Provider<AboutQuranActivitySubcomponent.Factory> aboutQuranActivitySubcomponentFactoryProvider;
    private Provider<RewardAdDialogForWebviewSubcomponent.Factory> rewardAdDialogForWebviewSubcomponentFactoryProvider;
//</pending>
    private Provider<MediaPlaybackServiceSubcomponent.Factory> mediaPlaybackServiceSubcomponentFactoryProvider;
    private Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<CommonPostActivitySubcomponent.Factory> commonPostActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<QuranReadModeActivitySubcomponent.Factory> quranReadModeActivitySubcomponentFactoryProvider;
    private Provider<QuranShareFontFragmentSubcomponent.Factory> quranShareFontFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<HomeLorrevikActivitySubcomponent.Factory> homeLorrevikActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<QaQuestionActivitySubcomponent.Factory> qaQuestionActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<QuranDataActivitySubcomponent.QuranDataActivitySubcomponentBuilder> quranDataActivitySubcomponentFactoryProvider;
    private Provider<ProfileDetailFragmentSubcomponent.Factory> profileDetailFragmentSubcomponentFactoryProvider;
    private Provider<PlaybackFullActivitySubcomponent.Factory> playbackFullActivitySubcomponentFactoryProvider;
    private Provider<CountryCodeActivitySubcomponent.Builder> countryCodeActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<QaAnswerActivitySubcomponent.Factory> qaAnswerActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<QuranFontSizeSettingActivitySubcomponent.QuranFontSizeSettingActivitySubcomponentBuilder> quranFontSizeSettingActivitySubcomponentFactoryProvider;
    private Provider<UploadTestFragmentSubcomponent.UploadTestFragmentSubcomponentBuilder> uploadTestFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<HybridShareHandlerReceiverSubcomponent.Factory> hybridShareHandlerReceiverSubcomponentFactoryProvider;
    private Provider<NotifyActivitySubcomponent.Factory> notifyActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<MyIqraNotificationActivitySubcomponent.Factory> myIqraNotificationActivitySubcomponentFactoryProvider;
    private Provider<QuranShareImgFragmentSubcomponent.Factory> quranShareImgFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<RamdanCampaignShareHandlerReceiverSubcomponent.Factory> ramdanCampaignShareHandlerReceiverSubcomponentFactoryProvider;
//</pending>
    private Provider<MyLikesActivitySubcomponent.Builder> myLikesActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<RequestActivitySubcomponent.Factory> requestActivitySubcomponentFactoryProvider;
    private Provider<QuranStatisticActivitySubcomponent.Factory> quranStatisticActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<QuranShareImgDetailFragmentSubcomponent.Factory> quranShareImgDetailFragmentSubcomponentFactoryProvider;
//<pending>
    private Provider<GlobalShareHandlerReceiverSubcomponent.Factory> globalShareHandlerReceiverSubcomponentFactoryProvider;
//</pending>
    private Provider<MyAccountActivitySubcomponent.Builder> myAccountActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<QAContainerActivitySubcomponent.Factory> qaContainerActivitySubcomponentFactoryProvider;
    private Provider<PaidSubscriptionActivitySubcomponent.Factory> paidSubscriptionActivitySubcomponentFactoryProvider;
    private Provider<MomentDetailFragmentSubcomponent.Factory> momentDetailFragmentSubcomponentFactoryProvider;
//</pending>
    private Provider<PasswordManagerActivitySubcomponent.Builder> passwordManagerActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<MomentDetailActivitySubcomponent.Factory> momentDetailActivitySubcomponentFactoryProvider;
    private Provider<PaidSubscriptionMonthlyActivitySubcomponent.Factory> paidSubscriptionMonthlyActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<ProfileListFragmentSubcomponent.Factory> profileListFragmentSubcomponentFactoryProvider;
    private Provider<DiscoverPeopleActivitySubcomponent.Builder> discoverPeopleActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<MomentDetailStreamActivitySubcomponent.Factory> momentDetailStreamActivitySubcomponentFactoryProvider;
    private Provider<InterstitialLoadingActivitySubcomponent.Factory> interstitialLoadingActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<HashTagListFragmentSubcomponent.Factory> hashTagListFragmentSubcomponentFactoryProvider;
    private Provider<FriendRequestsActivitySubcomponent.FriendRequestsActivitySubcomponentBuilder> friendRequestsActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<WarmStartAdLoadingActivityInjector.Builder> warmStartAdLoadingActivitySubcomponentFactoryProvider;
    private Provider<MessageCenterQAFragmentSubcomponent.Factory> messageCenterQAFragmentSubcomponentFactoryProvider;
    private Provider<ContactInviteActivitySubcomponent.Builder> contactInviteActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<VideoDetailActivitySubcomponent.Factory> videoDetailActivitySubcomponentFactoryProvider;
    private Provider<DhikrListActivitySubcomponent.Factory> dhikrListActivitySubcomponentFactoryProvider;
//</pending>
    /**
     * One factory provider backs the HomeTabPage key in the map. A field that more than one key
     * needed would still be a single field here, and the map would simply list it under each key.
     */
//<pending>
    private Provider<HomeTabPageSubcomponent.Factory> homeTabPageSubcomponentFactoryProvider;
//</pending>
    private Provider<ProfileSettingActivitySubcomponent.ProfileSettingActivitySubcomponentBuilder> profileSettingActivitySubcomponentFactoryProvider;
    private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<DhikrActivitySubcomponent.Factory> dhikrActivitySubcomponentFactoryProvider;
//</pending>
    private Provider<ProfileMainFragmentSubcomponent.Factory> profileMainFragmentSubcomponentFactoryProvider;
    private Provider<SimpleWebviewActivitySubcomponent.Builder> simpleWebviewActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<ImageUpLoadActivitySubcomponent.Factory> imageUpLoadActivitySubcomponentFactoryProvider;
    private Provider<EditDhikrActivitySubcomponent.Factory> editDhikrActivitySubcomponentFactoryProvider;
    private Provider<QrCodeImgSelectFragmentSubcomponent.Factory> qrCodeImgSelectFragmentSubcomponentFactoryProvider;
//</pending>
    private Provider<QuestionEditorWebActivitySubcomponent.QuestionEditorWebActivitySubcomponentBuilder> questionEditorWebActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent whose injector lookup table covers the whole graph, not only
     * PlaybackFullActivity. The table lists activities, fragments, dialogs, services and receivers
     * alike, so any of those types can be injected from here.
     */
    private final class PlaybackFullActivitySubcomponentImpl implements PlaybackFullActivitySubcomponent {


        // Maps each injectable class to the provider of its injector factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            // Rules the builder enforces, since Guava's ImmutableMap rejects both nulls and
            // repeats. A null key or value makes put or build throw NullPointerException, so every
            // provider field named below must already be assigned when this runs. A class listed
            // twice makes build throw IllegalArgumentException, so each class may appear only once
            // even where two keys share one provider. The expected size of 241 only pre-sizes the
            // builder: more or fewer entries still build correctly, but keeping it near the real
            // count avoids regrowth. Iteration follows insertion order. Lookups by class do not
            // depend on that order. The raw (Map) cast is unchecked and only gives the built map
            // the declared generic type; it converts nothing. A new map is built on every call, so
            // callers that need it repeatedly pay for all entries each time.
            return (Map) ImmutableMap.builderWithExpectedSize(241)
//<pending>
                    .put(TimeBroadcastReceiver.class, AppComponentImpl.this.timeBroadcastReceiverSubcomponentFactoryProvider)
                    .put(PrayerTimesReceiver.class, AppComponentImpl.this.prayerTimesReceiverSubcomponentFactoryProvider)
//</pending>
                    .put(BootReceiver.class, AppComponentImpl.this.bootReceiverSubcomponentFactoryProvider)
                    .put(QuranNotificationReceiver.class, AppComponentImpl.this.quranNotificationReceiverSubcomponentFactoryProvider)
//<pending>
                    .put(MusicService.class, AppComponentImpl.this.musicServiceSubcomponentFactoryProvider)
//</pending>
                    .put(NewMusicService.class, AppComponentImpl.this.newMusicServiceSubcomponentFactoryProvider)
//<pending>
                    .put(TimeBroadCastService.class, AppComponentImpl.this.timeBroadCastServiceSubcomponentFactoryProvider)
                    .put(OracleFirebaseMessagingService.class, AppComponentImpl.this.oracleFirebaseMessagingServiceSubcomponentFactoryProvider)
//</pending>
                    .put(HelpWebviewActivity.class, AppComponentImpl.this.helpWebviewActivitySubcomponentFactoryProvider)
                    .put(PersonalFragment.class, AppComponentImpl.this.personalFragmentSubcomponentFactoryProvider)
                    .put(LauncherActivity.class, AppComponentImpl.this.launcherActivitySubcomponentFactoryProvider)
                    .put(DiscoverActivity.class, AppComponentImpl.this.discoverActivitySubcomponentFactoryProvider)
                    .put(CategoryActivity.class, AppComponentImpl.this.categoryActivitySubcomponentFactoryProvider)
//<pending>
                    .put(VerseActivity.class, AppComponentImpl.this.verseActivitySubcomponentFactoryProvider)
//</pending>
                    .put(BookmarkedVerseActivity.class, AppComponentImpl.this.bookmarkedVerseActivitySubcomponentFactoryProvider)
                    .put(TopicActivity.class, AppComponentImpl.this.topicActivitySubcomponentFactoryProvider)
//<pending>
                    .put(PrayerTimeFragment.class, AppComponentImpl.this.prayerTimeFragmentSubcomponentFactoryProvider)
//</pending>
                    .put(FeedbackActivity.class, AppComponentImpl.this.feedbackActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, AppComponentImpl.this.loginActivitySubcomponentFactoryProvider)
                    .put(PhoneBindActivity.class, AppComponentImpl.this.phoneBindActivitySubcomponentFactoryProvider)
                    .put(LoginFragment.class, AppComponentImpl.this.loginFragmentSubcomponentFactoryProvider)
                    .put(PhoneBindFragment.class, AppComponentImpl.this.phoneBindFragmentSubcomponentFactoryProvider)
                    .put(SmsVerifyFragment.class, AppComponentImpl.this.smsVerifyFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.rendavo.android.module.account.login.LoginPage.class, AppComponentImpl.this.loginPageSubcomponentFactoryProvider)
//</pending>
                    .put(PasswordLoginFragment.class, AppComponentImpl.this.passwordLoginFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(SetPasswordFragment.class, AppComponentImpl.this.setPasswordFragmentSubcomponentFactoryProvider)
                    .put(account.AccountPage.class, AppComponentImpl.this.accountPageSubcomponentFactoryProvider)
//</pending>
                    .put(ChangePasswordFragment.class, AppComponentImpl.this.changePasswordFragmentSubcomponentFactoryProvider)
                    .put(ResetPasswordFragment.class, AppComponentImpl.this.resetPasswordFragmentSubcomponentFactoryProvider)
                    .put(CountryCodeActivity.class, AppComponentImpl.this.countryCodeActivitySubcomponentFactoryProvider)
//<pending>
                    .put(ChooseChannelActivity.class, AppComponentImpl.this.chooseChannelActivitySubcomponentFactoryProvider)
//</pending>
                    .put(MyLikesActivity.class, AppComponentImpl.this.myLikesActivitySubcomponentFactoryProvider)
                    .put(MyAccountActivity.class, AppComponentImpl.this.myAccountActivitySubcomponentFactoryProvider)
//<pending>
                    .put(PasswordManagerActivity.class, AppComponentImpl.this.passwordManagerActivitySubcomponentFactoryProvider)
                    .put(DiscoverPeopleActivity.class, AppComponentImpl.this.discoverPeopleActivitySubcomponentFactoryProvider)
//</pending>
                    .put(FriendRequestsActivity.class, AppComponentImpl.this.friendRequestsActivitySubcomponentFactoryProvider)
                    .put(ContactInviteActivity.class, AppComponentImpl.this.contactInviteActivitySubcomponentFactoryProvider)
//<pending>
                    .put(ProfileSettingActivity.class, AppComponentImpl.this.profileSettingActivitySubcomponentFactoryProvider)
                    .put(SimpleWebviewActivity.class, AppComponentImpl.this.simpleWebviewActivitySubcomponentFactoryProvider)
                    .put(QuestionEditorWebActivity.class, AppComponentImpl.this.questionEditorWebActivitySubcomponentFactoryProvider)
                    .put(ImageUploadWebActivity.class, AppComponentImpl.this.imageUploadWebActivitySubcomponentFactoryProvider)
                    .put(AnswerEditorWebActivity.class, AppComponentImpl.this.answerEditorWebActivitySubcomponentFactoryProvider)
//</pending>
                    .put(CommunitiesActivity.class, AppComponentImpl.this.communitiesActivitySubcomponentFactoryProvider)
//<pending>
                    .put(PostDetailsActivity.class, AppComponentImpl.this.postDetailsActivitySubcomponentFactoryProvider)
                    .put(PostDetailWebFragment.class, AppComponentImpl.this.postDetailWebFragmentSubcomponentFactoryProvider)
                    .put(forum.ForumPage.class, AppComponentImpl.this.forumPageSubcomponentFactoryProvider)
//</pending>
                    .put(SettingActivity.class, AppComponentImpl.this.settingActivitySubcomponentFactoryProvider)
                    .put(CommentDetailActivity.class, AppComponentImpl.this.commentDetailActivitySubcomponentFactoryProvider)
                    .put(SearchPostActivity.class, AppComponentImpl.this.searchPostActivitySubcomponentFactoryProvider)
                    .put(ChatTestActivity.class, AppComponentImpl.this.chatTestActivitySubcomponentFactoryProvider)
//<pending>
                    .put(QiblaActivity.class, AppComponentImpl.this.qiblaActivitySubcomponentFactoryProvider)
                    .put(VideoUploadActivity.class, AppComponentImpl.this.videoUploadActivitySubcomponentFactoryProvider)
//</pending>
                    .put(TutorialPrayerFragment.class, AppComponentImpl.this.tutorialPrayerFragmentSubcomponentFactoryProvider)
                    .put(TutorialActivity.class, AppComponentImpl.this.tutorialActivitySubcomponentFactoryProvider)
                    .put(AdhanNotificationActivity.class, AppComponentImpl.this.adhanNotificationActivitySubcomponentFactoryProvider)
                    .put(TutorialNotificationsFragment.class, AppComponentImpl.this.tutorialNotificationsFragmentSubcomponentFactoryProvider)
                    .put(FillProfileFragment.class, AppComponentImpl.this.fillProfileFragmentSubcomponentFactoryProvider)
                    .put(CreateQActivity.class, AppComponentImpl.this.createQActivitySubcomponentFactoryProvider)
                    .put(CardLikedUsersListActivity.class, AppComponentImpl.this.cardLikedUsersListActivitySubcomponentFactoryProvider)
                    .put(AnswerPageActivity.class, AppComponentImpl.this.answerPageActivitySubcomponentFactoryProvider)
                    .put(AboutUsActivity.class, AppComponentImpl.this.aboutUsActivitySubcomponentFactoryProvider)
                    .put(TestActivity.class, AppComponentImpl.this.testActivitySubcomponentFactoryProvider)
                    .put(NotificationSettingActivity.class, AppComponentImpl.this.notificationSettingActivitySubcomponentFactoryProvider)
//<pending>
                    .put(notification.NotificationPage.class, AppComponentImpl.this.notificationPageSubcomponentFactoryProvider)
//</pending>
                    .put(ListContainerActivity.class, AppComponentImpl.this.listContainerActivitySubcomponentFactoryProvider)
//<pending>
                    .put(development.DevelopmentPage.class, AppComponentImpl.this.developmentPageSubcomponentFactoryProvider)
//</pending>
                    .put(RepliesListDialogFragment.class, AppComponentImpl.this.repliesListDialogFragmentSubcomponentFactoryProvider)
                    .put(NotificationSettingDetailFragment.class, AppComponentImpl.this.notificationSettingDetailFragmentSubcomponentFactoryProvider)
                    .put(EditProfileActivity.class, AppComponentImpl.this.editProfileActivitySubcomponentFactoryProvider)
                    .put(QaQuestionFragment.class, AppComponentImpl.this.qaQuestionFragmentSubcomponentFactoryProvider)
                    .put(QaInviteUserFragment.class, AppComponentImpl.this.qaInviteUserFragmentSubcomponentFactoryProvider)
                    .put(QaInviteUserActivity.class, AppComponentImpl.this.qaInviteUserActivitySubcomponentFactoryProvider)
//<pending>
                    .put(SearchMainActivity.class, AppComponentImpl.this.searchMainActivitySubcomponentFactoryProvider)
//</pending>
                    .put(SearchMainFragment.class, AppComponentImpl.this.searchMainFragmentSubcomponentFactoryProvider)
                    .put(QAHomeActivity.class, AppComponentImpl.this.qaHomeActivitySubcomponentFactoryProvider)
                    .put(LocationActivity.class, AppComponentImpl.this.locationActivitySubcomponentFactoryProvider)
//<pending>
                    .put(QuranShareEditActivity.class, AppComponentImpl.this.quranShareEditActivitySubcomponentFactoryProvider)
                    .put(BlessingCardEditActivity.class, AppComponentImpl.this.blessingCardEditActivitySubcomponentFactoryProvider)
                    .put(BlessingCardListActivity.class, AppComponentImpl.this.blessingCardListActivitySubcomponentFactoryProvider)
                    .put(CommonPostActivity.class, AppComponentImpl.this.commonPostActivitySubcomponentFactoryProvider)
                    .put(QaQuestionActivity.class, AppComponentImpl.this.qaQuestionActivitySubcomponentFactoryProvider)
                    .put(QaAnswerActivity.class, AppComponentImpl.this.qaAnswerActivitySubcomponentFactoryProvider)
                    .put(NotifyActivity.class, AppComponentImpl.this.notifyActivitySubcomponentFactoryProvider)
                    .put(RequestActivity.class, AppComponentImpl.this.requestActivitySubcomponentFactoryProvider)
                    .put(QAContainerActivity.class, AppComponentImpl.this.qaContainerActivitySubcomponentFactoryProvider)
                    .put(MomentDetailActivity.class, AppComponentImpl.this.momentDetailActivitySubcomponentFactoryProvider)
                    .put(MomentDetailStreamActivity.class, AppComponentImpl.this.momentDetailStreamActivitySubcomponentFactoryProvider)
                    .put(UserProfileActivity.class, AppComponentImpl.this.userProfileActivitySubcomponentFactoryProvider)
                    .put(VideoDetailActivity.class, AppComponentImpl.this.videoDetailActivitySubcomponentFactoryProvider)
//</pending>
                    .put(SplashActivity.class, AppComponentImpl.this.splashActivitySubcomponentFactoryProvider)
//<pending>
                    .put(ImageUpLoadActivity.class, AppComponentImpl.this.imageUpLoadActivitySubcomponentFactoryProvider)
//</pending>
                    .put(ImagePreviewActivity.class, AppComponentImpl.this.imagePreviewActivitySubcomponentFactoryProvider)
                    .put(HashTagDetailActivity.class, AppComponentImpl.this.hashTagDetailActivitySubcomponentFactoryProvider)
                    .put(DuasDetailActivity.class, AppComponentImpl.this.duasDetailActivitySubcomponentFactoryProvider)
                    .put(TopicDuasActivity.class, AppComponentImpl.this.topicDuasActivitySubcomponentFactoryProvider)
                    .put(FavoritesDuasActivity.class, AppComponentImpl.this.favoritesDuasActivitySubcomponentFactoryProvider)
                    .put(MomentLikeListActivity.class, AppComponentImpl.this.momentLikeListActivitySubcomponentFactoryProvider)
                    .put(MessageCenterHomeActivity.class, AppComponentImpl.this.messageCenterHomeActivitySubcomponentFactoryProvider)
                    .put(MessageCenterCommonActivity.class, AppComponentImpl.this.messageCenterCommonActivitySubcomponentFactoryProvider)
                    .put(MessageCenterQAActivity.class, AppComponentImpl.this.messageCenterQAActivitySubcomponentFactoryProvider)
                    .put(WorshipActivity.class, AppComponentImpl.this.worshipActivitySubcomponentFactoryProvider)
                    .put(QrCodeScanActivity.class, AppComponentImpl.this.qrCodeScanActivitySubcomponentFactoryProvider)
                    .put(QrCodeDetailActivity.class, AppComponentImpl.this.qrCodeDetailActivitySubcomponentFactoryProvider)
                    .put(LiveHomeActivity.class, AppComponentImpl.this.liveHomeActivitySubcomponentFactoryProvider)
                    .put(LiveCreateActivity.class, AppComponentImpl.this.liveCreateActivitySubcomponentFactoryProvider)
                    .put(LiveStreamActivity.class, AppComponentImpl.this.liveStreamActivitySubcomponentFactoryProvider)
                    .put(PermissionVolumeActivity.class, AppComponentImpl.this.permissionVolumeActivitySubcomponentFactoryProvider)
                    .put(PermissionLocationActivity.class, AppComponentImpl.this.permissionLocationActivitySubcomponentFactoryProvider)
                    .put(LiveCloseActivity.class, AppComponentImpl.this.liveCloseActivitySubcomponentFactoryProvider)
                    .put(RecommendSocialActivity.class, AppComponentImpl.this.recommendSocialActivitySubcomponentFactoryProvider)
                    .put(RenreVanActivity.class, AppComponentImpl.this.renreVanActivitySubcomponentFactoryProvider)
                    .put(ReportAdActivity.class, AppComponentImpl.this.reportAdActivitySubcomponentFactoryProvider)
                    .put(QuranDetailActivity.class, AppComponentImpl.this.quranDetailActivitySubcomponentFactoryProvider)
//<pending>
                    .put(QuranSearchActivity.class, AppComponentImpl.this.quranSearchActivitySubcomponentFactoryProvider)
//</pending>
                    .put(QuranTopicActivity.class, AppComponentImpl.this.quranTopicActivitySubcomponentFactoryProvider)
//<pending>
                    .put(ExPrayerCalendarActivity.class, AppComponentImpl.this.exPrayerCalendarActivitySubcomponentFactoryProvider)
//</pending>
                    .put(ExPrayerSettingActivity.class, AppComponentImpl.this.exPrayerSettingActivitySubcomponentFactoryProvider)
                    .put(ExPrayerRingSettingActivity.class, AppComponentImpl.this.exPrayerRingSettingActivitySubcomponentFactoryProvider)
                    .put(HijriCorrectionActivity.class, AppComponentImpl.this.hijriCorrectionActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, AppComponentImpl.this.mainActivitySubcomponentFactoryProvider)
                    .put(ContentActivity.class, AppComponentImpl.this.contentActivitySubcomponentFactoryProvider)
                    .put(UclassPostActivity.class, AppComponentImpl.this.uclassPostActivitySubcomponentFactoryProvider)
                    .put(ExPrayerActivity.class, AppComponentImpl.this.exPrayerActivitySubcomponentFactoryProvider)
                    .put(QuranHomeActivity.class, AppComponentImpl.this.quranHomeActivitySubcomponentFactoryProvider)
                    .put(PlayRecordActivity.class, AppComponentImpl.this.playRecordActivitySubcomponentFactoryProvider)
//<pending>
                    .put(PlayRecitationActivity.class, AppComponentImpl.this.playRecitationActivitySubcomponentFactoryProvider)
                    .put(QuranSettingActivity.class, AppComponentImpl.this.quranSettingActivitySubcomponentFactoryProvider)
//</pending>
                    .put(DuasActivity.class, AppComponentImpl.this.duasActivitySubcomponentFactoryProvider)
                    .put(ExPrayerGuideActivity.class, AppComponentImpl.this.exPrayerGuideActivitySubcomponentFactoryProvider)
//<pending>
                    .put(ZenbenexIntroductionActivity.class, AppComponentImpl.this.zenbenexIntroductionActivitySubcomponentFactoryProvider)
                    .put(AboutQuranActivity.class, AppComponentImpl.this.aboutQuranActivitySubcomponentFactoryProvider)
                    .put(QuranReadModeActivity.class, AppComponentImpl.this.quranReadModeActivitySubcomponentFactoryProvider)
//</pending>
                    .put(QuranDataActivity.class, AppComponentImpl.this.quranDataActivitySubcomponentFactoryProvider)
                    .put(QuranFontSizeSettingActivity.class, AppComponentImpl.this.quranFontSizeSettingActivitySubcomponentFactoryProvider)
                    .put(MyIqraNotificationActivity.class, AppComponentImpl.this.myIqraNotificationActivitySubcomponentFactoryProvider)
//<pending>
                    .put(QuranStatisticActivity.class, AppComponentImpl.this.quranStatisticActivitySubcomponentFactoryProvider)
                    .put(PaidSubscriptionActivity.class, AppComponentImpl.this.paidSubscriptionActivitySubcomponentFactoryProvider)
                    .put(PaidSubscriptionMonthlyActivity.class, AppComponentImpl.this.paidSubscriptionMonthlyActivitySubcomponentFactoryProvider)
                    .put(InterstitialLoadingActivity.class, AppComponentImpl.this.interstitialLoadingActivitySubcomponentFactoryProvider)
//</pending>
                    .put(WarmStartAdLoadingActivity.class, AppComponentImpl.this.warmStartAdLoadingActivitySubcomponentFactoryProvider)
//<pending>
                    .put(DhikrListActivity.class, AppComponentImpl.this.dhikrListActivitySubcomponentFactoryProvider)
                    .put(DhikrActivity.class, AppComponentImpl.this.dhikrActivitySubcomponentFactoryProvider)
                    .put(EditDhikrActivity.class, AppComponentImpl.this.editDhikrActivitySubcomponentFactoryProvider)
//</pending>
                    .put(OverlayNotificationActivity.class, AppComponentImpl.this.overlayNotificationActivitySubcomponentFactoryProvider)
                    .put(QuranReciterAndRepeatActivity.class, AppComponentImpl.this.quranReciterAndRepeatActivitySubcomponentFactoryProvider)
                    .put(OverlaySettingGuidanceActivity.class, AppComponentImpl.this.overlaySettingGuidanceActivitySubcomponentFactoryProvider)
                    .put(ChooseChannelFragment.class, AppComponentImpl.this.chooseChannelFragmentSubcomponentFactoryProvider)
                    .put(FollowHomeFragment.class, AppComponentImpl.this.followHomeFragmentSubcomponentFactoryProvider)
                    .put(ForYouHomeFragment.class, AppComponentImpl.this.forYouHomeFragmentSubcomponentFactoryProvider)
                    .put(VideoHomeFragment.class, AppComponentImpl.this.videoHomeFragmentSubcomponentFactoryProvider)
                    .put(QAHomeFragment.class, AppComponentImpl.this.qaHomeFragmentSubcomponentFactoryProvider)
                    .put(HomeCommonTabFragment.class, AppComponentImpl.this.homeCommonTabFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.lanrozo.module.profile.favorite.FavoritePage.class, AppComponentImpl.this.favoritePageSubcomponentFactoryProvider)
//</pending>
                    .put(ProfileLikeFragment.class, AppComponentImpl.this.profileLikeFragmentSubcomponentFactoryProvider)
                    .put(AnswerDetailFragment.class, AppComponentImpl.this.answerDetailFragmentSubcomponentFactoryProvider)
                    .put(ProfileFavoritePageFragment.class, AppComponentImpl.this.profileFavoritePageFragmentSubcomponentFactoryProvider)
                    .put(ImageHomeFragment.class, AppComponentImpl.this.imageHomeFragmentSubcomponentFactoryProvider)
                    .put(RequestFragment.class, AppComponentImpl.this.requestFragmentSubcomponentFactoryProvider)
                    .put(NotifyFragment.class, AppComponentImpl.this.notifyFragmentSubcomponentFactoryProvider)
                    .put(QuranListContainerFragment.class, AppComponentImpl.this.quranListContainerFragmentSubcomponentFactoryProvider)
                    .put(QuranListFragment.class, AppComponentImpl.this.quranListFragmentSubcomponentFactoryProvider)
                    .put(QuranChaptersFragment.class, AppComponentImpl.this.quranChaptersFragmentSubcomponentFactoryProvider)
                    .put(QuranContainerFragment.class, AppComponentImpl.this.quranContainerFragmentSubcomponentFactoryProvider)
                    .put(BlessingCardContainerFragment.class, AppComponentImpl.this.blessingCardContainerFragmentSubcomponentFactoryProvider)
                    .put(QuranPreviewFragment.class, AppComponentImpl.this.quranPreviewFragmentSubcomponentFactoryProvider)
                    .put(BlessingCardPreviewFragment.class, AppComponentImpl.this.blessingCardPreviewFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPage.class, AppComponentImpl.this.blessingCardPageSubcomponentFactoryProvider)
                    .put(co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardDetailPage.class, AppComponentImpl.this.blessingCardDetailPageSubcomponentFactoryProvider)
//</pending>
                    .put(BlessingCardFontFragment.class, AppComponentImpl.this.blessingCardFontFragmentSubcomponentFactoryProvider)
                    .put(BlessingCardListFragment.class, AppComponentImpl.this.blessingCardListFragmentSubcomponentFactoryProvider)
                    .put(UserListDialogFragment.class, AppComponentImpl.this.userListDialogFragmentSubcomponentFactoryProvider)
                    .put(CommentInputDialogFragment.class, AppComponentImpl.this.commentInputDialogFragmentSubcomponentFactoryProvider)
                    .put(LiveCommentInputDialog.class, AppComponentImpl.this.liveCommentInputDialogSubcomponentFactoryProvider)
                    .put(CommentsListDialogFragmentV3.class, AppComponentImpl.this.commentsListDialogFragmentV3SubcomponentFactoryProvider)
                    .put(RepliesListDialogFragmentV2.class, AppComponentImpl.this.repliesListDialogFragmentV2SubcomponentFactoryProvider)
                    .put(LiveProfileInfoDialog.class, AppComponentImpl.this.liveProfileInfoDialogSubcomponentFactoryProvider)
                    .put(VideoDownloadDialog.class, AppComponentImpl.this.videoDownloadDialogSubcomponentFactoryProvider)
                    .put(LiveUserListDialog.class, AppComponentImpl.this.liveUserListDialogSubcomponentFactoryProvider)
                    .put(BottomMenuFavoriteDialog.class, AppComponentImpl.this.bottomMenuFavoriteDialogSubcomponentFactoryProvider)
//<pending>
                    .put(QiblaFragment.class, AppComponentImpl.this.qiblaFragmentSubcomponentFactoryProvider)
                    .put(AdDownloadDialog.class, AppComponentImpl.this.adDownloadDialogSubcomponentFactoryProvider)
                    .put(RewardAdDialog.class, AppComponentImpl.this.rewardAdDialogSubcomponentFactoryProvider)
                    .put(RewardAdDialogForWebview.class, AppComponentImpl.this.rewardAdDialogForWebviewSubcomponentFactoryProvider)
//</pending>
                    .put(QuranShareFontFragment.class, AppComponentImpl.this.quranShareFontFragmentSubcomponentFactoryProvider)
                    .put(ProfileDetailFragment.class, AppComponentImpl.this.profileDetailFragmentSubcomponentFactoryProvider)
                    .put(UploadTestFragment.class, AppComponentImpl.this.uploadTestFragmentSubcomponentFactoryProvider)
                    .put(QuranShareImgFragment.class, AppComponentImpl.this.quranShareImgFragmentSubcomponentFactoryProvider)
                    .put(QuranShareImgDetailFragment.class, AppComponentImpl.this.quranShareImgDetailFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(MomentDetailFragment.class, AppComponentImpl.this.momentDetailFragmentSubcomponentFactoryProvider)
//</pending>
                    .put(ProfileListFragment.class, AppComponentImpl.this.profileListFragmentSubcomponentFactoryProvider)
                    .put(HashTagListFragment.class, AppComponentImpl.this.hashTagListFragmentSubcomponentFactoryProvider)
                    .put(MessageCenterQAFragment.class, AppComponentImpl.this.messageCenterQAFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.lanrozo.module.homepage.ui.HomeTabPage.class, AppComponentImpl.this.homeTabPageSubcomponentFactoryProvider)
//</pending>
                    .put(ProfileMainFragment.class, AppComponentImpl.this.profileMainFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(QrCodeImgSelectFragment.class, AppComponentImpl.this.qrCodeImgSelectFragmentSubcomponentFactoryProvider)
//</pending>
                    .put(ProfileLiveListFragment.class, AppComponentImpl.this.profileLiveListFragmentSubcomponentFactoryProvider)
                    .put(LiveCloseDetailFragment.class, AppComponentImpl.this.liveCloseDetailFragmentSubcomponentFactoryProvider)
                    .put(LiveClosePaymentListFragment.class, AppComponentImpl.this.liveClosePaymentListFragmentSubcomponentFactoryProvider)
                    .put(LiveCloseFansListFragment.class, AppComponentImpl.this.liveCloseFansListFragmentSubcomponentFactoryProvider)
                    .put(QuranDetailPageFragment.class, AppComponentImpl.this.quranDetailPageFragmentSubcomponentFactoryProvider)
                    .put(QuranListViewPagerFragment.class, AppComponentImpl.this.quranListViewPagerFragmentSubcomponentFactoryProvider)
                    .put(QuranDetailListFragment.class, AppComponentImpl.this.quranDetailListFragmentSubcomponentFactoryProvider)
                    .put(QuranViewPagerFragment.class, AppComponentImpl.this.quranViewPagerFragmentSubcomponentFactoryProvider)
                    .put(QuranHomeSuraFragment.class, AppComponentImpl.this.quranHomeSuraFragmentSubcomponentFactoryProvider)
                    .put(QuranHomeJuzFragment.class, AppComponentImpl.this.quranHomeJuzFragmentSubcomponentFactoryProvider)
                    .put(QuranHomeFavoriteFragment.class, AppComponentImpl.this.quranHomeFavoriteFragmentSubcomponentFactoryProvider)
                    .put(ExPrayerInAdvanceSettingDialog.class, AppComponentImpl.this.exPrayerInAdvanceSettingDialogSubcomponentFactoryProvider)
                    .put(HomePageFragment.class, AppComponentImpl.this.homePageFragmentSubcomponentFactoryProvider)
                    .put(SplashFragment.class, AppComponentImpl.this.splashFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticPage.class, AppComponentImpl.this.quranStatisticPageSubcomponentFactoryProvider)
//</pending>
                    .put(HomeContentFragment.class, AppComponentImpl.this.homeContentFragmentSubcomponentFactoryProvider)
                    .put(MessageCenterHomeFragment.class, AppComponentImpl.this.messageCenterHomeFragmentSubcomponentFactoryProvider)
                    .put(UclassPostDetailFragment.class, AppComponentImpl.this.uclassPostDetailFragmentSubcomponentFactoryProvider)
                    .put(UclassMeFragment.class, AppComponentImpl.this.uclassMeFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.lanrozo.module.uclass.me.ui.UclassMePage.class, AppComponentImpl.this.uclassMePageSubcomponentFactoryProvider)
//</pending>
                    .put(AdhanReminderFragment.class, AppComponentImpl.this.adhanReminderFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.rendavo.android.module.prayertime.ui.fragment.AdhanPage.class, AppComponentImpl.this.adhanPageSubcomponentFactoryProvider)
//</pending>
                    .put(AdhanFeedbackFragment.class, AppComponentImpl.this.adhanFeedbackFragmentSubcomponentFactoryProvider)
                    .put(GuideNotificationModeFragment.class, AppComponentImpl.this.guideNotificationModeFragmentSubcomponentFactoryProvider)
                    .put(DuasCategoryFragment.class, AppComponentImpl.this.duasCategoryFragmentSubcomponentFactoryProvider)
                    .put(DuasAllFragment.class, AppComponentImpl.this.duasAllFragmentSubcomponentFactoryProvider)
                    .put(QuranTranslationFragment.class, AppComponentImpl.this.quranTranslationFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.lanrozo.module.quran.setting.QuranSettingPage.class, AppComponentImpl.this.quranSettingPageSubcomponentFactoryProvider)
//</pending>
                    .put(ListViewFragment.class, AppComponentImpl.this.listViewFragmentSubcomponentFactoryProvider)
                    .put(BookViewFragment.class, AppComponentImpl.this.bookViewFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(app.update.ReadModePage.class, AppComponentImpl.this.readModePageSubcomponentFactoryProvider)
//</pending>
                    .put(MushafViewFragment.class, AppComponentImpl.this.mushafViewFragmentSubcomponentFactoryProvider)
                    .put(MushafPagerFragment.class, AppComponentImpl.this.mushafPagerFragmentSubcomponentFactoryProvider)
//<pending>
                    .put(co.lanrozo.module.quran.detail.ui.QuranDetailContentPage.class, AppComponentImpl.this.quranDetailContentPageSubcomponentFactoryProvider)
                    .put(TafsirOneFragment.class, AppComponentImpl.this.tafsirOneFragmentSubcomponentFactoryProvider)
                    .put(TafsirTwoFragment.class, AppComponentImpl.this.tafsirTwoFragmentSubcomponentFactoryProvider)
                    .put(TafsirThreeFragment.class, AppComponentImpl.this.tafsirThreeFragmentSubcomponentFactoryProvider)
                    .put(QuranAudioRepeatFragment.class, AppComponentImpl.this.quranAudioRepeatFragmentSubcomponentFactoryProvider)
//</pending>
                    .put(UploadService.class, AppComponentImpl.this.uploadServiceSubcomponentFactoryProvider)
                    .put(MediaPlaybackService.class, AppComponentImpl.this.mediaPlaybackServiceSubcomponentFactoryProvider)
//<pending>
                    .put(HomeLorrevikActivity.class, AppComponentImpl.this.homeLorrevikActivitySubcomponentFactoryProvider)
//</pending>
                    .put(PlaybackFullActivity.class, AppComponentImpl.this.playbackFullActivitySubcomponentFactoryProvider)
//<pending>
                    .put(HybridShareHandlerReceiver.class, AppComponentImpl.this.hybridShareHandlerReceiverSubcomponentFactoryProvider)
                    .put(RamdanCampaignShareHandlerReceiver.class, AppComponentImpl.this.ramdanCampaignShareHandlerReceiverSubcomponentFactoryProvider)
                    .put(GlobalShareHandlerReceiver.class, AppComponentImpl.this.globalShareHandlerReceiverSubcomponentFactoryProvider)
//</pending>
                    .put(PlaybackStickyFragment.class, playbackStickyFragmentSubcomponentFactoryProvider).build();
        }

        private Provider<PlaybackStickyFragmentSubcomponent.Factory> playbackStickyFragmentSubcomponentFactoryProvider;
        private Provider<PlaybackFullViewModel> playbackFullViewModelProvider;

        @Override
        public void inject(PlaybackFullActivity activity) {
            // This delegates to the private member injection so the public entry point stays a
            // single call.
            injectPlaybackFullActivity(activity);
        }

        private final class PlaybackStickyFragmentSubcomponentImpl implements PlaybackStickyFragmentSubcomponent {
            private Provider<PlaybackStickyViewModel> playbackStickyViewModelProvider;
            private final PlaybackStickyModule playbackStickyModule;

            /**
             * Members are set in a fixed order: the child injector first, then the view model,
             * navigation and tracker.
             */
            private PlaybackStickyFragment injectPlaybackStickyFragment(PlaybackStickyFragment fragment) {
                // The child injector comes from the enclosing activity subcomponent, so fragments
                // nested in this fragment resolve against the activity's graph.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, PlaybackFullActivitySubcomponentImpl.this.playbackFullDispatchingInjector());
                // The view model is the memoized per-fragment instance, not a fresh one on each
                // inject call.
//<pending>
                BaseFragmentMembersInjector.injectViewModel(fragment, playbackStickyViewModelProvider.get());
                PlaybackStickyFragmentMembersInjector.injectNavigation(fragment, PlaybackStickyNavigationFactory.provideNavigation(playbackStickyModule));
//</pending>
                // The tracker is taken from the application-level provider, so every fragment
                // shares whatever that provider returns.
//<pending>
                PlaybackStickyFragmentMembersInjector.injectAnalyticsTracker(fragment, AppComponentImpl.this.analyticsTrackerProvider.get());
//</pending>
                return fragment;
            }

            /**
             * The module is stored before the providers are initialized, because injection later
             * reads it again to provide navigation.
             */
            private PlaybackStickyFragmentSubcomponentImpl(PlaybackStickyModule module, PlaybackStickyFragment fragment) {
                playbackStickyModule = module;
                initializePlaybackSticky(module, fragment);
            }

            private void initializePlaybackSticky(PlaybackStickyModule module, PlaybackStickyFragment fragment) {
                // DoubleCheck keeps one sticky view model per fragment subcomponent, so repeated
                // gets during injection return the same instance.
//<pending>
                playbackStickyViewModelProvider = DoubleCheck.provider(PlaybackStickyViewModelFactory.create(module, AppComponentImpl.this.networkConnectivityProvider, AppComponentImpl.this.analyticsTrackerProvider, AppComponentImpl.this.coroutineContextProvider, AppComponentImpl.this.playbackRepositoryProvider, AppComponentImpl.this.playbackSettingsProvider));
//</pending>
            }

            @Override
            public void inject(PlaybackStickyFragment fragment) {
                // This delegates to the private member injection; the returned fragment is
                // discarded.
                injectPlaybackStickyFragment(fragment);
            }
        }

        private final class PlaybackStickyFragmentSubcomponentFactory implements PlaybackStickyFragmentSubcomponent.Factory {
            @Override
            public PlaybackStickyFragmentSubcomponent create(PlaybackStickyFragment fragment) {
                // A null fragment fails here with an exception before any subcomponent or module
                // is created.
                Preconditions.checkNotNull(fragment);
                // A new module is made for every fragment, so navigation and view model state
                // never carry over between fragments.
                return new PlaybackStickyFragmentSubcomponentImpl(new PlaybackStickyModule(), fragment);
            }
        }

    /** The dispatching injector over this subcomponent's injector map. */
    private DispatchingAndroidInjector<Object> playbackFullDispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }
}
    private Provider<QuranStatisticRepository> quranStatisticRepositoryProvider;
    private Provider<NetworkConnectivity> networkConnectivityProvider;
    private Provider<PlaybackSettings> playbackSettingsProvider;
    private Provider<NativeInfo2> nativeInfoProvider;
//<pending>
    private Provider<FeatureSubcomponent.Factory> featureSubcomponentFactoryProvider;
    private Provider<ActivityHelper> activityHelperProvider;
//</pending>
    private Provider<CoroutineContext> coroutineContextProvider;
    /**
     * Module instances are fixed for the component's lifetime.
     */
//<pending>
    private final CommonModule commonModule;
    private final ApplicationModule applicationModule;
    private final ApiModule apiModule;

    private final class PlaybackFullActivitySubcomponentFactory implements PlaybackFullActivitySubcomponent.Factory {
        @Override
        public PlaybackFullActivitySubcomponent create(PlaybackFullActivity activity) {
            // A null activity fails here with an exception before any subcomponent is built.
            Preconditions.checkNotNull(activity);
            // Every activity gets its own module and subcomponent; nothing created here is shared
            // between two activity instances.
            return new PlaybackFullActivitySubcomponentImpl(new PlaybackFullModule(), activity);
        }
    }
//</pending>

    /**
     * Inner, not static, so its injector map can read the outer component's provider fields
     * directly. Each instance is tied to the AppComponentImpl that created it.
     */
//<pending>
    private final class HomeLorrevikActivitySubcomponentImpl implements HomeLorrevikActivitySubcomponent {


        /** Injector factories by target class, including this subcomponent's own fragment. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryProviders() {
            return (Map) ImmutableMap.builderWithExpectedSize(241).put(TimeBroadcastReceiver.class, AppComponentImpl.this.timeBroadcastReceiverSubcomponentFactoryProvider)
                    .put(PrayerTimesReceiver.class, AppComponentImpl.this.prayerTimesReceiverSubcomponentFactoryProvider).put(BootReceiver.class, AppComponentImpl.this.bootReceiverSubcomponentFactoryProvider)
                    .put(QuranNotificationReceiver.class, AppComponentImpl.this.quranNotificationReceiverSubcomponentFactoryProvider).put(MusicService.class, AppComponentImpl.this.musicServiceSubcomponentFactoryProvider)
                    .put(NewMusicService.class, AppComponentImpl.this.newMusicServiceSubcomponentFactoryProvider).put(TimeBroadCastService.class, AppComponentImpl.this.timeBroadCastServiceSubcomponentFactoryProvider)
                    .put(OracleFirebaseMessagingService.class, AppComponentImpl.this.oracleFirebaseMessagingServiceSubcomponentFactoryProvider).put(HelpWebviewActivity.class, AppComponentImpl.this.helpWebviewActivitySubcomponentFactoryProvider)
                    .put(PersonalFragment.class, AppComponentImpl.this.personalFragmentSubcomponentFactoryProvider).put(LauncherActivity.class, AppComponentImpl.this.launcherActivitySubcomponentFactoryProvider)
                    .put(DiscoverActivity.class, AppComponentImpl.this.discoverActivitySubcomponentFactoryProvider).put(CategoryActivity.class, AppComponentImpl.this.categoryActivitySubcomponentFactoryProvider)
                    .put(VerseActivity.class, AppComponentImpl.this.verseActivitySubcomponentFactoryProvider).put(BookmarkedVerseActivity.class, AppComponentImpl.this.bookmarkedVerseActivitySubcomponentFactoryProvider)
                    .put(TopicActivity.class, AppComponentImpl.this.topicActivitySubcomponentFactoryProvider).put(PrayerTimeFragment.class, AppComponentImpl.this.prayerTimeFragmentSubcomponentFactoryProvider)
                    .put(FeedbackActivity.class, AppComponentImpl.this.feedbackActivitySubcomponentFactoryProvider).put(LoginActivity.class, AppComponentImpl.this.loginActivitySubcomponentFactoryProvider)
                    .put(PhoneBindActivity.class, AppComponentImpl.this.phoneBindActivitySubcomponentFactoryProvider).put(LoginFragment.class, AppComponentImpl.this.loginFragmentSubcomponentFactoryProvider)
                    .put(PhoneBindFragment.class, AppComponentImpl.this.phoneBindFragmentSubcomponentFactoryProvider).put(SmsVerifyFragment.class, AppComponentImpl.this.smsVerifyFragmentSubcomponentFactoryProvider)
                    .put(LoginPageFragment.class, AppComponentImpl.this.loginPageFragmentSubcomponentFactoryProvider)
                    .put(PasswordLoginFragment.class, AppComponentImpl.this.passwordLoginFragmentSubcomponentFactoryProvider).put(SetPasswordFragment.class, AppComponentImpl.this.setPasswordFragmentSubcomponentFactoryProvider)
                    .put(AccountProfileSettingsFragment.class, AppComponentImpl.this.accountProfileSettingsFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, AppComponentImpl.this.changePasswordFragmentSubcomponentFactoryProvider)
                    .put(ResetPasswordFragment.class, AppComponentImpl.this.resetPasswordFragmentSubcomponentFactoryProvider).put(CountryCodeActivity.class, AppComponentImpl.this.countryCodeActivitySubcomponentFactoryProvider)
                    .put(ChooseChannelActivity.class, AppComponentImpl.this.chooseChannelActivitySubcomponentFactoryProvider).put(MyLikesActivity.class, AppComponentImpl.this.myLikesActivitySubcomponentFactoryProvider)
                    .put(MyAccountActivity.class, AppComponentImpl.this.myAccountActivitySubcomponentFactoryProvider).put(PasswordManagerActivity.class, AppComponentImpl.this.passwordManagerActivitySubcomponentFactoryProvider)
                    .put(DiscoverPeopleActivity.class, AppComponentImpl.this.discoverPeopleActivitySubcomponentFactoryProvider).put(FriendRequestsActivity.class, AppComponentImpl.this.friendRequestsActivitySubcomponentFactoryProvider)
                    .put(ContactInviteActivity.class, AppComponentImpl.this.contactInviteActivitySubcomponentFactoryProvider).put(ProfileSettingActivity.class, AppComponentImpl.this.profileSettingActivitySubcomponentFactoryProvider)
                    .put(SimpleWebviewActivity.class, AppComponentImpl.this.simpleWebviewActivitySubcomponentFactoryProvider).put(QuestionEditorWebActivity.class, AppComponentImpl.this.questionEditorWebActivitySubcomponentFactoryProvider)
                    .put(ImageUploadWebActivity.class, AppComponentImpl.this.imageUploadWebActivitySubcomponentFactoryProvider).put(AnswerEditorWebActivity.class, AppComponentImpl.this.answerEditorWebActivitySubcomponentFactoryProvider)
                    .put(CommunitiesActivity.class, AppComponentImpl.this.communitiesActivitySubcomponentFactoryProvider).put(PostDetailsActivity.class, AppComponentImpl.this.postDetailsActivitySubcomponentFactoryProvider)
                    .put(PostDetailWebFragment.class, AppComponentImpl.this.postDetailWebFragmentSubcomponentFactoryProvider).put(CreatePostActivity.class, AppComponentImpl.this.createPostActivitySubcomponentFactoryProvider)
                    .put(SettingActivity.class, AppComponentImpl.this.settingActivitySubcomponentFactoryProvider).put(CommentDetailActivity.class, AppComponentImpl.this.commentDetailActivitySubcomponentFactoryProvider)
                    .put(SearchPostActivity.class, AppComponentImpl.this.searchPostActivitySubcomponentFactoryProvider).put(ChatTestActivity.class, AppComponentImpl.this.chatTestActivitySubcomponentFactoryProvider)
                    .put(QiblaActivity.class, AppComponentImpl.this.qiblaActivitySubcomponentFactoryProvider).put(VideoUploadActivity.class, AppComponentImpl.this.videoUploadActivitySubcomponentFactoryProvider)
                    .put(TutorialPrayerFragment.class, AppComponentImpl.this.tutorialPrayerFragmentSubcomponentFactoryProvider).put(TutorialActivity.class, AppComponentImpl.this.tutorialActivitySubcomponentFactoryProvider)
                    .put(AdhanNotificationActivity.class, AppComponentImpl.this.adhanNotificationActivitySubcomponentFactoryProvider)
                    .put(TutorialNotificationsFragment.class, AppComponentImpl.this.tutorialNotificationsFragmentSubcomponentFactoryProvider).put(FillProfileFragment.class, AppComponentImpl.this.fillProfileFragmentSubcomponentFactoryProvider)
                    .put(CreateQActivity.class, AppComponentImpl.this.createQActivitySubcomponentFactoryProvider).put(CardLikedUsersListActivity.class, AppComponentImpl.this.cardLikedUsersListActivitySubcomponentFactoryProvider)
                    .put(AnswerPageActivity.class, AppComponentImpl.this.answerPageActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, AppComponentImpl.this.aboutUsActivitySubcomponentFactoryProvider)
                    .put(TestActivity.class, AppComponentImpl.this.testActivitySubcomponentFactoryProvider).put(NotificationSettingActivity.class, AppComponentImpl.this.notificationSettingActivitySubcomponentFactoryProvider)
                    .put(FollowDetailListFragment.class, AppComponentImpl.this.followDetailListFragmentSubcomponentFactoryProvider).put(ListContainerActivity.class, AppComponentImpl.this.listContainerActivitySubcomponentFactoryProvider)
                    .put(PostCommentsFragment.class, AppComponentImpl.this.postCommentsFragmentSubcomponentFactoryProvider).put(RepliesListDialogFragment.class, AppComponentImpl.this.repliesListDialogFragmentSubcomponentFactoryProvider)
                    .put(NotificationSettingDetailFragment.class, AppComponentImpl.this.notificationSettingDetailFragmentSubcomponentFactoryProvider).put(EditProfileActivity.class, AppComponentImpl.this.editProfileActivitySubcomponentFactoryProvider)
                    .put(QaQuestionFragment.class, AppComponentImpl.this.qaQuestionFragmentSubcomponentFactoryProvider).put(QaInviteUserFragment.class, AppComponentImpl.this.qaInviteUserFragmentSubcomponentFactoryProvider)
                    .put(QaInviteUserActivity.class, AppComponentImpl.this.qaInviteUserActivitySubcomponentFactoryProvider).put(SearchMainActivity.class, AppComponentImpl.this.searchMainActivitySubcomponentFactoryProvider)
                    .put(SearchMainFragment.class, AppComponentImpl.this.searchMainFragmentSubcomponentFactoryProvider).put(QAHomeActivity.class, AppComponentImpl.this.qAHomeActivitySubcomponentFactoryProvider)
                    .put(LocationActivity.class, AppComponentImpl.this.locationActivitySubcomponentFactoryProvider).put(QuranShareEditActivity.class, AppComponentImpl.this.quranShareEditActivitySubcomponentFactoryProvider)
                    .put(BlessingCardEditActivity.class, AppComponentImpl.this.blessingCardEditActivitySubcomponentFactoryProvider).put(BlessingCardListActivity.class, AppComponentImpl.this.blessingCardListActivitySubcomponentFactoryProvider)
                    .put(CommonPostActivity.class, AppComponentImpl.this.commonPostActivitySubcomponentFactoryProvider).put(QaQuestionActivity.class, AppComponentImpl.this.qaQuestionActivitySubcomponentFactoryProvider)
                    .put(QaAnswerActivity.class, AppComponentImpl.this.qaAnswerActivitySubcomponentFactoryProvider).put(NotifyActivity.class, AppComponentImpl.this.notifyActivitySubcomponentFactoryProvider)
                    .put(RequestActivity.class, AppComponentImpl.this.requestActivitySubcomponentFactoryProvider).put(QAContainerActivity.class, AppComponentImpl.this.qAContainerActivitySubcomponentFactoryProvider)
                    .put(MomentDetailActivity.class, AppComponentImpl.this.momentDetailActivitySubcomponentFactoryProvider).put(MomentDetailStreamActivity.class, AppComponentImpl.this.momentDetailStreamActivitySubcomponentFactoryProvider)
                    .put(UserProfileActivity.class, AppComponentImpl.this.userProfileActivitySubcomponentFactoryProvider).put(VideoDetailActivity.class, AppComponentImpl.this.videoDetailActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, AppComponentImpl.this.splashActivitySubcomponentFactoryProvider).put(ImageUpLoadActivity.class, AppComponentImpl.this.imageUpLoadActivitySubcomponentFactoryProvider)
                    .put(ImagePreviewActivity.class, AppComponentImpl.this.imagePreviewActivitySubcomponentFactoryProvider).put(HashTagDetailActivity.class, AppComponentImpl.this.hashTagDetailActivitySubcomponentFactoryProvider)
                    .put(DuasDetailActivity.class, AppComponentImpl.this.duasDetailActivitySubcomponentFactoryProvider).put(TopicDuasActivity.class, AppComponentImpl.this.topicDuasActivitySubcomponentFactoryProvider)
                    .put(FavoritesDuasActivity.class, AppComponentImpl.this.favoritesDuasActivitySubcomponentFactoryProvider).put(MomentLikeListActivity.class, AppComponentImpl.this.momentLikeListActivitySubcomponentFactoryProvider)
                    .put(MessageCenterHomeActivity.class, AppComponentImpl.this.messageCenterHomeActivitySubcomponentFactoryProvider).put(MessageCenterCommonActivity.class, AppComponentImpl.this.messageCenterCommonActivitySubcomponentFactoryProvider)
                    .put(MessageCenterQAActivity.class, AppComponentImpl.this.messageCenterQAActivitySubcomponentFactoryProvider).put(WorshipActivity.class, AppComponentImpl.this.worshipActivitySubcomponentFactoryProvider)
                    .put(QrCodeScanActivity.class, AppComponentImpl.this.qrCodeScanActivitySubcomponentFactoryProvider).put(QrCodeDetailActivity.class, AppComponentImpl.this.qrCodeDetailActivitySubcomponentFactoryProvider)
                    .put(LiveHomeActivity.class, AppComponentImpl.this.liveHomeActivitySubcomponentFactoryProvider).put(LiveCreateActivity.class, AppComponentImpl.this.liveCreateActivitySubcomponentFactoryProvider)
                    .put(LiveStreamActivity.class, AppComponentImpl.this.liveStreamActivitySubcomponentFactoryProvider).put(PermissionVolumeActivity.class, AppComponentImpl.this.permissionVolumeActivitySubcomponentFactoryProvider)
                    .put(PermissionLocationActivity.class, AppComponentImpl.this.permissionLocationActivitySubcomponentFactoryProvider).put(LiveCloseActivity.class, AppComponentImpl.this.liveCloseActivitySubcomponentFactoryProvider)
                    .put(RecommendSocialActivity.class, AppComponentImpl.this.recommendSocialActivitySubcomponentFactoryProvider).put(RenreVanActivity.class, AppComponentImpl.this.renreVanActivitySubcomponentFactoryProvider)
                    .put(ReportAdActivity.class, AppComponentImpl.this.reportAdActivitySubcomponentFactoryProvider).put(QuranDetailActivity.class, AppComponentImpl.this.quranDetailActivitySubcomponentFactoryProvider)
                    .put(QuranSearchActivity.class, AppComponentImpl.this.quranSearchActivitySubcomponentFactoryProvider).put(QuranTopicActivity.class, AppComponentImpl.this.quranTopicActivitySubcomponentFactoryProvider)
                    .put(ExPrayerCalendarActivity.class, AppComponentImpl.this.exPrayerCalendarActivitySubcomponentFactoryProvider).put(ExPrayerSettingActivity.class, AppComponentImpl.this.exPrayerSettingActivitySubcomponentFactoryProvider)
                    .put(ExPrayerRingSettingActivity.class, AppComponentImpl.this.exPrayerRingSettingActivitySubcomponentFactoryProvider).put(HijriCorrectionActivity.class, AppComponentImpl.this.hijriCorrectionActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, AppComponentImpl.this.mainActivitySubcomponentFactoryProvider).put(ContentActivity.class, AppComponentImpl.this.contentActivitySubcomponentFactoryProvider)
                    .put(UclassPostActivity.class, AppComponentImpl.this.uclassPostActivitySubcomponentFactoryProvider).put(ExPrayerActivity.class, AppComponentImpl.this.exPrayerActivitySubcomponentFactoryProvider)
                    .put(QuranHomeActivity.class, AppComponentImpl.this.quranHomeActivitySubcomponentFactoryProvider).put(PlayRecordActivity.class, AppComponentImpl.this.playRecordActivitySubcomponentFactoryProvider)
                    .put(PlayRecitationActivity.class, AppComponentImpl.this.playRecitationActivitySubcomponentFactoryProvider).put(QuranSettingActivity.class, AppComponentImpl.this.quranSettingActivitySubcomponentFactoryProvider)
                    .put(DuasActivity.class, AppComponentImpl.this.duasActivitySubcomponentFactoryProvider).put(ExPrayerGuideActivity.class, AppComponentImpl.this.exPrayerGuideActivitySubcomponentFactoryProvider)
                    .put(ZenbenexIntroductionActivity.class, AppComponentImpl.this.zenbenexIntroductionActivitySubcomponentFactoryProvider).put(AboutQuranActivity.class, AppComponentImpl.this.aboutQuranActivitySubcomponentFactoryProvider)
                    .put(QuranReadModeActivity.class, AppComponentImpl.this.quranReadModeActivitySubcomponentFactoryProvider).put(QuranDataActivity.class, AppComponentImpl.this.quranDataActivitySubcomponentFactoryProvider)
                    .put(QuranFontSizeSettingActivity.class, AppComponentImpl.this.quranFontSizeSettingActivitySubcomponentFactoryProvider).put(MyIqraNotificationActivity.class, AppComponentImpl.this.myIqraNotificationActivitySubcomponentFactoryProvider)
                    .put(QuranStatisticActivity.class, AppComponentImpl.this.quranStatisticActivitySubcomponentFactoryProvider).put(PaidSubscriptionActivity.class, AppComponentImpl.this.paidSubscriptionActivitySubcomponentFactoryProvider)
                    .put(PaidSubscriptionMonthlyActivity.class, AppComponentImpl.this.paidSubscriptionMonthlyActivitySubcomponentFactoryProvider)
                    .put(InterstitialLoadingActivity.class, AppComponentImpl.this.interstitialLoadingActivitySubcomponentFactoryProvider).put(WarmStartAdLoadingActivity.class, AppComponentImpl.this.warmStartAdLoadingActivitySubcomponentFactoryProvider)
                    .put(DhikrListActivity.class, AppComponentImpl.this.dhikrListActivitySubcomponentFactoryProvider).put(DhikrActivity.class, AppComponentImpl.this.dhikrActivitySubcomponentFactoryProvider)
                    .put(EditDhikrActivity.class, AppComponentImpl.this.editDhikrActivitySubcomponentFactoryProvider).put(OverlayNotificationActivity.class, AppComponentImpl.this.overlayNotificationActivitySubcomponentFactoryProvider)
                    .put(QuranReciterAndRepeatActivity.class, AppComponentImpl.this.quranReciterAndRepeatActivitySubcomponentFactoryProvider)
                    .put(OverlaySettingGuidanceActivity.class, AppComponentImpl.this.overlaySettingGuidanceActivitySubcomponentFactoryProvider).put(ChooseChannelFragment.class, AppComponentImpl.this.chooseChannelFragmentSubcomponentFactoryProvider)
                    .put(FollowHomeFragment.class, AppComponentImpl.this.followHomeFragmentSubcomponentFactoryProvider).put(ForYouHomeFragment.class, AppComponentImpl.this.forYouHomeFragmentSubcomponentFactoryProvider)
                    .put(VideoHomeFragment.class, AppComponentImpl.this.videoHomeFragmentSubcomponentFactoryProvider).put(QAHomeFragment.class, AppComponentImpl.this.qAHomeFragmentSubcomponentFactoryProvider)
                    .put(HomeCommonTabFragment.class, AppComponentImpl.this.homeCommonTabFragmentSubcomponentFactoryProvider)
                    .put(ProfileFavoriteFragment.class, AppComponentImpl.this.profileFavoriteFragmentSubcomponentFactoryProvider).put(ProfileLikeFragment.class, AppComponentImpl.this.profileLikeFragmentSubcomponentFactoryProvider)
                    .put(AnswerDetailFragment.class, AppComponentImpl.this.answerDetailFragmentSubcomponentFactoryProvider).put(ProfileFavoritePageFragment.class, AppComponentImpl.this.profileFavoritePageFragmentSubcomponentFactoryProvider)
                    .put(ImageHomeFragment.class, AppComponentImpl.this.imageHomeFragmentSubcomponentFactoryProvider).put(RequestFragment.class, AppComponentImpl.this.requestFragmentSubcomponentFactoryProvider)
                    .put(NotifyFragment.class, AppComponentImpl.this.notifyFragmentSubcomponentFactoryProvider).put(QuranListContainerFragment.class, AppComponentImpl.this.quranListContainerFragmentSubcomponentFactoryProvider)
                    .put(QuranListFragment.class, AppComponentImpl.this.quranListFragmentSubcomponentFactoryProvider).put(QuranChaptersFragment.class, AppComponentImpl.this.quranChaptersFragmentSubcomponentFactoryProvider)
                    .put(QuranContainerFragment.class, AppComponentImpl.this.quranContainerFragmentSubcomponentFactoryProvider).put(BlessingCardContainerFragment.class, AppComponentImpl.this.blessingCardContainerFragmentSubcomponentFactoryProvider)
                    .put(QuranPreviewFragment.class, AppComponentImpl.this.quranPreviewFragmentSubcomponentFactoryProvider).put(BlessingCardPreviewFragment.class, AppComponentImpl.this.blessingCardPreviewFragmentSubcomponentFactoryProvider)
                    .put(BlessingCardEditFragment.class, AppComponentImpl.this.blessingCardEditFragmentSubcomponentFactoryProvider)
                    .put(BlessingCardStyleFragment.class, AppComponentImpl.this.blessingCardStyleFragmentSubcomponentFactoryProvider)
                    .put(BlessingCardFontFragment.class, AppComponentImpl.this.blessingCardFontFragmentSubcomponentFactoryProvider).put(BlessingCardListFragment.class, AppComponentImpl.this.blessingCardListFragmentSubcomponentFactoryProvider)
                    .put(UserListDialogFragment.class, AppComponentImpl.this.userListDialogFragmentSubcomponentFactoryProvider).put(CommentInputDialogFragment.class, AppComponentImpl.this.commentInputDialogFragmentSubcomponentFactoryProvider)
                    .put(LiveCommentInputDialog.class, AppComponentImpl.this.liveCommentInputDialogSubcomponentFactoryProvider).put(CommentsListDialogFragmentV3.class, AppComponentImpl.this.commentsListDialogFragmentV3SubcomponentFactoryProvider)
                    .put(RepliesListDialogFragmentV2.class, AppComponentImpl.this.repliesListDialogFragmentV2SubcomponentFactoryProvider).put(LiveProfileInfoDialog.class, AppComponentImpl.this.liveProfileInfoDialogSubcomponentFactoryProvider)
                    .put(VideoDownloadDialog.class, AppComponentImpl.this.videoDownloadDialogSubcomponentFactoryProvider).put(LiveUserListDialog.class, AppComponentImpl.this.liveUserListDialogSubcomponentFactoryProvider)
                    .put(BottomMenuFavoriteDialog.class, AppComponentImpl.this.bottomMenuFavoriteDialogSubcomponentFactoryProvider).put(QiblaFragment.class, AppComponentImpl.this.qiblaFragmentSubcomponentFactoryProvider)
                    .put(AdDownloadDialog.class, AppComponentImpl.this.adDownloadDialogSubcomponentFactoryProvider).put(RewardAdDialog.class, AppComponentImpl.this.rewardAdDialogSubcomponentFactoryProvider)
                    .put(RewardAdDialogForWebview.class, AppComponentImpl.this.rewardAdDialogForWebviewSubcomponentFactoryProvider).put(QuranShareFontFragment.class, AppComponentImpl.this.quranShareFontFragmentSubcomponentFactoryProvider)
                    .put(ProfileDetailFragment.class, AppComponentImpl.this.profileDetailFragmentSubcomponentFactoryProvider).put(UploadTestFragment.class, AppComponentImpl.this.uploadTestFragmentSubcomponentFactoryProvider)
                    .put(QuranShareImgFragment.class, AppComponentImpl.this.quranShareImgFragmentSubcomponentFactoryProvider).put(QuranShareImgDetailFragment.class, AppComponentImpl.this.quranShareImgDetailFragmentSubcomponentFactoryProvider)
                    .put(MomentDetailFragment.class, AppComponentImpl.this.momentDetailFragmentSubcomponentFactoryProvider).put(ProfileListFragment.class, AppComponentImpl.this.profileListFragmentSubcomponentFactoryProvider)
                    .put(HashTagListFragment.class, AppComponentImpl.this.hashTagListFragmentSubcomponentFactoryProvider).put(MessageCenterQAFragment.class, AppComponentImpl.this.messageCenterQAFragmentSubcomponentFactoryProvider)
                    .put(HomeFeedFragment.class, AppComponentImpl.this.homeFeedFragmentSubcomponentFactoryProvider).put(ProfileMainFragment.class, AppComponentImpl.this.profileMainFragmentSubcomponentFactoryProvider)
                    .put(QrCodeImgSelectFragment.class, AppComponentImpl.this.qrCodeImgSelectFragmentSubcomponentFactoryProvider).put(ProfileLiveListFragment.class, AppComponentImpl.this.profileLiveListFragmentSubcomponentFactoryProvider)
                    .put(LiveCloseDetailFragment.class, AppComponentImpl.this.liveCloseDetailFragmentSubcomponentFactoryProvider).put(LiveClosePaymentListFragment.class, AppComponentImpl.this.liveClosePaymentListFragmentSubcomponentFactoryProvider)
                    .put(LiveCloseFansListFragment.class, AppComponentImpl.this.liveCloseFansListFragmentSubcomponentFactoryProvider).put(QuranDetailPageFragment.class, AppComponentImpl.this.quranDetailPageFragmentSubcomponentFactoryProvider)
                    .put(QuranListViewPagerFragment.class, AppComponentImpl.this.quranListViewPagerFragmentSubcomponentFactoryProvider).put(QuranDetailListFragment.class, AppComponentImpl.this.quranDetailListFragmentSubcomponentFactoryProvider)
                    .put(QuranViewPagerFragment.class, AppComponentImpl.this.quranViewPagerFragmentSubcomponentFactoryProvider).put(QuranHomeSuraFragment.class, AppComponentImpl.this.quranHomeSuraFragmentSubcomponentFactoryProvider)
                    .put(QuranHomeJuzFragment.class, AppComponentImpl.this.quranHomeJuzFragmentSubcomponentFactoryProvider).put(QuranHomeFavoriteFragment.class, AppComponentImpl.this.quranHomeFavoriteFragmentSubcomponentFactoryProvider)
                    .put(ExPrayerInAdvanceSettingDialog.class, AppComponentImpl.this.exPrayerInAdvanceSettingDialogSubcomponentFactoryProvider).put(HomePageFragment.class, AppComponentImpl.this.homePageFragmentSubcomponentFactoryProvider)
                    .put(SplashFragment.class, AppComponentImpl.this.splashFragmentSubcomponentFactoryProvider)
                    .put(QuranStatisticFragment.class, AppComponentImpl.this.quranStatisticFragmentSubcomponentFactoryProvider)
                    .put(HomeContentFragment.class, AppComponentImpl.this.homeContentFragmentSubcomponentFactoryProvider).put(MessageCenterHomeFragment.class, AppComponentImpl.this.messageCenterHomeFragmentSubcomponentFactoryProvider)
                    .put(UclassPostDetailFragment.class, AppComponentImpl.this.uclassPostDetailFragmentSubcomponentFactoryProvider).put(UclassMeFragment.class, AppComponentImpl.this.uclassMeFragmentSubcomponentFactoryProvider)
                    .put(UclassMeListFragment.class, AppComponentImpl.this.uclassMeListFragmentSubcomponentFactoryProvider).put(AdhanReminderFragment.class, AppComponentImpl.this.adhanReminderFragmentSubcomponentFactoryProvider)
                    .put(AdhanSettingFragment.class, AppComponentImpl.this.adhanSettingFragmentSubcomponentFactoryProvider)
                    .put(AdhanFeedbackFragment.class, AppComponentImpl.this.adhanFeedbackFragmentSubcomponentFactoryProvider).put(GuideNotificationModeFragment.class, AppComponentImpl.this.guideNotificationModeFragmentSubcomponentFactoryProvider)
                    .put(DuasCategoryFragment.class, AppComponentImpl.this.duasCategoryFragmentSubcomponentFactoryProvider).put(DuasAllFragment.class, AppComponentImpl.this.duasAllFragmentSubcomponentFactoryProvider)
                    .put(QuranTranslationFragment.class, AppComponentImpl.this.quranTranslationFragmentSubcomponentFactoryProvider)
                    .put(QuranReciterFragment.class, AppComponentImpl.this.quranReciterFragmentSubcomponentFactoryProvider).put(ListViewFragment.class, AppComponentImpl.this.listViewFragmentSubcomponentFactoryProvider)
                    .put(BookViewFragment.class, AppComponentImpl.this.bookViewFragmentSubcomponentFactoryProvider).put(PageViewFragment.class, AppComponentImpl.this.pageViewFragmentSubcomponentFactoryProvider)
                    .put(MushafViewFragment.class, AppComponentImpl.this.mushafViewFragmentSubcomponentFactoryProvider).put(MushafPagerFragment.class, AppComponentImpl.this.mushafPagerFragmentSubcomponentFactoryProvider)
                    .put(MushafPageFragment.class, AppComponentImpl.this.mushafPageFragmentSubcomponentFactoryProvider).put(TafsirOneFragment.class, AppComponentImpl.this.tafsirOneFragmentSubcomponentFactoryProvider)
                    .put(TafsirTwoFragment.class, AppComponentImpl.this.tafsirTwoFragmentSubcomponentFactoryProvider).put(TafsirThreeFragment.class, AppComponentImpl.this.tafsirThreeFragmentSubcomponentFactoryProvider)
                    .put(QuranAudioRepeatFragment.class, AppComponentImpl.this.quranAudioRepeatFragmentSubcomponentFactoryProvider).put(UploadService.class, AppComponentImpl.this.uploadServiceSubcomponentFactoryProvider)
                    .put(MediaPlaybackService.class, AppComponentImpl.this.mediaPlaybackServiceSubcomponentFactoryProvider).put(HomeLorrevikActivity.class, AppComponentImpl.this.homeLorrevikActivitySubcomponentFactoryProvider)
                    .put(PlaybackFullActivity.class, AppComponentImpl.this.playbackFullActivitySubcomponentFactoryProvider).put(HybridShareHandlerReceiver.class, AppComponentImpl.this.hybridShareHandlerReceiverSubcomponentFactoryProvider)
                    .put(RamdanCampaignShareHandlerReceiver.class, AppComponentImpl.this.ramdanCampaignShareHandlerReceiverSubcomponentFactoryProvider)
                    .put(GlobalShareHandlerReceiver.class, AppComponentImpl.this.globalShareHandlerReceiverSubcomponentFactoryProvider).put(PlaybackStickyFragment.class, playbackStickyFragmentSubcomponentFactoryProvider).build();
        }

        private Provider<PlaybackStickyFragmentSubcomponent.Factory> playbackStickyFragmentSubcomponentFactoryProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<HomeNavigation> homeNavigationProvider;
        private Provider<HybridHost> hybridHostProvider;
        private Provider<LorrevikBridge> lorrevikBridgeProvider;
        private Provider<LorrevikWebProtocol> lorrevikWebProtocolProvider;

        private void initializeHome(HomeModule homeModule, HomeLorrevikActivity activity) {
            // Each get returns a new factory; the factory keeps no state, so separate instances
            // behave alike.
            playbackStickyFragmentSubcomponentFactoryProvider = new Provider<PlaybackStickyFragmentSubcomponent.Factory>() {
                @Override
                public PlaybackStickyFragmentSubcomponent.Factory get() {
                    return new PlaybackStickyFragmentSubcomponentFactory();
                }
            };
            // The home view model is assigned first because the hybrid host below is built on this
            // same provider; moving this line after that chain would hand the host a null
            // provider.
            homeViewModelProvider = DoubleCheck.provider(HomeViewModelFactory.create(homeModule, AppComponentImpl.this.networkConnectivityProvider, AppComponentImpl.this.crashReporterProvider, AppComponentImpl.this.playbackSettingsProvider, AppComponentImpl.this.analyticsTrackerProvider, AppComponentImpl.this.activityHelperProvider,
                    AppComponentImpl.this.stringProvider, AppComponentImpl.this.coroutineContextProvider));
            homeNavigationProvider = DoubleCheck.provider(HomeNavigationFactory.create(homeModule, AppComponentImpl.this.navigationHandlerProvider));
            // The web protocol wraps the bridge, which wraps the hybrid host built on the home view model.
            lorrevikWebProtocolProvider = DoubleCheck.provider(LorrevikWebProtocolFactory.create(homeModule, lorrevikBridgeProvider = LorrevikBridgeFactory.create(homeModule, hybridHostProvider = HybridHostFactory.create(homeModule, homeViewModelProvider), AppComponentImpl.this.crashReporterProvider, AppComponentImpl.this.nativeInfoProvider)));
        }

        /**
         * The view model and navigation are memoized, so injecting the same subcomponent twice
         * supplies the same instances.
         */
        private HomeLorrevikActivity injectHomeLorrevikActivity(HomeLorrevikActivity activity) {
            // The activity's injector is rebuilt on each call and is not cached in this
            // subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, homeDispatchingInjector());
            BaseActivityMembersInjector.injectViewModel(activity, homeViewModelProvider.get());
            BaseActivityMembersInjector.injectCrashReporter(activity, AppComponentImpl.this.crashReporterProvider.get());
            // The helper comes from the enclosing component's method rather than its provider
            // field.
            BaseActivityMembersInjector.injectActivityHelper(activity, AppComponentImpl.this.activityHelper());
            HomeLorrevikActivityMembersInjector.injectNavigation(activity, homeNavigationProvider.get());
            // Getting the protocol here first builds the bridge and hybrid host, which reuse the
            // view model already set above.
            HomeLorrevikActivityMembersInjector.injectWebProtocol(activity, lorrevikWebProtocolProvider.get());
            return activity;
        }

        /**
         * All providers are wired in the constructor, so inject can run right after creation.
         */
        private HomeLorrevikActivitySubcomponentImpl(HomeModule homeModule, HomeLorrevikActivity activity) {
            initializeHome(homeModule, activity);
        }

        private DispatchingAndroidInjector<Object> homeDispatchingInjector() {
            // The map keyed by string is empty; lookups resolve only through the class-keyed
            // factories.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryProviders(), ImmutableMap.of());
        }
}
    private Provider<MushafPageFragmentSubcomponent.Factory> mushafPageFragmentSubcomponentFactoryProvider;
//</pending>
    private Provider<QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder> qAHomeActivitySubcomponentFactoryProvider;
//<pending>
    private Provider<LoginPageFragmentSubcomponent.Factory> loginPageFragmentSubcomponentFactoryProvider;
    private Provider<AccountProfileSettingsFragmentSubcomponent.Factory> accountProfileSettingsFragmentSubcomponentFactoryProvider;
    private Provider<QAContainerActivitySubcomponent.Factory> qAContainerActivitySubcomponentFactoryProvider;
    private Provider<HomeFeedFragmentSubcomponent.Factory> homeFeedFragmentSubcomponentFactoryProvider;

  private Provider<ProfileSubcomponent.Builder> profileSubcomponentBuilderProvider;

  private Provider<QuranSubcomponent.Builder> quranSubcomponentBuilderProvider;

  private Provider<DuasSubcomponent.Builder> duasSubcomponentBuilderProvider;
//</pending>

  private Provider<QuranRepo> quranRepoProvider;

  private Provider<UploadManager> uploadManagerProvider;

  private Provider<UploadTaskDao> uploadDaoProvider;

  private Provider<co.lanrozo.module.upload.UploadTaskRepo> uploadTaskRepoProvider;

//<pending>
  private Provider<MediaRepository> mediaRepositoryProvider;
//</pending>

  private Provider<NewPlayListManager> newPlayListManagerProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<QARepository> qARepositoryProvider;

  private Provider<QADataSource> qADataSourceProvider;

//<pending>
  private final ActivityModule activityModule;
//</pending>

  /**
   * Activity-scoped subcomponent for HomeLorrevikActivity. It holds providers for the sticky player
   * subcomponent, the hybrid bridge and the home view model, and it nests the sticky fragment's
   * subcomponent so that subcomponent can reach both this and the outer scope.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private Provider<PlaybackStickySubcomponent.Builder> playbackStickySubcomponentBuilderProvider;

//<pending>
    private Provider<HybridBridge> hybridBridgeProvider;
//</pending>

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeNavigation> homeNavigationProvider;

    private Provider<LorrevikWebProtocol> lorrevikWebProtocolProvider;

    /** The sticky player's factory, the home view model and the web protocol around it (as initializeHome wires them). */
    private HomeActivitySubcomponentImpl(HomeModule homeModule, HomeLorrevikActivity activity) {
      this.playbackStickySubcomponentBuilderProvider = PlaybackStickySubcomponentBuilder::new;
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModelFactory.create(homeModule, AppComponentImpl.this.networkConnectivityProvider, AppComponentImpl.this.crashReporterProvider, AppComponentImpl.this.playbackRepositoryProvider, AppComponentImpl.this.podcastAnalyticsProvider, AppComponentImpl.this.podcastShareHandlerProvider,
          app.di2.BaseUrlFactory.create(AppComponentImpl.this.mediaModule), AppComponentImpl.this.coroutineContextProvider));
      this.homeNavigationProvider = DoubleCheck.provider(HomeNavigationFactory.create(homeModule, AppComponentImpl.this.navigationHandlerProvider));
      this.lorrevikWebProtocolProvider = DoubleCheck.provider(LorrevikWebProtocolFactory.create(homeModule, LorrevikBridgeFactory.create(homeModule, HybridHostFactory.create(homeModule, homeViewModelProvider), AppComponentImpl.this.crashReporterProvider, AppComponentImpl.this.nativeInfo2Provider)));
    }

    private HomeLorrevikActivity injectHomeActivity(HomeLorrevikActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
      lorrevik.com.muslim.android.feature.BaseLorrevikActivityMembersInjector.injectViewModel(activity, homeViewModelProvider.get());
      lorrevik.com.muslim.android.feature.BaseLorrevikActivityMembersInjector.injectCrashlytics(activity, AppComponentImpl.this.crashReporterProvider.get());
      lorrevik.com.muslim.android.feature.BaseLorrevikActivityMembersInjector.injectShareHandler(activity, AppComponentImpl.this.podcastShareHandlerProvider.get());
      HomeLorrevikActivityMembersInjector.injectNavigation(activity, homeNavigationProvider.get());
      HomeLorrevikActivityMembersInjector.injectWebProtocol(activity, lorrevikWebProtocolProvider.get());
      return activity;
    }

    @Override
    public void inject(HomeLorrevikActivity activity) {
      injectHomeActivity(activity);
    }

    private final class PlaybackStickySubcomponentBuilder implements PlaybackStickySubcomponent.Builder {
      @Override
      public PlaybackStickySubcomponent create(PlaybackStickyFragment fragment) {
        // A null fragment fails here with NullPointerException before any module or provider is
        // created.
        Preconditions.checkNotNull(fragment);
        // A fresh PlaybackStickyModule is created for each fragment. Module state is never shared
        // between two sticky fragments.
        return new PlaybackStickySubcomponentImpl(new PlaybackStickyModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for PlaybackStickyFragment. Its view model provider lives and dies with
     * this instance.
     */
    private final class PlaybackStickySubcomponentImpl implements PlaybackStickySubcomponent {
      private Provider<PlaybackStickyViewModel> playbackStickyViewModelProvider;

      private final PlaybackStickyModule playbackStickyModule;

      private PlaybackStickySubcomponentImpl(PlaybackStickyModule playbackStickyModule, PlaybackStickyFragment fragment) {
        this.playbackStickyModule = playbackStickyModule;
        initialize(playbackStickyModule, fragment);

      }

      private void initialize(final PlaybackStickyModule playbackStickyModule, final PlaybackStickyFragment fragment) {
        // DoubleCheck memoizes the factory, so each PlaybackStickySubcomponentImpl builds one
        // PlaybackStickyViewModel and hands it out on every later get(). A new subcomponent, which
        // the builder makes for every create call, gets its own view model. The repository,
        // analytics, coroutine context and settings providers are read from the outer component,
        // so those dependencies are shared across all sticky fragments.
        this.playbackStickyViewModelProvider = DoubleCheck.provider(PlaybackStickyViewModelFactory.create(playbackStickyModule,  AppComponentImpl.this.networkConnectivityProvider,  AppComponentImpl.this.podcastAnalyticsProvider,  AppComponentImpl.this.coroutineContextProvider,  AppComponentImpl.this.playbackSettingsProvider,  AppComponentImpl.this.playbackRepositoryProvider));

      }

      @Override
      public void inject(PlaybackStickyFragment fragment) {
        injectPlaybackStickyFragment(fragment);
      }

      private PlaybackStickyFragment injectPlaybackStickyFragment(PlaybackStickyFragment instance) {
        // The Android injector comes from the enclosing HomeActivitySubcomponentImpl, not from the
        // outer component. Children of this fragment are therefore resolved through the activity's
        // injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        // The view model is set before navigation and analytics. Any of the fragment's member
        // setters that read the view model can then rely on it being present.
        lorrevik.com.muslim.android.feature.BaseLorrevikFragmentMembersInjector.injectViewModel(instance, playbackStickyViewModelProvider.get());
        // A navigation object is obtained from the module on every injection and is not memoized
        // here. Injecting the same fragment twice gives it a second instance.
        PlaybackStickyFragmentMembersInjector.injectNavigation(instance, PlaybackStickyNavigationFactory.proxyProvidePlaybackStickyNavigation(playbackStickyModule));
        PlaybackStickyFragmentMembersInjector.injectImageLoader(instance, AppComponentImpl.this.podcastAnalyticsProvider.get());
        return instance;
      }
    }
      /** Fragments of this screen resolve their injectors against the whole graph's map. */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
          return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().putAll(AppComponentImpl.this.injectorFactoryMap())
                  .put(PlaybackStickyFragment.class, (Provider) playbackStickySubcomponentBuilderProvider).build(), ImmutableMap.of());
      }
  }

  /**
   * Builds a HomeActivitySubcomponentImpl for one activity instance.
   */
  private final class HomeActivitySubcomponentBuilder implements HomeActivitySubcomponent.Builder {
    @Override
    public HomeActivitySubcomponent create(HomeLorrevikActivity activity) {
      // Dagger's checkNotNull throws NullPointerException for a null activity. A subcomponent is
      // never built around null.
      Preconditions.checkNotNull(activity);
      // Every activity gets its own HomeModule and its own subcomponent. Providers held by that
      // subcomponent live only as long as the caller keeps it.
      return new HomeActivitySubcomponentImpl(new HomeModule(), activity);
    }
  }

  /**
   * Injects MediaPlaybackService entirely from outer-component bindings. This subcomponent holds
   * no state of its own.
   */
  private final class MediaPlaybackServiceSubcomponentImpl implements MediaPlaybackServiceSubcomponent {
    /**
     * The service argument is accepted but not stored. Injection uses only outer-component
     * providers, so the instance passed to inject() is the one that gets populated.
     */
    private MediaPlaybackServiceSubcomponentImpl(MediaPlaybackService service) {
    }

    @Override
    public void inject(MediaPlaybackService service) {
      injectMediaPlaybackService(service);
    }

    private MediaPlaybackService injectMediaPlaybackService(MediaPlaybackService instance) {
      // The playback controller, media session, provider view model and media repository come from
      // factory methods on the outer component, not from stored providers. Whether they are shared
      // therefore depends on those methods, not on this injector.
      app.injection3.MediaPlaybackServiceInjector.injectMediaManager(instance, AppComponentImpl.this.podcastPlaybackControllerProvider.get());
      app.injection3.MediaPlaybackServiceInjector.injectMediaSource(instance, AppComponentImpl.this.crashReporterProvider.get());
      app.injection3.MediaPlaybackServiceInjector.injectPlaybackListener(instance, AppComponentImpl.this.podcastAnalyticsProvider.get());
      app.injection3.MediaPlaybackServiceInjector.injectMediaSession(instance, AppComponentImpl.this.podcastMediaSessionProvider.get());
      // A new MediaPlaybackHelper is constructed for each service injection. Helper state does not
      // carry over between service instances.
      app.injection3.MediaPlaybackServiceInjector.injectPlaybackController(instance, new app.security.PackageSignatureChecker());
      app.injection3.MediaPlaybackServiceInjector.injectViewModel(instance, AppComponentImpl.this.mediaModule.provideMediaProviderViewModel(AppComponentImpl.this.networkConnectivityProvider.get(), AppComponentImpl.this.coroutineContextProvider.get(), AppComponentImpl.this.playbackRepositoryProvider.get(), AppComponentImpl.this.queueManagerProvider.get(), AppComponentImpl.this.crashReporterProvider.get()));
      app.injection3.MediaPlaybackServiceInjector.injectNotificationHelper(instance, AppComponentImpl.this.networkConnectivityProvider.get());
      // The playback repository is the same provider that PlaybackStickyViewModel receives.
      // Service and sticky fragment see whatever instance that provider yields.
      app.injection3.MediaPlaybackServiceInjector.injectRepository(instance, AppComponentImpl.this.playbackRepositoryProvider.get());
      return instance;
    }
  }

  private final class MediaPlaybackServiceSubcomponentBuilder implements MediaPlaybackServiceSubcomponent.Builder {
    @Override
    public MediaPlaybackServiceSubcomponent create(MediaPlaybackService service) {
      Preconditions.checkNotNull(service);
      return new MediaPlaybackServiceSubcomponentImpl(service);
    }
  }

  private final class UploadServiceSubcomponentImpl implements UploadServiceSubcomponent {
    private UploadServiceSubcomponentImpl(UploadService service) {
    }

    @Override
    public void inject(UploadService service) {
      injectUploadService(service);
    }

    private UploadService injectUploadService(UploadService instance) {
      // The upload manager is the only member set on UploadService. Adding a field there means
      // adding a matching line here.
      co.lanrozo.module.upload.UploadServiceMembers.injectSetUploadManager(instance, AppComponentImpl.this.uploadManagerProvider.get());
      return instance;
    }
  }

  private final class UploadServiceSubcomponentBuilder implements UploadServiceSubcomponent.Builder {
    @Override
    public UploadServiceSubcomponent create(UploadService service) {
      Preconditions.checkNotNull(service);
      return new UploadServiceSubcomponentImpl(service);
    }
  }

  private final class QuranAudioRepeatFragmentSubcomponentImpl implements QuranAudioRepeatFragmentInjector {
    private QuranAudioRepeatFragmentSubcomponentImpl(QuranAudioRepeatFragment fragment) {
    }

    @Override
    public void inject(QuranAudioRepeatFragment fragment) {
      injectQuranAudioRepeatFragment(fragment);
    }

    private QuranAudioRepeatFragment injectQuranAudioRepeatFragment(QuranAudioRepeatFragment instance) {
      // Every BaseMvvm fragment receives the shared ViewModelFactory from the outer component. Its
      // view models are created through that factory, not per fragment.
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QuranAudioRepeatFragmentSubcomponentBuilder implements QuranAudioRepeatFragmentInjector.Builder {
    @Override
    public QuranAudioRepeatFragmentInjector create(QuranAudioRepeatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuranAudioRepeatFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TafsirThreeFragmentSubcomponentImpl implements TafsirThreeFragmentInjector {
    private TafsirThreeFragmentSubcomponentImpl(TafsirThreeFragment fragment) {
    }

    @Override
    public void inject(TafsirThreeFragment fragment) {
      injectTafsirThreeFragment(fragment);
    }

    private TafsirThreeFragment injectTafsirThreeFragment(TafsirThreeFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // The three tafsir fragments get identical wiring: a view model factory, Quran data
      // dependencies passed as file utils, and the shared AdTafsirRepo. Changing one usually means
      // changing all three.
      TafsirThreeFragmentMembers.injectSetQuranFileUtils(instance,  AppComponentImpl.this.quranDataDependencies());
      TafsirThreeFragmentMembers.injectSetAdTafsirRepo(instance,  AppComponentImpl.this.adTafsirRepoProvider.get());
      return instance;
    }
  }

  private final class TafsirThreeFragmentSubcomponentBuilder implements TafsirThreeFragmentInjector.Builder {
    @Override
    public TafsirThreeFragmentInjector create(TafsirThreeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TafsirThreeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TafsirTwoFragmentSubcomponentImpl implements TafsirTwoFragmentInjector {
    private TafsirTwoFragmentSubcomponentImpl(TafsirTwoFragment fragment) {
    }

    @Override
    public void inject(TafsirTwoFragment fragment) {
      injectTafsirTwoFragment(fragment);
    }

    private TafsirTwoFragment injectTafsirTwoFragment(TafsirTwoFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      TafsirTwoFragmentMembers.injectSetQuranFileUtils(instance,  AppComponentImpl.this.quranDataDependencies());
      TafsirTwoFragmentMembers.injectSetAdTafsirRepo(instance,  AppComponentImpl.this.adTafsirRepoProvider.get());
      return instance;
    }
  }

  private final class TafsirTwoFragmentSubcomponentBuilder implements TafsirTwoFragmentInjector.Builder {
    @Override
    public TafsirTwoFragmentInjector create(TafsirTwoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TafsirTwoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TafsirOneFragmentSubcomponentImpl implements TafsirOneFragmentInjector {
    private TafsirOneFragmentSubcomponentImpl(TafsirOneFragment fragment) {
    }

    @Override
    public void inject(TafsirOneFragment fragment) {
      injectTafsirOneFragment(fragment);
    }

    private TafsirOneFragment injectTafsirOneFragment(TafsirOneFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      TafsirOneFragmentMembers.injectSetQuranFileUtils(instance,  AppComponentImpl.this.quranDataDependencies());
      TafsirOneFragmentMembers.injectSetAdTafsirRepo(instance,  AppComponentImpl.this.adTafsirRepoProvider.get());
      return instance;
    }
  }

  private final class TafsirOneFragmentSubcomponentBuilder implements TafsirOneFragmentInjector.Builder {
    @Override
    public TafsirOneFragmentInjector create(TafsirOneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TafsirOneFragmentSubcomponentImpl(fragment);
    }
  }

  private final class QuranDetailFragmentSubcomponentImpl implements QuranDetailInjector {
    private QuranDetailFragmentSubcomponentImpl(TafsirTabsFragment fragment) {
    }

    @Override
    public void inject(TafsirTabsFragment fragment) {
      injectQuranDetailFragment(fragment);
    }

    /**
     * This injector serves TafsirTabsFragment under the QuranDetail name and sets only the factory
     * and the account manager.
     */
    private TafsirTabsFragment injectQuranDetailFragment(TafsirTabsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      TafsirTabsFragmentMembers.injectSetAccountManager(instance, AppComponentImpl.this.accountManagerProvider.get());
      return instance;
    }
  }

  private final class QuranDetailFragmentSubcomponentBuilder implements QuranDetailInjector.Builder {
    @Override
    public QuranDetailInjector create(TafsirTabsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuranDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MushafPagerFragmentSubcomponentImpl implements MushafPagerFragmentSubcomponent {
    private MushafPagerFragmentSubcomponentImpl(MushafPagerFragment fragment) {
    }

    @Override
    public void inject(MushafPagerFragment fragment) {
      injectMushafPagerFragment(fragment);
    }

    private MushafPagerFragment injectMushafPagerFragment(MushafPagerFragment instance) {
      // The factory is injected first, as in every fragment here. The pager's remaining setters
      // follow the order of its members class.
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      MushafPagerFragmentMembers.injectSetPlayListManager(instance, AppComponentImpl.this.newPlayListManagerProvider.get());
      // The activity helper is produced directly from the outer component's ActivityModule on each
      // injection, bypassing any provider caching.
      MushafPagerFragmentMembers.injectSetActivityHelper(instance, AppComponentImpl.this.downloadApi.get());
      MushafPagerFragmentMembers.injectSetAccountManager(instance, AppComponentImpl.this.accountManagerProvider.get());
      MushafPagerFragmentMembers.injectSetShareDataHolder(instance,  AppComponentImpl.this.pageCheckerProvider.get());
      // This value comes from the local quranDetailDataSource method, not from the outer
      // component. Each injection wraps a newly obtained local source in a new
      // QuranDetailLocalRepo.
      MushafPagerFragmentMembers.injectSetDetailDataSource(instance, quranDetailDataSource());
      MushafPagerFragmentMembers.injectSetLocalSource(instance,  AppComponentImpl.this.mediaServiceProvider.get());
      MushafPagerFragmentMembers.injectSetQuranRepo(instance, AppComponentImpl.this.newQuranRepoProvider.get());
      MushafPagerFragmentMembers.injectSetDependencies(instance,  AppComponentImpl.this.pageCheckApi.get());
      MushafPagerFragmentMembers.injectSetDetailRepo(instance, AppComponentImpl.this.quranDetailRepoProvider.get());
      MushafPagerFragmentMembers.injectSetRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      return instance;
    }

    /**
     * A new repository is built on every call. Two pager fragments never share a
     * QuranDetailLocalRepo, even if they share the underlying local source.
     */
    private QuranDetailLocalRepo quranDetailDataSource() {
      return new QuranDetailLocalRepo( AppComponentImpl.this.mediaServiceProvider.get());
    }
  }

  private final class MushafPagerFragmentSubcomponentBuilder implements MushafPagerFragmentSubcomponent.Builder {
    @Override
    public MushafPagerFragmentSubcomponent create(MushafPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MushafPagerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MushafViewFragmentSubcomponentImpl implements MushafViewFragmentSubcomponent {
    private MushafViewFragmentSubcomponentImpl(MushafViewFragment fragment) {
    }

    @Override
    public void inject(MushafViewFragment fragment) {
      injectMushafViewFragment(fragment);
    }

    private MushafViewFragment injectMushafViewFragment(MushafViewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // The account manager is passed to a setter named injectPrefs. The same pairing appears for
      // book, list, setting and translation fragments.
      MushafViewFragmentInjector.injectPrefs(instance, AppComponentImpl.this.accountManagerProvider.get());
      MushafViewFragmentInjector.injectDetailRepo(instance, AppComponentImpl.this.quranDetailRepoProvider.get());
      return instance;
    }
  }

  private final class MushafViewFragmentSubcomponentBuilder implements MushafViewFragmentSubcomponent.Builder {
    @Override
    public MushafViewFragmentSubcomponent create(MushafViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MushafViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This subcomponent injects UpdateDialogFragment through SharedFragmentInjector, and only its
   * account manager is set.
   */
  private final class ReaderSettingSubcomponentImpl implements SharedFragmentInjector {
    private ReaderSettingSubcomponentImpl(UpdateDialogFragment fragment) {
    }

    @Override
    public void inject(UpdateDialogFragment fragment) {
      injectReaderSetting(fragment);
    }

    private UpdateDialogFragment injectReaderSetting(UpdateDialogFragment instance) {
      UpdateDialogMembers.injectAccountManager(instance, AppComponentImpl.this.accountManagerProvider.get());
      return instance;
    }
  }

  private final class ReaderSettingSubcomponentBuilder implements SharedFragmentInjector.Builder {
    @Override
    public SharedFragmentInjector create(UpdateDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReaderSettingSubcomponentImpl(fragment);
    }
  }

  private final class BookViewFragmentSubcomponentImpl implements BookViewFragmentSubcomponent {
    private BookViewFragmentSubcomponentImpl(BookViewFragment fragment) {
    }

    @Override
    public void inject(BookViewFragment fragment) {
      injectBookViewFragment(fragment);
    }

    private BookViewFragment injectBookViewFragment(BookViewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // Book view sets the detail repo before prefs, while mushaf view sets prefs first. Each
      // follows its own injector class's order.
      BookViewFragmentInjector.injectDetailRepo(instance, AppComponentImpl.this.quranDetailRepoProvider.get());
      BookViewFragmentInjector.injectPrefs(instance, AppComponentImpl.this.accountManagerProvider.get());
      return instance;
    }
  }

  private final class BookViewFragmentSubcomponentBuilder implements BookViewFragmentSubcomponent.BookViewFragmentSubcomponentBuilder {
    @Override
    public BookViewFragmentSubcomponent create(BookViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BookViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ListViewFragmentSubcomponentImpl implements ListViewFragmentSubcomponent {
    private ListViewFragmentSubcomponentImpl(ListViewFragment fragment) {
    }

    @Override
    public void inject(ListViewFragment fragment) {
      injectListViewFragment(fragment);
    }

    private ListViewFragment injectListViewFragment(ListViewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      ListViewFragmentInjector.injectDetailRepo(instance, AppComponentImpl.this.quranDetailRepoProvider.get());
      ListViewFragmentInjector.injectPrefs(instance, AppComponentImpl.this.accountManagerProvider.get());
      return instance;
    }
  }

  private final class ListViewFragmentSubcomponentBuilder implements ListViewFragmentSubcomponent.Builder {
    @Override
    public ListViewFragmentSubcomponent create(ListViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListViewFragmentSubcomponentImpl(fragment);
    }
  }

//<pending>
  private final class QuranSettingFragmentSubcomponentImpl implements QuranSettingFragmentSubcomponent {
    private QuranSettingFragmentSubcomponentImpl(QuranSettingFragment fragment) {
    }

    @Override
    public void inject(QuranSettingFragment fragment) {
      injectQuranSettingFragment(fragment);
    }

    private QuranSettingFragment injectQuranSettingFragment(QuranSettingFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      QuranSettingFragmentInjector.injectPrefs(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
      return instance;
    }
  }

  private final class QuranSettingFragmentSubcomponentBuilder implements QuranSettingFragmentSubcomponent.Builder {
    @Override
    public QuranSettingFragmentSubcomponent create(QuranSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuranSettingFragmentSubcomponentImpl(fragment);
    }
  }
//</pending>

  private final class QuranTranslationFragmentSubcomponentImpl implements QuranTranslationFragmentSubcomponent {
    private QuranTranslationFragmentSubcomponentImpl(QuranTranslationFragment fragment) {
    }

    @Override
    public void inject(QuranTranslationFragment fragment) {
      injectQuranTranslationFragment(fragment);
    }

    private QuranTranslationFragment injectQuranTranslationFragment(QuranTranslationFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      QuranTranslationFragmentInjector.injectQuranRepo(instance, AppComponentImpl.this.quranRepoProvider.get());
      QuranTranslationFragmentInjector.injectPrefs(instance, AppComponentImpl.this.accountManagerProvider.get());
      return instance;
    }
  }

  private final class QuranTranslationFragmentSubcomponentBuilder implements QuranTranslationFragmentSubcomponent.Builder {
    @Override
    public QuranTranslationFragmentSubcomponent create(QuranTranslationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuranTranslationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DuasAllFragmentSubcomponentImpl implements DuasAllFragmentSubcomponent {
    private DuasAllFragmentSubcomponentImpl(DuasAllFragment fragment) {
    }

    @Override
    public void inject(DuasAllFragment fragment) {
      injectDuasAllFragment(fragment);
    }

    private DuasAllFragment injectDuasAllFragment(DuasAllFragment instance) {
      // Duas, guide notification and Adhan feedback fragments need nothing beyond the view model
      // factory.
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DuasAllFragmentSubcomponentBuilder implements DuasAllFragmentSubcomponent.Builder {
    @Override
    public DuasAllFragmentSubcomponent create(DuasAllFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DuasAllFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DuasActivitySubcomponentImpl implements DuasActivitySubcomponent {
    private DuasActivitySubcomponentImpl(DuasActivity activity) {
    }

    @Override
    public void inject(DuasActivity activity) {
      BaseActivityInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
      BaseActivityInjector.injectNativeInfo(activity, nativeInfo2Provider.get());
      DuasActivity_MembersInjector.injectCrashlytics(activity, crashReporterProvider.get());
      DuasActivity_MembersInjector.injectMRemoteConfig(activity, remoteConfigProvider.get());
      DuasActivity_MembersInjector.injectAccountRepo(activity, accountManagerProvider.get());
    }
  }

  private final class DuasActivitySubcomponentBuilder implements DuasActivitySubcomponent.Builder {
    @Override
    public DuasActivitySubcomponent create(DuasActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DuasActivitySubcomponentImpl(activity);
    }
  }

  private final class DuasCategoryFragmentSubcomponentImpl implements DuasCategoryFragmentSubcomponent {
    private DuasCategoryFragmentSubcomponentImpl(DuasCategoryFragment fragment) {
    }

    @Override
    public void inject(DuasCategoryFragment fragment) {
      injectDuasCategoryFragment(fragment);
    }

    private DuasCategoryFragment injectDuasCategoryFragment(DuasCategoryFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DuasCategoryFragmentSubcomponentBuilder implements DuasCategoryFragmentSubcomponent.Builder {
    @Override
    public DuasCategoryFragmentSubcomponent create(DuasCategoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DuasCategoryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GuideNotificationModeFragmentSubcomponentImpl implements GuideNotificationModeFragmentSubcomponent {
    private GuideNotificationModeFragmentSubcomponentImpl(GuideNotificationModeFragment fragment) {
    }

    @Override
    public void inject(GuideNotificationModeFragment fragment) {
      injectGuideNotificationModeFragment(fragment);
    }

    private GuideNotificationModeFragment injectGuideNotificationModeFragment(GuideNotificationModeFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GuideNotificationModeFragmentSubcomponentBuilder implements GuideNotificationModeFragmentSubcomponent.Builder {
    @Override
    public GuideNotificationModeFragmentSubcomponent create(GuideNotificationModeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GuideNotificationModeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AdhanFeedbackFragmentSubcomponentImpl implements AdhanFeedbackFragmentInjector {
    private AdhanFeedbackFragmentSubcomponentImpl(AdhanFeedbackFragment fragment) {
    }

    @Override
    public void inject(AdhanFeedbackFragment fragment) {
      injectAdhanFeedbackFragment(fragment);
    }

    private AdhanFeedbackFragment injectAdhanFeedbackFragment(AdhanFeedbackFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AdhanFeedbackFragmentSubcomponentBuilder implements AdhanFeedbackFragmentInjector.Builder {
    @Override
    public AdhanFeedbackFragmentInjector create(AdhanFeedbackFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdhanFeedbackFragmentSubcomponentImpl(fragment);
    }
  }
    private Provider<TokenManager> tokenManagerProvider;
//<pending>
    private Provider<PrayerRepository> prayerRepositoryProvider;
    private Provider<EventReporter> eventReporterProvider;
    private Provider<RenreVanSubcomponent.Builder> renreVanSubcomponentBuilderProvider;
    private Provider<AppSettings> appSettingsProvider;
//</pending>
    private Provider<WebRepo> webRepoProvider;
    private Provider<AdClient> adClientProvider;
    private Provider<AnswerRepo> answerRepoProvider;
//<pending>
    private Provider<HomeDataRepo> homeDataRepoProvider;
//</pending>
    /**
     * Modules are final and stay fixed for the component's lifetime. No injector shown here reads
     * them directly.
     */
//<pending>
    private final SdkModule sdkModule;
    private final BindingsModule bindingsModule;
    private final ServiceModule serviceModule;
//</pending>

    /**
     * Fills a PrayerTimeFragment with a view model factory, a prayer time manager and an account
     * repo.
     */
//<pending>
    private final class PrayerTimeFragmentInjectorImpl implements PrayerTimeFragmentInjector {
        /**
         * The base class member is set first and the subclass members after it. Any code in the
         * fragment that reads these fields must run only after inject() returns.
         */
        private co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment injectPrayerTimeFragment(
                co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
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
//</pending>

    /**
     * Rejects a null fragment before any injector is built, so a missing fragment fails here
     * instead of later inside inject().
     */
//<pending>
    private final class PrayerTimeFragmentInjectorFactory implements PrayerTimeFragmentInjector.Factory {
        @Override
        public PrayerTimeFragmentInjector create(
                co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment fragment) {
            // Throws NullPointerException on null. No injector is returned in that case.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new PrayerTimeFragmentInjectorImpl(fragment);
        }
    }
//</pending>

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
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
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
     * Fills an AdhanTestFragment: the view model factory, the prayer time manager and the account
     * manager.
     */
    private final class AdhanTestFragmentInjectorFactory
            implements app.di.binding.PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder {
        @Override
        public app.di.binding.PrayerTimeFragmentSubcomponent create(AdhanTestFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return instance -> {
                com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(instance,
                        AppComponentImpl.this.viewModelFactoryProvider.get());
                instance.setPrayerTimeManager(AppComponentImpl.this.prayerTimeManagerProvider.get());
                instance.accountRepo = AppComponentImpl.this.accountManagerProvider.get();
            };
        }
    }

    /**
     * Fills a UclassMeWebFragment. The fragment's own fields are set through
     * SimpleWebFragment_MembersInjector, so this code relies on the fragment being a
     * SimpleWebFragment.
     */
//<pending>
    private final class UclassMeInjectorImpl implements UclassMeInjector {
        /**
         * Six members are set in a fixed order: the view model factory, web repo, account repo,
         * answer repo, token manager and remote config. If a new field is added to the web
         * fragment, a matching line must be added here, or that field stays unset.
         */
        private co.lanrozo.module.uclass.me.ui.UclassMeWebFragment injectUclassMeWebFragment(
                co.lanrozo.module.uclass.me.ui.UclassMeWebFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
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
//</pending>

    /**
     * Factory for the web fragment injector. It null-checks its input before building the
     * injector.
     */
//<pending>
    private final class UclassMeInjectorFactory implements UclassMeInjector.Factory {
        @Override
        public UclassMeInjector create(co.lanrozo.module.uclass.me.ui.UclassMeWebFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new UclassMeInjectorImpl(fragment);
        }
    }
//</pending>

    /**
     * Sets the view model factory and the account repo on a UclassMeFragment.
     */
    private final class UclassMeFragmentSubcomponentImpl implements UclassMeFragmentSubcomponent {
        private UclassMeFragment injectUclassMeFragment(UclassMeFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
//<pending>
            co.lanrozo.module.uclass.me.UclassMeFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepoProvider.get());
//</pending>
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
    private final class UclassMeFragmentSubcomponentFactory implements UclassMeFragmentSubcomponent.UclassMeFragmentSubcomponentBuilder {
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
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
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
            implements UclassPostDetailFragmentSubcomponent.UclassPostDetailFragmentSubcomponentBuilder {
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
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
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
            implements MessageCenterHomeFragmentSubcomponent.MessageCenterHomeFragmentSubcomponentBuilder {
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
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.content.fragment.HomeContentFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.userSessionProvider.get());
            co.lanrozo.module.content.fragment.HomeContentFragment_MembersInjector.injectCrashlytics(fragment,
                    AppComponentImpl.this.crashReporterProvider.get());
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
//<pending>
    private final class QuranStatisticInjectorImpl implements QuranStatisticInjector {
        private co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment injectQuranStatisticFragment(
                co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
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
//</pending>

    /**
     * A null fragment is rejected before construction.
     */
//<pending>
    private final class QuranStatisticInjectorFactory implements QuranStatisticInjector.Factory {
        @Override
        public QuranStatisticInjector create(co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranStatisticInjectorImpl(fragment);
        }
    }
//</pending>

    /**
     * Splash screen injection. Besides the view model factory, it sets the remote config and the
     * ad client.
     */
    private final class SplashFragmentInjectorImpl implements SplashFragmentInjector {
        private SplashFragment injectSplashFragment(SplashFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.splash.SplashFragmentMembersInjector.injectPreferences(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            co.lanrozo.module.splash.SplashFragmentMembersInjector.injectAdClient(fragment,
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
     * HomePageFragment receives the base fragment's view model factory and its own ten members
     * (HomePageFragment_MembersInjector names them).
     */
    private final class HomePageFragmentInjectorImpl implements HomePageFragmentInjector {
        private HomePageFragment injectHomePageFragment(HomePageFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountManagerProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectAdClient(fragment,
                    AppComponentImpl.this.adClientProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectApi(fragment,
                    AppComponentImpl.this.appSessionProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectConfig(fragment,
                    AppComponentImpl.this.compassManagerProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectSocial(fragment,
                    AppComponentImpl.this.crashReporterProvider.get());
            // LocationUpdateManager has an unscoped @Inject constructor: a new one per injection.
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectSettings(fragment,
                    new co.rendavo.android.util.LocationUpdateManager());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectUtil(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectExPrayerRepo(fragment,
                    AppComponentImpl.this.exPrayerRepoProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectPrayerTimeManager(fragment,
                    AppComponentImpl.this.prayerTimeManagerProvider.get());
            co.lanrozo.module.homepage.ui.HomePageFragment_MembersInjector.injectProvider(fragment,
                    AppComponentImpl.this.subscriptionPrefsProvider.get());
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
    private final class QuranHomeFavoriteFragmentInjectorImpl implements AndroidInjector<QuranHomeFavoriteFragment> {
        private QuranHomeFavoriteFragment injectQuranHomeFavoriteFragment(QuranHomeFavoriteFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragmentInjector.injectPrefs(fragment,
                    AppComponentImpl.this.accountRepositoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragmentInjector.injectDetailRepo(fragment,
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
    private final class QuranHomeFavoriteFragmentInjectorFactory implements AndroidInjector.Factory<QuranHomeFavoriteFragment> {
        @Override
        public AndroidInjector<QuranHomeFavoriteFragment> create(QuranHomeFavoriteFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranHomeFavoriteFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Shares its injection list with the favorite and sura injectors. Keep all three in step when
     * a member is added.
     */
    private final class QuranHomeJuzFragmentInjectorImpl implements AndroidInjector<QuranHomeJuzFragment> {
        private QuranHomeJuzFragment injectQuranHomeJuzFragment(QuranHomeJuzFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeJuzFragmentInjector.injectPrefs(fragment,
                    AppComponentImpl.this.accountRepositoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeJuzFragmentInjector.injectDetailRepo(fragment,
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
    private final class QuranHomeJuzFragmentInjectorFactory implements AndroidInjector.Factory<QuranHomeJuzFragment> {
        @Override
        public AndroidInjector<QuranHomeJuzFragment> create(QuranHomeJuzFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranHomeJuzFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Same three members as the favorite and juz injectors.
     */
    private final class QuranHomeSuraFragmentInjectorImpl implements AndroidInjector<QuranHomeSuraFragment> {
        private QuranHomeSuraFragment injectQuranHomeSuraFragment(QuranHomeSuraFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeSuraFragmentInjector.injectPrefs(fragment,
                    AppComponentImpl.this.accountRepositoryProvider.get());
            co.lanrozo.module.quran.home.ui.QuranHomeSuraFragmentInjector.injectDetailRepo(fragment,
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
    private final class QuranHomeSuraFragmentInjectorFactory implements AndroidInjector.Factory<QuranHomeSuraFragment> {
        @Override
        public AndroidInjector<QuranHomeSuraFragment> create(QuranHomeSuraFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranHomeSuraFragmentInjectorImpl(fragment);
        }
    }

    /**
     * QuranHomeActivity: the MVVM base members, then its own eight (QuranHomeActivityInjector names
     * them). The local detail repo reads the shared page store.
     */
    private final class QuranHomeActivitySubcomponentImpl implements QuranHomeActivitySubcomponent {
        private QuranHomeActivitySubcomponentImpl(QuranHomeActivity activity) {}

        @Override
        public void inject(QuranHomeActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            new co.lanrozo.module.quran.home.ui.QuranHomeActivityInjector(AppComponentImpl.this.accountManagerProvider,
                    AppComponentImpl.this.adClientProvider, AppComponentImpl.this.crashReporterProvider,
                    AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.quranDetailRepoProvider,
                    () -> new co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo(AppComponentImpl.this.mediaServiceProvider.get()),
                    AppComponentImpl.this.mediaServiceProvider, AppComponentImpl.this.quranRepoProvider).injectMembers(activity);
        }
    }

    private final class QuranHomeActivitySubcomponentBuilder implements QuranHomeActivitySubcomponent.QuranHomeActivitySubcomponentBuilder {
        @Override
        public QuranHomeActivitySubcomponent create(QuranHomeActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            return new QuranHomeActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Sets the view model factory and account repo on the Quran view pager fragment.
     */
    private final class QuranViewPagerFragmentInjectorImpl implements QuranViewPagerFragmentInjector {
        private QuranViewPagerFragment injectQuranViewPagerFragment(QuranViewPagerFragment fragment) {
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranViewPagerFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepositoryProvider.get());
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
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailListFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepositoryProvider.get());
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
            implements QuranDetailListFragmentSubcomponent.QuranDetailListFragmentSubcomponentBuilder {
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
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectQuranDetailRepo(fragment,
                    AppComponentImpl.this.quranDetailRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectRemoteConfig(fragment,
                    AppComponentImpl.this.remoteConfigProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepositoryProvider.get());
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
            com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector.injectViewModelFactory(fragment,
                    AppComponentImpl.this.viewModelFactoryProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectPlayListManager(fragment,
                    AppComponentImpl.this.newPlayListManagerProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectNewQuranRepo(fragment,
                    AppComponentImpl.this.newQuranRepoProvider.get());
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectAccountRepo(fragment,
                    AppComponentImpl.this.accountRepositoryProvider.get());
            // quranStore() is called here and again inside quranDetailSource(). The fragment's
            // store and the store behind its source are the same object only if quranStore()
            // returns the same instance each time.
            co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment_MembersInjector.injectQuranStore(fragment,
                    AppComponentImpl.this.mediaServiceProvider.get());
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
        private co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo quranDetailSource() {
            return new co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo(AppComponentImpl.this.mediaServiceProvider.get());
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
            implements QuranDetailPageFragmentSubcomponent.QuranDetailPageFragmentSubcomponentBuilder {
        @Override
        public QuranDetailPageFragmentSubcomponent create(QuranDetailPageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new QuranDetailPageFragmentSubcomponentImpl(fragment);
        }
    }
  /**
   * This yields the AccountManager. It is injected under the account-manager name in the favorite
   * dialog, the home web fragment and the profile detail fragment.
   */
  private Provider<AccountManager> userSessionProvider;
  /**
   * The upload task DAO is read only by the upload test fragment.
   */
  private Provider<UploadTaskDao> uploadTaskDao;
  /**
   * This yields the WebRepo. Only the home web fragment takes it, as its web repo.
   */
  private Provider<WebRepo> webPresenterProvider;

  /**
   * Factory for the web-view reward dialog's injector. One is created per create() call, and it
   * holds no state of its own.
   */
  private final class RewardAdDialogForWebviewSubcomponentBuilder
      implements RewardAdDialogForWebviewInjector.Builder {

    @Override
    public RewardAdDialogForWebviewInjector create(RewardAdDialogForWebview instance) {
      // Fails fast with a NullPointerException on a null dialog, before any subcomponent exists;
      // every builder below keeps this same rule.
      Preconditions.checkNotNull(instance);
      // The instance passed here is only checked, never stored; the dialog to fill in is the one
      // later given to inject().
      return new RewardAdDialogForWebviewSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector: it reads the component's provider fields at inject() time, so those fields
   * must be assigned before any inject() runs.
   */
  private final class RewardAdDialogForWebviewSubcomponentImpl implements RewardAdDialogForWebviewInjector {

    /**
     * The constructor argument is dropped on purpose. Injecting a different dialog than the one
     * passed to create() fills in that other dialog.
     */
    private RewardAdDialogForWebviewSubcomponentImpl(RewardAdDialogForWebview arg0) {

    }

    @Override
    public void inject(RewardAdDialogForWebview arg0) {
      // The return value of the helper is ignored; the helper returns the instance only so calls
      // could be chained.
      injectRewardAdDialogForWebview(arg0);
    }

    private RewardAdDialogForWebview injectRewardAdDialogForWebview(RewardAdDialogForWebview instance) {
      // The provider is asked on every inject(). Whether two dialogs share one AdClient depends on
      // how that provider is bound, not on this class.
      RewardAdDialogForWebviewMembersInjector.injectAdClient(instance, adClientProvider.get());
      return instance;
    }
  }

  private final class RewardAdDialogSubcomponentBuilder implements RewardAdDialogInjector.Builder {

    @Override
    public RewardAdDialogInjector create(RewardAdDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RewardAdDialogSubcomponentImpl(instance);
    }
  }

  /**
   * Injector for the plain reward dialog. It matches the web-view variant but writes through
   * RewardAdDialogMembersInjector.
   */
  private final class RewardAdDialogSubcomponentImpl implements RewardAdDialogInjector {

    private RewardAdDialogSubcomponentImpl(RewardAdDialog arg0) {

    }

    @Override
    public void inject(RewardAdDialog arg0) {
      injectRewardAdDialog(arg0);
    }

    /**
     * Only the ad client is set. Any other field on the dialog is left as the dialog initialised
     * it.
     */
    private RewardAdDialog injectRewardAdDialog(RewardAdDialog instance) {
      RewardAdDialogMembersInjector.injectAdClient(instance, adClientProvider.get());
      return instance;
    }
  }

  private final class AdDownloadDialogSubcomponentBuilder implements AdDownloadDialogInjector.Builder {

    @Override
    public AdDownloadDialogInjector create(AdDownloadDialog instance) {
      Preconditions.checkNotNull(instance);
      return new AdDownloadDialogSubcomponentImpl(instance);
    }
  }

  private final class AdDownloadDialogSubcomponentImpl implements AdDownloadDialogInjector {

    private AdDownloadDialogSubcomponentImpl(AdDownloadDialog arg0) {

    }

    @Override
    public void inject(AdDownloadDialog arg0) {
      injectAdDownloadDialog(arg0);
    }

    /**
     * Three fields are set in this order: ad client, remote config, view-model factory. All three
     * get() calls happen before the method returns, so one provider that throws leaves the dialog
     * partly filled.
     */
    private AdDownloadDialog injectAdDownloadDialog(AdDownloadDialog instance) {
      AdDownloadDialogMembersInjector.injectAdClient(instance, adClientProvider.get());
      AdDownloadDialogMembersInjector.injectRemoteConfig(instance, utilProvider.get());
      AdDownloadDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QiblaFragmentSubcomponentBuilder implements QiblaFragmentInjector.Builder {

    @Override
    public QiblaFragmentInjector create(QiblaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QiblaFragmentSubcomponentImpl(instance);
    }
  }

  private final class QiblaFragmentSubcomponentImpl implements QiblaFragmentInjector {

    private QiblaFragmentSubcomponentImpl(QiblaFragment arg0) {

    }

    @Override
    public void inject(QiblaFragment arg0) {
      injectQiblaFragment(arg0);
    }

    /**
     * The prayer time manager is fetched first. If that provider fails, the view-model factory and
     * ad client are never set on this fragment.
     */
    private QiblaFragment injectQiblaFragment(QiblaFragment instance) {
      QiblaFragmentMembersInjector.injectPrayerTimeManager(instance, prayerTimeManagerProvider.get());
      QiblaFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      QiblaFragmentMembersInjector.injectAdClient(instance, adClientProvider.get());
      return instance;
    }
  }

  private final class BottomMenuFavoriteDialogSubcomponentBuilder implements BottomMenuFavoriteDialogSubcomponent.BottomMenuFavoriteDialogSubcomponentBuilder {

    @Override
    public BottomMenuFavoriteDialogSubcomponent create(BottomMenuFavoriteDialog instance) {
      Preconditions.checkNotNull(instance);
      return new BottomMenuFavoriteDialogSubcomponentImpl(instance);
    }
  }

  private final class BottomMenuFavoriteDialogSubcomponentImpl implements BottomMenuFavoriteDialogSubcomponent {

    private BottomMenuFavoriteDialogSubcomponentImpl(BottomMenuFavoriteDialog arg0) {

    }

    @Override
    public void inject(BottomMenuFavoriteDialog arg0) {
      injectBottomMenuFavoriteDialog(arg0);
    }

    /**
     * The favorite dialog needs both the view-model factory and the account manager. Both come
     * from component-wide providers.
     */
    private BottomMenuFavoriteDialog injectBottomMenuFavoriteDialog(BottomMenuFavoriteDialog instance) {
      BottomMenuFavoriteDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BottomMenuFavoriteDialog_MembersInjector.injectAccountRepo(instance, userSessionProvider.get());
      return instance;
    }
  }

  private final class LiveUserListDialogSubcomponentBuilder implements LiveUserListDialogSubcomponent.LiveUserListDialogSubcomponentBuilder {

    @Override
    public LiveUserListDialogSubcomponent create(LiveUserListDialog instance) {
      Preconditions.checkNotNull(instance);
      return new LiveUserListDialogSubcomponentImpl(instance);
    }
  }

  private final class LiveUserListDialogSubcomponentImpl implements LiveUserListDialogSubcomponent {

    private LiveUserListDialogSubcomponentImpl(LiveUserListDialog arg0) {

    }

    @Override
    public void inject(LiveUserListDialog arg0) {
      injectLiveUserListDialog(arg0);
    }

    /**
     * Only the view-model factory is injected, so the dialog must obtain everything else through
     * view models.
     */
    private LiveUserListDialog injectLiveUserListDialog(LiveUserListDialog instance) {
      LiveUserListDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VideoDownloadDialogSubcomponentBuilder implements VideoDownloadDialogSubcomponent.VideoDownloadDialogSubcomponentBuilder {

    @Override
    public VideoDownloadDialogSubcomponent create(VideoDownloadDialog instance) {
      Preconditions.checkNotNull(instance);
      return new VideoDownloadDialogSubcomponentImpl(instance);
    }
  }

  private final class VideoDownloadDialogSubcomponentImpl implements VideoDownloadDialogSubcomponent {

    private VideoDownloadDialogSubcomponentImpl(VideoDownloadDialog arg0) {

    }

    @Override
    public void inject(VideoDownloadDialog arg0) {
      injectVideoDownloadDialog(arg0);
    }

    /**
     * Same single-field pattern as the live user list dialog.
     */
    private VideoDownloadDialog injectVideoDownloadDialog(VideoDownloadDialog instance) {
      VideoDownloadDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LiveProfileInfoDialogSubcomponentBuilder implements LiveProfileInfoDialogSubcomponent.LiveProfileInfoDialogSubcomponentBuilder {

    @Override
    public LiveProfileInfoDialogSubcomponent create(LiveProfileInfoDialog instance) {
      Preconditions.checkNotNull(instance);
      return new LiveProfileInfoDialogSubcomponentImpl(instance);
    }
  }

  private final class LiveProfileInfoDialogSubcomponentImpl implements LiveProfileInfoDialogSubcomponent {

    private LiveProfileInfoDialogSubcomponentImpl(LiveProfileInfoDialog arg0) {

    }

    @Override
    public void inject(LiveProfileInfoDialog arg0) {
      injectLiveProfileInfoDialog(arg0);
    }

    /**
     * Same single-field pattern; the profile data must reach this dialog through its view model.
     */
    private LiveProfileInfoDialog injectLiveProfileInfoDialog(LiveProfileInfoDialog instance) {
      LiveProfileInfoDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LiveClosePaymentListFragmentSubcomponentBuilder implements LiveClosePaymentListFragmentSubcomponent.LiveClosePaymentListFragmentSubcomponentBuilder {

    @Override
    public LiveClosePaymentListFragmentSubcomponent create(LiveClosePaymentListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiveClosePaymentListFragmentSubcomponentImpl(instance);
    }
  }

  private final class LiveClosePaymentListFragmentSubcomponentImpl implements LiveClosePaymentListFragmentSubcomponent {

    private LiveClosePaymentListFragmentSubcomponentImpl(LiveClosePaymentListFragment arg0) {

    }

    @Override
    public void inject(LiveClosePaymentListFragment arg0) {
      injectLiveClosePaymentListFragment(arg0);
    }

    private LiveClosePaymentListFragment injectLiveClosePaymentListFragment(LiveClosePaymentListFragment instance) {
      // This goes through the shared BaseInjector instead of a class-specific members injector, so
      // the field is the one declared on the common base type.
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileListFragmentSubcomponentBuilder implements ProfileListFragmentSubcomponent.Builder {

    @Override
    public ProfileListFragmentSubcomponent create(ProfileListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProfileListFragmentSubcomponentImpl implements ProfileListFragmentSubcomponent {

    private ProfileListFragmentSubcomponentImpl(ProfileListFragment arg0) {

    }

    @Override
    public void inject(ProfileListFragment arg0) {
      injectProfileListFragment(arg0);
    }

    /**
     * The base view-model factory is set before the user repo. Every fragment that uses
     * BaseInjector keeps this base-then-specific order.
     */
    private ProfileListFragment injectProfileListFragment(ProfileListFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileListFragmentMembersInjector.injectUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class HomepageFragmentSubcomponentBuilder implements HomepageFragmentSubcomponent.Builder {

    @Override
    public HomepageFragmentSubcomponent create(HomeWebFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomepageFragmentSubcomponentImpl(instance);
    }
  }

  private final class HomepageFragmentSubcomponentImpl implements HomepageFragmentSubcomponent {

    private HomepageFragmentSubcomponentImpl(HomeWebFragment arg0) {

    }

    @Override
    public void inject(HomeWebFragment arg0) {
      injectHomepageFragment(arg0);
    }

    /**
     * The home web fragment has the widest set: factory, web repo, account manager, answer repo,
     * token manager and remote config. Each comes from its own provider field, so all six fields
     * must be set first.
     */
    private HomeWebFragment injectHomepageFragment(HomeWebFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeWebFragmentMembersInjector.injectWebRepo(instance, webPresenterProvider.get());
      HomeWebFragmentMembersInjector.injectAccountManager(instance, userSessionProvider.get());
      HomeWebFragmentMembersInjector.injectAnswerRepo(instance, forumRepoProvider.get());
      // This is the only injector here that reads the token manager provider.
      HomeWebFragmentMembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
      HomeWebFragmentMembersInjector.injectRemoteConfig(instance, utilProvider.get());
      return instance;
    }
  }

  /**
   * The class names carry a trailing 2, but they wire MessageCenterQAFragment like the other
   * single-field fragments.
   */
  private final class MessageCenterQAFragmentSubcomponentBuilder2 implements MessageCenterQAFragmentSubcomponent.Builder {

    @Override
    public MessageCenterQAFragmentSubcomponent create(MessageCenterQAFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessageCenterQAFragmentSubcomponentImpl2(instance);
    }
  }

  private final class MessageCenterQAFragmentSubcomponentImpl2 implements MessageCenterQAFragmentSubcomponent {

    private MessageCenterQAFragmentSubcomponentImpl2(MessageCenterQAFragment arg0) {

    }

    @Override
    public void inject(MessageCenterQAFragment arg0) {
      injectMessageCenterQAFragment(arg0);
    }

    /**
     * Only the base view-model factory is set.
     */
    private MessageCenterQAFragment injectMessageCenterQAFragment(MessageCenterQAFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UploadTestFragmentSubcomponentBuilder implements UploadTestFragmentSubcomponent.UploadTestFragmentSubcomponentBuilder {

    @Override
    public UploadTestFragmentSubcomponent create(UploadTestFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UploadTestFragmentSubcomponentImpl(instance);
    }
  }

  private final class UploadTestFragmentSubcomponentImpl implements UploadTestFragmentSubcomponent {

    private UploadTestFragmentSubcomponentImpl(UploadTestFragment arg0) {

    }

    @Override
    public void inject(UploadTestFragment arg0) {
      injectUploadTestFragment(arg0);
    }

    /**
     * The upload test fragment reads the DAO, the upload manager and the user repo, so all three
     * providers must be assigned before it is shown.
     */
    private UploadTestFragment injectUploadTestFragment(UploadTestFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
//<pending>
      UploadTestFragmentMembersInjector.injectUploadTaskDao(instance, uploadTaskDao.get());
      UploadTestFragmentMembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
      UploadTestFragmentMembersInjector.injectUserRepo(instance, userRepoProvider.get());
//</pending>
      return instance;
    }
  }

  private final class QuranShareFontFragmentSubcomponentBuilder implements QuranShareFontFragmentSubcomponent.Builder {

    @Override
    public QuranShareFontFragmentSubcomponent create(QuranShareFontFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuranShareFontFragmentSubcomponentImpl(instance);
    }
  }

  private final class QuranShareFontFragmentSubcomponentImpl implements QuranShareFontFragmentSubcomponent {

    private QuranShareFontFragmentSubcomponentImpl(QuranShareFontFragment arg0) {

    }

    @Override
    public void inject(QuranShareFontFragment arg0) {
      injectQuranShareFontFragment(arg0);
    }

    /**
     * The three Quran share fragments get only the base view-model factory.
     */
    private QuranShareFontFragment injectQuranShareFontFragment(QuranShareFontFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QuranShareImgDetailFragmentSubcomponentBuilder implements QuranShareImgDetailFragmentSubcomponent.Builder {

    @Override
    public QuranShareImgDetailFragmentSubcomponent create(QuranShareImgDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuranShareImgDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class QuranShareImgDetailFragmentSubcomponentImpl implements QuranShareImgDetailFragmentSubcomponent {

    private QuranShareImgDetailFragmentSubcomponentImpl(QuranShareImgDetailFragment arg0) {

    }

    @Override
    public void inject(QuranShareImgDetailFragment arg0) {
      injectQuranShareImgDetailFragment(arg0);
    }

    private QuranShareImgDetailFragment injectQuranShareImgDetailFragment(
        QuranShareImgDetailFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QuranShareImgFragmentSubcomponentBuilder implements QuranShareImgFragmentSubcomponent.Builder {

    @Override
    public QuranShareImgFragmentSubcomponent create(QuranShareImgFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuranShareImgFragmentSubcomponentImpl(instance);
    }
  }

  private final class QuranShareImgFragmentSubcomponentImpl implements QuranShareImgFragmentSubcomponent {

    private QuranShareImgFragmentSubcomponentImpl(QuranShareImgFragment arg0) {

    }

    @Override
    public void inject(QuranShareImgFragment arg0) {
      injectQuranShareImgFragment(arg0);
    }

    private QuranShareImgFragment injectQuranShareImgFragment(QuranShareImgFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileDetailFragmentSubcomponentBuilder implements ProfileDetailFragmentSubcomponent.Builder {

    @Override
    public ProfileDetailFragmentSubcomponent create(ProfileDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProfileDetailFragmentSubcomponentImpl implements ProfileDetailFragmentSubcomponent {

    private ProfileDetailFragmentSubcomponentImpl(ProfileDetailFragment arg0) {

    }

    @Override
    public void inject(ProfileDetailFragment arg0) {
      injectProfileDetailFragment(arg0);
    }

    /**
     * The account manager is set before the user repo. Both follow the base factory.
     */
    private ProfileDetailFragment injectProfileDetailFragment(ProfileDetailFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileDetailFragmentMembersInjector.injectAccountRepo(instance, accountRepositoryProvider.get());
      ProfileDetailFragmentMembersInjector.injectUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class ProfileMainFragmentSubcomponentBuilder implements ProfileMainFragmentSubcomponent.Builder {

    @Override
    public ProfileMainFragmentSubcomponent create(ProfileMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileMainFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProfileMainFragmentSubcomponentImpl implements ProfileMainFragmentSubcomponent {

    private ProfileMainFragmentSubcomponentImpl(ProfileMainFragment arg0) {

    }

    @Override
    public void inject(ProfileMainFragment arg0) {
      injectProfileMainFragment(arg0);
    }

    /**
     * Only the base view-model factory is set, unlike the profile detail and list fragments, which
     * also get a user repo.
     */
    private ProfileMainFragment injectProfileMainFragment(ProfileMainFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QrCodeImgSelectFragmentSubcomponentBuilder implements QrCodeImgSelectFragmentInjector.Builder {

    @Override
    public QrCodeImgSelectFragmentInjector create(QrCodeImgSelectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QrCodeImgSelectFragmentSubcomponentImpl(instance);
    }
  }

  private final class QrCodeImgSelectFragmentSubcomponentImpl implements QrCodeImgSelectFragmentInjector {

    private QrCodeImgSelectFragmentSubcomponentImpl(QrCodeImgSelectFragment arg0) {

    }

    @Override
    public void inject(QrCodeImgSelectFragment arg0) {
      injectQrCodeImgSelectFragment(arg0);
    }

    /**
     * Unlike every other dependency here, the QR code helper is built directly with new, not taken
     * from a provider.
     */
    private QrCodeImgSelectFragment injectQrCodeImgSelectFragment(QrCodeImgSelectFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A fresh QRCodeHelper is made on each inject() call, so two fragments, or one fragment
      // injected twice, never share a helper.
      QrCodeImgSelectFragmentMembersInjector.injectQRCodeHelper(instance, new QRCodeHelper());
      return instance;
    }
  }

  private final class ProfileLiveListFragmentSubcomponentBuilder implements ProfileLiveListFragmentSubcomponent.Builder {

    @Override
    public ProfileLiveListFragmentSubcomponent create(ProfileLiveListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileLiveListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProfileLiveListFragmentSubcomponentImpl implements ProfileLiveListFragmentSubcomponent {

    private ProfileLiveListFragmentSubcomponentImpl(ProfileLiveListFragment arg0) {

    }

    @Override
    public void inject(ProfileLiveListFragment arg0) {
      injectProfileLiveListFragment(arg0);
    }

    /**
     * The user repo comes from the same provider as in the profile list, profile detail and
     * hashtag fragments.
     */
    private ProfileLiveListFragment injectProfileLiveListFragment(
        ProfileLiveListFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileLiveListFragmentMembersInjector.injectUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class LiveCloseFansListFragmentSubcomponentBuilder implements LiveCloseFansListFragmentInjector.Builder {

    @Override
    public LiveCloseFansListFragmentInjector create(LiveCloseFansListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiveCloseFansListFragmentSubcomponentImpl(instance);
    }
  }

  private final class LiveCloseFansListFragmentSubcomponentImpl implements LiveCloseFansListFragmentInjector {

    private LiveCloseFansListFragmentSubcomponentImpl(LiveCloseFansListFragment arg0) {

    }

    @Override
    public void inject(LiveCloseFansListFragment arg0) {
      injectLiveCloseFansListFragment(arg0);
    }

    /**
     * The fans list and the detail fragments for a closed live stream get only the base view-model
     * factory.
     */
    private LiveCloseFansListFragment injectLiveCloseFansListFragment(
        LiveCloseFansListFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LiveCloseDetailFragmentSubcomponentBuilder implements LiveCloseDetailFragmentInjector.Builder {

    @Override
    public LiveCloseDetailFragmentInjector create(LiveCloseDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiveCloseDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class LiveCloseDetailFragmentSubcomponentImpl implements LiveCloseDetailFragmentInjector {

    private LiveCloseDetailFragmentSubcomponentImpl(LiveCloseDetailFragment arg0) {

    }

    @Override
    public void inject(LiveCloseDetailFragment arg0) {
      injectLiveCloseDetailFragment(arg0);
    }

    private LiveCloseDetailFragment injectLiveCloseDetailFragment(
        LiveCloseDetailFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HashTagListFragmentSubcomponentBuilder implements HashTagListFragmentSubcomponent.Builder {

    @Override
    public HashTagListFragmentSubcomponent create(HashTagListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HashTagListFragmentSubcomponentImpl(instance);
    }
  }

  private final class HashTagListFragmentSubcomponentImpl implements HashTagListFragmentSubcomponent {

    private HashTagListFragmentSubcomponentImpl(HashTagListFragment arg0) {

    }

    @Override
    public void inject(HashTagListFragment arg0) {
      injectHashTagListFragment(arg0);
    }

    /**
     * The hashtag list gets the user repo after the base factory, like the profile list.
     */
    private HashTagListFragment injectHashTagListFragment(HashTagListFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HashTagListFragmentMembersInjector.injectUserRepo(instance, userRepoProvider.get());
      return instance;
    }
  }

  private final class MomentDetailFragmentSubcomponentBuilder implements MomentDetailFragmentInjector.Builder {

    @Override
    public MomentDetailFragmentInjector create(MomentDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MomentDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class MomentDetailFragmentSubcomponentImpl implements MomentDetailFragmentInjector {

    private MomentDetailFragmentSubcomponentImpl(MomentDetailFragment arg0) {

    }

    @Override
    public void inject(MomentDetailFragment arg0) {
      injectMomentDetailFragment(arg0);
    }

    /**
     * The personal delegate comes from a component method called on each inject(), not from a
     * provider field.
     */
    private MomentDetailFragment injectMomentDetailFragment(MomentDetailFragment instance) {
      BaseInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Because personalDelegate() is called per injection, whether fragments share a delegate is
      // decided by that method.
      MomentDetailFragmentMembersInjector.injectPersonalDelegate(instance, personalDelegate());
      return instance;
    }
  }
    private final AppComponentBase appModule2;
    private final NetworkModule networkModule2;
    private final DataModule appModule3;

    private Provider<LikeManager> likeManagerProvider;

    private Provider<RouterManagerImpl> routerManagerProvider;

//<pending>
    private Provider<Account> accountProvider;
//</pending>

    /**
     * Provides the factory for the generic fragment subcomponent. It is kept beside the other
     * providers so subcomponents share one source of bindings.
     */
//<pending>
    private Provider<FragmentSubcomponent.Factory> fragmentSubcomponentFactoryProvider;
//</pending>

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
//<pending>
            RepliesListDialogFragmentV2Injector.injectCommentDataSource(instance, commentDataSourceProvider.get());
            RepliesListDialogFragmentV2Injector.injectAccountManager(instance, userSessionProvider.get());
//</pending>
            // The cast to ViewModelProvider.Factory fails with a ClassCastException at inject time
            // if the bound ViewModelFactory does not implement that interface. The same cast
            // recurs in every injector below.
//<pending>
            RepliesListDialogFragmentV2Injector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
//</pending>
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
        public RepliesListDialogFragmentV2Subcomponent create(RepliesListDialogFragmentV2 repliesListDialogFragmentV2) {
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
            co.lanrozo.module.comment.CommentsListDialogFragmentV3MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            co.lanrozo.module.comment.CommentsListDialogFragmentV3MembersInjector.injectCommentDataSource(instance, commentDataSourceProvider.get());
            co.lanrozo.module.comment.CommentsListDialogFragmentV3MembersInjector.injectEventTracker(instance, userSessionProvider.get());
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
        public CommentsListDialogFragmentV3Subcomponent create(CommentsListDialogFragmentV3 commentsListDialogFragmentV3) {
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
//<pending>
            LiveCommentInputDialogInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
//</pending>
            return instance;
        }

        @Override
        public void inject(LiveCommentInputDialog instance) {
            injectLiveCommentInputDialog(instance);
        }
    }

    private final class LiveCommentInputDialogSubcomponentBuilder implements LiveCommentInputDialogSubcomponent.LiveCommentInputDialogSubcomponentBuilder {
        @Override
        public LiveCommentInputDialogSubcomponent create(LiveCommentInputDialog liveCommentInputDialog) {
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
        public CommentInputDialogFragmentSubcomponent create(CommentInputDialogFragment commentInputDialogFragment) {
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

    private final class UserListDialogFragmentSubcomponentBuilder implements UserListDialogFragmentSubcomponent.UserListDialogFragmentSubcomponentBuilder {

        @Override
        public UserListDialogFragmentSubcomponent create(UserListDialogFragment userListDialogFragment) {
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
        public BlessingCardListFragmentSubcomponent create(BlessingCardListFragment blessingCardListFragment) {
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
        public BlessingCardFontFragmentSubcomponent create(BlessingCardFontFragment blessingCardFontFragment) {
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
        public BlessingCardFragmentSubcomponent create(BlessingCardFragment blessingCardFragment) {
            Preconditions.checkNotNull(blessingCardFragment);
            return new BlessingCardFragmentSubcomponentImpl(blessingCardFragment);
        }
    }

    /** The blessing card editor's background pager: only the base fragment's view model factory. */
    private final class CardBackgroundPagerFragmentSubcomponentImpl implements app.di.binding.CardBackgroundPagerFragmentSubcomponent {

        @Override
        public void inject(co.lanrozo.module.quran.share.ui.fragment.card.CardBackgroundPagerFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        }
    }

    private final class CardBackgroundPagerFragmentSubcomponentBuilder implements app.di.binding.CardBackgroundPagerFragmentSubcomponent.Factory {

        @Override
        public app.di.binding.CardBackgroundPagerFragmentSubcomponent create(co.lanrozo.module.quran.share.ui.fragment.card.CardBackgroundPagerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CardBackgroundPagerFragmentSubcomponentImpl();
        }
    }

//<pending>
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
        public BlessingCardSheetSubcomponent create(BlessingCardSheet blessingCardSheet) {
            Preconditions.checkNotNull(blessingCardSheet);
            return new BlessingCardSheetSubcomponentImpl(blessingCardSheet);
        }
    }
//</pending>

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
        public BlessingCardPreviewFragmentSubcomponent create(BlessingCardPreviewFragment blessingCardPreviewFragment) {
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
        public QuranPreviewFragmentSubcomponent create(QuranPreviewFragment quranPreviewFragment) {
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

    private final class BlessingCardContainerFragmentSubcomponentBuilder implements BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder {

        @Override
        public BlessingCardContainerFragmentSubcomponent create(BlessingCardContainerFragment blessingCardContainerFragment) {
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

    private final class QuranContainerFragmentSubcomponentBuilder implements QuranContainerFragmentSubcomponent.QuranContainerFragmentSubcomponentBuilder {

        @Override
        public QuranContainerFragmentSubcomponent create(QuranContainerFragment quranContainerFragment) {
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

    private final class QuranChaptersFragmentSubcomponentBuilder implements QuranChaptersFragmentSubcomponent.QuranChaptersFragmentSubcomponentBuilder {

        @Override
        public QuranChaptersFragmentSubcomponent create(QuranChaptersFragment chaptersFragment) {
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
        public QuranListFragmentSubcomponent create(QuranListFragment quranListFragment) {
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
        public QuranListContainerFragmentSubcomponent create(QuranListContainerFragment quranListContainerFragment) {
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

        private Provider<LifecycleProvider<ScreenEvent>> screenEventSubjectProvider;

        private Provider<NotifyPresenter> notifyViewModelProvider;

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
            this.screenEventSubjectProvider = () -> fragmentProvider.get().lifecycleProvider();
            // The repository and router are handed over as providers, not values. They are
            // resolved only when the presenter is first created.
            this.notifyViewModelProvider = co.rendavo.android.module.notify.NotifyPresenterFactory.create((Provider) fragmentProvider, screenEventSubjectProvider, postRepoProvider, (Provider) routerManagerProvider);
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
            co.rendavo.android.module.notify.NotifyFragmentMembersInjector.injectMember(instance, notifyPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(NotifyFragment instance) {
            injectNotifyFragment(instance);
        }
    }

    private final class NotifyFragmentSubcomponentBuilder implements NotifyFragmentSubcomponent.Factory {

        @Override
        public NotifyFragmentSubcomponent create(NotifyFragment notifyFragment) {
            Preconditions.checkNotNull(notifyFragment);
            return new NotifyFragmentSubcomponentImpl(notifyFragment);
        }

    }

    /**
     * Mirrors the notify subcomponent. It keeps one memoized presenter per bound RequestFragment.
     */
    private final class RequestFragmentSubcomponentImpl implements RequestFragmentSubcomponent {

        private Provider<RequestFragment> fragmentProvider;

        private Provider<LifecycleProvider<ScreenEvent>> screenEventSubjectProvider;

        private Provider<co.rendavo.android.module.qa.ForUPresenter> requestViewModelProvider;

        private Provider<RequestPresenter> requestPresenterProvider;

        /**
         * The raw casts bridge type arguments, and their warnings are suppressed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final RequestFragment requestFragment) {
            // The presenter receives this bound fragment, not the instance later passed to
            // inject().
            this.fragmentProvider = InstanceFactory.create(requestFragment);
            this.screenEventSubjectProvider = () -> fragmentProvider.get().lifecycleProvider();
            // The Q&A, account, answer and session providers are passed through unresolved. They
            // are read when the presenter is first created.
            this.requestViewModelProvider = co.rendavo.android.module.qa.QaPresenter_Factory.create((Provider) this.fragmentProvider, screenEventSubjectProvider, qaRepoProvider, userSessionProvider, answerRepoProvider, appSessionProvider);
            // Memoized, so every inject on this subcomponent gets the same presenter.
            this.requestPresenterProvider = DoubleCheck.provider((Provider) this.requestViewModelProvider);
        }

        private RequestFragmentSubcomponentImpl(RequestFragment requestFragment) {
            initialize(requestFragment);
        }

        private RequestFragment injectRequestFragment(RequestFragment instance) {
            co.rendavo.android.module.qa.RequestFragment_MembersInjector.injectPresenter(instance, requestPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(RequestFragment instance) {
            injectRequestFragment(instance);
        }
    }

    private final class RequestFragmentSubcomponentBuilder implements RequestFragmentSubcomponent.Factory {

        @Override
        public RequestFragmentSubcomponent create(RequestFragment requestFragment) {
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
        public ImageHomeFragmentSubcomponent create(ImageHomeFragment imageHomeFragment) {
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
            ProfileFavoritePageFragmentMembersInjector.injectAccountRepo(instance, accountRepositoryProvider.get());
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
        public ProfileFavoritePageFragmentSubcomponent create(ProfileFavoritePageFragment profileFavoritePageFragment) {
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
            co.lanrozo.module.posts.AnswerDetailFragmentMembersInjector.injectWebRepo(instance, webPresenterProvider.get());
            co.lanrozo.module.posts.AnswerDetailFragmentMembersInjector.injectLikeRepo(instance, likeManagerProvider.get());
            co.lanrozo.module.posts.AnswerDetailFragmentMembersInjector.injectAccountRepo(instance, accountRepositoryProvider.get());
            co.lanrozo.module.posts.AnswerDetailFragmentMembersInjector.injectFriendsRepo(instance, friendsRepoProvider.get());
            co.lanrozo.module.posts.AnswerDetailFragmentMembersInjector.injectSessionRepo(instance, favoriteRepoProvider.get());
            co.lanrozo.module.posts.AnswerDetailFragmentMembersInjector.injectPostSettings(instance, tokenManagerProvider.get());
            return instance;
        }

        private AnswerDetailFragmentSubcomponentImpl(AnswerDetailFragment answerDetailFragment) {
        }

        @Override
        public void inject(AnswerDetailFragment instance) {
            injectAnswerDetailFragment(instance);
        }
    }

    private final class AnswerDetailFragmentSubcomponentBuilder implements AnswerDetailFragmentSubcomponent.AnswerDetailFragmentSubcomponentBuilder {
        @Override
        public AnswerDetailFragmentSubcomponent create(AnswerDetailFragment answerDetailFragment) {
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
            co.lanrozo.module.profile.like.ProfileLikeFragmentMembersInjector.injectUserRepo(instance, userRepoProvider.get());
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
        public ProfileLikeFragmentSubcomponent create(ProfileLikeFragment profileLikeFragment) {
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
        public ProfileFavoriteFragmentSubcomponent create(ProfileFavoriteFragment profileFavoriteFragment) {
            Preconditions.checkNotNull(profileFavoriteFragment);
            return new ProfileFavoriteFragmentSubcomponentImpl(profileFavoriteFragment);
        }

    }
//<pending>
    private Provider<ImageHomeFragmentInjector.Builder> imageHomeInjectorFactoryProvider;
//</pending>
    private Provider<UrlUtils> appUtilProvider;
    private Provider<BillingClientLifecycle> billingClientLifecycle;
    private Provider<CrashReporter> analyticsProvider;
    private Provider<CompassManager> compassManagerProvider;
    private Provider<QuranShareApiSource> quranShareApiSource;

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
            ForYouHomeFragment_MembersInjector.injectConfig(forYouHomeFragment, compassManagerProvider.get());
//<pending>
            ForYouHomeFragment_MembersInjector.injectUtil(forYouHomeFragment, appUtilProvider.get());
//</pending>
            ForYouHomeFragment_MembersInjector.injectPrayerTimeManager(forYouHomeFragment, prayerTimeManagerProvider.get());
            ForYouHomeFragment_MembersInjector.injectUtil(forYouHomeFragment, utilProvider.get());
            // The analytics tracker comes from a component method called on each injection, not
            // from a stored provider, so whether fragments share one tracker depends on that
            // method.
//<pending>
            ForYouHomeFragment_MembersInjector.injectAnalyticsTracker(forYouHomeFragment, analyticsTracker());
//</pending>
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
            FollowHomeFragment_MembersInjector.injectUtil(followHomeFragment, utilProvider.get());
//<pending>
            FollowHomeFragment_MembersInjector.injectAnalyticsTracker(followHomeFragment, analyticsTracker());
//</pending>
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
            HomeCommonTabFragment_MembersInjector.injectUtil(homeCommonTabFragment, utilProvider.get());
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

    private final class HijriCorrectionActivitySubcomponentImpl implements HijriCorrectionActivityInjector {

        private HijriCorrectionActivitySubcomponentImpl(HijriCorrectionActivity activity) {
        }

        @Override
        public void inject(HijriCorrectionActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
            co.lanrozo.module.exprayer.ui.HijriCorrectionActivity_MembersInjector.injectAccountRepo(activity, accountManagerProvider.get());
            co.lanrozo.module.exprayer.ui.HijriCorrectionActivity_MembersInjector.injectHijriConfig(activity, appPrefsRepoProvider.get());
        }
    }

    private final class HijriCorrectionActivitySubcomponentBuilder implements HijriCorrectionActivityInjector.Builder {

        @Override
        public HijriCorrectionActivityInjector create(HijriCorrectionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HijriCorrectionActivitySubcomponentImpl(activity);
        }
    }

    private final class ExPrayerCalendarActivitySubcomponentImpl implements ExPrayerCalendarInjector {

        private ExPrayerCalendarActivitySubcomponentImpl(ExPrayerCalendarActivity activity) {
        }

        @Override
        public void inject(ExPrayerCalendarActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
            co.lanrozo.module.exprayer.ui.ExPrayerCalendarActivity_MembersInjector.injectAccountRepo(activity, accountManagerProvider.get());
            co.lanrozo.module.exprayer.ui.ExPrayerCalendarActivity_MembersInjector.injectPrayerTimeRepo(activity, prayerPrefsProvider.get());
        }
    }

    private final class ExPrayerCalendarActivitySubcomponentBuilder implements ExPrayerCalendarInjector.Builder {

        @Override
        public ExPrayerCalendarInjector create(ExPrayerCalendarActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ExPrayerCalendarActivitySubcomponentImpl(activity);
        }
    }

    private final class ExPrayerActivitySubcomponentImpl implements ExPrayerActivityInjector {

        private ExPrayerActivitySubcomponentImpl(ExPrayerActivity activity) {
        }

        @Override
        public void inject(ExPrayerActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
            ExPrayerActivity_MembersInjector.injectAccountRepo(activity, accountManagerProvider.get());
            ExPrayerActivity_MembersInjector.injectAdClient(activity, adClientProvider.get());
            ExPrayerActivity_MembersInjector.injectPrayerConfig(activity, appSessionProvider.get());
            ExPrayerActivity_MembersInjector.injectPrayerTimeRepo(activity, prayerPrefsProvider.get());
            ExPrayerActivity_MembersInjector.injectFeedbackRepo(activity, subscriptionPrefsProvider.get());
            ExPrayerActivity_MembersInjector.injectRemoteConfig(activity, remoteConfigProvider.get());
        }
    }

    private final class ExPrayerActivitySubcomponentBuilder implements ExPrayerActivityInjector.Builder {

        @Override
        public ExPrayerActivityInjector create(ExPrayerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ExPrayerActivitySubcomponentImpl(activity);
        }
    }

    private final class ExPrayerSettingActivitySubcomponentImpl implements ExPrayerSettingActivityInjector {

        private ExPrayerSettingActivitySubcomponentImpl(ExPrayerSettingActivity activity) {
        }

        @Override
        public void inject(ExPrayerSettingActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
            ExPrayerSettingActivity_MembersInjector.injectPrayerTimeManager(activity, prayerTimeManagerProvider.get());
        }
    }

    private final class ExPrayerSettingActivitySubcomponentBuilder implements ExPrayerSettingActivityInjector.Builder {

        @Override
        public ExPrayerSettingActivityInjector create(ExPrayerSettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ExPrayerSettingActivitySubcomponentImpl(activity);
        }
    }

    private final class ExPrayerRingSettingActivitySubcomponentImpl implements ExPrayerRingSettingActivityInjector {

        private ExPrayerRingSettingActivitySubcomponentImpl(ExPrayerRingSettingActivity activity) {
        }

        @Override
        public void inject(ExPrayerRingSettingActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
        }
    }

    private final class ExPrayerRingSettingActivitySubcomponentBuilder implements ExPrayerRingSettingActivityInjector.Builder {

        @Override
        public ExPrayerRingSettingActivityInjector create(ExPrayerRingSettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ExPrayerRingSettingActivitySubcomponentImpl(activity);
        }
    }

    private final class ContentActivitySubcomponentImpl implements ContentActivityInjector {

        private ContentActivitySubcomponentImpl(ContentActivity activity) {
        }

        @Override
        public void inject(ContentActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
        }
    }

    private final class ContentActivitySubcomponentBuilder implements ContentActivityInjector.Builder {

        @Override
        public ContentActivityInjector create(ContentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ContentActivitySubcomponentImpl(activity);
        }
    }

    private final class UclassPostActivitySubcomponentImpl implements UclassPostActivityInjector {

        private UclassPostActivitySubcomponentImpl(UclassPostActivity activity) {
        }

        @Override
        public void inject(UclassPostActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
            co.lanrozo.module.uclass.post.UclassPostActivity_MembersInjector.injectAccountRepo(activity, accountManagerProvider.get());
        }
    }

    private final class UclassPostActivitySubcomponentBuilder implements UclassPostActivityInjector.Builder {

        @Override
        public UclassPostActivityInjector create(UclassPostActivity activity) {
            Preconditions.checkNotNull(activity);
            return new UclassPostActivitySubcomponentImpl(activity);
        }
    }

    private final class ExPrayerGuideActivitySubcomponentImpl implements ExPrayerGuideActivitySubcomponent {

        private ExPrayerGuideActivitySubcomponentImpl(ExPrayerGuideActivity activity) {
        }

        @Override
        public void inject(ExPrayerGuideActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
        }
    }

    private final class ExPrayerGuideActivitySubcomponentBuilder implements ExPrayerGuideActivitySubcomponent.Builder {

        @Override
        public ExPrayerGuideActivitySubcomponent create(ExPrayerGuideActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ExPrayerGuideActivitySubcomponentImpl(activity);
        }
    }

    private final class ZenbenexIntroductionActivitySubcomponentImpl implements ZenbenexIntroductionActivitySubcomponent {

        private ZenbenexIntroductionActivitySubcomponentImpl(ZenbenexIntroductionActivity activity) {
        }

        @Override
        public void inject(ZenbenexIntroductionActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
        }
    }

    private final class ZenbenexIntroductionActivitySubcomponentBuilder implements ZenbenexIntroductionActivitySubcomponent.Builder {

        @Override
        public ZenbenexIntroductionActivitySubcomponent create(ZenbenexIntroductionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ZenbenexIntroductionActivitySubcomponentImpl(activity);
        }
    }

    private final class AboutQuranActivitySubcomponentImpl implements AboutQuranInjector {

        private AboutQuranActivitySubcomponentImpl(AboutQuranActivity activity) {
        }

        @Override
        public void inject(AboutQuranActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
            activity.accountRepo = accountManagerProvider.get();
        }
    }

    private final class AboutQuranActivitySubcomponentBuilder implements AboutQuranInjector.Builder {

        @Override
        public AboutQuranInjector create(AboutQuranActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AboutQuranActivitySubcomponentImpl(activity);
        }
    }

    private final class PlayRecordActivitySubcomponentImpl implements PlayRecordActivitySubcomponent {

        private PlayRecordActivitySubcomponentImpl(PlayRecordActivity activity) {
        }

        @Override
        public void inject(PlayRecordActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
            activity.accountRepo = accountManagerProvider.get();
            activity.mRemoteConfig = remoteConfigProvider.get();
            activity.quranDetailRepo = quranDetailRepoProvider.get();
        }
    }

    private final class PlayRecordActivitySubcomponentBuilder implements PlayRecordActivitySubcomponent.Builder {

        @Override
        public PlayRecordActivitySubcomponent create(PlayRecordActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PlayRecordActivitySubcomponentImpl(activity);
        }
    }

    private final class PlayRecitationActivitySubcomponentImpl implements PlayRecitationActivityInjector {

        private PlayRecitationActivitySubcomponentImpl(PlayRecitationActivity activity) {
        }

        @Override
        public void inject(PlayRecitationActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, viewModelFactoryProvider.get());
        }
    }

    private final class PlayRecitationActivitySubcomponentBuilder implements PlayRecitationActivityInjector.Builder {

        @Override
        public PlayRecitationActivityInjector create(PlayRecitationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PlayRecitationActivitySubcomponentImpl(activity);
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

    private final class ChooseChannelSubcomponentFactory implements ChooseChannelFragmentSubcomponent.ChooseChannelFragmentSubcomponentBuilder {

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
            QuranStatisticActivityMembersInjector.injectFactory(quranStatisticActivity, accountRepositoryProvider.get());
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
            InterstitialLoadingActivityMembersInjector.injectRemoteConfig(interstitialLoadingActivity, utilProvider.get());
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

    private final class QuranSettingActivitySubcomponentBuilder implements QuranSettingActivitySubcomponent.QuranSettingActivitySubcomponentBuilder {

        @Override
        public QuranSettingActivitySubcomponent create(QuranSettingActivity quranSettingActivity) {
            Preconditions.checkNotNull(quranSettingActivity);
            return new QuranSettingActivitySubcomponentImpl();
        }
    }

    private final class QuranSettingActivitySubcomponentImpl implements QuranSettingActivitySubcomponent {

        @Override
        public void inject(QuranSettingActivity quranSettingActivity) {
            BaseActivity_MembersInjector.injectVmFactory(quranSettingActivity, viewModelFactoryProvider.get());
            new co.lanrozo.module.quran.setting.QuranSettingActivityInjector(accountManagerProvider, crashReporterProvider, quranDetailRepoProvider, pageCheckerProvider).injectMembers(quranSettingActivity);
        }
    }

    private final class QuranReadModeSubcomponentBuilder implements QuranReadModeActivitySubcomponent.Builder {

        @Override
        public QuranReadModeActivitySubcomponent create(QuranReadModeActivity quranReadModeActivity) {
            Preconditions.checkNotNull(quranReadModeActivity);
            return new QuranReadModeSubcomponentImpl(quranReadModeActivity);
        }
    }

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
            QuranFontSizeSettingActivityInjector.injectDetailRepo(quranFontSizeSettingActivity, quranDetailRepoProvider.get());
            QuranFontSizeSettingActivityInjector.injectPrefs(quranFontSizeSettingActivity, userSessionProvider.get());
            return quranFontSizeSettingActivity;
        }

        @Override
        public void inject(QuranFontSizeSettingActivity quranFontSizeSettingActivity) {
            injectQuranFontSizeSetting(quranFontSizeSettingActivity);
        }
    }

    private final class QuranFontSizeSettingSubcomponentFactory implements QuranFontSizeSettingActivitySubcomponent.QuranFontSizeSettingActivitySubcomponentBuilder {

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
            BaseActivity_MembersInjector.injectVmFactory(quranDataActivity, viewModelFactoryProvider.get());
            // Every field except the account manager is built by a component method on each
            // injection, so this activity receives fresh helper objects each time it is injected.
//<pending>
            QuranDataActivity_MembersInjector.injectQuranFileUtils(quranDataActivity, quranDataDependencies());
            QuranDataActivity_MembersInjector.injectQuranShareDataHolder(quranDataActivity, quranShareDataHolder());
//</pending>
            // The setter named for a post-report view model receives the result of the
            // report-helper method; the types line up only as declared by those two members.
//<pending>
            QuranDataActivity_MembersInjector.injectPostReportViewModel(quranDataActivity, quranReportHelper());
//</pending>
            // The presenter is set last among the built helpers, after the file utilities, share
            // holder and report helper it sits beside.
//<pending>
            QuranDataActivity_MembersInjector.injectQuranDataPresenter(quranDataActivity, quranDataPresenter());
//</pending>
            // Only the account manager comes from a stored provider, matching the other screens
            // that read session state.
//<pending>
            QuranDataActivity_MembersInjector.injectAccountManager(quranDataActivity, userSessionProvider.get());
//</pending>
            return quranDataActivity;
        }

        @Override
        public void inject(QuranDataActivity quranDataActivity) {
            injectQuranData(quranDataActivity);
        }
    }

    private final class QuranDataSubcomponentFactory implements QuranDataActivitySubcomponent.QuranDataActivitySubcomponentBuilder {

        @Override
        public QuranDataActivitySubcomponent create(QuranDataActivity quranDataActivity) {
            // Null fails here as in every factory, so the data screen injector is never built
            // without its activity.
            Preconditions.checkNotNull(quranDataActivity);
            return new QuranDataSubcomponentImpl(quranDataActivity);
        }
    }


//<pending>
    private final AppDependency appDependency;
//</pending>
    private Provider<BlessingCardListViewModel> blessingCardListViewModel;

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
            co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity_MembersInjector.injectSettings(instance, accountRepositoryProvider.get());
            co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity_MembersInjector.injectPlayListManager(instance, playListManagerProvider2.get());
            co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity_MembersInjector.injectQuranRepo(instance, newQuranRepoProvider.get());
            co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity_MembersInjector.injectUserInfo(instance, analyticsProvider.get());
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
        public QuranTopicActivityInjector create(QuranTopicActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QuranTopicSubcomponentImpl(activity);
        }
    }

    private final class QuranSearchSubcomponentImpl implements QuranSearchActivitySubcomponent {

        private QuranSearchSubcomponentImpl(QuranSearchActivity activity) {
        }

        /**
         * Unlike the topic screen, this one takes no play list manager and no NewQuranRepo, only
         * the crash reporter and account manager on top of the base pair.
         */
        private QuranSearchActivity injectActivity(QuranSearchActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(instance, provideNotificationHelper());
            QuranSearchActivityInjector.injectNavigator(instance, analyticsProvider.get());
            QuranSearchActivityInjector.injectPrefs(instance, accountRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranSearchActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QuranSearchSubcomponentBuilder implements QuranSearchActivitySubcomponent.Builder {
        @Override
        public QuranSearchActivitySubcomponent create(QuranSearchActivity activity) {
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
            QuranDetailInjection.injectQuranDetailDependency(instance, mediaServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(QuranDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QuranDetailSubcomponentBuilder implements QuranDetailActivitySubcomponent.QuranDetailActivitySubcomponentBuilder {
        @Override
        public QuranDetailActivitySubcomponent create(QuranDetailActivity activity) {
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
        public QrCodeScanActivityInjector create(QrCodeScanActivity activity) {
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
        public QrCodeDetailActivityInjector create(QrCodeDetailActivity activity) {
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

    private final class LiveHomeSubcomponentBuilder implements LiveHomeActivitySubcomponent.LiveHomeActivitySubcomponentBuilder {
        @Override
        public LiveHomeActivitySubcomponent create(LiveHomeActivity activity) {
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

    private final class LiveCreateSubcomponentBuilder implements LiveCreateActivitySubcomponent.LiveCreateActivitySubcomponentBuilder {

        @Override
        public LiveCreateActivitySubcomponent create(LiveCreateActivity activity) {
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

    private final class LiveStreamSubcomponentBuilder implements LiveStreamActivitySubcomponent.LiveStreamActivitySubcomponentBuilder {

        @Override
        public LiveStreamActivitySubcomponent create(LiveStreamActivity activity) {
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
        public PermissionVolumeActivityInjector create(PermissionVolumeActivity activity) {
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
        public PermissionLocationActivityInjector create(PermissionLocationActivity activity) {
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
        public LiveCloseActivityInjector create(LiveCloseActivity activity) {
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
        public ReportAdActivityInjector create(ReportAdActivity activity) {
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
        public RecommendSocialActivityInjector create(RecommendSocialActivity activity) {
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
        public RenreVanActivityInjector create(RenreVanActivity activity) {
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
        public WorshipActivityInjector create(WorshipActivity activity) {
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
        public MessageCenterQAActivityInjector create(MessageCenterQAActivity activity) {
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
            co.lanrozo.module.messagecenter.ui.MessageCenterCommonActivityMembersInjector.injectViewModelFactory(instance, accountRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MessageCenterCommonActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MessageCenterCommonSubcomponentBuilder implements MessageCenterCommonActivityInjector.Builder {

        @Override
        public MessageCenterCommonActivityInjector create(MessageCenterCommonActivity activity) {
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
        public MessageCenterHomeActivityInjector create(MessageCenterHomeActivity activity) {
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
        public MomentLikeListActivityInjector create(MomentLikeListActivity activity) {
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
        public FavoritesDuasActivityInjector create(FavoritesDuasActivity activity) {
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
        public TopicDuasActivityInjector create(TopicDuasActivity activity) {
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
        public DuasDetailActivityInjector create(DuasDetailActivity activity) {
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
    private Provider<QAViewModel> qAViewModelProvider;
    private Provider<RouterManagerImpl> routerManagerImplProvider;
    private Provider<FriendsRepo> friendsRepoProvider2;
//<pending>
    private Provider<FeatureActivityInjector.Factory> featureActivityInjectorFactoryProvider;
//</pending>
    private Provider<AdClient> provideAdClientProvider;
    private Provider<AnswerRepo> provideAnswerRepo2Provider;
    private Provider<CompassManager> provideCompassManagerProvider;

    /**
     * Every factory in this class follows the same contract. It rejects a null screen up front
     * through Preconditions.checkNotNull, which throws NullPointerException, and only then builds
     * the injector. A null therefore fails at creation time rather than later, inside a member
     * setter.
     */
    private final class HashTagDetailActivityInjectorFactory implements HashTagDetailActivityInjector.Factory {
        @Override
        public HashTagDetailActivityInjector create(HashTagDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HashTagDetailSubcomponentImpl(activity);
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            return activity;
        }

        /**
         * The activity argument is not stored. Everything the injector needs comes from the
         * enclosing component, so one instance could inject any ImagePreviewActivity.
         */
        private ImagePreviewActivityInjectorImpl(ImagePreviewActivity activity) {}

        @Override
        public void inject(ImagePreviewActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ImagePreviewActivityInjectorFactory implements ImagePreviewActivityInjector.Factory {
        @Override
        public ImagePreviewActivityInjector create(ImagePreviewActivity activity) {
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            ImageUpLoadActivityMembersInjector.injectPrayerTimeManager(activity, AppComponentImpl.this.prayerTimeManagerProvider.get());
            ImageUpLoadActivityMembersInjector.injectUploadManager(activity, AppComponentImpl.this.uploadManagerProvider.get());
            return activity;
        }

        private ImageUpLoadActivityInjectorImpl(ImageUpLoadActivity activity) {}

        @Override
        public void inject(ImageUpLoadActivity activity) {
            injectActivity(activity);
        }
    }

    private final class ImageUpLoadActivityInjectorFactory implements ImageUpLoadActivityInjector.Factory {
        @Override
        public ImageUpLoadActivityInjector create(ImageUpLoadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImageUpLoadActivityInjectorImpl(activity);
        }
    }

    /**
     * SplashActivity additionally receives the ad client and the remote config. Both come from
     * component-level providers, so the splash screen shares them with every other screen that
     * injects the same types.
     */
    private final class SplashActivityInjectorImpl implements SplashActivitySubcomponent {
        private SplashActivity injectActivity(SplashActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            SplashActivityMembersInjector.injectAdClient(activity, AppComponentImpl.this.provideAdClientProvider.get());
            SplashActivityMembersInjector.injectPreferences(activity, AppComponentImpl.this.utilProvider.get());
            return activity;
        }

        private SplashActivityInjectorImpl(SplashActivity activity) {}

        @Override
        public void inject(SplashActivity activity) {
            injectActivity(activity);
        }
    }

    private final class SplashActivityInjectorFactory implements SplashActivitySubcomponent.Factory {
        @Override
        public SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivityInjectorImpl(activity);
        }
    }

    private final class VideoDetailActivityInjectorImpl implements VideoDetailActivityInjector {
        private VideoDetailActivity injectActivity(VideoDetailActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            return activity;
        }

        private VideoDetailActivityInjectorImpl(VideoDetailActivity activity) {}

        @Override
        public void inject(VideoDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class VideoDetailActivityInjectorFactory implements VideoDetailActivityInjector.Factory {
        @Override
        public VideoDetailActivityInjector create(VideoDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VideoDetailActivityInjectorImpl(activity);
        }
    }

    private final class UserProfileActivityInjectorImpl implements UserProfileActivityInjector {
        private UserProfileActivity injectActivity(UserProfileActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            return activity;
        }

        private UserProfileActivityInjectorImpl(UserProfileActivity activity) {}

        @Override
        public void inject(UserProfileActivity activity) {
            injectActivity(activity);
        }
    }

    private final class UserProfileActivityInjectorFactory implements UserProfileActivityInjector.Factory {
        @Override
        public UserProfileActivityInjector create(UserProfileActivity activity) {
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            co.lanrozo.module.momment.detail.MomentDetailStreamActivityMembersInjector.injectPersonalDelegate(activity, AppComponentImpl.this.personalDelegate());
            co.lanrozo.module.momment.detail.MomentDetailStreamActivityMembersInjector.injectUserRepo(activity, AppComponentImpl.this.userRepoProvider.get());
            return activity;
        }

        private MomentDetailStreamActivityInjectorImpl(MomentDetailStreamActivity activity) {}

        @Override
        public void inject(MomentDetailStreamActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MomentDetailStreamActivityInjectorFactory implements MomentDetailStreamActivityInjector.Factory {
        @Override
        public MomentDetailStreamActivityInjector create(MomentDetailStreamActivity activity) {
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            MomentDetailActivityMembersInjector.injectPersonalDelegate(activity, AppComponentImpl.this.personalDelegate());
            return activity;
        }

        private MomentDetailActivityInjectorImpl(MomentDetailActivity activity) {}

        @Override
        public void inject(MomentDetailActivity activity) {
            injectActivity(activity);
        }
    }

    private final class MomentDetailActivityInjectorFactory implements MomentDetailActivityInjector.Factory {
        @Override
        public MomentDetailActivityInjector create(MomentDetailActivity activity) {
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
//<pending>
            BaseActivityInjector.injectRouter(activity, AppComponentImpl.this.routerManagerImplProvider.get());
//</pending>
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            // The QA service is taken from qaService(), a method on the component, not from a
            // provider field. Its lifetime is decided there, not here.
            QAContainerActivity_MembersInjector.injectRepo(activity, AppComponentImpl.this.appSessionProvider.get());
            // The AccountManager instance is shared with every other screen that reads
            // userSessionProvider.
            QAContainerActivity_MembersInjector.injectPresenter(activity, AppComponentImpl.this.accountRepositoryProvider.get());
            return activity;
        }

        private QAContainerActivityInjectorImpl(QAContainerActivity activity) {}

        @Override
        public void inject(QAContainerActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QAContainerActivityInjectorFactory implements QAContainerActivityInjector.Factory {
        @Override
        public QAContainerActivityInjector create(QAContainerActivity activity) {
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
//<pending>
            BaseActivityInjector.injectRouter(activity, AppComponentImpl.this.routerManagerImplProvider.get());
//</pending>
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private RequestActivityInjectorImpl(RequestActivity activity) {}

        @Override
        public void inject(RequestActivity activity) {
            injectActivity(activity);
        }
    }

    private final class RequestActivityInjectorFactory implements RequestActivityInjector.Factory {
        @Override
        public RequestActivityInjector create(RequestActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RequestActivityInjectorImpl(activity);
        }
    }

    private final class NotifyActivityInjectorImpl implements NotifyActivityInjector {
        private NotifyActivity injectActivity(NotifyActivity activity) {
            BaseActivityInjector.injectRouter(activity, AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectAndroidInjector(activity, AppComponentImpl.this.androidInjector());
            return activity;
        }

        private NotifyActivityInjectorImpl(NotifyActivity activity) {}

        @Override
        public void inject(NotifyActivity activity) {
            injectActivity(activity);
        }
    }

    private final class NotifyActivityInjectorFactory implements NotifyActivityInjector.Factory {
        @Override
        public NotifyActivityInjector create(NotifyActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotifyActivityInjectorImpl(activity);
        }
    }

    /**
     * QaAnswerActivity, QaQuestionActivity and CommonPostActivity all receive the PostActivity
     * members: post repo, account manager and friends repo. A member added to
     * BasePostActivityMembersInjector must be added to all three injectors, or the screens that are
     * missed keep it unset.
     */
    private final class QaAnswerActivityInjectorImpl implements QaAnswerActivityInjector {
        private QaAnswerActivity injectActivity(QaAnswerActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            // The PostActivity members are set after the MVVM base members and before the
            // QaAnswerActivity members, following the class chain from base to leaf.
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectPostRepo(activity, AppComponentImpl.this.postRepoProvider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectAccountRepo(activity, AppComponentImpl.this.accountRepositoryProvider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectFriendsRepo(activity, AppComponentImpl.this.friendsRepoProvider.get());
            // These three members belong to QaAnswerActivity only. The question screen below omits
            // them.
            co.lanrozo.module.posts.QaAnswerActivityMembersInjector.injectPrayerTimeManager(activity, AppComponentImpl.this.prayerTimeManagerProvider.get());
            co.lanrozo.module.posts.QaAnswerActivityMembersInjector.injectForumRepo(activity, AppComponentImpl.this.provideAnswerRepo2Provider.get());
            co.lanrozo.module.posts.QaAnswerActivityMembersInjector.injectLikeRepo(activity, AppComponentImpl.this.likeRepoProvider.get());
            return activity;
        }

        private QaAnswerActivityInjectorImpl(QaAnswerActivity activity) {}

        @Override
        public void inject(QaAnswerActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QaAnswerActivityInjectorFactory implements QaAnswerActivityInjector.Factory {
        @Override
        public QaAnswerActivityInjector create(QaAnswerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QaAnswerActivityInjectorImpl(activity);
        }
    }

    /**
     * This injector sets exactly the shared PostActivity members and nothing of its own.
     */
    private final class QaQuestionActivityInjectorImpl implements QaQuestionActivityInjector {
        private QaQuestionActivity injectActivity(QaQuestionActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectPostRepo(activity, AppComponentImpl.this.postRepoProvider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectAccountRepo(activity, AppComponentImpl.this.accountRepositoryProvider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectFriendsRepo(activity, AppComponentImpl.this.friendsRepoProvider.get());
            return activity;
        }

        private QaQuestionActivityInjectorImpl(QaQuestionActivity activity) {}

        @Override
        public void inject(QaQuestionActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QaQuestionActivityInjectorFactory implements QaQuestionActivityInjector.Factory {
        @Override
        public QaQuestionActivityInjector create(QaQuestionActivity activity) {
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectPostRepo(activity, AppComponentImpl.this.postRepoProvider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectAccountRepo(activity, AppComponentImpl.this.accountRepositoryProvider.get());
            co.lanrozo.module.posts.BasePostActivityMembersInjector.injectFriendsRepo(activity, AppComponentImpl.this.friendsRepoProvider.get());
            co.lanrozo.module.posts.CommonPostActivityMembersInjector.injectPostSettings(activity, AppComponentImpl.this.tokenManagerProvider.get());
            co.lanrozo.module.posts.CommonPostActivityMembersInjector.injectSettingsUtil(activity, AppComponentImpl.this.utilProvider.get());
            return activity;
        }

        private CommonPostActivityInjectorImpl(CommonPostActivity activity) {}

        @Override
        public void inject(CommonPostActivity activity) {
            injectActivity(activity);
        }
    }

    private final class CommonPostActivityInjectorFactory implements CommonPostActivityInjector.Factory {
        @Override
        public CommonPostActivityInjector create(CommonPostActivity activity) {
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            return activity;
        }

        private BlessingCardListActivityInjectorImpl(BlessingCardListActivity activity) {}

        @Override
        public void inject(BlessingCardListActivity activity) {
            injectActivity(activity);
        }
    }

    private final class BlessingCardListActivityInjectorFactory implements BlessingCardListActivityInjector.Factory {
        @Override
        public BlessingCardListActivityInjector create(BlessingCardListActivity activity) {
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            co.lanrozo.module.quran.share.BlessingCardEditActivityMembersInjector.injectAnalytics(activity, AppComponentImpl.this.analyticsProvider.get());
            co.lanrozo.module.quran.share.BlessingCardEditActivityMembersInjector.injectViewModelFactory(activity, AppComponentImpl.this.userSessionProvider.get());
            return activity;
        }

        private BlessingCardEditActivityInjectorImpl(BlessingCardEditActivity activity) {}

        @Override
        public void inject(BlessingCardEditActivity activity) {
            injectActivity(activity);
        }
    }

    private final class BlessingCardEditActivityInjectorFactory implements BlessingCardEditActivityInjector.Factory {
        @Override
        public BlessingCardEditActivityInjector create(BlessingCardEditActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BlessingCardEditActivityInjectorImpl(activity);
        }
    }

    private final class QuranShareEditActivityInjectorImpl implements QuranShareEditActivityInjector {
        private QuranShareEditActivity injectActivity(QuranShareEditActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            co.lanrozo.module.quran.share.QuranShareEditActivityMembersInjector.injectAnalytics(activity, AppComponentImpl.this.analyticsProvider.get());
            co.lanrozo.module.quran.share.QuranShareEditActivityMembersInjector.injectViewModelFactory(activity, AppComponentImpl.this.accountRepositoryProvider.get());
            return activity;
        }

        private QuranShareEditActivityInjectorImpl(QuranShareEditActivity activity) {}

        @Override
        public void inject(QuranShareEditActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QuranShareEditActivityInjectorFactory implements QuranShareEditActivityInjector.Factory {
        @Override
        public QuranShareEditActivityInjector create(QuranShareEditActivity activity) {
            Preconditions.checkNotNull(activity);
            return new QuranShareEditActivityInjectorImpl(activity);
        }
    }

    /**
     * LocationActivity is the only screen here that takes the compass manager.
     */
    private final class LocationActivitySubcomponentImpl implements LocationActivitySubcomponent {
        private LocationActivity injectActivity(LocationActivity activity) {
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            LocationActivity_MembersInjector.injectCompassManager(activity, AppComponentImpl.this.provideCompassManagerProvider.get());
            return activity;
        }

        private LocationActivitySubcomponentImpl(LocationActivity activity) {}

        @Override
        public void inject(LocationActivity activity) {
            injectActivity(activity);
        }
    }

    private final class LocationActivitySubcomponentFactory implements LocationActivitySubcomponent.LocationActivitySubcomponentBuilder {
        @Override
        public LocationActivitySubcomponent create(LocationActivity activity) {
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
            BaseActivity_MembersInjector.injectVmFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(activity, AppComponentImpl.this.nativeInfo2Provider.get());
            return activity;
        }

        private QAHomeActivitySubcomponentImpl(QAHomeActivity activity) {}

        @Override
        public void inject(QAHomeActivity activity) {
            injectActivity(activity);
        }
    }

    private final class QAHomeActivitySubcomponentFactory implements QAHomeActivitySubcomponent.QAHomeActivitySubcomponentBuilder {
        @Override
        public QAHomeActivitySubcomponent create(QAHomeActivity activity) {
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
//<pending>
            SearchMainFragment_MembersInjector.injectPresenter(fragment, searchMainPresenter());
//</pending>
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
//<pending>
        private LifecycleProvider<ScreenEvent> lifecycleProvider() {
            return FragmentLifecycleModule.lifecycleProvider(searchMainFragment);
        }
//</pending>

        /**
         * The presenter is given the fragment, its lifecycle source, the search repository, the
         * account manager and the friends repo, in the order its constructor expects. Reordering
         * these arguments would hand the wrong dependency to each parameter slot.
         */
//<pending>
        private SearchMainPresenterImp searchMainPresenter() {
            return new SearchMainPresenterImp(searchMainFragment, lifecycleProvider(), AppComponentImpl.this.searchPresenterProvider.get(), AppComponentImpl.this.userSessionProvider.get(),
                    AppComponentImpl.this.friendsRepoProvider2.get());
        }
//</pending>

        @Override
        public void inject(SearchMainFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment before it can be stored. The subcomponent never checks it again.
     */
    private final class SearchMainFragmentSubcomponentFactory implements SearchMainFragmentSubcomponent.Builder {
        @Override
        public SearchMainFragmentSubcomponent create(SearchMainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchMainFragmentSubcomponentImpl(fragment);
        }
    }

//<pending>
    private final class SearchMainActivitySubcomponentImpl implements SearchMainActivitySubcomponent {
        private final SearchMainActivity activity;
    }
//</pending>
    private Provider<LikeDao> likeApiProvider;
    private Provider<BlessingCardContainerFragmentSubcomponent.BlessingCardContainerFragmentSubcomponentBuilder> blessingCardContainerFragmentBuilderProvider;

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
        private LifecycleProvider<ScreenEvent> screenEvents() {
            return app.di.bindings.SearchMainActivityLifecycleFactory.provideLifecycleProvider(this.activity);
        }

        private SearchMainPresenterImp searchMainPresenter() {
            // A new presenter is built on every call, so each injected activity gets its own
            // presenter bound to its own screen-event stream. The repository, session and friends
            // objects come from the shared providers, so every presenter sees the same instances
            // if those providers cache them.
            return new SearchMainPresenterImp(this.activity, screenEvents(), AppComponentImpl.this.searchPresenterProvider.get(), AppComponentImpl.this.userSessionProvider.get(), AppComponentImpl.this.friendsRepoProvider2.get());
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
            SearchMainActivity_MembersInjector.injectRemoteConfig(instance, AppComponentImpl.this.utilProvider.get());
            return instance;
        }
    }

    /**
     * This builder takes no state of its own. Each bind() call yields a new, independent injector
     * for one activity.
     */
    private final class SearchMainActivitySubcomponentBuilder implements SearchMainActivitySubcomponent.Builder {
        @Override
        public SearchMainActivitySubcomponent create(SearchMainActivity activity) {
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

    private final class QaInviteUserActivitySubcomponentBuilder implements QaInviteUserActivitySubcomponent.QaInviteUserActivitySubcomponentBuilder {
        @Override
        public QaInviteUserActivitySubcomponent create(QaInviteUserActivity activity) {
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

        private LifecycleProvider<ScreenEvent> screenEvents() {
            return QaInviteUserLifecycle.lifecycleProvider(this.fragment);
        }

        /**
         * A new presenter is built per call. It holds this subcomponent's fragment and lifecycle
         * stream, and the shared Q&A repository.
         */
        private QaInviteUserPresenterImpl qaInviteUserPresenter() {
            return new QaInviteUserPresenterImpl(this.fragment, screenEvents(), AppComponentImpl.this.qaRepoProvider.get());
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

    private final class QaInviteUserFragmentSubcomponentBuilder implements QaInviteUserFragmentSubcomponent.QaInviteUserFragmentSubcomponentBuilder {
        @Override
        public QaInviteUserFragmentSubcomponent create(QaInviteUserFragment fragment) {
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

        private LifecycleProvider<ScreenEvent> screenEvents() {
            return QaQuestionLifecycleModule.provideQaQuestionLifecycle(this.fragment);
        }

        /**
         * A fresh presenter is built per injection and bound to this subcomponent's fragment and
         * its lifecycle stream.
         */
        private QaQuestionPresenterImp qaQuestionPresenter() {
            // Ten dependencies are passed by position. Their order must match the
            // QaQuestionPresenterImp constructor, and several share types close enough that a swap
            // might still compile if the parameter types allow it.
            return new QaQuestionPresenterImp(this.fragment, screenEvents(), AppComponentImpl.this.commentRepoProvider.get(), AppComponentImpl.this.forumRepoProvider.get(), AppComponentImpl.this.userSessionProvider.get(), AppComponentImpl.this.friendsRepoProvider2.get(), AppComponentImpl.this.likeRepoProvider.get(), AppComponentImpl.this.likeManagerProvider.get(), AppComponentImpl.this.qaRepoProvider.get(), AppComponentImpl.this.profileEditRepoProvider.get());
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

    private final class QaQuestionFragmentSubcomponentBuilder implements QaQuestionFragmentSubcomponent.QaQuestionFragmentSubcomponentBuilder {
        @Override
        public QaQuestionFragmentSubcomponent create(QaQuestionFragment fragment) {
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
        public EditProfileActivitySubcomponent create(EditProfileActivity activity) {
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
//<pending>
            NotificationSettingDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
//</pending>
            return instance;
        }
    }

    private final class NotificationSettingDetailFragmentSubcomponentBuilder implements NotificationSettingDetailFragmentSubcomponent.Builder {
        @Override
        public NotificationSettingDetailFragmentSubcomponent create(NotificationSettingDetailFragment fragment) {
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
            RepliesListDialogFragment_MembersInjector.injectDataSource(instance, AppComponentImpl.this.commentDataSourceProvider.get());
            RepliesListDialogFragment_MembersInjector.injectAccountRepo(instance, AppComponentImpl.this.accountRepositoryProvider.get());
            return instance;
        }
    }

    private final class RepliesListDialogFragmentSubcomponentBuilder implements RepliesListDialogFragmentSubcomponent.Builder {
        @Override
        public RepliesListDialogFragmentSubcomponent create(RepliesListDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RepliesListDialogFragmentSubcomponentImpl(fragment);
        }
    }

//<pending>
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
        public CommentViewHolderSubcomponent create(PostCommentsFragment commentFragment) {
            Preconditions.checkNotNull(commentFragment);
            return new CommentViewHolderSubcomponentImpl(commentFragment);
        }
    }
//</pending>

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

    private final class ListContainerActivitySubcomponentBuilder implements ListContainerActivitySubcomponent.ListContainerActivitySubcomponentBuilder {
        @Override
        public ListContainerActivitySubcomponent create(ListContainerActivity activity) {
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
        private LifecycleProvider<ScreenEvent> screenEvents() {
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
            FollowDetailListFragment_MembersInjector.injectAccountManager(instance, AppComponentImpl.this.userSessionProvider.get());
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
        public CommonTabFragmentSubcomponent create(FollowDetailListFragment fragment) {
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
        public NotificationSettingActivitySubcomponent create(NotificationSettingActivity activity) {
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
        public TestActivitySubcomponent create(TestActivity activity) {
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

    private final class AboutUsActivitySubcomponentBuilder implements AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder {
        @Override
        public AboutUsActivitySubcomponent create(AboutUsActivity activity) {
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
            AnswerPageActivity_MembersInjector.injectPresenter(instance, AppComponentImpl.this.userSessionProvider.get());
            AnswerPageActivity_MembersInjector.injectCommentRepo(instance, AppComponentImpl.this.commentRepoProvider.get());
            return instance;
        }
    }

    private final class AnswerPageActivitySubcomponentBuilder implements AnswerPageActivitySubcomponent.AnswerPageActivitySubcomponentBuilder {
        @Override
        public AnswerPageActivitySubcomponent create(AnswerPageActivity activity) {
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
            CardLikedUsersListActivity_MembersInjector.injectFriendsRepo(instance, AppComponentImpl.this.friendsRepoProvider2.get());
            CardLikedUsersListActivity_MembersInjector.injectSession(instance, AppComponentImpl.this.userSessionProvider.get());
            CardLikedUsersListActivity_MembersInjector.injectLikeDao(instance, AppComponentImpl.this.likeApiProvider.get());
            return instance;
        }
    }

    private final class CardLikedUsersListActivitySubcomponentBuilder implements CardLikedUsersListActivitySubcomponent.CardLikedUsersListActivitySubcomponentBuilder {
        @Override
        public CardLikedUsersListActivitySubcomponent create(CardLikedUsersListActivity activity) {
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
            CreateQActivity_MembersInjector.injectPresenter(instance, AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }
    }

    private final class CreateQActivitySubcomponentBuilder implements CreateQActivitySubcomponent.Builder {
        @Override
        public CreateQActivitySubcomponent create(CreateQActivity activity) {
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
            FillProfileFragmentInjector.injectPresenter(instance, AppComponentImpl.this.userSessionProvider.get());
            return instance;
        }
    }

    private final class FillProfileFragmentSubcomponentBuilder implements FillProfileFragmentSubcomponent.Builder {
        @Override
        public FillProfileFragmentSubcomponent create(FillProfileFragment fragment) {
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
//<pending>
            TutorialNotificationsFragment_MembersInjector.injectPrayerTimeManager(instance, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            TutorialNotificationsFragment_MembersInjector.injectAdClient(instance, (AdClient) AppComponentImpl.this.adClientProvider.get());
            TutorialNotificationsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
//</pending>
            return instance;
        }
    }

    private final class TutorialNotificationsFragmentSubcomponentBuilder implements TutorialNotificationsFragmentSubcomponent.Builder {
        @Override
        public TutorialNotificationsFragmentSubcomponent create(TutorialNotificationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TutorialNotificationsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Keeps the activity because the screen-events lifecycle is built from it on every presenter
     * creation, not from the instance passed to inject.
     */
    private final class AdhanNotificationActivitySubcomponentImpl implements AdhanNotificationActivitySubcomponent {

        private final AdhanNotificationActivity activity;

        private Provider<AdhanNotificationActivity> activityProvider;

        private Provider<AdhanNotificationActivity> adhanPresenterFactoryProvider;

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
            return AdhanNotificationScreenEventProvider.proxyProvideAdhanNotificationLifecycle(activity);
        }

        // The presenter factory is scoped: one instance per injected activity.
        private void initialize(AdhanNotificationActivity activity) {
            // The instance factory wraps the given activity, so every get() on this provider
            // returns that same object.
            this.activityProvider = InstanceFactory.create(activity);
            this.adhanPresenterFactoryProvider = DoubleCheck.provider(this.activityProvider);
        }
}

//<pending>
    private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverBuilderProvider;

    private Provider<FeatureSubcomponent.Builder> featureBuilderProvider;

    private Provider<PrayerTimeSubcomponent.Builder> prayerTimeBuilderProvider;

    private Provider<ScreenSubcomponent.Builder> screenBuilderProvider;
//</pending>

    private Provider<ListFilter> listFilterProvider;

    private Provider<UploadRepo> uploadRepoProvider;

    private Provider<VideoRepository> videoProvider;

    /**
     * Every builder below follows one pattern: reject a null instance up front with checkNotNull,
     * then wrap it in a new subcomponent, so a null screen fails when the subcomponent is created,
     * not later during injection.
     */
    private final class AdhanNotificationSubcomponentBuilder implements AdhanNotificationActivitySubcomponent.AdhanNotificationActivitySubcomponentBuilder {
        @Override
        public AdhanNotificationActivitySubcomponent create(AdhanNotificationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AdhanNotificationActivitySubcomponentImpl(instance);
        }
    }

    private final class TutorialActivitySubcomponentBuilder implements app.di.bindings.TutorialActivitySubcomponent.Builder {
        @Override
        public app.di.bindings.TutorialActivitySubcomponent create(TutorialActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TutorialActivitySubcomponent(instance);
        }
    }

    private final class TutorialPrayerFragmentSubcomponentBuilder implements app.di.bindings.TutorialPrayerFragmentSubcomponent.Builder {
        @Override
        public app.di.bindings.TutorialPrayerFragmentSubcomponent create(TutorialPrayerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TutorialPrayerFragmentSubcomponent(instance);
        }
    }

    private final class VideoUploadSubcomponentBuilder implements VideoUploadActivitySubcomponent.Builder {
        @Override
        public VideoUploadActivitySubcomponent create(VideoUploadActivity instance) {
            Preconditions.checkNotNull(instance);
            return new VideoUploadSubcomponent(instance);
        }
    }

    private final class QiblaSubcomponentBuilder implements QiblaActivitySubcomponent.QiblaActivitySubcomponentBuilder {
        @Override
        public QiblaActivitySubcomponent create(QiblaActivity instance) {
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

    private final class PostDetailsSubcomponentBuilder implements PostDetailsActivitySubcomponent.PostDetailsActivitySubcomponentBuilder {
        @Override
        public PostDetailsActivitySubcomponent create(PostDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PostDetailsSubcomponent(instance);
        }
    }

    /**
     * Holds no state: the constructor argument is dropped, so one instance can inject any
     * TutorialActivity passed to inject.
     */
    private final class TutorialActivitySubcomponent implements app.di.bindings.TutorialActivitySubcomponent {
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

    private final class TutorialPrayerFragmentSubcomponent implements app.di.bindings.TutorialPrayerFragmentSubcomponent {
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

    private final class VideoUploadSubcomponent implements VideoUploadActivitySubcomponent {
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

    private final class QiblaSubcomponent implements QiblaActivitySubcomponent {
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
//<pending>
            ChatTestMembersInjector.injectApiFactory(instance, AppComponentImpl.this.apiClient.get());
//</pending>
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
            return SearchPostActivityLifecycleFactory.provideLifecycleProvider(activity);
        }

        /**
         * A new presenter and a new screen-events provider are built on each call; nothing is
         * cached between injections.
         */
        private SearchPostPresenterImpl createSearchPresenter() {
            // The activity is passed in two argument positions, so it must provide both roles the
            // presenter asks for there.
            return new SearchPostPresenterImpl(activity, activity, createScreenEvents(), AppComponentImpl.this.postRepoProvider.get(), AppComponentImpl.this.appSessionProvider.get());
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
            // The dialog helper and the adapter are created directly with new on each injection
            // rather than taken from a provider, so they are never shared between screens.
            CommentDetailActivity_MembersInjector.injectDialogManager(instance, new CommentDetailHelper());
            // The presenter is built between the helper and adapter injections; it does not
            // take either of them, so moving these lines has no effect on the presenter.
            CommentDetailActivity_MembersInjector.injectPresenter(instance, createCommentPresenter());
            CommentDetailActivity_MembersInjector.injectAdapter(instance, new SecondaryCommentAdapter2());
            return instance;
        }

        private CommentDetailPresenter createCommentPresenter() {
            // The activity fills two constructor slots, with the lifecycle between them; keep this
            // argument order if the presenter's signature changes.
            return new CommentDetailPresenter(activity, createScreenEvents(), activity, AppComponentImpl.this.commentRepoProvider.get(), AppComponentImpl.this.postRepoProvider.get(), AppComponentImpl.this.userSessionProvider.get(), AppComponentImpl.this.prayerTimeManagerProvider.get());
        }

        private LifecycleProvider<ScreenEvent> createScreenEvents() {
            return CommentDetailLifecycleProviderFactory.provideLifecycleProvider(activity);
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
            ForumComposeInjector.injectApi(instance, AppComponentImpl.this.apiClient.get());
            ForumComposeInjector.injectSettings(instance, AppComponentImpl.this.userSessionProvider.get());
            ForumComposeInjector.injectPrayerTimes(instance, AppComponentImpl.this.prayerTimeManagerProvider.get());
            ForumComposeInjector.injectUploader(instance, createCreatePostUiDelegate());
            return instance;
        }

        /**
         * Builds a CreatePostUiDelegate that needs only the prayer time manager.
         */
        private CreatePostUiDelegate createCreatePostUiDelegate() {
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
            PostDetailWebFragmentMembersInjector.injectSessionRepo(instance, AppComponentImpl.this.favoriteRepoProvider.get());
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
                    .get(), AppComponentImpl.this.accountRepositoryProvider.get());
        }
    }

    /**
     * The only subcomponent here that builds a provider graph up front instead of calling new at
     * each injection.
     */
    private final class PostDetailsSubcomponent implements PostDetailsActivitySubcomponent {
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
            this.presenterImplProvider = PostDetailsPresenterFactory.create((Provider) activityProvider, (Provider) activityProvider, lifecycleProvider = PostDetailsLifecycleFactory
                    .create(activityProvider), AppComponentImpl.this.postRepoProvider, AppComponentImpl.this.commentRepoProvider, AppComponentImpl.this.answerRepoProvider, AppComponentImpl.this.prayerTimeManagerProvider, AppComponentImpl.this.userSessionProvider, AppComponentImpl.this.friendsRepoProvider2, AppComponentImpl.this.likeRepoProvider, AppComponentImpl.this.likeManagerProvider, AppComponentImpl.this.userSessionProvider, AppComponentImpl.this.listFilterProvider, AppComponentImpl.this.cardRepoProvider, AppComponentImpl.this.appSessionProvider, AppComponentImpl.this.profileEditRepoProvider, AppComponentImpl.this.videoProvider);
            // DoubleCheck memoizes the presenter: every get() on this subcomponent returns the
            // first instance created. The double cast is an unchecked raw conversion from the
            // implementation type to the PostDetailsPresenter type.
            this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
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
            CommunitiesActivity_MembersInjector.injectCommunityRepo(instance, AppComponentImpl.this.communityRepoProvider.get());
            CommunitiesActivity_MembersInjector.injectHelper(instance, AppComponentImpl.this.accountRepositoryProvider.get());
            return instance;
        }
    }
//<pending>
    private Provider<ScreenSubcomponent.Factory> screenSubcomponentFactoryProvider;
    private Provider<ContactHelper> contactManager;
//</pending>
    private Provider<VideoUploadManager> videoUploadManagerProvider;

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
            co.rendavo.android.module.web.editor.AnswerEditorWebActivityInjector.setForumRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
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
//<pending>
            ImageUploadWebActivity_MembersInjector.injectAnswerRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            ImageUploadWebActivity_MembersInjector.injectUploadRepo(activity, AppComponentImpl.this.uploadRepoProvider.get());
            ImageUploadWebActivity_MembersInjector.injectVideoUploadManager(activity,
                    AppComponentImpl.this.videoUploadManagerProvider.get());
            ImageUploadWebActivity_MembersInjector.injectPrayerTimeManager(activity,
                    AppComponentImpl.this.prayerTimeManagerProvider.get());
            ImageUploadWebActivity_MembersInjector.injectUploadManager(activity, AppComponentImpl.this.uploadManagerProvider.get());
//</pending>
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
            co.rendavo.android.module.web.editor.QuestionEditorWebActivityInjector.setForumRepo(activity, AppComponentImpl.this.forumRepoProvider.get());
            // userSessionProvider is read again here. Unless that provider caches its value, this
            // field and the web-view account field may hold different objects.
            co.rendavo.android.module.web.editor.QuestionEditorWebActivityInjector.setUserSession(activity, AppComponentImpl.this.userSessionProvider.get());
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
            // application context, account manager. Changing that constructor means changing
            // this call.
            return new ProfileSettingPresenter(activity, lifecycleProvider(),
                    AppComponentImpl.this.application.get(),
                    AppComponentImpl.this.userSessionProvider.get());
        }

        @Override
        public void inject(ProfileSettingActivity activity) {
            injectProfileSettingActivity(activity);
        }
    }

    private final class ProfileSettingInjectorFactory implements ProfileSettingActivitySubcomponent.ProfileSettingActivitySubcomponentBuilder {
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
            ContactInviteActivity_MembersInjector.injectContactHelper(activity, AppComponentImpl.this.contactsManagerProvider.get());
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
            DiscoverPeopleActivity_MembersInjector.injectAdapter(activity, new friends.FriendsAdapter());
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
                    activity, AppComponentImpl.this.contactsManagerProvider.get());
        }

        /**
         * Computed again on every presenter build from the stored activity.
         */
        private LifecycleProvider<ScreenEvent> lifecycleProvider() {
            return DiscoverPeopleActivityLifecycleModule.provideLifecycleProvider(activity);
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
    private final class PasswordManagerInjector implements PasswordManagerActivitySubcomponent {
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

    private final class PasswordManagerInjectorFactory implements PasswordManagerActivitySubcomponent.Builder {
        @Override
        public PasswordManagerActivitySubcomponent create(PasswordManagerActivity activity) {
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
     * Fills in a community card list (my posts, a community's feed) with what its base reads (the
     * like manager, the card repository and the account manager) and the community repository.
     */
    private void injectCommunityCardList(BaseCardListActivity activity) {
        BaseActivityInjector.injectRouterManager(activity, AppComponentImpl.this.routerManagerProvider.get());
        BaseActivityInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactoryProvider.get());
        BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
        BaseCardListActivityMembersInjector.injectLikeHelper(activity, AppComponentImpl.this.likeManagerProvider.get());
        BaseCardListActivityMembersInjector.injectCardRepo(activity, AppComponentImpl.this.cardRepoProvider.get());
        BaseCardListActivityMembersInjector.injectPresenter(activity, AppComponentImpl.this.userSessionProvider.get());
    }

    private final class MyPostsInjectorFactory implements MyPostsActivitySubcomponent.Builder {
        @Override
        public MyPostsActivitySubcomponent create(MyPostsActivity activity) {
            Preconditions.checkNotNull(activity);
            return instance -> {
                injectCommunityCardList(instance);
                instance.communityRepo = AppComponentImpl.this.communityRepoProvider.get();
            };
        }
    }

    private final class CommunityFeedInjectorFactory implements CommunityFeedActivitySubcomponent.Builder {
        @Override
        public CommunityFeedActivitySubcomponent create(CommunityFeedActivity activity) {
            Preconditions.checkNotNull(activity);
            return instance -> {
                injectCommunityCardList(instance);
                instance.communityRepo = AppComponentImpl.this.communityRepoProvider.get();
            };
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

  private Provider<PrayerTimeProviderImpl> prayerPrefsProvider;

  private Provider<SubscriptionPrefs> subscriptionPrefsProvider;

  private Provider<PersonalDelegate> personalDelegateProvider;

//<pending>
  private Provider<WordRepo> wordRepoProvider;
//</pending>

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
    public CountryCodeActivitySubcomponent create(CountryCodeActivity arg0) {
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
    public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment arg0) {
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
    public ChangePasswordFragmentSubcomponent create(ChangePasswordFragment arg0) {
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

    private Provider<co.rendavo.android.module.profile.ui.development.baseCardList.base.CardListPresenter> presenterProvider;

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
      this.screenEventProvider = FragmentLifecycleFactory.create(cardDataProvider);
      this.bundleProvider = BundleFactory.create(cardDataProvider);
      // The raw cast lets the fragment provider stand in for the provider type the presenter
      // factory declares.
      this.presenterProvider = (Provider) CommunityCardPresenter_Factory.create((Provider) cardDataProvider, screenEventProvider, bundleProvider, userSessionProvider, friendsRepoProvider2, utilProvider, likeManagerProvider, listFilterProvider, personalDelegateProvider, communityRepoProvider);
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
      BaseCardListFragmentInjector.injectUserManager(community, userSessionProvider.get());
      return community;
    }
  }

  private final class BaseCardListSubcomponentBuilder implements AndroidInjectorSubcomponent.Builder {
    @Override
    public AndroidInjectorSubcomponent create(CommunitiesFragment arg0) {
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
    public SetPasswordFragmentSubcomponent create(SetPasswordFragment arg0) {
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
      PasswordLoginFragment_MembersInjector.injectMembers(passwordLoginFragment, userSessionProvider.get());
      return passwordLoginFragment;
    }
  }

  private final class PasswordLoginFragmentSubcomponentBuilder implements PasswordLoginFragmentSubcomponent.Builder {
    @Override
    public PasswordLoginFragmentSubcomponent create(PasswordLoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordLoginFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Login injector keyed on the login view, not on the login fragment. It mirrors the fragment
   * variant below but uses the provides-style factories.
   */
  private final class LoginViewModelSubcomponent implements LoginFragmentSubcomponent2 {
    private Provider<LoginFragment2> loginViewProvider;

    private Provider<androidx.fragment.app.Fragment> fragmentProvider;

    private Provider<LifecycleProvider<ScreenEvent>> screenEventProvider;

    private Provider<co.rendavo.android.module.account.login.LoginPresenter> loginPresenterProvider;

    private Provider<co.rendavo.android.module.account.login.BaseLoginPresenter> basePresenterProvider;

    /**
     * The view given here is bound into the presenter chain. inject() should receive that same
     * view.
     */
    private LoginViewModelSubcomponent(LoginFragment2 arg0) {
      initialize(arg0);
    }

    /**
     * Same ordering rule as the card list: fragment and screen-event providers must exist before
     * the presenter factory captures them.
     */
    private void initialize(final LoginFragment2 arg0) {
      this.loginViewProvider = dagger.internal.InstanceFactory.create(arg0);
      this.fragmentProvider = LoginFragmentProvidesFactory.create(loginViewProvider);
      this.screenEventProvider = LoginLifecycleProvidesFactory.create(loginViewProvider);
      // The raw cast passes the view provider where the presenter factory expects its own provider
      // type.
      this.loginPresenterProvider = LoginPresenterFactory.create(fragmentProvider, (Provider) loginViewProvider, screenEventProvider, userSessionProvider, accountRepoProvider, analyticsProvider);
      // One presenter per subcomponent. Repeated injections of the same view share it.
      this.basePresenterProvider = dagger.internal.DoubleCheck.provider((Provider) loginPresenterProvider);
    }

    @Override
    public void inject(LoginFragment2 arg0) {
      injectLoginView(arg0);
    }

    private LoginFragment2 injectLoginView(
        LoginFragment2 loginView) {
      // The presenter goes in before remote config. Both are plain field writes, so the order
      // matters only to the view's own setters.
      LoginMembersInjector.injectView(loginView, basePresenterProvider.get());
      LoginMembersInjector.injectUtil(loginView, utilProvider.get());
      return loginView;
    }
  }

  private final class LoginViewModelSubcomponentBuilder implements LoginFragmentSubcomponent2.Builder {
    @Override
    public LoginFragmentSubcomponent2 create(LoginFragment2 arg0) {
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
      SmsVerifyFragment_MembersInjector.injectMembers(smsVerifyFragment, accountRepoProvider.get());
      return smsVerifyFragment;
    }
  }

  private final class SmsVerifyFragmentSubcomponentBuilder implements SmsVerifyFragmentSubcomponent.Builder {
    @Override
    public SmsVerifyFragmentSubcomponent create(SmsVerifyFragment arg0) {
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
    public PhoneBindFragmentSubcomponent create(PhoneBindFragment arg0) {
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
      this.basePresenterProvider = dagger.internal.DoubleCheck.provider((Provider) loginPresenterProvider);
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
      LoginFragment_MembersInjector.injectMembers(loginFragment, basePresenterProvider.get());
      return loginFragment;
    }
  }

  private final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
    @Override
    public LoginFragmentSubcomponent create(LoginFragment arg0) {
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
    public PhoneBindActivitySubcomponent create(PhoneBindActivity arg0) {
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

  private final class LoginActivitySubcomponentBuilder implements LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
    @Override
    public LoginActivitySubcomponent create(LoginActivity arg0) {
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
    public FeedbackActivitySubcomponent create(FeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedbackActivitySubcomponentImpl(arg0);
    }
  }

//<pending>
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

  private final class PrayerTimeFragmentSubcomponentBuilder implements PrayerTimeFragmentSubcomponent.PrayerTimeFragmentSubcomponentBuilder {
    @Override
    public PrayerTimeFragmentSubcomponent create(PrayerTimeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrayerTimeFragmentSubcomponentImpl(arg0);
    }
  }
//</pending>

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
//<pending>
      QuranActivityInjector.injectWordPresenter(topicActivity, provideWordPresenter());
//</pending>
      VerseActivityMembersInjector.injectPlayListManager(topicActivity, playListManagerProvider.get());
      VerseActivityMembersInjector.injectUserSession(topicActivity, utilProvider.get());
      VerseActivityMembersInjector.injectDiscoverRepo(topicActivity, discoverRepoProvider.get());
      VerseActivityMembersInjector.injectSettings(topicActivity, userSessionProvider.get());
      VerseActivityMembersInjector.injectQuranRepo(topicActivity, quranRepoProvider.get());
      VerseActivityMembersInjector.injectCardRepo(topicActivity, cardRepoProvider.get());
      return topicActivity;
    }

    /**
     * A new word presenter is made per injection over the shared word repository. It is not shared
     * between activities.
     */
//<pending>
    private WordPresenter provideWordPresenter() {
      return new WordPresenter(wordRepoProvider.get());
    }
//</pending>
  }

  private final class TopicActivitySubcomponentBuilder implements TopicActivitySubcomponent.Builder {
    @Override
    public TopicActivitySubcomponent create(TopicActivity arg0) {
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
//<pending>
      QuranActivityInjector.injectWordPresenter(bookmarkedVerseActivity, provideWordPresenter());
      QuranActivityInjector.injectPlayListManager(bookmarkedVerseActivity, playListManagerProvider.get());
//</pending>
      VerseActivityMembersInjector.injectUserSession(bookmarkedVerseActivity, utilProvider.get());
      VerseActivityMembersInjector.injectDiscoverRepo(bookmarkedVerseActivity, discoverRepoProvider.get());
      VerseActivityMembersInjector.injectSettings(bookmarkedVerseActivity, userSessionProvider.get());
      VerseActivityMembersInjector.injectQuranRepo(bookmarkedVerseActivity, quranRepoProvider.get());
      VerseActivityMembersInjector.injectCardRepo(bookmarkedVerseActivity, cardRepoProvider.get());
      return bookmarkedVerseActivity;
    }

    /**
     * A fresh word presenter for each injection, backed by the shared word repository.
     */
//<pending>
    private WordPresenter provideWordPresenter() {
      return new WordPresenter(wordRepoProvider.get());
    }
//</pending>
  }

  private final class BookmarkedVerseActivitySubcomponentBuilder implements BookmarkedVerseActivitySubcomponent.BookmarkedVerseActivitySubcomponentBuilder {
    @Override
    public BookmarkedVerseActivitySubcomponent create(BookmarkedVerseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookmarkedVerseActivitySubcomponentImpl(arg0);
    }
  }
    private Provider<PageStore> pageStoreProvider;
    private Provider<QuranFileUtils> quranFileUtilsProvider;
//<pending>
    private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder> prayerTimesReceiverSubcomponentFactoryProvider;
//</pending>
    private Provider<UrlUtils> urlUtilsProvider;
    private Provider<BootReceiverSubcomponent.BootReceiverSubcomponentBuilder> bootReceiverSubcomponentFactoryProvider;
    private Provider<AppContextProvider> appContextProvider;
    private Provider<QuranFavoriteRepo> quranFavoriteRepoProvider;
//<pending>
    private final CoreModule coreModule;
//</pending>

    /**
     * Injects a VerseActivity with the base activity members first, then its own; the constructor
     * argument is not kept.
     */
//<pending>
    private final class VerseActivitySubcomponentImpl implements VerseActivitySubcomponent {
        private VerseActivity injectVerseActivity(VerseActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            // The notification helper is fetched from the outer component on each injection rather
            // than through a provider field.
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // A new WordHelper wraps the shared word repository for each activity injected.
            VerseActivityInjector.injectWordHelper(activity, wordHelper());
            VerseActivityInjector.injectPlayListManager(activity, (PlayListManager) AppComponentImpl.this.playListManagerProvider.get());
            VerseActivityInjector.injectRemoteConfig(activity,
                    (RemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            VerseActivityInjector.injectDiscoverRepo(activity, (DiscoverRepo) AppComponentImpl.this.discoverRepoProvider.get());
            VerseActivityInjector.injectAccountManager(activity, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
            VerseActivityInjector.injectQuranRepo(activity, (QuranRepo) AppComponentImpl.this.quranRepoProvider.get());
            VerseActivityInjector.injectCardRepo(activity, (CardRepo) AppComponentImpl.this.cardRepoProvider.get());
            return activity;
        }

        private VerseActivitySubcomponentImpl(VerseActivity activity) {}

        private WordHelper wordHelper() {
            return new WordHelper((WordRepo) AppComponentImpl.this.wordRepoProvider.get());
        }

        @Override
        public void inject(VerseActivity activity) {
            injectVerseActivity(activity);
        }
    }

    private final class VerseActivitySubcomponentFactory implements VerseActivitySubcomponent.Builder {
        @Override
        public VerseActivitySubcomponent create(VerseActivity activity) {
            // Null is rejected at creation so the subcomponent is never built for a missing
            // activity.
            Preconditions.checkNotNull(activity);
            return new VerseActivitySubcomponentImpl(activity);
        }
    }
//</pending>

    /**
     * Injects a CategoryActivity with base members, a new adapter and the discover repository.
     */
    private final class CategoryActivitySubcomponentImpl implements CategoryActivitySubcomponent {
        private CategoryActivity injectCategoryActivity(CategoryActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // A new adapter is built per activity, while the repository passed to it and to the
            // activity comes from the same provider.
            CategoryActivity_MembersInjector.injectAdapter(activity, categoryAdapter());
            CategoryActivity_MembersInjector.injectRepo(activity, AppComponentImpl.this.discoverRepoProvider.get());
            return activity;
        }

        private CategoryActivitySubcomponentImpl(CategoryActivity activity) {}

        private CategoryAdapter categoryAdapter() {
            return new CategoryAdapter(AppComponentImpl.this.discoverRepoProvider.get());
        }

        @Override
        public void inject(CategoryActivity activity) {
            injectCategoryActivity(activity);
        }
    }

    private final class CategoryActivitySubcomponentFactory implements CategoryActivitySubcomponent.CategoryActivitySubcomponentBuilder {
        @Override
        public CategoryActivitySubcomponent create(CategoryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CategoryActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects a DiscoverActivity with base members, a new list adapter, remote config and the
     * discover repository.
     */
    private final class DiscoverActivitySubcomponentImpl implements DiscoverActivitySubcomponent {
        private DiscoverActivity injectDiscoverActivity(DiscoverActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            // The list adapter and the activity receive the discover repository from the same
            // provider.
            DiscoverActivityInjector.injectCategoryListAdapter(activity, categoryListAdapter());
            DiscoverActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            DiscoverActivityInjector.injectDiscoverRepo(activity, AppComponentImpl.this.discoverRepoProvider.get());
            return activity;
        }

        private DiscoverActivitySubcomponentImpl(DiscoverActivity activity) {}

        private CategoryListAdapter categoryListAdapter() {
            return new CategoryListAdapter(AppComponentImpl.this.discoverRepoProvider.get());
        }

        @Override
        public void inject(DiscoverActivity activity) {
            injectDiscoverActivity(activity);
        }
    }

    private final class DiscoverActivitySubcomponentFactory implements DiscoverActivitySubcomponent.Builder {
        @Override
        public DiscoverActivitySubcomponent create(DiscoverActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DiscoverActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects the launcher activity with base members plus prayer time, session, URL and content
     * dependencies.
     */
    private final class LauncherActivitySubcomponentImpl implements LauncherActivitySubcomponent {
        private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            LauncherActivityMembersInjector.injectPrayerTimeManager(activity, AppComponentImpl.this.prayerTimeManagerProvider.get());
            LauncherActivityMembersInjector.injectApp(activity, AppComponentImpl.this.appContextProvider.get());
            LauncherActivityMembersInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            // The launcher's preferences are the app-wide session from its provider.
            LauncherActivityMembersInjector.injectPrefs(activity, AppComponentImpl.this.appSessionProvider.get());
            LauncherActivityMembersInjector.injectSchemeHandler(activity, AppComponentImpl.this.urlUtilsProvider.get());
            LauncherActivityMembersInjector.injectHomeRepo(activity, AppComponentImpl.this.homeRepoProvider.get());
            LauncherActivityMembersInjector.injectPostRepo(activity, AppComponentImpl.this.postRepoProvider.get());
            // The router manager and view model factory are injected twice, once through the base
            // injector and again through the launcher injector; both draw from the same providers.
            LauncherActivityMembersInjector.injectRouter(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            LauncherActivityMembersInjector.injectVmFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            return activity;
        }

        private LauncherActivitySubcomponentImpl(LauncherActivity activity) {}

        @Override
        public void inject(LauncherActivity activity) {
            injectLauncherActivity(activity);
        }
    }

    /**
     * MainActivity: the base screen's ad client and remote config, then the main screen's own
     * members, each from the component-level provider of its type.
     */
    private final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.MainActivitySubcomponentBuilder {
        @Override
        public MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivity activity) {}

        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivity_MembersInjector.injectVmFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNativeInfo(instance, AppComponentImpl.this.nativeInfo2Provider.get());
            BaseMainActivityMembersInjector.injectAdClient(instance, AppComponentImpl.this.provideAdClientProvider.get());
            BaseMainActivityMembersInjector.injectAppHelper(instance, AppComponentImpl.this.remoteConfigProvider.get());
            MainActivityMembersInjector.injectConfigProvider(instance, AppComponentImpl.this.accountManagerProvider.get());
            MainActivityMembersInjector.injectMessageRepo(instance, AppComponentImpl.this.appSessionProvider.get());
            MainActivityMembersInjector.injectTimerHelper(instance, AppComponentImpl.this.compassManagerProvider.get());
            MainActivityMembersInjector.injectContactHelper(instance, AppComponentImpl.this.contactsManagerProvider.get());
            MainActivityMembersInjector.injectBillingClientLifecycle(instance, AppComponentImpl.this.billingClientLifecycle.get());
            MainActivityMembersInjector.injectAppHelper(instance, AppComponentImpl.this.remoteConfigProvider.get());
            MainActivityMembersInjector.injectPrayerTimeManager(instance, AppComponentImpl.this.prayerTimeManagerProvider.get());
            MainActivityMembersInjector.injectQuranNotificationManager(instance, AppComponentImpl.this.quranNotificationManager.get());
            MainActivityMembersInjector.injectUploadManager(instance, AppComponentImpl.this.uploadManagerProvider.get());
            MainActivityMembersInjector.injectUserRepo(instance, AppComponentImpl.this.userRepoProvider.get());
            return instance;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    private final class LauncherActivitySubcomponentFactory implements LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder {
        @Override
        public LauncherActivitySubcomponent create(LauncherActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LauncherActivitySubcomponentImpl(activity);
        }
    }

    private final class PersonalFragmentSubcomponentImpl implements PersonalFragmentSubcomponent {
        /**
         * Unlike the other subcomponents, this one keeps the instance it was created with, because
         * the presenter and lifecycle depend on it.
         */
        private final PersonalFragment fragment;

        private PersonalFragmentSubcomponentImpl(PersonalFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A new presenter is created on each call and then member-injected before it is returned,
         * so the fragment never receives one without its delegate set.
         */
        private PersonalPresenter personalPresenter() {
            // The presenter is constructed with the same fragment this subcomponent was created
            // for, so a subcomponent must not be reused to inject a different fragment.
            return injectPersonalPresenter(PersonalPresenterFactory.newInstance(fragment, lifecycleProvider(), AppComponentImpl.this.accountManagerProvider.get(), AppComponentImpl.this.friendsRepoProvider.get(),
                    AppComponentImpl.this.profileEditRepoProvider.get(), AppComponentImpl.this.postRepoProvider.get()));
        }

        private LifecycleProvider<ScreenEvent> lifecycleProvider() {
            // The lifecycle is derived from the stored fragment each time, not cached, so each
            // presenter gets its own provider.
            return PersonalFragmentLifecycleFactory.proxyProvideLifecycle(fragment);
        }

        private PersonalPresenter injectPersonalPresenter(PersonalPresenter presenter) {
            PersonalPresenterInjector.injectPersonalDelegate(presenter, AppComponentImpl.this.personalDelegate());
            return presenter;
        }

        private PersonalFragment injectPersonalFragment(PersonalFragment fragment) {
            PersonalFragmentMembersInjector.injectPresenter(fragment, personalPresenter());
            return fragment;
        }

        @Override
        public void inject(PersonalFragment fragment) {
            injectPersonalFragment(fragment);
        }
    }

    private final class PersonalFragmentSubcomponentFactory implements PersonalFragmentSubcomponent.Builder {
        @Override
        public PersonalFragmentSubcomponent create(PersonalFragment fragment) {
            // A null fragment fails here; otherwise it would only fail later when the presenter is
            // built with it.
            Preconditions.checkNotNull(fragment);
            return new PersonalFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injects a HelpWebviewActivity with base members and the account manager.
     */
    private final class HelpWebviewSubcomponentImpl implements HelpWebviewActivitySubcomponent {
        private HelpWebviewActivity injectHelpWebviewActivity(HelpWebviewActivity activity) {
            BaseActivityInjector.injectRouterManager(activity, (RouterManager) AppComponentImpl.this.routerManagerProvider.get());
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            BaseActivityInjector.injectNotificationHelper(activity, AppComponentImpl.this.provideNotificationHelper());
            HelpWebviewActivityInjector.injectAccountManager(activity, AppComponentImpl.this.accountManagerProvider.get());
            return activity;
        }

        private HelpWebviewSubcomponentImpl(HelpWebviewActivity activity) {}

        @Override
        public void inject(HelpWebviewActivity activity) {
            injectHelpWebviewActivity(activity);
        }
    }

    private final class HelpWebviewSubcomponentFactory implements HelpWebviewActivitySubcomponent.HelpWebviewActivitySubcomponentBuilder {
        @Override
        public HelpWebviewActivitySubcomponent create(HelpWebviewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HelpWebviewSubcomponentImpl(activity);
        }
    }

    /**
     * Injects the messaging service with the friends repository, prayer time manager and a session
     * tracker value.
     */
    private final class FirebaseServiceSubcomponentImpl implements FirebaseMessagingServiceSubcomponent {
        private OracleFirebaseMessagingService injectFirebaseService(OracleFirebaseMessagingService service) {
            OracleFirebaseMessagingService_MembersInjector.injectFriendsRepo(service, AppComponentImpl.this.friendsRepoProvider.get());
            OracleFirebaseMessagingService_MembersInjector.injectPrayerTimeManager(service, AppComponentImpl.this.prayerTimeManagerProvider.get());
            OracleFirebaseMessagingService_MembersInjector.injectAppSession(service, AppComponentImpl.this.appSessionProvider.get());
            return service;
        }

        private FirebaseServiceSubcomponentImpl(OracleFirebaseMessagingService service) {}

        @Override
        public void inject(OracleFirebaseMessagingService service) {
            injectFirebaseService(service);
        }
    }

    private final class FirebaseServiceSubcomponentFactory implements FirebaseMessagingServiceSubcomponent.Factory {
        @Override
        public FirebaseMessagingServiceSubcomponent create(OracleFirebaseMessagingService service) {
            Preconditions.checkNotNull(service);
            return new FirebaseServiceSubcomponentImpl(service);
        }
    }

    /**
     * Injects the time broadcast service with the prayer time manager only.
     */
//<pending>
    private final class TimeBroadCastServiceSubcomponentImpl implements TimeBroadCastServiceSubcomponent {
        private TimeBroadCastServiceSubcomponentImpl(TimeBroadCastService service) {}

        private TimeBroadCastService injectTimeBroadCastService(TimeBroadCastService service) {
            TimeBroadCastServiceInjector.injectPrayerTimeManager(service, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            return service;
        }

        @Override
        public void inject(TimeBroadCastService service) {
            injectTimeBroadCastService(service);
        }
    }

    private final class TimeBroadCastServiceSubcomponentFactory implements TimeBroadCastServiceSubcomponent.Builder {
        @Override
        public TimeBroadCastServiceSubcomponent create(TimeBroadCastService service) {
            Preconditions.checkNotNull(service);
            return new TimeBroadCastServiceSubcomponentImpl(service);
        }
    }
//</pending>

    /**
     * NewMusicService receives NewPlayListManager, while MusicService below receives
     * PlayListManager; the two services draw from different play list providers.
     */
    private final class NewMusicServiceSubcomponentImpl implements NewMusicServiceSubcomponent {
        private NewMusicService injectNewMusicService(NewMusicService service) {
            NewMusicServiceInjector.injectAccountManager(service, AppComponentImpl.this.accountManagerProvider.get());
            NewMusicServiceInjector.injectPlayListManager(service, AppComponentImpl.this.newPlayListManagerProvider.get());
            return service;
        }

        private NewMusicServiceSubcomponentImpl(NewMusicService service) {}

        @Override
        public void inject(NewMusicService service) {
            injectNewMusicService(service);
        }
    }

    private final class NewMusicServiceSubcomponentFactory implements NewMusicServiceSubcomponent.Builder {
        @Override
        public NewMusicServiceSubcomponent create(NewMusicService service) {
            Preconditions.checkNotNull(service);
            return new NewMusicServiceSubcomponentImpl(service);
        }
    }

//<pending>
    private final class MusicServiceSubcomponentImpl implements MusicServiceSubcomponent {
        private MusicService injectMusicService(MusicService service) {
            MusicServiceInjector.injectAccountManager(service, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
            MusicServiceInjector.injectPlayListManager(service, (PlayListManager) AppComponentImpl.this.playListManagerProvider.get());
            return service;
        }

        private MusicServiceSubcomponentImpl(MusicService service) {}

        @Override
        public void inject(MusicService service) {
            injectMusicService(service);
        }
    }

    private final class MusicServiceSubcomponentFactory implements MusicServiceSubcomponent.Builder {
        @Override
        public MusicServiceSubcomponent create(MusicService service) {
            Preconditions.checkNotNull(service);
            return new MusicServiceSubcomponentImpl(service);
        }
    }
//</pending>

    /**
     * Injects the notification receiver with the notification manager and crash reporter.
     */
    private final class QuranNotificationReceiverSubcomponentImpl implements QuranNotificationReceiverSubcomponent {
        private QuranNotificationReceiver injectQuranNotificationReceiver(QuranNotificationReceiver receiver) {
            QuranNotificationReceiverInjector.injectNotificationManager(receiver,
                    (QuranNotificationManager) AppComponentImpl.this.quranNotificationManager.get());
            QuranNotificationReceiverInjector.injectCrashReporter(receiver, AppComponentImpl.this.crashReporterProvider.get());
            return receiver;
        }

        private QuranNotificationReceiverSubcomponentImpl(QuranNotificationReceiver receiver) {}

        @Override
        public void inject(QuranNotificationReceiver receiver) {
            injectQuranNotificationReceiver(receiver);
        }
    }

    private final class QuranNotificationReceiverSubcomponentFactory implements QuranNotificationReceiverSubcomponent.QuranNotificationReceiverSubcomponentBuilder {
        @Override
        public QuranNotificationReceiverSubcomponent create(QuranNotificationReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new QuranNotificationReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects the boot receiver with the prayer time manager and remote config.
     */
    private final class BootReceiverSubcomponentImpl implements BootReceiverSubcomponent {
        private BootReceiver injectBootReceiver(BootReceiver receiver) {
            BootReceiverInjector.injectPrayerTimeManager(receiver, AppComponentImpl.this.prayerTimeManagerProvider.get());
            BootReceiverInjector.injectRemoteConfig(receiver, AppComponentImpl.this.remoteConfigProvider.get());
            return receiver;
        }

        private BootReceiverSubcomponentImpl(BootReceiver receiver) {}

        @Override
        public void inject(BootReceiver receiver) {
            injectBootReceiver(receiver);
        }
    }

    private final class BootReceiverSubcomponentFactory implements BootReceiverSubcomponent.BootReceiverSubcomponentBuilder {
        @Override
        public BootReceiverSubcomponent create(BootReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new BootReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects the prayer times receiver with the prayer time manager only.
     */
//<pending>
    private final class PrayerTimesReceiverSubcomponentImpl implements PrayerTimesReceiverSubcomponent {
        private PrayerTimesReceiverSubcomponentImpl(PrayerTimesReceiver receiver) {}

        private PrayerTimesReceiver injectPrayerTimesReceiver(PrayerTimesReceiver receiver) {
            PrayerTimesReceiverInjector.injectPrayerTimeManager(receiver, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            return receiver;
        }

        @Override
        public void inject(PrayerTimesReceiver receiver) {
            injectPrayerTimesReceiver(receiver);
        }
    }

    private final class PrayerTimesReceiverSubcomponentFactory implements PrayerTimesReceiverSubcomponent.PrayerTimesReceiverSubcomponentBuilder {
        @Override
        public PrayerTimesReceiverSubcomponent create(PrayerTimesReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new PrayerTimesReceiverSubcomponentImpl(receiver);
        }
    }
//</pending>

    /**
     * Injects the time broadcast receiver with the prayer time manager and prayer preferences.
     */
//<pending>
    private final class TimeBroadcastReceiverSubcomponentImpl implements TimeBroadcastReceiverSubcomponent {
        private TimeBroadcastReceiver injectTimeBroadcastReceiver(TimeBroadcastReceiver receiver) {
            TimeBroadcastReceiverInjector.injectPrayerTimeManager(receiver, (PrayerTimeManager) AppComponentImpl.this.prayerTimeManagerProvider.get());
            TimeBroadcastReceiverInjector.injectPrayerPrefs(receiver, (PrayerPrefs) AppComponentImpl.this.prayerPrefsProvider.get());
            return receiver;
        }

        private TimeBroadcastReceiverSubcomponentImpl(TimeBroadcastReceiver receiver) {}

        @Override
        public void inject(TimeBroadcastReceiver receiver) {
            injectTimeBroadcastReceiver(receiver);
        }
    }

    private final class TimeBroadcastReceiverSubcomponentFactory implements TimeBroadcastReceiverSubcomponent.Builder {
        @Override
        public TimeBroadcastReceiverSubcomponent create(TimeBroadcastReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new TimeBroadcastReceiverSubcomponentImpl(receiver);
        }
    }
//</pending>

    /**
     * Holds one QuranModule and hands out builders; every page component created through it shares
     * that module, while each component takes its own QuranPageModule.
     */
//<pending>
    private final class QuranPageComponentFactoryImpl implements QuranPageComponentFactory {
        private final QuranModule pageModule;

        private QuranPageComponentFactoryImpl(QuranModule module) {
            this.pageModule = module;
        }

        private String getQuranSourceName() {
            // Each call goes back to the module and the share data holder rather than storing the
            // name, so a change in what either returns is seen by the next data source or loader
            // created.
            return QuranSourceNameFactory.provideSourceName(pageModule, AppComponentImpl.this.quranShareDataHolder());
        }

        @Override
        public QuranPageComponent.Builder quranPageComponentBuilder() {
            return new QuranPageComponentBuilder();
        }

        /**
         * A fresh builder is made per call, so a module set on one builder never leaks into
         * another component.
         */
        private final class QuranPageComponentBuilder implements QuranPageComponent.Builder {
            private QuranPageModule quranPageModule;

            @Override
            public QuranPageComponent build() {
                // build() throws if quranPageModule(...) was never called, so callers must always
                // supply the page module before building.
                Preconditions.checkBuilderRequirement(quranPageModule, QuranPageModule.class);
                return new QuranPageComponentImpl(quranPageModule);
            }

            @Override
            public QuranPageComponentBuilder quranPageModule(QuranPageModule quranPageModule) {
                // A null module is rejected here rather than at build(), so the failure points at
                // the caller that passed it.
                this.quranPageModule = Preconditions.checkNotNull(quranPageModule);
                return this;
            }
        }

        /**
         * One instance per built component; the repository provider lives here, so the memoized
         * repository is shared only within this component, not across components.
         */
        private final class QuranPageComponentImpl implements QuranPageComponent {
            private Provider<QuranPageRepository> quranPageRepositoryProvider;
            private final QuranPageModule quranPageModule;

            private QuranPageFragment injectQuranPageFragment(QuranPageFragment instance) {
                // The page store and the local repo below both come from quranDataLocalSource(),
                // so the fragment and its local repo read from the same kind of source.
                QuranPageFragmentInjector.injectPageStore(instance, AppComponentImpl.this.quranDataLocalSource());
                QuranPageFragmentInjector.injectPresenterDependency(instance, QuranPresenterDependencyFactory.provide(AppComponentImpl.this.appModule));
                QuranPageFragmentInjector.injectLocalRepo(instance, getQuranDetailDataSource());
                // Each injection builds a new presenter, with its own page loader and data source,
                // unlike the page repository, which is shared through the memoized provider.
                QuranPageFragmentInjector.injectPresenter(instance, createQuranPagePresenter());
                QuranPageFragmentInjector.injectPageRepository(instance, quranPageRepositoryProvider.get());
                QuranPageFragmentInjector.injectPageManager(instance, AppComponentImpl.this.quranShareDataHolder());
                // The module value comes from the factory's QuranModule, while the presenter's
                // value comes from the per-component QuranPageModule; the two modules are separate
                // inputs and are not interchangeable.
                QuranPageFragmentInjector.injectModuleValue(instance, QuranModuleValueFactory.provide(QuranPageComponentFactoryImpl.this.pageModule));
                QuranPageFragmentInjector.injectPageFeatures(instance, getQuranSupportSet());
                return instance;
            }

            private QuranPageComponentImpl(QuranPageModule quranPageModule) {
                this.quranPageModule = quranPageModule;
                // The repository provider must be set before any injection runs, because
                // injectQuranPageFragment reads quranPageRepositoryProvider and would hit a null
                // field if this call were moved or dropped.
                initializeQuranPageModule(quranPageModule);
            }

            private QuranPageDataSource getQuranPageDataSource() {
                // The source name is recomputed on every call from the outer factory's
                // QuranModule, so all page components built from one factory see the same module
                // but not a cached string.
                return QuranPageDataSourceFactory.newInstance(QuranLoaderDependencyFactory.provide(AppComponentImpl.this.appModule), QuranPageComponentFactoryImpl.this.getQuranSourceName(), AppComponentImpl.this.quranDataDependencies());
            }

            private PageDataLoader getQuranPageLoaderProvider() {
                return PageDataLoaderFactory.newInstance(getQuranPageDataSource());
            }

            private QuranDetailLocalRepo getQuranDetailDataSource() {
                return new QuranDetailLocalRepo(AppComponentImpl.this.quranDataLocalSource());
            }

            private QuranPageLoader createQuranPageLoader() {
                return new QuranPageLoader(QuranLoaderDependencyFactory.provide(AppComponentImpl.this.appModule), AppComponentImpl.this.commentRepositoryProvider(), QuranPageComponentFactoryImpl.this.getQuranSourceName(), AppComponentImpl.this.quranShareDataHolder(),
                        AppComponentImpl.this.quranDataDependencies());
            }

            private QuranPagePresenter createQuranPagePresenter() {
                // The presenter gets two loaders: a PageDataLoader wrapping a QuranPageDataSource,
                // and a separate QuranPageLoader; both are built fresh here and neither is shared
                // with other fragments.
                return new QuranPagePresenter((QuranDetailRepo) AppComponentImpl.this.quranDetailRepoProvider.get(),
                        (QuranFavoriteRepo) AppComponentImpl.this.quranFavoriteRepoProvider.get(), getQuranPageLoaderProvider(), QuranPresenterDependencyFactory.provide(AppComponentImpl.this.appModule), createQuranPageLoader(), QuranPageModuleValueFactory.provide(quranPageModule));
            }

            private Set<PageFeature> getQuranSupportSet() {
                // The features are copied into an ImmutableSet, so the fragment cannot change the
                // set it receives, and a duplicate feature from the provider appears only once.
                return ImmutableSet.copyOf(PageFeaturesFactory.provideFeatures());
            }

            private void initializeQuranPageModule(QuranPageModule quranPageModule) {
                // DoubleCheck memoizes the repository, so every fragment injected by this page
                // component shares one QuranPageRepository; the page store and file utils
                // providers are passed as providers, not resolved values, so they are only read
                // when the repository is first requested.
                this.quranPageRepositoryProvider = DoubleCheck.provider(QuranPageRepositoryFactory.create(AppComponentImpl.this.pageStoreProvider, AppComponentImpl.this.quranFileUtilsProvider));
            }

            @Override
            public void inject(QuranPageFragment instance) {
                injectQuranPageFragment(instance);
            }
        }
    }
//</pending>
}
