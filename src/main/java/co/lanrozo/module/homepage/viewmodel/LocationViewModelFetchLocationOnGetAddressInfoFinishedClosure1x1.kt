/*
 * Receives a Disposable from an Rx subscription and passes it to the LocationViewModel's
 * addDisposable, so the view model keeps track of it.
 */
package co.lanrozo.module.homepage.viewmodel

import app.callbacks.UnaryCallback

import io.reactivex.disposables.Disposable

//
// LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x1：接到可释放对象后，把它交给 model 的 disposables
internal class LocationViewModelFetchLocationOnGetAddressInfoFinishedClosure1x1(val model: LocationViewModel) : UnaryCallback<Disposable, Unit> {
    override fun invoke(
        disposable: Disposable
    ) {
        model.addDisposable(disposable)
    }
}
