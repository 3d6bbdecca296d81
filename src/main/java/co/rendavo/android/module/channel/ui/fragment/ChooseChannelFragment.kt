/*
 * Shows a full-height bottom dialog where the user arranges channel tags in one RecyclerView: a
 * fixed group, an ordered selected group and a recommended group, each preceded or marked by a
 * LabelSelectionItem kind. The tag lists come either from the arguments set by newInstance, which
 * onCreate turns into labelList, or, when no unselected tags were passed, from the view model's
 * allData, which onDataLoaded splits into the model's lists before rebuildItems refills labelList.
 * The adapter shares labelList and calls back into this fragment for drags (onItemMove,
 * startItemDrag), clicks (onChannelClick) and the final selection (onSelectionChanged). That
 * selection is stored on the view model as orderList and forwarded to callback. The back key and
 * the close image both make the adapter report its selection before dismissing, and onDismiss then
 * runs dissMiss.
 */
package co.rendavo.android.module.channel.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.channel.labelselect.LabelSelectionAdapter
import app.databinding.ImageItemBinding
import app.channel.drag.ChannelDragCallback
import home.factory.ChannelViewModel

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.channel.data.model.ChannelResponse
import co.rendavo.android.module.channel.data.model.ChannelTag
import co.rendavo.android.module.channel.data.model.LabelSelectionItem
import co.rendavo.android.module.channel.view.FlowDragLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import co.rendavo.android.module.channel.ui.fragment.ChannelSelectionCallback
import listeners.DragListener
import listeners.LabelClickListener
import listeners.SelectionChangeListener

import logging.Logger

class ChooseChannelFragment : DialogFragment(), DragListener, SelectionChangeListener, DialogInterface.OnKeyListener, LabelClickListener {

    private var callback: ChannelSelectionCallback? = null
    /**
     * Set by the host; onDismiss wraps the call in runCatching, so an unset value only raises an
     * exception that is swallowed.
     */
    lateinit var dissMiss: () -> Unit
    /**
     * Only invoked after an isInitialized check in onChannelClick, so it may stay unset.
     */
    lateinit var swithTab: (ChannelTag) -> Unit

    /**
     * Filled by AndroidSupportInjection.inject in onAttach; viewModel must not be read before
     * that.
     */
    @set:Inject
    var vmFactory: ViewModelProvider.Factory? = null
    /**
     * Created on first use, which is onCreate when no unselected tags were passed, otherwise
     * onCreateView.
     */
    val viewModel by lazy {
        ViewModelProviders
                .of(this, vmFactory)[ChannelViewModel::class.java]
    }
    private var adapter: LabelSelectionAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    lateinit var dataBinding: ImageItemBinding
    private var listener: SelectionChangeListener? = null
    /**
     * The same list object is handed to the adapter in initViews, so changes made here appear
     * after a notify call.
     */
    private val labelList = arrayListOf<LabelSelectionItem>()

    fun setSelectionCallback(callback: ChannelSelectionCallback) {
        this.callback = callback
    }

    companion object {
        fun newInstance(
                selectedLabels: ArrayList<ChannelTag>,
                unselectedLabels: ArrayList<ChannelTag>, fixedLabels: ArrayList<ChannelTag>): ChooseChannelFragment {
            val fragment = ChooseChannelFragment()
            val args = Bundle()
            args.putParcelableArrayList(selectedLabelsKey,
                    selectedLabels)
            args.putParcelableArrayList(unselectedLabelsKey,
                    unselectedLabels)
            args.putParcelableArrayList(alwaysSelectedLabelsKey,
                    fixedLabels)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so vmFactory is ready before any later lifecycle
        // step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is SelectionChangeListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.superBottomSheetDialog)
        val args = arguments
        if (args != null) {
            // Order matters: the my_channel item (kind 3), then fixed tags (kind 5), selected tags
            // (kind 2), the recommend item (kind 4), then unselected tags (kind 1).
            labelList.add(LabelSelectionItem(3, getString(R.string.my_channel)))
            args.getParcelableArrayList<ChannelTag>(alwaysSelectedLabelsKey)
                    ?.forEach { labelList.add(LabelSelectionItem(5, it)) }

            val selectedLabels = args.getParcelableArrayList<ChannelTag>(selectedLabelsKey)
            // A null or empty selected list adds nothing, leaving the my_channel item directly
            // before the recommend item.
            if (selectedLabels != null && selectedLabels.size > 0) {
                selectedLabels.forEach { labelList.add(LabelSelectionItem(2, it)) }
            }
            labelList.add(LabelSelectionItem(4, getString(R.string.recommend)))
            val unselectedList = args.getParcelableArrayList<ChannelTag>(unselectedLabelsKey)
            if (unselectedList != null && unselectedList.size > 0) {
                unselectedList.forEach { labelList.add(LabelSelectionItem(1, it)) }
            } else {
                // With 1 fixed and 2 selected tags but no unselected ones, labelList held 5 items;
                // clearing it to 0 lets rebuildItems, which only appends, refill it without
                // duplicates.
                labelList.clear()
                viewModel.get.postValue(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreateView(inflater, container, savedInstanceState)
        // Back and outside touches no longer cancel the dialog, so the back key is handled in
        // onKey instead.
        isCancelable = false
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_channel,
                container, false)
        // Needed for LiveData bound in the layout to update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.item = viewModel
        // initViews reads dataBinding, so it must run after the inflate above.
        initViews()
        return dataBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        runCatching {
            dissMiss()
        }
        super.onDismiss(dialog)
    }

    /**
     * Registered in onStart; returning true for back stops the dialog's own handling, while other
     * keys fall through.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK  -> {
                // Reports the current selection before closing, the same as saveAndDismiss.
                adapter!!.notifySelectionChanged()
                dismiss()
                true
            }
            else                   -> false
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { it ->
            ThirdPartyAnalytics.setCurrentScreen(it, FA.SCREEN.HomeEditChannel)
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists only after the dialog is created.
        dialog?.window!!.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height is the full screen height, so the sheet covers the screen from the
                // bottom.
                height = ScreenUtils.getScreenHeight()
            }
            // Transparent window background, so only the layout's own background shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setOnKeyListener(this)
    }

    override fun onPause() {
        super.onPause()
    }

    //收集用户拖拽的数据或点击选择的item数据
    override fun onSelectionChanged(selectedList: ArrayList<ChannelTag>?,
            unselectedList: ArrayList<ChannelTag>?, alwaysList: ArrayList<ChannelTag>?) {
        // The == check compares list contents only for logging; orderList is replaced either way.
        selectedList?.let {
            if (selectedList == dataBinding.item!!.orderList) {
                Logger.log("-------list没变动")
            } else {
                Logger.log("-------list有变动")
            }
            dataBinding.item!!.orderList = selectedList
        }
        // alwaysList is not forwarded; the callback receives only the selected and unselected
        // lists.
        callback?.onTabsChanged(selectedList, unselectedList)
    }

    override fun onChannelClick(channelTag: ChannelTag?) {
        // A null tag is ignored and leaves the dialog open.
        channelTag?.let {
            if (::swithTab.isInitialized) swithTab(it)
            dismiss()
        }
    }

    /**
     * Removal then insertion at toPosition: [A,B,C] moving 0 to 2 gives [B,C] and then [B,C,A].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Handle Item drag
        val list = adapter!!.items
        val movedItem = list[fromPosition]
        list.removeAt(fromPosition)
        list.add(toPosition, movedItem)
        adapter!!.notifyItemMoved(fromPosition, toPosition)
    }

    override fun startItemDrag(viewHolder: RecyclerView.ViewHolder?) {
        // Throws if the helper exists but the view holder is null.
        itemTouchHelper?.startDrag(viewHolder!!)
    }

    private fun saveAndDismiss(view: View?) {
        adapter!!.notifySelectionChanged()
        dismiss()
    }

    /**
     * Subclassing TypeToken keeps the ArrayList<ChannelTag> element type that Gson needs at
     * runtime.
     */
    class ChannelTagListType : TypeToken<ArrayList<ChannelTag>>()

    private fun onDataLoaded(it: Resource<ChannelResponse>) {
        /**
         * Loading and error states, or a success without data, leave the lists untouched.
         */
        if (it.status == Status.SUCCESS && it.data != null) {
            //本地缓存
            val mineList = viewModel.repository.getSavedOrder()
            //获取固定的列表数据
            dataBinding.item!!.fixedList = it.data!!.fixList!!

            // A null or empty saved order gives an empty selected list; otherwise the saved JSON
            // is parsed.
            dataBinding.item!!.orderList = if (mineList == null || mineList.isEmpty()) {
                arrayListOf()
            } else {
                Gson().fromJson<ArrayList<ChannelTag>>(mineList, ChannelTagListType().type)
            }
            // This is the response's own list, so removeAll changes the response data; normal
            // [A,B,C] minus order [B] leaves [A,C] as recommendations.
            val mutSet = (it.data!!.normalList!!)
            // Matching uses ChannelTag equality.
            mutSet.removeAll(dataBinding.item!!.orderList)
            dataBinding.item!!.recommendList.clear()
            dataBinding.item!!.recommendList.addAll(mutSet)
            //保存数据
            dataBinding.item?.saveFixedLocal()
            rebuildItems()
        }
    }

    /**
     * Appends to labelList without clearing it first.
     */
    fun rebuildItems() {
        labelList.add(LabelSelectionItem(3, getString(R.string.my_channel)))
        dataBinding.item!!.fixedList.forEach { labelList.add(LabelSelectionItem(5, it)) }
        dataBinding.item!!.orderList.forEach {
            labelList.add(
                    LabelSelectionItem(2, it))
        }
        val recommendList = dataBinding.item!!.recommendList
        // Unlike onCreate, the recommend item is added only when there are recommended tags.
        if (recommendList.isNotEmpty()) {
            labelList.add(LabelSelectionItem(4, getString(R.string.recommend)))
            recommendList.forEach {
                labelList.add(LabelSelectionItem(1, it))
            }
        }
        // A full refresh, because the whole list was rebuilt.
        adapter!!.notifyDataSetChanged()
    }

    fun initViews() {
        dataBinding.imageView.setOnClickListener { view -> saveAndDismiss(view) }

        // Data loads are tied to this fragment's lifecycle.
        viewModel.allData.observe(this, androidx.lifecycle.Observer { onDataLoaded(it) })

        // The adapter works on labelList itself, which onItemMove edits through adapter.items.
        adapter = LabelSelectionAdapter(labelList)

        val layoutManager = FlowDragLayoutManager()

        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = adapter
        // The drag callback reports moves back to onItemMove on this fragment.
        val callback = ChannelDragCallback(this)
        adapter!!.setDragListener(this)
        adapter!!.setSelectionListener(this)
        adapter!!.setLabelClickListener(this)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(dataBinding.recyclerView)
        // Lets items draw outside the padding and their parent's bounds while being dragged.
        dataBinding.recyclerView.clipToPadding = false
        dataBinding.recyclerView.clipChildren = false
    }
}
