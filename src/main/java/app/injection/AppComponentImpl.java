package app.injection;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.Display;

import androidx.lifecycle.ViewModel;

import bindings.AccountLoginFragmentSubcomponent;
import bindings.AccountProfileSettingsSubcomponent;
import bindings.AccountSecurityActivitySubcomponent;
import bindings.AccountSettingsActivitySubcomponent;
import bindings.AvatarCropActivitySubcomponent;
import bindings.BindAccountActivitySubcomponent;
import bindings.BlockListActivitySubcomponent;
import bindings.ChangePasswordFragmentSubcomponent;
import bindings.ChannelActivitySubcomponent;
import bindings.ChannelListFragmentSubcomponent;
import bindings.ChatSubcomponent;
import app.di.bindings.ChooseChannelActivitySubcomponent;
import app.di.bindings.CommentDetailActivitySubcomponent;
import bindings.CountryCodeActivitySubcomponent;
import bindings.InterstitialSubcomponent;
import bindings.LoginActivitySubcomponent;
import bindings.LoginFragmentSubcomponent;
import bindings.PasswordLoginFragmentSubcomponent;
import bindings.PhoneBindFragmentSubcomponent;
import bindings.PhoneLoginFragmentSubcomponent;
import bindings.PostDetailActivitySubcomponent;
import bindings.ProfileEditActivitySubcomponent;
import bindings.PublishActivitySubcomponent;
import bindings.RegisterFragmentSubcomponent;
import bindings.ReportActivitySubcomponent;
import bindings.ResetPasswordFragmentSubcomponent;
import bindings.SearchHistoryFragmentSubcomponent;
import app.di.bindings.SearchMainActivitySubcomponent;
import app.di.bindings.SearchMainFragmentSubcomponent;
import bindings.SearchResultFragmentSubcomponent;
import bindings.SetPasswordFragmentSubcomponent;
import bindings.SmsVerifyFragmentSubcomponent;

import app.di.binding.AdDownloadDialogInjector;
import app.di.binding.BlessingCardContainerFragmentSubcomponent;
import app.injection.BlessingCardEditInjector;
import binding.BlessingCardListFragmentSubcomponent;
import binding.BlessingCardShareDialogSubcomponent;
import app.di.binding.BottomMenuFavoriteDialogSubcomponent;
import binding.CommunityInjector;
import binding.CommunityPostInjector;
import binding.DhikrActivitySubcomponent;
import binding.DuasCategoryFragmentSubcomponent;
import binding.DuasDetailActivitySubcomponent;
import binding.DuasFavoriteFragmentSubcomponent;
import binding.DuasListFragmentSubcomponent;
import binding.DuasPlayerFragmentSubcomponent;
import binding.DuasSearchActivitySubcomponent;
import binding.DuasSubcomponent;
import binding.DuasTopicActivitySubcomponent;
import binding.ExPrayerActivitySubcomponent;
import binding.ExPrayerGuideInjector;
import app.di.binding.ExPrayerRingSettingActivityInjector;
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
import app.di.binding.LiveStreamActivitySubcomponent;
import app.di.binding.LiveUserListDialogSubcomponent;
import app.di.binding.MainActivitySubcomponent;
import binding.MessageCenterActivitySubcomponent;
import binding.MessageListFragmentSubcomponent;
import binding.MomentDetailActivitySubcomponent;
import binding.NewHomeFragmentSubcomponent;
import binding.NewMainActivitySubcomponent;
import app.di.bindings.NotificationSettingActivitySubcomponent;
import app.di.binding.PlayRecitationActivityInjector;
import app.di.binding.PlayRecordActivityInjector;
import binding.PodcastPlayerActivitySubcomponent;
import binding.PrayerCalendarActivitySubcomponent;
import binding.PrayerHomeFragmentSubcomponent;
import binding.PrayerLocationActivitySubcomponent;
import binding.PrayerNotificationServiceSubcomponent;
import binding.PrayerReminderActivitySubcomponent;
import binding.PrayerSettingInjector;
import binding.PrayerStatisticActivitySubcomponent;
import binding.PrayerTimeFragmentSubcomponent;
import binding.PrayerWidgetServiceSubcomponent;
import binding.QAFragmentSubcomponent;
import binding.QiblaActivitySubcomponent;
import binding.QiblaCompassFragmentSubcomponent;
import app.di.binding.QiblaFragmentInjector;
import binding.QuranAudioFragmentSubcomponent;
import app.di.binding.QuranAudioRepeatFragmentInjector;
import binding.QuranBookmarkFragmentSubcomponent;
import app.di.binding.QuranContainerFragmentSubcomponent;
import app.di.binding.QuranDetailActivitySubcomponent;
import app.di.binding.QuranDetailInjector;
import binding.QuranDownloadServiceSubcomponent;
import binding.QuranHomeFragmentSubcomponent;
import binding.QuranJuzFragmentSubcomponent;
import binding.QuranPageFragmentSubcomponent;
import binding.QuranPlayerServiceSubcomponent;
import binding.QuranReaderFragmentSubcomponent;
import binding.QuranSearchActivitySubcomponent;
import binding.QuranSettingFragmentSubcomponent;
import binding.QuranSurahFragmentSubcomponent;
import binding.QuranTranslationFragmentSubcomponent;
import binding.RewardAdActivitySubcomponent;
import app.di.binding.RewardAdDialogInjector;
import binding.SplashActivitySubcomponent;
import binding.SubscriptionActivitySubcomponent;
import binding.TafsirActivitySubcomponent;
import binding.TafsirDownloadActivitySubcomponent;
import app.di.binding.TafsirOneFragmentInjector;
import app.di.binding.TafsirThreeFragmentInjector;
import app.di.binding.TafsirTwoFragmentInjector;
import binding.TasbihFragmentSubcomponent;
import binding.UclassPostActivitySubcomponent;
import binding.VideoDetailActivitySubcomponent;
import app.di.binding.VideoDownloadDialogSubcomponent;
import binding.VideoListFragmentSubcomponent;
import binding.VideoPlayerActivitySubcomponent;

import account.AccountManager;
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

import app.db.BookmarkDao;
import app.db.CategoryDao;
import db.HistoryDao;
import db.NoteDao;
import app.db.TopicDao;

import di.PreferenceStore;
import feed.FeedItemPresenter;
import follow.FollowRepo;
import imaging.ImageLoader;
import location.LocationService;

import page.PageCache;
import page.PageChecker;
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
import app.router.adapters.DefaultRouterAdapter;
import app.router.adapters.HomeRouterAdapter;
import share.ShareManager;
import app.startup.repository.AppRepository;
import app.viewmodel.factory.ViewModelFactory;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.CommunityRepo;
import co.rendavo.android.module.forum.repo.ForumRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.forum.repo.QaRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.like.LikeRepo;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl;
import co.rendavo.android.module.search.mvp.SearchRepository;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.player.PlayListManager;
import co.rendavo.android.util.NetworkChecker;
import co.rendavo.android.worker.PartialPageCheckingWorker;
import co.lanrozo.db.dao.SubscriptionDao;
import co.lanrozo.db.dao.TafsirDownloadDao;
import co.lanrozo.db.dao.UserEntityDao;
import co.lanrozo.module.ad.repo.AdDataSource;
import co.lanrozo.module.ad.repo.AdTafsirRepo;
import co.lanrozo.module.bill.data.SubscriptionRepo;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel;
import co.lanrozo.module.comment.viewmodel.CommentViewModel;
import co.lanrozo.module.comment.viewmodel.UserViewModel;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;
import co.lanrozo.module.duas.data.DuasDataSource;
import co.lanrozo.module.duas.data.DuasRepository;
import co.lanrozo.module.duas.ui.viewmodel.DuaOprationViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasDetailViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel;
import co.lanrozo.module.exprayer.repo.ExPrayerRepo;
import co.lanrozo.module.exprayer.repo.PrayerFeedbackExRepo;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel;
import co.lanrozo.module.homepage.repo.CommonHomePageRepo;
import co.lanrozo.module.homepage.repo.CommonTabRepo;
import co.lanrozo.module.homepage.repo.ForYouRepo;
import co.lanrozo.module.homepage.repo.HomePageRepository;
import co.lanrozo.module.homepage.repo.ImageHomeRepo;
import co.lanrozo.module.homepage.repo.LocationRepo;
import co.lanrozo.module.homepage.repo.QADataSource;
import co.lanrozo.module.homepage.repo.QuestionRepo;
import co.lanrozo.module.homepage.repo.QuranStatisticRepository;
import co.lanrozo.module.homepage.repo.VideoDataSource;
import co.lanrozo.module.homepage.repo.VideoRepo;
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
import co.lanrozo.module.messagecenter.repo.MessageCenterRepo;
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

import okhttp3.a0_2;
import okhttp3.d0;

import retrofit2.s_2;

import ui.Provider;

import lorrevik.com.muslim.android.data.db.AppDatabase;
import lorrevik.com.muslim.android.data.repository.CategoryRepository;
import lorrevik.com.muslim.android.data.repository.EpisodeRepository;
import lorrevik.com.muslim.android.data.repository.PlaylistRepository;
import lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl;
import lorrevik.com.muslim.android.data.source.remote.RemoteData;
import lorrevik.com.muslim.android.data.source.remote.RemoteDataSource;
import lorrevik.com.muslim.android.media.MediaNotificationManager;
import lorrevik.com.muslim.android.media.MediaSessionManager;
import lorrevik.com.muslim.android.media.QueueManager;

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
  private Provider<ImageHomeFragmentInjector.Builder> imageHomeFragmentInjectorProvider;

  private Provider<QuranContainerFragmentSubcomponent.Builder> quranContainerFragmentProvider;

  private Provider<BlessingCardContainerFragmentSubcomponent.Builder> blessingCardContainerFragmentProvider;

  /**
   * The field name does not follow its type here. Go by the declared Builder type when wiring or
   * reading it.
   */
  private Provider<QuranDetailActivitySubcomponent.Builder> injectorFactoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentInjector;

  private Provider<SearchMainActivitySubcomponent.Builder> searchMainActivityProvider;

  private Provider<PlayRecordActivityInjector.Builder> playRecordActivityProvider;

  private Provider<VideoDownloadDialogSubcomponent.Builder> videoDownloadDialogProvider;

  private Provider<QuranDetailInjector.Builder> quranDetailInjectorProvider;

  private Provider<ChatManager> chatManagerProvider;

  /**
   * This field is declared as a Provider<TopicDao>. Any code that reads it gets TopicDao
   * instances, whatever the field name suggests.
   */
  private Provider<TopicDao> activityInjectorSource;

  private Provider<CommentViewModel> commentViewModel;

  private Provider<PrayerFeedbackExRepo> prayerFeedbackExRepo;

  private Provider<QaRepo> qaRepoProvider;

  private Provider<PhoneBindFragmentSubcomponent.Builder> phoneBindFragmentInjector;

  private Provider<SearchMainFragmentSubcomponent.Builder> searchMainFragmentProvider;

  private Provider<PlayRecitationActivityInjector.Builder> playRecitationActivityProvider;

  private Provider<LiveUserListDialogSubcomponent.Builder> liveUserListDialogProvider;

  private Provider<TafsirOneFragmentInjector.Builder> tafsirOneFragmentProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * This field is declared as a Provider<CategoryDao>, so it yields CategoryDao instances under
   * this name.
   */
  private Provider<CategoryDao> discoverRemoteSource;

  /**
   * This field is typed as a Provider<SearchRepository>. Callers receive a SearchRepository from
   * it.
   */
  private Provider<SearchRepository> searchPresenterProvider;

  private Provider<ExPrayerSettingViewModel> exPrayerSettingViewModel;

  private Provider<NewQuranRepo> newQuranRepoProvider;

  private Provider<SmsVerifyFragmentSubcomponent.Builder> smsVerifyFragmentInjector;

  private Provider<ChannelActivitySubcomponent.Builder> channelActivityProvider;

  /**
   * This field is typed for NotificationSettingActivitySubcomponent builders. The Builder type,
   * not the field name, decides which subcomponent it builds.
   */
  private Provider<NotificationSettingActivitySubcomponent.Builder> quranSettingActivityProvider;

  private Provider<BottomMenuFavoriteDialogSubcomponent.Builder> bottomMenuFavoriteDialogProvider;

  private Provider<TafsirTwoFragmentInjector.Builder> tafsirTwoFragmentProvider;

  /**
   * This field and secondCallProvider share the same type. Only the field they are stored in tells
   * them apart, so swapping the two assignments would still compile and would hand dependents the
   * wrong instance.
   */
  private Provider<a0_2> callProvider;

  /**
   * This field is declared as a Provider<BookmarkDao>, so it yields BookmarkDao instances under
   * this name.
   */
  private Provider<BookmarkDao> discoverCacheSource;

  private Provider<UserViewModel> userViewModel;

  private Provider<AppRepository> appPrefsRepo;

  private Provider<TafsirDownloadDao> tafsirDownloadDao;

  private Provider<AccountLoginFragmentSubcomponent.Builder> accountLoginPageProvider;

  /**
   * This field is typed for InterstitialSubcomponent builders. The Builder type decides what it
   * produces.
   */
  private Provider<InterstitialSubcomponent.Builder> locationActivityProvider;

  private Provider<DuasSubcomponent.Builder> duasActivityProvider;

  private Provider<QiblaFragmentInjector.Builder> qiblaFragmentProvider;

  private Provider<TafsirThreeFragmentInjector.Builder> tafsirThreeFragmentProvider;

  private Provider<a0_2> secondCallProvider;

  private Provider<DiscoverRepo> discoverRepoProvider;

  private Provider<HashTagViewModel> hashTagViewModel;

  private Provider<NewMainViewModel> newMainViewModel;

  private Provider<AdDataSource> adDataProvider;

  private Provider<PasswordLoginFragmentSubcomponent.Builder> passwordLoginFragmentInjector;

  private Provider<PrayerSettingInjector.Builder> prayerSettingProvider;

  private Provider<ExPrayerGuideInjector.Builder> exPrayerGuideActivityProvider;

  private Provider<AdDownloadDialogInjector.Builder> adDownloadDialogProvider;

  private Provider<QuranAudioRepeatFragmentInjector.Builder> quranAudioRepeatFragmentProvider;

  /**
   * This field and secondDispatcherProvider share one type. As with the paired call providers,
   * nothing but the field name keeps their uses apart.
   */
  private Provider<d0> dispatcherProvider;

  private Provider<ForYouViewModel> forYouViewModel;

  private Provider<ForumRepo> forumRepo;

  /**
   * This field is declared as a Provider<QuranStatisticRepository>. It is separate from
   * homeRepoProvider, which supplies HomeRepo.
   */
  private Provider<QuranStatisticRepository> homeRepo;

  private Provider<AdTafsirRepo> adTafsirRepoProvider;

  private Provider<SetPasswordFragmentSubcomponent.Builder> setPasswordFragmentInjector;

  private Provider<BlessingCardEditInjector.Builder> blessingCardEditActivityProvider;

  private Provider<RewardAdDialogInjector.Builder> rewardAdDialogProvider;

  private Provider<CommunityInjector.Builder> communityInjectorProvider;

  private Provider<CommunityPostInjector.Builder> communityPostInjectorProvider;

  /**
   * There are four Provider<String> fields: this one and secondStringProvider, thirdStringProvider
   * and fourthStringProvider. The type system cannot catch a mix-up between them, so each must be
   * assigned and read under exactly the name its dependents expect.
   */
  private Provider<String> stringProvider;

  private Provider<FollowActionViewModel> followActionViewModel;

  private Provider<FeedItemPresenter> feedItemPresenter;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<ChatApi> chatApi;

  private Provider<AccountProfileSettingsSubcomponent.Builder> accountProfileSettingsProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;

  private Provider<VideoPlayerActivitySubcomponent.Builder> videoPlayerActivityProvider;

  private Provider<PodcastHomeFragmentSubcomponent.Builder> podcastHomeFragmentProvider;

  private Provider<s_2> retrofitProvider;

  private Provider<LocationViewModel> locationViewModel;

  private Provider<MomentDetailViewModel> momentDetailViewModel;

  private Provider<HomePageRepository> homePageRepo;

  private Provider<PlaylistRepository> playlistRepositoryProvider;

  private Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentInjector;

  private Provider<QuranHomeFragmentSubcomponent.Builder> quranHomeFragmentProvider;

  private Provider<QuranReaderFragmentSubcomponent.Builder> quranReaderFragmentProvider;

  private Provider<TafsirActivitySubcomponent.Builder> tafsirActivityProvider;

  private Provider<PodcastDetailActivitySubcomponent.Builder> podcastDetailActivityProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<ForYouRepo> forYouRepoProvider;

  private Provider<MessageCenterHomeViewModel> messageCenterHomeViewModel;

  private Provider<NewHomePageViewModel> newHomePageViewModel;

  private Provider<EpisodeRepository> episodeRepositoryProvider;

  private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentInjector;

  private Provider<PrayerTimeFragmentSubcomponent.Builder> prayerTimeFragmentProvider;

  private Provider<QuranBookmarkFragmentSubcomponent.Builder> quranBookmarkFragmentProvider;

  private Provider<QuranSearchActivitySubcomponent.Builder> quranSearchActivityProvider;

  private Provider<PodcastPlayerFragmentSubcomponent.Builder> podcastPlayerFragmentProvider;

  private Provider<AudioCacheManager> audioCacheManagerProvider;

  private Provider<LocationRepo> locationRepoProvider;

  private Provider<MessageCenterDataSource> messageCenterDataSource;

  private Provider<QuranStatisticViewModel> quranStatisticViewModel;

  private Provider<MediaSessionManager> mediaSessionManagerProvider;

  private Provider<ProfileEditActivitySubcomponent.Builder> profileEditActivityProvider;

  private Provider<PodcastPlayerActivitySubcomponent.Builder> podcastPlayerActivityProvider;

  private Provider<QuranTranslationFragmentSubcomponent.Builder> quranTranslationFragmentProvider;

  private Provider<VideoListFragmentSubcomponent.Builder> videoListFragmentProvider;

  private Provider<AdSplashSubcomponent.Builder> adSplashProvider;

  private Provider<AudioDownloader> audioDownloaderProvider;

  private Provider<FollowViewModel> followViewModel;

  private Provider<MessageCenterRepo> messageCenterRepoProvider;

  private Provider<FollowRepo> followRepo;

  private Provider<d0> secondDispatcherProvider;

  private Provider<AccountSettingsActivitySubcomponent.Builder> accountSettingsActivityProvider;

  private Provider<PrayerReminderActivitySubcomponent.Builder> renreVanActivityProvider;

  private Provider<PrayerCalendarActivitySubcomponent.Builder> prayerCalendarActivityProvider;

  private Provider<TasbihFragmentSubcomponent.Builder> tasbihFragmentProvider;

  private Provider<AdNativeSubcomponent.Builder> adNativeProvider;

  private Provider<RemoteData> remoteDataProvider;

  private Provider<VideoDataSource> videoDataSourceProvider;

  private Provider<MessageCenterCommonViewModel> messageCenterCommonViewModel;

  private Provider<UclassPostViewModel> uclassPostViewModel;

  private Provider<String> secondStringProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

  private Provider<DuasCategoryFragmentSubcomponent.Builder> duasCategoryFragmentProvider;

  private Provider<RewardAdActivitySubcomponent.Builder> rewardAdActivityProvider;

  private Provider<TafsirDownloadActivitySubcomponent.Builder> tafsirDownloadActivityProvider;

  private Provider<AdRewardSubcomponent.Builder> adRewardProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<VideoRepo> videoRepoProvider;

  private Provider<DuasDataSource> duasDataSource;

  private Provider<UclassPostDetailViewModel> uclassPostDetailViewModel;

  private Provider<MediaNotificationManager> mediaNotificationManagerProvider;

  private Provider<RegisterFragmentSubcomponent.Builder> registerFragmentProvider;

  private Provider<QuranSettingFragmentSubcomponent.Builder> quranSettingFragmentProvider;

  private Provider<PrayerStatisticActivitySubcomponent.Builder> prayerStatisticActivityProvider;

  private Provider<LiveRoomActivitySubcomponent.Builder> liveRoomActivityProvider;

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

  private Provider<PhoneLoginFragmentSubcomponent.Builder> phoneLoginFragmentProvider;

  private Provider<DuasListFragmentSubcomponent.Builder> duasListFragmentProvider;

  private Provider<QuranJuzFragmentSubcomponent.Builder> quranJuzFragmentProvider;

  private Provider<QiblaActivitySubcomponent.Builder> qiblaActivityProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<QADataSource> qaDataSourceProvider;

  private Provider<DuasViewModel> duasViewModel;

  private Provider<UclassMeViewModel> uclassMeViewModel;

  private Provider<QueueManager> queueManagerProvider;

  private Provider<CountryCodeActivitySubcomponent.Builder> countryCodeActivityProvider;

  private Provider<DhikrActivitySubcomponent.Builder> dhikrActivityProvider;

  private Provider<DuasFavoriteFragmentSubcomponent.Builder> duasFavoriteFragmentProvider;

  private Provider<LiveHomeFragmentSubcomponent.Builder> liveHomeFragmentProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  /**
   * Renderers are kept in two forms. This map is keyed by String, while pageRendererProvider
   * supplies a single PageRenderer. A lookup with a key that has no entry gets null from Map.get.
   */
  private Provider<Map<String, PageRenderer>> pageRendererMapProvider;

  private Provider<QuestionRepo> questionRepoProvider;

  private Provider<DuasAllViewModel> duasAllViewModel;

  private Provider<SubscriptionDao> subscriptionDaoProvider;

  /**
   * This is the fourth provider of the same String type. Its name is the only thing that separates
   * it from the other three.
   */
  private Provider<String> fourthStringProvider;

  private Provider<BindAccountActivitySubcomponent.Builder> bindAccountActivityProvider;

  private Provider<QuranSurahFragmentSubcomponent.Builder> quranSurahFragmentProvider;

  private Provider<MessageCenterActivitySubcomponent.Builder> messageCenterActivityProvider;

  private Provider<LiveStreamActivitySubcomponent.Builder> liveStreamActivityProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PageChecker> pageCheckerProvider;

  private Provider<QAViewModel> qaViewModelProvider;

  private Provider<TopicDuasViewModel> topicDuasViewModel;

  private Provider<BillingClientWrapper> billingClientProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<AvatarCropActivitySubcomponent.Builder> avatarCropActivityProvider;

  private Provider<MessageListFragmentSubcomponent.Builder> messageListFragmentProvider;

  private Provider<DuasDetailActivitySubcomponent.Builder> duasDetailActivityProvider;

  private Provider<VideoDetailActivitySubcomponent.Builder> videoDetailActivityProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<PageRenderer> pageRendererProvider;

  private Provider<HomePageViewModel> homePageViewModelProvider;

  private Provider<DuasDetailViewModel> duasDetailViewModel;

  private Provider<SubscriptionRepo> subscriptionRepoProvider;

  private Provider<ShareManager> shareManagerProvider;

  private Provider<PostDetailActivitySubcomponent.Builder> postDetailActivityProvider;

  private Provider<MomentDetailActivitySubcomponent.Builder> momentDetailActivityProvider;

  private Provider<DuasTopicActivitySubcomponent.Builder> duasTopicActivityProvider;

  private Provider<QiblaCompassFragmentSubcomponent.Builder> qiblaCompassFragmentProvider;

  private Provider<PrayerTimeCalculator> prayerTimeCalculatorProvider;

  private Provider<QuranDetailRepo> quranDetailRepoProvider;

  private Provider<PostRepo> postRepoProvider;

  private Provider<FavotitesDuasViewModel> favoriteDuasViewModel;

  private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<SearchResultFragmentSubcomponent.Builder> searchResultFragmentProvider;

  private Provider<ExPrayerActivitySubcomponent.Builder> exPrayerActivityProvider;

  private Provider<PrayerNotificationServiceSubcomponent.Builder> prayerNotificationServiceProvider;

  private Provider<QuranPlayerServiceSubcomponent.Builder> quranPlayerServiceProvider;

  private Provider<HijriCalendarRepository> hijriCalendarRepositoryProvider;

  private Provider<PageImageLoader> pageImageLoaderProvider;

  private Provider<CommentRepo> commentRepoProvider;

  private Provider<DuaOprationViewModel> duaOperationViewModel;

  private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

  private Provider<ReportActivitySubcomponent.Builder> reportActivityProvider;

  private Provider<ExPrayerSettingActivitySubcomponent.Builder> exPrayerSettingActivityProvider;

  private Provider<PrayerHomeFragmentSubcomponent.Builder> prayerHomeFragmentProvider;

  private Provider<QuranAudioFragmentSubcomponent.Builder> quranAudioFragmentProvider;

  private Provider<PrayerTimeRepository> prayerTimeRepositoryProvider;

  private Provider<Display> displayProvider;

  private Provider<PostReportViewModel> postReportViewModelProvider;

  private Provider<WorshipViewModel> worshipViewModel;

  private Provider<DhikrViewModel> dhikrViewModel;

  private Provider<ChannelListFragmentSubcomponent.Builder> channelListFragmentProvider;

  private Provider<ExPrayerRingSettingActivityInjector.Builder> exPrayerRingSettingActivityProvider;

  private Provider<QuranPageFragmentSubcomponent.Builder> quranPageFragmentProvider;

  private Provider<LiveGiftDialogSubcomponent.Builder> liveGiftDialogProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<DisplaySize> displaySizeProvider;

  private Provider<CommonHomePageRepo> commonHomePageRepo;

  private Provider<ExPrayerRepo> exPrayerRepoProvider;

  /**
   * This map is keyed by ViewModel class, and each value is a Provider rather than a ViewModel. A
   * lookup therefore yields a way to create the model, not a stored one. A class with no entry
   * gets null from Map.get, so every ViewModel that the factory is asked for needs an entry in
   * this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  private Provider<BlockListActivitySubcomponent.Builder> blockListActivityProvider;

  private Provider<DuasSearchActivitySubcomponent.Builder> duasSearchActivityProvider;

  private Provider<PrayerWidgetServiceSubcomponent.Builder> talneLixServiceProvider;

  private Provider<LiveCommentDialogSubcomponent.Builder> liveCommentDialogProvider;

  private Provider<NoteDao> noteDaoProvider;

  private Provider<PageCache> pageCacheProvider;

  private Provider<CommonTabTypeViewModel> commonTabTypeViewModelProvider;

  private Provider<ExPrayerViewModel> exPrayerViewModel;

  /**
   * The factory provider sits next to the ViewModel map. Any ViewModel class added to the app
   * needs both a provider field and an entry in viewModelMapProvider before the factory can supply
   * it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AccountSecurityActivitySubcomponent.Builder> accountSecurityActivityProvider;

  private Provider<SubscriptionActivitySubcomponent.Builder> subscriptionActivityProvider;

  private Provider<HashTagActivitySubcomponent.Builder> hashTagActivityProvider;

  private Provider<LiveShareDialogSubcomponent.Builder> liveShareDialogProvider;

  private Provider<CardRepo> cardRepoProvider;

  private Provider<PageDownloader> pageDownloaderProvider;

  private Provider<ImageHomeRepo> imageHomeRepoProvider;

  private Provider<LiveHomeRepo> liveHomeRepo;

  private Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider;

  private Provider<PublishActivitySubcomponent.Builder> publishActivityProvider;

  private Provider<DuasPlayerFragmentSubcomponent.Builder> duasPlayerFragmentProvider;

  private Provider<ForYouFragmentSubcomponent.Builder> forYouFragmentProvider;

  private Provider<BlessingCardShareDialogSubcomponent.Builder> blessingCardShareDialogProvider;

  private Provider<HomeRepo> homeRepoProvider;

  private Provider<PageStorage> pageStorageProvider;

  private Provider<CommonTabRepo> commonTabRepoProvider;

  private Provider<LiveHomeViewModel> liveHomeViewModel;

  /**
   * PlayListManager and NewPlayListManager are different types, held under playListManagerProvider
   * and playListManagerProvider2. Keep each name tied to its own type.
   */
  private Provider<PlayListManager> playListManagerProvider;

  private Provider<ChooseChannelActivitySubcomponent.Builder> chooseChannelActivityProvider;

  private Provider<PrayerLocationActivitySubcomponent.Builder> prayerLocationActivityProvider;

  private Provider<FollowFragmentSubcomponent.Builder> followFragmentProvider;

  private Provider<QuranDownloadServiceSubcomponent.Builder> quranDownloadServiceProvider;

  private Provider<HistoryDao> historyDaoProvider;

  /**
   * This field holds a provider of PartialPageCheckingWorker.Factory, not of the worker itself.
   * Workers are created through that factory.
   */
  private Provider<PartialPageCheckingWorker.Factory> partialPageCheckingWorkerFactoryProvider;

  private Provider<ImageHomeViewModel> imageHomeViewModelProvider;

  private Provider<LiveStreamRepo> liveStreamRepo;

  private Provider<NewPlayListManager> playListManagerProvider2;

  private Provider<ChatSubcomponent.Builder> chatProvider;

  private Provider<NewMainActivitySubcomponent.Builder> newMainActivityProvider;

  private Provider<LiveEndActivitySubcomponent.Builder> liveEndActivityProvider;

  private Provider<BlessingCardListFragmentSubcomponent.Builder> blessingCardListFragmentProvider;

  private Provider<LikeRepo> likeRepoProvider;

  /**
   * This Provider<File> is the only File dependency declared in this component. Everything that
   * asks for a File here gets whatever this provider returns.
   */
  private Provider<File> cacheDir;

  private Provider<BlessingCardApiSource> blessingCardApiSource;

  private Provider<LiveStreamIMRepo> liveStreamIMRepo;

  private Provider<HomeRouterAdapter> homeRouterAdapterProvider;

  private Provider<SearchHistoryFragmentSubcomponent.Builder> searchHistoryFragmentProvider;

  private Provider<NewHomeFragmentSubcomponent.Builder> newHomeFragmentProvider;

  private Provider<QAFragmentSubcomponent.Builder> qaFragmentProvider;

  private Provider<UclassPostActivitySubcomponent.Builder> uclassPostActivityProvider;

  private Provider<UserEntityDao> userDaoProvider;

  /**
   * This field is typed with a fully qualified okhttp3 name rather than an import, so it stays
   * distinct from the imported okhttp3 types used by the other provider fields.
   */
  private Provider<okhttp3.e_2> okHttpClient;

  private Provider<BlessingCardRepository> blessingCardRepoProvider;

  private Provider<LiveStreamViewModel> liveStreamViewModel;

  /**
   * This field is declared as a Provider<DefaultRouterAdapter>, so it yields router adapters, not
   * an image cache. homeRouterAdapterProvider supplies the separate HomeRouterAdapter type.
   */
  private Provider<DefaultRouterAdapter> imageCache;

  private Provider<CommentDetailActivitySubcomponent.Builder> commentDetailActivityProvider;

}
