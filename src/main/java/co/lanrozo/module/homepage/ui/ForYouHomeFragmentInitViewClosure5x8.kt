/*
 * Casts the receiver to ForYouHomeFragment at each call and passes the Int and TaskEntity, in that
 * order, to closeUploadClick.
 */
package co.lanrozo.module.homepage.ui

import co.lanrozo.db.entity.TaskEntity

// Bound reference to ForYouHomeFragment.closeUploadClick
internal class ForYouHomeFragmentInitViewClosure5x8(private val receiver: Any) :
    (Int, TaskEntity) -> Unit {
    override fun invoke(p1: Int, p2: TaskEntity) {
        (receiver as ForYouHomeFragment).closeUploadClick(p1, p2)
    }
}
