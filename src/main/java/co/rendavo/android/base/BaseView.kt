package co.rendavo.android.base

/** A view of the presenter pattern; the presenter hands itself over through [setPresenter]. */
interface BaseView<P> {
    fun setPresenter(presenter: P) {}
}
