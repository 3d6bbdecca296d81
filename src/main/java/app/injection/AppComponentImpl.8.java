package app.injection;

import appinjectors.ChangePasswordFragmentSubcomponent;
import app.di.bindings.ChooseChannelActivitySubcomponent;
import appinjectors.CommunitiesFragmentSubcomponent;
import app.di.bindings.ContactInviteActivitySubcomponent;
import appinjectors.CountryCodeActivitySubcomponent;
import app.injection.DiscoverPeopleInjector;
import appinjectors.FriendRequestsSubcomponent;
import appinjectors.LocationActivitySubcomponent;
import appinjectors.LoginFragmentSubcomponent;
import app.injection.LoginViewModelSubcomponent;
import app.di.bindings.MyAccountActivitySubcomponent;
import app.di.bindings.MyLikesActivitySubcomponent;
import appinjectors.PasswordLoginFragmentSubcomponent;
import app.injection.PasswordManagerInjector;
import appinjectors.PhoneBindFragmentSubcomponent;
import appinjectors.ProfileSettingActivitySubcomponent;
import appinjectors.QAHomeActivitySubcomponent;
import appinjectors.ResetPasswordFragmentSubcomponent;
import app.di.bindings.SearchMainActivitySubcomponent;
import app.di.bindings.SearchMainFragmentSubcomponent;
import appinjectors.SetPasswordFragmentSubcomponent;
import app.di.bindings.SimpleWebviewActivitySubcomponent;
import appinjectors.SmsVerifyFragmentSubcomponent;

import moduleinjectors.AboutQuranActivitySubcomponent;
import app.di.binding.AdDownloadDialogInjector;
import moduleinjectors.BlessingCardEditActivitySubcomponent;
import moduleinjectors.BlessingCardListActivitySubcomponent;
import app.di.binding.BottomMenuFavoriteDialogSubcomponent;
import moduleinjectors.CommonPostActivitySubcomponent;
import moduleinjectors.DhikrActivityInjector;
import moduleinjectors.DhikrListSubcomponent;
import moduleinjectors.DuasActivitySubcomponent;
import moduleinjectors.EditDhikrSubcomponent;
import moduleinjectors.ExPrayerGuideActivitySubcomponent;
import moduleinjectors.HashTagListFragmentSubcomponent;
import moduleinjectors.HomeWebFragmentSubcomponent;
import app.di.binding.ImageUpLoadActivityInjector;
import app.di.binding.InterstitialLoadingActivityInjector;
import app.di.binding.LiveUserListDialogSubcomponent;
import moduleinjectors.MessageCenterQAFragmentSubcomponent;
import app.di.binding.MomentDetailActivityInjector;
import moduleinjectors.MomentDetailFragmentSubcomponent;
import moduleinjectors.MomentDetailStreamActivitySubcomponent;
import moduleinjectors.MyIqraNotificationActivitySubcomponent;
import moduleinjectors.NotifyActivitySubcomponent;
import moduleinjectors.PaidSubscriptionActivitySubcomponent;
import moduleinjectors.PaidSubscriptionMonthlyActivitySubcomponent;
import app.di.binding.PlayRecitationActivityInjector;
import app.di.binding.PlayRecordActivityInjector;
import moduleinjectors.ProfileDetailFragmentSubcomponent;
import moduleinjectors.ProfileListFragmentSubcomponent;
import moduleinjectors.ProfileMainFragmentSubcomponent;
import app.di.binding.QAContainerActivityInjector;
import moduleinjectors.QaAnswerActivitySubcomponent;
import moduleinjectors.QaQuestionActivitySubcomponent;
import app.di.binding.QiblaFragmentInjector;
import moduleinjectors.QrCodeImgSelectSubcomponent;
import app.di.binding.QuranAudioRepeatFragmentInjector;
import app.di.binding.QuranDataActivitySubcomponent;
import app.di.binding.QuranFontSizeSettingActivitySubcomponent;
import moduleinjectors.QuranReadModeActivitySubcomponent;
import app.di.binding.QuranSettingActivitySubcomponent;
import moduleinjectors.QuranShareEditActivitySubcomponent;
import moduleinjectors.QuranShareFontFragmentSubcomponent;
import moduleinjectors.QuranShareImgDetailFragmentSubcomponent;
import moduleinjectors.QuranShareImgFragmentSubcomponent;
import moduleinjectors.QuranStatisticActivitySubcomponent;
import moduleinjectors.RequestActivitySubcomponent;
import app.di.binding.RewardAdDialogForWebviewInjector;
import app.di.binding.RewardAdDialogInjector;
import moduleinjectors.SplashActivitySubcomponent;
import app.di.binding.TafsirOneFragmentInjector;
import moduleinjectors.TafsirTabsFragmentInjector;
import app.di.binding.TafsirThreeFragmentInjector;
import app.di.binding.TafsirTwoFragmentInjector;
import moduleinjectors.ZenbenexIntroductionActivitySubcomponent;
import moduleinjectors.UploadServiceSubcomponent;
import app.di.binding.UploadTestFragmentSubcomponent;
import app.di.binding.UserProfileActivityInjector;
import moduleinjectors.VideoDetailActivitySubcomponent;
import app.di.binding.VideoDownloadDialogSubcomponent;
import app.di.binding.WarmStartAdLoadingActivityInjector;

import uvoiceinjectors.HomeLorrevikActivitySubcomponent;
import uvoiceinjectors.MediaPlaybackServiceSubcomponent;
import uvoiceinjectors.PlaybackFullActivitySubcomponent;

import ai.GlobalShareHandlerReceiverSubcomponent;
import ai.HybridShareHandlerReceiverSubcomponent;
import ai.RamdanCampaignShareHandlerReceiverSubcomponent;

import co.rendavo.android.OracleFirebaseMessagingService;
import co.rendavo.android.module.account.fragment.PasswordLoginFragment;
import co.rendavo.android.module.account.fragment.SmsVerifyFragment;
import co.rendavo.android.module.account.login.LoginActivity;
import co.rendavo.android.module.account.login.LoginFragment;
import co.rendavo.android.module.account.login.LoginViewModel;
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
import co.rendavo.android.module.notify.NotifyActivity;
import co.rendavo.android.module.notify.NotifyFragment;
import co.rendavo.android.module.prayertime.receiver.BootReceiver;
import co.rendavo.android.module.prayertime.receiver.PrayerTimesReceiver;
import co.rendavo.android.module.prayertime.receiver.TimeBroadcastReceiver;
import co.rendavo.android.module.prayertime.service.TimeBroadCastService;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;
import co.rendavo.android.module.prayertime.ui.activity.HelpWebviewActivity;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanFeedbackFragment;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanReminderFragment;
import co.rendavo.android.module.prayertime.ui.fragment.AdhanTestFragment;
import co.rendavo.android.module.prayertime.ui.fragment.PrayerTimeFragment;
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
import co.rendavo.android.module.quran.activity.VerseActivity;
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
import co.rendavo.android.player.MusicService;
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
import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment;
import co.lanrozo.module.exprayer.ui.HijriCorrectionActivity;
import co.lanrozo.module.exprayer.ui.OverlayNotificationActivity;
import co.lanrozo.module.exprayer.ui.OverlaySettingGuidanceActivity;
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerInAdvanceSettingDialog;
import co.lanrozo.module.homepage.BottomMenuFavoriteDialog;
import co.lanrozo.module.homepage.recommendsocial.ui.RecommendSocialActivity;
import co.lanrozo.module.homepage.repo.VideoDataSource;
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
import co.lanrozo.module.quran.detail.ui.QuranDataActivity;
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
import co.lanrozo.module.quran.setting.QuranSettingFragment;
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
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardOptionsFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPreviewFragment;
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardSheetFragment;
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
import co.lanrozo.module.uclass.me.ui.UclassMeWebFragment;
import co.lanrozo.module.uclass.post.UclassPostActivity;
import co.lanrozo.module.uclass.post.UclassPostDetailFragment;
import co.lanrozo.module.upload.UploadService;
import co.lanrozo.module.upload.UploadTestFragment;
import com.google.common.collect.ImmutableMap;
import communities.CommunitiesFragment;
import app.forum.post.CreatePostActivity;
import dagger.android.AndroidInjector;
import app.follow.FollowDetailListFragment;

import hybrid.com.muslim.android.receiver.GlobalShareHandlerReceiver;
import hybrid.com.muslim.android.receiver.HybridShareHandlerReceiver;
import hybrid.com.muslim.android.receiver.RamdanCampaignShareHandlerReceiver;
import java.util.Map;

import postdetail.PostCommentsFragment;
import app.update.UpdateDialogFragment;
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity;
import lorrevik.com.muslim.android.service.MediaPlaybackService;

/**
 * Implements AppComponent by keeping one Provider per injectable Android class and assembling them
 * into a lookup keyed by that class. The fields are read only when buildInjectorMap runs, so each
 * one must already be assigned by then. Guava's ImmutableMap.Builder.put throws
 * NullPointerException on a null key or value, so an unassigned field fails at that call, not
 * later at lookup.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The fields ending in "Injector" and those ending in "Provider" have the same role. Both hold a
   * Provider of a subcomponent Builder and are used the same way as map values. The suffix carries
   * no difference in behaviour.
   */
  private ui.Provider<LoginFragmentSubcomponent.Builder> loginFragmentInjector;

  private ui.Provider<SearchMainActivitySubcomponent.Builder> searchMainActivityProvider;

  private ui.Provider<PlayRecordActivityInjector.Builder> playRecordActivityProvider;

  private ui.Provider<VideoDownloadDialogSubcomponent.Builder> videoDownloadDialogProvider;

  private ui.Provider<TafsirTabsFragmentInjector.Builder> tafsirTabsFragmentProvider;

  private ui.Provider<PhoneBindFragmentSubcomponent.Builder> phoneBindFragmentInjector;

  private ui.Provider<SearchMainFragmentSubcomponent.Builder> searchMainFragmentProvider;

  private ui.Provider<PlayRecitationActivityInjector.Builder> playRecitationActivityProvider;

  private ui.Provider<LiveUserListDialogSubcomponent.Builder> liveUserListDialogProvider;

  private ui.Provider<TafsirOneFragmentInjector.Builder> tafsirOneFragmentProvider;

  private ui.Provider<SmsVerifyFragmentSubcomponent.Builder> smsVerifyFragmentInjector;

  private ui.Provider<QAHomeActivitySubcomponent.Builder> qaHomeActivityProvider;

  private ui.Provider<QuranSettingActivitySubcomponent.Builder> quranSettingActivityProvider;

  private ui.Provider<BottomMenuFavoriteDialogSubcomponent.Builder>
      bottomMenuFavoriteDialogProvider;

  private ui.Provider<TafsirTwoFragmentInjector.Builder> tafsirTwoFragmentProvider;

  /**
   * This provider is registered under LoginViewModel.class, not under a class named after the
   * field. Renaming either side will not break the link, because the map entry pairs them
   * explicitly.
   */
  private ui.Provider<LoginViewModelSubcomponent.Builder> accountLoginPageProvider;

  private ui.Provider<LocationActivitySubcomponent.Builder> locationActivityProvider;

  private ui.Provider<DuasActivitySubcomponent.Builder> duasActivityProvider;

  private ui.Provider<QiblaFragmentInjector.Builder> qiblaFragmentProvider;

  private ui.Provider<TafsirThreeFragmentInjector.Builder> tafsirThreeFragmentProvider;

  private ui.Provider<PasswordLoginFragmentSubcomponent.Builder> passwordLoginFragmentInjector;

  private ui.Provider<QuranShareEditActivitySubcomponent.Builder> quranShareEditActivityProvider;

  private ui.Provider<ExPrayerGuideActivitySubcomponent.Builder> exPrayerGuideActivityProvider;

  private ui.Provider<AdDownloadDialogInjector.Builder> adDownloadDialogProvider;

  private ui.Provider<QuranAudioRepeatFragmentInjector.Builder> quranAudioRepeatFragmentProvider;

  private ui.Provider<SetPasswordFragmentSubcomponent.Builder> setPasswordFragmentInjector;

  private ui.Provider<BlessingCardEditActivitySubcomponent.Builder>
      blessingCardEditActivityProvider;

  private ui.Provider<ZenbenexIntroductionActivitySubcomponent.Builder>
      zenbenexIntroductionActivityProvider;

  private ui.Provider<RewardAdDialogInjector.Builder> rewardAdDialogProvider;

  private ui.Provider<UploadServiceSubcomponent.Builder> uploadServiceProvider;

  private ui.Provider<CommunitiesFragmentSubcomponent.Builder> communitiesFragmentProvider;

  private ui.Provider<BlessingCardListActivitySubcomponent.Builder>
      blessingCardListActivityProvider;

  private ui.Provider<AboutQuranActivitySubcomponent.Builder> aboutQuranActivityProvider;

  private ui.Provider<RewardAdDialogForWebviewInjector.Builder> rewardAdDialogForWebviewProvider;

  private ui.Provider<MediaPlaybackServiceSubcomponent.Builder> mediaPlaybackServiceProvider;

  private ui.Provider<ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentInjector;

  private ui.Provider<CommonPostActivitySubcomponent.Builder> commonPostActivityProvider;

  private ui.Provider<QuranReadModeActivitySubcomponent.Builder> quranReadModeActivityProvider;

  private ui.Provider<QuranShareFontFragmentSubcomponent.Builder> quranShareFontFragmentProvider;

  private ui.Provider<HomeLorrevikActivitySubcomponent.Builder> homeLorrevikActivityProvider;

  private ui.Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentInjector;

  private ui.Provider<QaQuestionActivitySubcomponent.Builder> qaQuestionActivityProvider;

  private ui.Provider<QuranDataActivitySubcomponent.Builder> quranDataActivityProvider;

  private ui.Provider<ProfileDetailFragmentSubcomponent.Builder> profileDetailFragmentProvider;

  private ui.Provider<PlaybackFullActivitySubcomponent.Builder> playbackFullActivityProvider;

  private ui.Provider<CountryCodeActivitySubcomponent.Builder> countryCodeActivityInjector;

  private ui.Provider<QaAnswerActivitySubcomponent.Builder> qaAnswerActivityProvider;

  private ui.Provider<QuranFontSizeSettingActivitySubcomponent.Builder>
      quranFontSizeSettingActivityProvider;

  private ui.Provider<UploadTestFragmentSubcomponent.Builder> uploadTestFragmentProvider;

  private ui.Provider<HybridShareHandlerReceiverSubcomponent.Builder>
      hybridShareHandlerReceiverProvider;

  private ui.Provider<ChooseChannelActivitySubcomponent.Builder> chooseChannelActivityInjector;

  private ui.Provider<NotifyActivitySubcomponent.Builder> notifyActivityProvider;

  private ui.Provider<MyIqraNotificationActivitySubcomponent.Builder>
      myIqraNotificationActivityProvider;

  private ui.Provider<QuranShareImgFragmentSubcomponent.Builder> quranShareImgFragmentProvider;

  private ui.Provider<RamdanCampaignShareHandlerReceiverSubcomponent.Builder>
      ramdanCampaignShareHandlerReceiverProvider;

  /**
   * This is a Provider of VideoDataSource itself, not of a subcomponent Builder. It does not
   * appear as a value in buildInjectorMap.
   */
  private ui.Provider<VideoDataSource> videoDataSource;

  private ui.Provider<MyLikesActivitySubcomponent.Builder> myLikesActivityInjector;

  private ui.Provider<RequestActivitySubcomponent.Builder> requestActivityProvider;

  private ui.Provider<QuranStatisticActivitySubcomponent.Builder> quranStatisticActivityProvider;

  private ui.Provider<QuranShareImgDetailFragmentSubcomponent.Builder>
      quranShareImgDetailFragmentProvider;

  private ui.Provider<GlobalShareHandlerReceiverSubcomponent.Builder>
      globalShareHandlerReceiverProvider;

  private ui.Provider<MyAccountActivitySubcomponent.Builder> myAccountActivityInjector;

  private ui.Provider<QAContainerActivityInjector.Builder> qaContainerActivityProvider;

  private ui.Provider<PaidSubscriptionActivitySubcomponent.Builder>
      paidSubscriptionActivityProvider;

  private ui.Provider<MomentDetailFragmentSubcomponent.Builder> momentDetailFragmentProvider;

  private ui.Provider<PasswordManagerInjector.Builder> passwordManagerActivityInjector;

  private ui.Provider<MomentDetailActivityInjector.Builder> momentDetailActivityProvider;

  private ui.Provider<PaidSubscriptionMonthlyActivitySubcomponent.Builder>
      paidSubscriptionMonthlyActivityProvider;

  private ui.Provider<ProfileListFragmentSubcomponent.Builder> profileListFragmentProvider;

  private ui.Provider<DiscoverPeopleInjector.Builder> discoverPeopleActivityInjector;

  private ui.Provider<MomentDetailStreamActivitySubcomponent.Builder>
      momentDetailStreamActivityProvider;

  private ui.Provider<InterstitialLoadingActivityInjector.Builder>
      interstitialLoadingActivityProvider;

  private ui.Provider<HashTagListFragmentSubcomponent.Builder> hashTagListFragmentProvider;

  private ui.Provider<FriendRequestsSubcomponent.Builder> friendRequestsActivityInjector;

  private ui.Provider<UserProfileActivityInjector.Builder> userProfileActivityProvider;

  private ui.Provider<WarmStartAdLoadingActivityInjector.Builder>
      warmStartAdLoadingActivityProvider;

  private ui.Provider<MessageCenterQAFragmentSubcomponent.Builder>
      messageCenterQAFragmentProvider;

  private ui.Provider<ContactInviteActivitySubcomponent.Builder> contactInviteActivityInjector;

  private ui.Provider<VideoDetailActivitySubcomponent.Builder> videoDetailActivityProvider;

  private ui.Provider<DhikrListSubcomponent.Builder> dhikrListActivityProvider;

  private ui.Provider<HomeWebFragmentSubcomponent.Builder> homeWebFragmentProvider;

  private ui.Provider<ProfileSettingActivitySubcomponent.Builder> profileSettingProvider;

  private ui.Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;

  private ui.Provider<DhikrActivityInjector.Builder> dhikrActivityProvider;

  private ui.Provider<ProfileMainFragmentSubcomponent.Builder> profileMainFragmentProvider;

  private ui.Provider<SimpleWebviewActivitySubcomponent.Builder> simpleWebviewActivityInjector;

  private ui.Provider<ImageUpLoadActivityInjector.Builder> imageUpLoadActivityProvider;

  private ui.Provider<EditDhikrSubcomponent.Builder> editDhikrActivityProvider;

  private ui.Provider<QrCodeImgSelectSubcomponent.Builder> qrCodeImgSelectFragmentProvider;

  /**
   * Returns an immutable map from a concrete Android class to the Provider that yields its
   * injector factory. Keys are Class objects, so a lookup matches only the exact class. A subclass
   * of a registered type finds no entry unless it is registered itself. ImmutableMap allows only
   * one entry per key. Registering the same class twice is rejected rather than letting the later
   * entry win, so each class must appear once. Iteration follows insertion order, but nothing here
   * depends on that order.
   */
  private Map<Class<?>, ui.Provider<AndroidInjector.Factory<?>>> buildInjectorMap() {
    // The 240 passed to builderWithExpectedSize only presizes the builder's storage. The number of
    // put calls does not have to equal it. Going over just lets the builder grow, and staying
    // under wastes a little space. Every value is cast to the raw Provider type. The fields are
    // typed as Provider of a specific Builder, which the compiler will not accept where
    // Provider<AndroidInjector.Factory<?>> is expected. The raw cast turns that into an unchecked
    // conversion, so no type check happens at put time. A value whose Builder does not fit the
    // expected factory type would surface only when that entry is fetched and used.
    return ImmutableMap.<Class<?>, ui.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
            240)
        .put(
            TimeBroadcastReceiver.class,
            (ui.Provider) timeBroadcastReceiverProvider)
        .put(
            PrayerTimesReceiver.class,
            (ui.Provider) prayerTimesReceiverProvider)
        .put(
            BootReceiver.class,
            (ui.Provider) bootReceiverProvider)
        .put(
            QuranNotificationReceiver.class,
            (ui.Provider) quranNotificationReceiverProvider)
        .put(
            MusicService.class,
            (ui.Provider) musicServiceProvider)
        .put(
            NewMusicService.class,
            (ui.Provider) newMusicServiceProvider)
        .put(
            TimeBroadCastService.class,
            (ui.Provider) timeBroadCastServiceProvider)
        .put(
            OracleFirebaseMessagingService.class,
            (ui.Provider) oracleFirebaseMessagingServiceProvider)
        .put(
            HelpWebviewActivity.class,
            (ui.Provider) helpWebviewActivityProvider)
        .put(
            PersonalFragment.class,
            (ui.Provider) personalFragmentProvider)
        .put(
            LauncherActivity.class,
            (ui.Provider) launcherActivityProvider)
        .put(
            DiscoverActivity.class,
            (ui.Provider) discoverActivityProvider)
        .put(
            CategoryActivity.class,
            (ui.Provider) categoryActivityProvider)
        .put(
            VerseActivity.class,
            (ui.Provider) verseActivityProvider)
        .put(
            BookmarkedVerseActivity.class,
            (ui.Provider) bookmarkedVerseActivityProvider)
        .put(
            TopicActivity.class,
            (ui.Provider) topicActivityProvider)
        .put(
            PrayerTimeFragment.class,
            (ui.Provider) prayerTimeFragmentProvider)
        .put(
            FeedbackActivity.class,
            (ui.Provider) feedbackActivityProvider)
        .put(
            LoginActivity.class,
            (ui.Provider) loginActivityProvider)
        .put(
            PhoneBindActivity.class,
            (ui.Provider) phoneBindActivityProvider)
        .put(
            LoginFragment.class,
            (ui.Provider) loginFragmentInjector)
        .put(
            PhoneBindFragment.class,
            (ui.Provider) phoneBindFragmentInjector)
        .put(
            SmsVerifyFragment.class,
            (ui.Provider) smsVerifyFragmentInjector)
        .put(
            LoginViewModel.class,
            (ui.Provider) accountLoginPageProvider)
        .put(
            PasswordLoginFragment.class,
            (ui.Provider) passwordLoginFragmentInjector)
        .put(
            SetPasswordFragment.class,
            (ui.Provider) setPasswordFragmentInjector)
        .put(
            CommunitiesFragment.class,
            (ui.Provider) communitiesFragmentProvider)
        .put(
            ChangePasswordFragment.class,
            (ui.Provider) changePasswordFragmentInjector)
        .put(
            ResetPasswordFragment.class,
            (ui.Provider) resetPasswordFragmentInjector)
        .put(
            CountryCodeActivity.class,
            (ui.Provider) countryCodeActivityInjector)
        .put(
            ChooseChannelActivity.class,
            (ui.Provider) chooseChannelActivityInjector)
        .put(
            MyLikesActivity.class,
            (ui.Provider) myLikesActivityInjector)
        .put(
            MyAccountActivity.class,
            (ui.Provider) myAccountActivityInjector)
        .put(
            PasswordManagerActivity.class,
            (ui.Provider) passwordManagerActivityInjector)
        .put(
            DiscoverPeopleActivity.class,
            (ui.Provider) discoverPeopleActivityInjector)
        .put(
            FriendRequestsActivity.class,
            (ui.Provider) friendRequestsActivityInjector)
        .put(
            ContactInviteActivity.class,
            (ui.Provider) contactInviteActivityInjector)
        .put(
            ProfileSettingActivity.class,
            (ui.Provider) profileSettingProvider)
        .put(
            SimpleWebviewActivity.class,
            (ui.Provider) simpleWebviewActivityInjector)
        .put(
            QuestionEditorWebActivity.class,
            (ui.Provider) questionEditorWebActivityProvider)
        .put(
            ImageUploadWebActivity.class,
            (ui.Provider) imageUploadWebActivityProvider)
        .put(
            AnswerEditorWebActivity.class,
            (ui.Provider) answerEditorWebActivityProvider)
        .put(
            CommunitiesActivity.class,
            (ui.Provider) communitiesActivityProvider)
        .put(
            PostDetailsActivity.class,
            (ui.Provider) postDetailsActivityProvider)
        .put(
            PostDetailWebFragment.class,
            (ui.Provider) postDetailWebFragmentProvider)
        .put(
            CreatePostActivity.class,
            (ui.Provider) createPostActivityProvider)
        .put(
            SettingActivity.class,
            (ui.Provider) settingActivityProvider)
        .put(
            CommentDetailActivity.class,
            (ui.Provider) commentDetailActivityProvider)
        .put(
            SearchPostActivity.class,
            (ui.Provider) searchPostActivityProvider)
        .put(
            ChatTestActivity.class,
            (ui.Provider) chatTestActivityProvider)
        .put(
            QiblaActivity.class,
            (ui.Provider) qiblaActivityProvider)
        .put(
            VideoUploadActivity.class,
            (ui.Provider) videoUploadActivityProvider)
        .put(
            TutorialPrayerFragment.class,
            (ui.Provider) tutorialPrayerFragmentProvider)
        .put(
            TutorialActivity.class,
            (ui.Provider) tutorialActivityProvider)
        .put(
            AdhanNotificationActivity.class,
            (ui.Provider) adhanNotificationActivityProvider)
        .put(
            TutorialNotificationsFragment.class,
            (ui.Provider) tutorialNotificationsFragmentProvider)
        .put(
            FillProfileFragment.class,
            (ui.Provider) fillProfileFragmentProvider)
        .put(
            CreateQActivity.class,
            (ui.Provider) createQActivityProvider)
        .put(
            CardLikedUsersListActivity.class,
            (ui.Provider) cardLikedUsersListActivityProvider)
        .put(
            AnswerPageActivity.class,
            (ui.Provider) answerPageActivityProvider)
        .put(
            AboutUsActivity.class,
            (ui.Provider) aboutUsActivityProvider)
        .put(
            TestActivity.class,
            (ui.Provider) testActivityProvider)
        .put(
            NotificationSettingActivity.class,
            (ui.Provider) notificationSettingActivityProvider)
        .put(
            FollowDetailListFragment.class,
            (ui.Provider) followDetailListFragmentProvider)
        .put(
            ListContainerActivity.class,
            (ui.Provider) listContainerActivityProvider)
        .put(
            PostCommentsFragment.class,
            (ui.Provider) postCommentsFragmentProvider)
        .put(
            RepliesListDialogFragment.class,
            (ui.Provider) repliesListDialogFragmentProvider)
        .put(
            NotificationSettingDetailFragment.class,
            (ui.Provider) notificationSettingDetailFragmentProvider)
        .put(
            EditProfileActivity.class,
            (ui.Provider) editProfileActivityProvider)
        .put(
            QaQuestionFragment.class,
            (ui.Provider) qaQuestionFragmentProvider)
        .put(
            QaInviteUserFragment.class,
            (ui.Provider) qaInviteUserFragmentProvider)
        .put(
            QaInviteUserActivity.class,
            (ui.Provider) qaInviteUserActivityProvider)
        .put(
            SearchMainActivity.class,
            (ui.Provider) searchMainActivityProvider)
        .put(
            SearchMainFragment.class,
            (ui.Provider) searchMainFragmentProvider)
        .put(
            QAHomeActivity.class,
            (ui.Provider) qaHomeActivityProvider)
        .put(
            LocationActivity.class,
            (ui.Provider) locationActivityProvider)
        .put(
            QuranShareEditActivity.class,
            (ui.Provider) quranShareEditActivityProvider)
        .put(
            BlessingCardEditActivity.class,
            (ui.Provider) blessingCardEditActivityProvider)
        .put(
            BlessingCardListActivity.class,
            (ui.Provider) blessingCardListActivityProvider)
        .put(
            CommonPostActivity.class,
            (ui.Provider) commonPostActivityProvider)
        .put(
            QaQuestionActivity.class,
            (ui.Provider) qaQuestionActivityProvider)
        .put(
            QaAnswerActivity.class,
            (ui.Provider) qaAnswerActivityProvider)
        .put(
            NotifyActivity.class,
            (ui.Provider) notifyActivityProvider)
        .put(
            RequestActivity.class,
            (ui.Provider) requestActivityProvider)
        .put(
            QAContainerActivity.class,
            (ui.Provider) qaContainerActivityProvider)
        .put(
            MomentDetailActivity.class,
            (ui.Provider) momentDetailActivityProvider)
        .put(
            MomentDetailStreamActivity.class,
            (ui.Provider) momentDetailStreamActivityProvider)
        .put(
            UserProfileActivity.class,
            (ui.Provider) userProfileActivityProvider)
        .put(
            VideoDetailActivity.class,
            (ui.Provider) videoDetailActivityProvider)
        .put(
            SplashActivity.class,
            (ui.Provider) splashActivityProvider)
        .put(
            ImageUpLoadActivity.class,
            (ui.Provider) imageUpLoadActivityProvider)
        .put(
            ImagePreviewActivity.class,
            (ui.Provider) imagePreviewActivityProvider)
        .put(
            HashTagDetailActivity.class,
            (ui.Provider) hashTagDetailActivityProvider)
        .put(
            DuasDetailActivity.class,
            (ui.Provider) duasDetailActivityProvider)
        .put(
            TopicDuasActivity.class,
            (ui.Provider) topicDuasActivityProvider)
        .put(
            FavoritesDuasActivity.class,
            (ui.Provider) favoritesDuasActivityProvider)
        .put(
            MomentLikeListActivity.class,
            (ui.Provider) momentLikeListActivityProvider)
        .put(
            MessageCenterHomeActivity.class,
            (ui.Provider) messageCenterHomeActivityProvider)
        .put(
            MessageCenterCommonActivity.class,
            (ui.Provider) messageCenterCommonActivityProvider)
        .put(
            MessageCenterQAActivity.class,
            (ui.Provider) messageCenterQAActivityProvider)
        .put(
            WorshipActivity.class,
            (ui.Provider) worshipActivityProvider)
        .put(
            QrCodeScanActivity.class,
            (ui.Provider) qrCodeScanActivityProvider)
        .put(
            QrCodeDetailActivity.class,
            (ui.Provider) qrCodeDetailActivityProvider)
        .put(
            LiveHomeActivity.class,
            (ui.Provider) liveHomeActivityProvider)
        .put(
            LiveCreateActivity.class,
            (ui.Provider) liveCreateActivityProvider)
        .put(
            LiveStreamActivity.class,
            (ui.Provider) liveStreamActivityProvider)
        .put(
            PermissionVolumeActivity.class,
            (ui.Provider) permissionVolumeActivityProvider)
        .put(
            PermissionLocationActivity.class,
            (ui.Provider) permissionLocationActivityProvider)
        .put(
            LiveCloseActivity.class,
            (ui.Provider) liveCloseActivityProvider)
        .put(
            RecommendSocialActivity.class,
            (ui.Provider) recommendSocialActivityProvider)
        .put(
            RenreVanActivity.class,
            (ui.Provider) renreVanActivityProvider)
        .put(
            ReportAdActivity.class,
            (ui.Provider) reportAdActivityProvider)
        .put(
            QuranDetailActivity.class,
            (ui.Provider) quranDetailActivityProvider)
        .put(
            QuranSearchActivity.class,
            (ui.Provider) quranSearchActivityProvider)
        .put(
            QuranTopicActivity.class,
            (ui.Provider) quranTopicActivityProvider)
        .put(
            ExPrayerCalendarActivity.class,
            (ui.Provider) exPrayerCalendarActivityProvider)
        .put(
            ExPrayerSettingActivity.class,
            (ui.Provider) exPrayerSettingActivityProvider)
        .put(
            ExPrayerRingSettingActivity.class,
            (ui.Provider) exPrayerRingSettingActivityProvider)
        .put(
            HijriCorrectionActivity.class,
            (ui.Provider) hijriCorrectionActivityProvider)
        .put(
            MainActivity.class,
            (ui.Provider) mainActivityProvider)
        .put(
            ContentActivity.class,
            (ui.Provider) contentActivityProvider)
        .put(
            UclassPostActivity.class,
            (ui.Provider) uclassPostActivityProvider)
        .put(
            ExPrayerActivity.class,
            (ui.Provider) exPrayerActivityProvider)
        .put(
            QuranHomeActivity.class,
            (ui.Provider) quranHomeActivityProvider)
        .put(
            PlayRecordActivity.class,
            (ui.Provider) playRecordActivityProvider)
        .put(
            PlayRecitationActivity.class,
            (ui.Provider) playRecitationActivityProvider)
        .put(
            QuranSettingActivity.class,
            (ui.Provider) quranSettingActivityProvider)
        .put(
            DuasActivity.class,
            (ui.Provider) duasActivityProvider)
        .put(
            ExPrayerGuideActivity.class,
            (ui.Provider) exPrayerGuideActivityProvider)
        .put(
            ZenbenexIntroductionActivity.class,
            (ui.Provider) zenbenexIntroductionActivityProvider)
        .put(
            AboutQuranActivity.class,
            (ui.Provider) aboutQuranActivityProvider)
        .put(
            QuranReadModeActivity.class,
            (ui.Provider) quranReadModeActivityProvider)
        .put(
            QuranDataActivity.class,
            (ui.Provider) quranDataActivityProvider)
        .put(
            QuranFontSizeSettingActivity.class,
            (ui.Provider) quranFontSizeSettingActivityProvider)
        .put(
            MyIqraNotificationActivity.class,
            (ui.Provider) myIqraNotificationActivityProvider)
        .put(
            QuranStatisticActivity.class,
            (ui.Provider) quranStatisticActivityProvider)
        .put(
            PaidSubscriptionActivity.class,
            (ui.Provider) paidSubscriptionActivityProvider)
        .put(
            PaidSubscriptionMonthlyActivity.class,
            (ui.Provider) paidSubscriptionMonthlyActivityProvider)
        .put(
            InterstitialLoadingActivity.class,
            (ui.Provider) interstitialLoadingActivityProvider)
        .put(
            WarmStartAdLoadingActivity.class,
            (ui.Provider) warmStartAdLoadingActivityProvider)
        .put(
            DhikrListActivity.class,
            (ui.Provider) dhikrListActivityProvider)
        .put(
            DhikrActivity.class,
            (ui.Provider) dhikrActivityProvider)
        .put(
            EditDhikrActivity.class,
            (ui.Provider) editDhikrActivityProvider)
        .put(
            OverlayNotificationActivity.class,
            (ui.Provider) overlayNotificationActivityProvider)
        .put(
            QuranReciterAndRepeatActivity.class,
            (ui.Provider) quranReciterAndRepeatActivityProvider)
        .put(
            OverlaySettingGuidanceActivity.class,
            (ui.Provider) overlaySettingGuidanceActivityProvider)
        .put(
            ChooseChannelFragment.class,
            (ui.Provider) chooseChannelFragmentProvider)
        .put(
            FollowHomeFragment.class,
            (ui.Provider) followHomeFragmentProvider)
        .put(
            ForYouHomeFragment.class,
            (ui.Provider) forYouHomeFragmentProvider)
        .put(
            VideoHomeFragment.class,
            (ui.Provider) videoHomeFragmentProvider)
        .put(
            QAHomeFragment.class,
            (ui.Provider) qaHomeFragmentProvider)
        .put(
            HomeCommonTabFragment.class,
            (ui.Provider) homeCommonTabFragmentProvider)
        .put(
            ProfileFavoriteFragment.class,
            (ui.Provider) profileFavoriteFragmentProvider)
        .put(
            ProfileLikeFragment.class,
            (ui.Provider) profileLikeFragmentProvider)
        .put(
            AnswerDetailFragment.class,
            (ui.Provider) answerDetailFragmentProvider)
        .put(
            ProfileFavoritePageFragment.class,
            (ui.Provider) profileFavoritePageFragmentProvider)
        .put(
            ImageHomeFragment.class,
            (ui.Provider) imageHomeFragmentProvider)
        .put(
            RequestFragment.class,
            (ui.Provider) requestFragmentProvider)
        .put(
            NotifyFragment.class,
            (ui.Provider) notifyFragmentProvider)
        .put(
            QuranListContainerFragment.class,
            (ui.Provider) quranListContainerFragmentProvider)
        .put(
            QuranListFragment.class,
            (ui.Provider) quranListFragmentProvider)
        .put(
            QuranChaptersFragment.class,
            (ui.Provider) quranChaptersFragmentProvider)
        .put(
            QuranContainerFragment.class,
            (ui.Provider) quranContainerFragmentProvider)
        .put(
            BlessingCardContainerFragment.class,
            (ui.Provider) blessingCardContainerFragmentProvider)
        .put(
            QuranPreviewFragment.class,
            (ui.Provider) quranPreviewFragmentProvider)
        .put(
            BlessingCardPreviewFragment.class,
            (ui.Provider) blessingCardPreviewFragmentProvider)
        .put(
            BlessingCardSheetFragment.class,
            (ui.Provider) blessingCardSheetFragmentProvider)
        .put(
            BlessingCardOptionsFragment.class,
            (ui.Provider) blessingCardOptionsFragmentProvider)
        .put(
            BlessingCardFontFragment.class,
            (ui.Provider) blessingCardFontFragmentProvider)
        .put(
            BlessingCardListFragment.class,
            (ui.Provider) blessingCardListFragmentProvider)
        .put(
            UserListDialogFragment.class,
            (ui.Provider) userListDialogFragmentProvider)
        .put(
            CommentInputDialogFragment.class,
            (ui.Provider) commentInputDialogFragmentProvider)
        .put(
            LiveCommentInputDialog.class,
            (ui.Provider) liveCommentInputDialogProvider)
        .put(
            CommentsListDialogFragmentV3.class,
            (ui.Provider) commentsListDialogFragmentV3Provider)
        .put(
            RepliesListDialogFragmentV2.class,
            (ui.Provider) repliesListDialogFragmentV2Provider)
        .put(
            LiveProfileInfoDialog.class,
            (ui.Provider) liveProfileInfoDialogProvider)
        .put(
            VideoDownloadDialog.class,
            (ui.Provider) videoDownloadDialogProvider)
        .put(
            LiveUserListDialog.class,
            (ui.Provider) liveUserListDialogProvider)
        .put(
            BottomMenuFavoriteDialog.class,
            (ui.Provider) bottomMenuFavoriteDialogProvider)
        .put(
            QiblaFragment.class,
            (ui.Provider) qiblaFragmentProvider)
        .put(
            AdDownloadDialog.class,
            (ui.Provider) adDownloadDialogProvider)
        .put(
            RewardAdDialog.class,
            (ui.Provider) rewardAdDialogProvider)
        .put(
            RewardAdDialogForWebview.class,
            (ui.Provider) rewardAdDialogForWebviewProvider)
        .put(
            QuranShareFontFragment.class,
            (ui.Provider) quranShareFontFragmentProvider)
        .put(
            ProfileDetailFragment.class,
            (ui.Provider) profileDetailFragmentProvider)
        .put(
            UploadTestFragment.class,
            (ui.Provider) uploadTestFragmentProvider)
        .put(
            QuranShareImgFragment.class,
            (ui.Provider) quranShareImgFragmentProvider)
        .put(
            QuranShareImgDetailFragment.class,
            (ui.Provider) quranShareImgDetailFragmentProvider)
        .put(
            MomentDetailFragment.class,
            (ui.Provider) momentDetailFragmentProvider)
        .put(
            ProfileListFragment.class,
            (ui.Provider) profileListFragmentProvider)
        .put(
            HashTagListFragment.class,
            (ui.Provider) hashTagListFragmentProvider)
        .put(
            MessageCenterQAFragment.class,
            (ui.Provider) messageCenterQAFragmentProvider)
        .put(
            HomeWebFragment.class,
            (ui.Provider) homeWebFragmentProvider)
        .put(
            ProfileMainFragment.class,
            (ui.Provider) profileMainFragmentProvider)
        .put(
            QrCodeImgSelectFragment.class,
            (ui.Provider) qrCodeImgSelectFragmentProvider)
        .put(
            ProfileLiveListFragment.class,
            (ui.Provider) profileLiveListFragmentProvider)
        .put(
            LiveCloseDetailFragment.class,
            (ui.Provider) liveCloseDetailFragmentProvider)
        .put(
            LiveClosePaymentListFragment.class,
            (ui.Provider) liveClosePaymentListFragmentProvider)
        .put(
            LiveCloseFansListFragment.class,
            (ui.Provider) liveCloseFansListFragmentProvider)
        .put(
            QuranDetailPageFragment.class,
            (ui.Provider) quranDetailPageFragmentProvider)
        .put(
            QuranListViewPagerFragment.class,
            (ui.Provider) quranListViewPagerFragmentProvider)
        .put(
            QuranDetailListFragment.class,
            (ui.Provider) quranDetailListFragmentProvider)
        .put(
            QuranViewPagerFragment.class,
            (ui.Provider) quranViewPagerFragmentProvider)
        .put(
            QuranHomeSuraFragment.class,
            (ui.Provider) quranHomeSuraFragmentProvider)
        .put(
            QuranHomeJuzFragment.class,
            (ui.Provider) quranHomeJuzFragmentProvider)
        .put(
            QuranHomeFavoriteFragment.class,
            (ui.Provider) quranHomeFavoriteFragmentProvider)
        .put(
            ExPrayerInAdvanceSettingDialog.class,
            (ui.Provider) exPrayerInAdvanceSettingDialogProvider)
        .put(
            HomePageFragment.class,
            (ui.Provider) homePageFragmentProvider)
        .put(
            SplashFragment.class,
            (ui.Provider) splashFragmentProvider)
        .put(
            QuranStatisticFragment.class,
            (ui.Provider) quranStatisticFragmentProvider)
        .put(
            HomeContentFragment.class,
            (ui.Provider) homeContentFragmentProvider)
        .put(
            MessageCenterHomeFragment.class,
            (ui.Provider) messageCenterHomeFragmentProvider)
        .put(
            UclassPostDetailFragment.class,
            (ui.Provider) uclassPostDetailFragmentProvider)
        .put(
            UclassMeFragment.class,
            (ui.Provider) uclassMeFragmentProvider)
        .put(
            UclassMeWebFragment.class,
            (ui.Provider) uclassMeWebFragmentProvider)
        .put(
            AdhanReminderFragment.class,
            (ui.Provider) adhanReminderFragmentProvider)
        .put(
            AdhanTestFragment.class,
            (ui.Provider) adhanTestFragmentProvider)
        .put(
            AdhanFeedbackFragment.class,
            (ui.Provider) adhanFeedbackFragmentProvider)
        .put(
            GuideNotificationModeFragment.class,
            (ui.Provider) guideNotificationModeFragmentProvider)
        .put(
            DuasCategoryFragment.class,
            (ui.Provider) duasCategoryFragmentProvider)
        .put(
            DuasAllFragment.class,
            (ui.Provider) duasAllFragmentProvider)
        .put(
            QuranTranslationFragment.class,
            (ui.Provider) quranTranslationFragmentProvider)
        .put(
            QuranSettingFragment.class,
            (ui.Provider) quranSettingFragmentProvider)
        .put(
            ListViewFragment.class,
            (ui.Provider) listViewFragmentProvider)
        .put(
            BookViewFragment.class,
            (ui.Provider) bookViewFragmentProvider)
        .put(
            UpdateDialogFragment.class,
            (ui.Provider) updateDialogFragmentProvider)
        .put(
            MushafViewFragment.class,
            (ui.Provider) mushafViewFragmentProvider)
        .put(
            MushafPagerFragment.class,
            (ui.Provider) mushafPagerFragmentProvider)
        .put(
            TafsirTabsFragment.class,
            (ui.Provider) tafsirTabsFragmentProvider)
        .put(
            TafsirOneFragment.class,
            (ui.Provider) tafsirOneFragmentProvider)
        .put(
            TafsirTwoFragment.class,
            (ui.Provider) tafsirTwoFragmentProvider)
        .put(
            TafsirThreeFragment.class,
            (ui.Provider) tafsirThreeFragmentProvider)
        .put(
            QuranAudioRepeatFragment.class,
            (ui.Provider) quranAudioRepeatFragmentProvider)
        .put(
            UploadService.class,
            (ui.Provider) uploadServiceProvider)
        .put(
            MediaPlaybackService.class,
            (ui.Provider) mediaPlaybackServiceProvider)
        .put(
            HomeLorrevikActivity.class,
            (ui.Provider) homeLorrevikActivityProvider)
        .put(
            PlaybackFullActivity.class,
            (ui.Provider) playbackFullActivityProvider)
        .put(
            HybridShareHandlerReceiver.class,
            (ui.Provider) hybridShareHandlerReceiverProvider)
        .put(
            RamdanCampaignShareHandlerReceiver.class,
            (ui.Provider) ramdanCampaignShareHandlerReceiverProvider)
        .put(
            GlobalShareHandlerReceiver.class,
            (ui.Provider) globalShareHandlerReceiverProvider)
        .a();
  }

}
