/*
 * Converts network response beans into the database entities and list items the app stores or
 * shows. Each method is a stateless one-step copy. Relationship rows and friend-request items are
 * built through builders. Profiles are filled in an apply block on a fresh ProfileEntity, where
 * image data becomes a JSON string and the insert time is stamped with the device clock.
 */
package co.rendavo.android.util

import co.rendavo.android.module.friends.data.FriendRequestsItem
import co.rendavo.android.network.model.response.FriendStatusBean
import co.rendavo.android.network.model.response.ImageBean
import co.rendavo.android.network.model.response.ProfileBean
import co.rendavo.android.network.model.response.ProfileHomeResult
import co.rendavo.android.storage.db.entity.ProfileEntity
import co.rendavo.android.storage.db.entity.RelationshipEntity

/**
 * Stateless singleton. buildRelationshipEntity keys the row by an id derived from both user ids,
 * copies the four status fields from the bean, and takes the followed flag separately from the
 * caller.
 */
object EntityMapper {
    /**
     * @param myUid        self userId, user mast login
     * @param otherUid      others' userId
     */
    fun buildRelationshipEntity(
        myUid: String,
        otherUid: String,
        statusBean: FriendStatusBean,
        followed: Boolean
    ): RelationshipEntity = RelationshipEntity.builder()
        .meToOtherId(StringUtils.generateUniqueId(myUid, otherUid))
        .myUid(myUid)
        .otherUid(otherUid)
        .friendStatus(statusBean.friendStatus)
        .mutualFriendType(statusBean.mutualFriendType)
        .mutualFriendCount(statusBean.mutualFriendCount)
        .mTime(statusBean.mTime)
        .followed(followed)
        .build()

    /**
     * The !! operator throws NullPointerException when profile.friendStatus is null, so callers
     * must pass profiles whose friend status is filled in. The caller-supplied lastReadTime is
     * stored next to the bean's mTime.
     */
    fun buildFriendRequestsItem(
        profile: ProfileBean,
        lastReadTime: Long
    ): FriendRequestsItem = FriendRequestsItem.builder()
        .imageBean(profile.avatarList)
        .name(profile.userName)
        .mutualFriendCount(profile.friendStatus!!.mutualFriendCount)
        .friendStatus(profile.friendStatus!!.friendStatus)
        .userId(profile.userId)
        .lastReadTime(lastReadTime)
        .mutualFriendType(profile.friendStatus!!.mutualFriendType)
        .mTime(profile.friendStatus!!.mTime)
        .build()

    fun profileBeanToEntity(profileBean: ProfileBean): ProfileEntity =
        // cache JSON
        ProfileEntity().apply {
            userId = profileBean.userId
            userName = profileBean.userName
            imageBean = JsonUtils.toJson(profileBean.avatarList)
            // Stamped with wall-clock milliseconds at mapping time, not with any time from the
            // bean.
            addInDbTimestamp = System.currentTimeMillis()
            // Verified maps to level 1 and anything else to 0; profileHomeToEntity uses the same
            // rule.
            userLevel = if (profileBean.isVerified) 1 else 0
        }

    fun profileHomeToEntity(profileHomeBean: ProfileHomeResult): ProfileEntity {
        // The home result carries a single icon URL. A one-off ImageBean therefore uses that URL
        // both as the original and as the 192 size, and is then serialized the way avatarList is
        // in profileBeanToEntity.
        val bean = ImageBean()
        bean.origin = profileHomeBean.iconUrl
        bean.w192 = profileHomeBean.iconUrl
        return ProfileEntity()
            .apply {
                // Unlike profileBeanToEntity, this also fills gender, birthday, city, unique id,
                // share URL and uniqueIdEdit. Fields that neither mapper sets keep ProfileEntity's
                // defaults.
                gender = profileHomeBean.gender
                birthday = profileHomeBean.birthday
                city = profileHomeBean.city
                userId = profileHomeBean.userId
                userName = profileHomeBean.userName
                imageBean = JsonUtils.toJson(bean)
                addInDbTimestamp = System.currentTimeMillis()
                userLevel = if (profileHomeBean.isVerified) 1 else 0
                mUniqueId = profileHomeBean.uniqueId
                shareUrl = profileHomeBean.shareUrl
                uniqueIdEdit = profileHomeBean.uniqueIdEdit
            }
    }
}
