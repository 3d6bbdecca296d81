/*
 * Stores a tensor as one flat FloatArray whose length is the product of its shape's dimensions.
 * getData returns that same array, so writes through it change the tensor. After reshape, an array
 * fetched earlier is stale.
 */
package math.tensor

/**
 * A Tensor that supports lists of floats.
 */
class FloatTensor(shape: IntArray) {

    private var shape: IntArray
    private var size: Int = 0
    private var data: FloatArray

    init {
        this.shape = shape
        this.size = productOfDims(shape)
        this.data = FloatArray(size)
    }

    fun reshape(shape: IntArray) {
        this.shape = shape
        val newSize = productOfDims(shape)
        val newData = FloatArray(newSize)
        // Copies only the leading values. Going from [2,3] to [4] keeps the first 4 of the 6
        // values, and growing fills the new tail with zeros.
        System.arraycopy(data, 0, newData, 0, Math.min(this.size, newSize))
        this.data = newData
        this.size = newSize
    }

    fun getData(): FloatArray {
        return data
    }

    fun getDimension(index: Int): Int {
        return shape[index]
    }

    fun getRank(): Int {
        return shape.size
    }

    companion object {

        private fun productOfDims(dims: IntArray): Int {
            // An empty shape is rejected here, so both the constructor and reshape throw on it.
            if (dims.isEmpty()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }

            var result = dims[0]
            // Multiplies indices 1 through lastIndex onto dims[0], so [2,3,4] gives 24, and any
            // zero dimension gives size 0.
            for (i in 1 until dims.lastIndex + 1) {
                result *= dims[i]
            }

            return result
        }
    }

}
