/*
 * Binds items of type T to a data-binding layout in a list. onCreateViewHolder inflates layoutId
 * into a ViewDataBinding held by HashTagViewHolder. onBindViewHolder then passes the item, its
 * position and every extra from addExtraBinding through bindVariables, and flushes the binding.
 * The extras sit in one SparseArray reused for every row, so an extra reaches only rows bound
 * after it was added.
 */
package app.databinding2

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder
import com.oracle.commonsdk.widget.multitype.MissingVariableException

class BindingItemBinder<T>(
    @field:NonNull private val variableId: Int,
    @field:LayoutRes private val layoutId: Int
) : ItemViewBinder<T, HashTagViewHolder>() {
    private val unsetVariableId: Int = 0
    private val positionVariableId: Int = 0
    private var extraBindings: SparseArray<Any>? = SparseArray<Any>()

    fun bindVariables(
        binding: ViewDataBinding,
        item: T,
        position: Int
    ): Boolean {
        // A variableId of 0 means there is nothing to bind, so the method returns false and leaves
        // the binding untouched.
        if (variableId == unsetVariableId) {
            return false
        }
        // setVariable returns false when the layout declares no variable with this id, and that
        // case is thrown rather than shown as a blank row.
        if (!binding.setVariable(variableId, item)) {
            throw MissingVariableException(binding, variableId, layoutId)
        }
        if (positionVariableId != unsetVariableId) {
            binding.setVariable(positionVariableId, position)
        }
        extraBindings?.also {
            for (i in 0 until it.size()) {
                val extraVariableId = it.keyAt(i)
                val extraObject = it.valueAt(i)
                if (extraVariableId != unsetVariableId) {
                    binding.setVariable(extraVariableId, extraObject)
                }
            }
        }
        return true
    }

    override fun onBindViewHolder(
        holder: HashTagViewHolder,
        item: T
    ) {
        val binding = holder.binding

        bindVariables(binding, item, getPosition(holder))
        // Pending bindings are applied at once, so the row shows the new item right away instead
        // of on a later frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HashTagViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            parent,
            false
        )
        return HashTagViewHolder(binding)
    }

    fun addExtraBinding(
        extraVariableId: Int,
        extraObject: Any
    ) {
        extraBindings!!.put(extraVariableId, extraObject)
    }
}
