/*
 * MultiType item binder that inflates item_hash_tag with data binding, puts the HashTag into the
 * binding, and reports taps on the container with the item's current adapter position and the tag.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HashTagBinding
import app.databinding2.HashTagViewHolder
import co.lanrozo.module.momment.image.data.model.HashTag
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class HashTagAdapter(private val itemClickListener: ((Int, HashTag) -> Unit)?) :
    ItemViewBinder<HashTag, HashTagViewHolder>() {

    override fun onBindViewHolder(holder: HashTagViewHolder, item: HashTag) {
        // The cast holds because onCreateViewHolder only builds holders around a HashTagBinding.
        val binding = (holder.binding as HashTagBinding).apply {
            hashTag = item
        }
        // Applies the new hashTag at once, so a recycled row does not show the previous tag until
        // the next frame.
        holder.binding.executePendingBindings()
        binding.container.setOnClickListener {
            // The position is read at click time, so it follows moves since binding and is
            // RecyclerView.NO_POSITION (-1) for a removed item.
            itemClickListener?.invoke(holder.adapterPosition, item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding = DataBindingUtil.inflate<HashTagBinding>(
            inflater,
            R.layout.item_hash_tag,
            parent, false
        )

        return HashTagViewHolder(binding)
    }

}
