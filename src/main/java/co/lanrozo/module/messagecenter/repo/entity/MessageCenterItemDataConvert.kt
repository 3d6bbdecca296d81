/*
 * Turns raw message center items into the display entities for one tab, choosing the entity class
 * from the tab type string. The method walks the input once, copying a subset of each item's
 * fields into a new entity, so the output keeps the input order. Results are typed as Any, so
 * callers must check each element's class. A type matching no case yields an empty list.
 */
package co.lanrozo.module.messagecenter.repo.entity

object MessageCenterItemDataConvert {
    /**
     * Branches compare type against each MessageCenterHomeType value in turn, and the first exact
     * match runs. Every branch except OFFICIAL adds one entity per input item, so three items with
     * the LIKE value give three MessageCenterLikeEntity objects.
     */
    fun covertData(originalList: List<MessageCenterItemData>, type: String): List<Any> {
        val list = mutableListOf<Any>()
        when {
            type == MessageCenterHomeType.FOLLOW.value -> {
                originalList.forEach {
                    val name = it.showUserName
                    val header = it.showAvatarUrl
                    // The follow entity receives userId as its jump target, while showUserId is
                    // passed alongside it as a separate argument.
                    val jumpId = it.userId
                    val showUserId = it.showUserId
                    val followStatus = it.followData
                    val createTime = it.createTime
                    val content = it.msgContent
                    val userIdentity = it.showUserIdentity
                    list.add(MessageCenterFollowEntity(name, header, jumpId, showUserId, followStatus, createTime, content, userIdentity))
                }
            }
            type == MessageCenterHomeType.LIKE.value -> {
                originalList.forEach {
                    val name = it.showUserName
                    val content = it.msgContent
                    val createTime = it.createTime
                    val headerIcon = it.showAvatarUrl
                    val cover = it.msgImage
                    val postId = it.postId
                    val commentData = it.commentData
                    val showUserId = it.showUserId
                    val userIdentity = it.showUserIdentity
                    list.add(MessageCenterLikeEntity(name, content, createTime, headerIcon, cover, postId, commentData, showUserId, userIdentity))
                }
            }
            type == MessageCenterHomeType.COMMENT.value -> {
                originalList.forEach {
                    val name = it.showUserName
                    val createTime = it.createTime
                    val headerIcon = it.showAvatarUrl
                    val cover = it.msgImage
                    val commentData = it.commentData
                    // Comment rows take postId as the jump id and postType as the jump type, and
                    // pass commentData through unchanged.
                    val jumpId = it.postId
                    val showUserId = it.showUserId
                    val jumpType = it.postType
                    val userIdentity = it.showUserIdentity
                    list.add(MessageCenterCommentsEntity(name, createTime, headerIcon, cover, commentData, jumpId, showUserId, jumpType, userIdentity))
                }
            }
            type == MessageCenterHomeType.AT.value -> {
                originalList.forEach {
                    val name = it.showUserName
                    val createTime = it.createTime
                    val headerIcon = it.showAvatarUrl
                    val cover = it.msgImage
                    val commentData = it.commentData
                    val jumpId = it.postId
                    val showUserId = it.showUserId
                    val jumpType = it.postType
                    val userIdentity = it.showUserIdentity
                    // Mentions carry the same nine fields as comments but are wrapped in
                    // MessageCenterATEntity.
                    list.add(MessageCenterATEntity(name, createTime, headerIcon, cover, commentData, jumpId, showUserId, jumpType, userIdentity))
                }
            }
            type == MessageCenterHomeType.QA_REQUEST.value -> {
                originalList.forEach {
                    val name = it.showUserName
                    val content = it.msgContent
                    val createTime = it.createTime
                    val headerIcon = it.showAvatarUrl
                    val cover = it.msgImage
                    val postId = it.postId
                    val showUserId = it.showUserId
                    val userIdentity = it.showUserIdentity
                    list.add(MessageCenterQaRequestEntity(name, content, createTime, headerIcon, cover, postId, showUserId, userIdentity))
                }
            }
            type == MessageCenterHomeType.QA_INTERACTIVE.value -> {
                originalList.forEach {
                    val name = it.showUserName
                    val content = it.msgContent
                    val createTime = it.createTime
                    val headerIcon = it.showAvatarUrl
                    // Of the two QA branches, only this one forwards msgType into its entity.
                    val msgType = it.msgType
                    val cover = it.msgImage
                    val postId = it.postId
                    val showUserId = it.showUserId
                    val userIdentity = it.showUserIdentity
                    list.add(MessageCenterQaInteractiveEntity(name, content, createTime, headerIcon, msgType, cover, postId, showUserId, userIdentity))
                }
            }
            type == MessageCenterHomeType.OFFICIAL.value -> {
                originalList.forEach {
                    // 1、私信含图片
                    val msgImage = it.msgImage
                    // The first true case picks the layout: an image wins over a link, and a link
                    // wins over plain text. An item with no image, no goPage and no content
                    // matches no case and is dropped, so this branch can return fewer rows than it
                    // received. For example, an item with a null msgImage and a set goPage gives a
                    // text-link entity.
                    when {
                        msgImage != null -> {
                            // A missing goPage is stored as an empty string here and in the
                            // text-only entity.
                            list.add(MessageOfficialTextImgEntity(it.showAvatarUrl,
                                    it.msgContent, msgImage, it.goPage ?: "", it.createTime, it.msgType))
                        }
                        it.goPage != null -> {
                            // 2、私信不含图片但含链接
                            list.add(MessageOfficialTextLinkEntity(it.showAvatarUrl,
                                    it.msgContent, it.goPage!!, it.createTime, it.msgType))
                        }
                        it.msgContent != null -> {
                            list.add(MessageOfficialPerTextEntity(it.showAvatarUrl,
                                    it.msgContent ?: "", it.createTime, it.goPage ?: "", it.msgType))
                        }
                    }
                }
            }
        }
        return list
    }
}
