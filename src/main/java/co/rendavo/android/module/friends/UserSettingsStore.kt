package co.rendavo.android.module.friends

import android.preference.PreferenceManager
import co.rendavo.android.network.model.response.NotificationSettingsBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

/**
 * Keeps each user's notification settings (as the server last sent them with the profile), as
 * JSON in the default preferences under a per-user key.
 */
object UserSettingsStore {
    private fun key(uid: String) = String.format("notification_settings_%s", uid)

    @JvmStatic
    fun saveNotificationSettings(uid: String, bean: NotificationSettingsBean) {
        PreferenceManager.getDefaultSharedPreferences(Utils.getApp())
            .edit()
            .putString(key(uid), GsonUtils.toJson(bean))
            .apply()
    }
}
