package binder

import com.drakeet.multitype.Linker
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Type
import com.drakeet.multitype.Types

/**
 * Collects class-to-binder pairs (one binder per class) and builds the MultiType [Types] of an
 * adapter from them.
 */
class TypeRegistry {

    private val types = MutableTypes()

    fun <T> register(clazz: Class<T>, delegate: ItemViewDelegate<T, *>): TypeRegistry {
        types.register(Type(clazz, delegate, object : Linker<T> { override fun index(position: Int, item: T) = 0 }))
        return this
    }

    fun build(): Types = types
}
