/*
 * Shows the user's favorite duas as a list that can be reordered by dragging and trimmed by
 * deleting rows. The adapter, the drag callback and every handler read and write one shared list,
 * viewModel.data. layoutResourceID binds the layout first, initView wires the list, and
 * registerObserver reacts to edit mode, loaded data and sort signals. onResume posts a new request
 * each time, and a successful load replaces the list contents. A delete removes the row locally
 * before asking DuaOprationViewModel to drop the bookmark.
 */
package co.lanrozo.module.duas.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.ui.itembinders.CommonDuaBinder
import co.lanrozo.module.duas.ui.view.DuaDragHelperCallBack
import co.lanrozo.module.duas.ui.viewmodel.DuaOprationViewModel
import co.lanrozo.module.duas.ui.viewmodel.FavotitesDuasViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.databinding.FavoriteDuasBinding
import logging.Logger

class FavoritesDuasActivity : BaseAnalyticsActivity() {

    lateinit var dataBinding: FavoriteDuasBinding
    /**
     * Lazy, so vmProvider is first used in layoutResourceID when the binding needs the view model.
     */
    val viewModel by lazy { vmProvider.get(FavotitesDuasViewModel::class.java) }
    val duaOperationViewModel by lazy { vmProvider.get(DuaOprationViewModel::class.java) }
    val adapter = MultiTypeAdapter()
    /**
     * Null until initRecycleview runs, so startDragCallback does nothing before then.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Kept as a field so onContextItemSelected can read the position the binder recorded.
     */
    var binder: CommonDuaBinder? = null

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // the content view is set through data binding, so no layout id is returned
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorites_duas)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // recycleview initialize
        initRecycleview()

        dataBinding.stateView.setRetryListener {
            viewModel.retry.invoke()
        }

    }

    private fun initRecycleview() {
        // The two callbacks are passed as function references, so a row can start a drag or ask to
        // be deleted through this activity.
        binder = CommonDuaBinder(true, ::startDragCallback, ::deleteCallback)
        adapter.register(DailyDuas::class.java, binder!!)
        // The adapter and the drag callback share this same list instance, so each change to
        // viewModel.data must be followed by a notify call.
        adapter.items = viewModel.data
        dataBinding.recyclerView.adapter = adapter
        val callback = DuaDragHelperCallBack(adapter, viewModel.data)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(dataBinding.recyclerView)
    }

    fun startDragCallback(holder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(holder)
    }

    fun deleteCallback(holder: RecyclerView.ViewHolder) {
        var position = holder.adapterPosition
        // A holder that is detached or waiting for layout reports NO_POSITION (-1), which would
        // fail as an index.
        if (position == RecyclerView.NO_POSITION) return
        val item = viewModel.data[position]
        item as DailyDuas
        viewModel.data.removeAt(position)
        adapter.notifyItemRemoved(position)
        // The row is already gone from the list at this point, whatever this call does with its
        // empty callback.
        duaOperationViewModel.removeBookMark(item.duaId!!) {

        }
    }

    override fun registerObserver() {
        viewModel.isEditLiveData.observe(this) { isEdit ->
            dataBinding.tvEmpty.text = getString(if (isEdit) R.string.done else R.string.edit)
            // map is used only for its side effect of setting editMode on each DailyDuas. One full
            // refresh follows.
            viewModel.data.map {
                if (it is DailyDuas) {
                    Logger.log("----id=%s name=%s", it.duaId, it.duaTitle)
                    it.editMode = isEdit
                }
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.sourceData.observe(this) {
            if (it?.status == Status.SUCCESS) {
                viewModel.data.clear()
                // The list is refilled in place rather than replaced, so the adapter and drag
                // callback keep pointing at it.
                viewModel.data.addAll(it.data!!)
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.uiStatus.observe(this) {
        }
        // Ids are collected in the order now shown, skipping rows that are not DailyDuas. For
        // example, after B is dragged above A, ["B","A"] is sent.
        viewModel.sortPost.observe(this) {
            val ids = arrayListOf<String>()
            viewModel.data.map {
                when (it) {
                    is DailyDuas -> {
                        ids.add(it.duaId!!)
                    }
                    else -> {}
                }
            }
            duaOperationViewModel.sortFavoriteList(ids)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so the list reloads when the user comes back to this screen.
        viewModel.request.postValue(true)
    }

    fun setStateView(it: Status) {
        when (it) {
            Status.RUNNING -> dataBinding.stateView.showLoading()
            // A success with zero rows shows the empty page instead of an empty list.
            Status.SUCCESS -> if (viewModel.data.size == 0) dataBinding.stateView.showEmpty() else dataBinding.stateView.showContent()
            Status.FAILED -> {
                ToastUtils2.showErrorToast()
                // The error page appears only when there is nothing to show. Otherwise the stale
                // rows stay visible after the toast.
                if (viewModel.data.size == 0) dataBinding.stateView.showError() else dataBinding.stateView.showContent()
            }
            else -> {
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only menu id 0 is handled here. Every id still falls through to super.
            0 -> {
                val binder = binder
                if (binder != null && binder.position != RecyclerView.NO_POSITION) {
                    val itemdata = viewModel.data[binder.position]
                    viewModel.data.removeAt(binder.position)
                    adapter.notifyItemRemoved(binder.position)
                    duaOperationViewModel.removeBookMark((itemdata as DailyDuas).duaId!!) {

                    }
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    override fun getPath(): String = FA.SCREEN.FavoriteDuas.value
}
