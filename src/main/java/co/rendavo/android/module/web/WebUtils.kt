/*
 * Helpers for the web container that work with URLs, the stored guest id and hybrid analytics
 * payloads. They classify URLs by substring or by host name, and they turn a tracking JSON string
 * into a LogObjectHybrid record. None of them keeps state of its own; the guest id lives in the
 * preferences file named by WebProtocol.
 */
package co.rendavo.android.module.web

import android.net.Uri
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid
import com.sylalor.android.analytics.dataanalytics.model.OracleHybridEntity
import org.json.JSONException

internal object WebUtils {

    /**
     * Removing a key that is not present leaves the preferences unchanged.
     */
    fun deleteGuestId() {
        getSP().remove(WebProtocol.WEB_GUEST_ID)
    }

    private fun getSP(): SPUtils {
        return SPUtils.getInstance(WebProtocol.WEB_CONAINER_SP_NAME)
    }

    fun isUGivePage(url: String?) = url?.contains("ugive", true) ?: false

    // UGive alliance partner url host belongs to a partner domain or not
    fun isUGivePartnerPage(url: String?): Boolean {
        var isPartner = false
        if (!url.isNullOrEmpty()) {
            val host = Uri.parse(url).host
            if (!host.isNullOrEmpty()) {
                // The match is on the parsed host only. A host such as "pay.seedeka.com" matches,
                // but one like "notseedeka.com" does not, because hostMatches requires a leading
                // dot before the domain.
                isPartner = hostMatches(host, "umma.indonesiadermawan.id") ||
                        hostMatches(host, "seedeka.com") ||
                        hostMatches(host, "invoice.xendit.co") ||
                        hostMatches(host, "solusipeduli.org") ||
                        hostMatches(host, "www.rumahzakat.org") ||
                        hostMatches(host, "umma.kitabisa.com") ||
                        hostMatches(host, "ruanginsanberbagi.org")
            }
        }
        return isPartner
    }

    private fun hostMatches(host: String, domain: String): Boolean =
            host.equals(domain, true) || host.endsWith(".$domain", true)

    fun canShowNewSharing(url: String?) = url?.contains("upgradeiman", true) ?: false

    /**
     * Returns null when the text is not valid JSON, because the parse exception is swallowed. It
     * also returns null when Gson yields no object, as it does for empty input.
     */
    fun trackEvent(oracle: String): LogObjectHybrid? {
        var oracleHybridEntity: OracleHybridEntity? = null

        try {
            oracleHybridEntity = Gson().fromJson(oracle, OracleHybridEntity::class.java)
        } catch (e: JsonParseException) {
        }

        if (oracleHybridEntity == null) {
            return null
        }

        var reserved = ""
        try {
            // Kotlin's toString on a nullable value turns a missing reservedParam into the text
            // "null".
            reserved =  oracleHybridEntity?.reservedParam.toString()
        } catch (e: JSONException) {
        }

        // A missing targetType leaves both target arguments null.
        return LogObjectHybrid.newBuilder()
                .behaviour(oracleHybridEntity?.behaviour)
                .location(oracleHybridEntity?.location)
                .target(oracleHybridEntity?.targetType?.targetType,
                        oracleHybridEntity?.targetType?.target)
                .reserved(reserved)
                .build()
    }
}
