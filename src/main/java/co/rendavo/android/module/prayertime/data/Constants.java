/*
 * Holds compile-time String, int and long constants shared across the app: a sync interval, a base
 * address, flag strings in a NAME: value form, result names and many keys for stored preferences.
 * Static final primitives and Strings are inlined into callers at compile time, so a changed value
 * needs those callers recompiled. Several keys are format templates with %s or %d that callers
 * fill before use. All stored keys are matched as exact strings.
 */
package co.rendavo.android.module.prayertime.data;

public final class Constants {
    /**
     * The value is in milliseconds: 1000 * 60 * 5 = 300000, which is five minutes. The 1000L
     * literal makes the product a long from the first multiply.
     */
    public static final long UPLOAD_SYNC_TIME_INTERVAL = 1000L * 60 * 5;
    public static final String INVITE_CODE = "invite_code";
    public static final String INSTALL_DATA = "install_data";

    /**
     * There is no trailing slash, so a caller joining a path onto this base must add the separator
     * itself.
     */
    public static final String WEB_CDN_BASE = "https://cdn.example/hybrid";

    public static final String AF_DP = "af_dp";
    /**
     * CHANNEL_ID and the four CHANNEL_ID_* values further down are all distinct strings, so none
     * of them collide.
     */
    public final static String CHANNEL_ID = "app_default";
    /**
     * Written out as a literal, yet equal to HYBRID_NAME + ": " + TRUE_VALUE. Changing one of
     * those parts does not change this string.
     */
    public final static String HYBRID = "HYBRID: true";
    public final static String TRUE_VALUE = "true";
    public final static String FALSE_VALUE = "false";
    /**
     * Likewise equals SIG_NAME + ": " + FALSE_VALUE, and SIGNATURE below pairs SIG_NAME with
     * TRUE_VALUE in the same way.
     */
    public final static String REMOVE_SIGNATURE = "SIG: false";
    public final static String SIGNATURE = "SIG: true";
    public final static String SIG_NAME = "SIG";
    public final static String HYBRID_NAME = "HYBRID";
    public final static String SHARE_PRAYER_TIMES_RESULT = "share_prayer_times_result";
    public final static String RESULT_SEARCH_ACTIVITY = "search_result";
    public final static String RESULT_SELECT_COUNTRY = "select_country";
    public final static String FileProviderPath = "com.sylalor.android.fileProvider";


    /**
     * Same spelling as the standard HTTP Authorization header name.
     */
    public final static String AUTHORIZATION = "Authorization";

    public final static String IS_FIRST_LAUNCHER = "is_first_launch";

    /*Notification*/
    public static final int NOTIFICATION_STATUS_SOUND_SYSTEM = 1;
    public static final String SP_KEY_IS_CHECK_IN_NEW_USER = "sp_key_is_check_in_new_user";

    public final static String DEEP_LINK_ROUTER_PATH = "deep_link_router_path";
    public final static String UPLOAD_TO_SERVER = "upload_to_server";

    /*Notification*/
    public static final String CHANNEL_ID_APP_CHECK = "app_check";
    public static final String CHANNEL_ID_PERMISSION = "app_permission";
    public static final String CHANNEL_ID_CONTENT = "app_content";
    public static final String CHANNEL_ID_QURAN = "app_quran";

    /*Preference*/
    public static final String SP_NAME_PHONE_CONTACTS = "com.rendavo.device.prefs";
    /**
     * The account and token key values are opaque strings. Stored entries are found by exact
     * match, so any edit to these values loses access to what was saved under the old key.
     */
    public static final String SP_KEY_CURRENT_ACCOUNT = "co_muslim_argxdrexdffad";
    public static final String SP_KEY_LAST_ACCOUNT = "co_muslim_brgxdrdeeaxdffad";
    public static final String SP_KEY_TOKEN = "co_muslim_tasdfafoasdfkadfebpn";
    /**
     * This value begins with the full value of SP_KEY_UPLOAD_CONTACTS_DATA, so a prefix scan for
     * the data key would also match this timestamp key.
     */
    public static final String SP_KEY_UPLOAD_CONTACTS_LAST_TS = "muslim_ummah_uploaded_data_ts";
    public static final String SP_KEY_UPLOAD_CONTACTS_DATA = "muslim_ummah_uploaded_data";
    public static final String SP_KEY_SHOWED_CONTACTS_AUTHORIZATION = "muslim_ummah_contacts_authorization_showed";

    public static final String SP_KEY_CONTACTS_AUTHORIZATION = "muslim_ummah_contacts_authorization";
    /*device game*/
    public static final String SP_KEY_DEVICE_GAME_NOTI = "muslim_ummah_deivce_game_noti";
    public static final String SP_KEY_DEVICE_GAME_SOUND_ENABLE = "deivce_game_sound_enable";
    /*game */
    public static final String SP_KEY_GAME_BOTTOM_TIP = "sp_key_game_bottom_tip";
    /**
     * Game home page guide flag
     * */
    public static final String SP_KEY_GAME_HOME_PAGE_GUIDE_SHOWED = "g_h_guide_showed";
    public static final String SP_KEY_SHOW_MY_PRIZE= "muslim_ummah_show_my_prize";
    public static final String SP_KEY_FIRST_ENTER_HOME_TIME = "sp_key_first_enter_home_time";
    /*hot fix*/
    public static final String SP_KEY_HOT_FIX_LIMIT = "muslim_ummah_fix_limit";
    /*language*/
    public static final String SP_KEY_BACKDOOR_LANGUAGE = "sp_key_language";
    public static final String SP_KEY_BACKDOOR_POLICY_ID = "sp_key_policy_id";
    public static final String SP_KEY_BACKDOOR_RE_ID = "sp_key_recomment_id";
    public static final String SP_KEY_NEW_NOTIFICATION_ENTITY = "sp_key_new_notification_entity";
    /*show google play service popup*/
    public static final String SP_KEY_SHOW_GOOGLE_PLAY_SERVICE_POPUP = "co_muslim_showed_google_service";

    /* prayer time */
    public static final String SP_KEY_ADHAN_ALARM_ENABLE = "sp_key_adhan_alarm_enable";
    /**
     * Ends in an underscore so that a suffix appended to it forms a full key. For example,
     * "key_of_alarm_" + 2 gives "key_of_alarm_2".
     */
    public static final String SP_KEY_OF_NOTIFICATION_STATUS_PREFIX = "key_of_alarm_";
    public static final String SP_KEY_PRAYER_NOTIFICATION_TIPS = "co_muslim_noti_tips";
    public static final String SP_KEY_PRAYER_TIME_UPDATE_IDENTIFY = "sp_key_prayer_time_update_identify";
    public static final String SP_KEY_MATCH_LOCATION_FLAG = "sp_key_match_location_flag";
    public static final String SP_KEY_PRAYERTIME_FIX = "sp_key_prayertime_fix";
    public static final String SP_KEY_DEVICE_ID = "sp_key_device_id";
    /* apk path*/
    public static final String SP_KEY_APK_DATA_PATH = "sp_key_apk_data_path";

    /*reminder remind time flag*/
    public static final String SP_KEY_NOTIFIY_TIME_PREFIX = "sp_ch_noti_";
    /*cached version code*/
    public static final String SP_KEY_CACHED_VERSION_CODE = "oracle_version_code";
    public static final String SP_KEY_HOME_PRELOAD_DATA = "key_home_preload_data";

    /* community */
    public static final String SP_KEY_COMMUNITY_LIST = "sp_key_community_list";

    /*answer*/
    public static final String SP_KEY_ANSWER_NOTE = "sp_key_answer_note";
    /*prayer*/
    public static final String SP_KEY_PRAYER_TIME_REMINDER_DATA = "sp_key_prayer_time_remider_data";
    /*search*/
    public static final String SP_KEY_SEARCH_HISTORY = "SP_KEY_SEARCH_HISTORY";
    /**
     * This value is lowercase and short, unlike SP_KEY_SEARCH_HISTORY, whose value repeats its own
     * uppercase name. The two are separate entries.
     */
    public static final String SP_KEY_HISTORY_OF_SEARCH_POST = "sp_key_h_search_post";
    /*tutorial need show*/
    public static final String SP_KEY_APP_NEED_TUTORIAL_SHOW = "sp_key_app_need_tutorial_show";
    /* play video status*/
    public static final String SP_KEY_LAST_PLAY_VIDEO_STATUS = "sp_key_last_play_video_status";
    /**
     * This value begins with the full value of SP_KEY_LAST_PLAY_VIDEO_STATUS, so a prefix match on
     * the shorter key would catch both.
     */
    public static final String SP_KEY_LAST_PLAY_VIDEO_STATUS_IN_VIDEO_ACTIVITY = "sp_key_last_play_video_status_in_video_activity";

    /* share last flatform index*/
    public static final String SP_KEY_LAST_SHARE_PLATFORM_INDEX_F = "sp_key_last_share_platform_index_f";
    /* community share guide */
    public static final String SP_KEY_IS_SHARE_GUIDE_SHOW_DETAIL = "sp_key_is_share_guide_show_detail";
    public static final String SP_KEY_IS_SHARE_GUIDE_SHOW_QURAN = "sp_key_is_share_guide_show_quran";
    /**
     * 记录是否已经在非wifi情况下下载过经文音频
     */
    public static final String SP_KEY_IS_VERSE_AUDIO_DOWNLOAD_IN_DATA = "sp_key_verse_audio_download_in_data";
    public static final String SP_KEY_VERSE_AUDIO_DOWNLOAD_DATA_NEVER_ASK = "sp_key_verse_audio_download_data_never_ask";
    public static final String SP_KEY_NET_FIRST_TIPS = "sp_key_net_first_tips";

    public static final String SP_KEY_ENTER_POSTDETAIL = "sp_key_enter_postdetail";
    /*search location*/
    public static final String SP_KEY_LOCATION_SEARCH_HISTORY = "key_location_search_history";
    public static final String SP_KEY_LAST_LOCATION_CITY = "key_last_know_location_city";
    public static final String SP_KEY_AUTO_DETECTED_CITY = "key_auto_detected_city";

    /*home first launch*/
    public static final String SP_FIRST_PRAYER_GUIDE_SHOW = "first_prayer_guide_show";
    public static final String SP_FIRST_HOME_PAGE_SHOW = "first_home_page_show";
    public static final String SP_FIRST_TIME_INITIALIZE = "first_time_initialize";
    public static final String SP_FIRST_TIME_INSTALLED_START = "first_time_installed_start";
    public static final String SP_FIRST_OPEN = "first_open";
    /*home show logic*/
    public static final String SP_HOME_SHOW_LOGIC = "SP_HOME_SHOW_LOGIC";
    /**
     * The value repeats the constant's own uppercase name, as SP_HOME_SHOW_LOGIC does. The other
     * homepage result keys are lowercase.
     */
    public static final String SP_KEY_APP_HOMEPAGE_FORYOU_RESULT = "SP_KEY_APP_HOMEPAGE_FORYOU_RESULT";
    public static final String SP_KEY_APP_HOMEPAGE_QA_RESULT = "sp_key_app_homepage_qa_result";
    public static final String SP_KEY_APP_HOMEPAGE_VIDEO_RESULT = "sp_key_app_hoomepage_video_reslt";
    public static final String SP_KEY_APP_HOMEPAGE_IMAGE_RESULT = "sp_key_app_homepage_image_result";
    public static final String SP_KEY_APP_HOMEPAGE_DUA_RESULT = "sp_key_app_homepage_dua_result";

    /**
     * Only the exact string matters for lookups; the constant's name, not the value, is what code
     * refers to.
     */
    public static final String SP_KEY_LAST_UPLOAD_TIMESTAMP = "a_k_l_u_t";
    public static final String SP_KEY_APP_HISTORY_CHECK_IN = "sp_key_history_check_in";
    /**
     * A format template taking an integer: String.format(SP_VERSE_DAY_USER_KEY, 7) gives
     * "SP_VERSE_DAY_USER_KEY_7". Passing a non-integer argument such as a String throws
     * IllegalFormatConversionException.
     */
    public static final String SP_VERSE_DAY_USER_KEY = "SP_VERSE_DAY_USER_KEY_%d";
    /**
     * Uses the same %d form as the verse key but a different base, so the two never produce the
     * same key for one id.
     */
    public static final String SP_PHOTO_DAY_USER_KEY = "SP_PHOTO_DAY_USER_KEY_%d";
    public static final String SP_KEY_QA_ADD_QUESTION_TOAST = "sp_key_qa_add_question_toast";

    /*connect with server timestamp*/
    public static final String SP_LAST_FECTCH_TIMESTAMP = "last_fetch_timestamp";
    public static final String SP_KEY_UPLOADED_DEVICE_INFO = "sp_key_uploaded_device_info";

    public static final String SP_KEY_CHECKED_IN = "sp_checked_in";

    public static final String SP_KEY_SHOW_HOME_GROUP_LABEL = "sp_show_home_group_label";
    public static final String SP_KEY_SHOW_HOME_QA_LABEL = "sp_show_home_q_a_label";
    public static final String SP_KEY_SHOW_HOME_CHARITY_LABEL = "sp_show_home_charity_label";
    public static final String SP_KEY_SHOW_HOME_COMMUNITY_LABEL = "sp_show_home_community_label";
    public static final String SP_KEY_SHOW_HOME_VIDEO_LABEL = "sp_show_home_video_label";


    public static final String SP_KEY_REGISTERED_TAKLIM = "sp_registered_taklim";

    /**
     * 好友列表不完整拉取标记
     */
    public static final String SP_KEY_FRIEND_LIST_FULL_SYNC_FLAG = "friend_list_flag_%s";

    /**
     * 请求同步时使用的 version
     */
    public static final String SP_KEY_FRIEND_REQUEST_VERSION = "friend_request_version_%s";


    /**
     * 智能验证好友列表
     */
    public static final String SP_KEY_FRIEND_REQUEST_LIST = "friend_request_list_%s";



    /** 最后一次拉取消息成功的时间戳 */
    public static final String SP_KEY_LAST_UNCONSUMED_MESSAGE_TIME = "sp_last_unconsumed_message_time";

    /** 最后一次推送消息成功的时间戳 */
    public static final String SP_KEY_LAST_CONSUMED_MESSAGE_TIME = "sp_last_consumed_message_time";

    /**
     * 最后一次上报广告ID的时间戳
     */
    public static final String SP_KEY_ADVERTISING_ID = "sp_key_ad_id";


    /**
     * The %s keys after this one are templates. String.format(SP_KEY_CONVERSATION_LAST_ID, "u1")
     * gives "sp_last_id_conversation_u1", and %s accepts any argument through String.valueOf, so a
     * null id yields the text null.
     */
    public static final String SP_SHOWN_WORD_INTRO = "shown_word_intro";

    /*会话最大id*/
    public static final String SP_KEY_CONVERSATION_LAST_ID = "sp_last_id_conversation_%s";

    /* time for read and play quran record per day */
    public static final String SP_KEY_QURAN_PLAY_AND_READ_DAYS = "key_quran_read_play_days";
    /* duration for read and play quran record per day */
    public static final String SP_KEY_QURAN_PLAY_AND_READ_DURATION_BY_USER = "key_quran_read_play_user_id_%s";
    /* time for read and play quran record */
    public static final String SP_KEY_QURAN_PLAY_AND_READ_DAYS_USER_ID = "key_quran_read_play_days_user_id_%s";
    /* time and quran record */
    public static final String SP_KEY_CACHE_QURAN_PLAY_AND_READ_TIME = "key_quran_read_play";
    /* time and quran record for cache */
    public static final String SP_KEY_CACHE_QURAN_PLAY_AND_READ_TIME_USER_ID = "key_quran_read_play_user_id_%s";

}
