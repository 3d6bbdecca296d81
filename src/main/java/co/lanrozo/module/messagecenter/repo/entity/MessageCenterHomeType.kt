/*
 * Lists the message-center home categories, each paired with a string value.
 */
package co.lanrozo.module.messagecenter.repo.entity

enum class MessageCenterHomeType(val value: String) {
    LIKE("like"),
    COMMENT("comment"),
    /**
     * AT's value is mention_me, not its own name in lower case.
     */
    AT("mention_me"),
    QA("qa"),
    FOLLOW("follow"),
    QA_REQUEST("qa_request"),
    QA_INTERACTIVE("qa_interactive"),
    OFFICIAL("official")

}
