package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * MultiType item binder for a data-binding layout: inflates [layoutId], sets the item as variable
 * [itemVariableId] and every variable added with [addVariable], then binds at once.
 */
class BindingViewBinder<T>(private val itemVariableId: Int, private val layoutId: Int) :
    ItemViewBinder<T, BindingViewBinder.Holder>() {

    private val variables = mutableMapOf<Int, Any?>()

    fun addVariable(variableId: Int, value: Any?) {
        variables[variableId] = value
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(DataBindingUtil.inflate(inflater, layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, item: T) {
        holder.binding.setVariable(itemVariableId, item)
        variables.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
