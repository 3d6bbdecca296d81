/*
 * A device admin receiver with no behaviour of its own; onReceive only hands the intent to
 * DeviceAdminReceiver.
 */
package co.lanrozo.module.exprayer.receiver

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent

class OneScreenLockAdminReceiver : DeviceAdminReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

}
