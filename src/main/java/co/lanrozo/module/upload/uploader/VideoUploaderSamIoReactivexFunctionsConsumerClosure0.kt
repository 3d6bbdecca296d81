/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each accepted value to it unchanged.
 */
package co.lanrozo.module.upload.uploader

import io.reactivex.functions.Consumer

internal class VideoUploaderSamIoReactivexFunctionsConsumerClosure0(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(response: Any?) {
        function(response)
    }

}
