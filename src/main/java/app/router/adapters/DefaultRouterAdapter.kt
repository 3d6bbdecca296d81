/*
 * Turns a parsed route into activity intents on a TaskStackBuilder, switching first on the route's
 * root path and then on its full path through matchesPaths. Most branches build one explicit
 * Intent on the Application context, copy query parameters into extras and append it. The private
 * helpers build the Lorrevik and web intents and map a prayer code to a PrayerTimeType. A missing
 * root path raises RouterException, while an unknown root or unmatched sub-path returns the
 * builder unchanged. The quran branches ask QuranNotificationManager for intents, and the
 * recording route also writes a QuranSetting flag.
 */
package app.router.adapters

import android.app.Application
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import co.rendavo.android.analytics.FA
import co.rendavo.android.module.account.login.LoginActivity
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.module.quran.notification.QuranNotificationManager
import co.rendavo.android.module.web.SimpleWebviewActivity
import co.rendavo.android.router.RouterException
import co.rendavo.android.router.RouterParams
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity
import co.lanrozo.module.duas.ui.DuasActivity
import co.lanrozo.module.duas.ui.DuasDetailActivity
import co.lanrozo.module.exprayer.ui.ExPrayerActivity
import co.lanrozo.module.exprayer.ui.ExPrayerCalendarActivity
import co.lanrozo.module.exprayer.ui.ExPrayerRingSettingActivity
import co.lanrozo.module.live.stream.ui.LiveStreamActivity
import co.lanrozo.module.notification.permission.ui.PermissionLocationActivity
import co.lanrozo.module.notification.permission.ui.PermissionVolumeActivity
import co.lanrozo.module.prayer.ui.activitity.WorshipActivity
import co.lanrozo.module.profile.UserProfileActivity
import co.lanrozo.module.qibla.view.QiblaActivity
import co.lanrozo.module.quran.home.ui.QuranHomeActivity
import co.lanrozo.module.uclass.post.UclassPostActivity

import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import java.util.Calendar

import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity

import logging.Logger

class DefaultRouterAdapter(
    private val app: Application,
    private val quranNotificationManager: QuranNotificationManager
) : BaseRouterAdapter() {

    /**
     * Returns the builder it was given. The when has no else branch, so an unknown root path or an
     * unmatched sub-path appends nothing and throws nothing.
     */
    @Throws(RouterException::class)
    override fun apply(params: RouterParams, builder: TaskStackBuilder): TaskStackBuilder {
        Logger.tag(TAG).log("on apply ${TAG} params: ${params.getRootPath()}")
        // This elvis throw is the only RouterException raised here: a null root path fails, and
        // any other value falls through the branches.
        when (params.getRootPath() ?: throw RouterException()) {
            "prayer" -> {
                when {
                    params.matchesPaths("prayer", "home") -> {
                        builder.addNextIntent(Intent(app, ExPrayerActivity::class.java))
                    }
                    params.matchesPaths("prayer", "check_in") -> {
                        val intent = Intent(app, WorshipActivity::class.java)
                        // The date is today's in the device's default time zone. Calendar.MONTH is
                        // zero-based, hence the +1, so a March date gives month 3 instead of 2.
                        val year = Calendar.getInstance().get(Calendar.YEAR)
                        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                        intent.putExtra("YEAR", year)
                        intent.putExtra("month", month)
                        intent.putExtra("day", day)
                        builder.addNextIntent(intent)
                    }
                    params.matchesPaths("prayer", "calendar") -> {
                        builder.addNextIntent(Intent(app, ExPrayerCalendarActivity::class.java))
                    }
                    params.matchesPaths("prayer", "ring_setting") -> {
                        // A missing prayer_type becomes an empty string, which parsePrayerType
                        // maps to Isha, so this route always sends a prayer type.
                        val prayerType = parsePrayerType(params.getParam("prayer_type") ?: "")
                        val intent = Intent(app, ExPrayerRingSettingActivity::class.java)
                        intent.putExtra("key_prayer_type", prayerType)
                        builder.addNextIntent(intent)
                    }
                }
            }
            "uclass" -> {
                when {
                    params.matchesPaths("uclass", "post") -> {
                        // A missing id is passed on as an empty string rather than failing the
                        // route.
                        val postId = params.getParam("id") ?: ""
                        builder.addNextIntent(UclassPostActivity.createIntent(app, postId))
                    }
                }
            }
            "lorrevik" -> {
                // The url parameter is read before the sub-path check, and an absent one becomes
                // an empty string handed to the Lorrevik screen.
                val base = params.getParam("url") ?: ""
                when {
                    params.matchesPaths("lorrevik", "home") -> {
                        builder.addNextIntent(createLorrevikIntent(base))
                    }
                }
            }
            "permission" -> {
                // Location and volume are checked in two separate when blocks, and each appends
                // its own permission screen when its path matches.
                when {
                    params.matchesPaths("permission", "location") -> {
                        builder.addNextIntent(Intent(app, PermissionLocationActivity::class.java))
                    }
                }
                when {
                    params.matchesPaths("permission", "volume") -> {
                        builder.addNextIntent(Intent(app, PermissionVolumeActivity::class.java))
                    }
                }
            }
            "web" -> {
                when {
                    params.matchesPaths("web", "container") -> {
                        var url = params.getParam("url") ?: ""
                        builder.addNextIntent(
                            if (url.contains("https://audio.example")) {
                                createLorrevikIntent(url)
                            } else {
                                createWebIntent(url)
                            }
                        )
                    }
                }
            }
            "duas" -> {
                when {
                    params.matchesPaths("duas", "home") -> {
                        val intent = Intent(app, DuasActivity::class.java)
                        // Both duas routes open DuasActivity and differ only in the TAB extra:
                        // home passes 1 and duas_all passes 0.
                        intent.putExtra("TAB", 1)
                        builder.addNextIntent(intent)
                    }
                }
                when {
                    params.matchesPaths("duas", "duas_all") -> {
                        val intent = Intent(app, DuasActivity::class.java)
                        intent.putExtra("TAB", 0)
                        builder.addNextIntent(intent)
                    }
                    params.matchesPaths("duas", "duas_detail") -> {
                        // The dua id stays a string, and an absent one is sent as empty.
                        val duasId = params.getParam("dua_id") ?: ""
                        val intent = Intent(app, DuasDetailActivity::class.java)
                        intent.putExtra("INTENT_EXTRA_DUAS_ID", duasId)
                        builder.addNextIntent(intent)
                    }
                }
            }
            "live" -> {
                when {
                    params.matchesPaths("live", "push_stream") -> {
                        // A missing stream_id is not defaulted here, so the extra is written as
                        // null.
                        val streamId = params.getParam("stream_id")
                        val intent = Intent(app, LiveStreamActivity::class.java)
                        intent.putExtra("intent_extra_stream_id", streamId)
                        builder.addNextIntent(intent)
                    }
                }
            }
            "user" -> {
                when {
                    params.matchesPaths("user", "profile") -> {
                        val userId = params.getParam("userId") ?: ""
                        builder.addNextIntent(UserProfileActivity.createIntent(app, userId))
                    }
                }
            }
            "login" -> {
                // login and qibla open their screens for any sub-path, since neither checks
                // matchesPaths.
                builder.addNextIntent(Intent(app, LoginActivity::class.java))
            }
            "qibla" -> {
                builder.addNextIntent(Intent(app, QiblaActivity::class.java))
            }
            "quran" -> {
                when {
                    params.matchesPaths("quran", "home") -> {
                        builder.addNextIntent(Intent(app, QuranHomeActivity::class.java))
                    }
                    params.matchesPaths("quran", "read") -> {
                        val chapterId = params.getParam("chapter_id")
                        val verseId = params.getParam("verse_id")
                        // A verse_id selects the verse-specific last-read intent; without one,
                        // only the chapter is used. Non-numeric ids become null through
                        // toIntOrNull, and if the manager returns no intent, nothing is appended.
                        if (verseId != null) {
                            val intent =
                                quranNotificationManager.getLastReadIntentForVerse(chapterId?.toIntOrNull(), verseId.toIntOrNull())
                            if (intent != null) {
                                builder.addNextIntent(intent)
                            }
                        } else {
                            val intent = quranNotificationManager.getLastReadIntent(chapterId?.toIntOrNull())
                            if (intent != null) {
                                builder.addNextIntent(intent)
                            }
                        }
                    }
                    params.matchesPaths("quran", "recording") -> {
                        builder.addNextIntent(Intent(app, QuranHomeActivity::class.java))
                        // Besides opening the Quran home, this route stores a flag through
                        // QuranSetting with the application context. The flag is written while the
                        // route is applied, not by the opened screen.
                        QuranSetting.setIsFromTaklimCampaign(app, true)
                    }
                }
            }
            "subscription" -> {
                when {
                    // Matches the bare subscription path with no sub-path, and passes a fixed
                    // constant as the from extra.
                    params.matchesPaths("subscription") -> {
                        val intent = Intent(app, PaidSubscriptionActivity::class.java)
                        intent.putExtra("extra_key_from", FA.SCREEN.CommonWeb.value)
                        builder.addNextIntent(intent)
                    }
                }
            }
        }
        return builder
    }

    /**
     * Puts the url under the HomeLorrevikActivity.LORREVIK_URL key. Both lorrevik/home and
     * prefixed web/container URLs use this helper.
     */
    private fun createLorrevikIntent(url: String): Intent {
        val intent = Intent(app, HomeLorrevikActivity::class.java)
        intent.putExtra("HomeLorrevikActivity.LORREVIK_URL", url)
        return intent
    }

    /**
     * Wraps any URL that is not sent to the Lorrevik screen in a plain webview intent under the
     * url key.
     */
    private fun createWebIntent(url: String): Intent {
        val intent = Intent(app, SimpleWebviewActivity::class.java)
        intent.putExtra("url", url)
        return intent
    }

    /**
     * Compares the raw string with each type's code turned into a string. Anything unmatched,
     * including an empty or non-numeric value, falls back to Isha. Isha has no case of its own, so
     * its code also reaches it through else.
     */
    private fun parsePrayerType(prayerCode: String): PrayerTimeType {
        return when (prayerCode) {
            PrayerTimeType.Fajr.code.toString() -> PrayerTimeType.Fajr
            PrayerTimeType.Dhuhr.code.toString() -> PrayerTimeType.Dhuhr
            PrayerTimeType.Asr.code.toString() -> PrayerTimeType.Asr
            PrayerTimeType.Maghrib.code.toString() -> PrayerTimeType.Maghrib
            else -> PrayerTimeType.Isha
        }
    }

    /**
     * Log tag used by the trace line in apply.
     */
    private val TAG: String = "DefaultRouterAdapter"
}
