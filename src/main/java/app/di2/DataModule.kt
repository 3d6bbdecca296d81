/*
 * Supplies the data-layer objects: the IO coroutine context, a Room database, and the repository
 * and settings interfaces. The repository and settings come from injected implementations and are
 * returned unchanged. No method keeps state, so each call to provideAppDatabase builds a separate
 * database instance.
 */
package app.di2

import android.app.Application

import androidx.room.Room

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import lorrevik.com.muslim.android.data.db.AppDatabase
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import lorrevik.com.muslim.android.data.repository.SettingsRepositoryImpl
import lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl

class DataModule {
    // Dispatcher handed to the view models as their ioDispatcher
    fun ioDispatcher(): CoroutineContext {
        return Dispatchers.IO
    }

    fun provideAppDatabase(context: Application): AppDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the stored
        // schema version has no migration path, so saved rows are lost rather than the open
        // failing.
        return Room.databaseBuilder(context, AppDatabase::class.java, "umma_lorreVik_db")
                .fallbackToDestructiveMigration()
                .build()
    }

    /**
     * Returns the concrete podcast repository unchanged, typed as the PlaybackRepository interface
     * that the view models take.
     */
    fun provideRepository(impl: PodcastRepositoryImpl): PlaybackRepository {
        return impl
    }

    fun provideSettings(impl: SettingsRepositoryImpl): PlaybackSettings {
        return impl
    }
}
