package co.rendavo.android.base

/** The older screens' base under its short name: [BaseActivity2]. */
typealias BaseActivity = BaseActivity2
