package co.rendavo.android.module.friends

import app.account.AccountManager

import app.db.RelationshipDao

/**
 * Clears this user's status 2 relationships before a full re-sync.
 */
internal object FullFriendListSyncMapper : (RelationshipDao) -> Pair<Long, Boolean> {
    override fun invoke(relationshipEntityDao: RelationshipDao): Pair<Long, Boolean> {
        /*
            Remove the stored relationships of status 2 and re-sync them from scratch
         */
        val selfId = AccountManager.getUserId()
        relationshipEntityDao.deleteByStatus(selfId, 2)
        // Starting cursor 0 and flag false, in the order SyncFriendListMapper reads its pair.
        return Pair(0L, false)
    }
}
