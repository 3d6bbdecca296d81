/*
 * Recycler host with view type 37 whose entity defaults to a new NoMoreEntity. Binding leaves the
 * inflated row unchanged.
 */
package app.forum.qa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import com.sylalor.android.R

class NoMoreItem(
    entity: NoMoreEntity = NoMoreEntity()
) : BaseViewHost<NoMoreEntity>(entity) {

    /**
     * Differs from 34, 35 and 36, the types the other items here return, so the rows can be told
     * apart.
     */
    override fun getViewType() = 37

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    companion object NoMoreFactory {

        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_qa_requst_user_nomore, parent, false)
            return NoMoreViewHolder(view)
        }
    }
}
