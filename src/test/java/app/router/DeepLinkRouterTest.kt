package app.router

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import co.lanrozo.module.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    /** The session and the launcher's queued prayer sounds are process-wide. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    /** Each route of the router's map, a link naming it, and the screen it opens. */
    private val routes = listOf(
        "home/homepage?tabtype=quran" to "co.lanrozo.module.main.ui.MainActivity",
        "home/profile" to "co.lanrozo.module.main.ui.MainActivity",
        "qibla" to "co.lanrozo.module.qibla.view.QiblaActivity",
        "user/profile?userId=7" to "co.lanrozo.module.profile.UserProfileActivity",
        "web/container?url=https%3A%2F%2Fcdn.example%2Fpage.html" to "co.rendavo.android.module.web.SimpleWebviewActivity",
        "feed/hashtag?name=ramadan" to "co.lanrozo.module.topic.HashTagDetailActivity",
        "feed/detail?cardId=42&cardType=1" to "co.rendavo.android.module.forum.ui.details.PostDetailsActivity",
        "feed/explore" to "co.rendavo.android.module.forum.ui.community.CommunitiesActivity",
        "feed/community?listType=qa&cardType=1&name=Fiqh" to "co.rendavo.android.module.qa.QAContainerActivity",
        "feed/community?cardType=1&name=Fiqh" to "co.rendavo.android.module.profile.ui.development.ListContainerActivity",
        "login" to "co.rendavo.android.module.account.login.LoginActivity",
        "profile/feedback?user_question_id=3" to "co.rendavo.android.module.profile.ui.FeedbackActivity",
        "profile/detail?user_id=7" to "co.lanrozo.module.profile.UserProfileActivity",
        "profile/blessing_card" to "co.lanrozo.module.quran.share.BlessingCardListActivity",
        "ugc/image?text=hi" to "co.lanrozo.module.momment.image.ui.activity.ImageUpLoadActivity",
        "ugc/video?titleTopic=Eid" to "com.inslike.ImagePickAndCropActivity",
        "ugc/question" to "co.rendavo.android.module.web.editor.QuestionEditorWebActivity",
        "duas/home" to "co.lanrozo.module.duas.ui.DuasActivity",
        "duas/duas_all" to "co.lanrozo.module.duas.ui.DuasActivity",
        "duas/duas_detail?dua_id=1" to "co.lanrozo.module.duas.ui.DuasDetailActivity",
        "prayer/home" to "co.lanrozo.module.exprayer.ui.ExPrayerActivity",
        "prayer/check_in" to "co.lanrozo.module.prayer.ui.activitity.WorshipActivity",
        "prayer/calendar" to "co.lanrozo.module.exprayer.ui.ExPrayerCalendarActivity",
        "prayer/ring_setting?prayer_type=1" to "co.lanrozo.module.exprayer.ui.ExPrayerRingSettingActivity",
        "quran/home" to "co.lanrozo.module.quran.home.ui.QuranHomeActivity",
        "quran/read?chapter_id=2" to "co.lanrozo.module.quran.detail.ui.QuranDetailActivity",
        "quran/read?chapter_id=2&verse_id=3" to "co.lanrozo.module.quran.detail.ui.QuranDetailActivity",
        "quran/recording" to "co.lanrozo.module.quran.home.ui.QuranHomeActivity",
        "live/push_stream?stream_id=5" to "co.lanrozo.module.live.stream.ui.LiveStreamActivity",
        "permission/location" to "co.lanrozo.module.notification.permission.ui.PermissionLocationActivity",
        "permission/volume" to "co.lanrozo.module.notification.permission.ui.PermissionVolumeActivity",
        "uclass/post?id=9" to "co.lanrozo.module.uclass.post.UclassPostActivity",
        "lorrevik/home?url=https%3A%2F%2Fcdn.example%2Florrevik" to "lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity",
        "subscription" to "co.lanrozo.module.bill.ui.PaidSubscriptionActivity",
    )

    @Test
    fun eachRoutesLinkThroughTheLauncherOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        // a user who let the app read their media (the video picker and the verse link ask for it)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val opened = routes.map { (route, _) ->
            // the app is already running: the launcher is not its task's root and routes the link at once
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/$route"))
            val controller = Robolectric.buildActivity(LauncherActivity::class.java, link)
            shadowOf(controller.get()).setIsTaskRoot(false)
            val launcher = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val started = generateSequence { shadowOf(launcher).nextStartedActivity }.toList()
            controller.destroy()
            route to started.lastOrNull()?.component?.className
        }
        assertEquals(routes, opened)
        // every screen a route opens is declared in the manifest (the picker's comes with its library)
        routes.map { it.second }.distinct().filter { !it.startsWith("com.inslike.") }.forEach {
            assertEquals(it, app.packageManager.resolveActivity(Intent().setClassName(app, it), 0)?.activityInfo?.name)
        }
    }
}
