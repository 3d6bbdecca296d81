/*
 * A stateless (Boolean) -> Unit callback whose body ignores the flag it receives and returns at
 * once.
 */
package co.lanrozo.module.momment.detail

internal object MomentDetailStreamActivityInitViewActionListenerFavClosure1x1 : (Boolean) -> Unit {
    override fun invoke(isCancel: Boolean) {
    }
}
