/*
 * Wraps a Kotlin function as an RxJava Consumer, forwarding each accepted value, null included,
 * unchanged.
 */
package co.lanrozo.module.upload.uploader

import io.reactivex.functions.Consumer

internal class ImageUploaderSamIoReactivexFunctionsConsumerClosure0(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
