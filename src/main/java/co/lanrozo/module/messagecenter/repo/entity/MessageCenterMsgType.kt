package co.lanrozo.module.messagecenter.repo.entity

/**
 * The value strings must match the server's msg_type text exactly; renaming a constant is safe,
 * but changing a value breaks matching.
 */
enum class MessageCenterMsgType(val value: String) {
    FOLLOW("follow"), //关注新提醒
    LIKE_POST("like_post"), //点赞文章/提问问题
    LIKE_CMT("like_comment"), // 点赞评论
    CMT("comment"), //帖子（文章/问题）新的评论
    CMT_MENTION("comment_mention"), //@相关评论提醒
    QUESTION_INVITE("question_invite"), //问题邀请提醒
    ANSWER_QUESTION("answer_question"), //我的问题被回答了
    UPVOTE("upvote") // 回答被点赞了
}
