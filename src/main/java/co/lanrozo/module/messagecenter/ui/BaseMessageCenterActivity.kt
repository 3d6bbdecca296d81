/*
 * Sets up the shared message center screen. initView inflates the binding, then wires the toolbar
 * and the list to the shared MultiTypeAdapter, and subclasses fill that adapter by registering
 * binders and items. binding is lateinit, so nothing may touch it before initView runs.
 */
package co.lanrozo.module.messagecenter.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrozo.base.BaseAnalyticsActivity
import com.drakeet.multitype.MultiTypeAdapter
import app.util.StatusBarUtils
import app.databinding.ActivityMessageCenterBinding

abstract class BaseMessageCenterActivity : BaseAnalyticsActivity() {

    lateinit var binding: ActivityMessageCenterBinding

    abstract fun getToolbarTitle(): String
    val adapter = MultiTypeAdapter()

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(true)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.titleText.text = getToolbarTitle()
        // The title is drawn by titleText from getToolbarTitle, so the action bar's own title is
        // hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun initView(bundle: Bundle?) {
        binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the white status bar is applied again each time the
        // screen becomes visible.
        StatusBarUtils.setStatusBar(this, Color.WHITE)
    }

    override fun layoutResourceID(bundle: Bundle?): Int {
        return -1
    }
}
