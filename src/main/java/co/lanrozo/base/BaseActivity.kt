package co.lanrozo.base

/** The base of the co.lanrozo screens under its short name: the analytics-logging [BaseAnalyticsActivity]. */
typealias BaseActivity = BaseAnalyticsActivity
