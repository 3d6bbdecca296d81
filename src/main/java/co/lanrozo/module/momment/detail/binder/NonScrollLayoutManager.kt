/*
 * A vertical linear layout manager that reports it cannot scroll vertically, so a RecyclerView
 * using it does not scroll vertically on its own.
 */
package co.lanrozo.module.momment.detail.binder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
