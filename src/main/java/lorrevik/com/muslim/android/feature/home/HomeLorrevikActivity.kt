/*
 * Hosts the hybrid home screen, a web view driven by a web protocol and a view model that talk
 * through LiveData. initViews registers the protocol with the lifecycle, passes any intent extras
 * to the view model, binds it to the layout, attaches the protocol to the web view and then
 * subscribes to the view model's streams. Those streams turn into toasts, scripts or url loads in
 * the web view, or navigation. The back state stream sets isHomePage, which decides what the back
 * button does.
 */
package lorrevik.com.muslim.android.feature.home

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.playback.databinding.HomeBinding
import extensions.logd
import app.extensions2.observeNonNull
import javax.inject.Inject
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.BaseLorrevikActivity
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol

class HomeLorrevikActivity : BaseLorrevikActivity<HomeBinding, HomeViewModel>() {

    @Inject
    lateinit var webProtocol: LorrevikWebProtocol

    @Inject
    lateinit var navigation: HomeNavigation

    /**
     * 1 means the web page is at home, so back closes the screen; any other value hands back
     * presses to the web protocol.
     */
    private var isHomePage = 1

    override fun initViews() {

        lifecycle.addObserver(webProtocol)

        // if there are any passed values, pass it to viewModel
        intent.extras?.apply {
            val urlFromExtra = getString(LORREVIK_URL)
            val categoryId = getString(EXTRA_CATEGORY_ID) ?: ""
            val podcasterId = getString(EXTRA_PODCASTER_ID) ?: ""
            val episodeId = getString(EXTRA_EPISODE_ID) ?: ""
            // Missing ids become empty strings, while the url is passed on even when null.
            viewModel.loadPage(urlFromExtra, categoryId, podcasterId, episodeId)
        }

        binding.viewModel = viewModel
        binding.webView.attachProtocol(webProtocol)

        subscribeViewModelEvents()
    }

    companion object {
        const val LORREVIK_URL = "HomeLorrevikActivity.LORREVIK_URL"
        const val EXTRA_CATEGORY_ID = "HomeLorrevikActivity.EXTRA_CATEGORY_ID"
        const val EXTRA_PODCASTER_ID = "HomeLorrevikActivity.EXTRA_PODCASTER_ID"
        const val EXTRA_EPISODE_ID = "HomeLorrevikActivity.EXTRA_EPISODE_ID"
    }

    private fun subscribeViewModelEvents() {
        observeNonNull(viewModel.errorMessageLive) { errorMessage ->
            "on error $errorMessage".logd()
            var msg = errorMessage
            // An empty message is replaced by the unable-to-play-media text.
            if (msg.isEmpty()) msg = getString(R.string.unable_to_play_media)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        observeNonNull(viewModel.toastMessageLive) { toast ->
            Toast.makeText(this, toast.first, if (toast.second) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }

        // The value is run as JavaScript in the current page rather than loaded as a new url.
        observeNonNull(viewModel.loadedUrlLive) { urlToLoad ->
            binding.webView.evaluateJavascript(urlToLoad, null)
        }

        observeNonNull(viewModel.backStateLive) { popToHome ->
            setHomePage(popToHome)
        }

        // Goes through onBackPressed, so the isHomePage check still decides between closing and
        // going back in the page.
        observeNonNull(viewModel.popUpRequestLive) { shouldExit ->
            if (shouldExit) onBackPressed()
        }

        // Only a non-null url returned by take() is loaded.
        observeNonNull(viewModel.webUrlEventLive) { value ->
            value.take()?.let { url -> binding.webView.loadUrl(url) }
        }

        observeNonNull(viewModel.popStateLive) { currentLocation ->
            navigation.openPlaybackFull(this, currentLocation)
        }
        observeNonNull(viewModel.openDeeplinkLive) { uri ->
            navigation.openUri(this, uri)
        }
    }

    /**
     * The player is attached only once a media controller exists; with none, nothing is attached.
     */
    override fun onMediaConnected() {
        mediaController?.also { controller ->
            viewModel.attachPlayer(controller, mediaBrowser, webProtocol)
        }
    }

    override fun createBinding() = HomeBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        "on activity result, requestCode:$requestCode".logd()
        // Code 1 is the full playback screen started by HomeNavigation.openPlaybackFull; its
        // returned ids go to the view model, and a null intent is ignored.
        if (requestCode == 1) {
            intent?.let { handleIntentExtras(it) }
        } else super.onActivityResult(requestCode, resultCode, intent)
    }

    private fun handleIntentExtras(intent: Intent) {
        val category = intent.getStringExtra(EXTRA_CATEGORY_ID) ?: ""
        val podcaster = intent.getStringExtra(EXTRA_PODCASTER_ID) ?: ""
        val episode = intent.getStringExtra(EXTRA_EPISODE_ID) ?: ""
        viewModel.onBackFromPopUp(category, podcaster, episode)
    }

    override fun onBackPressed() {
        "onBackPressed isHomePage:$isHomePage".logd()
        // if user is on home, leave this screen
        if (isHomePage == 1) {
            navigation.closeToHome(this)
        } else {
            // otherwise hand the back press to the web protocol
            webProtocol.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs.
        applyInsets = false
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so playback state is refreshed after returning from the full
        // playback screen.
        shareHandler.showDialog(this)
        viewModel.refreshPlaybackState()
    }

    fun setHomePage(homePage: Int) {
        isHomePage = homePage
    }
}
