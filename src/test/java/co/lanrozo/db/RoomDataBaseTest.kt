package co.lanrozo.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import co.lanrozo.db.entity.SubscriptionEntity
import co.lanrozo.db.entity.TafsirDownloadEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDataBaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        val field = RoomDataBase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as RoomDataBase?)?.close()
        field.set(null, null)
    }

    @Test
    fun subscriptionStoredThroughDaoIsReadBackFromItsFlow() = runBlocking {
        val dao = RoomDataBase.getDatabase(context).subscriptionDao()

        dao.insertAll(listOf(SubscriptionEntity(product = "premium_year", purchaseToken = "tok-1")))

        val stored = dao.getAll().first()
        assertEquals(1, stored.size)
        assertEquals("premium_year", stored[0].product)
        assertEquals("tok-1", stored[0].purchaseToken)
        assertEquals(false, stored[0].isAcknowledged)
        assertTrue(stored[0].id > 0)
    }

    @Test
    fun version5FileUpgradesThroughMigration5To6AndValidates() = runBlocking {
        // A file as version 5 left it: the four older tables, no tafsir_download.
        val file = context.getDatabasePath("room_database")
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`user_id` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `phone` TEXT, `avatar` TEXT, `sign` TEXT, `birthday` TEXT, `city` TEXT, `country_code` TEXT, `gender` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `user_identity` INTEGER NOT NULL, `jwt_token` TEXT, `quran_duration` INTEGER NOT NULL, `quran_session` INTEGER NOT NULL, `has_pwd` INTEGER NOT NULL, `phone_bind` INTEGER NOT NULL, `fb_bind` INTEGER NOT NULL, `google_bind` INTEGER NOT NULL, `cmt_noti` INTEGER NOT NULL, `like_noti` INTEGER NOT NULL, `cmt_like_noti` INTEGER NOT NULL, `mention_me_noti` INTEGER NOT NULL, `follow_noti` INTEGER NOT NULL, `qa_invite_noti` INTEGER NOT NULL, `qa_answer_noti` INTEGER NOT NULL, `qa_upvote_noti` INTEGER NOT NULL DEFAULT 0, `following_count` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `likes_count` INTEGER NOT NULL, `favourite_count` INTEGER NOT NULL, `friend_request` INTEGER NOT NULL, `friend_request_noti` INTEGER NOT NULL, `game_noti` INTEGER NOT NULL, `share_url` TEXT, `unique_id` TEXT, `unique_id_edit` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `TaskEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `authorId` INTEGER, `retryCount` INTEGER NOT NULL, `taskState` INTEGER NOT NULL, `stateMsg` TEXT, `progressCurrent` INTEGER NOT NULL, `progressMax` INTEGER NOT NULL, `taskDetailJson` TEXT, `taskDetailType` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` TEXT, `purchaseToken` TEXT, `isAcknowledged` INTEGER NOT NULL DEFAULT 0)")
            db.version = 5
        }

        val dao = RoomDataBase.getDatabase(context).tafsirDownloadDao()
        dao.insertTafsirDownload(TafsirDownloadEntity(dbName = "tafsir_en", surah = 2))

        assertNotNull(dao.getTafsirDownload(2, "tafsir_en"))
    }
}
