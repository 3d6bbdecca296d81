package app.injection;

import android.app.Application;
import android.view.Display;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.forum.repo.ForumRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo_Factory;
import co.rendavo.android.module.quran.model.repository.QuranRepo_Factory;
import co.rendavo.android.module.search.mvp.SearchRepository;
import co.rendavo.android.module.setting.notification.NotificationViewModel;
import co.rendavo.android.worker.MissingPageDownloadWorker;
import co.rendavo.android.worker.PartialPageCheckingWorker;
import co.lanrozo.module.comment.viewmodel.CommentViewModel;
import co.lanrozo.module.comment.viewmodel.UserViewModel;
import co.lanrozo.module.duas.data.DuasDataSource;
import co.lanrozo.module.duas.data.DuasDataSource_Factory;
import co.lanrozo.module.duas.data.DuasRepository;
import co.lanrozo.module.duas.data.DuasRepository_Factory;
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel_Factory;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel;
import co.lanrozo.module.duas.ui.viewmodel.TopicDuasViewModel_Factory;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel;
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel_Factory;
import co.lanrozo.module.homepage.repo.CommonHomePageRepo;
import co.lanrozo.module.homepage.repo.QADataSource;
import co.lanrozo.module.homepage.repo.VideoDataSource;
import co.lanrozo.module.homepage.repo.HomeImageDataSource;
import co.lanrozo.module.homepage.video.data.VideoDetailDataSource_Factory;
import co.lanrozo.module.homepage.video.data.VideoDetailRepository_Factory;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel;
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel;
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.HomePageViewModel;
import co.lanrozo.module.homepage.viewmodel.HomePageViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.ImageHomeViewModel;
import co.lanrozo.module.homepage.viewmodel.ImageHomeViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel;
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.LocationViewModel;
import co.lanrozo.module.homepage.viewmodel.LocationViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.MainViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel;
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.QAViewModel;
import co.lanrozo.module.homepage.viewmodel.QAViewModel_Factory;
import co.lanrozo.module.homepage.viewmodel.VideoViewModel;
import co.lanrozo.module.homepage.viewmodel.VideoViewModel_Factory;
import co.lanrozo.module.messagecenter.repo.MessageCenterDataSource;
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterCommonViewModel;
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModel;
import co.lanrozo.module.momment.detail.vm.MomentDetailViewModel;
import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.share.data.BlessingCardApiSource;
import co.lanrozo.module.quran.share.data.BlessingCardApiSource_Factory;
import co.lanrozo.module.quran.share.data.BlessingCardRepository;
import co.lanrozo.module.quran.share.data.BlessingCardRepository_Factory;
import co.lanrozo.module.quran.share.data.QuranShareApiSource;
import co.lanrozo.module.quran.share.data.QuranShareApiSource_Factory;
import co.lanrozo.module.quran.share.data.QuranShareCacheSource_Factory;
import co.lanrozo.module.quran.share.data.QuranShareRepository;
import co.lanrozo.module.quran.share.data.QuranShareRepository_Factory;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel;
import co.lanrozo.module.topic.HashTagViewModel;

import com.bravevan.quran.model.DisplaySize;
import app.di.binding.AppModule;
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

import java.io.File;
import java.util.List;

import app.db.CategoryDao;
import app.db.FavoriteDao;
import app.db.TopicDao;
import okhttp3.d0;

import page.PageChecker;

public final class AppComponentImpl implements ActivityComponent {
    private ui.a_2<TopicDao> topicDaoProvider;
    private ui.a_2<CommentViewModel> commentViewModelProvider;
    private ui.a_2<CategoryDao> categoryDaoProvider;
    private ui.a_2<SearchRepository> searchRepositoryProvider;
    private ui.a_2<app.db.DiscoverDao> discoverDaoProvider;
    private ui.a_2<UserViewModel> userViewModelProvider;
    private ui.a_2<DiscoverRepo> discoverRepoProvider;
    private ui.a_2<HashTagViewModel> hashTagViewModelProvider;
    private ui.a_2<ForYouViewModel> forYouViewModelProvider;
    private ui.a_2<ForumRepo> forumRepoProvider;
    private ui.a_2<FollowActionViewModel> followActionViewModelProvider;
    private ui.a_2<moment.MomentRepo> momentRepoProvider;
    private ui.a_2<LocationViewModel> locationViewModelProvider;
    private ui.a_2<MomentDetailViewModel> momentDetailViewModelProvider;
    private ui.a_2<co.lanrozo.module.homepage.repo.FollowDataSource> followDataSourceProvider;
    private ui.a_2<MessageCenterHomeViewModel> messageCenterHomeViewModelProvider;
    private ui.a_2<co.lanrozo.module.homepage.repo.FollowRepo> followRepoProvider;
    private ui.a_2<MessageCenterDataSource> messageCenterDataSourceProvider;
    private ui.a_2<FollowViewModel> followViewModelProvider;
    private ui.a_2<co.lanrozo.module.messagecenter.repo.MessageCenterRepo> messageCenterRepoProvider;
    private ui.a_2<VideoDataSource> videoDataSourceProvider;
    private ui.a_2<MessageCenterCommonViewModel> messageCenterCommonViewModelProvider;
    private ui.a_2<co.lanrozo.module.homepage.repo.VideoRepo> videoRepoProvider;
    private ui.a_2<DuasDataSource> duasDataSourceProvider;
    private ui.a_2<Application> applicationProvider;
    private ui.a_2<VideoViewModel> videoViewModelProvider;
    private ui.a_2<DuasRepository> duasRepositoryProvider;
    private ui.a_2<cache.AppCache> appCacheProvider;
    private ui.a_2<QADataSource> qaDataSourceProvider;
    private ui.a_2<DuasViewModel> duasViewModelProvider;
    private ui.a_2<co.rendavo.android.util.AppPreferences> appPreferencesProvider;
    private ui.a_2<co.lanrozo.module.homepage.repo.QARepo> qaRepoProvider;
    private ui.a_2<DuasAllViewModel> duasAllViewModelProvider;
    private ui.a_2<PageChecker> pageCheckerProvider;
    private ui.a_2<QAViewModel> qaViewModelProvider;
    private ui.a_2<TopicDuasViewModel> topicDuasViewModelProvider;
    private ui.a_2<page.PageConfig> pageConfigProvider;
    private ui.a_2<HomePageViewModel> homePageViewModelProvider;
    private ui.a_2<PostRepo> postRepoProvider;
    private ui.a_2<page.PageRepository> pageRepositoryProvider;
    private ui.a_2<CommentRepo> commentRepoProvider;
    private ui.a_2<Display> displayProvider;
    private ui.a_2<PostReportViewModel> postReportViewModelProvider;
    private ui.a_2<network.ApiClient> apiClientProvider;
    private ui.a_2<DisplaySize> displaySizeProvider;
    private ui.a_2<CommonHomePageRepo> commonHomePageRepoProvider;
    private ui.a_2<page.PageLayout> pageLayoutProvider;
    private ui.a_2<CommonTabTypeViewModel> commonTabTypeViewModelProvider;
    private ui.a_2<CardRepo> cardRepoProvider;
    private ui.a_2<page.PageRenderer> pageRendererProvider;
    private ui.a_2<HomeImageDataSource> homeImageDataSourceProvider;
    private ui.a_2<HomeRepo> homeRepoProvider;
    private ui.a_2<page.PageDownloader> pageDownloaderProvider;
    private ui.a_2<co.lanrozo.module.homepage.repo.HomeImageRepo> homeImageRepoProvider;
    private ui.a_2<PartialPageCheckingWorker.Factory> partialPageCheckingWorkerFactoryProvider;
    private ui.a_2<ImageHomeViewModel> imageHomeViewModelProvider;
    private ui.a_2<co.rendavo.android.module.like.LikeRepo> likeRepoProvider;
    private ui.a_2<File> httpCacheDirProvider;
    private ui.a_2<BlessingCardApiSource> blessingCardApiSourceProvider;
    private ui.a_2<okhttp3.e_2> httpCacheProvider;
    private ui.a_2<BlessingCardRepository> blessingCardRepositoryProvider;
    private ui.a_2<UserRepo> userRepoProvider;
    private ui.a_2<List<okhttp3.t_2>> httpInterceptorsProvider;
    private ui.a_2<BlessingCardPreviewVewModel> blessingCardPreviewViewModelProvider;
    private ui.a_2<okhttp3.t_2> httpInterceptorProvider;
    private ui.a_2<BlessingCardListViewModel> blessingCardListViewModelProvider;
    private ui.a_2<d0> httpClientProvider;
    private ui.a_2<QuranShareApiSource> quranShareApiSourceProvider;
    private ui.a_2<app.account.AccountManager> accountManagerProvider;
    private ui.a_2<MissingPageDownloadWorker.Factory> missingPageDownloadWorkerFactoryProvider;
    private ui.a_2<QuranShareRepository> quranShareRepositoryProvider;
    private ui.a_2<location.LocationRepo> locationRepoProvider;
    private ui.a_2<ProfileEditRepo> profileEditRepoProvider;
    private ui.a_2<co.lanrozo.module.quran.share.ui.viewmodel.QuranShareViewModel> quranShareViewModelProvider;
    private ui.a_2<NotificationViewModel> notificationViewModelProvider;
    private ui.a_2<co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel> quranShareCardViewModelProvider;
    private ui.a_2<PrayerTimeManager> prayerTimeManagerProvider;
    private ui.a_2<app.db.FriendDao> friendDaoProvider;
    private ui.a_2<FavoriteDao> favoriteDaoProvider;
    private ui.a_2<app.db.FollowerDao> followerDaoProvider;
    private ui.a_2<favorite.FavoriteRepo> favoriteRepoProvider;
    private ui.a_2<app.db.FollowingDao> followingDaoProvider;
    private ui.a_2<ImagePreviewModel> imagePreviewModelProvider;
    private ui.a_2<app.db.FriendRequestDao> friendRequestDaoProvider;
    private ui.a_2<co.lanrozo.module.quran.share.ui.viewmodel.QuranShareTemplateViewModel> quranShareTemplateViewModelProvider;
    private ui.a_2<FriendsRepo> friendsRepoProvider;
    private ui.a_2<app.db.SurahDao> surahDaoProvider;

    // Wires the providers of the page workers, the HTTP stack, the repositories and the view models.
    private void initializeViewModelProviders(AppModule appModule, app.config.ConfigModule configModule,
            player.PlayerModule playerModule, player.PlayerServiceModule playerServiceModule,
            player.PlayerDataModule playerDataModule, remote.RemoteModule remoteModule,
            remote.RemoteServiceModule remoteServiceModule, remote.RemoteDataModule remoteDataModule,
            app.di.bindings.PageModule pageModule, app.di2.NetworkModule networkModule,
            common.CommonModule commonModule) {
        // Must run before 201, which passes the concrete display-size factory on. The field keeps
        // the general provider type, and the local keeps the concrete factory type. The cast back
        // only holds while create returns exactly ProvideDisplaySizeFactory; any other type throws
        // ClassCastException here.
        app.di.bindings.ProvideDisplaySizeFactory displaySizeFactory = (app.di.bindings.ProvideDisplaySizeFactory) (displaySizeProvider = app.di.bindings.ProvideDisplaySizeFactory.create(pageModule, displayProvider));
        // pageConfigProvider is read when this line runs. If it has not been assigned before this
        // method, null is captured for good, because a later assignment to the field does not
        // reach the factory built here.
        app.di.bindings.ProvidePageLayoutFactory pageLayoutFactory = (app.di.bindings.ProvidePageLayoutFactory) (pageLayoutProvider = app.di.bindings.ProvidePageLayoutFactory.create(pageModule, pageConfigProvider, displaySizeFactory));
        // contextProvider and displayProvider must already be assigned for the same reason. The
        // layout factory comes from the line above, so these two lines cannot be swapped.
        page.PageRenderer_Factory pageRendererFactory = (page.PageRenderer_Factory) (pageRendererProvider = page.PageRenderer_Factory.create(contextProvider, displayProvider, pageLayoutFactory));
        // PageFileResolver_Factory.create() is called inline and not stored, so no other binding
        // in this method shares this resolver factory.
        page.PageDownloader_Factory pageDownloaderFactory = (page.PageDownloader_Factory) (pageDownloaderProvider = page.PageDownloader_Factory.create(contextProvider, pageConfigProvider, pageRendererFactory, page.PageFileResolver_Factory.create()));
        // Takes the downloader through the local concrete factory and the renderer through the
        // field. Both point at what lines 202 and 203 assigned, so this line has to come after
        // them. pageRepositoryProvider and pageCheckerProvider must be set before this method
        // runs.
        partialPageCheckingWorkerFactoryProvider = co.rendavo.android.worker.PartialPageCheckingWorker_Factory_Factory.create(pageRepositoryProvider, pageDownloaderFactory, pageRendererProvider, pageCheckerProvider, co.rendavo.android.util.FileHelper_Factory.create());
        // Arguments are evaluated innermost first, so each field is assigned before the factory
        // that wraps it is created. The order is cache dir, cache, interceptor list, single
        // interceptor, client. Splitting this into separate statements must keep that order, or a
        // null provider gets captured.
        app.di.bindings.ProvideHttpClientFactory httpClientFactory = (app.di.bindings.ProvideHttpClientFactory) (httpClientProvider = app.di.bindings.ProvideHttpClientFactory.create(httpInterceptorProvider = app.di.bindings.ProvideHttpInterceptorFactory.create(networkModule,
                httpInterceptorsProvider = app.di.bindings.ProvideHttpInterceptorsFactory.create(networkModule, httpCacheProvider = app.di.bindings.ProvideHttpCacheFactory.create(networkModule, httpCacheDirProvider = app.di.bindings.ProvideHttpCacheDirFactory.create(pageModule))))));
        // Uses the concrete client factory from 205, so it must stay below the HTTP chain. The
        // page downloader and renderer come through the fields set in 202 and 203.
        missingPageDownloadWorkerFactoryProvider = co.rendavo.android.worker.MissingPageDownloadWorker_Factory_Factory.create(pageRepositoryProvider, pageDownloaderProvider, pageRendererProvider, httpClientFactory);
        // The wrapped provider, not the raw factory, is what goes into the field and the local.
        // Every later use of profileEditRepoProvider (209, 214, 255, 268) goes through that
        // wrapper. apiClientProvider and userRepoProvider must already be assigned.
        ui.a_2 profileEditRepo = profileEditRepoProvider = dagger.internal.c.a(co.lanrozo.module.profile.repo.ProfileEditRepo_Factory.create(apiClientProvider, userRepoProvider));
        // The local from 208 and the field hold the same reference, so either one can be passed
        // here.
        notificationViewModelProvider = co.rendavo.android.module.setting.notification.NotificationViewModel_Factory.create(userRepoProvider, profileEditRepo);
        friendDaoProvider = dagger.internal.c.a(AppDataSourceFactory.create(appModule, applicationProvider));
        followerDaoProvider = dagger.internal.c.a(ProvideAppCacheFactory.create(appModule, applicationProvider));
        followingDaoProvider = dagger.internal.c.a(ProvideAppStateFactory.create(appModule, applicationProvider));
        // All four DAO fields (210 to 213) must be assigned before 214, which captures them in
        // FriendsRepo_Factory.
        ui.a_2 friendRequestDao = friendRequestDaoProvider = dagger.internal.c.a(ProvideFriendRequestDaoFactory.create(appModule, applicationProvider));
        // friendsRepoProvider is assigned inside this argument list. It must stay above 229, 255,
        // 257 and 263, which read the field and would otherwise capture null. appCacheProvider,
        // cardRepoProvider and accountManagerProvider must be set before this method.
        editProfileViewModelProvider = co.rendavo.android.module.setting.editProfile.EditProfileViewModel_Factory.create(friendsRepoProvider = dagger.internal.c.a(co.rendavo.android.module.friends.FriendsRepo_Factory.create(apiClientProvider,
                appCacheProvider, cardRepoProvider, friendDaoProvider, followerDaoProvider, followingDaoProvider, friendRequestDao)), profileEditRepoProvider, userRepoProvider, accountManagerProvider);
        // The surah DAO must exist before 218 builds the Quran repo from it.
        surahDaoProvider = dagger.internal.c.a(ProvideSurahDaoFactory.create(appModule, applicationProvider));
        // verseDaoProvider is assigned here and read again at 227 by DiscoverRepo_Factory, so 217
        // must precede 227.
        ui.a_2 verseDao = verseDaoProvider = dagger.internal.c.a(AppConfigFactory.create(appModule, applicationProvider));
        // quranRepoProvider is assigned inside this call. The wrapped repo is shared with anything
        // that later reads that field.
        quranListViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel_Factory.create(quranRepoProvider = dagger.internal.c.a(QuranRepo_Factory.create(surahDaoProvider, verseDao)),
                accountManagerProvider);
        // The chain is assigned from the innermost value out: store, data source, repository, view
        // model. Only the store is wrapped with dagger.internal.c.a. The data source and
        // repository factories are stored as they are.
        localViewModelProvider = viewmodel.LocalViewModel_Factory.create(localRepositoryProvider = data.LocalRepository_Factory.create(localDataSourceProvider = data.LocalDataSource_Factory.create(localStoreProvider = dagger.internal.c.a(localstore.LocalStore_Factory.create(applicationProvider)))));
        // homePageRepositoryProvider is assigned here and reused at 237. Moving 237 above this
        // line would hand HomePageViewModel_Factory a null repository provider.
        homeFeedViewModelProvider = homefeed.HomeFeedViewModel_Factory.create(homePageRepositoryProvider = homedata.HomePageRepository_Factory.create(homePageDataSourceProvider = homedata.HomePageDataSource_Factory.create(apiClientProvider, accountManagerProvider)));
        // accountManagerProvider goes to both the data source and the repo, so the same provider
        // is passed twice.
        forYouRepoProvider = dagger.internal.c.a(co.lanrozo.module.homepage.repo.ForYouRepo_Factory.create(forYouDataSourceProvider = co.lanrozo.module.homepage.repo.ForYouDataSource_Factory.create(appCacheProvider, accountManagerProvider,
                apiClientProvider), accountManagerProvider));
        topicDaoProvider = dagger.internal.c.a(ProvideAppServiceFactory.create(appModule, applicationProvider));
        categoryDaoProvider = dagger.internal.c.a(ProvideCategoryDaoFactory.create(appModule, applicationProvider));
        // The topic and category DAO fields from 224 and 225 must be set before 227 reads them.
        ui.a_2 discoverDao = discoverDaoProvider = dagger.internal.c.a(ProvideDiscoverDaoFactory.create(appModule, applicationProvider));
        // Reads verseDaoProvider from 217 and the discover DAO from the line above.
        // appPreferencesProvider must be assigned before this method.
        ui.a_2 discoverRepo = discoverRepoProvider = dagger.internal.c.a(DiscoverRepo_Factory.create(appPreferencesProvider, appCacheProvider, apiClientProvider, topicDaoProvider, categoryDaoProvider, discoverDao, verseDaoProvider));
        // forYouRepoProvider comes from 222 and discoverRepo from 227, so this line must follow
        // both.
        forYouViewModelProvider = ForYouViewModel_Factory.create(forYouRepoProvider, appPreferencesProvider, discoverRepo);
        // Depends on friendsRepoProvider having been assigned at 214.
        followActionViewModelProvider = FollowActionViewModel_Factory.create(accountManagerProvider, friendsRepoProvider);
        // prayerTimeManagerProvider and locationRepoProvider are not set in this method, so they
        // must be assigned before it is called.
        locationViewModelProvider = LocationViewModel_Factory.create(prayerTimeManagerProvider, locationRepoProvider, appCacheProvider);
        // The follow repo and data source are stored without the dagger.internal.c.a wrapper. This
        // differs from the video repo at 233.
        followViewModelProvider = FollowViewModel_Factory.create(followRepoProvider = co.lanrozo.module.homepage.repo.FollowRepo_Factory.create(followDataSourceProvider = co.lanrozo.module.homepage.repo.FollowDataSource_Factory.create(apiClientProvider,
                appCacheProvider)), accountManagerProvider);
        videoViewModelProvider = VideoViewModel_Factory.create(videoRepoProvider = dagger.internal.c.a(co.lanrozo.module.homepage.repo.VideoRepo_Factory.create(videoDataSourceProvider = co.lanrozo.module.homepage.repo.VideoDataSource_Factory.create(appCacheProvider,
                apiClientProvider))), appCacheProvider);
        // accountManagerProvider goes to both QARepo_Factory and QAViewModel_Factory.
        qaViewModelProvider = QAViewModel_Factory.create(qaRepoProvider = co.lanrozo.module.homepage.repo.QARepo_Factory.create(qaDataSourceProvider = co.lanrozo.module.homepage.repo.QADataSource_Factory.create(appCacheProvider,
                apiClientProvider), accountManagerProvider), accountManagerProvider, appPreferencesProvider);
        // Reuses the repository provider assigned at 221.
        homePageViewModelProvider = HomePageViewModel_Factory.create(homePageRepositoryProvider, accountManagerProvider);
        // ProvidePostCacheFactory.create() and ProvidePostConfigFactory.create() are called inline
        // and not kept in fields. The post repo field is read later at 240, 251, 255, 257 to 259,
        // 261, 269, 271 to 273.
        postRepoProvider = dagger.internal.c.a(co.rendavo.android.module.forum.repo.PostRepo_Factory.create(apiClientProvider, cardRepoProvider, appPreferencesProvider, app.di.bindings.ProvidePostCacheFactory.create(), app.di.bindings.ProvidePostConfigFactory.create()));
        // The comment repo has to be assigned before 240, 251, 255, 261 and 265 read it.
        ui.a_2 commentRepo = commentRepoProvider = dagger.internal.c.a(co.rendavo.android.module.forum.repo.CommentRepo_Factory.create(apiClientProvider, appCacheProvider, cardRepoProvider));
        // homeRepoProvider must be assigned before this method runs.
        postReportViewModelProvider = PostReportViewModel_Factory.create(homeRepoProvider, postRepoProvider, commentRepo);
        commonTabTypeViewModelProvider = CommonTabTypeViewModel_Factory.create(commonHomePageRepoProvider = co.lanrozo.module.homepage.repo.CommonHomePageRepo_Factory.create(appCacheProvider, apiClientProvider, userRepoProvider));
        imageHomeViewModelProvider = ImageHomeViewModel_Factory.create(homeImageRepoProvider = dagger.internal.c.a(co.lanrozo.module.homepage.repo.HomeImageRepo_Factory.create(homeImageDataSourceProvider = co.lanrozo.module.homepage.repo.HomeImageDataSource_Factory.create(apiClientProvider,
                appCacheProvider, accountManagerProvider))), homeRepoProvider, appCacheProvider);
        // blessingCardRepositoryProvider is assigned here and read again at 245, so both view
        // models share the same repository provider.
        blessingCardPreviewViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel_Factory.create(blessingCardRepositoryProvider = BlessingCardRepository_Factory.create(blessingCardApiSourceProvider = BlessingCardApiSource_Factory.create(apiClientProvider)));
        blessingCardListViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel_Factory.create(blessingCardRepositoryProvider);
        // quranShareRepositoryProvider is assigned here and must stay above 248 and 252, which
        // read the field.
        quranShareViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.QuranShareViewModel_Factory.create(quranShareRepositoryProvider = QuranShareRepository_Factory.create(quranShareApiSourceProvider = QuranShareApiSource_Factory.create(apiClientProvider),
                QuranShareCacheSource_Factory.create()));
        quranShareCardViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.QuranShareCardViewModel_Factory.create(quranShareRepositoryProvider);
        // The favorite DAO must exist before 250 builds the favorite repo.
        ui.a_2 favoriteDao = favoriteDaoProvider = dagger.internal.c.a(ProvideAppDependencyFactory.create(appModule, applicationProvider));
        // favoriteRepoProvider is read at 251, 259, 260, 263 and 272, so it has to stay above all
        // of them.
        ui.a_2 favoriteRepo = favoriteRepoProvider = dagger.internal.c.a(favorite.FavoriteRepo_Factory.create(apiClientProvider, appCacheProvider, cardRepoProvider, favoriteDao));
        // likeRepoProvider is not assigned in this method, so it must be set beforehand.
        imagePreviewModelProvider = ImagePreviewModel_Factory.create(accountManagerProvider, postRepoProvider, favoriteRepo, commentRepoProvider, appCacheProvider, likeRepoProvider);
        quranShareTemplateViewModelProvider = co.lanrozo.module.quran.share.ui.viewmodel.QuranShareTemplateViewModel_Factory.create(quranShareRepositoryProvider);
        profileLikeViewModelProvider = co.lanrozo.module.profile.like.ProfileLikeViewModel_Factory.create(profileLikeRepositoryProvider = co.lanrozo.module.profile.like.ProfileLikeRepository_Factory.create(apiClientProvider, userRepoProvider));
        profileFavoriteViewModelProvider = co.lanrozo.module.profile.favorite.ProfileFavoriteViewModel_Factory.create(profileFavoriteRepositoryProvider = co.lanrozo.module.profile.favorite.ProfileFavoriteRepository_Factory.create(apiClientProvider, userRepoProvider));
        // The cast back to PersonalDelegate_Factory holds only while create returns that exact
        // type. The concrete local goes to 257.
        co.rendavo.android.module.profile.ui.development.PersonalDelegate_Factory personalDelegateFactory = (co.rendavo.android.module.profile.ui.development.PersonalDelegate_Factory) (personalDelegateProvider = co.rendavo.android.module.profile.ui.development.PersonalDelegate_Factory.create(accountManagerProvider,
                friendsRepoProvider, profileEditRepoProvider, postRepoProvider, commentRepoProvider));
        profileMainViewModelProvider = co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel_Factory.create(userRepoProvider, friendsRepoProvider, postRepoProvider, personalDelegateFactory);
        profilePostsViewModelProvider = co.lanrozo.module.profile.main.viewmodel.ProfilePostsViewModel_Factory.create(accountManagerProvider, postRepoProvider);
        postListViewModelProvider = co.lanrozo.module.posts.PostListViewModel_Factory.create(accountManagerProvider, favoriteRepoProvider, likeRepoProvider);
        postDetailViewModelProvider = co.lanrozo.module.posts.PostDetailViewModel_Factory.create(accountManagerProvider, favoriteRepoProvider, likeRepoProvider);
        // The comment repo from 239 and the post repo from 238 must already be set. The data
        // source and repository providers are assigned inside this call.
        videoDetailViewModelProvider = co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel_Factory.create(videoDetailRepositoryProvider = VideoDetailRepository_Factory.create(videoDetailDataSourceProvider = VideoDetailDataSource_Factory.create(apiClientProvider,
                appCacheProvider), commentRepoProvider), postRepoProvider);
        operationActionViewModelProvider = OperationActionViewModel_Factory.create(accountManagerProvider, friendsRepoProvider, likeRepoProvider, favoriteRepoProvider);
        // MainViewModel_Factory.create() takes no dependencies, so this line has no ordering
        // constraint within the method.
        mainViewModelProvider = dagger.internal.c.a(MainViewModel_Factory.create());
        // The prayer-time manager provider must be assigned before this method. The wrapped data
        // source local is passed straight to 266.
        ui.a_2 commentDataSourceV2 = commentDataSourceV2Provider = dagger.internal.c.a(co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2_Factory.create(accountManagerProvider, commentRepoProvider, prayerTimeManagerProvider));
        commentViewModelProvider = co.lanrozo.module.comment.viewmodel.CommentViewModel_Factory.create(accountManagerProvider, homeRepoProvider, commentDataSourceV2);
        // The wrapped search repository goes to 268 through the local. The field holds the same
        // reference.
        ui.a_2 searchRepository = searchRepositoryProvider = dagger.internal.c.a(co.rendavo.android.module.search.mvp.SearchRepository_Factory.create(apiClientProvider, appCacheProvider));
        userViewModelProvider = co.lanrozo.module.comment.viewmodel.UserViewModel_Factory.create(profileEditRepoProvider, accountManagerProvider, searchRepository);
        hashTagViewModelProvider = co.lanrozo.module.topic.HashTagViewModel_Factory.create(postRepoProvider, userRepoProvider);
        // The forum repo must exist before 271 builds the moment repo from it.
        ui.a_2 forumRepo = forumRepoProvider = dagger.internal.c.a(co.rendavo.android.module.forum.repo.ForumRepo_Factory.create(apiClientProvider));
        // The moment repo is stored without the dagger.internal.c.a wrapper, and the concrete
        // factory is kept for 272. The cast holds only while create returns MomentRepo_Factory.
        moment.MomentRepo_Factory momentRepoFactory = (moment.MomentRepo_Factory) (momentRepoProvider = moment.MomentRepo_Factory.create(postRepoProvider, appCacheProvider, forumRepo));
        momentDetailViewModelProvider = co.lanrozo.module.momment.detail.vm.MomentDetailViewModel_Factory.create(accountManagerProvider, postRepoProvider, favoriteRepoProvider, commentRepoProvider, appCacheProvider, momentRepoFactory, likeRepoProvider);
        messageCenterHomeViewModelProvider = co.lanrozo.module.messagecenter.viewmodel.MessageCenterHomeViewModel_Factory.create(postRepoProvider, appCacheProvider);
        // The message center repo is wrapped, while its data source is stored unwrapped.
        messageCenterCommonViewModelProvider = co.lanrozo.module.messagecenter.viewmodel.MessageCenterCommonViewModel_Factory.create(messageCenterRepoProvider = dagger.internal.c.a(co.lanrozo.module.messagecenter.repo.MessageCenterRepo_Factory.create(messageCenterDataSourceProvider = co.lanrozo.module.messagecenter.repo.MessageCenterDataSource_Factory.create(appCacheProvider,
                apiClientProvider))));
        // duasRepositoryProvider is assigned here and reused at 278 and 279. All three duas view
        // models therefore share one repository provider.
        duasViewModelProvider = DuasViewModel_Factory.create(duasRepositoryProvider = DuasRepository_Factory.create(duasDataSourceProvider = DuasDataSource_Factory.create(apiClientProvider, appCacheProvider)),
                accountManagerProvider);
        duasAllViewModelProvider = DuasAllViewModel_Factory.create(duasRepositoryProvider, accountManagerProvider);
        topicDuasViewModelProvider = TopicDuasViewModel_Factory.create(duasRepositoryProvider);
    }
}
