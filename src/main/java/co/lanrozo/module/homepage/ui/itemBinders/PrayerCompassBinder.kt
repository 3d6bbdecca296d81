/*
 * Shows a home-screen list card with a qibla compass, a prayer countdown and a location title,
 * bound through a MultiType item binder. Callers push data into public update methods. Those
 * methods cache values in binder fields and also write them straight into the views captured while
 * the card is attached. onBindViewHolder replays the cached values when a holder is bound again. A
 * qibla state flag decides whether orientation pushes are applied or dropped.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.popup.PrayerTimeIconHelper

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.CompassOrientationEvent
import co.rendavo.android.event.MeccaOrientationEvent
import co.rendavo.android.module.home.data.PrayerTimeCardViewModel
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.qibla.view.QiblaView2
import co.lanrozo.module.homepage.ui.itemBinders.PlaceholderBinder as PrayerCompassItem

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.lanrozo.prayer.location.AILocationInfo

class PrayerCompassBinder(
    private val onRemindChange: (View) -> Unit,
    private val onRepairClickListener: () -> Unit,
    private val initialValue: Int,
    private val onTvTitleInitFinished: () -> Unit,
    private val selectLocationListener: () -> Unit
) : ItemViewBinder<PrayerCompassItem, PrayerCompassBinder.CompassViewHolder>() {
    /**
     * These view references are filled only between attach and detach, so the push methods reach
     * the views through safe calls and do nothing while the card is off screen.
     */
    private var qiblaView: QiblaView2? = null
    private var timeView: TextView? = null
    private var titleView: TextView? = null
    private var remindTimeView: TextView? = null
    private var mecca: MeccaOrientationEvent? = null
    /**
     * Display mode, qibla state, countdown and next prayer name are kept here so that a later bind
     * can restore what was last pushed.
     */
    private var displayMode = initialValue
    private var qiblaState = -103
    private var countDown: String = ""
    private var nextPrayerName: String = ""
    /**
     * When false, updateCompass and updateMecca return early; only updateQiblaState changes it.
     */
    private var enabled: Boolean = true

    /**
     * Each bind reapplies every cached value and reinstalls all listeners, so a recycled holder
     * shows the latest state.
     */
    override fun onBindViewHolder(holder: CompassViewHolder, item: PrayerCompassItem) {
        holder.timeView.text = countDown
        holder.qiblaView.setStatus(qiblaState)
        // The Mecca orientation is applied only after one has been received; before that the view
        // keeps whatever it already shows.
        mecca?.let {
            holder.qiblaView.updateQibla(it)
        }

        holder.qiblaView.setRepairListener(onRepairClickListener)

        holder.titleView.setOnClickListener {
            selectLocationListener.invoke()
        }

        holder.remindTimeView.text = String.format(
            StringUtils.getText(R.string.countdown_prayer),
            nextPrayerName
        )

        PrayerTimeIconHelper.setIconForPosition(displayMode, holder.remindTimeView)

        holder.remindTimeView.setOnClickListener {
            onRemindChange.invoke(it)
        }

        holder.qiblaView.setOnQiblaClickListener {
            ActivityNavigator.openQibla(holder.remindTimeView.context)
        }
    }

    /**
     * The title view is stored before onTvTitleInitFinished runs, so the callback can call
     * updateLocation and reach the title.
     */
    override fun onViewAttachedToWindow(holder: CompassViewHolder) {
        qiblaView = holder.qiblaView
        timeView = holder.timeView
        titleView = holder.titleView
        onTvTitleInitFinished.invoke()
        remindTimeView = holder.remindTimeView
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: CompassViewHolder) {
        qiblaView = null
        timeView = null
        remindTimeView = null
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The mode is stored for later binds and also applied right away if the card is attached.
     */
    fun setDisplayMode(mode: Int) {
        displayMode = mode
        PrayerTimeIconHelper.setIconForPosition(mode, remindTimeView)
    }

    /**
     * Compass readings are not cached, so a reading that arrives while disabled or detached is
     * lost.
     */
    fun updateCompass(compass: CompassOrientationEvent) {
        if (!enabled) {
            return
        }
        qiblaView?.setAzimuth(compass)
    }

    fun updateMecca(mecca: MeccaOrientationEvent) {
        if (!enabled) {
            return
        }
        // The value is cached before the enabled check could matter again, so the next bind
        // restores it.
        this.mecca = mecca
        qiblaView?.updateQibla(mecca)
    }

    /**
     * The countdown and the next prayer name are cached for rebinds, then written to the views if
     * the card is attached.
     */
    fun bindViewModel(vm: PrayerTimeCardViewModel) {
        nextPrayerName = vm.nextPrayerTimeName
        countDown = vm.countDown
        timeView?.text = vm.countDown
        remindTimeView?.text = String.format(
            StringUtils.getText(R.string.countdown_prayer),
            nextPrayerName
        )
    }

    /**
     * The state is always stored and shown, even when it pauses updates. For example, after state
     * 2 a call to updateMecca is ignored until state 3 arrives. Other values leave the flag as it
     * was.
     */
    fun updateQiblaState(state: Int) {
        qiblaState = state
        qiblaView?.setStatus(state)
        // States -102, -101, 1 and 2 pause orientation updates; state 3 resumes them
        when (state) {
            -102, -101, 1, 2 -> {
                enabled = false
            }
            3 -> {
                enabled = true
            }
        }
    }

    fun isEnabled() = enabled

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CompassViewHolder {
        return CompassViewHolder(
            inflater.inflate(
                R.layout.item_prayer_compass_binder,
                parent,
                false
            )
        )
    }

    /**
     * The title is not cached, so a later bind does not restore the location name.
     */
    fun updateLocation(info: AILocationInfo?) {
        titleView?.text = info?.displayName
    }

    inner class CompassViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val qiblaView: QiblaView2 = view.findViewById(R.id.qiblaView)
        val timeView: TextView = view.findViewById(R.id.tv_time)
        val titleView: TextView = view.findViewById(R.id.tv_title)
        val remindTimeView: TextView = view.findViewById(R.id.tv_remind_time)
    }
}
