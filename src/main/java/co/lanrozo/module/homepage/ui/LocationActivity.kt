/*
 * Lets the user choose a location, either by typing a place name or by locating the device, then
 * shows its name and passes its coordinates to the compass. Each edit of the search box starts a
 * search through the view model. Results, history, loading and location outcomes come back through
 * LiveData observers, which pick the visible views and the list the single adapter shows. Locating
 * checks the network, then the location provider, then permission, and can detour through the
 * system settings dialog, which returns in onActivityResult. canLocate blocks repeated locate taps
 * until a location or a failure arrives.
 */
package co.lanrozo.module.homepage.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.compass.CompassManager
import app.databinding.LocationBinding
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.exprayer.ui.LocationPermissionDialog
import co.lanrozo.module.homepage.repo.entity.SearchPlaceEntity
import co.lanrozo.module.homepage.ui.itemBinders.SearchHistoryBinder
import co.lanrozo.module.homepage.ui.itemBinders.SearchPlaceBinder
import co.lanrozo.module.homepage.viewmodel.LocationViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.sylalor.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

class LocationActivity: BaseAnalyticsActivity() {
    private lateinit var binding: LocationBinding
    /**
     * Resolved once on first access, so every observer and click handler works with the same view
     * model instance.
     */
    private val viewModel: LocationViewModel by lazy {
        vmProvider.get(LocationViewModel::class.java)
    }
    /**
     * One adapter serves both search results and history rows, and the binders registered in
     * initRecyclerView are chosen by item class.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Both backing lists are cleared and refilled in place by the observers, then handed to the
     * adapter by the show methods.
     */
    private val historyList = mutableListOf<SearchHistoryModel>()
    private val searchResultList = mutableListOf<SearchPlaceEntity>()
    private val loadingDialog: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(this)
    }
    /**
     * Holds the coroutine for the latest text in the search box, and is cancelled whenever the
     * text changes again.
     */
    private var searchJob: Job? = null
    /**
     * Set false only when requestLocation calls locateMe, and set true again by the location and
     * failure observers.
     */
    private var canLocate = true

    /**
     * Lateinit, so it must be assigned before locationLiveData emits a non-null location, or the
     * observer throws UninitializedPropertyAccessException.
     */
    lateinit var compassOrientationDelegate: CompassManager

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The layout comes from view binding, inflated and set in initView.
        return -1
    }

    private fun initRecyclerView() {
        adapter.register(
            SearchPlaceEntity::class.java,
            SearchPlaceBinder {
                // Tapping a result logs a click event, then fetches that place's location. setText
                // also fires afterTextChanged, so it starts a new search for the chosen name.
                EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.SearchResult.value).post()
                binding.searchEdit.setText(it.name)

                viewModel.fetchLocation(it)
            })
        adapter.register(
            SearchHistoryModel::class.java,
            SearchHistoryBinder {
                // History taps take the same path as result taps, but post no analytics event.
                binding.searchEdit.setText(it.content)
                viewModel.fetchLocation(it)
            })
        binding.resultList.adapter = adapter
        binding.resultList.layoutManager = LinearLayoutManager(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initRecyclerView and initEditText, since both read binding.
        binding = LocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initRecyclerView()
        initEditText()

        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
        binding.historyView.clearHistoryIcon.setOnClickListener {
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Dustbin.value).post()
            viewModel.clearHistory()
        }
        binding.getText.setOnClickListener {
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Locate.value).post()
            requestLocation()
        }

        loadingDialog.cancelable(true)
    }

    /**
     * REQUEST_LOCATION comes back from startResolutionForResult in checkLocationSettings. The
     * settings may now be on while permission is still missing, so permission is checked again
     * before locating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK) {
            if (!PermissionHelper.hasLocationPermission(this)) {
                showLocationPermissionDialog()
            } else {
                viewModel.locateMe()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed here so its window does not outlive the activity.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun registerObserver() {
        // Any emission, null included, ends the loading state and allows locating again. Only a
        // non-null location updates the label and the compass.
        viewModel.locationLiveData.observe(this) {
            if (loadingDialog.isShowing)
                loadingDialog.dismiss()
            canLocate = true
            if (it != null) {
                binding.locationText.text = it.displayName
                compassOrientationDelegate.setLocation(it.latitude, it.longitude)
            }
        }
        viewModel.searchResultList.observe(this) {
            // Results that arrive after the box has been cleared are dropped without changing the
            // view.
            if (binding.searchEdit.text.isNullOrEmpty()) {
                return@observe
            }
            // Both a null and an empty result fall back to history, which itself falls back to the
            // empty-history view when no history is held.
            if (it == null) {
                showHistory()
                return@observe
            }
            if (it.isNotEmpty()) {
                searchResultList.clear()
                searchResultList.addAll(it)
                showSearchResults()
            } else {
                showHistory()
            }
        }
        viewModel.historyList.observe(this) {
            // An empty history shows the empty view, which also clears any held search results.
            if (it.isNotEmpty()) {
                historyList.clear()
                historyList.addAll(it)
                showHistory()
            } else {
                showNoHistory()
            }
        }
        viewModel.locationInfoLiveData.observe(this) {
            // Any emission of location info closes the screen.
            onBackPressed()
        }
        viewModel.searchLoadingLiveData.observe(this) {
            showLoading()
        }
        viewModel.onUpdateLoadingLiveData.observe(this) {
            // Any exception from show() is swallowed, so an update that cannot display the dialog
            // does not crash the screen.
            kotlin.runCatching {
                loadingDialog.show()
            }
        }
        viewModel.onLocationFailedLiveData.observe(this) {
            ToastUtils2.showToast(getString(R.string.location_failed))
            loadingDialog.dismiss()
            canLocate = true
        }
    }

    private fun requestLocation() {
        // The checks run in a fixed order: no network shows a toast, a disabled provider goes to
        // the settings check, and missing permission opens the permission dialog. Only when all
        // three pass does locating start.
        if (!canLocate) return
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ToastUtils2.showToast(getString(R.string.no_internet_connection))
        } else {
            if (NetworkUtils2.isNetworkProviderEnabled(this)) {
                if (!PermissionHelper.hasLocationPermission(this)) {
                    showLocationPermissionDialog()
                } else {
                    canLocate = false
                    viewModel.locateMe()
                }
            } else {
                // This branch leaves canLocate true, so the user can tap again while the settings
                // dialog is pending.
                checkLocationSettings()
            }
        }
    }

    private fun initEditText() {
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This also runs for setText calls from the item binders, not only for typing. The
            // Editable is passed as is, and it may be null.
            override fun afterTextChanged(s: Editable?) {
                // Only the latest search keeps running.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    viewModel.searchLocationFor(s, this@LocationActivity)
                }
            }
        })
    }

    private fun showSearchResults() {
        binding.resultList.visibility = View.VISIBLE
        binding.historyView.root.visibility = View.GONE
        binding.noHistoryLayout.visibility = View.GONE
        binding.layoutGet.visibility = View.GONE
        binding.loadingFrame.visibility = View.GONE
        // The adapter is given the list object itself, so later in-place changes by the observers
        // show up on the next notify.
        adapter.items = searchResultList
        adapter.notifyDataSetChanged()
    }

    private fun showHistory() {
        // An empty history always falls through to the no-history view, whatever called this
        // method.
        if(historyList.isEmpty()){
            showNoHistory()
            return
        }
        binding.historyView.root.visibility = View.VISIBLE
        binding.resultList.visibility = View.VISIBLE
        binding.layoutGet.visibility = View.VISIBLE
        binding.noHistoryLayout.visibility = View.GONE
        binding.loadingFrame.visibility = View.GONE
        adapter.items = historyList
        adapter.notifyDataSetChanged()
    }

    private fun showNoHistory() {
        binding.layoutGet.visibility = View.VISIBLE
        binding.noHistoryLayout.visibility = View.VISIBLE
        binding.historyView.root.visibility = View.GONE
        binding.resultList.visibility = View.GONE
        binding.loadingFrame.visibility = View.GONE
        // Clearing both lists keeps stale rows from reappearing when a later show method reuses
        // them.
        historyList.clear()
        searchResultList.clear()
        adapter.items = emptyList()
        adapter.notifyDataSetChanged()
    }

    private fun showLocationPermissionDialog() {
        val heading = getString(R.string.location_permission_heading)
        val desc = getString(R.string.location_permission_desc)
        val allow = getString(R.string.allow)
        val deny = getString(R.string.permission_dialog_negative_button)
        // Only the allow callback does work: it dismisses the dialog, requests the tracked
        // permission, and locates on success. A denial or error is ignored, and canLocate is left
        // unchanged.
        val dialog = LocationPermissionDialog(this, heading, desc, R.drawable.location_compass,
            allow, deny, {
                it.dismiss()
                PermissionHelper.requestLocationTracked(this, GA.Category.HomepageLocation).subscribe({
                    viewModel.locateMe()
                }, {})
        }, {}) {
        }
        dialog.setOnCancelListener {
            it.dismiss()
        }
        dialog.show()
    }

    private fun checkLocationSettings() {
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(viewModel.getLocationSetting().build())
            .addOnCompleteListener { task ->
                try {
                    // getResult throws ApiException when the device's location settings do not
                    // meet the request built by the view model.
                    task.getResult(ApiException::class.java)
                    Logger.a("All location settings are satisfied.")
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        // When the settings cannot be changed from here, only a log entry is
                        // written and nothing is shown to the user.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                            Logger.g("Location settings are not satisfied. However, we have no way to fix the settings so we won't show the dialog.")

                        // The system dialog lets the user turn the settings on. Its outcome comes
                        // back to onActivityResult under REQUEST_LOCATION.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                // Cast to a resolvable exception.
                                val resolvable = exception as ResolvableApiException
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                resolvable.startResolutionForResult(this, REQUEST_LOCATION)
                                Logger.a("Show the dialog by calling startResolutionForResult.")
                            } catch (e: IntentSender.SendIntentException) {
                                Logger.f(e, "LocationSettingsResponse SendIntentException")
                            } catch (e: ClassCastException) {
                                Logger.f(e, "LocationSettingsResponse ClassCastException.")
                            }
                    }
                }
            }
    }

    private fun showLoading() {
        // Shown on searchLoadingLiveData. Everything except the loading frame stays hidden until a
        // result or history event chooses a view.
        binding.noHistoryLayout.visibility = View.GONE
        binding.historyView.root.visibility = View.GONE
        binding.layoutGet.visibility = View.GONE
        binding.resultList.visibility = View.GONE
        binding.loadingFrame.visibility = View.VISIBLE
    }

    companion object{
       /**
        * This must match the request code checked in onActivityResult, or a settings resolution
        * will never lead to locating.
        */
       const val REQUEST_LOCATION = 101
    }

    override fun getPath(): String {
        // The click events in this screen send this value as their location parameter.
        return FA.SCREEN.SearchLocation.value
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The history arrives through the historyList observer, which then chooses between the
        // history view and the empty view.
        viewModel.loadHistory()
    }
}
