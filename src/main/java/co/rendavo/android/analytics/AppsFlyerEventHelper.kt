package co.rendavo.android.analytics

import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.Utils
import timber.log.Timber

/**
 * The attribution events the app reports to AppsFlyer: one method per user action, plus the
 * events the web pages ask for by name ([logWeb]).
 */
object AppsFlyerEventHelper {

    private fun log(event: String, values: Map<String, Any>? = null) {
        Timber.tag("AppsFlyer").d("%s %s", event, values ?: "")
        try {
            AppsFlyerLib.getInstance().logEvent(Utils.getApp(), event, values ?: emptyMap())
        } catch (e: Exception) {
            Timber.tag("AppsFlyer").w(e, "logEvent %s", event)
        }
    }

    /** An event a web page names; an empty name is dropped. */
    fun logWeb(eventName: String?) {
        if (eventName.isNullOrEmpty()) return
        log(eventName)
    }

    fun logAppLaunch() = log("af_app_launch")
    fun logLoginSucceed() = log("af_login")
    fun logRegisterSucceed() = log("af_complete_registration")
    fun logProfilePageShow() = log("af_profile_page_show")
    fun logHomeFeedContentClick() = log("af_home_feed_content_click")
    fun logHomeSearchClick() = log("af_home_search_click")
    fun logHomeLocationSucceed() = log("af_home_location_succeed")
    fun logHomeBackTopClick() = log("af_home_back_top_click")
    fun logEnterPostDetail() = log("af_enter_post_detail")
    fun logPublishPostAll() = log("af_publish_post")
    fun logPublishCommentAll() = log("af_publish_comment")
    fun logAnswerQClickSubmit() = log("af_answer_question_submit")
    fun logActionLike() = log("af_like")
    fun logActionFollow() = log("af_follow")
    fun logPrayerCheckIn() = log("af_prayer_check_in")
    fun logQuranPagePlayQuran() = log("af_quran_play")
    fun logSendRecording() = log("af_send_recording")
}
