package app.quran

/** Holds the Quran database file name. */
object QuranDbConfig {
    /**
     * Changing this name makes the app open a different database file.
     */
    const val DATABASE_NAME = "quran.ar.uthmani.v2.db"
}
