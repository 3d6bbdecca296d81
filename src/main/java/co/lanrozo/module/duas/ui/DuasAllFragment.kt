package co.lanrozo.module.duas.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.DuasAllBinding

import co.rendavo.android.analytics.FA
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.ui.itembinders.CommonDuaBinder
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel

import com.drakeet.multitype.MultiTypeAdapter
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.sylalor.android.R

/**
 * The "All" tab of the duas home: every dua from the duas all-list endpoint, each opening its
 * detail; the search box of DuasActivity filters this list through [setSearchKeyword]. The list,
 * empty and retry states are bound to the view model by the layout's binding.
 */
class DuasAllFragment : BaseFragment() {

    private val viewModel: DuasAllViewModel by lazy { vmProvider.get(DuasAllViewModel::class.java) }
    private var binding: DuasAllBinding? = null
    private val adapter = MultiTypeAdapter()

    override fun getPath(): String = FA.SCREEN.DuasHome.value

    /** The view is inflated through data binding in onCreateView. */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = NO_LAYOUT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_duas_all, container, false)
        return binding!!.root
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(viewModel)
        adapter.register(DailyDuas::class.java, CommonDuaBinder())
        adapter.items = viewModel.data
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadData()
    }

    override fun registerObserver() {
        // A loaded list replaces both the unfiltered source and the shown list.
        viewModel.uiStatus.observe(viewLifecycleOwner, Observer {
            if (it?.status == Status.SUCCESS) {
                viewModel.sourceData.clear()
                viewModel.sourceData.addAll(it.data ?: emptyList())
                viewModel.data.clear()
                viewModel.data.addAll(viewModel.sourceData)
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.filterData.observe(viewLifecycleOwner, Observer {
            val shown = it.toList()
            viewModel.data.clear()
            viewModel.data.addAll(shown)
            adapter.notifyDataSetChanged()
        })
    }

    /** Shows only the duas whose title contains [keyword] (any case); an empty one shows all. */
    fun setSearchKeyword(keyword: String) {
        viewModel.queryStr.value = keyword
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): DuasAllFragment = DuasAllFragment()
    }
}
