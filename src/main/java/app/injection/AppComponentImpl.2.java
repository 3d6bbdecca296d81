package app.injection;

import app.di.AnalyticsBindings;
import app.di.AnalyticsCasts;
import app.di.ReporterBindings;
import bindings.AboutUsActivitySubcomponent;
import bindings.AdhanNotificationSubcomponent;
import bindings.AnswerEditorWebActivitySubcomponent;
import bindings.AnswerPageActivitySubcomponent;
import app.di.bindings.AppComponentBase;
import app.injection.BaseCardListSubcomponent;
import bindings.BookmarkedVerseActivitySubcomponent;
import bindings.BootReceiverSubcomponent;
import bindings.CardLikedUsersListActivitySubcomponent;
import bindings.CategoryActivitySubcomponent;
import bindings.ChangePasswordFragmentSubcomponent;
import app.injection.ChatTestSubcomponent;
import app.di.bindings.ChooseChannelActivitySubcomponent;
import app.injection.CommentDetailSubcomponent;
import bindings.CommentViewHolderSubcomponent;
import bindings.CommonTabFragmentSubcomponent;
import app.di.bindings.CommunitiesActivitySubcomponent;
import app.di.bindings.ContactInviteActivitySubcomponent;
import app.di.bindings.ContextModule;
import bindings.CountryCodeActivitySubcomponent;
import bindings.CreateQActivitySubcomponent;
import bindings.DiscoverActivitySubcomponent;
import bindings.DiscoverPeopleActivitySubcomponent;
import bindings.EditProfileActivitySubcomponent;
import bindings.ExPrayerSubcomponent;
import bindings.FeedbackActivitySubcomponent;
import bindings.FirebaseServiceSubcomponent;
import bindings.FriendRequestsActivitySubcomponent;
import bindings.HelpWebviewSubcomponent;
import bindings.ImageUploadWebActivitySubcomponent;
import bindings.LauncherActivitySubcomponent;
import bindings.ListContainerActivitySubcomponent;
import bindings.LocationActivitySubcomponent;
import bindings.LoginActivitySubcomponent;
import bindings.LoginFragmentSubcomponent;
import app.injection.LoginViewModelSubcomponent;
import app.di.bindings.MusicServiceSubcomponent;
import app.di.bindings.MyAccountActivitySubcomponent;
import app.di.bindings.MyLikesActivitySubcomponent;
import app.di.bindings.NewMusicServiceSubcomponent;
import app.di.bindings.NotificationSettingActivitySubcomponent;
import app.di.bindings.NotificationSettingDetailFragmentSubcomponent;
import bindings.PasswordLoginFragmentSubcomponent;
import bindings.PasswordManagerActivitySubcomponent;
import bindings.PersonalFragmentSubcomponent;
import bindings.PhoneBindActivitySubcomponent;
import bindings.PhoneBindFragmentSubcomponent;
import app.injection.PostDetailWebSubcomponent;
import app.injection.PostDetailsSubcomponent;
import app.injection.PrayerSettingsSubcomponent;
import bindings.PrayerTimeFragmentSubcomponent;
import bindings.PrayerTimesReceiverSubcomponent;
import bindings.ProfileSettingActivitySubcomponent;
import bindings.QAHomeActivitySubcomponent;
import bindings.QaInviteUserActivitySubcomponent;
import bindings.QaInviteUserFragmentSubcomponent;
import bindings.QaQuestionFragmentSubcomponent;
import app.injection.QiblaSubcomponent;
import bindings.QuestionEditorWebActivitySubcomponent;
import bindings.QuranNotificationReceiverSubcomponent;
import app.di.bindings.RepliesListDialogFragmentSubcomponent;
import bindings.ResetPasswordFragmentSubcomponent;
import app.di.bindings.SearchMainActivitySubcomponent;
import app.di.bindings.SearchMainFragmentSubcomponent;
import app.injection.SearchPostSubcomponent;
import bindings.SetPasswordFragmentSubcomponent;
import app.injection.SettingSubcomponent;
import app.di.bindings.SimpleWebviewActivitySubcomponent;
import bindings.SmsVerifyFragmentSubcomponent;
import app.di.bindings.TestActivitySubcomponent;
import bindings.TimeBroadCastServiceSubcomponent;
import app.di.bindings.TimeBroadcastReceiverSubcomponent;
import bindings.TopicActivitySubcomponent;
import app.injection.TutorialActivitySubcomponent;
import bindings.TutorialNotificationsFragmentSubcomponent;
import app.injection.TutorialPrayerFragmentSubcomponent;
import bindings.VerseActivitySubcomponent;
import app.injection.VideoUploadSubcomponent;
import cache.CacheModule;
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareViewModel;
import app.config.AppConfig;
import inject.Provider;
import injectors.AppModule;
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
import injectors.MomentDetailActivitySubcomponent;
import injectors.MomentDetailStreamActivitySubcomponent;
import injectors.MomentLikeListSubcomponent;
import injectors.NotifyActivitySubcomponent;
import injectors.QAContainerActivitySubcomponent;
import injectors.QaAnswerActivitySubcomponent;
import injectors.QaQuestionActivitySubcomponent;
import injectors.QuranShareEditActivitySubcomponent;
import injectors.RequestActivitySubcomponent;
import injectors.SplashActivitySubcomponent;
import injectors.TopicDuasSubcomponent;
import injectors.UserProfileActivitySubcomponent;
import injectors.VideoDetailActivitySubcomponent;
import app.di2.DataModule;
import app.di2.MediaModule;
import app.di2.NetworkModule;

/**
 * Root injection component that holds one Provider per subcomponent Builder. The fields are null
 * until initializeProviders assigns them, so no provider may be read before that method has run.
 */
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Each Provider field is assigned exactly once, in initializeProviders, and is not reassigned
   * afterwards.
   */
  private Provider<PhoneBindActivitySubcomponent.Builder> phoneBindActivitySubcomponentBuilderProvider;

  private Provider<SearchMainActivitySubcomponent.Builder> searchMainActivitySubcomponentBuilderProvider;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<SearchMainFragmentSubcomponent.Builder> searchMainFragmentSubcomponentBuilderProvider;

  private Provider<PhoneBindFragmentSubcomponent.Builder> phoneBindFragmentSubcomponentBuilderProvider;

  private Provider<QAHomeActivitySubcomponent.Builder> qaHomeActivitySubcomponentBuilderProvider;

  private Provider<SmsVerifyFragmentSubcomponent.Builder> smsVerifyFragmentSubcomponentBuilderProvider;

  private Provider<LocationActivitySubcomponent.Builder> locationActivitySubcomponentBuilderProvider;

  private Provider<LoginViewModelSubcomponent.Builder> loginViewModelSubcomponentBuilderProvider;

  private Provider<QuranShareEditActivitySubcomponent.Builder> quranShareEditActivitySubcomponentBuilderProvider;

  private Provider<PasswordLoginFragmentSubcomponent.Builder> passwordLoginFragmentSubcomponentBuilderProvider;

  private Provider<BlessingCardEditActivitySubcomponent.Builder> blessingCardEditActivitySubcomponentBuilderProvider;

  private Provider<SetPasswordFragmentSubcomponent.Builder> setPasswordFragmentSubcomponentBuilderProvider;

  private Provider<BlessingCardListActivitySubcomponent.Builder> blessingCardListActivitySubcomponentBuilderProvider;

  private Provider<BaseCardListSubcomponent.Builder> baseCardListSubcomponentBuilderProvider;

  private Provider<CommonPostActivitySubcomponent.Builder> commonPostActivitySubcomponentBuilderProvider;

  private Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

  private Provider<QaQuestionActivitySubcomponent.Builder> qaQuestionActivitySubcomponentBuilderProvider;

  private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentBuilderProvider;

  private Provider<QaAnswerActivitySubcomponent.Builder> qaAnswerActivitySubcomponentBuilderProvider;

  private Provider<CountryCodeActivitySubcomponent.Builder> countryCodeActivitySubcomponentBuilderProvider;

  private Provider<NotifyActivitySubcomponent.Builder> notifyActivitySubcomponentBuilderProvider;

  private Provider<ChooseChannelActivitySubcomponent.Builder> chooseChannelActivitySubcomponentBuilderProvider;

  private Provider<RequestActivitySubcomponent.Builder> requestActivitySubcomponentBuilderProvider;

  private Provider<MyLikesActivitySubcomponent.Builder> myLikesActivitySubcomponentBuilderProvider;

  private Provider<QAContainerActivitySubcomponent.Builder> qaContainerActivitySubcomponentBuilderProvider;

  private Provider<MyAccountActivitySubcomponent.Builder> myAccountActivitySubcomponentBuilderProvider;

  private Provider<MomentDetailActivitySubcomponent.Builder> momentDetailActivitySubcomponentBuilderProvider;

  private Provider<PasswordManagerActivitySubcomponent.Builder> passwordManagerActivitySubcomponentBuilderProvider;

  private Provider<MomentDetailStreamActivitySubcomponent.Builder> momentDetailStreamActivitySubcomponentBuilderProvider;

  private Provider<DiscoverPeopleActivitySubcomponent.Builder> discoverPeopleActivitySubcomponentBuilderProvider;

  private Provider<UserProfileActivitySubcomponent.Builder> userProfileActivitySubcomponentBuilderProvider;

  private Provider<FriendRequestsActivitySubcomponent.Builder> friendRequestsActivitySubcomponentBuilderProvider;

  private Provider<VideoDetailActivitySubcomponent.Builder> videoDetailActivitySubcomponentBuilderProvider;

  private Provider<ContactInviteActivitySubcomponent.Builder> contactInviteActivitySubcomponentBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ProfileSettingActivitySubcomponent.Builder> profileSettingActivitySubcomponentBuilderProvider;

  private Provider<ImageUpLoadActivitySubcomponent.Builder> imageUpLoadActivitySubcomponentBuilderProvider;

  private Provider<SimpleWebviewActivitySubcomponent.Builder> simpleWebviewActivitySubcomponentBuilderProvider;

  private Provider<ImagePreviewActivitySubcomponent.Builder> imagePreviewActivitySubcomponentBuilderProvider;

  private Provider<QuestionEditorWebActivitySubcomponent.Builder> questionEditorWebActivitySubcomponentBuilderProvider;

  private Provider<HashTagDetailActivitySubcomponent.Builder> hashTagDetailActivitySubcomponentBuilderProvider;

  private Provider<ImageUploadWebActivitySubcomponent.Builder> imageUploadWebActivitySubcomponentBuilderProvider;

  private Provider<DuasDetailSubcomponent.Builder> duasDetailSubcomponentBuilderProvider;

  private Provider<AnswerEditorWebActivitySubcomponent.Builder> answerEditorWebActivitySubcomponentBuilderProvider;

  private Provider<TopicDuasSubcomponent.Builder> topicDuasSubcomponentBuilderProvider;

  private Provider<CommunitiesActivitySubcomponent.Builder> communitiesActivitySubcomponentBuilderProvider;

  private Provider<FavoritesDuasSubcomponent.Builder> favoritesDuasSubcomponentBuilderProvider;

  private Provider<PostDetailsSubcomponent.Builder> postDetailsSubcomponentBuilderProvider;

  private Provider<MomentLikeListSubcomponent.Builder> momentLikeListSubcomponentBuilderProvider;

  private Provider<PostDetailWebSubcomponent.Builder> postDetailWebSubcomponentBuilderProvider;

  private Provider<MessageCenterHomeSubcomponent.Builder> messageCenterHomeSubcomponentBuilderProvider;

  private Provider<PrayerSettingsSubcomponent.Builder> prayerSettingsSubcomponentBuilderProvider;

  private Provider<MessageCenterCommonSubcomponent.Builder> messageCenterCommonSubcomponentBuilderProvider;

  private Provider<SettingSubcomponent.Builder> settingSubcomponentBuilderProvider;

  private Provider<MessageCenterQASubcomponent.Builder> messageCenterQASubcomponentBuilderProvider;

  private Provider<CommentDetailSubcomponent.Builder> commentDetailSubcomponentBuilderProvider;

  private Provider<SearchPostSubcomponent.Builder> searchPostSubcomponentBuilderProvider;

  private Provider<ChatTestSubcomponent.Builder> chatTestSubcomponentBuilderProvider;

  private Provider<QiblaSubcomponent.Builder> qiblaSubcomponentBuilderProvider;

  /**
   * This provider yields a view model instance, not a subcomponent Builder like the fields around
   * it.
   */
  private Provider<QuranShareViewModel> quranShareViewModelProvider;

  private Provider<ExPrayerSubcomponent.Builder> exPrayerSubcomponentBuilderProvider;

  private Provider<VideoUploadSubcomponent.Builder> videoUploadSubcomponentBuilderProvider;

  private Provider<FeatureSubcomponent.Builder> featureSubcomponentBuilderProvider;

  private Provider<TimeBroadcastReceiverSubcomponent.Builder> timeBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<TutorialPrayerFragmentSubcomponent.Builder> tutorialPrayerFragmentSubcomponentBuilderProvider;

  private Provider<PrayerTimesReceiverSubcomponent.Builder> prayerTimesReceiverSubcomponentBuilderProvider;

  private Provider<TutorialActivitySubcomponent.Builder> tutorialActivitySubcomponentBuilderProvider;

  private Provider<BootReceiverSubcomponent.Builder> bootReceiverSubcomponentBuilderProvider;

  private Provider<AdhanNotificationSubcomponent.Builder> adhanNotificationSubcomponentBuilderProvider;

  private Provider<QuranNotificationReceiverSubcomponent.Builder> quranNotificationReceiverSubcomponentBuilderProvider;

  private Provider<TutorialNotificationsFragmentSubcomponent.Builder> tutorialNotificationsFragmentSubcomponentBuilderProvider;

  private Provider<MusicServiceSubcomponent.Builder> musicServiceSubcomponentBuilderProvider;

  private Provider<CreateQActivitySubcomponent.Builder> createQActivitySubcomponentBuilderProvider;

  private Provider<NewMusicServiceSubcomponent.Builder> newMusicServiceSubcomponentBuilderProvider;

  private Provider<CardLikedUsersListActivitySubcomponent.Builder> cardLikedUsersListActivitySubcomponentBuilderProvider;

  private Provider<TimeBroadCastServiceSubcomponent.Builder> timeBroadCastServiceSubcomponentBuilderProvider;

  private Provider<AnswerPageActivitySubcomponent.Builder> answerPageActivitySubcomponentBuilderProvider;

  private Provider<FirebaseServiceSubcomponent.Builder> firebaseServiceSubcomponentBuilderProvider;

  private Provider<AboutUsActivitySubcomponent.Builder> aboutUsActivitySubcomponentBuilderProvider;

  private Provider<ContentSubcomponent.Builder> contentSubcomponentBuilderProvider;

  private Provider<HelpWebviewSubcomponent.Builder> helpWebviewSubcomponentBuilderProvider;

  private Provider<TestActivitySubcomponent.Builder> testActivitySubcomponentBuilderProvider;

  private Provider<PersonalFragmentSubcomponent.Builder> personalFragmentSubcomponentBuilderProvider;

  private Provider<NotificationSettingActivitySubcomponent.Builder> notificationSettingActivitySubcomponentBuilderProvider;

  private Provider<LauncherActivitySubcomponent.Builder> launcherActivitySubcomponentBuilderProvider;

  // Creates the provider for each subcomponent builder; every call to get() returns a new builder.
  private void initializeProviders(AppModule appModuleParam, AppConfig appConfigParam, DataModule dataModuleParam, MediaModule mediaModuleParam, NetworkModule networkModuleParam, AnalyticsCasts qz_analytics_lib_1Param, ReporterBindings qz_error_lib_1Param, AnalyticsBindings qz_lib_android_remote_1Param, AppComponentBase qz_lib_android_utils_1Param, ContextModule contextModuleParam, CacheModule coreModuleParam) {

    // Every get() returns a new builder. Builders collect seed values before build(), so handing
    // out one shared instance would let a seed from one injection carry into the next.
    this.exPrayerSubcomponentBuilderProvider = new Provider<ExPrayerSubcomponent.Builder>() {

      @Override
      public ExPrayerSubcomponent.Builder get(){
        return new ExPrayerSubcomponentBuilder();
      }
    }
    ;

    // The returned object is a Factory class, but it has to implement
    // TimeBroadcastReceiverSubcomponent.Builder for this return type to compile. Callers see only
    // the Builder interface.
    this.timeBroadcastReceiverSubcomponentBuilderProvider = new Provider<TimeBroadcastReceiverSubcomponent.Builder>() {

      @Override
      public TimeBroadcastReceiverSubcomponent.Builder get(){
        return new TimeBroadcastReceiverSubcomponentFactory();
      }
    }
    ;

    // None of these get() bodies reads another field of this class, so the order of the
    // assignments below can be changed freely.
    this.prayerTimesReceiverSubcomponentBuilderProvider = new Provider<PrayerTimesReceiverSubcomponent.Builder>() {

      @Override
      public PrayerTimesReceiverSubcomponent.Builder get(){
        return new PrayerTimesReceiverSubcomponentFactory();
      }
    }
    ;

    this.bootReceiverSubcomponentBuilderProvider = new Provider<BootReceiverSubcomponent.Builder>() {

      @Override
      public BootReceiverSubcomponent.Builder get(){
        return new BootReceiverSubcomponentFactory();
      }
    }
    ;

    // A broadcast receiver can be injected many times over the life of the process. A fresh
    // builder per call keeps each injection's seed separate.
    this.quranNotificationReceiverSubcomponentBuilderProvider = new Provider<QuranNotificationReceiverSubcomponent.Builder>() {

      @Override
      public QuranNotificationReceiverSubcomponent.Builder get(){
        return new QuranNotificationReceiverSubcomponentFactory();
      }
    }
    ;

    // Both music services receive their own builder types, so swapping one provider for the other
    // would fail to compile.
    this.musicServiceSubcomponentBuilderProvider = new Provider<MusicServiceSubcomponent.Builder>() {

      @Override
      public MusicServiceSubcomponent.Builder get(){
        return new MusicServiceSubcomponentFactory();
      }
    }
    ;

    // NewMusicServiceSubcomponent is kept separate from MusicServiceSubcomponent, and each has its
    // own Factory class.
    this.newMusicServiceSubcomponentBuilderProvider = new Provider<NewMusicServiceSubcomponent.Builder>() {

      @Override
      public NewMusicServiceSubcomponent.Builder get(){
        return new NewMusicServiceSubcomponentFactory();
      }
    }
    ;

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

    this.personalFragmentSubcomponentBuilderProvider = new Provider<PersonalFragmentSubcomponent.Builder>() {

      @Override
      public PersonalFragmentSubcomponent.Builder get(){
        return new PersonalFragmentSubcomponentFactory();
      }
    }
    ;

    this.launcherActivitySubcomponentBuilderProvider = new Provider<LauncherActivitySubcomponent.Builder>() {

      @Override
      public LauncherActivitySubcomponent.Builder get(){
        return new LauncherActivitySubcomponentFactory();
      }
    }
    ;

    // Some providers return "...Factory" types and others "...Builder" types. Either one is fine
    // as long as it implements the declared Builder interface.
    this.discoverActivitySubcomponentBuilderProvider = new Provider<DiscoverActivitySubcomponent.Builder>() {

      @Override
      public DiscoverActivitySubcomponent.Builder get(){
        return new DiscoverActivitySubcomponentFactory();
      }
    }
    ;

    this.categoryActivitySubcomponentBuilderProvider = new Provider<CategoryActivitySubcomponent.Builder>() {

      @Override
      public CategoryActivitySubcomponent.Builder get(){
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

    // From here on the providers create "...SubcomponentBuilder" classes. The contract is the
    // same: one new instance per get().
    this.bookmarkedVerseActivitySubcomponentBuilderProvider = new Provider<BookmarkedVerseActivitySubcomponent.Builder>() {

      @Override
      public BookmarkedVerseActivitySubcomponent.Builder get(){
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

    this.prayerTimeFragmentSubcomponentBuilderProvider = new Provider<PrayerTimeFragmentSubcomponent.Builder>() {

      @Override
      public PrayerTimeFragmentSubcomponent.Builder get(){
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

    this.loginActivitySubcomponentBuilderProvider = new Provider<LoginActivitySubcomponent.Builder>() {

      @Override
      public LoginActivitySubcomponent.Builder get(){
        return new LoginActivitySubcomponentBuilder();
      }
    }
    ;

    // The login and phone-binding activities and fragments each get their own provider, so every
    // screen gets its own subcomponent graph.
    this.phoneBindActivitySubcomponentBuilderProvider = new Provider<PhoneBindActivitySubcomponent.Builder>() {

      @Override
      public PhoneBindActivitySubcomponent.Builder get(){
        return new PhoneBindActivitySubcomponentBuilder();
      }
    }
    ;

    this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {

      @Override
      public LoginFragmentSubcomponent.Builder get(){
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

    this.discoverPeopleActivitySubcomponentBuilderProvider = new Provider<DiscoverPeopleActivitySubcomponent.Builder>() {

      @Override
      public DiscoverPeopleActivitySubcomponent.Builder get(){
        return new DiscoverPeopleInjectorFactory();
      }
    }
    ;

    this.friendRequestsActivitySubcomponentBuilderProvider = new Provider<FriendRequestsActivitySubcomponent.Builder>() {

      @Override
      public FriendRequestsActivitySubcomponent.Builder get(){
        return new FriendRequestsInjectorFactory();
      }
    }
    ;

    this.contactInviteActivitySubcomponentBuilderProvider = new Provider<ContactInviteActivitySubcomponent.Builder>() {

      @Override
      public ContactInviteActivitySubcomponent.Builder get(){
        return new ContactInviteInjectorFactory();
      }
    }
    ;

    this.profileSettingActivitySubcomponentBuilderProvider = new Provider<ProfileSettingActivitySubcomponent.Builder>() {

      @Override
      public ProfileSettingActivitySubcomponent.Builder get(){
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

    this.questionEditorWebActivitySubcomponentBuilderProvider = new Provider<QuestionEditorWebActivitySubcomponent.Builder>() {

      @Override
      public QuestionEditorWebActivitySubcomponent.Builder get(){
        return new QuestionEditorWebInjectorFactory();
      }
    }
    ;

    this.imageUploadWebActivitySubcomponentBuilderProvider = new Provider<ImageUploadWebActivitySubcomponent.Builder>() {

      @Override
      public ImageUploadWebActivitySubcomponent.Builder get(){
        return new ImageUploadWebInjectorFactory();
      }
    }
    ;

    this.answerEditorWebActivitySubcomponentBuilderProvider = new Provider<AnswerEditorWebActivitySubcomponent.Builder>() {

      @Override
      public AnswerEditorWebActivitySubcomponent.Builder get(){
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

    this.postDetailsSubcomponentBuilderProvider = new Provider<PostDetailsSubcomponent.Builder>() {

      @Override
      public PostDetailsSubcomponent.Builder get(){
        return new PostDetailsSubcomponentBuilder();
      }
    }
    ;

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

    this.qiblaSubcomponentBuilderProvider = new Provider<QiblaSubcomponent.Builder>() {

      @Override
      public QiblaSubcomponent.Builder get(){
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

    this.adhanNotificationSubcomponentBuilderProvider = new Provider<AdhanNotificationSubcomponent.Builder>() {

      @Override
      public AdhanNotificationSubcomponent.Builder get(){
        return new AdhanNotificationSubcomponentBuilder();
      }
    }
    ;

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

    this.cardLikedUsersListActivitySubcomponentBuilderProvider = new Provider<CardLikedUsersListActivitySubcomponent.Builder>() {

      @Override
      public CardLikedUsersListActivitySubcomponent.Builder get(){
        return new CardLikedUsersListActivitySubcomponentBuilder();
      }
    }
    ;

    this.answerPageActivitySubcomponentBuilderProvider = new Provider<AnswerPageActivitySubcomponent.Builder>() {

      @Override
      public AnswerPageActivitySubcomponent.Builder get(){
        return new AnswerPageActivitySubcomponentBuilder();
      }
    }
    ;

    this.aboutUsActivitySubcomponentBuilderProvider = new Provider<AboutUsActivitySubcomponent.Builder>() {

      @Override
      public AboutUsActivitySubcomponent.Builder get(){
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

    this.commonTabFragmentSubcomponentBuilderProvider = new Provider<CommonTabFragmentSubcomponent.Builder>() {

      @Override
      public CommonTabFragmentSubcomponent.Builder get(){
        return new CommonTabFragmentSubcomponentBuilder();
      }
    }
    ;

    this.listContainerActivitySubcomponentBuilderProvider = new Provider<ListContainerActivitySubcomponent.Builder>() {

      @Override
      public ListContainerActivitySubcomponent.Builder get(){
        return new ListContainerActivitySubcomponentBuilder();
      }
    }
    ;

    // View holders are created repeatedly while a list scrolls. A new builder per get() keeps one
    // holder's seed from reaching another.
    this.commentViewHolderSubcomponentBuilderProvider = new Provider<CommentViewHolderSubcomponent.Builder>() {

      @Override
      public CommentViewHolderSubcomponent.Builder get(){
        return new CommentViewHolderSubcomponentBuilder();
      }
    }
    ;

    // Dialog fragments can be recreated. Each recreation calls get() again and receives its own
    // builder.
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

    this.qaQuestionFragmentSubcomponentBuilderProvider = new Provider<QaQuestionFragmentSubcomponent.Builder>() {

      @Override
      public QaQuestionFragmentSubcomponent.Builder get(){
        return new QaQuestionFragmentSubcomponentBuilder();
      }
    }
    ;

    this.qaInviteUserFragmentSubcomponentBuilderProvider = new Provider<QaInviteUserFragmentSubcomponent.Builder>() {

      @Override
      public QaInviteUserFragmentSubcomponent.Builder get(){
        return new QaInviteUserFragmentSubcomponentBuilder();
      }
    }
    ;

    this.qaInviteUserActivitySubcomponentBuilderProvider = new Provider<QaInviteUserActivitySubcomponent.Builder>() {

      @Override
      public QaInviteUserActivitySubcomponent.Builder get(){
        return new QaInviteUserActivitySubcomponentBuilder();
      }
    }
    ;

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
        return new SearchMainFragmentInjectorFactory();
      }
    }
    ;

    this.qaHomeActivitySubcomponentBuilderProvider = new Provider<QAHomeActivitySubcomponent.Builder>() {

      @Override
      public QAHomeActivitySubcomponent.Builder get(){
        return new QAHomeInjectorFactory();
      }
    }
    ;

    this.locationActivitySubcomponentBuilderProvider = new Provider<LocationActivitySubcomponent.Builder>() {

      @Override
      public LocationActivitySubcomponent.Builder get(){
        return new LocationInjectorFactory();
      }
    }
    ;

    this.quranShareEditActivitySubcomponentBuilderProvider = new Provider<QuranShareEditActivitySubcomponent.Builder>() {

      @Override
      public QuranShareEditActivitySubcomponent.Builder get(){
        return new QuranShareEditInjectorFactory();
      }
    }
    ;

    this.blessingCardEditActivitySubcomponentBuilderProvider = new Provider<BlessingCardEditActivitySubcomponent.Builder>() {

      @Override
      public BlessingCardEditActivitySubcomponent.Builder get(){
        return new BlessingCardEditInjectorFactory();
      }
    }
    ;

    this.blessingCardListActivitySubcomponentBuilderProvider = new Provider<BlessingCardListActivitySubcomponent.Builder>() {

      @Override
      public BlessingCardListActivitySubcomponent.Builder get(){
        return new BlessingCardListInjectorFactory();
      }
    }
    ;

    this.commonPostActivitySubcomponentBuilderProvider = new Provider<CommonPostActivitySubcomponent.Builder>() {

      @Override
      public CommonPostActivitySubcomponent.Builder get(){
        return new CommonPostInjectorFactory();
      }
    }
    ;

    this.qaQuestionActivitySubcomponentBuilderProvider = new Provider<QaQuestionActivitySubcomponent.Builder>() {

      @Override
      public QaQuestionActivitySubcomponent.Builder get(){
        return new QaQuestionInjectorFactory();
      }
    }
    ;

    this.qaAnswerActivitySubcomponentBuilderProvider = new Provider<QaAnswerActivitySubcomponent.Builder>() {

      @Override
      public QaAnswerActivitySubcomponent.Builder get(){
        return new QaAnswerInjectorFactory();
      }
    }
    ;

    this.notifyActivitySubcomponentBuilderProvider = new Provider<NotifyActivitySubcomponent.Builder>() {

      @Override
      public NotifyActivitySubcomponent.Builder get(){
        return new NotifyInjectorFactory();
      }
    }
    ;

    this.requestActivitySubcomponentBuilderProvider = new Provider<RequestActivitySubcomponent.Builder>() {

      @Override
      public RequestActivitySubcomponent.Builder get(){
        return new RequestInjectorFactory();
      }
    }
    ;

    this.qaContainerActivitySubcomponentBuilderProvider = new Provider<QAContainerActivitySubcomponent.Builder>() {

      @Override
      public QAContainerActivitySubcomponent.Builder get(){
        return new QAContainerInjectorFactory();
      }
    }
    ;

    this.momentDetailActivitySubcomponentBuilderProvider = new Provider<MomentDetailActivitySubcomponent.Builder>() {

      @Override
      public MomentDetailActivitySubcomponent.Builder get(){
        return new MomentDetailInjectorFactory();
      }
    }
    ;

    this.momentDetailStreamActivitySubcomponentBuilderProvider = new Provider<MomentDetailStreamActivitySubcomponent.Builder>() {

      @Override
      public MomentDetailStreamActivitySubcomponent.Builder get(){
        return new MomentDetailStreamInjectorFactory();
      }
    }
    ;

    this.userProfileActivitySubcomponentBuilderProvider = new Provider<UserProfileActivitySubcomponent.Builder>() {

      @Override
      public UserProfileActivitySubcomponent.Builder get(){
        return new UserProfileInjectorFactory();
      }
    }
    ;

    this.videoDetailActivitySubcomponentBuilderProvider = new Provider<VideoDetailActivitySubcomponent.Builder>() {

      @Override
      public VideoDetailActivitySubcomponent.Builder get(){
        return new VideoDetailInjectorFactory();
      }
    }
    ;

    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {

      @Override
      public SplashActivitySubcomponent.Builder get(){
        return new SplashInjectorFactory();
      }
    }
    ;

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

    // The Duas screens each have their own builder, so the detail, topic and favorites
    // subcomponents never share seed state.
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

    // The three message center providers create independent builders. Injecting one screen leaves
    // the others' subcomponents untouched.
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

  }
}
