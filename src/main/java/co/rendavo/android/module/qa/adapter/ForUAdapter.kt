/*
 * Shows a list of ForUItemEntity rows, each inflated from item_for_you and bound by
 * ForUViewHolder. The three listeners live here and are copied into each holder when it is
 * created. Call the setters before the list first creates holders, because holders made earlier
 * keep whatever listener was set then, possibly null.
 */
package co.rendavo.android.module.qa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.module.qa.data.ForUItemEntity
import com.sylalor.android.R

class ForUAdapter : BaseCommentAdapter<ForUItemEntity>() {

    private var itemClickListener: ((Int, ForUItemEntity) -> Unit)? = null
    private var itemActionListener: ((Int, ForUItemEntity) -> Unit)? = null
    private var tagClickListener: ((ForUItemEntity, String) -> Unit)? = null


    /**
     * The cast holds because onCreateViewHolder returns only ForUViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ForUViewHolder).bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ForUViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_for_you, parent, false),
            itemClickListener, itemActionListener,tagClickListener
        )
    }

    fun setTagClickListener(listener: (ForUItemEntity, String) -> Unit) {
        tagClickListener = listener
    }

    fun setItemClickListener(listener: (Int, ForUItemEntity) -> Unit) {
        itemClickListener = listener
    }

    fun setItemActionListener(listener: (Int, ForUItemEntity) -> Unit) {
        itemActionListener = listener
    }

}
