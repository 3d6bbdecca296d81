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
     * Takes the row with the lowest user_id, so only one signed-in user is expected to be stored.
     */
    @Query("SELECT * from userentity ORDER BY user_id ASC limit 1")
    fun getUser(): LiveData<UserEntity>

    /**
     * Blocking call that returns null when the table is empty.
     */
    @Query("SELECT * from userentity ORDER BY user_id ASC limit 1")
    fun getUserDirectly(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserEntity): Long

    @Query("DELETE FROM userentity")
    fun deleteAll(): Int

    /**
     * Matches the row by primary key; nothing is written when no row with that user_id exists.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: UserEntity)

    /**
     * The insert and the possible update run in one transaction.
     */
    @Transaction
    fun upsert(user: UserEntity) {
        // The update runs only when insert reports a negative row id.
        if (insert(user) < 0) {
            update(user)
        }
    }

    /**
     * Builds the stored user from the sign-in response while keeping profile and social fields
     * from the current row.
     */
    @Transaction
    fun upsert(accountBean: SignAccountBean) {
        // With no stored user, each kept field uses its default ("", 0 or false).
        val userEntity = getUserDirectly()

        // A userId that isn't numeric becomes 0 instead of throwing.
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
            isHasPassword = accountBean.account.isHasPassword,
            isPhoneBind = accountBean.account.isPhoneBind,
            isFacebookBind = accountBean.account.isFacebookBind,
            isGoogleBind = accountBean.account.isGoogleBind,

            /**
             * Notification Setting Entity
             * */
            notiSett_comment_status = accountBean.account.notificationSettingsBean.commentStatus,
            notiSett_like_status = accountBean.account.notificationSettingsBean.likeStatus,
            notiSett_comment_like_status = accountBean.account.notificationSettingsBean.commentLikeStatus,
            notiSett_mention_status = accountBean.account.notificationSettingsBean.mentionStatus,
            notiSett_follow_noti_status = accountBean.account.notificationSettingsBean.followNotiStatus,
            notiSett_qa_invite_noti_status = accountBean.account.notificationSettingsBean.qaInviteNotiStatus,
            notiSett_qa_answer_noti_status = accountBean.account.notificationSettingsBean.qaAnswerNotiStatus,
            notiSett_qa_upvote_noti_status = accountBean.account.notificationSettingsBean.qaUpvoteNotiStatus,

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
            isFriendRequest = accountBean.account.settings.isFriendRequest,
            isFriendRequestNoti = accountBean.account.settings.isFriendRequestNoti,
            isGameNoti = accountBean.account.settings.isGameNoti,

            share_url = userEntity?.share_url ?: "",
            unique_id = userEntity?.unique_id ?: ""

        )

        // Same insert-then-update rule as the upsert above, in the same transaction.
        if (insert(newUser) < 0) {
            update(newUser)
        }
    }

}
