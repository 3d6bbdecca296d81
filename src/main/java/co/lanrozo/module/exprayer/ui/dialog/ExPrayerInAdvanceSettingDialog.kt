/*
 * Shows a bottom sheet of five reminder-offset choices (0, 2, 3, 5 or 10 minutes) and saves the
 * one the user picks. loadOptions reads the stored PrayerTimeFixInfo under "sp_key_prayertime_fix"
 * and marks the option whose minutes match it. OptionBinder reports each click on an unchecked row
 * back to the listener built in onViewCreated. That listener flips the checked flags, writes the
 * new minutes back to AppSession, pushes millisecond offsets to AIPrayerNotificationManager and
 * asks the shared view model to refresh. onDetach reports the final selection to analytics.
 */
package co.lanrozo.module.exprayer.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import app.prayer.analytics.PrayerAnalytics

import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import dagger.android.support.AndroidSupportInjection

import app.databinding.PrayerInAdvanceDialogBinding

import javax.inject.Inject

import storage.AppSession

class ExPrayerInAdvanceSettingDialog : BottomSheetDialogFragment() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so refreshBeforeTime reaches the same instance the host screen
     * holds; lazy so vmFactory is already injected in onAttach before first use.
     */
    private val settingViewModel: ExPrayerSettingViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(ExPrayerSettingViewModel::class.java)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that span.
     */
    private var binding: PrayerInAdvanceDialogBinding? = null

    /**
     * The option loaded as checked or last clicked; stays null if the stored minutes match none of
     * the five values and nothing is clicked.
     */
    private var selectedOption: PrayerOption? = null

    /**
     * Index order must match the minute values given in loadOptions: index 0 is 0 minutes, index 4
     * is 10 minutes.
     */
    private val displayValues: Array<String> = arrayOf(
        ResourceUtils.getString(R.string.Remind_Prayer_Time),
        ResourceUtils.getString(R.string.Remind_2min_before_Asr),
        ResourceUtils.getString(R.string.Remind_3min_before_Asr),
        ResourceUtils.getString(R.string.Remind_5min_before_Asr),
        ResourceUtils.getString(R.string.Remind_10min_before_Asr)
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.PostDetailMoreDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrayerInAdvanceDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()

        // Nothing is tracked when no option was ever selected.
        selectedOption?.let {
            PrayerAnalytics.trackChooseTimeActionResult(FA.SCREEN.NotificationInAdvanced.value, it.beforeTime.toString())
        }
    }

    /**
     * beforeTime is in minutes (the listener multiplies by 60 * 1000); checked is mutated in place
     * by the click listener.
     */
    inner class PrayerOption(val text: String, var checked: Boolean, val beforeTime: Long)

    private val adapter = MultiTypeAdapter()

    private val options: MutableList<PrayerOption> = mutableListOf()

    inner class OptionBinder(
        private val onCheckedListener: (oldOption: PrayerOption, newOption: PrayerOption) -> Unit
    ) : ItemViewBinder<PrayerOption, OptionBinder.OptionViewHolder>() {
        /**
         * Set during binding from whichever item is checked; a click before any checked item has
         * been bound passes the clicked item as the old option too.
         */
        private var selectedOption: PrayerOption? = null

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): OptionViewHolder = OptionViewHolder(inflater.inflate(R.layout.item_prayer_in_advance, parent, false))

        override fun onBindViewHolder(holder: OptionViewHolder, item: PrayerOption) {
            holder.textView.text = item.text
            // Because every click triggers a full rebind, the binder's selectedOption follows
            // whichever row is checked once that row is rebound.
            if (item.checked) {
                holder.checkedIcon.visibility = View.VISIBLE
                selectedOption = item
            } else {
                holder.checkedIcon.visibility = View.INVISIBLE
            }

            holder.itemView.setOnClickListener { onOptionClick(item, it) }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun onOptionClick(item: PrayerOption, view: View) {
            // Clicking the already-checked row neither saves nor notifies.
            if (item != selectedOption) {
                onCheckedListener.invoke(selectedOption ?: item, item)
            }
        }

        inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textView)
            val checkedIcon: ImageView = itemView.findViewById(R.id.ivChecked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding()) {
            backButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            recyclerView.adapter = adapter.apply {
                // With nothing selected, old and new are the same item; it is set false, then
                // true, so it ends checked.
                var binder = OptionBinder { oldOption, newOption ->
                    oldOption.checked = false
                    newOption.checked = true
                    selectedOption = newOption
                    // A full refresh redraws both the old and the new row and updates the binder's
                    // record of the checked item.
                    adapter.notifyDataSetChanged()
                    // do update
                    var info = AppSession.getInstance(AppContextProvider.getContext()).getObject("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java)
                    // When nothing is stored yet, a default PrayerTimeFixInfo is used, so only
                    // beforeTime changes.
                    if (info == null) {
                        info = PrayerTimeFixInfo()
                    }
                    info.beforeTime = newOption.beforeTime
                    AppSession.getInstance(AppContextProvider.getContext()).put("sp_key_prayertime_fix", info, true)

                    // Each prayer type's stored minutes become milliseconds, e.g. 5 becomes
                    // 300000.
                    PrayerTimeType.values().forEach { type ->
                        AIPrayerNotificationManager.getInstance().setRenreVanOffsetByType(
                            type,
                            info.getPrayerTimeByType(type.code) * 60 * 1000
                        )
                    }
                    // Choosing 10 minutes passes 600000 ms.
                    AIPrayerNotificationManager.getInstance().setRenreVanBeforeTime(info.beforeTime * 60 * 1000)

                    settingViewModel.refreshBeforeTime()
                }
                register(PrayerOption::class.java, binder)
            }

            loadOptions()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadOptions() {
        val info = AppSession
            .getInstance(AppContextProvider.getContext())
            .getObject("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java)
        // With no stored info, the time is 0, so the first option is checked.
        val time = info?.beforeTime ?: 0L
        // 取出对应时间
        with(options) {
            add(PrayerOption(displayValues[0], time == 0L, 0))
            add(PrayerOption(displayValues[1], time == 2L, 2))
            add(PrayerOption(displayValues[2], time == 3L, 3))
            add(PrayerOption(displayValues[3], time == 5L, 5))
            add(PrayerOption(displayValues[4], time == 10L, 10))
        }
        // The adapter holds this same list, so changes to checked made by the listener appear on
        // the next refresh.
        adapter.items = options
        adapter.notifyDataSetChanged()

        // 设置当前显示选项
        options.forEach { option ->
            if (option.checked) {
                selectedOption = option
            }
        }
    }

    private fun getBinding(): PrayerInAdvanceDialogBinding = binding!!
}
