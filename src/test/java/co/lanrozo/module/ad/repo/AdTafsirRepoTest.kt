package co.lanrozo.module.ad.repo

import androidx.room.Room
import co.lanrozo.db.RoomDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quran.display.QuranFileUtils
import java.io.File

/**
 * The rule the tafsir tabs of the verse sheet rest on: a tafsir reads for a surah only once its
 * database is on the device and a download of it was recorded for that surah; a file without
 * that record is an older one (the tab offers the update instead).
 */
@RunWith(RobolectricTestRunner::class)
class AdTafsirRepoTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDataBase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aTafsirReadsOnlyForTheSurahsItsDownloadWasRecordedFor() = runBlocking {
        val fileUtils = QuranFileUtils(context)
        val repo = AdTafsirRepo(fileUtils, db.tafsirDownloadDao(), AdTafsirCached())
        val name = "tafsir_jalalayn.db"

        assertTrue(repo.isTafsirNotDownloaded(context, name))
        assertFalse(repo.canUseTafsirBySurah(context, name, 2))

        File(fileUtils.getFileDir(context)!!, name).writeText("db")
        assertTrue(repo.isTafsirAvailable(context, name))
        assertFalse(repo.canUseTafsirBySurah(context, name, 2))

        repo.updateTafsirDownload(name, 2)
        assertTrue(repo.canUseTafsirBySurah(context, name, 2))
        assertFalse(repo.canUseTafsirBySurah(context, name, 3))
    }
}
