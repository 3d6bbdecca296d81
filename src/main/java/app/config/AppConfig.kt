/*
 * Provides a private SharedPreferences file and the play-queue title from an Application, plus a
 * fixed base URL; the class keeps no state of its own.
 */
package app.config

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import lorrevik.com.muslim.android.R

/**
 * Application configuration values.
 */
class AppConfig {

    companion object {
        private const val PREFS_FILE_NAME = "lorrevik.com.muslim.android"
    }

    /**
     * MODE_PRIVATE limits the preferences file to this app's user ID.
     */
    fun getPreferences(app: Application): SharedPreferences {
        return app.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun getPlayQueueTitle(app: Application): String {
        return app.resources.getString(R.string.play_queue)
    }

    fun getBaseUrl(): String {
        return "https://api.example"
    }

}
