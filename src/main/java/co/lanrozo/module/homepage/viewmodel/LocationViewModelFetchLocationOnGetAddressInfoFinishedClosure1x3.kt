/*
 * Logs the throwable of a failed location search as an error and has no other effect.
 */
package co.lanrozo.module.homepage.viewmodel

import app.callbacks.UnaryCallback

import logging.Logger

//
// LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x3：当搜索地点失败时记录错误
internal object LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x3 : UnaryCallback<Throwable, Unit> {
    override fun invoke(
         it: Throwable
    ) {
        Logger.error(it,  "Search location failed")
    }
}
