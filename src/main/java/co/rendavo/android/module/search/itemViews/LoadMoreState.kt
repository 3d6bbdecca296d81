/*
 * Mutable holder of one integer load-more state; equality, hashing and the text form all depend
 * only on that integer.
 */
package co.rendavo.android.module.search.itemViews

class LoadMoreState(var state: Int = 0) {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadMoreState) return false

        if (state != other.state) return false

        return true
    }

    /**
     * The integer itself is the hash, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        return state
    }

    override fun toString(): String {
        return "LoadMoreState(state=$state)"
    }


}
