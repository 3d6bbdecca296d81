package co.lanrozo.module.ad.repo

import android.content.Context
import co.lanrozo.db.dao.TafsirDownloadDao
import co.lanrozo.db.entity.TafsirDownloadEntity
import quran.display.QuranFileUtils
import java.io.File

/**
 * The tafsir databases the tafsir tabs download (through the ad download dialog) into the Quran
 * data's databases folder. A tafsir can be read for a surah once its file is there and a download
 * record for that surah and file exists (written when a download of it succeeds); a file that is
 * there without a record for the surah is an older one, and the update tip is shown.
 */
class AdTafsirRepo(
    private val quranFileUtils: QuranFileUtils,
    private val tafsirDownloadDao: TafsirDownloadDao,
    private val adTafsirCached: AdTafsirCached
) {

    private fun tafsirFile(context: Context, dbFileName: String): File? =
        quranFileUtils.getDataPath(context)?.let { File(it, dbFileName) }

    /** The tafsir file is not on the device (no storage counts as not downloaded). */
    fun isTafsirNotDownloaded(context: Context, dbFileName: String): Boolean =
        tafsirFile(context, dbFileName)?.exists() != true

    /** The tafsir file is on the device. */
    fun isTafsirAvailable(context: Context, dbFileName: String): Boolean =
        tafsirFile(context, dbFileName)?.exists() == true

    fun enableUpdateTips() {
        adTafsirCached.isUpdateTipsEnabled = true
    }

    /** The file is there and was downloaded for this surah. */
    suspend fun canUseTafsirBySurah(context: Context, dbFileName: String, surah: Int): Boolean {
        if (!isTafsirAvailable(context, dbFileName)) return false
        return tafsirDownloadDao.getTafsirDownload(surah, dbFileName) != null
    }

    /** Records a finished download of the file for the surah. */
    suspend fun updateTafsirDownload(dbFileName: String, surah: Int) {
        if (tafsirDownloadDao.getTafsirDownload(surah, dbFileName) == null) {
            tafsirDownloadDao.insertTafsirDownload(TafsirDownloadEntity(dbName = dbFileName, surah = surah))
        }
    }
}
