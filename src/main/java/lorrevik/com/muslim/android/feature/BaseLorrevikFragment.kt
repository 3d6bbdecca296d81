/*
 * Base for fragments that inflate a data-binding layout by id, register their view model as a
 * lifecycle observer and read the host activity's media controller. onCreateView builds the
 * binding before onViewCreated calls onViewReady, so subclasses can use the binding there.
 */
package lorrevik.com.muslim.android.feature

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Base class for fragments with MVVM and DataBinding architecture
 */
abstract class BaseLorrevikFragment< B: ViewDataBinding, VM>: DaggerFragment() where VM: ViewModel,
                                                                           VM: LifecycleObserver {
   protected lateinit var viewModel: VM
   protected lateinit var binding: B


   /** Id for the layout file when creating the binding. */
   protected abstract fun getLayoutId(): Int
   protected abstract fun onViewReady()


   /**
    * Null until the host activity's media browser has connected; requireActivity throws when the
    * fragment is detached.
    */
   protected val mediaController
      get() = MediaControllerCompat.getMediaController(requireActivity())

   protected val disposable: CompositeDisposable = CompositeDisposable()


   override fun onViewCreated(view: View,
                              savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      onViewReady()
   }


   override fun onCreateView(
           inflater: LayoutInflater,
           container: ViewGroup?,
           savedInstanceState: Bundle?): View? {
      // viewModel must be set before the view is created; it observes the fragment's lifecycle,
      // not the view's.
      lifecycle.addObserver(viewModel)
      binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
      // Ties binding observers to the view lifecycle, so they stop when the view is destroyed even
      // if the fragment survives.
      binding.lifecycleOwner = viewLifecycleOwner
      return binding.root
   }

   override fun onDestroy() {
      disposable.dispose()
      super.onDestroy()
   }
}
