/*
 * Home screen that lists live rooms in a two-column grid. Its toolbar has a back button and an
 * icon that opens the room-creation screen. All setup happens in layoutResourceID, which inflates
 * the layout through data binding and binds LiveHomeViewModel, so initView, initData and
 * registerObserver stay empty. This code never fills the adapter's items itself.
 */
package co.lanrozo.module.live.home.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import app.databinding.FragmentLiveHomeBinding
import app.livelist.LiveListAdapter

import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.live.home.data.entity.LiveDetailEntity
import co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModel

import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity

import java.lang.ref.WeakReference

class LiveHomeActivity : BaseActivity() {

    private lateinit var dataBinding: FragmentLiveHomeBinding

    private val viewModelLazy: Lazy<LiveHomeViewModel> = lazy {
        vmProvider.get(LiveHomeViewModel::class.java)
    }

    private val viewModel by viewModelLazy

    private val adapter = MultiTypeAdapter()

    override fun attachBaseContext(newBase: Context) {
        AppContextProvider.currentActivity = WeakReference(this)
        val newContext = OracleApp.localeManager.wrapContext(newBase)
        super.attachBaseContext(newContext)
    }

    override fun getPath(): String {
        return LiveHomeActivity::class.java.name
    }

    // Sets the content view through data binding itself, so no layout id is returned.
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The binding must exist before the lines below use it. Setting lifecycleOwner lets
        // LiveData in the layout expressions refresh the views.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_home)
        dataBinding.lifecycleOwner = this
        // This first access to viewModel resolves it from vmProvider.
        dataBinding.setViewModel(viewModel)
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Each LiveDetailEntity among the adapter's items is drawn by LiveListAdapter; no other
        // item type is registered.
        adapter.register(LiveDetailEntity::class.java, LiveListAdapter())
        dataBinding.recyclerView.adapter = adapter

        setSupportActionBar(dataBinding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        dataBinding.toolbar.setNavigationOnClickListener { onNavigateBack(it) }
        dataBinding.icon.setOnClickListener { onRightMenuClick(it) }
        return -1
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerObserver() {
    }

    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    private fun onRightMenuClick(view: View) {
        // Opens the creation screen through the shared navigator, with this activity as the
        // starting context.
        ActivityNavigator.instance.openLiveCreate(this)
    }
}
