/*
 * Stores a like result on the activity's answer metadata and refreshes its buttons. The refresh
 * runs even if the write is skipped for null.
 */
package co.lanrozo.module.posts

internal class QaAnswerActivityInitViewClosure3x1x1(private val activity: QaAnswerActivity) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.answerData?.metadata?.liked = liked
        activity.updateActionButtons()
    }
}
