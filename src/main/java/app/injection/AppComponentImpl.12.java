package app.injection;

import app.account.AccountManager;
import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModelProvider;
import app.AppModule;
import bindings.ActivityModule;
import bindings.ActivityModule_ProvideComponentFactory;
import bindings.DuasSubcomponent;
import bindings.ProfileSubcomponent;
import bindings.QuranSubcomponent;
import app.di.bindings.TimeBroadcastReceiverSubcomponent;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanFeedbackFragment;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.repo.AdTafsirRepo;
import co.lanrozo.module.duas.ui.DuasAllFragment;
import co.lanrozo.module.duas.ui.DuasCategoryFragment;
import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment;
import co.lanrozo.module.homepage.repo.HomeImageDataSource;
import co.lanrozo.module.homepage.repo.QADataSource;
import co.lanrozo.module.homepage.repo.QARepository;
import co.lanrozo.module.homepage.viewmodel.HomePageViewModel;
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.detail.ui.MushafPagerFragment;
import co.lanrozo.module.quran.detail.ui.MushafPagerFragmentMembers;
import co.lanrozo.module.quran.detail.ui.TafsirTabsFragment;
import co.lanrozo.module.quran.detail.ui.TafsirTabsFragmentMembers;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragment;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragmentMembers;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirThreeFragment;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirThreeFragmentMembers;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirTwoFragment;
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirTwoFragmentMembers;
import co.lanrozo.module.quran.setting.QuranAudioRepeatFragment;
import co.lanrozo.module.quran.setting.QuranSettingFragment;
import co.lanrozo.module.quran.setting.QuranSettingFragmentInjector;
import co.lanrozo.module.quran.setting.QuranTranslationFragment;
import co.lanrozo.module.quran.setting.QuranTranslationFragmentInjector;
import co.lanrozo.module.quran.setting.readmode.BookViewFragment;
import co.lanrozo.module.quran.setting.readmode.BookViewFragmentInjector;
import co.lanrozo.module.quran.setting.readmode.ListViewFragment;
import co.lanrozo.module.quran.setting.readmode.ListViewFragmentInjector;
import co.lanrozo.module.quran.setting.readmode.MushafViewFragment;
import co.lanrozo.module.quran.setting.readmode.MushafViewFragmentInjector;
import co.lanrozo.module.quran.share.data.QuranShareApiSource;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel;
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel;
import co.lanrozo.module.upload.UploadManager;
import co.lanrozo.module.upload.UploadService;
import com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmMembers;
import crash.CrashReporter;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import inject.Provider;
import app.di.binding.AdhanFeedbackFragmentInjector;
import app.di.binding.BookViewFragmentSubcomponent;
import injectors.DuasAllFragmentSubcomponent;
import injectors.DuasCategoryFragmentSubcomponent;
import injectors.GuideNotificationModeFragmentSubcomponent;
import injectors.ListViewFragmentSubcomponent;
import injectors.MushafPagerFragmentSubcomponent;
import injectors.MushafViewFragmentSubcomponent;
import app.di.binding.QuranAudioRepeatFragmentInjector;
import app.di.binding.QuranDetailInjector;
import injectors.QuranSettingFragmentSubcomponent;
import injectors.QuranTranslationFragmentSubcomponent;
import app.di.binding.SharedFragmentInjector;
import app.di.binding.TafsirOneFragmentInjector;
import app.di.binding.TafsirThreeFragmentInjector;
import app.di.binding.TafsirTwoFragmentInjector;
import injectors.UploadServiceSubcomponent;
import repository.MediaRepository;
import app.update.UpdateDialogFragment;
import update.UpdateDialogMembers;
import app.viewmodel.factory.ViewModelFactory;
import voicebinding.HomeActivitySubcomponent;
import voicebinding.MediaPlaybackServiceSubcomponent;
import voicebinding.PlaybackStickySubcomponent;
import app.di2.DataModule;
import app.di2.HomeModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;
import app.di2.PlaybackStickyModule;
import app.di2.PlaybackStickyNavigationFactory;
import app.di2.PlaybackStickyViewModelFactory;
import voiceplayback.MediaPlaybackHelper;
import voiceservice.MediaPlaybackServiceMembers;

import kotlin.coroutines.CoroutineContext;

import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import lorrevik.com.muslim.android.feature.ViewModelFragmentMembers;
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity;
import lorrevik.com.muslim.android.feature.home.HomeViewModel;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragmentMembers;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel;
import lorrevik.com.muslim.android.hybrid.HybridBridge;
import lorrevik.com.muslim.android.service.MediaPlaybackService;

/**
 * Dagger component implementation: provider fields and the Android injector subcomponents
 * for services and screens.
 */
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Builder providers for subcomponents declared elsewhere. They are kept here so the outer
   * component can hand them to the Android injector.
   */
  private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<ProfileSubcomponent.Builder> profileSubcomponentBuilderProvider;

  private Provider<QuranSubcomponent.Builder> quranSubcomponentBuilderProvider;

  private Provider<DuasSubcomponent.Builder> duasSubcomponentBuilderProvider;

  /**
   * Application-wide providers. Every nested subcomponent reads them through the outer instance,
   * so all injected screens share whatever these yield.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<QuranRepo> quranRepoProvider;

  private Provider<QuranDetailRepo> quranDetailRepoProvider;

  private Provider<UploadManager> uploadManagerProvider;

  private Provider<CoroutineContext> coroutineContextProvider;

  private Provider<MediaRepository> mediaRepositoryProvider;

  private Provider<AdTafsirRepo> adTafsirRepoProvider;

  private Provider<NewPlayListManager> newPlayListManagerProvider;

  private Provider<NewQuranRepo> newQuranRepoProvider;

  private Provider<QuranShareApiSource> quranShareApiSourceProvider;

  private Provider<BlessingCardPreviewVewModel> blessingCardPreviewVewModelProvider;

  private Provider<BlessingCardListViewModel> blessingCardListViewModelProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<QARepository> qARepositoryProvider;

  private Provider<QADataSource> qADataSourceProvider;

  private Provider<PlaybackSettings> playbackSettingsProvider;

  private Provider<PlaybackRepository> playbackRepositoryProvider;

  private Provider<HomePageViewModel> homePageViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<HomeImageDataSource> homeImageDataSourceProvider;

  /**
   * Modules are final and set once. Nested subcomponents read them through AppComponentImpl.this,
   * so they must be assigned before any subcomponent is created.
   */
  private final AppModule appModule;

  private final ActivityModule activityModule;

  private final MediaModule mediaModule;

  private final NetworkModule networkModule;

  private final DataModule dataModule;

  /**
   * Activity-scoped subcomponent for HomeLorrevikActivity. It holds providers for the sticky player
   * subcomponent, the hybrid bridge and the home view model, and it nests the sticky fragment's
   * subcomponent so that subcomponent can reach both this and the outer scope.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private Provider<PlaybackStickySubcomponent.Builder> playbackStickySubcomponentBuilderProvider;

    private Provider<HybridBridge> hybridBridgeProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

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
        this.playbackStickyViewModelProvider = DoubleCheck.provider(PlaybackStickyViewModelFactory.create(playbackStickyModule,  AppComponentImpl.this.mediaRepositoryProvider,  AppComponentImpl.this.analyticsTrackerProvider,  AppComponentImpl.this.coroutineContextProvider,  AppComponentImpl.this.playbackSettingsProvider,  AppComponentImpl.this.playbackRepositoryProvider));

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
        ViewModelFragmentMembers.injectViewModel(instance, (PlaybackStickyViewModel) playbackStickyViewModelProvider.get());
        // A navigation object is obtained from the module on every injection and is not memoized
        // here. Injecting the same fragment twice gives it a second instance.
        PlaybackStickyFragmentMembers.injectNavigation(instance, PlaybackStickyNavigationFactory.proxyProvidePlaybackStickyNavigation(playbackStickyModule));
        PlaybackStickyFragmentMembers.injectAnalytics(instance, (AnalyticsTracker) AppComponentImpl.this.analyticsTrackerProvider.get());
        return instance;
      }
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
      MediaPlaybackServiceMembers.injectSetPlaybackController(instance, AppComponentImpl.this.mediaSourceCreator());
      MediaPlaybackServiceMembers.injectSetCrashReporter(instance, (CrashReporter) AppComponentImpl.this.crashReporterProvider.get());
      MediaPlaybackServiceMembers.injectSetAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.this.analyticsTrackerProvider.get());
      MediaPlaybackServiceMembers.injectSetMediaSession(instance, AppComponentImpl.this.mediaSession());
      // A new MediaPlaybackHelper is constructed for each service injection. Helper state does not
      // carry over between service instances.
      MediaPlaybackServiceMembers.injectSetMediaPlaybackHelper(instance, new MediaPlaybackHelper());
      MediaPlaybackServiceMembers.injectSetMediaProviderViewModel(instance, AppComponentImpl.this.mediaProviderViewModel());
      MediaPlaybackServiceMembers.injectSetMediaRepository(instance, AppComponentImpl.this.provideMediaRepository());
      // The playback repository is the same provider that PlaybackStickyViewModel receives.
      // Service and sticky fragment see whatever instance that provider yields.
      MediaPlaybackServiceMembers.injectSetPlaybackRepository(instance, (PlaybackRepository) AppComponentImpl.this.playbackRepositoryProvider.get());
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
      co.lanrozo.module.upload.UploadServiceMembers.injectSetUploadManager(instance, (UploadManager) AppComponentImpl.this.uploadManagerProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // The three tafsir fragments get identical wiring: a view model factory, Quran data
      // dependencies passed as file utils, and the shared AdTafsirRepo. Changing one usually means
      // changing all three.
      TafsirThreeFragmentMembers.injectSetQuranFileUtils(instance,  AppComponentImpl.this.quranDataDependencies());
      TafsirThreeFragmentMembers.injectSetAdTafsirRepo(instance,  (AdTafsirRepo) AppComponentImpl.this.adTafsirRepoProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      TafsirTwoFragmentMembers.injectSetQuranFileUtils(instance,  AppComponentImpl.this.quranDataDependencies());
      TafsirTwoFragmentMembers.injectSetAdTafsirRepo(instance,  (AdTafsirRepo) AppComponentImpl.this.adTafsirRepoProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      TafsirOneFragmentMembers.injectSetQuranFileUtils(instance,  AppComponentImpl.this.quranDataDependencies());
      TafsirOneFragmentMembers.injectSetAdTafsirRepo(instance,  (AdTafsirRepo) AppComponentImpl.this.adTafsirRepoProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      TafsirTabsFragmentMembers.injectSetAccountManager(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      MushafPagerFragmentMembers.injectSetPlayListManager(instance, (NewPlayListManager) AppComponentImpl.this.newPlayListManagerProvider.get());
      // The activity helper is produced directly from the outer component's ActivityModule on each
      // injection, bypassing any provider caching.
      MushafPagerFragmentMembers.injectSetActivityHelper(instance, ActivityModule_ProvideComponentFactory.proxyProvideComponent(AppComponentImpl.this.activityModule));
      MushafPagerFragmentMembers.injectSetAccountManager(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
      MushafPagerFragmentMembers.injectSetShareDataHolder(instance,  AppComponentImpl.this.quranShareDataHolder());
      // This value comes from the local quranDetailDataSource method, not from the outer
      // component. Each injection wraps a newly obtained local source in a new
      // QuranDetailLocalRepo.
      MushafPagerFragmentMembers.injectSetDetailDataSource(instance, quranDetailDataSource());
      MushafPagerFragmentMembers.injectSetLocalSource(instance,  AppComponentImpl.this.quranDataLocalSource());
      MushafPagerFragmentMembers.injectSetQuranRepo(instance, (NewQuranRepo) AppComponentImpl.this.newQuranRepoProvider.get());
      MushafPagerFragmentMembers.injectSetDependencies(instance,  AppComponentImpl.this.quranDataDependencies());
      MushafPagerFragmentMembers.injectSetDetailRepo(instance, (QuranDetailRepo) AppComponentImpl.this.quranDetailRepoProvider.get());
      MushafPagerFragmentMembers.injectSetRemoteConfig(instance, (RemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
      return instance;
    }

    /**
     * A new repository is built on every call. Two pager fragments never share a
     * QuranDetailLocalRepo, even if they share the underlying local source.
     */
    private QuranDetailLocalRepo quranDetailDataSource() {
      return new QuranDetailLocalRepo( AppComponentImpl.this.quranDataLocalSource());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // The account manager is passed to a setter named injectPrefs. The same pairing appears for
      // book, list, setting and translation fragments.
      MushafViewFragmentInjector.injectPrefs(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
      MushafViewFragmentInjector.injectDetailRepo(instance, (QuranDetailRepo) AppComponentImpl.this.quranDetailRepoProvider.get());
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
      UpdateDialogMembers.injectAccountManager(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // Book view sets the detail repo before prefs, while mushaf view sets prefs first. Each
      // follows its own injector class's order.
      BookViewFragmentInjector.injectDetailRepo(instance, (QuranDetailRepo) AppComponentImpl.this.quranDetailRepoProvider.get());
      BookViewFragmentInjector.injectPrefs(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
      return instance;
    }
  }

  private final class BookViewFragmentSubcomponentBuilder implements BookViewFragmentSubcomponent.Builder {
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      ListViewFragmentInjector.injectDetailRepo(instance, (QuranDetailRepo) AppComponentImpl.this.quranDetailRepoProvider.get());
      ListViewFragmentInjector.injectPrefs(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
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

  private final class QuranSettingFragmentSubcomponentImpl implements QuranSettingFragmentSubcomponent {
    private QuranSettingFragmentSubcomponentImpl(QuranSettingFragment fragment) {
    }

    @Override
    public void inject(QuranSettingFragment fragment) {
      injectQuranSettingFragment(fragment);
    }

    private QuranSettingFragment injectQuranSettingFragment(QuranSettingFragment instance) {
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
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

  private final class QuranTranslationFragmentSubcomponentImpl implements QuranTranslationFragmentSubcomponent {
    private QuranTranslationFragmentSubcomponentImpl(QuranTranslationFragment fragment) {
    }

    @Override
    public void inject(QuranTranslationFragment fragment) {
      injectQuranTranslationFragment(fragment);
    }

    private QuranTranslationFragment injectQuranTranslationFragment(QuranTranslationFragment instance) {
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      QuranTranslationFragmentInjector.injectQuranRepo(instance, (QuranRepo) AppComponentImpl.this.quranRepoProvider.get());
      QuranTranslationFragmentInjector.injectPrefs(instance, (AccountManager) AppComponentImpl.this.accountManagerProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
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

  private final class DuasCategoryFragmentSubcomponentImpl implements DuasCategoryFragmentSubcomponent {
    private DuasCategoryFragmentSubcomponentImpl(DuasCategoryFragment fragment) {
    }

    @Override
    public void inject(DuasCategoryFragment fragment) {
      injectDuasCategoryFragment(fragment);
    }

    private DuasCategoryFragment injectDuasCategoryFragment(DuasCategoryFragment instance) {
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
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
      BaseMvvmMembers.injectViewModelFactory(instance,  (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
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
}
