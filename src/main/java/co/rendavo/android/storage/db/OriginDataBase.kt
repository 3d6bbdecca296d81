/*
 * Defines the Room database stored in the file "quran-v2.db", with sixteen entity tables and
 * fourteen DAO accessors whose bodies Room generates. Callers get one shared instance through
 * getDatabase. It is built lazily under a lock on the companion object and cached in a volatile
 * field, so later calls return that same object. The builder lets queries run on the main thread.
 * It registers no migrations, so opening a file whose schema version differs from 24 drops and
 * recreates every table and discards the stored rows.
 */
package co.rendavo.android.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.BookmarkDao
import app.db.CardDao
import app.db.ChapterDao
import app.db.FavoriteDao
import app.db.LikeDao
import app.db.ProfileDao
import app.db.ProfileExtraDao
import app.db.ReadDao
import app.db.RelationshipDao
import app.db.TranslationVerseDao
import app.db.TranslationWordDao
import app.db.UniversalCacheDao
import app.db.UserLikeListDao
import app.db.VerseDao
import co.rendavo.android.storage.db.entity.Bookmark
import co.rendavo.android.storage.db.entity.CardEntity
import co.rendavo.android.storage.db.entity.Chapter
import co.rendavo.android.storage.db.entity.FavoriteEntity
import co.rendavo.android.storage.db.entity.LikeEntity
import co.rendavo.android.storage.db.entity.LinkPreviewEntity
import co.rendavo.android.storage.db.entity.ProfileEntity
import co.rendavo.android.storage.db.entity.ProfileExtraEntity
import co.rendavo.android.storage.db.entity.ReadEntity
import co.rendavo.android.storage.db.entity.RelationshipEntity
import co.rendavo.android.storage.db.entity.TranslationVerse
import co.rendavo.android.storage.db.entity.TranslationWord
import co.rendavo.android.storage.db.entity.UniversalCacheEntity
import co.rendavo.android.storage.db.entity.UserLikeListEntity
import co.rendavo.android.storage.db.entity.Verse
import co.rendavo.android.storage.db.entity.Word

/**
 * Raising this version without adding a migration to the builder wipes the existing tables on the
 * next open, because of the destructive fallback set in getDatabase.
 */
@Database(
    entities = [Bookmark::class, CardEntity::class, Chapter::class, FavoriteEntity::class, LikeEntity::class, LinkPreviewEntity::class, ProfileEntity::class, ProfileExtraEntity::class, ReadEntity::class, RelationshipEntity::class, TranslationVerse::class, TranslationWord::class, UniversalCacheEntity::class, UserLikeListEntity::class, Verse::class, Word::class],
    version = 24,
    exportSchema = false
)
abstract class OriginDataBase : RoomDatabase() {
    abstract fun cardDao(): CardDao
    abstract fun likeDao(): LikeDao
    abstract fun translationWordDao(): TranslationWordDao
    abstract fun translationVerseDao(): TranslationVerseDao
    /**
     * The accessor named linkPreviewDao returns a ProfileDao, so callers reach that DAO's queries
     * through it.
     */
    abstract fun linkPreviewDao(): ProfileDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun profileExtraDao(): ProfileExtraDao
    abstract fun relationshipDao(): RelationshipDao
    abstract fun readDao(): ReadDao
    abstract fun verseDao(): VerseDao
    abstract fun chapterDao(): ChapterDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun userLikeListDao(): UserLikeListDao
    abstract fun universalCacheDao(): UniversalCacheDao
    companion object {
        /**
         * Volatile makes the instance written by the building thread visible to other threads'
         * unlocked read in getDatabase.
         */
        @Volatile
        private var instance: OriginDataBase? = null

        /**
         * The builder gets applicationContext, so the cached singleton holds no reference to the
         * caller's Activity or other short-lived Context.
         */
        fun getDatabase(context: Context): OriginDataBase {
            // The re-check inside the lock keeps two first callers from each building a database.
            return instance ?: synchronized(this) {

                // allowMainThreadQueries turns off the Room check that otherwise throws when a
                // query runs on the main thread.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    OriginDataBase::class.java,
                    "quran-v2.db"
                ).setJournalMode(JournalMode.AUTOMATIC).allowMainThreadQueries()
                    .fallbackToDestructiveMigration() .build().also { instance = it }
            }
        }
    }
}
