/*
 * A stateless (Throwable) -> Unit handler whose body ignores the error it receives.
 */
package co.lanrozo.module.momment.detail

internal object MomentDetailStreamActivitySaveImageDisposeClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
