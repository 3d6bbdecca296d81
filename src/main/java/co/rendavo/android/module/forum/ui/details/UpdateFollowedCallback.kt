/*
 * Sets the followed flag on the presenter's user info from the relationship; a null entity counts
 * as not followed.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.storage.db.entity.RelationshipEntity

class UpdateFollowedCallback(
        private val presenter: PostDetailsPresenterImpl
) : (RelationshipEntity?) -> Unit {
    override fun invoke(p: RelationshipEntity?) {
        presenter.userInfo?.isFollowed = p?.followed == true
    }
}
