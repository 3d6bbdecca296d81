/*
 * Writes log lines under the PrayerSdk tag, each prefixed with the id of the calling process.
 */
package com.lanrozo.prayer.utils

import android.os.Process
import logging.Logger

object LogUtils {

    fun log(str:String){
        val pid = Process.myPid();
        Logger.tag("PrayerSdk").log("pid = %s  log = %s", pid.toString(), str)
    }

}
