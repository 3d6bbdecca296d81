/*
 * Opens SQLite tafsir databases from the data directory that QuranFileUtils reports, and reads the
 * tafsir text for one sura and verse. An instance used as a cache hands out per-database
 * TafsirContent instances from getDatabase, keyed by file name. It closes and forgets all of them
 * when the current data path changes. Each returned instance owns its own database and answers
 * getTafsirText queries against its tafsir table.
 */
package co.lanrozo.module.quran.detail.data

import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import quran.display.QuranFileUtils
import com.blankj.utilcode.util.CloseUtils
import java.io.File

class TafsirContent() {

    private val databases: MutableMap<String, TafsirContent> = HashMap()
    private var dataPath: String = ""
    private var database: SQLiteDatabase? = null

    private fun closeAll() {
        for (key in databases.keys) {
            val tafsirContent = databases[key]
            if (tafsirContent != null) {
                try {
                    tafsirContent.database?.close()
                } catch (e: Exception) {
                    // Failures while closing are ignored.
                }
            }
        }
        databases.clear()
    }

    @Throws(SQLException::class)
    constructor(context: Context, databaseName: String, quranFileUtils: QuranFileUtils) : this() {
        // With no data path the instance has no database; getDatabase then sees it as not open and
        // discards it.
        val databasesPath = quranFileUtils.getDataPath(context)
        if (databasesPath != null) {
            val path = databasesPath + File.separator + databaseName
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS)
        } else {
            database = null
        }
    }

    fun getDatabase(context: Context, databaseName: String, quranFileUtils: QuranFileUtils): TafsirContent? {
        val currentDataPath = quranFileUtils.getCurrentDataPath()
        // A null current path keeps the existing cache; only a different non-null path closes and
        // drops every cached database.
        if (currentDataPath != null && currentDataPath != dataPath) {
            dataPath = currentDataPath
            closeAll()
        }

        var tafsirContent = databases[databaseName]
        if (tafsirContent == null) {
            try {
                tafsirContent = TafsirContent(context, databaseName, quranFileUtils)
                // Instances whose database did not open are not cached, so a later call tries to
                // open the file again.
                if (tafsirContent.isOpen()) {
                    databases[databaseName] = tafsirContent
                } else {
                    tafsirContent = null
                }
            } catch (e: SQLException) {
                // A failure to open yields null instead of propagating the SQLException.
                tafsirContent = null
            }
        }

        return tafsirContent
    }

    private fun queryTafsirRows(suraId: Int, verseId: Int): Cursor? {
        val columns = arrayOf("sura_id", "verse_id", "tafsir_text")
        val where = "sura_id=$suraId AND verse_id = $verseId"
        val orderBy = "sura_id,verse_id"
        // Precondition: database must be non-null, as it is on every instance that getDatabase
        // returns.
        return database!!.query("tafsir", columns, where, null, null, null, orderBy)
    }

    fun getTafsirText(suraId: Int, verseId: Int): String {
        var tafsir = ""

        val cursor = queryTafsirRows(suraId, verseId)
        try {
            // If several rows match, the text of the last row is kept; if none match, the initial
            // empty string is returned.
            while (cursor?.moveToNext()!!) {
                // Index 2 is tafsir_text in the columns array passed to the query.
                val text = cursor.getString(2)
                tafsir = text
            }
        } finally {
            CloseUtils.closeIOQuietly(cursor)
        }

        return tafsir
    }

    private fun isOpen(): Boolean {
        return database != null && database!!.isOpen()
    }

    companion object
}
