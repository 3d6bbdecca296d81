/*
 * Lists blessing texts in a RecyclerView and writes the chosen one into the activity-scoped
 * QuranListViewModel's reader state. When the activity's card detail has an empty id, the first
 * loaded blessing prefills the reader text and name, unless text already exists. Tapping a row
 * makes it the only selected row, overwrites the reader text and name, and publishes the reader
 * state. dataList is the same list the MultiTypeAdapter reads, so changing it and calling
 * notifyDataSetChanged refreshes the rows.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.network.model.response.BlessingListResult
import co.lanrozo.module.quran.share.ui.adapter.BlessingListViewBinder
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardListViewModel
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class BlessingCardListFragment : BaseFragment() {
    private val fragmentViewModel: BlessingCardListViewModel by lazy { vmProvider.get(BlessingCardListViewModel::class.java) }
    private val viewModel: QuranListViewModel by lazy {
        ViewModelProviders.of(activity ?: throw Exception("Invalid Activity")).get(QuranListViewModel::class.java)
    }
    /**
     * Shared by reference with the adapter below; items are only ever appended and flagged here.
     */
    private val dataList = ArrayList<BlessingListResult>()
    private val multiTypeAdapter = MultiTypeAdapter(dataList)
    private val binder by lazy { BlessingListViewBinder() }

    override fun getPath() = ""

    override fun initData(arguments: Bundle?) {
        // The !! throws if the activity has no card detail; an empty id selects the prefill
        // branch.
        if (viewModel.getCardDetail()!!.id.isEmpty()) {
            fragmentViewModel.getBlessingList(object : BlessingCardListViewModel.BlessingListCallback {
                override fun onSuccess(data: List<BlessingListResult>) {
                    // Prefill only when the reader has no text and the list has an entry; a
                    // blessing "Be well" yields "My Dear Friend\n\nBe well\n\n".
                    if (viewModel.readerState.edtText.isEmpty() && data.isNotEmpty()) {
                        viewModel.readerState.edtText = "My Dear Friend\n\n${data[0].blessing}\n\n"
                        viewModel.readerState.edtName = "—— ${viewModel.accountLiveData.value?.account?.userName}"
                        viewModel.publishReaderState()
                        // Flagged before being added, so the first row already appears selected.
                        data[0].isSelected = true
                    }
                    dataList.addAll(data)
                    multiTypeAdapter.notifyDataSetChanged()
                }

                // On failure the list stays as it was, with no error shown.
                override fun onFailure() {}
            })
        } else {
            // A card with an id keeps its existing reader text; the list is only displayed.
            fragmentViewModel.getBlessingList(object : BlessingCardListViewModel.BlessingListCallback {
                override fun onSuccess(data: List<BlessingListResult>) {
                    dataList.addAll(data)
                    multiTypeAdapter.notifyDataSetChanged()
                }

                override fun onFailure() {}
            })
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binder.setCallback {
            // Selection is decided by id, so exactly the rows sharing the tapped id end up
            // selected.
            for (bean in dataList) {
                bean.isSelected = bean.id == it.id
            }
            multiTypeAdapter.notifyDataSetChanged()
            // Replaces any text the user has typed with the tapped blessing.
            viewModel.readerState.edtText = "My Dear Friend\n\n${it.blessing}\n\n"
            viewModel.readerState.edtName = "—— ${viewModel.accountLiveData.value?.account?.userName}"

            viewModel.publishReaderState()
        }
        // The binder must be registered before the adapter binds rows, or the adapter cannot
        // render BlessingListResult items.
        multiTypeAdapter.register(BlessingListResult::class, binder)
        view.requireViewById<RecyclerView>(R.id.rvContent).adapter = multiTypeAdapter
    }

    override fun layoutResourceID(savedInstanceState: Bundle?) = R.layout.fragment_quran_list

    override fun registerObserver() {
    }

    companion object {
        fun newInstance() = BlessingCardListFragment()
    }
}
