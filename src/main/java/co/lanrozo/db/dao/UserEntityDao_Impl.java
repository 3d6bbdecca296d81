/*
 * Persists and reads user records in the UserEntity table through Room, with all work going
 * through the shared RoomDatabase held in __db. Writes use three helpers built once in the
 * constructor: an insertion adapter and an update adapter that bind every column of a UserEntity
 * to positional parameters, and a shared DELETE statement. Reads run one query that takes the row
 * with the lowest user_id and maps it back into a UserEntity, either once on the calling thread or
 * as LiveData that re-runs whenever the table changes. Every write method begins a transaction,
 * marks it successful only after the statement returns, and ends it in a finally block, so an
 * exception rolls the write back. The two upsert overloads run the interface's default logic
 * inside one such transaction.
 */
package co.lanrozo.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rendavo.android.network.model.response.SignAccountBean;
import co.lanrozo.db.entity.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of UserEntityDao; instances hold no row data of their own, only the
 * database and the reusable statement helpers, so one instance can serve every caller of the same
 * database.
 */
public final class UserEntityDao_Impl implements UserEntityDao {
  /**
   * Database that supplies transactions, the invalidation tracker used by getUser, and the
   * connection on which every helper below compiles its SQL.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole UserEntity with INSERT OR REPLACE, so a row that would violate a unique
   * constraint replaces the existing row instead of making insert fail.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Rewrites an existing row matched by user_id, binding all 36 columns plus the user_id again for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * Reusable DELETE statement for deleteAll; acquire hands out the compiled statement and release
   * must return it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helper objects and runs no SQL; each helper's createQuery text is compiled
   * when the statement is first needed, so a query string error surfaces at first use, not here.
   */
  public UserEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 36, and bind below must use the same
        // order; moving a column here without moving its bind call puts values into the wrong
        // columns without any error when the types agree.
        return "INSERT OR REPLACE INTO `UserEntity` (`user_id`,`user_name`,`phone`,`avatar`,`sign`,`birthday`,`city`,`country_code`,`gender`,`is_verified`,`user_identity`,`jwt_token`,`quran_duration`,`quran_session`,`has_pwd`,`phone_bind`,`fb_bind`,`google_bind`,`cmt_noti`,`like_noti`,`cmt_like_noti`,`mention_me_noti`,`follow_noti`,`qa_invite_noti`,`qa_answer_noti`,`qa_upvote_noti`,`following_count`,`follower_count`,`likes_count`,`favourite_count`,`friend_request`,`friend_request_noti`,`game_noti`,`share_url`,`unique_id`,`unique_id_edit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // user_id goes to position 1 with no null check and is bound as an integer.
        stmt.bindLong(1, value.getUser_id());
        // bindString cannot take a null value, so each nullable text column is checked first and
        // bound as SQL NULL instead; the read methods turn NULL back into null.
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getSign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSign());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry_code());
        }
        // gender is stored as a raw integer with no range check, so whatever value the entity
        // holds is written unchanged.
        stmt.bindLong(9, value.getGender());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0; the read side treats any
        // nonzero value as true, so a stored 1 reads back as true and a 0 as false.
        _tmp = value.is_verified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getUser_identity());
        // jwt_token follows the same null rule as the other text columns: a null token is written
        // as SQL NULL, not as an empty string.
        if (value.getJwt_token() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJwt_token());
        }
        // quran_duration and quran_session are written as 64-bit integers at positions 13 and 14,
        // and the read methods use getLong for them.
        stmt.bindLong(13, value.getQuran_duration());
        stmt.bindLong(14, value.getQuran_session());
        final int _tmp_1;
        // Positions 15 to 18 hold four more flags, each turned into 1 or 0 the same way as
        // is_verified.
        _tmp_1 = value.getHas_pwd() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPhone_bind() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFb_bind() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getGoogle_bind() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // The eight *_noti columns at positions 19 to 26 are bound as raw integers, not as 1 or 0
        // flags, so any numeric setting survives the round trip; the read side uses getInt for
        // them.
        stmt.bindLong(19, value.getCmt_noti());
        stmt.bindLong(20, value.getLike_noti());
        stmt.bindLong(21, value.getCmt_like_noti());
        stmt.bindLong(22, value.getMention_me_noti());
        stmt.bindLong(23, value.getFollow_noti());
        stmt.bindLong(24, value.getQa_invite_noti());
        stmt.bindLong(25, value.getQa_answer_noti());
        stmt.bindLong(26, value.getQa_upvote_noti());
        // The four counters at positions 27 to 30 are stored as longs and read back with getLong.
        stmt.bindLong(27, value.getFollowing_count());
        stmt.bindLong(28, value.getFollower_count());
        stmt.bindLong(29, value.getLikes_count());
        stmt.bindLong(30, value.getFavourite_count());
        final int _tmp_5;
        // Positions 31 to 33 are flags again, stored as 1 or 0.
        _tmp_5 = value.getFriend_request() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getFriend_request_noti() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getGame_noti() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        // share_url and unique_id are the last two nullable text columns, at positions 34 and 35.
        if (value.getShare_url() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShare_url());
        }
        if (value.getUnique_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUnique_id());
        }
        // unique_id_edit fills position 36, the last placeholder, which matches the 36 question
        // marks in the statement text.
        stmt.bindLong(36, value.getUnique_id_edit());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with a unique constraint held by
        // another row, that other row is deleted instead of the update failing; the 37th
        // placeholder in the WHERE clause selects the row to rewrite.
        return "UPDATE OR REPLACE `UserEntity` SET `user_id` = ?,`user_name` = ?,`phone` = ?,`avatar` = ?,`sign` = ?,`birthday` = ?,`city` = ?,`country_code` = ?,`gender` = ?,`is_verified` = ?,`user_identity` = ?,`jwt_token` = ?,`quran_duration` = ?,`quran_session` = ?,`has_pwd` = ?,`phone_bind` = ?,`fb_bind` = ?,`google_bind` = ?,`cmt_noti` = ?,`like_noti` = ?,`cmt_like_noti` = ?,`mention_me_noti` = ?,`follow_noti` = ?,`qa_invite_noti` = ?,`qa_answer_noti` = ?,`qa_upvote_noti` = ?,`following_count` = ?,`follower_count` = ?,`likes_count` = ?,`favourite_count` = ?,`friend_request` = ?,`friend_request_noti` = ?,`game_noti` = ?,`share_url` = ?,`unique_id` = ?,`unique_id_edit` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Positions 1 to 36 are bound exactly as in the insertion adapter; both bind bodies and
        // both statement strings have to change together when a column is added or moved.
        stmt.bindLong(1, value.getUser_id());
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getSign() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSign());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry_code());
        }
        stmt.bindLong(9, value.getGender());
        final int _tmp;
        _tmp = value.is_verified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getUser_identity());
        if (value.getJwt_token() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJwt_token());
        }
        stmt.bindLong(13, value.getQuran_duration());
        stmt.bindLong(14, value.getQuran_session());
        final int _tmp_1;
        _tmp_1 = value.getHas_pwd() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPhone_bind() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFb_bind() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getGoogle_bind() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        stmt.bindLong(19, value.getCmt_noti());
        stmt.bindLong(20, value.getLike_noti());
        stmt.bindLong(21, value.getCmt_like_noti());
        stmt.bindLong(22, value.getMention_me_noti());
        stmt.bindLong(23, value.getFollow_noti());
        stmt.bindLong(24, value.getQa_invite_noti());
        stmt.bindLong(25, value.getQa_answer_noti());
        stmt.bindLong(26, value.getQa_upvote_noti());
        stmt.bindLong(27, value.getFollowing_count());
        stmt.bindLong(28, value.getFollower_count());
        stmt.bindLong(29, value.getLikes_count());
        stmt.bindLong(30, value.getFavourite_count());
        final int _tmp_5;
        _tmp_5 = value.getFriend_request() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getFriend_request_noti() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getGame_noti() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        if (value.getShare_url() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShare_url());
        }
        if (value.getUnique_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUnique_id());
        }
        stmt.bindLong(36, value.getUnique_id_edit());
        // Position 37 feeds the WHERE clause with the same user_id written at position 1, so an
        // update never changes the key. For user_id 42 the statement becomes SET user_id = 42, ...
        // WHERE user_id = 42.
        stmt.bindLong(37, value.getUser_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still matches the `UserEntity` table used by the adapters,
        // because SQLite compares table names without regard to case.
        final String _query = "DELETE FROM userentity";
        return _query;
      }
    };
  }

  @Override
  public int deleteAll() {
    // This check from Room fails if the call is made from inside a suspending coroutine
    // transaction, because this blocking method would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it goes back to the shared helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, which is 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      // setTransactionSuccessful is only reached when the delete did not throw; endTransaction
      // without it rolls the delete back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<UserEntity> getUser() {
    // The table may hold more than one row; ordering by user_id and limiting to one picks the
    // lowest id, so with rows 7 and 3 present the user with id 3 is returned.
    final String _sql = "SELECT * from userentity ORDER BY user_id ASC limit 1";
    // The query has no parameters, so zero bind slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the userentity table and runs the Callable again each time that table
    // is written while the LiveData has active observers; the false argument means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"userentity"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Each run opens a fresh cursor on the same statement; the false flag asks for no copy of
        // the cursor's data, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the order of columns returned by SELECT *
          // does not matter; a missing column throws, which shows that the table and UserEntity no
          // longer match.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
          final int _cursorIndexOfUserIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "user_identity");
          final int _cursorIndexOfJwtToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_token");
          final int _cursorIndexOfQuranDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "quran_duration");
          final int _cursorIndexOfQuranSession = CursorUtil.getColumnIndexOrThrow(_cursor, "quran_session");
          final int _cursorIndexOfHasPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pwd");
          final int _cursorIndexOfPhoneBind = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_bind");
          final int _cursorIndexOfFbBind = CursorUtil.getColumnIndexOrThrow(_cursor, "fb_bind");
          final int _cursorIndexOfGoogleBind = CursorUtil.getColumnIndexOrThrow(_cursor, "google_bind");
          final int _cursorIndexOfCmtNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt_noti");
          final int _cursorIndexOfLikeNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "like_noti");
          final int _cursorIndexOfCmtLikeNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt_like_noti");
          final int _cursorIndexOfMentionMeNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "mention_me_noti");
          final int _cursorIndexOfFollowNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_noti");
          final int _cursorIndexOfQaInviteNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "qa_invite_noti");
          final int _cursorIndexOfQaAnswerNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "qa_answer_noti");
          final int _cursorIndexOfQaUpvoteNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "qa_upvote_noti");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "following_count");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
          final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_count");
          final int _cursorIndexOfFriendRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_request");
          final int _cursorIndexOfFriendRequestNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_request_noti");
          final int _cursorIndexOfGameNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "game_noti");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfUniqueIdEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id_edit");
          final UserEntity _result;
          // moveToFirst is false when the table is empty, for example after deleteAll, and then
          // observers receive null instead of an entity.
          if(_cursor.moveToFirst()) {
            final long _tmpUser_id;
            // user_id is read with getLong; the integer and long columns below are read without a
            // null check, so a NULL stored there reads as 0.
            _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpUser_name;
            // Text columns are checked with isNull first, so a stored SQL NULL becomes null in the
            // entity, the reverse of the bind side.
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUser_name = null;
            } else {
              _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final boolean _tmp_is_verified;
            final int _tmp;
            // Any nonzero stored value counts as true, so a 1 written by the adapters reads back
            // as true and a 0 as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmp_is_verified = _tmp != 0;
            final int _tmpUser_identity;
            _tmpUser_identity = _cursor.getInt(_cursorIndexOfUserIdentity);
            final String _tmpJwt_token;
            // jwt_token is read with the same null check as the other text columns.
            if (_cursor.isNull(_cursorIndexOfJwtToken)) {
              _tmpJwt_token = null;
            } else {
              _tmpJwt_token = _cursor.getString(_cursorIndexOfJwtToken);
            }
            final long _tmpQuran_duration;
            _tmpQuran_duration = _cursor.getLong(_cursorIndexOfQuranDuration);
            final long _tmpQuran_session;
            _tmpQuran_session = _cursor.getLong(_cursorIndexOfQuranSession);
            final boolean _tmpHas_pwd;
            final int _tmp_1;
            // The four flag columns from has_pwd to google_bind are decoded one after another with
            // the same nonzero-is-true rule.
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasPwd);
            _tmpHas_pwd = _tmp_1 != 0;
            final boolean _tmpPhone_bind;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneBind);
            _tmpPhone_bind = _tmp_2 != 0;
            final boolean _tmpFb_bind;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFbBind);
            _tmpFb_bind = _tmp_3 != 0;
            final boolean _tmpGoogle_bind;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfGoogleBind);
            _tmpGoogle_bind = _tmp_4 != 0;
            final int _tmpCmt_noti;
            // The *_noti columns come back as raw ints, matching how the adapters wrote them.
            _tmpCmt_noti = _cursor.getInt(_cursorIndexOfCmtNoti);
            final int _tmpLike_noti;
            _tmpLike_noti = _cursor.getInt(_cursorIndexOfLikeNoti);
            final int _tmpCmt_like_noti;
            _tmpCmt_like_noti = _cursor.getInt(_cursorIndexOfCmtLikeNoti);
            final int _tmpMention_me_noti;
            _tmpMention_me_noti = _cursor.getInt(_cursorIndexOfMentionMeNoti);
            final int _tmpFollow_noti;
            _tmpFollow_noti = _cursor.getInt(_cursorIndexOfFollowNoti);
            final int _tmpQa_invite_noti;
            _tmpQa_invite_noti = _cursor.getInt(_cursorIndexOfQaInviteNoti);
            final int _tmpQa_answer_noti;
            _tmpQa_answer_noti = _cursor.getInt(_cursorIndexOfQaAnswerNoti);
            final int _tmpQa_upvote_noti;
            _tmpQa_upvote_noti = _cursor.getInt(_cursorIndexOfQaUpvoteNoti);
            final long _tmpFollowing_count;
            // The four counters come back as longs.
            _tmpFollowing_count = _cursor.getLong(_cursorIndexOfFollowingCount);
            final long _tmpFollower_count;
            _tmpFollower_count = _cursor.getLong(_cursorIndexOfFollowerCount);
            final long _tmpLikes_count;
            _tmpLikes_count = _cursor.getLong(_cursorIndexOfLikesCount);
            final long _tmpFavourite_count;
            _tmpFavourite_count = _cursor.getLong(_cursorIndexOfFavouriteCount);
            final boolean _tmpFriend_request;
            final int _tmp_5;
            // The last three flags use the same nonzero-is-true rule as is_verified.
            _tmp_5 = _cursor.getInt(_cursorIndexOfFriendRequest);
            _tmpFriend_request = _tmp_5 != 0;
            final boolean _tmpFriend_request_noti;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFriendRequestNoti);
            _tmpFriend_request_noti = _tmp_6 != 0;
            final boolean _tmpGame_noti;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfGameNoti);
            _tmpGame_noti = _tmp_7 != 0;
            final String _tmpShare_url;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShare_url = null;
            } else {
              _tmpShare_url = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpUnique_id;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUnique_id = null;
            } else {
              _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final int _tmpUnique_id_edit;
            // unique_id_edit is read as an int from the last of the 36 columns.
            _tmpUnique_id_edit = _cursor.getInt(_cursorIndexOfUniqueIdEdit);
            // Arguments are passed by position into the UserEntity constructor, so their order
            // must match the constructor's parameter order; swapping two values of the same type
            // would still compile and silently swap fields.
            _result = new UserEntity(_tmpUser_id,_tmpUser_name,_tmpPhone,_tmpAvatar,_tmpSign,_tmpBirthday,_tmpCity,_tmpCountry_code,_tmpGender,_tmp_is_verified,_tmpUser_identity,_tmpJwt_token,_tmpQuran_duration,_tmpQuran_session,_tmpHas_pwd,_tmpPhone_bind,_tmpFb_bind,_tmpGoogle_bind,_tmpCmt_noti,_tmpLike_noti,_tmpCmt_like_noti,_tmpMention_me_noti,_tmpFollow_noti,_tmpQa_invite_noti,_tmpQa_answer_noti,_tmpQa_upvote_noti,_tmpFollowing_count,_tmpFollower_count,_tmpLikes_count,_tmpFavourite_count,_tmpFriend_request,_tmpFriend_request_noti,_tmpGame_noti,_tmpShare_url,_tmpUnique_id,_tmpUnique_id_edit);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open because the
          // LiveData may run the query again.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage collected, because it must
      // stay usable for as long as the LiveData can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserEntity getUserDirectly() {
    // Same query and row choice as getUser, but it runs once on the calling thread and returns the
    // result directly instead of through LiveData.
    final String _sql = "SELECT * from userentity ORDER BY user_id ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction check as in deleteAll, done before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor and the statement are both single-use here and are freed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name the same way as in getUser, and a missing column throws
      // before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
      final int _cursorIndexOfUserIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "user_identity");
      final int _cursorIndexOfJwtToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt_token");
      final int _cursorIndexOfQuranDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "quran_duration");
      final int _cursorIndexOfQuranSession = CursorUtil.getColumnIndexOrThrow(_cursor, "quran_session");
      final int _cursorIndexOfHasPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pwd");
      final int _cursorIndexOfPhoneBind = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_bind");
      final int _cursorIndexOfFbBind = CursorUtil.getColumnIndexOrThrow(_cursor, "fb_bind");
      final int _cursorIndexOfGoogleBind = CursorUtil.getColumnIndexOrThrow(_cursor, "google_bind");
      final int _cursorIndexOfCmtNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt_noti");
      final int _cursorIndexOfLikeNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "like_noti");
      final int _cursorIndexOfCmtLikeNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt_like_noti");
      final int _cursorIndexOfMentionMeNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "mention_me_noti");
      final int _cursorIndexOfFollowNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_noti");
      final int _cursorIndexOfQaInviteNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "qa_invite_noti");
      final int _cursorIndexOfQaAnswerNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "qa_answer_noti");
      final int _cursorIndexOfQaUpvoteNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "qa_upvote_noti");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "following_count");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
      final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_count");
      final int _cursorIndexOfFriendRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_request");
      final int _cursorIndexOfFriendRequestNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_request_noti");
      final int _cursorIndexOfGameNoti = CursorUtil.getColumnIndexOrThrow(_cursor, "game_noti");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfUniqueIdEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id_edit");
      final UserEntity _result;
      // As in getUser, an empty table gives a null result, so callers must handle null rather than
      // expect a default user.
      if(_cursor.moveToFirst()) {
        final long _tmpUser_id;
        _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final boolean _tmp_is_verified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
        // Flags use the same nonzero-is-true rule as the LiveData path.
        _tmp_is_verified = _tmp != 0;
        final int _tmpUser_identity;
        _tmpUser_identity = _cursor.getInt(_cursorIndexOfUserIdentity);
        final String _tmpJwt_token;
        if (_cursor.isNull(_cursorIndexOfJwtToken)) {
          _tmpJwt_token = null;
        } else {
          _tmpJwt_token = _cursor.getString(_cursorIndexOfJwtToken);
        }
        final long _tmpQuran_duration;
        _tmpQuran_duration = _cursor.getLong(_cursorIndexOfQuranDuration);
        final long _tmpQuran_session;
        _tmpQuran_session = _cursor.getLong(_cursorIndexOfQuranSession);
        final boolean _tmpHas_pwd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPwd);
        _tmpHas_pwd = _tmp_1 != 0;
        final boolean _tmpPhone_bind;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneBind);
        _tmpPhone_bind = _tmp_2 != 0;
        final boolean _tmpFb_bind;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFbBind);
        _tmpFb_bind = _tmp_3 != 0;
        final boolean _tmpGoogle_bind;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGoogleBind);
        _tmpGoogle_bind = _tmp_4 != 0;
        final int _tmpCmt_noti;
        _tmpCmt_noti = _cursor.getInt(_cursorIndexOfCmtNoti);
        final int _tmpLike_noti;
        _tmpLike_noti = _cursor.getInt(_cursorIndexOfLikeNoti);
        final int _tmpCmt_like_noti;
        _tmpCmt_like_noti = _cursor.getInt(_cursorIndexOfCmtLikeNoti);
        final int _tmpMention_me_noti;
        _tmpMention_me_noti = _cursor.getInt(_cursorIndexOfMentionMeNoti);
        final int _tmpFollow_noti;
        _tmpFollow_noti = _cursor.getInt(_cursorIndexOfFollowNoti);
        final int _tmpQa_invite_noti;
        _tmpQa_invite_noti = _cursor.getInt(_cursorIndexOfQaInviteNoti);
        final int _tmpQa_answer_noti;
        _tmpQa_answer_noti = _cursor.getInt(_cursorIndexOfQaAnswerNoti);
        final int _tmpQa_upvote_noti;
        _tmpQa_upvote_noti = _cursor.getInt(_cursorIndexOfQaUpvoteNoti);
        final long _tmpFollowing_count;
        _tmpFollowing_count = _cursor.getLong(_cursorIndexOfFollowingCount);
        final long _tmpFollower_count;
        _tmpFollower_count = _cursor.getLong(_cursorIndexOfFollowerCount);
        final long _tmpLikes_count;
        _tmpLikes_count = _cursor.getLong(_cursorIndexOfLikesCount);
        final long _tmpFavourite_count;
        _tmpFavourite_count = _cursor.getLong(_cursorIndexOfFavouriteCount);
        final boolean _tmpFriend_request;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFriendRequest);
        _tmpFriend_request = _tmp_5 != 0;
        final boolean _tmpFriend_request_noti;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFriendRequestNoti);
        _tmpFriend_request_noti = _tmp_6 != 0;
        final boolean _tmpGame_noti;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGameNoti);
        _tmpGame_noti = _tmp_7 != 0;
        final String _tmpShare_url;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShare_url = null;
        } else {
          _tmpShare_url = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final int _tmpUnique_id_edit;
        _tmpUnique_id_edit = _cursor.getInt(_cursorIndexOfUniqueIdEdit);
        // The argument order is the same as in getUser; both mappings must be kept identical when
        // UserEntity changes.
        _result = new UserEntity(_tmpUser_id,_tmpUser_name,_tmpPhone,_tmpAvatar,_tmpSign,_tmpBirthday,_tmpCity,_tmpCountry_code,_tmpGender,_tmp_is_verified,_tmpUser_identity,_tmpJwt_token,_tmpQuran_duration,_tmpQuran_session,_tmpHas_pwd,_tmpPhone_bind,_tmpFb_bind,_tmpGoogle_bind,_tmpCmt_noti,_tmpLike_noti,_tmpCmt_like_noti,_tmpMention_me_noti,_tmpFollow_noti,_tmpQa_invite_noti,_tmpQa_answer_noti,_tmpQa_upvote_noti,_tmpFollowing_count,_tmpFollower_count,_tmpLikes_count,_tmpFavourite_count,_tmpFriend_request,_tmpFriend_request_noti,_tmpGame_noti,_tmpShare_url,_tmpUnique_id,_tmpUnique_id_edit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released whether the mapping succeeds or throws,
      // since neither is used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(UserEntity user) {
    // Checked before opening the transaction so a call made inside a suspending transaction fails
    // before any write happens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the written row; with OR REPLACE an existing
      // conflicting row is deleted and a new row is written in its place.
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is dropped here, so updating a user_id
      // that has no row changes nothing and raises no error.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(UserEntity userEntity) {
    // The interface's default upsert body runs between begin and end, so all the writes it makes
    // commit together, or roll back together if it throws.
    __db.beginTransaction();
    try {
      UserEntityDao.DefaultImpls.upsert(this, userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(SignAccountBean signAccountBean) {
    __db.beginTransaction();
    try {
      // Same wrapping as the UserEntity overload, applied to the default logic that takes a
      // SignAccountBean.
      UserEntityDao.DefaultImpls.upsert(this, signAccountBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column here maps directly to a number, a flag or a String,
   * so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
