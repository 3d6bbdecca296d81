package co.lanrozo.module.posts

/**
 * Records a favourite result on the answer metadata and refreshes the buttons. A null answer or
 * metadata skips only the write.
 */
internal class QaAnswerActivityInitViewClosure4x1x1(private val activity: QaAnswerActivity) : (Boolean) -> Unit {
    override fun invoke(stored: Boolean) {
        activity.answerData?.metadata?.isStored = stored
        activity.updateActionButtons()
    }
}
