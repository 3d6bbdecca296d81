/*
 * Base fragment that runs Dagger injection on attach, inflates its layout if one is given, and
 * calls initView, then initData and registerObserver. It uses isShow and mIsHidden so that onShow
 * and onDismiss fire once for each change across resume, pause and hide events. Hide changes are
 * passed down to child BaseFragments.
 */
package com.oracle.commonsdk.sdk.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.page.contract.PageView

abstract class BaseFragment : Fragment() ,PageView{
    protected val TAG:String = this::class.java.name
    protected val disposable = CompositeDisposable()
    /**
     * To ensure only load data for every fragment  at the first time
     */
    var isFirstLoadData = true
    /**
     * the Fragment show flag
     */
    private var isShow = false
    /**
     * the Fragment hide flag,true by default
     */
    private var mIsHidden = true
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    protected lateinit var vmProvider : ViewModelProvider
    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Built right after injection sets vmFactory. Using vmProvider before onAttach throws,
        // because it is lateinit.
        vmProvider = ViewModelProviders.of(this,vmFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout id of zero or below, such as NO_LAYOUT, falls back to Fragment's own
        // onCreateView. The layout is inflated without a parent root.
        val view = layoutResourceID(savedInstanceState).takeIf { it>0 }?.run {
            inflater.inflate(this,null)
        } ?:super.onCreateView(inflater, container, savedInstanceState)
        return view

    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData(savedInstanceState)
        registerObserver()
    }

    override fun onPause() {
        super.onPause()
        // Pause dismisses only a fragment that is currently shown. After a hide, isShow is already
        // false, so onDismiss does not fire a second time.
        if (isShow && !mIsHidden) {
            isShow = false
            mIsHidden = true
            onDismiss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        /**
         * 此处同步二级子fragment的显示隐藏事件
         */
        if (hidden) {
            // Hiding clears isShow but leaves mIsHidden false. A later unhide sees that and calls
            // onShow, while onResume, which needs mIsHidden to be true, stays silent.
            if (isShow && !mIsHidden) {
                isShow = false
                onDismiss()
            }
        } else {
            if (!isShow && !mIsHidden) {
                isShow = true
                onShow()
            }
            setStateBarColor()
        }
        // Each child BaseFragment gets the same hidden value and passes it on to its own children,
        // so hiding a parent dismisses every shown descendant.
        childFragmentManager.fragments.forEach {
            if(it is  BaseFragment){
                it.onHiddenChanged(hidden)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after onLazyLoad, so later resumes do not load again.
        if (isFirstLoadData) {
            onLazyLoad()
            isFirstLoadData = false
        }
        // For example, resume, pause, resume calls onShow twice, with one onDismiss in between.
        if (!isShow && mIsHidden) {
            isShow = true
            mIsHidden = false
            onShow()
        }
    }

    abstract fun getPath(): String

    open fun refreshByHomeClick() {}

    override fun onDestroy() {
        super.onDestroy()
        if(!disposable.isDisposed)
            disposable.dispose()
    }

    open fun onShow() {}

    open fun onLazyLoad() {}

    open fun setStateBarColor() {}

    open fun onDismiss() {}
    companion object {
        const val NO_LAYOUT = -1
    }
}
