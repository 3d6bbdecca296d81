/*
 * Locks the device through DevicePolicyManager when the app's device-admin receiver is active, and
 * otherwise opens the system screen that grants admin rights. lockScreen sets the manager and
 * component before any request intent is built. The optional callback hears only about a completed
 * lock.
 */
package screenlock

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import co.lanrozo.module.exprayer.receiver.OneScreenLockAdminReceiver
import com.sylalor.android.R

class ScreenLockHelper(private val activity: Activity) {

    private var devicePolicyManager: DevicePolicyManager? = null
    private var adminComponent: ComponentName? = null
    private var callback: ScreenLockCallback? = null

    companion object {
        /**
         * onActivityResult receives this code for the admin screen, and nothing here locks after a
         * grant, so lockScreen must be called again.
         */
        const val REQUEST_CODE_ADD_ADMIN = 9999
    }


    fun lockScreen() {
        devicePolicyManager = activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        adminComponent = ComponentName(activity, OneScreenLockAdminReceiver::class.java)
        //需要激活超级管理员才能使用
        if (devicePolicyManager!!.isAdminActive(adminComponent!!)) {
            //直接锁屏
            devicePolicyManager!!.lockNow()
            // Runs only on the direct lock path, never after an admin request.
            callback?.onLockScreen()
        } else {
            ///跳转到激活超级管理员界面
            startAdminRequest()
        }
    }

    private fun startAdminRequest() {
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent)
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, activity.getString(R.string.permission))
        activity.startActivityForResult(intent, REQUEST_CODE_ADD_ADMIN)
    }


    fun setCallback(callback: ScreenLockCallback?) {
        this.callback = callback
    }

}
