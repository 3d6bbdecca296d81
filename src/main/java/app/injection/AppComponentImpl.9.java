package app.injection;

import co.rendavo.android.OracleFirebaseMessagingService;
import co.rendavo.android.module.account.fragment.PasswordLoginFragment;
import co.rendavo.android.module.account.fragment.SmsVerifyFragment;
import co.rendavo.android.module.account.login.LoginActivity;
import co.rendavo.android.module.account.login.LoginFragment;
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
import co.lanrozo.module.homepage.ui.FollowHomeFragment;
import co.lanrozo.module.homepage.ui.ForYouHomeFragment;
import co.lanrozo.module.homepage.ui.HomeCommonTabFragment;
import co.lanrozo.module.homepage.ui.HomePageFragment;
import co.lanrozo.module.homepage.ui.LocationActivity;
import co.lanrozo.module.homepage.ui.QAHomeActivity;
import co.lanrozo.module.homepage.ui.QAHomeFragment;
import co.lanrozo.module.homepage.ui.VideoHomeFragment;
import co.lanrozo.module.homepage.ui.image.ImageHomeFragment;
import co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticActivity;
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
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPreviewFragment;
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
import co.lanrozo.module.uclass.post.UclassPostActivity;
import co.lanrozo.module.uclass.post.UclassPostDetailFragment;
import co.lanrozo.module.upload.UploadService;
import co.lanrozo.module.upload.UploadTestFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import hybrid.com.muslim.android.receiver.GlobalShareHandlerReceiver;
import hybrid.com.muslim.android.receiver.HybridShareHandlerReceiver;
import hybrid.com.muslim.android.receiver.RamdanCampaignShareHandlerReceiver;
import java.util.Map;

import ai.GlobalShareHandlerReceiverSubcomponent;
import ai.HybridShareHandlerReceiverSubcomponent;
import ai.RamdanCampaignShareHandlerReceiverSubcomponent;

import injectors.AccountPageSubcomponent;
import injectors.ChangePasswordFragmentSubcomponent;
import app.di.bindings.ChooseChannelActivitySubcomponent;
import app.di.bindings.ContactInviteActivitySubcomponent;
import injectors.CountryCodeActivitySubcomponent;
import injectors.DiscoverPeopleActivitySubcomponent;
import injectors.FriendRequestsActivitySubcomponent;
import injectors.LocationActivitySubcomponent;
import injectors.LoginFragmentSubcomponent;
import injectors.LoginPageSubcomponent;
import app.di.bindings.MyAccountActivitySubcomponent;
import app.di.bindings.MyLikesActivitySubcomponent;
import injectors.PasswordLoginFragmentSubcomponent;
import injectors.PasswordManagerActivitySubcomponent;
import injectors.PhoneBindFragmentSubcomponent;
import injectors.ProfileSettingActivitySubcomponent;
import injectors.QAHomeActivitySubcomponent;
import injectors.QuestionEditorWebActivitySubcomponent;
import injectors.ResetPasswordFragmentSubcomponent;
import app.di.bindings.SearchMainActivitySubcomponent;
import app.di.bindings.SearchMainFragmentSubcomponent;
import injectors.SetPasswordFragmentSubcomponent;
import app.di.bindings.SimpleWebviewActivitySubcomponent;
import injectors.SmsVerifyFragmentSubcomponent;

import subcomponents.AboutQuranActivitySubcomponent;
import subcomponents.AdDownloadDialogSubcomponent;
import subcomponents.BlessingCardEditActivitySubcomponent;
import subcomponents.BlessingCardListActivitySubcomponent;
import app.di.binding.BottomMenuFavoriteDialogSubcomponent;
import subcomponents.CommonPostActivitySubcomponent;
import subcomponents.DhikrActivitySubcomponent;
import subcomponents.DhikrListActivitySubcomponent;
import subcomponents.DuasActivitySubcomponent;
import subcomponents.EditDhikrActivitySubcomponent;
import subcomponents.ExPrayerGuideActivitySubcomponent;
import subcomponents.HashTagListFragmentSubcomponent;
import subcomponents.HomeTabPageSubcomponent;
import subcomponents.ImageUpLoadActivitySubcomponent;
import subcomponents.InterstitialLoadingActivitySubcomponent;
import app.di.binding.LiveUserListDialogSubcomponent;
import subcomponents.MessageCenterQAFragmentSubcomponent;
import subcomponents.MomentDetailActivitySubcomponent;
import subcomponents.MomentDetailFragmentSubcomponent;
import subcomponents.MomentDetailStreamActivitySubcomponent;
import subcomponents.MyIqraNotificationActivitySubcomponent;
import subcomponents.NotifyActivitySubcomponent;
import subcomponents.PaidSubscriptionActivitySubcomponent;
import subcomponents.PaidSubscriptionMonthlyActivitySubcomponent;
import subcomponents.PlayRecitationActivitySubcomponent;
import subcomponents.PlayRecordActivitySubcomponent;
import subcomponents.ProfileDetailFragmentSubcomponent;
import subcomponents.ProfileListFragmentSubcomponent;
import subcomponents.ProfileMainFragmentSubcomponent;
import subcomponents.QAContainerActivitySubcomponent;
import subcomponents.QaAnswerActivitySubcomponent;
import subcomponents.QaQuestionActivitySubcomponent;
import subcomponents.QiblaFragmentSubcomponent;
import subcomponents.QrCodeImgSelectFragmentSubcomponent;
import subcomponents.QuranAudioRepeatFragmentSubcomponent;
import app.di.binding.QuranDataActivitySubcomponent;
import subcomponents.QuranDetailContentPageSubcomponent;
import app.di.binding.QuranFontSizeSettingActivitySubcomponent;
import subcomponents.QuranReadModeActivitySubcomponent;
import app.di.binding.QuranSettingActivitySubcomponent;
import subcomponents.QuranShareEditActivitySubcomponent;
import subcomponents.QuranShareFontFragmentSubcomponent;
import subcomponents.QuranShareImgDetailFragmentSubcomponent;
import subcomponents.QuranShareImgFragmentSubcomponent;
import subcomponents.QuranStatisticActivitySubcomponent;
import subcomponents.RequestActivitySubcomponent;
import subcomponents.RewardAdDialogForWebviewSubcomponent;
import subcomponents.RewardAdDialogSubcomponent;
import subcomponents.SplashActivitySubcomponent;
import subcomponents.TafsirOneFragmentSubcomponent;
import subcomponents.TafsirThreeFragmentSubcomponent;
import subcomponents.TafsirTwoFragmentSubcomponent;
import subcomponents.TajweedIntroductionActivitySubcomponent;
import subcomponents.UploadServiceSubcomponent;
import app.di.binding.UploadTestFragmentSubcomponent;
import subcomponents.UserProfileActivitySubcomponent;
import subcomponents.VideoDetailActivitySubcomponent;
import app.di.binding.VideoDownloadDialogSubcomponent;
import subcomponents.WarmStartAdLoadingActivitySubcomponent;

import ui.Provider;

import app.config.HomeLorrevikActivitySubcomponent;
import app.config.MediaPlaybackServiceSubcomponent;
import app.config.PlaybackFullActivitySubcomponent;

import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment;
import lorrevik.com.muslim.android.service.MediaPlaybackService;

/**
 * Top-level injector graph. Each field below holds the provider of one subcomponent factory, and
 * the inner subcomponents read these fields through AppComponentImpl.this. Every field read by
 * injectorFactoryMap must be assigned before that method runs. The fields are neither final nor
 * initialized where they are declared, so a read before assignment sees null.
 */
public final class AppComponentImpl implements ActivityComponent {
    /**
     * The fields are not final, so they can be assigned after construction. The map builder below
     * stores whatever each field holds at the moment the map is built. Reassigning a field later
     * does not change a map that was already built.
     */
    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
    private Provider<SearchMainActivitySubcomponent.Factory> searchMainActivitySubcomponentFactoryProvider;
    private Provider<PlayRecordActivitySubcomponent.Factory> playRecordActivitySubcomponentFactoryProvider;
    private Provider<VideoDownloadDialogSubcomponent.Factory> videoDownloadDialogSubcomponentFactoryProvider;
    private Provider<QuranDetailContentPageSubcomponent.Factory> quranDetailContentPageSubcomponentFactoryProvider;
    private Provider<PhoneBindFragmentSubcomponent.Factory> phoneBindFragmentSubcomponentFactoryProvider;
    private Provider<SearchMainFragmentSubcomponent.Factory> searchMainFragmentSubcomponentFactoryProvider;
    private Provider<PlayRecitationActivitySubcomponent.Factory> playRecitationActivitySubcomponentFactoryProvider;
    private Provider<LiveUserListDialogSubcomponent.Factory> liveUserListDialogSubcomponentFactoryProvider;
    private Provider<TafsirOneFragmentSubcomponent.Factory> tafsirOneFragmentSubcomponentFactoryProvider;
    private Provider<SmsVerifyFragmentSubcomponent.Factory> smsVerifyFragmentSubcomponentFactoryProvider;
    private Provider<QAHomeActivitySubcomponent.Factory> qaHomeActivitySubcomponentFactoryProvider;
    private Provider<QuranSettingActivitySubcomponent.Factory> quranSettingActivitySubcomponentFactoryProvider;
    private Provider<BottomMenuFavoriteDialogSubcomponent.Factory> bottomMenuFavoriteDialogSubcomponentFactoryProvider;
    private Provider<TafsirTwoFragmentSubcomponent.Factory> tafsirTwoFragmentSubcomponentFactoryProvider;
    private Provider<LoginPageSubcomponent.Factory> loginPageSubcomponentFactoryProvider;
    private Provider<LocationActivitySubcomponent.Factory> locationActivitySubcomponentFactoryProvider;
    private Provider<DuasActivitySubcomponent.Factory> duasActivitySubcomponentFactoryProvider;
    private Provider<QiblaFragmentSubcomponent.Factory> qiblaFragmentSubcomponentFactoryProvider;
    private Provider<TafsirThreeFragmentSubcomponent.Factory> tafsirThreeFragmentSubcomponentFactoryProvider;
    private Provider<PasswordLoginFragmentSubcomponent.Factory> passwordLoginFragmentSubcomponentFactoryProvider;
    private Provider<QuranShareEditActivitySubcomponent.Factory> quranShareEditActivitySubcomponentFactoryProvider;
    private Provider<ExPrayerGuideActivitySubcomponent.Factory> exPrayerGuideActivitySubcomponentFactoryProvider;
    private Provider<AdDownloadDialogSubcomponent.Factory> adDownloadDialogSubcomponentFactoryProvider;
    private Provider<QuranAudioRepeatFragmentSubcomponent.Factory> quranAudioRepeatFragmentSubcomponentFactoryProvider;
    private Provider<SetPasswordFragmentSubcomponent.Factory> setPasswordFragmentSubcomponentFactoryProvider;
    private Provider<BlessingCardEditActivitySubcomponent.Factory> blessingCardEditActivitySubcomponentFactoryProvider;
    private Provider<TajweedIntroductionActivitySubcomponent.Factory> zenbenexIntroductionActivitySubcomponentFactoryProvider;
    private Provider<RewardAdDialogSubcomponent.Factory> rewardAdDialogSubcomponentFactoryProvider;
    private Provider<UploadServiceSubcomponent.Factory> uploadServiceSubcomponentFactoryProvider;
    private Provider<AccountPageSubcomponent.Factory> accountPageSubcomponentFactoryProvider;
    private Provider<BlessingCardListActivitySubcomponent.Factory> blessingCardListActivitySubcomponentFactoryProvider;
    private Provider<AboutQuranActivitySubcomponent.Factory> aboutQuranActivitySubcomponentFactoryProvider;
    private Provider<RewardAdDialogForWebviewSubcomponent.Factory> rewardAdDialogForWebviewSubcomponentFactoryProvider;
    private Provider<MediaPlaybackServiceSubcomponent.Factory> mediaPlaybackServiceSubcomponentFactoryProvider;
    private Provider<ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;
    private Provider<CommonPostActivitySubcomponent.Factory> commonPostActivitySubcomponentFactoryProvider;
    private Provider<QuranReadModeActivitySubcomponent.Factory> quranReadModeActivitySubcomponentFactoryProvider;
    private Provider<QuranShareFontFragmentSubcomponent.Factory> quranShareFontFragmentSubcomponentFactoryProvider;
    private Provider<HomeLorrevikActivitySubcomponent.Factory> homeLorrevikActivitySubcomponentFactoryProvider;
    private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;
    private Provider<QaQuestionActivitySubcomponent.Factory> qaQuestionActivitySubcomponentFactoryProvider;
    private Provider<QuranDataActivitySubcomponent.Factory> quranDataActivitySubcomponentFactoryProvider;
    private Provider<ProfileDetailFragmentSubcomponent.Factory> profileDetailFragmentSubcomponentFactoryProvider;
    private Provider<PlaybackFullActivitySubcomponent.Factory> playbackFullActivitySubcomponentFactoryProvider;
    private Provider<CountryCodeActivitySubcomponent.Factory> countryCodeActivitySubcomponentFactoryProvider;
    private Provider<QaAnswerActivitySubcomponent.Factory> qaAnswerActivitySubcomponentFactoryProvider;
    private Provider<QuranFontSizeSettingActivitySubcomponent.Factory> quranFontSizeSettingActivitySubcomponentFactoryProvider;
    private Provider<UploadTestFragmentSubcomponent.Factory> uploadTestFragmentSubcomponentFactoryProvider;
    private Provider<HybridShareHandlerReceiverSubcomponent.Factory> hybridShareHandlerReceiverSubcomponentFactoryProvider;
    private Provider<ChooseChannelActivitySubcomponent.Factory> chooseChannelActivitySubcomponentFactoryProvider;
    private Provider<NotifyActivitySubcomponent.Factory> notifyActivitySubcomponentFactoryProvider;
    private Provider<MyIqraNotificationActivitySubcomponent.Factory> myIqraNotificationActivitySubcomponentFactoryProvider;
    private Provider<QuranShareImgFragmentSubcomponent.Factory> quranShareImgFragmentSubcomponentFactoryProvider;
    private Provider<RamdanCampaignShareHandlerReceiverSubcomponent.Factory> ramdanCampaignShareHandlerReceiverSubcomponentFactoryProvider;
    private Provider<MyLikesActivitySubcomponent.Factory> myLikesActivitySubcomponentFactoryProvider;
    private Provider<RequestActivitySubcomponent.Factory> requestActivitySubcomponentFactoryProvider;
    private Provider<QuranStatisticActivitySubcomponent.Factory> quranStatisticActivitySubcomponentFactoryProvider;
    private Provider<QuranShareImgDetailFragmentSubcomponent.Factory> quranShareImgDetailFragmentSubcomponentFactoryProvider;
    private Provider<GlobalShareHandlerReceiverSubcomponent.Factory> globalShareHandlerReceiverSubcomponentFactoryProvider;
    private Provider<MyAccountActivitySubcomponent.Factory> myAccountActivitySubcomponentFactoryProvider;
    private Provider<QAContainerActivitySubcomponent.Factory> qaContainerActivitySubcomponentFactoryProvider;
    private Provider<PaidSubscriptionActivitySubcomponent.Factory> paidSubscriptionActivitySubcomponentFactoryProvider;
    private Provider<MomentDetailFragmentSubcomponent.Factory> momentDetailFragmentSubcomponentFactoryProvider;
    private Provider<PasswordManagerActivitySubcomponent.Factory> passwordManagerActivitySubcomponentFactoryProvider;
    private Provider<MomentDetailActivitySubcomponent.Factory> momentDetailActivitySubcomponentFactoryProvider;
    private Provider<PaidSubscriptionMonthlyActivitySubcomponent.Factory> paidSubscriptionMonthlyActivitySubcomponentFactoryProvider;
    private Provider<ProfileListFragmentSubcomponent.Factory> profileListFragmentSubcomponentFactoryProvider;
    private Provider<DiscoverPeopleActivitySubcomponent.Factory> discoverPeopleActivitySubcomponentFactoryProvider;
    private Provider<MomentDetailStreamActivitySubcomponent.Factory> momentDetailStreamActivitySubcomponentFactoryProvider;
    private Provider<InterstitialLoadingActivitySubcomponent.Factory> interstitialLoadingActivitySubcomponentFactoryProvider;
    private Provider<HashTagListFragmentSubcomponent.Factory> hashTagListFragmentSubcomponentFactoryProvider;
    private Provider<FriendRequestsActivitySubcomponent.Factory> friendRequestsActivitySubcomponentFactoryProvider;
    private Provider<UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;
    private Provider<WarmStartAdLoadingActivitySubcomponent.Factory> warmStartAdLoadingActivitySubcomponentFactoryProvider;
    private Provider<MessageCenterQAFragmentSubcomponent.Factory> messageCenterQAFragmentSubcomponentFactoryProvider;
    private Provider<ContactInviteActivitySubcomponent.Factory> contactInviteActivitySubcomponentFactoryProvider;
    private Provider<VideoDetailActivitySubcomponent.Factory> videoDetailActivitySubcomponentFactoryProvider;
    private Provider<DhikrListActivitySubcomponent.Factory> dhikrListActivitySubcomponentFactoryProvider;
    /**
     * One factory provider backs the HomeTabPage key in the map. A field that more than one key
     * needed would still be a single field here, and the map would simply list it under each key.
     */
    private Provider<HomeTabPageSubcomponent.Factory> homeTabPageSubcomponentFactoryProvider;
    private Provider<ProfileSettingActivitySubcomponent.Factory> profileSettingActivitySubcomponentFactoryProvider;
    private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<DhikrActivitySubcomponent.Factory> dhikrActivitySubcomponentFactoryProvider;
    private Provider<ProfileMainFragmentSubcomponent.Factory> profileMainFragmentSubcomponentFactoryProvider;
    private Provider<SimpleWebviewActivitySubcomponent.Factory> simpleWebviewActivitySubcomponentFactoryProvider;
    private Provider<ImageUpLoadActivitySubcomponent.Factory> imageUpLoadActivitySubcomponentFactoryProvider;
    private Provider<EditDhikrActivitySubcomponent.Factory> editDhikrActivitySubcomponentFactoryProvider;
    private Provider<QrCodeImgSelectFragmentSubcomponent.Factory> qrCodeImgSelectFragmentSubcomponentFactoryProvider;
    private Provider<QuestionEditorWebActivitySubcomponent.Factory> questionEditorWebActivitySubcomponentFactoryProvider;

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
                    .put(TimeBroadcastReceiver.class, AppComponentImpl.this.timeBroadcastReceiverSubcomponentFactoryProvider)
                    .put(PrayerTimesReceiver.class, AppComponentImpl.this.prayerTimesReceiverSubcomponentFactoryProvider)
                    .put(BootReceiver.class, AppComponentImpl.this.bootReceiverSubcomponentFactoryProvider)
                    .put(QuranNotificationReceiver.class, AppComponentImpl.this.quranNotificationReceiverSubcomponentFactoryProvider)
                    .put(MusicService.class, AppComponentImpl.this.musicServiceSubcomponentFactoryProvider)
                    .put(NewMusicService.class, AppComponentImpl.this.newMusicServiceSubcomponentFactoryProvider)
                    .put(TimeBroadCastService.class, AppComponentImpl.this.timeBroadCastServiceSubcomponentFactoryProvider)
                    .put(OracleFirebaseMessagingService.class, AppComponentImpl.this.oracleFirebaseMessagingServiceSubcomponentFactoryProvider)
                    .put(HelpWebviewActivity.class, AppComponentImpl.this.helpWebviewActivitySubcomponentFactoryProvider)
                    .put(PersonalFragment.class, AppComponentImpl.this.personalFragmentSubcomponentFactoryProvider)
                    .put(LauncherActivity.class, AppComponentImpl.this.launcherActivitySubcomponentFactoryProvider)
                    .put(DiscoverActivity.class, AppComponentImpl.this.discoverActivitySubcomponentFactoryProvider)
                    .put(CategoryActivity.class, AppComponentImpl.this.categoryActivitySubcomponentFactoryProvider)
                    .put(VerseActivity.class, AppComponentImpl.this.verseActivitySubcomponentFactoryProvider)
                    .put(BookmarkedVerseActivity.class, AppComponentImpl.this.bookmarkedVerseActivitySubcomponentFactoryProvider)
                    .put(TopicActivity.class, AppComponentImpl.this.topicActivitySubcomponentFactoryProvider)
                    .put(PrayerTimeFragment.class, AppComponentImpl.this.prayerTimeFragmentSubcomponentFactoryProvider)
                    .put(FeedbackActivity.class, AppComponentImpl.this.feedbackActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, AppComponentImpl.this.loginActivitySubcomponentFactoryProvider)
                    .put(PhoneBindActivity.class, AppComponentImpl.this.phoneBindActivitySubcomponentFactoryProvider)
                    .put(LoginFragment.class, AppComponentImpl.this.loginFragmentSubcomponentFactoryProvider)
                    .put(PhoneBindFragment.class, AppComponentImpl.this.phoneBindFragmentSubcomponentFactoryProvider)
                    .put(SmsVerifyFragment.class, AppComponentImpl.this.smsVerifyFragmentSubcomponentFactoryProvider)
                    .put(co.rendavo.android.module.account.login.LoginPage.class, AppComponentImpl.this.loginPageSubcomponentFactoryProvider)
                    .put(PasswordLoginFragment.class, AppComponentImpl.this.passwordLoginFragmentSubcomponentFactoryProvider)
                    .put(SetPasswordFragment.class, AppComponentImpl.this.setPasswordFragmentSubcomponentFactoryProvider)
                    .put(account.AccountPage.class, AppComponentImpl.this.accountPageSubcomponentFactoryProvider)
                    .put(ChangePasswordFragment.class, AppComponentImpl.this.changePasswordFragmentSubcomponentFactoryProvider)
                    .put(ResetPasswordFragment.class, AppComponentImpl.this.resetPasswordFragmentSubcomponentFactoryProvider)
                    .put(CountryCodeActivity.class, AppComponentImpl.this.countryCodeActivitySubcomponentFactoryProvider)
                    .put(ChooseChannelActivity.class, AppComponentImpl.this.chooseChannelActivitySubcomponentFactoryProvider)
                    .put(MyLikesActivity.class, AppComponentImpl.this.myLikesActivitySubcomponentFactoryProvider)
                    .put(MyAccountActivity.class, AppComponentImpl.this.myAccountActivitySubcomponentFactoryProvider)
                    .put(PasswordManagerActivity.class, AppComponentImpl.this.passwordManagerActivitySubcomponentFactoryProvider)
                    .put(DiscoverPeopleActivity.class, AppComponentImpl.this.discoverPeopleActivitySubcomponentFactoryProvider)
                    .put(FriendRequestsActivity.class, AppComponentImpl.this.friendRequestsActivitySubcomponentFactoryProvider)
                    .put(ContactInviteActivity.class, AppComponentImpl.this.contactInviteActivitySubcomponentFactoryProvider)
                    .put(ProfileSettingActivity.class, AppComponentImpl.this.profileSettingActivitySubcomponentFactoryProvider)
                    .put(SimpleWebviewActivity.class, AppComponentImpl.this.simpleWebviewActivitySubcomponentFactoryProvider)
                    .put(QuestionEditorWebActivity.class, AppComponentImpl.this.questionEditorWebActivitySubcomponentFactoryProvider)
                    .put(ImageUploadWebActivity.class, AppComponentImpl.this.imageUploadWebActivitySubcomponentFactoryProvider)
                    .put(AnswerEditorWebActivity.class, AppComponentImpl.this.answerEditorWebActivitySubcomponentFactoryProvider)
                    .put(CommunitiesActivity.class, AppComponentImpl.this.communitiesActivitySubcomponentFactoryProvider)
                    .put(PostDetailsActivity.class, AppComponentImpl.this.postDetailsActivitySubcomponentFactoryProvider)
                    .put(PostDetailWebFragment.class, AppComponentImpl.this.postDetailWebFragmentSubcomponentFactoryProvider)
                    .put(forum.ForumPage.class, AppComponentImpl.this.forumPageSubcomponentFactoryProvider)
                    .put(SettingActivity.class, AppComponentImpl.this.settingActivitySubcomponentFactoryProvider)
                    .put(CommentDetailActivity.class, AppComponentImpl.this.commentDetailActivitySubcomponentFactoryProvider)
                    .put(SearchPostActivity.class, AppComponentImpl.this.searchPostActivitySubcomponentFactoryProvider)
                    .put(ChatTestActivity.class, AppComponentImpl.this.chatTestActivitySubcomponentFactoryProvider)
                    .put(QiblaActivity.class, AppComponentImpl.this.qiblaActivitySubcomponentFactoryProvider)
                    .put(VideoUploadActivity.class, AppComponentImpl.this.videoUploadActivitySubcomponentFactoryProvider)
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
                    .put(notification.NotificationPage.class, AppComponentImpl.this.notificationPageSubcomponentFactoryProvider)
                    .put(ListContainerActivity.class, AppComponentImpl.this.listContainerActivitySubcomponentFactoryProvider)
                    .put(development.DevelopmentPage.class, AppComponentImpl.this.developmentPageSubcomponentFactoryProvider)
                    .put(RepliesListDialogFragment.class, AppComponentImpl.this.repliesListDialogFragmentSubcomponentFactoryProvider)
                    .put(NotificationSettingDetailFragment.class, AppComponentImpl.this.notificationSettingDetailFragmentSubcomponentFactoryProvider)
                    .put(EditProfileActivity.class, AppComponentImpl.this.editProfileActivitySubcomponentFactoryProvider)
                    .put(QaQuestionFragment.class, AppComponentImpl.this.qaQuestionFragmentSubcomponentFactoryProvider)
                    .put(QaInviteUserFragment.class, AppComponentImpl.this.qaInviteUserFragmentSubcomponentFactoryProvider)
                    .put(QaInviteUserActivity.class, AppComponentImpl.this.qaInviteUserActivitySubcomponentFactoryProvider)
                    .put(SearchMainActivity.class, AppComponentImpl.this.searchMainActivitySubcomponentFactoryProvider)
                    .put(SearchMainFragment.class, AppComponentImpl.this.searchMainFragmentSubcomponentFactoryProvider)
                    .put(QAHomeActivity.class, AppComponentImpl.this.qaHomeActivitySubcomponentFactoryProvider)
                    .put(LocationActivity.class, AppComponentImpl.this.locationActivitySubcomponentFactoryProvider)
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
                    .put(SplashActivity.class, AppComponentImpl.this.splashActivitySubcomponentFactoryProvider)
                    .put(ImageUpLoadActivity.class, AppComponentImpl.this.imageUpLoadActivitySubcomponentFactoryProvider)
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
                    .put(QuranSearchActivity.class, AppComponentImpl.this.quranSearchActivitySubcomponentFactoryProvider)
                    .put(QuranTopicActivity.class, AppComponentImpl.this.quranTopicActivitySubcomponentFactoryProvider)
                    .put(ExPrayerCalendarActivity.class, AppComponentImpl.this.exPrayerCalendarActivitySubcomponentFactoryProvider)
                    .put(ExPrayerSettingActivity.class, AppComponentImpl.this.exPrayerSettingActivitySubcomponentFactoryProvider)
                    .put(ExPrayerRingSettingActivity.class, AppComponentImpl.this.exPrayerRingSettingActivitySubcomponentFactoryProvider)
                    .put(HijriCorrectionActivity.class, AppComponentImpl.this.hijriCorrectionActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, AppComponentImpl.this.mainActivitySubcomponentFactoryProvider)
                    .put(ContentActivity.class, AppComponentImpl.this.contentActivitySubcomponentFactoryProvider)
                    .put(UclassPostActivity.class, AppComponentImpl.this.uclassPostActivitySubcomponentFactoryProvider)
                    .put(ExPrayerActivity.class, AppComponentImpl.this.exPrayerActivitySubcomponentFactoryProvider)
                    .put(QuranHomeActivity.class, AppComponentImpl.this.quranHomeActivitySubcomponentFactoryProvider)
                    .put(PlayRecordActivity.class, AppComponentImpl.this.playRecordActivitySubcomponentFactoryProvider)
                    .put(PlayRecitationActivity.class, AppComponentImpl.this.playRecitationActivitySubcomponentFactoryProvider)
                    .put(QuranSettingActivity.class, AppComponentImpl.this.quranSettingActivitySubcomponentFactoryProvider)
                    .put(DuasActivity.class, AppComponentImpl.this.duasActivitySubcomponentFactoryProvider)
                    .put(ExPrayerGuideActivity.class, AppComponentImpl.this.exPrayerGuideActivitySubcomponentFactoryProvider)
                    .put(ZenbenexIntroductionActivity.class, AppComponentImpl.this.zenbenexIntroductionActivitySubcomponentFactoryProvider)
                    .put(AboutQuranActivity.class, AppComponentImpl.this.aboutQuranActivitySubcomponentFactoryProvider)
                    .put(QuranReadModeActivity.class, AppComponentImpl.this.quranReadModeActivitySubcomponentFactoryProvider)
                    .put(QuranDataActivity.class, AppComponentImpl.this.quranDataActivitySubcomponentFactoryProvider)
                    .put(QuranFontSizeSettingActivity.class, AppComponentImpl.this.quranFontSizeSettingActivitySubcomponentFactoryProvider)
                    .put(MyIqraNotificationActivity.class, AppComponentImpl.this.myIqraNotificationActivitySubcomponentFactoryProvider)
                    .put(QuranStatisticActivity.class, AppComponentImpl.this.quranStatisticActivitySubcomponentFactoryProvider)
                    .put(PaidSubscriptionActivity.class, AppComponentImpl.this.paidSubscriptionActivitySubcomponentFactoryProvider)
                    .put(PaidSubscriptionMonthlyActivity.class, AppComponentImpl.this.paidSubscriptionMonthlyActivitySubcomponentFactoryProvider)
                    .put(InterstitialLoadingActivity.class, AppComponentImpl.this.interstitialLoadingActivitySubcomponentFactoryProvider)
                    .put(WarmStartAdLoadingActivity.class, AppComponentImpl.this.warmStartAdLoadingActivitySubcomponentFactoryProvider)
                    .put(DhikrListActivity.class, AppComponentImpl.this.dhikrListActivitySubcomponentFactoryProvider)
                    .put(DhikrActivity.class, AppComponentImpl.this.dhikrActivitySubcomponentFactoryProvider)
                    .put(EditDhikrActivity.class, AppComponentImpl.this.editDhikrActivitySubcomponentFactoryProvider)
                    .put(OverlayNotificationActivity.class, AppComponentImpl.this.overlayNotificationActivitySubcomponentFactoryProvider)
                    .put(QuranReciterAndRepeatActivity.class, AppComponentImpl.this.quranReciterAndRepeatActivitySubcomponentFactoryProvider)
                    .put(OverlaySettingGuidanceActivity.class, AppComponentImpl.this.overlaySettingGuidanceActivitySubcomponentFactoryProvider)
                    .put(ChooseChannelFragment.class, AppComponentImpl.this.chooseChannelFragmentSubcomponentFactoryProvider)
                    .put(FollowHomeFragment.class, AppComponentImpl.this.followHomeFragmentSubcomponentFactoryProvider)
                    .put(ForYouHomeFragment.class, AppComponentImpl.this.forYouHomeFragmentSubcomponentFactoryProvider)
                    .put(VideoHomeFragment.class, AppComponentImpl.this.videoHomeFragmentSubcomponentFactoryProvider)
                    .put(QAHomeFragment.class, AppComponentImpl.this.qaHomeFragmentSubcomponentFactoryProvider)
                    .put(HomeCommonTabFragment.class, AppComponentImpl.this.homeCommonTabFragmentSubcomponentFactoryProvider)
                    .put(co.lanrozo.module.profile.favorite.FavoritePage.class, AppComponentImpl.this.favoritePageSubcomponentFactoryProvider)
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
                    .put(co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPage.class, AppComponentImpl.this.blessingCardPageSubcomponentFactoryProvider)
                    .put(co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardDetailPage.class, AppComponentImpl.this.blessingCardDetailPageSubcomponentFactoryProvider)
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
                    .put(QiblaFragment.class, AppComponentImpl.this.qiblaFragmentSubcomponentFactoryProvider)
                    .put(AdDownloadDialog.class, AppComponentImpl.this.adDownloadDialogSubcomponentFactoryProvider)
                    .put(RewardAdDialog.class, AppComponentImpl.this.rewardAdDialogSubcomponentFactoryProvider)
                    .put(RewardAdDialogForWebview.class, AppComponentImpl.this.rewardAdDialogForWebviewSubcomponentFactoryProvider)
                    .put(QuranShareFontFragment.class, AppComponentImpl.this.quranShareFontFragmentSubcomponentFactoryProvider)
                    .put(ProfileDetailFragment.class, AppComponentImpl.this.profileDetailFragmentSubcomponentFactoryProvider)
                    .put(UploadTestFragment.class, AppComponentImpl.this.uploadTestFragmentSubcomponentFactoryProvider)
                    .put(QuranShareImgFragment.class, AppComponentImpl.this.quranShareImgFragmentSubcomponentFactoryProvider)
                    .put(QuranShareImgDetailFragment.class, AppComponentImpl.this.quranShareImgDetailFragmentSubcomponentFactoryProvider)
                    .put(MomentDetailFragment.class, AppComponentImpl.this.momentDetailFragmentSubcomponentFactoryProvider)
                    .put(ProfileListFragment.class, AppComponentImpl.this.profileListFragmentSubcomponentFactoryProvider)
                    .put(HashTagListFragment.class, AppComponentImpl.this.hashTagListFragmentSubcomponentFactoryProvider)
                    .put(MessageCenterQAFragment.class, AppComponentImpl.this.messageCenterQAFragmentSubcomponentFactoryProvider)
                    .put(co.lanrozo.module.homepage.ui.HomeTabPage.class, AppComponentImpl.this.homeTabPageSubcomponentFactoryProvider)
                    .put(ProfileMainFragment.class, AppComponentImpl.this.profileMainFragmentSubcomponentFactoryProvider)
                    .put(QrCodeImgSelectFragment.class, AppComponentImpl.this.qrCodeImgSelectFragmentSubcomponentFactoryProvider)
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
                    .put(co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticPage.class, AppComponentImpl.this.quranStatisticPageSubcomponentFactoryProvider)
                    .put(HomeContentFragment.class, AppComponentImpl.this.homeContentFragmentSubcomponentFactoryProvider)
                    .put(MessageCenterHomeFragment.class, AppComponentImpl.this.messageCenterHomeFragmentSubcomponentFactoryProvider)
                    .put(UclassPostDetailFragment.class, AppComponentImpl.this.uclassPostDetailFragmentSubcomponentFactoryProvider)
                    .put(UclassMeFragment.class, AppComponentImpl.this.uclassMeFragmentSubcomponentFactoryProvider)
                    .put(co.lanrozo.module.uclass.me.ui.UclassMePage.class, AppComponentImpl.this.uclassMePageSubcomponentFactoryProvider)
                    .put(AdhanReminderFragment.class, AppComponentImpl.this.adhanReminderFragmentSubcomponentFactoryProvider)
                    .put(co.rendavo.android.module.prayertime.ui.fragment.AdhanPage.class, AppComponentImpl.this.adhanPageSubcomponentFactoryProvider)
                    .put(AdhanFeedbackFragment.class, AppComponentImpl.this.adhanFeedbackFragmentSubcomponentFactoryProvider)
                    .put(GuideNotificationModeFragment.class, AppComponentImpl.this.guideNotificationModeFragmentSubcomponentFactoryProvider)
                    .put(DuasCategoryFragment.class, AppComponentImpl.this.duasCategoryFragmentSubcomponentFactoryProvider)
                    .put(DuasAllFragment.class, AppComponentImpl.this.duasAllFragmentSubcomponentFactoryProvider)
                    .put(QuranTranslationFragment.class, AppComponentImpl.this.quranTranslationFragmentSubcomponentFactoryProvider)
                    .put(co.lanrozo.module.quran.setting.QuranSettingPage.class, AppComponentImpl.this.quranSettingPageSubcomponentFactoryProvider)
                    .put(ListViewFragment.class, AppComponentImpl.this.listViewFragmentSubcomponentFactoryProvider)
                    .put(BookViewFragment.class, AppComponentImpl.this.bookViewFragmentSubcomponentFactoryProvider)
                    .put(app.update.ReadModePage.class, AppComponentImpl.this.readModePageSubcomponentFactoryProvider)
                    .put(MushafViewFragment.class, AppComponentImpl.this.mushafViewFragmentSubcomponentFactoryProvider)
                    .put(MushafPagerFragment.class, AppComponentImpl.this.mushafPagerFragmentSubcomponentFactoryProvider)
                    .put(co.lanrozo.module.quran.detail.ui.QuranDetailContentPage.class, AppComponentImpl.this.quranDetailContentPageSubcomponentFactoryProvider)
                    .put(TafsirOneFragment.class, AppComponentImpl.this.tafsirOneFragmentSubcomponentFactoryProvider)
                    .put(TafsirTwoFragment.class, AppComponentImpl.this.tafsirTwoFragmentSubcomponentFactoryProvider)
                    .put(TafsirThreeFragment.class, AppComponentImpl.this.tafsirThreeFragmentSubcomponentFactoryProvider)
                    .put(QuranAudioRepeatFragment.class, AppComponentImpl.this.quranAudioRepeatFragmentSubcomponentFactoryProvider)
                    .put(UploadService.class, AppComponentImpl.this.uploadServiceSubcomponentFactoryProvider)
                    .put(MediaPlaybackService.class, AppComponentImpl.this.mediaPlaybackServiceSubcomponentFactoryProvider)
                    .put(HomeLorrevikActivity.class, AppComponentImpl.this.homeLorrevikActivitySubcomponentFactoryProvider)
                    .put(PlaybackFullActivity.class, AppComponentImpl.this.playbackFullActivitySubcomponentFactoryProvider)
                    .put(HybridShareHandlerReceiver.class, AppComponentImpl.this.hybridShareHandlerReceiverSubcomponentFactoryProvider)
                    .put(RamdanCampaignShareHandlerReceiver.class, AppComponentImpl.this.ramdanCampaignShareHandlerReceiverSubcomponentFactoryProvider)
                    .put(GlobalShareHandlerReceiver.class, AppComponentImpl.this.globalShareHandlerReceiverSubcomponentFactoryProvider)
                    .put(PlaybackStickyFragment.class, playbackStickyFragmentSubcomponentFactoryProvider).build();
        }
    }
}
