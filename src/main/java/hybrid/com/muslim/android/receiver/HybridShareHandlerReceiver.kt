/*
 * Records an analytics share event for the app a user picked in a share chooser. onReceive injects
 * the dependencies, then drops the broadcast unless the device is on API 22 or later, the intent
 * carries a chosen component, and the intent's own component package contains the app key.
 * handleSharePlatform reads a JSON source from the injected ActivityCallback, parses it into an
 * OracleHybridEntity and matches the chosen package against the known SharePlatform entries. On a
 * match, buildShareEvent and getReservedParameters turn the entity, action and behaviour into a
 * payload builder that the AnalyticsTracker sends, and an unmatched platform sends nothing.
 */
package hybrid.com.muslim.android.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVik
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikInfo
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikStatus
import com.sylalor.android.analytics.dataanalytics.enum_.LorreVikType
import com.sylalor.android.analytics.dataanalytics.model.OracleHybridEntity
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.LorrevikPostShareEventPayloadBuilder
import dagger.android.AndroidInjection
import hybrid.com.muslim.android.share.SharePlatform
import javax.inject.Inject
import app.listener.ActivityCallback
import logging.CrashReporter
import timber.log.Timber
import app.analytics2.AnalyticsTracker

/**
 * Tracks which app the user picked in the share chooser for LorreVik content (API 22 and above).
 */
class HybridShareHandlerReceiver : BroadcastReceiver() {

    /**
     * Set by AndroidInjection.inject in onReceive; as a lateinit field it throws if read before
     * that call.
     */
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Supplies the JSON source describing the shared content, read once for each broadcast that
     * passes the checks in onReceive.
     */
    @Inject
    lateinit var shareHandler: ActivityCallback

    /**
     * Receives parse and JSON-access errors, which are logged instead of rethrown so a bad payload
     * still yields an event with blank fields.
     */
    @Inject
    lateinit var crashlytics: CrashReporter

    override fun onReceive(context: Context, intent: Intent?) {

        // Injection has to run before anything else so the lateinit fields are set by the time
        // handleSharePlatform uses them.
        AndroidInjection.inject(this, context)

        Timber.i("Received intent with action: $intent")

        // EXTRA_CHOSEN_COMPONENT is only delivered from API 22 (LOLLIPOP_MR1), so older devices
        // stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) return

        intent ?: return

        // Without the picked app's component there is nothing to attribute, so the broadcast is
        // ignored.
        val chosenComponent: ComponentName =
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT) ?: return

        // This evaluates to "com.sylalor.android", the key the receiving component's package must
        // contain.
        val key = "hybrid.com.sylalor.android".replace("hybrid.", "")

        // This is the package of the broadcast's own target, not of the chosen app; a null
        // component gives "", which never contains the key.
        val packageName = intent.component?.packageName.orEmpty()

        if (!packageName.contains(key)) return

        handleSharePlatform(chosenComponent)
    }

    private fun handleSharePlatform(chosenComponent: ComponentName) {

        // The source is fetched on every handled broadcast, even when the chosen app later matches
        // no platform.
        val jsonEntity = shareHandler.getSource()

        Timber.d("jsonEntity: $jsonEntity")

        var data: OracleHybridEntity? = null

        // A null or empty source leaves data null, and the null-safe reads in buildShareEvent and
        // getReservedParameters then fall back to blank strings.
        if (!jsonEntity.isNullOrEmpty()) {

            try {
                data = Gson().fromJson(jsonEntity, OracleHybridEntity::class.java)

            } catch (jsonEx: JsonParseException) {
                // A malformed source is logged and data stays null, so the share is still tracked
                // with blank entity fields.
                crashlytics.logError(jsonEx)
            }
        }

        var builder: LorrevikPostShareEventPayloadBuilder? = null
        val packageName = chosenComponent.packageName

        // The first matching branch wins, and several package names, such as the Messenger and
        // Facebook variants, map to one action; a package in no branch leaves builder null.
        when {
            //Whatsapp
            packageName == SharePlatform.WhatsApp.packageName -> {
                builder = buildShareEvent(
                    data,
                    LorreVik.Action.WHATSAPP,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_WHATSAPP_BUTTON
                )
            }

            //Facebook
            packageName == SharePlatform.MessengerLite.packageName ||
                packageName == SharePlatform.Messenger.packageName ||
                packageName == SharePlatform.FacebookLite2.packageName ||
                packageName == SharePlatform.FacebookLite.packageName ||
                packageName == SharePlatform.Facebook.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.FACEBOOK,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_FACEBOOK_BUTTON
                )
            }

            //Twitter
            packageName == SharePlatform.Twitter1.packageName ||
                packageName == SharePlatform.Twitter.packageName ||
                packageName == SharePlatform.Twitter2.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.TWITTER,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_TWITTER_BUTTON
                )
            }

            //Instagram
            packageName == SharePlatform.Instagram.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.INSTAGRAM,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_INSTAGRAM_BUTTON
                )
            }

            //Line
            packageName == SharePlatform.Line.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.LINE,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_LINE_BUTTON
                )
            }

            //Telegram
            packageName == SharePlatform.Telegram.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.TELEGRAM,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_TELEGRAM_BUTTON
                )
            }

            //Gmail
            packageName == SharePlatform.Gmail.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.EMAIL,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_EMAIL_BUTTON
                )
            }

            //Message
            packageName == SharePlatform.Messages.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.SMS,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_SMS_BUTTON
                )

            }

            //Slack
            packageName == SharePlatform.Slack.packageName -> {

                builder = buildShareEvent(
                    data,
                    LorreVik.Action.SLACK,
                    SC.BEHAVIOUR.LORREVIK_CLICK_SHARE_SLACK_BUTTON
                )
            }
        }

        // Tracking happens only when a branch above set a builder.
        builder?.let {
            analyticManager.trackPostShareEvent(it)
        }
    }

    /**
     * Combines the platform action and behaviour with entity data; action.value and behaviour.name
     * go both into the payload and into its reserved parameters.
     */
    private fun buildShareEvent(
        data: OracleHybridEntity?,
        action: LorreVik.Action,
        behaviour: SC.BEHAVIOUR
    ): LorrevikPostShareEventPayloadBuilder {

        /** Mapping location from the entity */
        val location = LorrevikPostShareEventPayloadBuilder.getLocation(data)

        /** mapping podcaster name using location */
        val podcasterName = data?.reservedParam?.takeIf {
            // The podcaster name is the location's value only when lorrevik_type equals the PAGE
            // type. Otherwise it is "".
            it.has("lorrevik_type") && it.get("lorrevik_type").asString == LorreVikType.PAGE.type
        }?.let { location.value } ?: ""

        /** get reserved parameters */
        val reservedParameters = getReservedParameters(
            data, action.value, behaviour.name, location
        )

        // The target type is always LORREVIK_SHARE, whatever the location.
        return LorrevikPostShareEventPayloadBuilder(
            action.value,
            behaviour.name,
            behaviour,
            SC.TARGET_TYPE.LORREVIK_SHARE,
            location,
            podcasterName,
            reservedParameters
        )
    }

    /**
     * Derives the creator and content IDs from a type chosen by location: for example
     * LORREVIK_DETAIL_PAGE gives the PODCASTER type, so podcasterId is data.targetType.target and
     * contentId is "", while any unlisted location gives CONTENT, so both IDs come from
     * reservedParam.
     */
    private fun getReservedParameters(
        data: OracleHybridEntity?,
        action: String,
        behaviour: String,
        location: SC.LOCATION
    ): LorrevikPostShareEventPayloadBuilder.ReservedParams {

        val lorrevikType =
            when (location) {
                // Only the homepage reads the type from the entity; a missing key, or a value that
                // can't be read as a string, gives "".
                SC.LOCATION.LORREVIK_HOMEPAGE -> data?.reservedParam?.takeIf {
                    it.has("lorrevik_type")
                }?.let {
                    try {
                        it.get("lorrevik_type").asString
                    } catch (ce: ClassCastException) {
                        crashlytics.logError(ce)
                        ""
                    } catch (ie: IllegalStateException) {
                        crashlytics.logError(ie)
                        ""
                    }
                }.orEmpty()

                SC.LOCATION.LORREVIK_DETAIL_PAGE -> LorreVikType.PODCASTER.type
                SC.LOCATION.LORREVIK_SHARE -> LorreVikType.PODCASTER.type
                else -> LorreVikType.CONTENT.type
            }


        // PODCASTER takes the entity's target, and CONTENT takes lorrevik_podcaster_id. Any other
        // type, including an unrecognised homepage value, gives "".
        val creatorId =
            when {
                lorrevikType == LorreVikType.PODCASTER.type -> data?.targetType?.target
                    ?: ""

                // When the key is absent, get returns null and the elvis operator gives "".
                lorrevikType == LorreVikType.CONTENT.type -> try {
                    data?.reservedParam?.get("lorrevik_podcaster_id")?.asString
                        ?: ""
                } catch (ie: IllegalStateException) {
                    crashlytics.logError(ie)
                    ""
                } catch (ue: UnsupportedOperationException) {
                    // A JSON null or object has no string value.
                    crashlytics.logError(ue)
                    ""
                }

                else -> {
                    ""
                }
            }

        val contentId =
            when (lorrevikType == LorreVikType.CONTENT.type) {
                // The content ID is read only for the CONTENT type, and each failure to read it as
                // a string is logged and gives "".
                true -> data?.reservedParam?.takeIf {
                    it.has("lorrevik_content_id")
                }?.let {
                    return@let try {
                        it.get("lorrevik_content_id").asString
                    } catch (ce: ClassCastException) {
                        crashlytics.logError(ce)
                        ""
                    } catch (ie: IllegalStateException) {
                        crashlytics.logError(ie)
                        ""
                    } catch (ie: NullPointerException) {
                        crashlytics.logError(ie)
                        ""
                    } catch (ue: UnsupportedOperationException) {
                        crashlytics.logError(ue)
                        ""
                    }
                }.orEmpty()

                else -> ""
            }

        // the label parameter is left at its default
        return LorrevikPostShareEventPayloadBuilder.ReservedParams(
            behaviour,
            LorreVikStatus.ON_ACTION.status,
            LorreVikInfo.INFO.name,
            podcasterId = creatorId.orEmpty(),
            contentId = contentId,
            sharePlatform = action
        )
    }

    companion object
}
