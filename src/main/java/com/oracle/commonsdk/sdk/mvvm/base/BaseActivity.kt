/*
 * Base activity that runs Dagger injection and then sets up the page in a fixed order: optional
 * content view, initView, initData, then registerObserver. A subclass can skip this setup by
 * returning false from beforeInflate and call init itself later. Rx subscriptions added to
 * disposable are disposed in onDestroy.
 */
package com.oracle.commonsdk.sdk.mvvm.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import di.NativeInfo2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.page.contract.PageLifecycle

abstract class BaseActivity:AppCompatActivity(), PageLifecycle{
    @Inject
    lateinit var nativeInfoProvider : NativeInfo2
    protected val disposable = CompositeDisposable()
    @Inject
    lateinit var vmFactory:ViewModelProvider.Factory
    /**
     * Lazy, so the provider is only built after injection in onCreate has set vmFactory. Reading
     * it earlier throws, because vmFactory is lateinit.
     */
    protected val vmProvider by lazy {
        ViewModelProviders.of(this,vmFactory)
    }
    private var init = false//the init flag

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        if(beforeInflate(savedInstanceState)) {
            init(savedInstanceState)
        }
    }

    override fun beforeInflate(savedInstanceState: Bundle?):Boolean  = true

    protected fun init(savedInstanceState: Bundle?){
        //set the content view when a layout is given
        layoutResourceID(savedInstanceState).takeIf { it > 0 }?.let { setContentView(it) }
        initView(savedInstanceState)
        initData(savedInstanceState)
        registerObserver()
    }

    abstract fun getPath(): String

    override fun registerObserver() {
        super.registerObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(!disposable.isDisposed)
            disposable.dispose()
    }

    companion object{
        const val NO_LAYOUT = -1
    }
}
