package bg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-bound layouts: each item class is registered with the
 * [ItemBinding] that draws it.
 */
class AnswerAdapter : RecyclerView.Adapter<AnswerAdapter.BindingHolder>() {

    private val bindings = LinkedHashMap<Class<*>, ItemBinding<Any>>()

    var items: List<Any> = emptyList()

    fun register(itemClass: Class<*>, binding: ItemBinding<Any>): AnswerAdapter {
        bindings[itemClass] = binding
        return this
    }

    private fun bindingOf(item: Any): ItemBinding<Any> =
        bindings[item.javaClass] ?: bindings.entries.first { it.key.isInstance(item) }.value

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = bindingOf(items[position]).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        bindingOf(item).bind(holder.binding, item)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
