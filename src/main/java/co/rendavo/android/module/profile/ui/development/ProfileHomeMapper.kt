/*
 * Maps a profile home response into a UserProfileItem by copying its fields into a ProfileMainItem
 * builder and returning what that builder builds. Birthday, city, sign and notification settings
 * are passed only when non-null, so for those the builder keeps whatever it holds by default;
 * every other field is copied as it stands.
 */
package co.rendavo.android.module.profile.ui.development

import co.rendavo.android.module.personal.data.ProfileMainItem
import co.rendavo.android.module.personal.data.UserProfileItem
import co.rendavo.android.network.model.response.ProfileHomeResult

object ProfileHomeMapper : (ProfileHomeResult) -> UserProfileItem {
    override fun invoke(result: ProfileHomeResult): UserProfileItem {

        // apply runs each with call on the builder itself, so builder is the configured builder,
        // not whatever the last call returns.
        val builder = ProfileMainItem.builder().apply {
            withAvatar(result.iconUrl)
            withName(result.userName)
            withUserIdentity(result.user_identity)
            withUserId(result.userId)
            withFavouriteCount(result.favouriteCount)
            withArticleCount(result.articleCount)
            withFollowerCount(result.followerCount)
            withFollowingCount(result.followingCount)
            result.birthday?.let {
                withBirthday(it)
            }
            result.city?.let {
                withCity(it)
            }
            withLikesCount(result.likesCount)
            withGender(result.gender)
            result.sign?.let {
                withSign(it)
            }
            withFollowStatus(result.followStatus)
            withV(result.isVerified)
            result.notificationSettingsBean?.let { settings ->
                withNotificationSettingsBean(settings)
            }
            withFollowMeStatus(result.followMeStatus)
            withShareUrl(result.shareUrl)
            withUniqueId(result.uniqueId)
        }

        return builder.build()
    }
}
