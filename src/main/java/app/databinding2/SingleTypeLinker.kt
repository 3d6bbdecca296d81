/*
 * Sends every item to the first registered binder by always returning index 0.
 */
package app.databinding2

import com.drakeet.multitype.Linker

class SingleTypeLinker<T> : Linker<T> {
    override fun index(position: Int, item: T): Int {
        return 0
    }
}
