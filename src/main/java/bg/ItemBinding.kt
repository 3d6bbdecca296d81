package bg

import android.util.SparseArray
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * One row type of a data-bound list ([AnswerAdapter]): the row's layout, the binding variable that
 * receives the row's item, and further variables every row of the type gets (a handler, …).
 */
class ItemBinding<T>(val variableId: Int, @LayoutRes val layoutRes: Int) {

    private val extras = SparseArray<Any>()

    fun setVariable(variableId: Int, value: Any): ItemBinding<T> {
        extras.put(variableId, value)
        return this
    }

    /** Puts [item] and the extra variables into a row's binding. */
    fun bind(binding: ViewDataBinding, item: T) {
        binding.setVariable(variableId, item)
        for (i in 0 until extras.size()) {
            binding.setVariable(extras.keyAt(i), extras.valueAt(i))
        }
        binding.executePendingBindings()
    }
}
