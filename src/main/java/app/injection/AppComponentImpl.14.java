package app.injection;

import app.account.AccountManager;
import app.account.TokenManager;
import android.content.SharedPreferences;
import app.di.bindings.AppComponentBase;
import app.di.binding.AdDownloadDialogInjector;
import app.di.binding.BottomMenuFavoriteDialogSubcomponent;
import binding.HashTagListFragmentSubcomponent;
import binding.HomepageFragmentSubcomponent;
import app.di.binding.LiveCloseDetailFragmentInjector;
import app.di.binding.LiveCloseFansListFragmentInjector;
import app.di.binding.LiveClosePaymentListFragmentSubcomponent;
import app.di.binding.LiveProfileInfoDialogSubcomponent;
import app.di.binding.LiveUserListDialogSubcomponent;
import binding.MessageCenterQAFragmentSubcomponent;
import app.di.binding.MomentDetailFragmentInjector;
import binding.ProfileDetailFragmentSubcomponent;
import binding.ProfileListFragmentSubcomponent;
import binding.ProfileLiveListFragmentSubcomponent;
import binding.ProfileMainFragmentSubcomponent;
import app.di.binding.QiblaFragmentInjector;
import app.di.binding.QrCodeImgSelectFragmentInjector;
import binding.QuranShareFontFragmentSubcomponent;
import binding.QuranShareImgDetailFragmentSubcomponent;
import binding.QuranShareImgFragmentSubcomponent;
import app.di.binding.RewardAdDialogForWebviewInjector;
import app.di.binding.RewardAdDialogInjector;
import app.di.binding.UploadTestFragmentSubcomponent;
import app.di.binding.VideoDownloadDialogSubcomponent;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.lanrozo.db.dao.UploadTaskDao;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.ad.ui.AdDownloadDialog;
import co.lanrozo.module.ad.ui.AdDownloadDialogMembersInjector;
import co.lanrozo.module.ad.ui.RewardAdDialog;
import co.lanrozo.module.ad.ui.RewardAdDialogForWebview;
import co.lanrozo.module.ad.ui.RewardAdDialogForWebviewMembersInjector;
import co.lanrozo.module.ad.ui.RewardAdDialogMembersInjector;
import co.lanrozo.module.homepage.BottomMenuFavoriteDialog;
import co.lanrozo.module.homepage.BottomMenuFavoriteDialogMembersInjector;
import co.lanrozo.module.homepage.ui.HomeWebFragment;
import co.lanrozo.module.homepage.ui.HomeWebFragmentMembersInjector;
import co.lanrozo.module.homepage.video.ui.activities.VideoDownloadDialog;
import co.lanrozo.module.homepage.video.ui.activities.VideoDownloadDialogMembersInjector;
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel;
import co.lanrozo.module.live.close.ui.fragment.LiveCloseDetailFragment;
import co.lanrozo.module.live.close.ui.fragment.LiveCloseFansListFragment;
import co.lanrozo.module.live.close.ui.fragment.LiveClosePaymentListFragment;
import co.lanrozo.module.live.stream.ui.LiveProfileInfoDialog;
import co.lanrozo.module.live.stream.ui.LiveProfileInfoDialogMembersInjector;
import co.lanrozo.module.live.stream.ui.LiveUserListDialog;
import co.lanrozo.module.live.stream.ui.LiveUserListDialogMembersInjector;
import co.lanrozo.module.messagecenter.ui.MessageCenterQAFragment;
import co.lanrozo.module.momment.detail.MomentDetailFragment;
import co.lanrozo.module.momment.detail.MomentDetailFragmentMembersInjector;
import co.lanrozo.module.profile.main.fragment.ProfileDetailFragment;
import co.lanrozo.module.profile.main.fragment.ProfileDetailFragmentMembersInjector;
import co.lanrozo.module.profile.main.fragment.ProfileListFragment;
import co.lanrozo.module.profile.main.fragment.ProfileListFragmentMembersInjector;
import co.lanrozo.module.profile.main.fragment.ProfileLiveListFragment;
import co.lanrozo.module.profile.main.fragment.ProfileLiveListFragmentMembersInjector;
import co.lanrozo.module.profile.main.fragment.ProfileMainFragment;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.qibla.fragment.QiblaFragment;
import co.lanrozo.module.qibla.fragment.QiblaFragmentMembersInjector;
import co.lanrozo.module.qrcode.QRCodeHelper;
import co.lanrozo.module.qrcode.ui.QrCodeImgSelectFragment;
import co.lanrozo.module.qrcode.ui.QrCodeImgSelectFragmentMembersInjector;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareFontFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgDetailFragment;
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgFragment;
import co.lanrozo.module.topic.HashTagListFragment;
import co.lanrozo.module.topic.HashTagListFragmentMembersInjector;
import co.lanrozo.module.upload.UploadManager;
import co.lanrozo.module.upload.UploadTestFragment;
import co.lanrozo.module.upload.UploadTestFragmentMembersInjector;
import com.oracle.commonsdk.sdk.mvvm.base.BaseInjector;
import dagger.internal.Preconditions;
import modules.AppModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import app.viewmodel.factory.ViewModelFactory;

// Dagger component: subcomponent factories that inject fragments and dialogs.
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Provider fields are not final. Each must be assigned once, before any subcomponent injects; a
   * null field only fails at the first get() that uses it.
   */
  private ui.Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Despite its name, this field yields RemoteConfig. The ad download dialog and the home web
   * fragment take it as their remote config.
   */
  private ui.Provider<co.rendavo.android.util.RemoteConfig> utilProvider;
  private ui.Provider<TokenManager> tokenManagerProvider;
  private ui.Provider<CommonTabTypeViewModel> commonTabTypeViewModelProvider;
  private ui.Provider<ViewModelFactory> viewModelFactoryProvider;
  private ui.Provider<UserRepo> userRepoProvider;
  /**
   * This yields the AccountManager. It is injected under the account-manager name in the favorite
   * dialog, the home web fragment and the profile detail fragment.
   */
  private ui.Provider<AccountManager> userSessionProvider;
  private ui.Provider<PrayerTimeManager> prayerTimeManagerProvider;
  /**
   * The upload task DAO is read only by the upload test fragment.
   */
  private ui.Provider<UploadTaskDao> uploadTaskDao;
  private ui.Provider<UploadManager> uploadManagerProvider;
  /**
   * This yields the WebRepo. Only the home web fragment takes it, as its web repo.
   */
  private ui.Provider<WebRepo> webPresenterProvider;
  private ui.Provider<AdClient> adClientProvider;
  /**
   * This yields the AnswerRepo. Only the home web fragment takes it.
   */
  private ui.Provider<AnswerRepo> forumRepoProvider;
  /**
   * The final fields are fixed for the life of the component and shared by every subcomponent,
   * since the inner classes reach them through the outer instance.
   */
  private final AppComponentBase appComponentBase;
  private final NetworkModule networkModule;
  private final AppModule appModule;
  private final MediaModule mediaModule;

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
      BottomMenuFavoriteDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BottomMenuFavoriteDialogMembersInjector.injectAccountManager(instance, userSessionProvider.get());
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
      UploadTestFragmentMembersInjector.injectUploadTaskDao(instance, uploadTaskDao.get());
      UploadTestFragmentMembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
      UploadTestFragmentMembersInjector.injectUserRepo(instance, userRepoProvider.get());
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
      ProfileDetailFragmentMembersInjector.injectAccountManager(instance, userSessionProvider.get());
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
}
