/*
 * Shows SwadayaItem images in a recycler grid and reports two events through callbacks: a click on
 * a cell and a cell's view being attached to the window. setItems replaces the whole list and
 * redraws every cell.
 */
package app.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UnaryCallback
import co.lanrozo.module.homepage.SwadayaItem
import com.bumptech.glide.Glide
import com.sylalor.android.R

class ImageGridAdapter(
    val onItemClickListener: UnaryCallback<SwadayaItem, Unit>,
    private val onItemAttachedToWindow: UnaryCallback<SwadayaItem, Unit>,
) :
    RecyclerView.Adapter<ImageGridAdapter.GridViewHolder>() {

    private val items = ArrayList<SwadayaItem>()

    fun setItems(data: List<SwadayaItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_swadaya, parent, false)
        )
    }

    override fun onViewAttachedToWindow(holder: GridViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The attach callback reads the item at the holder's current adapter position and is
        // skipped while the list is empty.
        if (items.isNotEmpty()) {
            onItemAttachedToWindow(items[holder.adapterPosition])
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val productImage = itemView.findViewById<ImageView>(R.id.imgProduct)

        /**
         * Each bind loads the item's image with Glide and replaces the click listener, so a
         * recycled holder reports the item it now shows.
         */
        fun bind(item: SwadayaItem) {
            Glide.with(itemView.context)
                .load(item.image)
                .into(productImage)
            itemView.setOnClickListener {
                onItemClickListener(item)
            }
        }
    }
}
