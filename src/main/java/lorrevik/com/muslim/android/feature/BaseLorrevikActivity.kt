/*
 * Base for activities that pair a data binding with a view model and follow playback from
 * MediaPlaybackService. onCreate inflates the binding, registers the view model as a lifecycle
 * observer and builds a MediaBrowserCompat. Unless applyInsets is false, it also lays the window
 * out edge to edge. onStart connects the browser and onStop drops it. On connection a
 * MediaControllerCompat is attached to the activity, and a callback keeps the playback sticky
 * fragment shown while something plays and hidden otherwise. Subclasses supply the binding, their
 * view setup and a hook that runs once media is connected.
 */
package lorrevik.com.muslim.android.feature

import android.content.ComponentName
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import app.listener.ActivityCallback
import logging.CrashReporter
import util.CardViewUtils
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyFragment
import lorrevik.com.muslim.android.service.MediaPlaybackService

/**
 * The lateinit fields have deadlines: viewModel must be set before onCreate reaches the observer
 * registration, shareHandler before the first onResume, and crashlytics before a connection can
 * fail.
 */
abstract class BaseLorrevikActivity< B: ViewDataBinding, VM>: DaggerAppCompatActivity() where VM: ViewModel, VM: LifecycleObserver {
   protected lateinit var viewModel: VM
   protected lateinit var crashlytics: CrashReporter
   protected lateinit var shareHandler: ActivityCallback
   protected lateinit var binding: B
   /**
    * Created in onCreate by setupMediaBrowser, so onStart and onStop rely on onCreate having run
    * first.
    */
   protected lateinit var mediaBrowser: MediaBrowserCompat
   /**
    * Stays null outside HomeLorrevikActivity, which turns every show and hide call into a no-op.
    */
   private var stickyFragment: PlaybackStickyFragment? = null

   /**
    * Read once in onCreate after initViews; setting it to false there or earlier skips
    * edge-to-edge layout and the insets listener.
    */
   var applyInsets: Boolean = true
      protected set


   protected abstract fun createBinding(): B
   protected abstract fun initViews()
   protected abstract fun onMediaConnected()
   /**
    * Returns a container that gets the insets listener and the children that get its top inset;
    * null installs no listener.
    */
   protected open fun getInsetViews(): Pair<View, List<View>>? = null


   /**
    * The cast is non-nullable, so the home layout must hold a PlaybackStickyFragment under
    * R.id.playbackStickyFragment.
    */
   private fun findStickyFragment() {
      if (this is HomeLorrevikActivity)
         stickyFragment = supportFragmentManager.findFragmentById(R.id.playbackStickyFragment)
             as PlaybackStickyFragment
   }


   /**
    * Pads each listed child by the top system-window inset, then returns the insets with the
    * system-window part consumed, so views further down the container receive none.
    */
   private fun applyWindowInsets(containerAndViews: Pair<View, List<View>>,
                                 view: View,
                                 insets: WindowInsetsCompat): WindowInsetsCompat {
      containerAndViews.second.forEach { child ->
         CardViewUtils.applyTopInset(child, insets.systemWindowInsetTop)
      }
      return insets.consumeSystemWindowInsets()
   }


   protected val disposable: CompositeDisposable = CompositeDisposable()
   /**
    * Lazy so the one instance registered in onConnected is the same one onStop unregisters; both
    * events re-check isPlaying rather than reading the passed state or metadata.
    */
   private val mediaControllerCallback: MediaControllerCompat.Callback by lazy {
      object : MediaControllerCompat.Callback() {
         override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            if (isPlaying()) showStickyFragment() else hideStickyFragment()
         }

         override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            if (isPlaying()) showStickyFragment() else hideStickyFragment()
         }
      }
   }

   /**
    * Whatever controller onConnected attached to this activity; null before the first connection.
    */
   protected val mediaController: MediaControllerCompat?
      get() = MediaControllerCompat.getMediaController(this)

   @CallSuper
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      lifecycle.addObserver(viewModel)
      binding = createBinding()
      binding.lifecycleOwner = this
      setContentView(binding.root)
      initViews()
      findStickyFragment()
      setupMediaBrowser()
      if (!applyInsets) return
      CardViewUtils.applyEdgeToEdge(this)
      getInsetViews()?.let { containerAndViews ->
         ViewCompat.setOnApplyWindowInsetsListener(containerAndViews.first) { view, insets ->
            applyWindowInsets(containerAndViews, view, insets)
         }
      }
   }

   @CallSuper
   override fun onDestroy() {
      super.onDestroy()
      disposable.dispose()
   }

   @CallSuper
   override fun onResume() {
      super.onResume()
      shareHandler.showDialog(this)
   }

   @CallSuper
   override fun onStart() {
      super.onStart()
      // Starts hidden; once connected, the callback shows it again if playback is active.
      hideStickyFragment()
      mediaBrowser.connect()
      // connect() is asynchronous, so onMediaConnected normally runs from onConnected; this check
      // covers a browser that is already connected.
      if (mediaBrowser.isConnected)
         onMediaConnected()

   }

   @CallSuper
   override fun onStop() {
      super.onStop()
      // Unregisters before disconnecting so no playback events reach the sticky fragment while the
      // activity is stopped.
      mediaController?.unregisterCallback(mediaControllerCallback)
      mediaBrowser.disconnect()
   }


   /**
    * Counts every state except NONE, STOPPED and ERROR as playing, so a PAUSED or BUFFERING
    * session with metadata keeps the sticky fragment visible; missing metadata or state gives
    * false.
    */
   private fun isPlaying(): Boolean {
      mediaController?.let {
         if (it.metadata == null || it.playbackState == null)
            return false
         val state = it.playbackState.state
         return state != PlaybackStateCompat.STATE_NONE &&
                 state != PlaybackStateCompat.STATE_STOPPED &&
                 state != PlaybackStateCompat.STATE_ERROR
      }
      return false
   }

   private fun showStickyFragment() {
      stickyFragment?.let {
         // commitNowAllowingStateLoss applies the transaction immediately and does not refuse it
         // after state has been saved, whereas hiding goes through a regular queued commit.
         supportFragmentManager.beginTransaction().show(it).commitNowAllowingStateLoss()
      }
   }

   private fun hideStickyFragment() {
      stickyFragment?.let {
         supportFragmentManager.beginTransaction().hide(it).commit()
      }
   }

   private fun setupMediaBrowser() {
      val callback = object : MediaBrowserCompat.ConnectionCallback() {
         // Happens as a result of onStart().
         override fun onConnected() {
            try {
               // The controller is attached to the activity before isPlaying and the sticky
               // fragment read it through getMediaController, and onMediaConnected runs last with
               // everything in place.
               MediaControllerCompat(this@BaseLorrevikActivity,
                  mediaBrowser.sessionToken)
                  .also {
                     MediaControllerCompat.setMediaController(this@BaseLorrevikActivity, it)
                     it.registerCallback(mediaControllerCallback)
                     // Reflect the current state
                     if (isPlaying()) showStickyFragment() else hideStickyFragment()
                     stickyFragment?.connectMediaController()
                     onMediaConnected()
                  }
            }
            catch (exc: RemoteException) {
               "could not connect media controller: $exc".also {
                  // On failure the error is logged and the sticky fragment hidden;
                  // onMediaConnected is not called.
                  crashlytics.logError(exc)
                  hideStickyFragment()
               }
            }
         }
      }
      // Constructed without connecting; onStart connects it each time the activity becomes
      // visible.
      mediaBrowser = MediaBrowserCompat(this,
          ComponentName(this, MediaPlaybackService::class.java),
          callback,
          null)
   }
}
