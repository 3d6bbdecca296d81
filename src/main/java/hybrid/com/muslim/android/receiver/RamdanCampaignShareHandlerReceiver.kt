/*
 * Tracks a Ramadan campaign share when the user picks WhatsApp in a share chooser. onReceive
 * injects the tracker, then requires API 22 or later, an EXTRA_CHOSEN_COMPONENT extra, and an
 * intent component package that contains the app key. trackWhatsAppShare then sends a payload
 * built entirely from constants, and any other chosen app sends nothing.
 */
package hybrid.com.muslim.android.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.sylalor.android.analytics.dataanalytics.enum_.RamdanCampaign
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.RamdanCampaignEventPayloadBuilder
import dagger.android.AndroidInjection
import hybrid.com.muslim.android.share.SharePlatform
import javax.inject.Inject
import timber.log.Timber
import app.analytics2.AnalyticsTracker

class RamdanCampaignShareHandlerReceiver : BroadcastReceiver() {

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    override fun onReceive(context: Context, intent: Intent?) {

        // Injection comes first so analyticManager is set before trackWhatsAppShare reads it.
        AndroidInjection.inject(this, context)

        Timber.i("Received intent with action: $intent")

        // Older devices don't deliver the chosen component, so they stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) return

        intent ?: return

        val chosenComponent: ComponentName =
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                ?: return

        // Dropping the "hybrid." prefix gives the key that the receiving package must contain.
        val key = "hybrid.com.sylalor.android".replace("hybrid.", "")

        val packageName = intent.component?.packageName.orEmpty()

        // The intent is only handled when its component package contains "com.sylalor.android". An
        // intent with no component never matches.
        if (!packageName.contains(key)) return

        trackWhatsAppShare(chosenComponent)
    }

    private fun trackWhatsAppShare(chosenComponent: ComponentName) {

        val packageName = chosenComponent.packageName

        // WhatsApp is the only branch, so a share to any other app is ignored.
        when {

            //Whatsapp
            packageName == SharePlatform.WhatsApp.packageName -> {

                /** action button whatsapp */
                val behaviour = SC.BEHAVIOUR.RAMADHAN_CLICK_SHARE_WHATSAPP

                val location = SC.LOCATION.RAMDAN_CAMPAIGN_SHARE

                /** prepare reserve parameter */
                val reservedParameters =
                    RamdanCampaignEventPayloadBuilder.ReservedParams(
                        behaviour,
                        RamdanCampaign.RamdanStatus.ON_ACTION, RamdanCampaign.RamdanInfo.INFO.name,
                        "", "",
                        RamdanCampaign.Type.SHARE.value, ""
                    )

                /** build whatsapp event builder */
                val payload = RamdanCampaignEventPayloadBuilder(
                    RamdanCampaign.Action.WHATSAPP.value, behaviour.name, behaviour, SC.TARGET_TYPE.RAMDAN_CAMPAIGN_SHARE,
                    location, location, reservedParameters
                )

                /** track share event */
                analyticManager.trackRamdanShareEvent(payload)
            }
        }
    }

    companion object
}
