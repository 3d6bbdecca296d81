package com.oracle.commonsdk.sdk.mvvm.base

/**
 * The base of the mvvm screens: a [BaseActivity] (injected, then layout, views, data and
 * observers in turn) whose members injector is [BaseMvvmActivityInjector].
 */
abstract class BaseMvvmActivity : BaseActivity()
