/*
 * Produces one device identifier and keeps it across runs. getDeviceId checks the in-memory cache
 * first, then the .obb file under the app's files directory, then the session store. Only if both
 * stores are empty does it build a new id, from the adid or from a random UUID. Whatever id it
 * settles on is cached and then written back to both the session store and the file on an RxJava
 * io thread, so the two stores end up holding the same value. Read failures are logged and treated
 * as a missing id.
 */
package co.rendavo.android.util

import android.content.Context
import co.rendavo.android.storage.StoragePath
import storage.AppSession
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.UUID

/**
 * 用于生成设备唯一标识。
 */
object DeviceIdHelper {

    /**
     * Empty means the id has not been resolved yet. Once set, it is returned for the rest of the
     * process without touching storage, so later edits to the file or the store are not seen.
     */
    private var cachedId: String = ""

    /**
     * 尝试从文件中读取 deviceId。
     */
    private fun readDeviceIdFromFile(context: Context): String {
        var string = ""
        try {
            val file = File(context.applicationContext.filesDir, StoragePath.System.path)
            if (!file.isDirectory) return ""

            val f = File(file, ".obb")
            if (f.exists() == false) return ""

            val fr = FileReader(f)
            val s = fr.readText()
            // NUL characters are removed so that a file padded with zero bytes still yields the
            // stored id. An empty result makes getDeviceId fall through to the session store.
            string = s?.replace("\u0000", "") ?: ""
            fr.close()
            return string
        } catch (e: Exception) {
            timber.log.Timber.e(e)
            return ""
        }
    }

    /**
     * 从 sharedPrefs 中读取 deviceId。
     */
    private fun readDeviceIdFromPrefs(context: Context): String {
        // Applies the same NUL stripping as the file read. A missing value yields an empty string,
        // which leads to a new id being generated.
        return (AppSession.getInstance(context).getValue("sp_key_device_id", String::class.java)?.replace("\u0000", "")) ?: ""
    }

    /**
     * 异步保存 deviceId 到 sharedPref 和 文件。
     */
    private fun saveIdAsync(context: Context, id: String) {
        // Completable.complete() only carries the write onto the io scheduler, so getDeviceId
        // returns before either store has been updated.
        io.reactivex.Completable.complete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe { persistDeviceId(context, id) }
    }

    private fun persistDeviceId(context: Context, id: String) {
        saveIdToPrefs(context, id)
        writeIdToFile(context, id)
    }

    private fun writeIdToFile(context: Context, id: String) {
        try {
            val file = File(context.applicationContext.filesDir, StoragePath.System.path)
            if (!file.isDirectory) file.mkdirs()

            val f = File(file, ".obb")
            if (!f.exists()) f.createNewFile()

            // FileWriter without append replaces the previous contents, so the file holds only the
            // latest id.
            FileWriter(f).use { fw -> fw.write(id) }
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * 获取 deviceId。
     * 优先读文件中值，若为空，则读 sp 中值，若无，则生成一个。
     * 生成规则：1.优先生成 "adid_" + adid 作为 deviceid; 2.没有 adid，则生成 "o_" + uuid
     */
    fun getDeviceId(context: Context): String {
        if (cachedId.isNotEmpty()) return cachedId
        var deviceId = readDeviceIdFromFile(context)
        timber.log.Timber.d("device id sdcard $deviceId")
        if (deviceId.isEmpty()) {
            deviceId = readDeviceIdFromPrefs(context)
            timber.log.Timber.d("device id sp $deviceId")
        }
        if (deviceId.isEmpty()) {
            val adid = JsonUtils.getAdid()
            // A null or empty adid selects the random form, e.g. "o_" followed by the 36-character
            // UUID string.
            deviceId = if (adid != null && "" != adid) {
                generateAdidId()
            } else {
                timber.log.Timber.d("device id adid =null")
                generateRandomId()
            }
            timber.log.Timber.d("device id generate $deviceId")
        }
        cachedId = deviceId
        // Runs on every uncached lookup, including ids just read from the file, so an id found
        // only in the store is copied into the file too.
        saveIdAsync(context, cachedId)
        return deviceId
    }

    private fun generateRandomId(): String = "o_" + UUID.randomUUID()

    private fun saveIdToPrefs(context: Context, id: String) {
        AppSession.getInstance(context).putValue("sp_key_device_id", id)
    }

    private fun generateAdidId() = "adid_" + JsonUtils.getAdid()
}
