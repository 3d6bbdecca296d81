package co.rendavo.android.module.forum.ui.details.web

/**
 * The buttons of the post detail bottom bar ([PostDetailBottomView]); marker types with no data,
 * told apart by their type.
 */
sealed class BottomBarAction

/** The comment count button. */
class CommentAction : BottomBarAction()

/** The comment input box. */
class EditCommentAction : BottomBarAction()

class LikeAction : BottomBarAction()

class FavAction : BottomBarAction()

class ShareAction : BottomBarAction()
