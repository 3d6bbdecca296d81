/*
 * Holds either a Success value or a Failure exception. The private constructor limits subtypes to
 * these two, which keeps the when in toString exhaustive.
 */
package app.security

sealed class Result<out T> private constructor(
    val data: T?,
    val error: Exception?
) {

    class Success<out T>(data: T) : Result<T>(data, null)

    class Failure<out T>(error: Exception) : Result<T>(null, error)

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Failure<*> -> "Error[error=$error]"
        }
    }
}
