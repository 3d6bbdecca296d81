/*
 * Shows the empty-comments row: it inflates its layout, looks up the text and image views once in
 * EmptyViewHolder, and on bind copies the EmptyInfo's text and shows or removes the image.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.android.R

class EmptyCommentsViewHost(emptyInfo: EmptyInfo) : BaseViewHost<EmptyInfo>(emptyInfo) {

    companion object {
        fun createViewHolder(parent: ViewGroup): EmptyViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_comments, parent, false)
            return EmptyViewHolder(view);
        }
    }

    override fun getViewType(): Int = 11

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? EmptyViewHolder)?.apply {
            descView.text = data.text
            // GONE rather than INVISIBLE also frees the image's space; both branches are set
            // because holders are reused across binds.
            imageView.visibility = if (data.isVisible) View.VISIBLE else View.GONE
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descView: TextView = itemView.findViewById(R.id.empty_desc)
        val imageView: ImageView = itemView.findViewById(R.id.emptyImage)
    }
}
