/*
 * Adapts a Kotlin (Any?) -> Unit function to an RxJava Consumer by passing each accepted value to
 * it unchanged.
 */
package co.rendavo.android.module.quran.model.repository

import io.reactivex.functions.Consumer

internal class NewQuranRepoSamIoReactivexFunctionsConsumerClosure0(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
