/*
 * Resolves layout resource ids and view tag strings to this module's data binding classes. A
 * static table turns each of 125 R.layout ids into a local number from 1 to 125. getDataBinder
 * splits that number into blocks of fifty: it handles the first block inline and passes the second
 * and third blocks to two helper methods. Every case checks the root view's tag and then
 * constructs the matching binding. Two lazily built nested tables serve the reverse lookups, tag
 * string to layout id and variable id to variable name. collectDependencies hands the framework
 * the mappers of other modules.
 */
package co.rendavo.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityExPrayerSettingBinding;
import app.databinding.AdSplashBinding;
import app.databinding.AppUpdateDialogBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.ChannelBinding;
import app.databinding.ClickableFrameBinding;
//<pending>
import app.databinding.CoachmarkBinding;
//</pending>
import app.databinding.CountdownBinding;
//<pending>
import app.databinding.CardItemBindingImpl;
//</pending>
import app.databinding.DailyDuaBinding;
import app.databinding.DailyDuasBindingImpl;
import app.databinding.DailyDuasBindingImpl2;
import app.databinding.DailyDuasItemBinding;
import app.databinding.DailyDuasItemBinding2;
import app.databinding.DetailItemBinding;
import app.databinding.DhikrCountBinding;
import app.databinding.DhikrDetailBinding;
import app.databinding.DhikrFragmentBinding;
import app.databinding.DhikrItemBinding2;
import app.databinding.DhikrItemBinding3;
import app.databinding.DhikrListBinding2;
import app.databinding.DuasAllBinding2;
import app.databinding.DuasBindingImpl;
import app.databinding.DuasDetailBinding2;
import app.databinding.DuasHomeBinding;
import app.databinding.ExPrayerHomeBinding;
import app.databinding.ExPrayerSettingBindingImpl;
import app.databinding.FavoriteDuasBindingImpl;
import app.databinding.FavoriteMenuBinding;
//<pending>
import app.databinding.FollowFragmentBindingImpl;
//</pending>
import app.databinding.FollowItemBinding;
import app.databinding.FollowRecommendBinding;
//<pending>
import app.databinding.FollowRecommendItemBindingImpl;
//</pending>
import app.databinding.FollowUserItemBinding2;
import app.databinding.FragmentExPrayerBindingImpl;
import app.databinding.FragmentQuranDetailBinding;
import app.databinding.FragmentUclassMeBinding;
import app.databinding.FrameBinding;
import app.databinding.VideoPostBinding;
import app.databinding.HashTagBinding2;
//<pending>
import app.databinding.HomePageBinding;
//</pending>
import app.databinding.HomeToolbarBinding;
import app.databinding.HomeToolbarBinding2;
import app.databinding.ImageUploadBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemCardPriceBinding;
import app.databinding.ItemNotificationBinding;
import app.databinding.ItemSettingsBinding;
import app.databinding.LatestCardBinding;
import app.databinding.LiveAudienceBinding;
import app.databinding.LiveAudienceBinding2;
import app.databinding.LiveCommentBinding;
import app.databinding.LiveHomeBinding;
import app.databinding.LiveStreamBinding;
import app.databinding.LiveSystemCommentBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.NewMainBinding2;
import app.databinding.NewsItemBinding;
import app.databinding.PermissionLocationBindingImpl;
import app.databinding.PermissionVolumeBinding;
import app.databinding.PrayerCalendarBinding;
import app.databinding.PrayerNotificationItemBinding;
import app.databinding.PrayerPermissionBinding2;
import app.databinding.PrayerTimeBindingImpl;
//<pending>
import app.databinding.PrayerTimeBinding;
//</pending>
import app.databinding.PrayerTimeCardBinding;
//<pending>
import app.databinding.PrayerTimesBinding;
//</pending>
import app.databinding.PremiumTipBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.ProfileMainBinding2;
import app.databinding.ProfileMainBinding4;
import app.databinding.ProfileMainBinding5;
import app.databinding.ProfileStatsBinding;
import app.databinding.QRCodeBinding;
import app.databinding.QuestionItemBinding;
//<pending>
import app.databinding.QuestionItemBinding2;
//</pending>
import app.databinding.QuestionItemBinding3;
import app.databinding.QuranDetailBinding3;
import app.databinding.QuranDetailBinding6;
import app.databinding.QuranDetailBindingImpl;
import app.databinding.QuranDetailBindingImpl2;
import app.databinding.QuranDetailReadModeBinding;
import app.databinding.QuranHomeBinding3;
import app.databinding.QuranHomeBindingImpl;
import app.databinding.QuranHomeFragmentBinding;
import app.databinding.QuranHomeJuzBinding;
import app.databinding.QuranHomePagerBinding;
import app.databinding.QuranHomeSuraBinding;
import app.databinding.QuranLanguageBinding;
import app.databinding.QuranLastReadBinding;
import app.databinding.QuranSearchBinding2;
import app.databinding.QuranSettingsBinding;
import app.databinding.QuranShareProgressBinding;
import app.databinding.QuranStatisticBindingImpl;
import app.databinding.QuranTopicBinding2;
import app.databinding.ReadModeBinding2;
import app.databinding.ReadModeItemBinding;
//<pending>
import app.databinding.RecommendQuranBinding;
import app.databinding.RewardItemBinding;
//</pending>
import app.databinding.RightIconBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SeekBarLayoutBinding;
//<pending>
import app.databinding.SimilarQuestionsBinding;
//</pending>
import app.databinding.SubscriptionBannerBinding;
import app.databinding.SubscriptionBinding2;
import app.databinding.SurahInfoBindingImpl;
import app.databinding.SwadayaHintBinding;
//<pending>
import app.databinding.SwitchSettingsBinding;
//</pending>
import app.databinding.TopicDuasBinding3;
import app.databinding.TrendingItemBinding;
import app.databinding.TrendingItemBinding2;
import app.databinding.TrendingItemBinding3;
import app.databinding.TrendingItemBinding4;
//<pending>
import app.databinding.TrendingItemBindingImpl;
//</pending>
import app.databinding.UclassPostBinding2;
import app.databinding.UclassPostDetailBinding2;
import app.databinding.VideoActionBarBinding;
import app.databinding.VideoDeleteBinding;
import app.databinding.VideoDetailBinding;
//<pending>
import app.databinding.VideoDetailBinding2;
import app.databinding.VideoDetailBinding3;
//</pending>
import app.databinding.VideoDownloadBindingImpl;
import app.databinding.VideoShareBinding;
import app.databinding.WatchAdBinding;

/**
 * Extends the androidx DataBinderMapper, so the framework reaches this class only through the
 * overridden methods. Every table here is static and filled once in a static initialiser, and
 * nothing writes to them afterwards. An instance therefore holds no state of its own, and any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 125 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". The number also picks the dispatch block through (value - 1) / 50. Renumbering a
   * constant can move its case between getDataBinder, bindSecondGroup and bindThirdGroup, and the
   * switch that holds the case must move with it.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECHANNEL = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 2;

  private static final int LAYOUT_ACTIVITYDHIKR = 3;

  private static final int LAYOUT_ACTIVITYDHIKRLIST = 4;

  private static final int LAYOUT_ACTIVITYDUASDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDUASHOME = 6;

  private static final int LAYOUT_ACTIVITYEXPRAYERCALENDAR = 7;

  private static final int LAYOUT_ACTIVITYEXPRAYERRINGSETTING = 8;

  private static final int LAYOUT_ACTIVITYEXPRAYERSETTING = 9;

  private static final int LAYOUT_ACTIVITYFAVORITESDUAS = 10;

  private static final int LAYOUT_ACTIVITYIMAGEUPLOAD = 11;

  private static final int LAYOUT_ACTIVITYLIVEHOME = 12;

  private static final int LAYOUT_ACTIVITYLIVESTREAM = 13;

  private static final int LAYOUT_ACTIVITYLOCALEPICKER = 14;

  private static final int LAYOUT_ACTIVITYMAINNEW = 15;

  private static final int LAYOUT_ACTIVITYNEWDHIKR = 16;

  private static final int LAYOUT_ACTIVITYOVERLAYNOTIFICATION = 17;

  private static final int LAYOUT_ACTIVITYPAIDSUBSCRIPTION = 18;

  private static final int LAYOUT_ACTIVITYPAIDSUBSCRIPTIONMONTHLY = 19;

  private static final int LAYOUT_ACTIVITYPERMISSIONLOCATION = 20;

  private static final int LAYOUT_ACTIVITYPERMISSIONVOLUME = 21;

  private static final int LAYOUT_ACTIVITYQRCODEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYQURANDETAIL = 23;

  private static final int LAYOUT_ACTIVITYQURANFONTSIZESETTING = 24;

  private static final int LAYOUT_ACTIVITYQURANHOMESETTING = 25;

  private static final int LAYOUT_ACTIVITYQURANSEARCH = 26;

  private static final int LAYOUT_ACTIVITYQURANSTATISTIC = 27;

  private static final int LAYOUT_ACTIVITYQURANTOPIC = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYTOPICDUAS = 30;

  private static final int LAYOUT_ACTIVITYUCLASSPOST = 31;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 32;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYVIDEOUPLOAD = 34;

  private static final int LAYOUT_DIALOGADDOWNLOAD = 35;

  private static final int LAYOUT_DIALOGDOWNLOADVIDEO = 36;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 37;

  private static final int LAYOUT_DIALOGLIVEPROFILE = 38;

  private static final int LAYOUT_DIALOGMENUFAVORITE = 39;

  private static final int LAYOUT_DIALOGPAIDSUBSCRIPTION = 40;

  private static final int LAYOUT_DIALOGPREMIUM = 41;

  private static final int LAYOUT_DIALOGREWARDAD = 42;

  private static final int LAYOUT_DIALOGSAMEQUESTION = 43;

  private static final int LAYOUT_DIALOGSIMILARQUESTION = 44;

  private static final int LAYOUT_FRAGMENTCHOOSECHANNEL = 45;

  private static final int LAYOUT_FRAGMENTDUASALL = 46;

  private static final int LAYOUT_FRAGMENTDUASCATEGORY = 47;

  private static final int LAYOUT_FRAGMENTEXPRAYEREND = 48;

  private static final int LAYOUT_FRAGMENTEXPRAYERSTART = 49;

  /**
   * This is the last number of the first block: (50 - 1) / 50 = 0, so fragment_follow_home is
   * still handled inline in getDataBinder and not in bindSecondGroup.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWHOME = 50;

  /**
   * This opens the second block: (51 - 1) / 50 = 1. This number and every number up to 100 are
   * built by bindSecondGroup.
   */
  private static final int LAYOUT_FRAGMENTHOMESTATISTIC = 51;

  private static final int LAYOUT_FRAGMENTHOMEPAGENEW = 52;

  private static final int LAYOUT_FRAGMENTLISTVIEW = 53;

  private static final int LAYOUT_FRAGMENTMUSHAFPAGER = 54;

  private static final int LAYOUT_FRAGMENTMUSHAFVIEW = 55;

  private static final int LAYOUT_FRAGMENTPROFILEMAIN = 56;

  private static final int LAYOUT_FRAGMENTQURANDETAILLIST = 57;

  private static final int LAYOUT_FRAGMENTQURANDETAILPAGE = 58;

  private static final int LAYOUT_FRAGMENTQURANHOME = 59;

  private static final int LAYOUT_FRAGMENTQURANHOMEFAVORITE = 60;

  private static final int LAYOUT_FRAGMENTQURANHOMEJUZ = 61;

  private static final int LAYOUT_FRAGMENTQURANHOMESURA = 62;

  private static final int LAYOUT_FRAGMENTQURANLISTVIEWPAGER = 63;

  private static final int LAYOUT_FRAGMENTSPLASH = 64;

  private static final int LAYOUT_FRAGMENTUCLASSME = 65;

  private static final int LAYOUT_FRAGMENTUCLASSPOSTDETAIL = 66;

  private static final int LAYOUT_INCLUDESETTINGCOMMON = 67;

  private static final int LAYOUT_INCLUDESETTINGCOMMONHELP = 68;

  private static final int LAYOUT_INCLUDESETTINGSWITCH = 69;

  private static final int LAYOUT_INLCUDESETTINGPROGRESS = 70;

  private static final int LAYOUT_ITEMCONTENTLATEST = 71;

  private static final int LAYOUT_ITEMCONTENTLATESTADS = 72;

  private static final int LAYOUT_ITEMDAILYDUAS = 73;

  private static final int LAYOUT_ITEMDUASDETAIL = 74;

  private static final int LAYOUT_ITEMEDITDUAS = 75;

  private static final int LAYOUT_ITEMFOLLOWUSER = 76;

  private static final int LAYOUT_ITEMHASHTAG = 77;

  private static final int LAYOUT_ITEMHOMEIMAGE = 78;

  private static final int LAYOUT_ITEMHOMEIMAGESKELETON = 79;

  private static final int LAYOUT_ITEMHOMELATESTARTICLE = 80;

  private static final int LAYOUT_ITEMHOMELATESTARTICLESKELETON = 81;

  private static final int LAYOUT_ITEMHOMEQA = 82;

  private static final int LAYOUT_ITEMHOMEQASKELETON = 83;

  private static final int LAYOUT_ITEMHOMESECTIONTITLE = 84;

  private static final int LAYOUT_ITEMHOMESECTIONTITLESKELETON = 85;

  private static final int LAYOUT_ITEMHOMETRENDING = 86;

  private static final int LAYOUT_ITEMHOMETRENDINGSKELETON = 87;

  private static final int LAYOUT_ITEMHOMEVIDEO = 88;

  private static final int LAYOUT_ITEMHOMEVIDEOSKELETON = 89;

  private static final int LAYOUT_ITEMLIVEAUDIENCES = 90;

  private static final int LAYOUT_ITEMLIVECOMMENT = 91;

  private static final int LAYOUT_ITEMLIVEDONATION = 92;

  private static final int LAYOUT_ITEMLIVEDONATIONCOIN = 93;

  private static final int LAYOUT_ITEMLIVESYSTEMCOMMENT = 94;

  private static final int LAYOUT_ITEMLIVEUSERLIST = 95;

  private static final int LAYOUT_ITEMPRAYER = 96;

  private static final int LAYOUT_ITEMPRAYERNOTIFICATION = 97;

  private static final int LAYOUT_ITEMPRAYERPERMISSION = 98;

  private static final int LAYOUT_ITEMPRAYERTITLE = 99;

  /**
   * This is the last number of the second block, since (100 - 1) / 50 truncates to 1.
   */
  private static final int LAYOUT_ITEMRECOMMENDQURAN = 100;

  /**
   * This opens the third block: (101 - 1) / 50 = 2. Numbers from here up to 125 are routed to
   * bindThirdGroup.
   */
  private static final int LAYOUT_ITEMRECOMMENDUSER = 101;

  private static final int LAYOUT_ITEMRECOMMENDVIDEO = 102;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOAUTHORBINDER = 103;

  private static final int LAYOUT_ITEMTOPICDUAS = 104;

  private static final int LAYOUT_ITEMWORSHIP = 105;

  private static final int LAYOUT_LAYOUTDAILYDUAS = 106;

  private static final int LAYOUT_LAYOUTDHIKRLISTITEM = 107;

  private static final int LAYOUT_LAYOUTDHIKRREADINGCARD = 108;

  private static final int LAYOUT_LAYOUTDHIKRSTATISTIC = 109;

  private static final int LAYOUT_LAYOUTHOMEPRAYERTIMERTRACKER = 110;

  private static final int LAYOUT_LAYOUTPAIDSUBSCRIPTIONITEM = 111;

  private static final int LAYOUT_LAYOUTPRAYERTIMELASTQURANREAD = 112;

  private static final int LAYOUT_LAYOUTPROFILEINFO = 113;

  private static final int LAYOUT_LAYOUTPROFILEMAINHEADER = 114;

  private static final int LAYOUT_LAYOUTPROFILEMAINTITLE = 115;

  private static final int LAYOUT_LAYOUTPROFILENAME = 116;

  private static final int LAYOUT_LAYOUTQURANHOMELASTREAD = 117;

  private static final int LAYOUT_LAYOUTQURANSTATISTIC = 118;

  private static final int LAYOUT_LAYOUTRECOMMEND = 119;

  private static final int LAYOUT_LAYOUTTOOLBARORIGIN = 120;

  private static final int LAYOUT_LAYOUTTOOLBARORIGIN2 = 121;

  private static final int LAYOUT_LAYOUTVIDEODETAILACTION = 122;

  private static final int LAYOUT_LAYOUTVIDEODETAILPLAYEND = 123;

  private static final int LAYOUT_VIDEOAUTHORINFO = 124;

  /**
   * This is the highest local number, and it equals the initial capacity of 125 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A layout added after it needs four things:
   * a constant, an entry in the static block below, a tag entry in InnerLayoutIdLookup, and a case
   * in bindThirdGroup, because (126 - 1) / 50 is still 2.
   */
  private static final int LAYOUT_WIDGETCOACHTOOLTIP = 125;

  /**
   * Maps a global R.layout resource id to the local number declared above. The capacity of 125 is
   * only a sizing hint, and the array grows if more pairs are put. The resource ids come from the
   * imported R class, so their actual values are not visible here, and only this table ties them
   * to the 1 to 125 range.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // Each put pairs one layout resource with its local number. A second put with the same
    // R.layout key would overwrite the first pair and leave that first constant unreachable. A
    // layout missing from this block makes getDataBinder return null for it, even though a case
    // for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_channel, LAYOUT_ACTIVITYCHOOSECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dhikr, LAYOUT_ACTIVITYDHIKR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dhikr_list, LAYOUT_ACTIVITYDHIKRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duas_detail, LAYOUT_ACTIVITYDUASDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duas_home, LAYOUT_ACTIVITYDUASHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ex_prayer_calendar, LAYOUT_ACTIVITYEXPRAYERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ex_prayer_ring_setting, LAYOUT_ACTIVITYEXPRAYERRINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ex_prayer_setting, LAYOUT_ACTIVITYEXPRAYERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites_duas, LAYOUT_ACTIVITYFAVORITESDUAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_up_load, LAYOUT_ACTIVITYIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_home, LAYOUT_ACTIVITYLIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_stream, LAYOUT_ACTIVITYLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locale_picker, LAYOUT_ACTIVITYLOCALEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_dhikr, LAYOUT_ACTIVITYNEWDHIKR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_notification, LAYOUT_ACTIVITYOVERLAYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid_subscription, LAYOUT_ACTIVITYPAIDSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid_subscription_monthly, LAYOUT_ACTIVITYPAIDSUBSCRIPTIONMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_location, LAYOUT_ACTIVITYPERMISSIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_volume, LAYOUT_ACTIVITYPERMISSIONVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_detail, LAYOUT_ACTIVITYQRCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_detail, LAYOUT_ACTIVITYQURANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_font_size_setting, LAYOUT_ACTIVITYQURANFONTSIZESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_home_setting, LAYOUT_ACTIVITYQURANHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_search, LAYOUT_ACTIVITYQURANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_statistic, LAYOUT_ACTIVITYQURANSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran_topic, LAYOUT_ACTIVITYQURANTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_duas, LAYOUT_ACTIVITYTOPICDUAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uclass_post, LAYOUT_ACTIVITYUCLASSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_upload, LAYOUT_ACTIVITYVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_download, LAYOUT_DIALOGADDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_video, LAYOUT_DIALOGDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_profile, LAYOUT_DIALOGLIVEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu_favorite, LAYOUT_DIALOGMENUFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paid_subscription, LAYOUT_DIALOGPAIDSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium, LAYOUT_DIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_ad, LAYOUT_DIALOGREWARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_same_question, LAYOUT_DIALOGSAMEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_similar_question, LAYOUT_DIALOGSIMILARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_channel, LAYOUT_FRAGMENTCHOOSECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duas_all, LAYOUT_FRAGMENTDUASALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duas_category, LAYOUT_FRAGMENTDUASCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exprayer_end, LAYOUT_FRAGMENTEXPRAYEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exprayer_start, LAYOUT_FRAGMENTEXPRAYERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_home, LAYOUT_FRAGMENTFOLLOWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_statistic, LAYOUT_FRAGMENTHOMESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_new, LAYOUT_FRAGMENTHOMEPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_view, LAYOUT_FRAGMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mushaf_pager, LAYOUT_FRAGMENTMUSHAFPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mushaf_view, LAYOUT_FRAGMENTMUSHAFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_main, LAYOUT_FRAGMENTPROFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_detail_list, LAYOUT_FRAGMENTQURANDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_detail_page, LAYOUT_FRAGMENTQURANDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_home, LAYOUT_FRAGMENTQURANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_home_favorite, LAYOUT_FRAGMENTQURANHOMEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_home_juz, LAYOUT_FRAGMENTQURANHOMEJUZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_home_sura, LAYOUT_FRAGMENTQURANHOMESURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_list_view_pager, LAYOUT_FRAGMENTQURANLISTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uclass_me, LAYOUT_FRAGMENTUCLASSME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uclass_post_detail, LAYOUT_FRAGMENTUCLASSPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_setting_common, LAYOUT_INCLUDESETTINGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_setting_common_help, LAYOUT_INCLUDESETTINGCOMMONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_setting_switch, LAYOUT_INCLUDESETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inlcude_setting_progress, LAYOUT_INLCUDESETTINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_latest, LAYOUT_ITEMCONTENTLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_latest_ads, LAYOUT_ITEMCONTENTLATESTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_duas, LAYOUT_ITEMDAILYDUAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duas_detail, LAYOUT_ITEMDUASDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_duas, LAYOUT_ITEMEDITDUAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_user, LAYOUT_ITEMFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hash_tag, LAYOUT_ITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_image, LAYOUT_ITEMHOMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_image_skeleton, LAYOUT_ITEMHOMEIMAGESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_latest_article, LAYOUT_ITEMHOMELATESTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_latest_article_skeleton, LAYOUT_ITEMHOMELATESTARTICLESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_qa, LAYOUT_ITEMHOMEQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_qa_skeleton, LAYOUT_ITEMHOMEQASKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_section_title, LAYOUT_ITEMHOMESECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_section_title_skeleton, LAYOUT_ITEMHOMESECTIONTITLESKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_trending, LAYOUT_ITEMHOMETRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_trending_skeleton, LAYOUT_ITEMHOMETRENDINGSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_skeleton, LAYOUT_ITEMHOMEVIDEOSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_audiences, LAYOUT_ITEMLIVEAUDIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_comment, LAYOUT_ITEMLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_donation, LAYOUT_ITEMLIVEDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_donation_coin, LAYOUT_ITEMLIVEDONATIONCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_system_comment, LAYOUT_ITEMLIVESYSTEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_user_list, LAYOUT_ITEMLIVEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prayer, LAYOUT_ITEMPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prayer_notification, LAYOUT_ITEMPRAYERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prayer_permission, LAYOUT_ITEMPRAYERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prayer_title, LAYOUT_ITEMPRAYERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_quran, LAYOUT_ITEMRECOMMENDQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_user, LAYOUT_ITEMRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video, LAYOUT_ITEMRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video_author_binder, LAYOUT_ITEMRECOMMENDVIDEOAUTHORBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_duas, LAYOUT_ITEMTOPICDUAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worship, LAYOUT_ITEMWORSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_duas, LAYOUT_LAYOUTDAILYDUAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dhikr_list_item, LAYOUT_LAYOUTDHIKRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dhikr_reading_card, LAYOUT_LAYOUTDHIKRREADINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dhikr_statistic, LAYOUT_LAYOUTDHIKRSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_prayer_timer_tracker, LAYOUT_LAYOUTHOMEPRAYERTIMERTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paid_subscription_item, LAYOUT_LAYOUTPAIDSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prayer_time_last_quran_read, LAYOUT_LAYOUTPRAYERTIMELASTQURANREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_info, LAYOUT_LAYOUTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_main_header, LAYOUT_LAYOUTPROFILEMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_main_title, LAYOUT_LAYOUTPROFILEMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_name, LAYOUT_LAYOUTPROFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quran_home_last_read, LAYOUT_LAYOUTQURANHOMELASTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quran_statistic, LAYOUT_LAYOUTQURANSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend, LAYOUT_LAYOUTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_origin, LAYOUT_LAYOUTTOOLBARORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_origin_2, LAYOUT_LAYOUTTOOLBARORIGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_detail_action, LAYOUT_LAYOUTVIDEODETAILACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_detail_play_end, LAYOUT_LAYOUTVIDEODETAILPLAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_author_info, LAYOUT_VIDEOAUTHORINFO);
    // This is the last of the 125 puts, one per constant, written in the order the constants are
    // declared. SparseIntArray keeps its keys sorted by resource id internally, so the order of
    // the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_coach_tooltip, LAYOUT_WIDGETCOACHTOOLTIP);
  }

  /**
   * Returns a new list on each call that holds twelve mappers from other modules and libraries,
   * starting with the androidx base adapters mapper. The framework asks those mappers about
   * layouts and variables this class does not cover. That is why getDataBinder can return null for
   * an unknown layout id instead of throwing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of add calls below, so the list's backing array is
    // never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Each entry is a new instance of another module's mapper. The list hands them to the
    // framework in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bravevan.quran.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.sylalor.android.analytics.DataBinderMapperImpl());
    result.add(new com.oracle.commonres.DataBinderMapperImpl());
    result.add(new com.oracle.commonsdk.DataBinderMapperImpl());
    result.add(new com.oracle.libcalendar.DataBinderMapperImpl());
    result.add(new com.lanrozo.prayer.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    result.add(new hybrid.com.muslim.android.DataBinderMapperImpl());
    result.add(new q.rorbin.badgeview.DataBinderMapperImpl());
    result.add(new lorrevik.com.muslim.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view, and the result depends on the layout id
   * and the tag. If the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, the method returns null. If
   * the id is known but the root has no tag, it throws RuntimeException. If the tag string differs
   * from the expected one, it throws IllegalArgumentException and names the tag. Otherwise it
   * returns a newly constructed binding over the view and the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a result of 0 means the layout
    // id belongs to no entry of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers reach the tag check. For an unknown layout the view's tag is never
    // read, and control goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed on to the helper methods, so every comparison works
      // on the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding. The method
        // therefore stops here, before any case can build a message ending in "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Splits 1 to 125 into blocks of fifty so that each switch stays smaller. activity_splash is
      // number 29: (29 - 1) / 50 = 0, so it is handled inline below. item_prayer is 96: 95 / 50 =
      // 1, so it goes to bindSecondGroup. layout_recommend is 119: 118 / 50 = 2, so it goes to
      // bindThirdGroup. Integer division truncates, which is why 50 lands in block 0 and 51 in
      // block 1.
      switch((localizedLayoutId - 1) / 50) {
        // Covers local numbers 1 to 50. Every inner case either returns a binding or throws, so
        // for a number in this range control never leaves this block into case 1.
        case 0: {
          switch(localizedLayoutId) {
            // Each case follows one pattern: compare the tag with the exact expected string,
            // construct the binding if it matches, and throw if it does not. Class names often do
            // not follow layout names. Here activity_choose_channel yields a
            // ClickableFrameBinding, so a caller that casts the returned ViewDataBinding must cast
            // to that class.
            case  LAYOUT_ACTIVITYCHOOSECHANNEL: {
              // equals is called on the string literal, not on the tag. A tag of another type,
              // such as an Integer, therefore compares false and reaches the throw below instead
              // of raising a ClassCastException or a NullPointerException.
              if ("layout/activity_choose_channel_0".equals(tag)) {
                return new ClickableFrameBinding(component, view);
              }
              // The message appends the received tag with string concatenation, which calls the
              // tag's toString. The message thus shows which tag the view actually carried next to
              // the layout the id named.
              throw new IllegalArgumentException("The tag for activity_choose_channel is invalid. Received: " + tag);
            }
            // activity_country_code builds a SearchBarBinding; the class and the layout share no
            // part of their names.
            case  LAYOUT_ACTIVITYCOUNTRYCODE: {
              if ("layout/activity_country_code_0".equals(tag)) {
                return new SearchBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
            }
            // activity_dhikr yields a DhikrFragmentBinding even though the layout name starts with
            // activity_. The prefix of a layout name says nothing about which binding class comes
            // back.
            case  LAYOUT_ACTIVITYDHIKR: {
              if ("layout/activity_dhikr_0".equals(tag)) {
                return new DhikrFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_dhikr is invalid. Received: " + tag);
            }
            // activity_dhikr_list pairs with DhikrListBinding2. The trailing digit is part of the
            // class name. DhikrItemBinding2 and DhikrItemBinding3 are separate classes, returned
            // for the dhikr list item and the reading card in bindThirdGroup.
            case  LAYOUT_ACTIVITYDHIKRLIST: {
              if ("layout/activity_dhikr_list_0".equals(tag)) {
                return new DhikrListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_dhikr_list is invalid. Received: " + tag);
            }
            // activity_duas_detail builds DuasDetailBinding2 and activity_duas_home builds
            // DuasHomeBinding. DuasAllBinding2 and DuasBindingImpl belong to the duas fragments
            // further down.
            case  LAYOUT_ACTIVITYDUASDETAIL: {
              if ("layout/activity_duas_detail_0".equals(tag)) {
                return new DuasDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_duas_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDUASHOME: {
              if ("layout/activity_duas_home_0".equals(tag)) {
                return new DuasHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_duas_home is invalid. Received: " + tag);
            }
            // activity_ex_prayer_calendar builds a PrayerCalendarBinding. It is one of three
            // activity_ex_prayer layouts in this block, and each maps to a different class.
            case  LAYOUT_ACTIVITYEXPRAYERCALENDAR: {
              if ("layout/activity_ex_prayer_calendar_0".equals(tag)) {
                return new PrayerCalendarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ex_prayer_calendar is invalid. Received: " + tag);
            }
            // activity_ex_prayer_ring_setting builds ExPrayerSettingBindingImpl, while the next
            // case, activity_ex_prayer_setting, builds ActivityExPrayerSettingBinding. The two are
            // easy to mix up, and their results cannot be cast to each other.
            case  LAYOUT_ACTIVITYEXPRAYERRINGSETTING: {
              if ("layout/activity_ex_prayer_ring_setting_0".equals(tag)) {
                return new ExPrayerSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ex_prayer_ring_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXPRAYERSETTING: {
              if ("layout/activity_ex_prayer_setting_0".equals(tag)) {
                return new ActivityExPrayerSettingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ex_prayer_setting is invalid. Received: " + tag);
            }
            // activity_favorites_duas builds FavoriteDuasBindingImpl. The similarly named
            // FavoriteMenuBinding comes from dialog_menu_favorite, number 39.
            case  LAYOUT_ACTIVITYFAVORITESDUAS: {
              if ("layout/activity_favorites_duas_0".equals(tag)) {
                return new FavoriteDuasBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_favorites_duas is invalid. Received: " + tag);
            }
            // The tag keeps the resource's own spelling, activity_image_up_load with "up" and
            // "load" split by an underscore. The literal must match that spelling exactly, or
            // equals fails and this case throws.
            case  LAYOUT_ACTIVITYIMAGEUPLOAD: {
              if ("layout/activity_image_up_load_0".equals(tag)) {
                return new ImageUploadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_up_load is invalid. Received: " + tag);
            }
            // The two live activities map directly: activity_live_home builds LiveHomeBinding and
            // activity_live_stream builds LiveStreamBinding. The live list items are handled in
            // bindSecondGroup.
            case  LAYOUT_ACTIVITYLIVEHOME: {
              if ("layout/activity_live_home_0".equals(tag)) {
                return new LiveHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_live_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIVESTREAM: {
              if ("layout/activity_live_stream_0".equals(tag)) {
                return new LiveStreamBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_live_stream is invalid. Received: " + tag);
            }
            // activity_locale_picker builds a QuranLanguageBinding, so a caller must cast to that
            // class and not to a class named after the locale picker.
            case  LAYOUT_ACTIVITYLOCALEPICKER: {
              if ("layout/activity_locale_picker_0".equals(tag)) {
                return new QuranLanguageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_locale_picker is invalid. Received: " + tag);
            }
            // activity_main_new builds NewMainBinding2; the digit is part of the class name.
            case  LAYOUT_ACTIVITYMAINNEW: {
              if ("layout/activity_main_new_0".equals(tag)) {
                return new NewMainBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
            }
            // activity_new_dhikr builds DhikrDetailBinding, while activity_dhikr, number 3, builds
            // DhikrFragmentBinding.
            case  LAYOUT_ACTIVITYNEWDHIKR: {
              if ("layout/activity_new_dhikr_0".equals(tag)) {
                return new DhikrDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_dhikr is invalid. Received: " + tag);
            }
            // activity_overlay_notification builds PrayerTimeBinding. The similar
            // PrayerTimeBindingImpl, PrayerTimesBinding and PrayerTimeCardBinding are returned for
            // item_worship, layout_home_prayer_timer_tracker and item_prayer respectively.
            case  LAYOUT_ACTIVITYOVERLAYNOTIFICATION: {
              if ("layout/activity_overlay_notification_0".equals(tag)) {
//<pending>
                return new PrayerTimeBinding(component, view);
//</pending>
              }
              throw new IllegalArgumentException("The tag for activity_overlay_notification is invalid. Received: " + tag);
            }
            // The two subscription activities map to different classes. activity_paid_subscription
            // gives SubscriptionBinding2 and activity_paid_subscription_monthly gives
            // SubscriptionBannerBinding.
            case  LAYOUT_ACTIVITYPAIDSUBSCRIPTION: {
              if ("layout/activity_paid_subscription_0".equals(tag)) {
                return new SubscriptionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_paid_subscription is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAIDSUBSCRIPTIONMONTHLY: {
              if ("layout/activity_paid_subscription_monthly_0".equals(tag)) {
                return new SubscriptionBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_paid_subscription_monthly is invalid. Received: " + tag);
            }
            // The two permission activities map to classes of different kinds.
            // activity_permission_location builds the Impl class PermissionLocationBindingImpl,
            // while activity_permission_volume builds PermissionVolumeBinding directly.
            case  LAYOUT_ACTIVITYPERMISSIONLOCATION: {
              if ("layout/activity_permission_location_0".equals(tag)) {
                return new PermissionLocationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_permission_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERMISSIONVOLUME: {
              if ("layout/activity_permission_volume_0".equals(tag)) {
                return new PermissionVolumeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_permission_volume is invalid. Received: " + tag);
            }
            // activity_qrcode_detail builds a QRCodeBinding; the tag spells the layout as qrcode,
            // in lower case.
            case  LAYOUT_ACTIVITYQRCODEDETAIL: {
              if ("layout/activity_qrcode_detail_0".equals(tag)) {
                return new QRCodeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_qrcode_detail is invalid. Received: " + tag);
            }
            // activity_quran_detail builds QuranDetailBinding6. The other QuranDetail classes map
            // as follows in bindSecondGroup: 3 to fragment_quran_list_view_pager, Impl to
            // fragment_quran_detail_list and Impl2 to fragment_mushaf_pager.
            case  LAYOUT_ACTIVITYQURANDETAIL: {
              if ("layout/activity_quran_detail_0".equals(tag)) {
                return new QuranDetailBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_quran_detail is invalid. Received: " + tag);
            }
            // activity_quran_font_size_setting builds a QuranDetailReadModeBinding, and
            // activity_quran_home_setting next builds QuranSettingsBinding.
            case  LAYOUT_ACTIVITYQURANFONTSIZESETTING: {
              if ("layout/activity_quran_font_size_setting_0".equals(tag)) {
                return new QuranDetailReadModeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_quran_font_size_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQURANHOMESETTING: {
              if ("layout/activity_quran_home_setting_0".equals(tag)) {
                return new QuranSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_quran_home_setting is invalid. Received: " + tag);
            }
            // activity_quran_search gives QuranSearchBinding2, activity_quran_statistic gives
            // QuranStatisticBindingImpl and activity_quran_topic gives QuranTopicBinding2. The
            // statistic class differs from the QuranHomePagerBinding that layout_quran_statistic
            // returns.
            case  LAYOUT_ACTIVITYQURANSEARCH: {
              if ("layout/activity_quran_search_0".equals(tag)) {
                return new QuranSearchBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_quran_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQURANSTATISTIC: {
              if ("layout/activity_quran_statistic_0".equals(tag)) {
                return new QuranStatisticBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_quran_statistic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQURANTOPIC: {
              if ("layout/activity_quran_topic_0".equals(tag)) {
                return new QuranTopicBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_quran_topic is invalid. Received: " + tag);
            }
            // activity_splash builds FrameBinding, while fragment_splash in the second block
            // builds AdSplashBinding.
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new FrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // activity_topic_duas builds TopicDuasBinding3 and activity_uclass_post builds
            // UclassPostBinding2. The post detail fragment later returns UclassPostDetailBinding2.
            case  LAYOUT_ACTIVITYTOPICDUAS: {
              if ("layout/activity_topic_duas_0".equals(tag)) {
                return new TopicDuasBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_topic_duas is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUCLASSPOST: {
              if ("layout/activity_uclass_post_0".equals(tag)) {
                return new UclassPostBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_uclass_post is invalid. Received: " + tag);
            }
            // activity_video_detail builds the unnumbered VideoDetailBinding. The numbered
            // VideoDetailBinding2 and VideoDetailBinding3 are returned for recommended video items
            // in bindThirdGroup.
            case  LAYOUT_ACTIVITYVIDEODETAIL: {
              if ("layout/activity_video_detail_0".equals(tag)) {
                return new VideoDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
            }
            // activity_video_preview builds VideoDeleteBinding and activity_video_upload builds
            // VideoPostBinding. Neither class name follows its layout.
            case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
              if ("layout/activity_video_preview_0".equals(tag)) {
                return new VideoDeleteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOUPLOAD: {
              if ("layout/activity_video_upload_0".equals(tag)) {
                return new VideoPostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_upload is invalid. Received: " + tag);
            }
            // dialog_ad_download builds a QuranShareProgressBinding, and dialog_download_video
            // next builds VideoDownloadBindingImpl.
            case  LAYOUT_DIALOGADDOWNLOAD: {
              if ("layout/dialog_ad_download_0".equals(tag)) {
                return new QuranShareProgressBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ad_download is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDOWNLOADVIDEO: {
              if ("layout/dialog_download_video_0".equals(tag)) {
                return new VideoDownloadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_download_video is invalid. Received: " + tag);
            }
            // dialog_force_update builds AppUpdateDialogBinding.
            case  LAYOUT_DIALOGFORCEUPDATE: {
              if ("layout/dialog_force_update_0".equals(tag)) {
                return new AppUpdateDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
            }
            // dialog_live_profile builds ProfileInfoBinding. This is a different class from the
            // ProfileStatsBinding that layout_profile_info returns in bindThirdGroup.
            case  LAYOUT_DIALOGLIVEPROFILE: {
              if ("layout/dialog_live_profile_0".equals(tag)) {
                return new ProfileInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_live_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMENUFAVORITE: {
              if ("layout/dialog_menu_favorite_0".equals(tag)) {
                return new FavoriteMenuBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_menu_favorite is invalid. Received: " + tag);
            }
            // dialog_paid_subscription builds CountdownBinding, dialog_premium builds
            // PremiumTipBinding and dialog_reward_ad builds WatchAdBinding.
            case  LAYOUT_DIALOGPAIDSUBSCRIPTION: {
              if ("layout/dialog_paid_subscription_0".equals(tag)) {
                return new CountdownBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_paid_subscription is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPREMIUM: {
              if ("layout/dialog_premium_0".equals(tag)) {
                return new PremiumTipBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_premium is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREWARDAD: {
              if ("layout/dialog_reward_ad_0".equals(tag)) {
                return new WatchAdBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_reward_ad is invalid. Received: " + tag);
            }
            // The two question dialogs map to different classes: dialog_same_question to
            // QuestionItemBinding and dialog_similar_question to SimilarQuestionsBinding. The
            // numbered QuestionItemBinding2 and QuestionItemBinding3 belong to the home Q&A item
            // and its skeleton.
            case  LAYOUT_DIALOGSAMEQUESTION: {
              if ("layout/dialog_same_question_0".equals(tag)) {
                return new QuestionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_same_question is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIMILARQUESTION: {
              if ("layout/dialog_similar_question_0".equals(tag)) {
//<pending>
                return new SimilarQuestionsBinding(component, view);
//</pending>
              }
              throw new IllegalArgumentException("The tag for dialog_similar_question is invalid. Received: " + tag);
            }
            // fragment_choose_channel builds ChannelBinding, whereas activity_choose_channel,
            // number 1, builds ClickableFrameBinding.
            case  LAYOUT_FRAGMENTCHOOSECHANNEL: {
              if ("layout/fragment_choose_channel_0".equals(tag)) {
                return new ChannelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_choose_channel is invalid. Received: " + tag);
            }
            // fragment_duas_all builds DuasAllBinding2 and fragment_duas_category builds
            // DuasBindingImpl.
            case  LAYOUT_FRAGMENTDUASALL: {
              if ("layout/fragment_duas_all_0".equals(tag)) {
                return new DuasAllBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_duas_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDUASCATEGORY: {
              if ("layout/fragment_duas_category_0".equals(tag)) {
                return new DuasBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_duas_category is invalid. Received: " + tag);
            }
            // fragment_exprayer_end builds ExPrayerHomeBinding and fragment_exprayer_start builds
            // FragmentExPrayerBindingImpl. These tags spell "exprayer" without the underscore that
            // the activity_ex_prayer layouts use, so the literals are not interchangeable.
            case  LAYOUT_FRAGMENTEXPRAYEREND: {
              if ("layout/fragment_exprayer_end_0".equals(tag)) {
                return new ExPrayerHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_exprayer_end is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXPRAYERSTART: {
              if ("layout/fragment_exprayer_start_0".equals(tag)) {
                return new FragmentExPrayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_exprayer_start is invalid. Received: " + tag);
            }
            // fragment_follow_home, number 50, is the last inline case because (50 - 1) / 50 = 0.
            // It builds FollowFragmentBindingImpl.
            case  LAYOUT_FRAGMENTFOLLOWHOME: {
              if ("layout/fragment_follow_home_0".equals(tag)) {
//<pending>
                return new FollowFragmentBindingImpl(component, view);
//</pending>
              }
              throw new IllegalArgumentException("The tag for fragment_follow_home is invalid. Received: " + tag);
            }
        }
      }
      // Handles local numbers 51 to 100. The tag already read above is passed along, so the helper
      // never reads it again.
      case 1: {
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }
      // Handles local numbers 101 to 125. The helper applies the same tag checks with its own
      // smaller switch.
      case 2: {
        return bindThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same compare-then-construct pattern as the inline
   * block. Despite its name, layoutId is the local number and not an R.layout id. Passing a
   * resource id would match no case and return null.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // fragment_home_statistic builds SurahInfoBindingImpl, and fragment_homepage_new next builds
      // HomePageBinding.
      case  LAYOUT_FRAGMENTHOMESTATISTIC: {
        if ("layout/fragment_home_statistic_0".equals(tag)) {
          return new SurahInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGENEW: {
        if ("layout/fragment_homepage_new_0".equals(tag)) {
//<pending>
          return new HomePageBinding(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_new is invalid. Received: " + tag);
      }
      // fragment_list_view builds ReadModeBinding2, and fragment_mushaf_view, two cases down,
      // builds ReadModeItemBinding.
      case  LAYOUT_FRAGMENTLISTVIEW: {
        if ("layout/fragment_list_view_0".equals(tag)) {
          return new ReadModeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_view is invalid. Received: " + tag);
      }
      // fragment_mushaf_pager builds QuranDetailBindingImpl2, the same family as the Quran detail
      // list and page fragments below.
      case  LAYOUT_FRAGMENTMUSHAFPAGER: {
        if ("layout/fragment_mushaf_pager_0".equals(tag)) {
          return new QuranDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mushaf_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSHAFVIEW: {
        if ("layout/fragment_mushaf_view_0".equals(tag)) {
          return new ReadModeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mushaf_view is invalid. Received: " + tag);
      }
      // fragment_profile_main builds ProfileMainBinding2. ProfileMainBinding4 and
      // ProfileMainBinding5 are returned for layout_profile_name and layout_profile_main_header in
      // bindThirdGroup.
      case  LAYOUT_FRAGMENTPROFILEMAIN: {
        if ("layout/fragment_profile_main_0".equals(tag)) {
          return new ProfileMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_main is invalid. Received: " + tag);
      }
      // fragment_quran_detail_list builds QuranDetailBindingImpl, while fragment_quran_detail_page
      // next builds FragmentQuranDetailBinding.
      case  LAYOUT_FRAGMENTQURANDETAILLIST: {
        if ("layout/fragment_quran_detail_list_0".equals(tag)) {
          return new QuranDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANDETAILPAGE: {
        if ("layout/fragment_quran_detail_page_0".equals(tag)) {
          return new FragmentQuranDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_detail_page is invalid. Received: " + tag);
      }
      // The Quran home screens split across classes. fragment_quran_home gives
      // QuranHomeFragmentBinding and the favorite tab gives QuranHomeBindingImpl. The juz and sura
      // tabs get their own classes, and layout_prayer_time_last_quran_read later gives
      // QuranHomeBinding3.
      case  LAYOUT_FRAGMENTQURANHOME: {
        if ("layout/fragment_quran_home_0".equals(tag)) {
          return new QuranHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANHOMEFAVORITE: {
        if ("layout/fragment_quran_home_favorite_0".equals(tag)) {
          return new QuranHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_home_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANHOMEJUZ: {
        if ("layout/fragment_quran_home_juz_0".equals(tag)) {
          return new QuranHomeJuzBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_home_juz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQURANHOMESURA: {
        if ("layout/fragment_quran_home_sura_0".equals(tag)) {
          return new QuranHomeSuraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_home_sura is invalid. Received: " + tag);
      }
      // fragment_quran_list_view_pager builds QuranDetailBinding3 even though its layout name
      // refers to a list view pager.
      case  LAYOUT_FRAGMENTQURANLISTVIEWPAGER: {
        if ("layout/fragment_quran_list_view_pager_0".equals(tag)) {
          return new QuranDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quran_list_view_pager is invalid. Received: " + tag);
      }
      // fragment_splash, number 64, builds AdSplashBinding. (64 - 1) / 50 = 1 is what routes it
      // here.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new AdSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // fragment_uclass_me builds FragmentUclassMeBinding and fragment_uclass_post_detail builds
      // UclassPostDetailBinding2.
      case  LAYOUT_FRAGMENTUCLASSME: {
        if ("layout/fragment_uclass_me_0".equals(tag)) {
          return new FragmentUclassMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uclass_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUCLASSPOSTDETAIL: {
        if ("layout/fragment_uclass_post_detail_0".equals(tag)) {
          return new UclassPostDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uclass_post_detail is invalid. Received: " + tag);
      }
      // include_setting_common builds DetailItemBinding and include_setting_common_help builds
      // ItemSettingsBinding. The switch variant next builds SwitchSettingsBinding.
      case  LAYOUT_INCLUDESETTINGCOMMON: {
        if ("layout/include_setting_common_0".equals(tag)) {
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_setting_common is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGCOMMONHELP: {
        if ("layout/include_setting_common_help_0".equals(tag)) {
          return new ItemSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_setting_common_help is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSWITCH: {
        if ("layout/include_setting_switch_0".equals(tag)) {
//<pending>
          return new SwitchSettingsBinding(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for include_setting_switch is invalid. Received: " + tag);
      }
      // The resource and its tag are spelled inlcude_setting_progress, and the constant name
      // follows that spelling. The literal must keep it to equal the tag set on the view. The case
      // builds SeekBarLayoutBinding.
      case  LAYOUT_INLCUDESETTINGPROGRESS: {
        if ("layout/inlcude_setting_progress_0".equals(tag)) {
          return new SeekBarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inlcude_setting_progress is invalid. Received: " + tag);
      }
      // item_content_latest builds ArticleItemBinding and item_content_latest_ads builds
      // NativeAdItemBinding.
      case  LAYOUT_ITEMCONTENTLATEST: {
        if ("layout/item_content_latest_0".equals(tag)) {
          return new ArticleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTLATESTADS: {
        if ("layout/item_content_latest_ads_0".equals(tag)) {
          return new NativeAdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_latest_ads is invalid. Received: " + tag);
      }
      // item_daily_duas builds DailyDuasItemBinding2, item_duas_detail builds DailyDuaBinding and
      // item_edit_duas builds DailyDuasBindingImpl2. The unnumbered DailyDuasItemBinding and
      // DailyDuasBindingImpl belong to item_topic_duas and layout_daily_duas in bindThirdGroup.
      case  LAYOUT_ITEMDAILYDUAS: {
        if ("layout/item_daily_duas_0".equals(tag)) {
          return new DailyDuasItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_duas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUASDETAIL: {
        if ("layout/item_duas_detail_0".equals(tag)) {
          return new DailyDuaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duas_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITDUAS: {
        if ("layout/item_edit_duas_0".equals(tag)) {
          return new DailyDuasBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_duas is invalid. Received: " + tag);
      }
      // item_follow_user builds FollowUserItemBinding2 and item_hash_tag builds HashTagBinding2.
      case  LAYOUT_ITEMFOLLOWUSER: {
        if ("layout/item_follow_user_0".equals(tag)) {
          return new FollowUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAG: {
        if ("layout/item_hash_tag_0".equals(tag)) {
          return new HashTagBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hash_tag is invalid. Received: " + tag);
      }
      // The home feed pairs each content layout with a skeleton, and the two of a pair always map
      // to different classes. item_home_image gives TrendingItemBindingImpl, while the next case,
      // its skeleton, gives TrendingItemBinding.
      case  LAYOUT_ITEMHOMEIMAGE: {
        if ("layout/item_home_image_0".equals(tag)) {
//<pending>
          return new TrendingItemBindingImpl(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_home_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEIMAGESKELETON: {
        if ("layout/item_home_image_skeleton_0".equals(tag)) {
          return new TrendingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_image_skeleton is invalid. Received: " + tag);
      }
      // item_home_latest_article gives LatestCardBinding, and its skeleton, next, gives
      // CardItemBindingImpl.
      case  LAYOUT_ITEMHOMELATESTARTICLE: {
        if ("layout/item_home_latest_article_0".equals(tag)) {
          return new LatestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_latest_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELATESTARTICLESKELETON: {
        if ("layout/item_home_latest_article_skeleton_0".equals(tag)) {
//<pending>
          return new CardItemBindingImpl(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_home_latest_article_skeleton is invalid. Received: " + tag);
      }
      // item_home_qa gives QuestionItemBinding2 and its skeleton gives QuestionItemBinding3.
      case  LAYOUT_ITEMHOMEQA: {
        if ("layout/item_home_qa_0".equals(tag)) {
//<pending>
          return new QuestionItemBinding2(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_home_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEQASKELETON: {
        if ("layout/item_home_qa_skeleton_0".equals(tag)) {
          return new QuestionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_qa_skeleton is invalid. Received: " + tag);
      }
      // item_home_section_title gives ItemCardBindingImpl and its skeleton gives
      // SwadayaHintBinding.
      case  LAYOUT_ITEMHOMESECTIONTITLE: {
        if ("layout/item_home_section_title_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESECTIONTITLESKELETON: {
        if ("layout/item_home_section_title_skeleton_0".equals(tag)) {
          return new SwadayaHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_section_title_skeleton is invalid. Received: " + tag);
      }
      // item_home_trending gives TrendingItemBinding2 and its skeleton gives NewsItemBinding. The
      // video item and video skeleton below give TrendingItemBinding3 and TrendingItemBinding4.
      case  LAYOUT_ITEMHOMETRENDING: {
        if ("layout/item_home_trending_0".equals(tag)) {
          return new TrendingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETRENDINGSKELETON: {
        if ("layout/item_home_trending_skeleton_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trending_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEO: {
        if ("layout/item_home_video_0".equals(tag)) {
          return new TrendingItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEOSKELETON: {
        if ("layout/item_home_video_skeleton_0".equals(tag)) {
          return new TrendingItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video_skeleton is invalid. Received: " + tag);
      }
      // item_live_audiences gives LiveAudienceBinding2, while item_live_user_list further down
      // gives the unnumbered LiveAudienceBinding.
      case  LAYOUT_ITEMLIVEAUDIENCES: {
        if ("layout/item_live_audiences_0".equals(tag)) {
          return new LiveAudienceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_audiences is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECOMMENT: {
        if ("layout/item_live_comment_0".equals(tag)) {
          return new LiveCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
      }
      // item_live_donation builds ItemNotificationBinding and item_live_donation_coin builds
      // RewardItemBinding. The system comment row between them and the user list builds
      // LiveSystemCommentBinding.
      case  LAYOUT_ITEMLIVEDONATION: {
        if ("layout/item_live_donation_0".equals(tag)) {
          return new ItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEDONATIONCOIN: {
        if ("layout/item_live_donation_coin_0".equals(tag)) {
//<pending>
          return new RewardItemBinding(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_live_donation_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESYSTEMCOMMENT: {
        if ("layout/item_live_system_comment_0".equals(tag)) {
          return new LiveSystemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_system_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEUSERLIST: {
        if ("layout/item_live_user_list_0".equals(tag)) {
          return new LiveAudienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_user_list is invalid. Received: " + tag);
      }
      // item_prayer builds PrayerTimeCardBinding, and item_prayer_notification next builds
      // PrayerNotificationItemBinding.
      case  LAYOUT_ITEMPRAYER: {
        if ("layout/item_prayer_0".equals(tag)) {
          return new PrayerTimeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prayer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRAYERNOTIFICATION: {
        if ("layout/item_prayer_notification_0".equals(tag)) {
          return new PrayerNotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prayer_notification is invalid. Received: " + tag);
      }
      // item_prayer_permission builds PrayerPermissionBinding2 and item_prayer_title builds
      // RightIconBinding.
      case  LAYOUT_ITEMPRAYERPERMISSION: {
        if ("layout/item_prayer_permission_0".equals(tag)) {
          return new PrayerPermissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prayer_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRAYERTITLE: {
        if ("layout/item_prayer_title_0".equals(tag)) {
          return new RightIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prayer_title is invalid. Received: " + tag);
      }
      // item_recommend_quran, number 100, is the last case of this block. item_recommend_user,
      // number 101, is handled in bindThirdGroup.
      case  LAYOUT_ITEMRECOMMENDQURAN: {
        if ("layout/item_recommend_quran_0".equals(tag)) {
//<pending>
          return new RecommendQuranBinding(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_recommend_quran is invalid. Received: " + tag);
      }
    }
    // Each local number from 51 to 100 has a case above. The block arithmetic in getDataBinder
    // therefore never lands here for an id taken from the lookup table.
    return null;
  }

  /**
   * Handles local numbers 101 to 125, the last and smallest block with 25 cases. It uses the same
   * pattern as bindSecondGroup, and layoutId is again the local number, not a resource id.
   */
  private final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // item_recommend_user builds FollowRecommendItemBindingImpl, and layout_recommend later
      // builds FollowRecommendBinding.
      case  LAYOUT_ITEMRECOMMENDUSER: {
        if ("layout/item_recommend_user_0".equals(tag)) {
//<pending>
          return new FollowRecommendItemBindingImpl(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
      }
      // item_recommend_video builds VideoDetailBinding3 and item_recommend_video_author_binder
      // builds VideoDetailBinding2. The unnumbered VideoDetailBinding belongs to
      // activity_video_detail.
      case  LAYOUT_ITEMRECOMMENDVIDEO: {
        if ("layout/item_recommend_video_0".equals(tag)) {
//<pending>
          return new VideoDetailBinding3(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_recommend_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEOAUTHORBINDER: {
        if ("layout/item_recommend_video_author_binder_0".equals(tag)) {
//<pending>
          return new VideoDetailBinding2(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_author_binder is invalid. Received: " + tag);
      }
      // item_topic_duas builds DailyDuasItemBinding, the unnumbered sibling of the
      // DailyDuasItemBinding2 that item_daily_duas returns.
      case  LAYOUT_ITEMTOPICDUAS: {
        if ("layout/item_topic_duas_0".equals(tag)) {
          return new DailyDuasItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_duas is invalid. Received: " + tag);
      }
      // item_worship builds PrayerTimeBindingImpl, not the PrayerTimeBinding that
      // activity_overlay_notification returns.
      case  LAYOUT_ITEMWORSHIP: {
        if ("layout/item_worship_0".equals(tag)) {
          return new PrayerTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worship is invalid. Received: " + tag);
      }
      // layout_daily_duas builds DailyDuasBindingImpl. The numbered DailyDuasBindingImpl2 comes
      // from item_edit_duas.
      case  LAYOUT_LAYOUTDAILYDUAS: {
        if ("layout/layout_daily_duas_0".equals(tag)) {
          return new DailyDuasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_daily_duas is invalid. Received: " + tag);
      }
      // The dhikr pieces map as follows: the list item gives DhikrItemBinding2, the reading card
      // gives DhikrItemBinding3 and the statistic gives DhikrCountBinding.
      case  LAYOUT_LAYOUTDHIKRLISTITEM: {
        if ("layout/layout_dhikr_list_item_0".equals(tag)) {
          return new DhikrItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dhikr_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDHIKRREADINGCARD: {
        if ("layout/layout_dhikr_reading_card_0".equals(tag)) {
          return new DhikrItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dhikr_reading_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDHIKRSTATISTIC: {
        if ("layout/layout_dhikr_statistic_0".equals(tag)) {
          return new DhikrCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dhikr_statistic is invalid. Received: " + tag);
      }
      // layout_home_prayer_timer_tracker builds PrayerTimesBinding, the plural form, which is
      // distinct from PrayerTimeBinding.
      case  LAYOUT_LAYOUTHOMEPRAYERTIMERTRACKER: {
        if ("layout/layout_home_prayer_timer_tracker_0".equals(tag)) {
//<pending>
          return new PrayerTimesBinding(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for layout_home_prayer_timer_tracker is invalid. Received: " + tag);
      }
      // layout_paid_subscription_item builds ItemCardPriceBinding.
      case  LAYOUT_LAYOUTPAIDSUBSCRIPTIONITEM: {
        if ("layout/layout_paid_subscription_item_0".equals(tag)) {
          return new ItemCardPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paid_subscription_item is invalid. Received: " + tag);
      }
      // layout_prayer_time_last_quran_read builds QuranHomeBinding3, while
      // layout_quran_home_last_read further down builds QuranLastReadBinding.
      case  LAYOUT_LAYOUTPRAYERTIMELASTQURANREAD: {
        if ("layout/layout_prayer_time_last_quran_read_0".equals(tag)) {
          return new QuranHomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prayer_time_last_quran_read is invalid. Received: " + tag);
      }
      // layout_profile_info builds ProfileStatsBinding, whereas dialog_live_profile builds
      // ProfileInfoBinding.
      case  LAYOUT_LAYOUTPROFILEINFO: {
        if ("layout/layout_profile_info_0".equals(tag)) {
          return new ProfileStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_info is invalid. Received: " + tag);
      }
      // layout_profile_main_header builds ProfileMainBinding5, while layout_profile_main_title
      // builds ProfileHeaderBinding. The class named Header belongs to the title layout.
      case  LAYOUT_LAYOUTPROFILEMAINHEADER: {
        if ("layout/layout_profile_main_header_0".equals(tag)) {
          return new ProfileMainBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEMAINTITLE: {
        if ("layout/layout_profile_main_title_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_main_title is invalid. Received: " + tag);
      }
      // layout_profile_name builds ProfileMainBinding4.
      case  LAYOUT_LAYOUTPROFILENAME: {
        if ("layout/layout_profile_name_0".equals(tag)) {
          return new ProfileMainBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQURANHOMELASTREAD: {
        if ("layout/layout_quran_home_last_read_0".equals(tag)) {
          return new QuranLastReadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quran_home_last_read is invalid. Received: " + tag);
      }
      // layout_quran_statistic builds QuranHomePagerBinding, while activity_quran_statistic in the
      // first block builds QuranStatisticBindingImpl.
      case  LAYOUT_LAYOUTQURANSTATISTIC: {
        if ("layout/layout_quran_statistic_0".equals(tag)) {
          return new QuranHomePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quran_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMEND: {
        if ("layout/layout_recommend_0".equals(tag)) {
          return new FollowRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend is invalid. Received: " + tag);
      }
      // The two toolbar layouts differ only by the _2 suffix and map to HomeToolbarBinding and
      // HomeToolbarBinding2. The tag of the second is layout_toolbar_origin_2_0, with the final _0
      // added after the layout's own _2.
      case  LAYOUT_LAYOUTTOOLBARORIGIN: {
        if ("layout/layout_toolbar_origin_0".equals(tag)) {
          return new HomeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_origin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARORIGIN2: {
        if ("layout/layout_toolbar_origin_2_0".equals(tag)) {
          return new HomeToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_origin_2 is invalid. Received: " + tag);
      }
      // layout_video_detail_action builds VideoActionBarBinding and layout_video_detail_play_end
      // builds VideoShareBinding.
      case  LAYOUT_LAYOUTVIDEODETAILACTION: {
        if ("layout/layout_video_detail_action_0".equals(tag)) {
          return new VideoActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_detail_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEODETAILPLAYEND: {
        if ("layout/layout_video_detail_play_end_0".equals(tag)) {
          return new VideoShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_detail_play_end is invalid. Received: " + tag);
      }
      // video_author_info builds FollowItemBinding. Its tag has no activity_, item_ or layout_
      // prefix after "layout/".
      case  LAYOUT_VIDEOAUTHORINFO: {
        if ("layout/video_author_info_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_author_info is invalid. Received: " + tag);
      }
      // widget_coach_tooltip, number 125, is the last case and builds CoachmarkBinding.
      case  LAYOUT_WIDGETCOACHTOOLTIP: {
        if ("layout/widget_coach_tooltip_0".equals(tag)) {
//<pending>
          return new CoachmarkBinding(component, view);
//</pending>
        }
        throw new IllegalArgumentException("The tag for widget_coach_tooltip is invalid. Received: " + tag);
      }
    }
    // Each number from 101 to 125 has a case above, so this is reached only if a caller passes a
    // number outside that range.
    return null;
  }

  /**
   * Overload for inflation that yields several root views. A null or empty array returns null
   * before any lookup. For a layout known here, the first view's tag is checked and a missing tag
   * throws. No case builds a binding from several roots, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it, an empty array would raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction of getDataBinder: it turns a tag string such as
   * "layout/item_prayer_0" into R.layout.item_prayer through InnerLayoutIdLookup. A null or
   * unknown tag yields 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP returns.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null means InnerLayoutIdLookup is not referenced, so a null query never
    // triggers building its table.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys runs that nested class's static
    // initialiser. The 125-entry map is therefore built on the first non-null query, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. The null check keeps an unknown tag from raising a NullPointerException
    // during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 28 are known.
   * SparseArray.get returns null for any other id, so callers can receive null. The first call
   * initialises the nested table lazily, as getLayoutId does.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the binding variable names used by this module's layouts, 29 of them keyed densely from
   * 0 to 28. Like InnerLayoutIdLookup, it is a separate holder class, so it is filled only on
   * first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 29 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is the name _all. The remaining names are keyed in alphabetical order: for example,
      // id 7 is "item", id 12 is "model" and id 28 is "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "actionHandler");
      sKeys.put(3, "fragmentManager");
      sKeys.put(4, "icon");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "isDisabled");
      sKeys.put(7, "item");
      sKeys.put(8, "liveAudiencesEntity");
      sKeys.put(9, "liveCommentEntity");
      sKeys.put(10, "liveProfileViewModel");
      sKeys.put(11, "liveSystemCommentEntity");
      sKeys.put(12, "model");
      sKeys.put(13, "onCheckedChangedListener");
      sKeys.put(14, "onProgressChanged");
      sKeys.put(15, "productType");
      sKeys.put(16, "progressHint");
      sKeys.put(17, "progressTitle");
      sKeys.put(18, "progressValue");
      sKeys.put(19, "progressValueInPercent");
      sKeys.put(20, "quranHomeViewModel");
      sKeys.put(21, "settingDesc");
      sKeys.put(22, "settingTitle");
      sKeys.put(23, "settingValue");
      sKeys.put(24, "showArrow");
      sKeys.put(25, "showIcon");
      sKeys.put(26, "showProgressHint");
      sKeys.put(27, "subscriptionViewModel");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Maps each of the 125 tag strings back to its R.layout id for getLayoutId. Each key is the same
   * literal that the matching case compares against in getDataBinder or its helpers. Renaming a
   * layout means changing both places, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 125 rounds up to a table of 128 buckets, and the default 0.75 load factor
     * allows 96 entries. Filling all 125 therefore triggers one resize to 256 buckets, which costs
     * time at first use but does not change any result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // The key format is "layout/" plus the resource name plus "_0". For example,
      // "layout/activity_splash_0" maps to R.layout.activity_splash, whose local number is 29.
      sKeys.put("layout/activity_choose_channel_0", R.layout.activity_choose_channel);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_dhikr_0", R.layout.activity_dhikr);
      sKeys.put("layout/activity_dhikr_list_0", R.layout.activity_dhikr_list);
      sKeys.put("layout/activity_duas_detail_0", R.layout.activity_duas_detail);
      sKeys.put("layout/activity_duas_home_0", R.layout.activity_duas_home);
      sKeys.put("layout/activity_ex_prayer_calendar_0", R.layout.activity_ex_prayer_calendar);
      sKeys.put("layout/activity_ex_prayer_ring_setting_0", R.layout.activity_ex_prayer_ring_setting);
      sKeys.put("layout/activity_ex_prayer_setting_0", R.layout.activity_ex_prayer_setting);
      sKeys.put("layout/activity_favorites_duas_0", R.layout.activity_favorites_duas);
      sKeys.put("layout/activity_image_up_load_0", R.layout.activity_image_up_load);
      sKeys.put("layout/activity_live_home_0", R.layout.activity_live_home);
      sKeys.put("layout/activity_live_stream_0", R.layout.activity_live_stream);
      sKeys.put("layout/activity_locale_picker_0", R.layout.activity_locale_picker);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_new_dhikr_0", R.layout.activity_new_dhikr);
      sKeys.put("layout/activity_overlay_notification_0", R.layout.activity_overlay_notification);
      sKeys.put("layout/activity_paid_subscription_0", R.layout.activity_paid_subscription);
      sKeys.put("layout/activity_paid_subscription_monthly_0", R.layout.activity_paid_subscription_monthly);
      sKeys.put("layout/activity_permission_location_0", R.layout.activity_permission_location);
      sKeys.put("layout/activity_permission_volume_0", R.layout.activity_permission_volume);
      sKeys.put("layout/activity_qrcode_detail_0", R.layout.activity_qrcode_detail);
      sKeys.put("layout/activity_quran_detail_0", R.layout.activity_quran_detail);
      sKeys.put("layout/activity_quran_font_size_setting_0", R.layout.activity_quran_font_size_setting);
      sKeys.put("layout/activity_quran_home_setting_0", R.layout.activity_quran_home_setting);
      sKeys.put("layout/activity_quran_search_0", R.layout.activity_quran_search);
      sKeys.put("layout/activity_quran_statistic_0", R.layout.activity_quran_statistic);
      sKeys.put("layout/activity_quran_topic_0", R.layout.activity_quran_topic);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_topic_duas_0", R.layout.activity_topic_duas);
      sKeys.put("layout/activity_uclass_post_0", R.layout.activity_uclass_post);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/activity_video_upload_0", R.layout.activity_video_upload);
      sKeys.put("layout/dialog_ad_download_0", R.layout.dialog_ad_download);
      sKeys.put("layout/dialog_download_video_0", R.layout.dialog_download_video);
      sKeys.put("layout/dialog_force_update_0", R.layout.dialog_force_update);
      sKeys.put("layout/dialog_live_profile_0", R.layout.dialog_live_profile);
      sKeys.put("layout/dialog_menu_favorite_0", R.layout.dialog_menu_favorite);
      sKeys.put("layout/dialog_paid_subscription_0", R.layout.dialog_paid_subscription);
      sKeys.put("layout/dialog_premium_0", R.layout.dialog_premium);
      sKeys.put("layout/dialog_reward_ad_0", R.layout.dialog_reward_ad);
      sKeys.put("layout/dialog_same_question_0", R.layout.dialog_same_question);
      sKeys.put("layout/dialog_similar_question_0", R.layout.dialog_similar_question);
      sKeys.put("layout/fragment_choose_channel_0", R.layout.fragment_choose_channel);
      sKeys.put("layout/fragment_duas_all_0", R.layout.fragment_duas_all);
      sKeys.put("layout/fragment_duas_category_0", R.layout.fragment_duas_category);
      sKeys.put("layout/fragment_exprayer_end_0", R.layout.fragment_exprayer_end);
      sKeys.put("layout/fragment_exprayer_start_0", R.layout.fragment_exprayer_start);
      sKeys.put("layout/fragment_follow_home_0", R.layout.fragment_follow_home);
      sKeys.put("layout/fragment_home_statistic_0", R.layout.fragment_home_statistic);
      sKeys.put("layout/fragment_homepage_new_0", R.layout.fragment_homepage_new);
      sKeys.put("layout/fragment_list_view_0", R.layout.fragment_list_view);
      sKeys.put("layout/fragment_mushaf_pager_0", R.layout.fragment_mushaf_pager);
      sKeys.put("layout/fragment_mushaf_view_0", R.layout.fragment_mushaf_view);
      sKeys.put("layout/fragment_profile_main_0", R.layout.fragment_profile_main);
      sKeys.put("layout/fragment_quran_detail_list_0", R.layout.fragment_quran_detail_list);
      sKeys.put("layout/fragment_quran_detail_page_0", R.layout.fragment_quran_detail_page);
      sKeys.put("layout/fragment_quran_home_0", R.layout.fragment_quran_home);
      sKeys.put("layout/fragment_quran_home_favorite_0", R.layout.fragment_quran_home_favorite);
      sKeys.put("layout/fragment_quran_home_juz_0", R.layout.fragment_quran_home_juz);
      sKeys.put("layout/fragment_quran_home_sura_0", R.layout.fragment_quran_home_sura);
      sKeys.put("layout/fragment_quran_list_view_pager_0", R.layout.fragment_quran_list_view_pager);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_uclass_me_0", R.layout.fragment_uclass_me);
      sKeys.put("layout/fragment_uclass_post_detail_0", R.layout.fragment_uclass_post_detail);
      sKeys.put("layout/include_setting_common_0", R.layout.include_setting_common);
      sKeys.put("layout/include_setting_common_help_0", R.layout.include_setting_common_help);
      sKeys.put("layout/include_setting_switch_0", R.layout.include_setting_switch);
      // This key keeps the inlcude spelling of the resource, matching the literal in
      // bindSecondGroup exactly.
      sKeys.put("layout/inlcude_setting_progress_0", R.layout.inlcude_setting_progress);
      sKeys.put("layout/item_content_latest_0", R.layout.item_content_latest);
      sKeys.put("layout/item_content_latest_ads_0", R.layout.item_content_latest_ads);
      sKeys.put("layout/item_daily_duas_0", R.layout.item_daily_duas);
      sKeys.put("layout/item_duas_detail_0", R.layout.item_duas_detail);
      sKeys.put("layout/item_edit_duas_0", R.layout.item_edit_duas);
      sKeys.put("layout/item_follow_user_0", R.layout.item_follow_user);
      sKeys.put("layout/item_hash_tag_0", R.layout.item_hash_tag);
      sKeys.put("layout/item_home_image_0", R.layout.item_home_image);
      sKeys.put("layout/item_home_image_skeleton_0", R.layout.item_home_image_skeleton);
      sKeys.put("layout/item_home_latest_article_0", R.layout.item_home_latest_article);
      sKeys.put("layout/item_home_latest_article_skeleton_0", R.layout.item_home_latest_article_skeleton);
      sKeys.put("layout/item_home_qa_0", R.layout.item_home_qa);
      sKeys.put("layout/item_home_qa_skeleton_0", R.layout.item_home_qa_skeleton);
      sKeys.put("layout/item_home_section_title_0", R.layout.item_home_section_title);
      sKeys.put("layout/item_home_section_title_skeleton_0", R.layout.item_home_section_title_skeleton);
      sKeys.put("layout/item_home_trending_0", R.layout.item_home_trending);
      sKeys.put("layout/item_home_trending_skeleton_0", R.layout.item_home_trending_skeleton);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_home_video_skeleton_0", R.layout.item_home_video_skeleton);
      sKeys.put("layout/item_live_audiences_0", R.layout.item_live_audiences);
      sKeys.put("layout/item_live_comment_0", R.layout.item_live_comment);
      sKeys.put("layout/item_live_donation_0", R.layout.item_live_donation);
      sKeys.put("layout/item_live_donation_coin_0", R.layout.item_live_donation_coin);
      sKeys.put("layout/item_live_system_comment_0", R.layout.item_live_system_comment);
      sKeys.put("layout/item_live_user_list_0", R.layout.item_live_user_list);
      sKeys.put("layout/item_prayer_0", R.layout.item_prayer);
      sKeys.put("layout/item_prayer_notification_0", R.layout.item_prayer_notification);
      sKeys.put("layout/item_prayer_permission_0", R.layout.item_prayer_permission);
      sKeys.put("layout/item_prayer_title_0", R.layout.item_prayer_title);
      sKeys.put("layout/item_recommend_quran_0", R.layout.item_recommend_quran);
      sKeys.put("layout/item_recommend_user_0", R.layout.item_recommend_user);
      sKeys.put("layout/item_recommend_video_0", R.layout.item_recommend_video);
      sKeys.put("layout/item_recommend_video_author_binder_0", R.layout.item_recommend_video_author_binder);
      sKeys.put("layout/item_topic_duas_0", R.layout.item_topic_duas);
      sKeys.put("layout/item_worship_0", R.layout.item_worship);
      sKeys.put("layout/layout_daily_duas_0", R.layout.layout_daily_duas);
      sKeys.put("layout/layout_dhikr_list_item_0", R.layout.layout_dhikr_list_item);
      sKeys.put("layout/layout_dhikr_reading_card_0", R.layout.layout_dhikr_reading_card);
      sKeys.put("layout/layout_dhikr_statistic_0", R.layout.layout_dhikr_statistic);
      sKeys.put("layout/layout_home_prayer_timer_tracker_0", R.layout.layout_home_prayer_timer_tracker);
      sKeys.put("layout/layout_paid_subscription_item_0", R.layout.layout_paid_subscription_item);
      sKeys.put("layout/layout_prayer_time_last_quran_read_0", R.layout.layout_prayer_time_last_quran_read);
      sKeys.put("layout/layout_profile_info_0", R.layout.layout_profile_info);
      sKeys.put("layout/layout_profile_main_header_0", R.layout.layout_profile_main_header);
      sKeys.put("layout/layout_profile_main_title_0", R.layout.layout_profile_main_title);
      sKeys.put("layout/layout_profile_name_0", R.layout.layout_profile_name);
      sKeys.put("layout/layout_quran_home_last_read_0", R.layout.layout_quran_home_last_read);
      sKeys.put("layout/layout_quran_statistic_0", R.layout.layout_quran_statistic);
      sKeys.put("layout/layout_recommend_0", R.layout.layout_recommend);
      sKeys.put("layout/layout_toolbar_origin_0", R.layout.layout_toolbar_origin);
      sKeys.put("layout/layout_toolbar_origin_2_0", R.layout.layout_toolbar_origin_2);
      sKeys.put("layout/layout_video_detail_action_0", R.layout.layout_video_detail_action);
      sKeys.put("layout/layout_video_detail_play_end_0", R.layout.layout_video_detail_play_end);
      sKeys.put("layout/video_author_info_0", R.layout.video_author_info);
      // This is the last of the 125 entries. It pairs with the case for local number 125 in
      // bindThirdGroup.
      sKeys.put("layout/widget_coach_tooltip_0", R.layout.widget_coach_tooltip);
    }
  }
}
