/*
 * Gates a one-time action for logged-in users on version name 2.4.0. needsVersionAction checks
 * login, the version name and a session flag, and markActionDone sets that flag so later checks
 * return false.
 */
package co.rendavo.android.util

import android.content.Context
import android.text.TextUtils
import storage.AppSession

object VersionUpgradeHelper {

    /**
     * 当前版本为 2.4.0 且尚未执行过该操作时返回 true。
     */
    fun needsVersionAction(context: Context): Boolean {
        return JsonUtils.isLoggedIn() &&
                TextUtils.equals(JsonUtils.getVersionName(context), "2.4.0") &&
                AppSession.getInstance(context).getValue<Boolean>("sp_key_is_do_action_on_version_2_4_0", Boolean::class.javaObjectType) != true
    }

    fun markActionDone(context: Context) {
        AppSession.getInstance(context).putValue("sp_key_is_do_action_on_version_2_4_0", true)
    }

}
