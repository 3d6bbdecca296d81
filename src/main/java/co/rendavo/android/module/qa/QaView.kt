package co.rendavo.android.module.qa

/**
 * The Q&A list's view, as QaPresenter_Factory hands it to ForUPresenter.
 */
interface QaView : ForUView
