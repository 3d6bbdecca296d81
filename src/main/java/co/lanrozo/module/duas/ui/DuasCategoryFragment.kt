package co.lanrozo.module.duas.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.DuasBindingImpl

import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.data.model.DuasResponse
import co.lanrozo.module.duas.data.model.TopicDuas
import co.lanrozo.module.duas.ui.itembinders.DailyDuasBinder
import co.lanrozo.module.duas.ui.itembinders.TopicDuasBinder
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel

import com.drakeet.multitype.MultiTypeAdapter
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.sylalor.android.R

/**
 * The "Category" tab of the duas home: the duas home endpoint's daily duas (a horizontal row at the
 * top, each opening its detail) followed by its topics (each opening the topic's duas). Loading,
 * retry and pull-to-refresh are bound to [DuasViewModel] by the layout's binding.
 */
class DuasCategoryFragment : BaseFragment(), DailyDuasActionHandler {

    private val viewModel: DuasViewModel by lazy { vmProvider.get(DuasViewModel::class.java) }
    private var binding: DuasBindingImpl? = null
    private val adapter = MultiTypeAdapter()

    override fun getPath(): String = FA.SCREEN.DuasHome.value

    /** The view is inflated through data binding in onCreateView. */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = NO_LAYOUT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_duas_category, container, false)
        return binding!!.root
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(viewModel)
        adapter.register(DuasResponse::class.java, DailyDuasBinder(this))
        adapter.register(TopicDuas::class.java, TopicDuasBinder())
        adapter.items = viewModel.data
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadData()
    }

    override fun registerObserver() {
        // A loaded home replaces the list: its daily duas row first, then one row a topic. A
        // finished load (either way) ends the pull-to-refresh.
        viewModel.uiStatus.observe(viewLifecycleOwner, Observer {
            if (it?.status == Status.SUCCESS && it.data != null) {
                val home = it.data!!
                viewModel.data.clear()
                if (!home.list.isNullOrEmpty()) {
                    viewModel.data.add(home)
                }
                viewModel.data.addAll(home.topicDuasList.orEmpty())
                adapter.notifyDataSetChanged()
            }
            if (it?.status != Status.RUNNING) {
                viewModel.isRefreshing.value = false
            }
        })
    }

    /** A daily dua of the top row opens its detail. */
    override fun itemClick(dua: DailyDuas) {
        ActivityNavigator.openDuaDetail(requireContext(), dua)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): DuasCategoryFragment = DuasCategoryFragment()
    }
}
