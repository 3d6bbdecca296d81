package app.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import app.di.binding.AppModule;
import app.di.binding.ProvideLocalDatabaseFactory;
import app.di.binding.ProvideObserverDataSourcesFactory;
import app.di.binding.ProvideSubscriptionDaoFactory;
import app.di.binding.ProvideTafsirDownloadDaoFactory;
import app.di.binding.ProvideUploadDaoFactory;
import app.di.binding.ProvideWordDaoFactory;
import app.di.binding.ReadingConfigFactory;
import co.rendavo.android.module.forum.repo.CommunityRepo;
import co.rendavo.android.module.forum.repo.QaRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo_Factory;
import co.rendavo.android.module.quran.model.repository.WordRepo_Factory;
import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl;
import co.rendavo.android.module.setting.editProfile.EditProfileViewModel;
import co.rendavo.android.module.setting.notification.NotificationViewModel;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.player.PlayListManager;
import co.lanrozo.db.dao.SubscriptionDao;
import co.lanrozo.db.dao.TafsirDownloadDao;
import co.lanrozo.module.ad.repo.AdTafsirRepo;
import co.lanrozo.module.bill.data.SubscriptionRepo;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel;
import co.lanrozo.module.comment.viewmodel.CommentViewModel;
import co.lanrozo.module.comment.viewmodel.UserViewModel;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;
import co.lanrozo.module.duas.data.DuasRepository;
import co.lanrozo.module.duas.ui.viewmodel.DuaOprationViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuaOprationViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasDetailViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasDetailViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel;
import co.lanrozo.module.exprayer.repo.PrayerFeedbackExRepo;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel_Factory;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel_Factory;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel_Factory;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel;
import co.lanrozo.module.homepage.repo.HomePageRepo;
import co.lanrozo.module.homepage.repo.HomeRepo;
import co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel;
import co.lanrozo.module.homepage.viewmodel.CompassViewModel;
import co.lanrozo.module.homepage.viewmodel.CompassViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModelNew;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModelNew_Factory;
import co.lanrozo.module.homepage.viewmodel.HomePageViewModel;
import co.lanrozo.module.homepage.viewmodel.ImageHomeViewModel;
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel;
import co.lanrozo.module.homepage.viewmodel.LocationViewModel;
import co.lanrozo.module.homepage.viewmodel.MainViewModel;
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel;
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel;
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel;
import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.VideoViewModel;
import co.lanrozo.module.live.close.data.repo.LiveCloseDetailRepo_Factory;
import co.lanrozo.module.live.close.data.repo.LiveCloseListRepo_Factory;
import co.lanrozo.module.live.close.viewmodel.LiveCloseDetailViewModel;
import co.lanrozo.module.live.close.viewmodel.LiveCloseListViewModel;
import co.lanrozo.module.live.home.data.repo.LiveHomeRepo;
import co.lanrozo.module.live.home.data.repo.LiveHomeRepo_Factory;
import co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModel;
import co.lanrozo.module.live.stream.data.repo.LiveStreamIMRepo;
import co.lanrozo.module.live.stream.data.repo.LiveStreamIMRepo_Factory;
import co.lanrozo.module.live.stream.data.repo.LiveStreamRepo;
import co.lanrozo.module.live.stream.data.repo.LiveStreamRepo_Factory;
import co.lanrozo.module.live.stream.ui.viewmodel.LiveProfileViewModel;
import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel;
import co.lanrozo.module.main.ui.viewmodel.NewMainViewModel;
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterCommonViewModel;
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModel;
import co.lanrozo.module.momment.detail.vm.MomentDetailViewModel;
import co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel;
import co.lanrozo.module.notification.permission.viewmodel.PermissionLocationViewModel;
import co.lanrozo.module.notification.permission.viewmodel.PermissionLocationViewModel_Factory;
import co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel;
import co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel_Factory;
import co.lanrozo.module.prayer.ui.viewmodel.WorshipViewModel;
import co.lanrozo.module.prayer.ui.viewmodel.WorshipViewModel_Factory;
import co.lanrozo.module.profile.favorite.ProfileFavoriteViewModel;
import co.lanrozo.module.profile.like.ProfileLikeViewModel;
import co.lanrozo.module.profile.main.viewmodel.ProfileLiveListViewModel;
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel;
import co.lanrozo.module.profile.repo.UserRepo;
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
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel;
import co.lanrozo.module.topic.HashTagViewModel;
import co.lanrozo.module.uclass.me.ui.UclassMeViewModel;
import co.lanrozo.module.uclass.post.ui.UclassPostDetailViewModel;
import co.lanrozo.module.uclass.post.ui.UclassPostViewModel;
import java.util.Map;

import okhttp3.a0_2;
import okhttp3.d0;

import qurandata.QuranDataSource;

/**
 * Dependency graph for the app: each field holds a provider, and initViewModels links them by
 * passing one provider into the factory of the next.
 */
public final class AppComponentImpl implements ActivityComponent {
  private ui.a_2<app.db.TopicDao> activityInjectorSource;

  private ui.a_2<CommentViewModel> commentViewModel;

  private ui.a_2<PrayerFeedbackExRepo> prayerFeedbackExRepo;

  private ui.a_2<QaRepo> qaRepoProvider;

  private ui.a_2<ExPrayerSettingViewModel> exPrayerSettingViewModel;

  private ui.a_2<NewQuranRepo> newQuranRepoProvider;

  private ui.a_2<UserViewModel> userViewModel;

  private ui.a_2<prefs.AppPrefsRepo> appPrefsRepo;

  private ui.a_2<TafsirDownloadDao> tafsirDownloadDaoProvider;

  private ui.a_2<a0_2> httpClientProvider;

  private ui.a_2<DiscoverRepo> discoverRepoProvider;

  private ui.a_2<HashTagViewModel> hashTagViewModel;

  private ui.a_2<NewMainViewModel> newMainViewModel;

  private ui.a_2<co.lanrozo.module.ad.repo.HomeListAdRepo> homeListAdRepoProvider;

  private ui.a_2<ForYouViewModel> forYouViewModel;

  private ui.a_2<HomeRepo> homeRepo;

  private ui.a_2<AdTafsirRepo> adTafsirRepoProvider;

  private ui.a_2<FollowActionViewModel> followActionViewModel;

  private ui.a_2<CommunityRepo> communityRepoProvider;

  private ui.a_2<voiceapi.LectureApi> lectureApiProvider;

  private ui.a_2<LocationViewModel> locationViewModel;

  private ui.a_2<MomentDetailViewModel> momentDetailViewModel;

  private ui.a_2<HomePageRepo> homePageRepo;

  private ui.a_2<lorrevik.com.muslim.android.data.repository.LectureRepo> lectureRepoProvider;

  private ui.a_2<MessageCenterHomeViewModel> messageCenterHomeViewModel;

  private ui.a_2<NewHomePageViewModel> newHomePageViewModel;

  private ui.a_2<lorrevik.com.muslim.android.data.repository.BlessingCardRepo> blessingCardRepoProvider;

  private ui.a_2<QuranStatisticViewModel> quranStatisticViewModel;

  private ui.a_2<lorrevik.com.muslim.android.media.VideoAction> videoActionProvider;

  private ui.a_2<FollowViewModel> followViewModel;

  private ui.a_2<uclassdata.UclassRepo> uclassRepo;

  private ui.a_2<d0> mediaHttpProvider;

  private ui.a_2<MessageCenterCommonViewModel> messageCenterCommonViewModel;

  private ui.a_2<UclassPostViewModel> uclassPostViewModel;

  private ui.a_2<String> mediaCacheKeyProvider;

  private ui.a_2<UclassPostDetailViewModel> uclassPostDetailViewModel;

  private ui.a_2<lorrevik.com.muslim.android.media.MusicService> musicServiceProvider;

  private ui.a_2<Application> application;

  private ui.a_2<VideoViewModel> videoViewModel;

  private ui.a_2<DuasRepository> duasRepository;

  private ui.a_2<co.lanrozo.module.uclass.me.data.UclassMeRepo> uclassMeDataProvider;

  private ui.a_2<app.config.AppConfig> appConfig;

  private ui.a_2<DuasViewModel> duasViewModel;

  private ui.a_2<UclassMeViewModel> uclassMeViewModel;

  private ui.a_2<co.rendavo.android.util.CommonUtil> utilProvider;

  private ui.a_2<DuasAllViewModel> duasAllViewModel;

  private ui.a_2<SubscriptionDao> subscriptionDao;

  private ui.a_2<QuranDataSource> quranDataSourceProvider;

  private ui.a_2<QAViewModel> qaViewModelProvider;

  private ui.a_2<TopicDuasViewModel> topicDuasViewModel;

  private ui.a_2<billing.BillingManager> billingManager;

  private ui.a_2<qurandata.MediaSource> mediaProvider;

  private ui.a_2<HomePageViewModel> homePageViewModelProvider;

  private ui.a_2<DuasDetailViewModel> duasDetailViewModel;

  private ui.a_2<SubscriptionRepo> subscriptionRepo;

  private ui.a_2<FavotitesDuasViewModel> favotitesDuasViewModel;

  private ui.a_2<SubscriptionViewModel> subscriptionViewModel;

  private ui.a_2<qurandata.MediaService> mediaServiceProvider;

  private ui.a_2<DuaOprationViewModel> duaOprationViewModel;

  private ui.a_2<SubscriptionStatusViewModel> subscriptionStatusViewModel;

  private ui.a_2<tracking.EventTracker> eventTrackerProvider;

  private ui.a_2<PostReportViewModel> postReportViewModelProvider;

  private ui.a_2<WorshipViewModel> worshipViewModel;

  private ui.a_2<DhikrViewModel> dhikrViewModel;

  private ui.a_2<network.ApiClient> apiClient;

  private ui.a_2<co.lanrozo.module.exprayer.repo.ExPrayerRepo> exPrayerRepoProvider;

  private ui.a_2<Map<Class<? extends ViewModel>, ui.a_2<ViewModel>>> viewModelProviderMap;

  private ui.a_2<CommonTabTypeViewModel> commonTabTypeViewModelProvider;

  private ui.a_2<ExPrayerViewModel> exPrayerViewModel;

  private ui.a_2<viewmodelfactory.AppViewModelFactory> viewModelFactoryProvider;

  private ui.a_2<CardRepo> cardRepoProvider;

  private ui.a_2<qurandata.DownloadApi> downloadApi;

  private ui.a_2<LiveHomeRepo> liveHomeRepo;

  private ui.a_2<QuranNotificationManagerImpl> quranNotificationManager;

  private ui.a_2<qurandata.PageCheckApi> pageCheckApi;

  private ui.a_2<LiveHomeViewModel> liveHomeViewModel;

  private ui.a_2<PlayListManager> playListManagerProvider;

  private ui.a_2<ImageHomeViewModel> imageHomeViewModelProvider;

  private ui.a_2<LiveStreamRepo> liveStreamRepo;

  private ui.a_2<NewPlayListManager> playListManagerProvider2;

  private ui.a_2<LiveStreamIMRepo> liveStreamIMRepo;

  private ui.a_2<routing.HomeRouter> homeRouterProvider;

  private ui.a_2<LiveStreamViewModel> liveStreamViewModel;

  private ui.a_2<routing.QiblaRouter> qibaRouterProvider;

  private ui.a_2<UserRepo> userRepoProvider;

  private ui.a_2<BlessingCardPreviewVewModel> blessingCardPreviewViewModel;

  // Wires the view model, router, repository and media providers of this component.
  private void initViewModels(AppModule appModule, voice.VoiceModule voiceModule, voicemedia.RepositoryModule repositoryModule,
      app.di2.MediaModule mediaModule, voicemedia.PlayerModule playerModule, modules.ContentModule contentModule,
      modules.ServiceModule serviceModule, app.di2.DataModule dataModule, app.di.bindings.BindingModule bindingModule,
      app.di.bindings.ProviderModule providerModule, services.ServicesModule servicesModule) {
    // Field values are read when each factory call runs, so every provider has to be assigned
    // above its first use; a field still null at that point would be handed in as null. The three
    // duas view models share the one duasRepository provider.
    duasDetailViewModel = DuasDetailViewModel_Factory.create(duasRepository);
    favotitesDuasViewModel = FavotitesDuasViewModel_Factory.create(duasRepository);
    duaOprationViewModel = DuaOprationViewModel_Factory.create(duasRepository, userSessionProvider);
    // prayerPrefsProvider goes through a raw ui.a_2 cast here, while later calls pass it uncast.
    worshipViewModel = WorshipViewModel_Factory.create((ui.a_2) prayerPrefsProvider, prayerTimeManagerProvider, userSessionProvider);
    // exPrayerRepoProvider is assigned inline here, and this is its first assignment in the
    // method. The calendar view model and the new home page view model read it later, so this line
    // must stay above both.
    exPrayerViewModel = ExPrayerViewModel_Factory.create(exPrayerRepoProvider = dagger.internal.c.a(co.lanrozo.module.exprayer.repo.ExPrayerRepoFactory.create()), prayerTimeManagerProvider, prayerPrefsProvider, userSessionProvider);
    // liveHomeRepo is assigned inside the argument, so the repo and the view model are built in
    // one step from apiClient.
    liveHomeViewModel = co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModelFactory.create(liveHomeRepo = dagger.internal.c.a(LiveHomeRepo_Factory.create(apiClient)));
    // The stream view model takes both the stream repo and the IM repo, so both are assigned
    // first.
    liveStreamRepo = dagger.internal.c.a(LiveStreamRepo_Factory.create(apiClient));
    liveStreamIMRepo = dagger.internal.c.a(LiveStreamIMRepo_Factory.create());
    liveStreamViewModel = co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModelFactory.create(liveStreamRepo, liveStreamIMRepo, userRepoProvider);
    liveProfileViewModel = co.lanrozo.module.live.stream.ui.viewmodel.LiveProfileViewModelFactory.create(userRepoProvider, personalDelegateProvider);
    // profileRepo is passed straight to the view model factory and not wrapped by
    // dagger.internal.c.a, unlike the live repos around it.
    profileLiveListViewModel = co.lanrozo.module.profile.main.viewmodel.ProfileLiveListViewModelFactory.create(profileRepo = co.lanrozo.module.profile.repo.ProfileRepoFactory.create(apiClient), userSessionProvider);
    liveCloseDetailViewModel = co.lanrozo.module.live.close.viewmodel.LiveCloseDetailViewModelFactory.create(liveCloseDetailRepo = dagger.internal.c.a(LiveCloseDetailRepo_Factory.create(apiClient)));
    // liveCloseListRepo is not wrapped by dagger.internal.c.a, while liveCloseDetailRepo on the
    // line above is.
    liveCloseListViewModel = co.lanrozo.module.live.close.viewmodel.LiveCloseListViewModelFactory.create(liveCloseListRepo = LiveCloseListRepo_Factory.create(apiClient));
    forYouViewModel2 = ForYouViewModelNew_Factory.create(forYouRepoProvider, utilProvider, discoverRepoProvider);
    // quranFavoriteRepo and quranLastReadRepo feed the detail, detail page, read mode, home and
    // topic view models, so these two lines stay above all of them.
    quranFavoriteRepo = dagger.internal.c.a(co.lanrozo.module.quran.home.data.FavoriteRepoFactory.create(apiClient));
    quranLastReadRepo = dagger.internal.c.a(co.lanrozo.module.quran.home.data.LastReadRepoFactory.create(apiClient));
    quranDetailViewModel = QuranDetailViewModel_Factory.create(quranDetailRepoProvider, quranFavoriteRepo, quranLastReadRepo);
    quranDetailPageViewModel = QuranDetailPageViewModel_Factory.create(quranDetailRepoProvider, quranFavoriteRepo);
    // ReadingConfigFactory.create() runs again for each caller. Read mode and quran data each get
    // their own result, not a shared field.
    readModeViewModel = co.lanrozo.module.quran.setting.readmode.ReadModeViewModelFactory.create(quranDetailRepoProvider, quranFavoriteRepo, mediaServiceProvider, downloadApi, mediaProvider, pageCheckApi, ReadingConfigFactory.create());
    // quranHomeRepo is assigned inline and is used only by this view model.
    quranHomeViewModel = co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModelFactory.create(quranHomeRepo = dagger.internal.c.a(co.lanrozo.module.quran.home.data.QuranHomeRepoFactory.create()), quranFavoriteRepo, quranDetailRepoProvider, quranLastReadRepo, mediaServiceProvider);
    // Both search data sources must exist before the search repo on the line after the next is
    // built from them.
    searchRemoteDataSource = dagger.internal.c.a(quransearch.SearchRemoteDataSourceFactory.create(apiClient));
    searchLocalDataSource = dagger.internal.c.a(quransearch.SearchLocalDataSourceFactory.create());
    quranSearchViewModel = co.lanrozo.module.quran.search.viewModel.QuranSearchViewModelFactory.create(quranSearchRepo = dagger.internal.c.a(co.lanrozo.module.quran.search.data.QuranSearchRepoFactory.create(searchRemoteDataSource, searchLocalDataSource)));
    // The topic repo is built from activityInjectorSource, a field typed as ui.a_2 of
    // app.db.TopicDao.
    quranTopicViewModel = co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModelFactory.create(quranTopicRepo = dagger.internal.c.a(QuranTopicRepo_Factory.create(activityInjectorSource)), quranFavoriteRepo, discoverRepoProvider);
    quranDataViewModel = QuranDataViewModel_Factory.create(quranDataSourceProvider, mediaServiceProvider, downloadApi, mediaProvider, pageCheckApi, ReadingConfigFactory.create());
    // uploadRepoProvider is assigned inline here, and the upload manager further down reads it.
    // Moving this line below that call would hand the manager a null.
    recordQuranViewModel = co.lanrozo.module.quran.record.RecordQuranViewModelFactory.create(uploadRepoProvider = dagger.internal.c.a(co.rendavo.android.upload.repo.UploadRepoFactory.create(apiClient, appConfig, cardRepoProvider)), userRepoProvider);
    exPrayerCalendarViewModel = ExPrayerCalendarViewModel_Factory.create(userSessionProvider, exPrayerRepoProvider, prayerTimeManagerProvider, prayerPrefsProvider);
    // prayerFeedbackExRepo is not wrapped by dagger.internal.c.a, and it is assigned just before
    // the setting view model that reads it.
    prayerFeedbackExRepo = co.lanrozo.module.exprayer.repo.PrayerFeedbackExRepoFactory.create(apiClient);
    // This reads appPrefsRepoProvider, not the appPrefsRepo field assigned on the next line. They
    // are separate fields.
    exPrayerSettingViewModel = ExPrayerSettingViewModel_Factory.create(prayerTimeManagerProvider, appPrefsRepoProvider, prayerFeedbackExRepo, utilProvider, userSessionProvider);
    // appPrefsRepo must be set before NewMainViewModel on the next line reads it.
    appPrefsRepo = dagger.internal.c.a(prefs.AppPrefsRepoFactory.create(apiClient));
    newMainViewModel = co.lanrozo.module.main.ui.viewmodel.NewMainViewModelFactory.create(appConfig, userSessionProvider, appPrefsRepo);
    // homeRepo is shared by the new home page and quran statistic view models and is not wrapped
    // by dagger.internal.c.a.
    homeRepo = co.lanrozo.module.homepage.repo.HomeRepoFactory.create(apiClient);
    communityRepoProvider = dagger.internal.c.a(co.rendavo.android.module.forum.repo.CommunityRepoFactory.create(apiClient, cardRepoProvider));
    homePageRepo = dagger.internal.c.a(co.lanrozo.module.homepage.repo.HomePageRepoFactory.create(apiClient));
    // This takes ten providers, and all of them must already be assigned. exPrayerRepoProvider,
    // communityRepoProvider, homePageRepo and homeRepo all get their values earlier in this
    // method.
    newHomePageViewModel = NewHomePageViewModel_Factory.create(exPrayerRepoProvider, prayerTimeManagerProvider, userSessionProvider, homeRepo, utilProvider, prayerPrefsProvider, communityRepoProvider, homePageRepo, quranDetailRepoProvider, duasRepository);
    quranStatisticViewModel = QuranStatisticViewModel_Factory.create(userSessionProvider, homeRepo);
    // uclassRepo is assigned inline and reused by the post detail view model on the next line, so
    // the order of these two lines matters.
    uclassPostViewModel = co.lanrozo.module.uclass.post.ui.UclassPostViewModelFactory.create(uclassRepo = uclassdata.UclassRepoFactory.create(apiClient));
    uclassPostDetailViewModel = co.lanrozo.module.uclass.post.ui.UclassPostDetailViewModelFactory.create(uclassRepo, userRepoProvider);
    // uclassMeDataProvider is assigned inline and is used only by this view model.
    uclassMeViewModel = co.lanrozo.module.uclass.me.ui.UclassMeViewModelFactory.create(uclassMeDataProvider = co.lanrozo.module.uclass.me.data.UclassMeRepoFactory.create(apiClient), userSessionProvider);
    // The subscription DAO comes from appModule and the application provider. It has to exist
    // before subscriptionRepo is built.
    subscriptionDao = dagger.internal.c.a(ProvideSubscriptionDaoFactory.create(appModule, application));
    billingManager = dagger.internal.c.a(billing.BillingManagerFactory.create());
    // subscriptionRepo is shared by both subscription view models and by the ad manager further
    // down. All three must come after this line.
    subscriptionRepo = dagger.internal.c.a(co.lanrozo.module.bill.data.SubscriptionRepoFactory.create(subscriptionDao, analyticsProvider, billingManager, utilProvider));
    subscriptionViewModel = co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModelFactory.create(subscriptionRepo, utilProvider);
    subscriptionStatusViewModel = co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModelFactory.create(subscriptionRepo);
    // DhikrRepoFactory.create() is passed directly and kept in no field, so no other binding here
    // can share it.
    dhikrViewModel = co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModelFactory.create(dhikrdata.DhikrRepoFactory.create());
    // This map links each view model class to its provider, and AppViewModelFactory is built from
    // it. Every view model provider named in the chain has to be assigned above this line. A
    // provider added or moved below it would be put into the map as null. Some entries, such as
    // guide, compass, image upload, topic list, video feed, QR code, permission, feedback and
    // splash, are created inline and have no field. The 80 passed before the chain is a separate
    // argument from the entries themselves.
    viewModelFactoryProvider = dagger.internal.c.a(viewmodelfactory.AppViewModelFactory_Factory.create(viewModelProviderMap = dagger.internal.g_2.b(80).c(NotificationViewModel.class, notificationViewModel).c(EditProfileViewModel.class, editProfileViewModel).c(QuranListViewModel.class, quranListViewModel).c(app.countryselect.CountrySelectViewModel.class, countrySelectViewModel).c(guide.GuideViewModel.class, guide.GuideViewModelFactory.create()).c(home.factory.ChannelViewModel.class, channelViewModel).c(ForYouViewModel.class, forYouViewModel).c(FollowActionViewModel.class, followActionViewModel).c(LocationViewModel.class, locationViewModel).c(CompassViewModel.class, CompassViewModel_Factory.create()).c(FollowViewModel.class, followViewModel).c(VideoViewModel.class, videoViewModel).c(QAViewModel.class, qaViewModelProvider).c(HomePageViewModel.class, homePageViewModelProvider).c(PostReportViewModel.class, postReportViewModelProvider).c(CommonTabTypeViewModel.class, commonTabTypeViewModelProvider).c(ImageHomeViewModel.class, imageHomeViewModelProvider).c(BlessingCardPreviewVewModel.class, blessingCardPreviewViewModel).c(BlessingCardListViewModel.class, blessingCardListViewModel).c(co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel.class, quranFontViewModel).c(co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel.class, quranShareCardViewModel).c(ImagePreviewModel.class, imagePreviewModel).c(co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardListViewModel.class, quranShareCardListViewModel).c(ProfileLikeViewModel.class, profileLikeViewModel).c(ProfileFavoriteViewModel.class, profileFavoriteViewModel).c(ProfileMainViewModel.class, profileMainViewModel).c(co.lanrozo.module.profile.main.viewmodel.ProfileListViewModel.class, profileListViewModel).c(co.lanrozo.module.posts.PostActionViewModel.class, postActionViewModel).c(co.lanrozo.module.posts.PostReactionViewModel.class, postReactionViewModel).c(VideoDetailVideModel.class, videoDetailVideoModel).c(OperationActionViewModel.class, operationActionViewModel).c(MainViewModel.class, mainViewModel).c(CommentViewModel.class, commentViewModel).c(UserViewModel.class, userViewModel).c(ImageUploadViewModel.class, imageupload.ImageUploadViewModelFactory.create()).c(HashTagViewModel.class, hashTagViewModel).c(co.lanrozo.module.topic.TopicListViewModel.class, co.lanrozo.module.topic.TopicListViewModelFactory.create()).c(MomentDetailViewModel.class, momentDetailViewModel).c(MessageCenterHomeViewModel.class, messageCenterHomeViewModel).c(MessageCenterCommonViewModel.class, messageCenterCommonViewModel).c(co.rendavo.android.module.video.VideoFeedViewModel.class, co.rendavo.android.module.video.VideoFeedViewModelFactory.create()).c(DuasViewModel.class, duasViewModel).c(DuasAllViewModel.class, duasAllViewModel).c(TopicDuasViewModel.class, topicDuasViewModel).c(DuasDetailViewModel.class, duasDetailViewModel).c(FavotitesDuasViewModel.class, favotitesDuasViewModel).c(DuaOprationViewModel.class, duaOprationViewModel).c(QRCodeViewModel.class, qrcode.QRCodeViewModelFactory.create()).c(WorshipViewModel.class, worshipViewModel).c(ExPrayerViewModel.class, exPrayerViewModel).c(LiveHomeViewModel.class, liveHomeViewModel).c(LiveStreamViewModel.class, liveStreamViewModel).c(LiveProfileViewModel.class, liveProfileViewModel).c(PermissionVolumeViewModel.class, PermissionVolumeViewModel_Factory.create()).c(PermissionLocationViewModel.class, PermissionLocationViewModel_Factory.create()).c(ProfileLiveListViewModel.class, profileLiveListViewModel).c(LiveCloseDetailViewModel.class, liveCloseDetailViewModel).c(LiveCloseListViewModel.class, liveCloseListViewModel).c(feedback.FeedbackViewModel.class, feedback.FeedbackViewModelFactory.create()).c(ForYouViewModelNew.class, forYouViewModel2).c(QuranDetailViewModel.class, quranDetailViewModel).c(QuranDetailPageViewModel.class, quranDetailPageViewModel).c(ReadModeViewModel.class, readModeViewModel).c(QuranHomeViewModel.class, quranHomeViewModel).c(QuranSearchViewModel.class, quranSearchViewModel).c(QuranTopicViewModel.class, quranTopicViewModel).c(QuranDataViewModel.class, quranDataViewModel).c(RecordQuranViewModel.class, recordQuranViewModel).c(ExPrayerCalendarViewModel.class, exPrayerCalendarViewModel).c(ExPrayerSettingViewModel.class, exPrayerSettingViewModel).c(NewMainViewModel.class, newMainViewModel).c(NewHomePageViewModel.class, newHomePageViewModel).c(QuranStatisticViewModel.class, quranStatisticViewModel).c(UclassPostViewModel.class, uclassPostViewModel).c(UclassPostDetailViewModel.class, uclassPostDetailViewModel).c(UclassMeViewModel.class, uclassMeViewModel).c(co.lanrozo.module.splash.SplashViewModel.class, co.lanrozo.module.splash.SplashViewModelFactory.create()).c(SubscriptionViewModel.class, subscriptionViewModel).c(SubscriptionStatusViewModel.class, subscriptionStatusViewModel).c(DhikrViewModel.class, dhikrViewModel).b()));
    // The notification manager must be assigned before the two playlist managers and the home and
    // qibla routers, which all take it.
    quranNotificationManager = dagger.internal.c.a(co.rendavo.android.module.quran.notification.QuranNotificationManagerImplFactory.create(notificationSettingsProvider, application, eventTrackerProvider, userSessionProvider));
    // PlayListManager and NewPlayListManager are two separate providers that take the same
    // notification manager.
    playListManagerProvider = dagger.internal.c.a(co.rendavo.android.player.PlayListManagerFactory.create(quranNotificationManager));
    playListManagerProvider2 = dagger.internal.c.a(co.rendavo.android.player.NewPlayListManagerFactory.create(quranNotificationManager));
    // quranNotificationManager goes through a raw ui.a_2 cast when it is passed to both routers.
    homeRouterProvider = dagger.internal.c.a(routing.HomeRouterFactory.create(application, (ui.a_2) quranNotificationManager));
    qibaRouterProvider = dagger.internal.c.a(routing.QiblaRouterFactory.create(application, (ui.a_2) quranNotificationManager));
    remoteRouterProvider2 = dagger.internal.c.a(routing.RemoteRouterFactory.create(application));
    splashRouterProvider = dagger.internal.c.a(routing.SplashRouterFactory.create(application));
    broadcastRouterProvider = dagger.internal.c.a(routing.BroadcastRouterFactory.create(application));
    // The 18 passed equals the number of route keys in the chain, so keep the two in step when
    // adding or removing a route. Most keys map to qibaRouterProvider. "home" maps to the home
    // router, "feed" to the remote router, "profile" to the splash router, and "ugc" to the
    // broadcast router. Each key appears only once.
    routerAdapterProvider = dagger.internal.c.a(routing.RouterAdapterFactory.create(routerMap = dagger.internal.g_2.b(18).c("home", homeRouterProvider).c("qibla", qibaRouterProvider).c("video", qibaRouterProvider).c("user", qibaRouterProvider).c("chat", qibaRouterProvider).c("web", qibaRouterProvider).c("feed", remoteRouterProvider2).c("login", qibaRouterProvider).c("profile", splashRouterProvider).c("ugc", broadcastRouterProvider).c("duas", qibaRouterProvider).c("prayer", qibaRouterProvider).c("quran", qibaRouterProvider).c("live", qibaRouterProvider).c("permission", qibaRouterProvider).c("uclass", qibaRouterProvider).c("lorrevik", qibaRouterProvider).c("subscription", qibaRouterProvider).b()));
    // SettingsStore takes the router adapter, so it comes after the route map is built.
    settingsStoreProvider = dagger.internal.c.a(co.rendavo.android.router.SettingsStoreFactory.create(application, routerAdapterProvider));
    accountUtilProvider = dagger.internal.c.a(co.rendavo.android.util.AccountUtilFactory.create(userSessionProvider));
    wordDaoProvider = dagger.internal.c.a(ProvideWordDaoFactory.create(appModule, application));
    observerDataSourcesProvider = dagger.internal.c.a(ProvideObserverDataSourcesFactory.create(appModule, application));
    // The word repo is built from the word DAO and the observer data sources, so both are assigned
    // on the two lines above it.
    newAppRepoProvider = dagger.internal.c.a(WordRepo_Factory.create(wordDaoProvider, observerDataSourcesProvider));
    appUtilProvider = dagger.internal.c.a(co.rendavo.android.util.AppUtilFactory.create(application));
    sharedCacheProvider = dagger.internal.c.a(cache.SharedCacheFactory.create());
    localDatabaseProvider = dagger.internal.c.a(ProvideLocalDatabaseFactory.create(appModule, application));
    // The content repo needs localDatabaseProvider, which is assigned on the line above.
    contentRepoProvider = dagger.internal.c.a(content.ContentRepoFactory.create(apiClient, appConfig, cardRepoProvider, localDatabaseProvider));
    contactRepoProvider = dagger.internal.c.a(co.rendavo.android.contact.ContactRepoFactory.create(application, apiClient, appConfig));
    forumWebRepoProvider = dagger.internal.c.a(co.rendavo.android.module.forum.ui.details.web.ForumWebRepoFactory.create(apiClient));
    // The ad manager takes subscriptionRepo, which is assigned further up in this method.
    adManagerProvider = dagger.internal.c.a(co.lanrozo.module.ad.AdManagerFactory.create(adSourceProvider, utilProvider, subscriptionRepo));
    forumRepoProvider = dagger.internal.c.a(co.rendavo.android.module.forum.repo.ForumRepoFactory.create(apiClient));
    appStateProvider = dagger.internal.c.a(appstate.AppStateFactory.create());
    uploadDaoProvider = dagger.internal.c.a(ProvideUploadDaoFactory.create(appModule, application));
    // uploadTaskRepoProvider is assigned inline from uploadDaoProvider, so the DAO line must stay
    // above this call. The manager also reads uploadRepoProvider, which is set much earlier.
    uploadManagerProvider = dagger.internal.c.a(co.lanrozo.module.upload.UploadManagerFactory.create(uploadTaskRepoProvider = dagger.internal.c.a(co.lanrozo.module.upload.UploadTaskRepoFactory.create(userRepoProvider, uploadDaoProvider)), userRepoProvider, appConfig, uploadRepoProvider));
    likeRepoProvider = dagger.internal.c.a(co.rendavo.android.module.like.LikeRepoFactory.create(userSessionProvider, likeServiceProvider));
    videoRepoProvider = dagger.internal.c.a(co.rendavo.android.module.video.VideoRepoFactory.create(appConfig));
    deviceInfoProvider = dagger.internal.c.a(device.DeviceInfoFactory.create(application));
    qaRepoProvider = dagger.internal.c.a(co.rendavo.android.module.forum.repo.QaRepoFactory.create(apiClient, cardRepoProvider));
    newQuranRepoProvider = dagger.internal.c.a(NewQuranRepo_Factory.create());
    tafsirDownloadDaoProvider = dagger.internal.c.a(ProvideTafsirDownloadDaoFactory.create(appModule, application));
    homeListAdRepoProvider = dagger.internal.c.a(co.lanrozo.module.ad.repo.HomeListAdRepoFactory.create());
    // The tafsir ad repo needs the tafsir DAO and the home list ad repo, so both are assigned on
    // the lines just above it.
    adTafsirRepoProvider = dagger.internal.c.a(co.lanrozo.module.ad.repo.AdTafsirRepoFactory.create(pageCheckApi, tafsirDownloadDaoProvider, homeListAdRepoProvider));
    // Two providers are built inline in a chain: lectureApiProvider from retrofitProvider, then
    // lectureRepoProvider from that API. The blessing card repo is then built from
    // lectureRepoProvider. Neither inline provider is wrapped by dagger.internal.c.a.
    blessingCardRepoProvider = dagger.internal.c.a(voicemedia.ProvideBlessingCardRepoFactory.create(repositoryModule, lectureRepoProvider = lorrevik.com.muslim.android.data.repository.LectureRepoFactory.create(lectureApiProvider = voiceapi.LectureApiFactory.create(retrofitProvider))));
    videoActionProvider = dagger.internal.c.a(voicemedia.ProvideVideoActionFactory.create(mediaModule, eventTrackerProvider, playbackSettingsProvider));
    // The media HTTP and cache key providers are not wrapped by dagger.internal.c.a.
    mediaHttpProvider = voicemedia.ProvideMediaHttpFactory.create(mediaModule, httpClientProvider);
    mediaCacheKeyProvider = voicemedia.ProvideMediaCacheKeyFactory.create(mediaModule);
    // The music service takes the blessing card repo, the video action, the media HTTP provider
    // and the cache key provider. All four are assigned above, so this has to stay the last line
    // of the method.
    musicServiceProvider = dagger.internal.c.a(voicemedia.ProvideMusicServiceFactory.create(mediaModule, blessingCardRepoProvider, videoActionProvider, mediaHttpProvider, mediaCacheKeyProvider));
  }
}
