/*
 * Gates video playback on the connection type. On Wi-Fi the callback runs at once. On mobile data
 * the user is asked once, and the answer is stored in AppSession. With neither connection, only
 * the optional noNetworkCallback runs.
 */
package co.lanrozo.module.homepage.video.utils

import android.content.Context
import co.rendavo.android.OracleApp
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.sylalor.android.R
import storage.AppSession

object NetTipsUtils {

    fun showNetTips(
        context: Context,
        callback: () -> Unit,
        noNetworkCallback: (() -> Unit)?
    ) {
        //无需提醒，直接播放
        if (NetworkUtils.isWifiConnected()) {
            callback()
            return
        }
        // Reached only when Wi-Fi is off. Any state that is neither Wi-Fi nor mobile data counts
        // as no network.
        if (NetworkUtils.isMobileData()) {
            //移动网络
            //仅第一次播放时提醒用户
            if (AppSession.getInstance(OracleApp.instance)
                    .get("sp_key_net_first_tips", Boolean::class.javaObjectType) == true
            ) {
                callback()
            } else {
                // Choosing no closes the dialog without playing and leaves the flag unset, so the
                // prompt appears again on the next mobile-data play.
                MaterialDialog(context).apply {
                    message(R.string.net_play_tips)
                    negativeButton(R.string.btn_no) { }
                    positiveButton(R.string.btn_yes) {
                        // The flag is saved before playback starts, so every later mobile-data
                        // play skips the dialog.
                        AppSession.getInstance(OracleApp.instance).put(
                            "sp_key_net_first_tips",
                            true,
                            true
                        )
                        callback.invoke()
                    }
                    show()
                }
            }
        } else {
            //无网络
            noNetworkCallback?.invoke()
        }
    }
}
