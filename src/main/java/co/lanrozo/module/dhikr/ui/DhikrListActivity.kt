/*
 * Shows the list of dhikr items. initView inflates the layout through data binding, gives the
 * binding the DhikrViewModel, and fills a RecyclerView whose rows open the tapped item; a toolbar
 * button opens the editor and the back control closes the screen. Any returned activity result
 * reloads the list through the view model.
 */
package co.lanrozo.module.dhikr.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DhikrListBinding
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.dhikr.model.DhikrItem
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import dhikr2.DhikrAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

class DhikrListActivity : BaseAnalyticsActivity() {

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dhikr_list)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        with(dataBinding) {

            // binding for Recycler View used to view list of dhikr
            setupRecyclerView()

            // Button that opens the editor for a new dhikr
            with(listLayoutBinding) {
                dhikrImageViewNavigation.visibility = View.VISIBLE
                dhikrImageViewNavigation.setOnClickListener {
                    ActivityNavigator.instance.openEditDhikr(this@DhikrListActivity, null)
                }

                // Set generic title
                dhikrTextViewNavigationTitle.text = getString(R.string.dhikr_list)

                // Handle back navigation
                toolbar.findViewById<View>(R.id.navigationBar).onClick {
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes are ignored, so every returned result reloads the list,
        // including after a cancelled edit.
        viewModel.refreshDhikrList()
    }

    /**
     * Created on first access, which happens in initView when it is handed to the binding.
     */
    val viewModel: DhikrViewModel by lazy { vmProvider.get(DhikrViewModel::class.java) }

    private fun setupRecyclerView() {
        // Each DhikrItem row is rendered by DhikrAdapter, whose click callback opens that same
        // item.
        dataBinding.recyclerView.adapter = MultiTypeAdapter().apply {
            register(DhikrItem::class.java, DhikrAdapter { dhikrItem ->
                ActivityNavigator.instance.openDhikr(this@DhikrListActivity, dhikrItem)
            })
        }
    }

    /**
     * Assigned in initView; reading it before then throws.
     */
    lateinit var dataBinding: DhikrListBinding

    override fun initData(savedInstanceState: Bundle?) {}

    companion object {}

    override fun getPath(): String = FA.SCREEN.DhikrList.value
}
