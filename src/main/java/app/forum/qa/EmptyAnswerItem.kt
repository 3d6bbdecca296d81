/*
 * Wraps an EmptyAnswerEntity as a recycler list host with view type 35. Its companion factory
 * inflates the row and wraps it in an EmptyAnswerViewHolder, and binding calls that holder's empty
 * bind.
 */
package app.forum.qa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import com.sylalor.android.R

class EmptyAnswerItem(
    entity: EmptyAnswerEntity
) : BaseViewHost<EmptyAnswerEntity>(entity) {

    override fun getViewType() = 35

    /**
     * The cast expects the holder made by createViewHolder below; any other holder type throws
     * ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmptyAnswerViewHolder).apply {
            bind()
        }
    }

    companion object EmptyAnswerFactory {

        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // With attachToRoot false, the parent supplies the layout params and RecyclerView
            // attaches the view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_qa_empty_answer, parent, false)
            return EmptyAnswerViewHolder(view)
        }
    }
}
