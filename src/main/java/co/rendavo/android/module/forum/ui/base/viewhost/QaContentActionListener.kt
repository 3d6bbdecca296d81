/*
 * Callbacks a Q&A content row raises to its screen: user and tag taps, content updates, image
 * preview from a position, and follow changes for a user id.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import co.rendavo.android.module.forum.data.SimpleUserInfoModel

import forum.item.QaContent

interface QaContentActionListener {
    fun onUserClick(user: SimpleUserInfoModel)

    fun onTagClick(tagId: String, tagName: String)

    fun onQaContentUpdated(qaContent: QaContent)

    fun onImagesPreview(position: Int, images: List<String>)

    fun onFollowChanged(follow: Boolean, userId: String)
}
