package co.rendavo.android.worker;

/**
 * The Quran workers' factory that the injection root hands to OracleApp (its quranWorkerFactory).
 * OracleApp only keeps it; no member of it is called.
 */
public class BaseListPresenter {
}
