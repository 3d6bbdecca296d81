/*
 * Shows a dialog that lists string menu entries with an optional cancel row and reports which
 * entry was tapped by its index. Callers use show(), which packs the strings and the cancel flag
 * into the arguments bundle. onViewCreated reads them back, builds MenuEntity rows followed by at
 * most one CancelEntity, and gives each row type its own binder in a MultiTypeAdapter. Listeners
 * are set by chaining setters on the returned instance, and either kind of tap runs its listener
 * and then dismisses the dialog.
 */
package co.rendavo.android.module.web.weiget

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.widget.BaseBottomDialog
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import app.databinding.CommonWebBottomBinding
import app.extensions.dpToPx
import app.extensions.showDialog
import java.io.Serializable
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

class WebCommonBottomMenu : BaseBottomDialog() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    private var binding: CommonWebBottomBinding? = null
    private val items = mutableListOf<Any>()
    /**
     * Listeners live only in fields, not in the arguments bundle, so they must be set on the
     * instance that show() returns.
     */
    private var itemClickListener: ((Int) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PostDetailMoreDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState:
        Bundle?
    ): View? {
        binding = CommonWebBottomBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty menu. showCancel falls back to true only when the whole
        // bundle is absent, because getBoolean on a present bundle without the key returns false.
        val menus = arguments?.getStringArrayList(KEY_MENUS) ?: arrayListOf<String>()
        val showCancel = arguments?.getBoolean(KEY_SHOW_CANCEL) ?: true

        val adapter = MultiTypeAdapter()
        adapter.register(
            MenuEntity::class.java,
            MenuEntityAdapter {
                // it is the tapped row's adapter position; since menu rows come first, it equals
                // the index in the menus list, e.g. position 2 is menus[2].
                itemClickListener?.invoke(it)
                // Runs after the listener for both row types; allowing state loss lets a tap close
                // the dialog even after the activity has saved its state.
                dismissAllowingStateLoss()
            }
        )

        adapter.register(
            CancelEntity::class.java,
            CancelAdapter {
                cancelListener?.invoke()
                dismissAllowingStateLoss()
            }
        )
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext()))

        // Cleared first because the field outlives the view; a recreated view would otherwise
        // append a second copy of every row.
        items.clear()
        // The adapter keeps this same list, so rows added below appear once notifyDataSetChanged
        // runs.
        adapter.items = items
        menus.forEach {
            items.add(MenuEntity(it))
        }

        if (showCancel) {
            items.add(CancelEntity())
        }
        adapter.notifyDataSetChanged()
    }

    fun setCancelListener(l: () -> Unit): WebCommonBottomMenu {
        cancelListener = l
        return this
    }

    fun setItemClickListener(l: (Int) -> Unit): WebCommonBottomMenu {
        itemClickListener = l
        return this
    }

    class CancelAdapter(private val onClickedListener: () -> Unit) :
        ItemViewBinder<CancelEntity, CancelAdapter.CancelViewHolder>() {

        class CancelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): CancelViewHolder {
            /**
             * Full-width 60dp row on a flat grey background, unlike the menu rows, which use a
             * rounded white drawable.
             */
            val view = TextView(parent.context).apply {
                textColor =
                    ContextCompat.getColor(parent.context, R.color.grey_light_text_primary_color)
                textSize = 18f
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    60.dpToPx()
                )
                gravity = Gravity.CENTER
                backgroundColor = Color.parseColor("#f1f3f5")
                text = parent.context.getText(R.string.cancel)
            }
            return CancelViewHolder(view)
        }

        override fun onBindViewHolder(holder: CancelViewHolder, item: CancelEntity) {
            holder.itemView.setOnClickListener {
                onClickedListener.invoke()
            }
        }
    }

    class MenuEntityAdapter(private val onClickedListener: (Int) -> Unit) :
        ItemViewBinder<MenuEntity, MenuEntityAdapter.MenuEntityViewHolder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MenuEntityViewHolder {
            val textView = TextView(parent.context).apply {
                textColor = ContextCompat.getColor(parent.context, R.color.grey_light_text_primary_color)
                textSize = 18f
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60.dpToPx())
                gravity = Gravity.CENTER
                backgroundDrawable = ContextCompat.getDrawable(parent.context, R.drawable.top_round_white)
            }

            return MenuEntityViewHolder(textView)
        }

        override fun onBindViewHolder(holder: MenuEntityViewHolder, item: MenuEntity) {
            (holder.itemView as TextView).text = item.title
            holder.itemView.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped
                // while being removed, and the listener receives it unchanged.
                onClickedListener(holder.bindingAdapterPosition)
            }
        }

        class MenuEntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    data class MenuEntity(val title: String) : Serializable

    class CancelEntity

    companion object {
        private const val KEY_MENUS = "key_menus"
        private const val KEY_SHOW_CANCEL = "key_show_cancel"

        /**
         * Private, so show() is the only way in; the strings and flag go into arguments so the
         * framework can restore them with the fragment.
         */
        private fun newInstance(menus: ArrayList<String>, showCancel: Boolean): WebCommonBottomMenu {
            return WebCommonBottomMenu().apply {
                arguments = Bundle().apply {
                    putStringArrayList(KEY_MENUS, menus)
                    putBoolean(KEY_SHOW_CANCEL, showCancel)
                }
            }
        }

        fun show(
            fm: FragmentManager,
            menus: ArrayList<String>,
            showCancel: Boolean
        ): WebCommonBottomMenu {
            val newInstance = newInstance(menus, showCancel)
            // The instance is returned so callers can chain setItemClickListener and
            // setCancelListener onto it.
            newInstance.showDialog(fm, "WebCommonBottomMenu")
            return newInstance
        }
    }
}
