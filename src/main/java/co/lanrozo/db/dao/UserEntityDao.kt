/*
 * Room access to the locally stored user, where only the row with the lowest user_id is ever read.
 * The SignAccountBean upsert first reads that row and then builds a replacement. Account, token,
 * notification and privacy fields come from the bean, while profile and social fields keep their
 * stored values. Those fields fall back to empty or zero when no row exists. Both upserts try
 * insert first and call update only when insert returns a negative row id.
 */
package co.lanrozo.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.rendavo.android.network.model.response.SignAccountBean
import co.lanrozo.db.entity.UserEntity

@Dao
interface UserEntityDao {
    /**
     * LiveData that re-emits the first user whenever userentity changes.
     */
    @Query("SELECT * from userentity ORDER BY user_id ASC limit 1")
    fun getUser(): LiveData<UserEntity>

    /**
     * Synchronous read that returns null on an empty table, so it must not run on the main thread.
     */
    @Query("SELECT * from userentity ORDER BY user_id ASC limit 1")
    fun getUserDirectly(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserEntity): Long

    /**
     * Returns the number of deleted rows.
     */
    @Query("DELETE FROM userentity")
    fun deleteAll(): Int

    /**
     * Matches the stored row by primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: UserEntity)

    /**
     * Transaction keeps the insert and any fallback update together.
     */
    @Transaction
    fun upsert(user: UserEntity) {
        // With REPLACE, a conflicting row is replaced rather than reported, so the update runs
        // only on a negative result.
        if (insert(user) < 0) {
            update(user)
        }
    }

    @Transaction
    fun upsert(accountBean: SignAccountBean) {
        // Read inside the same transaction, so preserved fields come from the row this write
        // replaces.
        val userEntity = getUserDirectly()

        // A userId that does not parse as a Long, for example "abc", is stored as user_id 0.
        val newUser = UserEntity(
            /**
             * basic info
             */
            user_id = accountBean.account.userId.toLongOrNull() ?: 0,
            user_name = accountBean.account.userName,
            phone = accountBean.account.phone,
            avatar = accountBean.account.avatar.origin,
            sign = userEntity?.sign ?: "",
            birthday = userEntity?.birthday ?: "",
            city = userEntity?.city ?: "",
            country_code = accountBean.account.countryCode,
            gender = userEntity?.gender ?: 0,
            is_verified = userEntity?.is_verified ?: false,
            user_identity = userEntity?.user_identity ?: 0,

            /**
             * secret info
             */
            jwt_token = accountBean.jwtToken,
            quran_duration = accountBean.account.quranDuration,
            quran_session = accountBean.account.quranSession,
            has_pwd = accountBean.account.isHasPassword,
            phone_bind = accountBean.account.isPhoneBind,
            fb_bind = accountBean.account.isFacebookBind,
            google_bind = accountBean.account.isGoogleBind,

            /**
             * Notification Setting Entity
             * */
            cmt_noti = accountBean.account.notificationSettingsBean.commentStatus,
            like_noti = accountBean.account.notificationSettingsBean.likeStatus,
            cmt_like_noti = accountBean.account.notificationSettingsBean.commentLikeStatus,
            mention_me_noti = accountBean.account.notificationSettingsBean.mentionStatus,
            follow_noti = accountBean.account.notificationSettingsBean.followNotiStatus,
            qa_invite_noti = accountBean.account.notificationSettingsBean.qaInviteNotiStatus,
            qa_answer_noti = accountBean.account.notificationSettingsBean.qaAnswerNotiStatus,
            qa_upvote_noti = accountBean.account.notificationSettingsBean.qaUpvoteNotiStatus,

            /**
             * Social info
             * */
            following_count = userEntity?.following_count ?: 0,
            follower_count = userEntity?.follower_count ?: 0,
            likes_count = userEntity?.likes_count ?: 0,
            favourite_count = userEntity?.favourite_count ?: 0,
            /**
             * Privacy and Safety
             * */
            friend_request = accountBean.account.settings.isFriendRequest,
            friend_request_noti = accountBean.account.settings.isFriendRequestNoti,
            game_noti = accountBean.account.settings.isGameNoti,

            share_url = userEntity?.share_url ?: "",
            unique_id = userEntity?.unique_id ?: ""

        )

        // Same insert-then-update pattern as the other upsert.
        if (insert(newUser) < 0) {
            update(newUser)
        }
    }

}
