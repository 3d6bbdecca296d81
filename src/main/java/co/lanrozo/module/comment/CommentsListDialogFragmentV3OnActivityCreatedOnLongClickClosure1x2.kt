/*
 * Reports the captured comment id with the reason "spam" through the fragment's view model. Its
 * completion callback removes that comment from the adapter.
 */
package co.lanrozo.module.comment

internal class CommentsListDialogFragmentV3OnActivityCreatedOnLongClickClosure1x2(
    private val fragment: CommentsListDialogFragmentV3,
    private val commentId: Long
) : () -> Unit {
    override fun invoke() {
        fragment.vm.report(
            commentId.toString(),
            "spam"
        ) {
            // Remove the reported comment from the list once the report went through
            val index = fragment.adapter.wrappedAdapter.dataList.indexOfFirst {
                // The match is by id at callback time, so the index reflects the list as it stands
                // when the report completes. Null entries never match because of the safe call.
                it?.mCommentId == commentId
            }
            // indexOfFirst gives -1 when the comment is no longer in the list, and then nothing is
            // removed.
            if (index > -1) {
                fragment.adapter.removeItem(index)
            }
        }
    }
}
