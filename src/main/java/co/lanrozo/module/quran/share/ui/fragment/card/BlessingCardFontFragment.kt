/*
 * Shows a vertical list of fonts loaded through QuranFontViewModel and hands the saved file path
 * of a tapped font to the activity-scoped QuranListViewModel. initData starts the load,
 * onCreateView inflates the binding, initView wires the recycler and puts the state view into
 * loading with a retry hook, and registerObserver turns each emitted resource into content, error
 * or a list update. The binding is held only between onCreateView and onDestroyView, and every
 * view access goes through getBinding, which throws when it is null.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.QuranCardFontBinding
import co.rendavo.android.network.model.response.QuranShareFontResult
import co.lanrozo.module.quran.share.ui.adapter.QuranFontAdapter
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareFontFragment
import co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

class BlessingCardFontFragment :
    BaseFragment(),
    QuranFontAdapter.FontItemClickListener {

    private val viewModel: QuranFontViewModel by lazy { vmProvider.get(QuranFontViewModel::class.java) }
    private val activityViewModel: QuranListViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity see the same instance
        // and its published values; throws if the fragment has no activity.
        ViewModelProviders.of(activity ?: throw Exception("Invalid Activity")).get(QuranListViewModel::class.java)
    }
    private lateinit var adapter: QuranFontAdapter
    private var binding: QuranCardFontBinding? = null

    /**
     * checkNotNull throws IllegalStateException when the binding is null, as it is before
     * onCreateView and after onDestroyView.
     */
    private fun getBinding() = checkNotNull(binding)

    override fun getPath(): String = ""

    override fun initData(arguments: Bundle?) {
        viewModel.loadFonts()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        getBinding().fontRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = QuranFontAdapter()
        adapter.setOnFontItemClickListener(this)
        getBinding().fontRecycler.adapter = adapter
        getBinding().fontRecycler.addItemDecoration(QuranShareFontFragment.ItemSpacingDecoration())
        // The state view starts visible and in loading mode until the observer receives a
        // resource; retry simply reruns the same load.
        getBinding().stateView.visibility = View.VISIBLE
        getBinding().stateView.showLoading()
        getBinding().stateView.setOnRetryListener { reloadFonts() }
    }

    /**
     * No layout resource is used here because onCreateView builds the view from the binding.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun onFontItemClick(data: QuranShareFontResult) {
        // Only the font's file path is passed on; the activity view model decides what to do with
        // it.
        activityViewModel.publishPath(data.fileSavePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QuranCardFontBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later getBinding call throws.
        binding = null
    }

    override fun registerObserver() {
        viewModel.fontResult.observe(this, androidx.lifecycle.Observer { resource ->
            resource?.let {
                when (it.status) {
                    // Running is treated like success, so content shows at once; when running
                    // carries no data yet, the adapter keeps its current items.
                    Status.RUNNING, Status.SUCCESS -> {
                        getBinding().stateView.showContent()
                        it.data?.let { d -> adapter.updateData(d) }
                    }
                    Status.FAILED -> {
                        // A failed load that still carries data shows that data, and the error
                        // view with retry appears only when there is nothing to show.
                        if (resource.data == null) {
                            getBinding().stateView.showError()
                        } else {
                            getBinding().stateView.showContent()
                            it.data?.let { d ->
                                adapter.updateData(d)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun reloadFonts() = viewModel.loadFonts()

    companion object {
        fun newInstance() = BlessingCardFontFragment()
    }
}
