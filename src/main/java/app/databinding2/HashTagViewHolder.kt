/*
 * Holds the ViewDataBinding of an inflated row and uses the binding's root view as the row view.
 */
package app.databinding2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class HashTagViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var binding: ViewDataBinding

    init {
        this.binding = binding
    }
}
