/*
 * Defines the abstract base for forum list items and the shared table of integer type codes. Each
 * subclass overrides `type` to return one of these constants, so code holding a `BaseItem` can
 * tell item kinds apart by a number alone.
 */
package forum.item

abstract class BaseItem {
    /**
     * Read through a getter, so a subclass can return a constant on every access and needs no
     * stored field.
     */
    abstract val type: Int

    companion object {
        const val TYPE_SHARE = 3
        const val TYPE_COMMENT_LIKE = 4
        const val TYPE_COMMENT_ITEM = 5
        const val TYPE_SECONDARY_COMMENT_ITEM = 6
        const val TYPE_USER_INFO = 7
        const val TYPE_LIKED_USER = 8
        const val TYPE_LOAD_MORE = 9
        const val TYPE_PULL_MORE = 10
        const val TYPE_EMPTY = 11
        const val TYPE_CLICK_TO_LOAD_MORE = 12
        const val TYPE_ARTICLE_TITLE = 13
        const val TYPE_RECOMMEND = 14
        const val TYPE_RECOMMEND_TOP = 15
        const val TYPE_RECOMMEND_BOTTOM = 16
        const val TYPE_BACK_LINK = 17
        const val TYPE_AD = 18
        const val TYPE_Q_AND_A_ANSWER_ITEM = 19
        const val TYPE_Q_AND_A_COMMENT_ITEM = 20
        const val TYPE_Q_AND_A_EMPTY_COMMENT = 21
        const val TYPE_Q_AND_A_COMMENT_INPUT = 22
        const val TYPE_Q_AND_A_VIEW_ALL_COMMENT = 23
        const val TYPE_Q_AND_A_CONTENT = 24
        /**
         * Listed out of numeric order (33 before 32), and 25 to 31 are unassigned. Any new code
         * must not repeat an existing value, or two kinds become indistinguishable.
         */
        const val TYPE_Empty_POST_CONTENT = 33
        const val TYPE_WEB_POST_CONTENT = 32
        const val TYPE_Q_AND_A_REQUEST_USER = 34
        const val TYPE_Q_AND_A_EMPTY_ANSWER = 35
        const val TYPE_Q_AND_A_REQUEST_USER_SHARE = 36
        const val TYPE_Q_AND_A_NO_MORE = 37
        const val TYPE_Q_AND_A_ANSWER_COMMENT_SPACE = 38
    }
}
