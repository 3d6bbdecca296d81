/*
 * Shows a full-width popup that lists the five prayer types in order, from Fajr to Isha. Picking a
 * row passes its PrayerTimeType to the caller's listener and then closes the popup. Tapping the
 * mask view or touching outside the popup also closes it without calling the listener. All setup
 * happens in init, and contentView must be inflated before the list and the mask are wired,
 * because both look up their views inside it.
 */
package co.lanrozo.module.exprayer.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.lanrozo.module.exprayer.data.entity.ExPrayerTypeEntity
import co.lanrozo.module.exprayer.itembinders.PrayerTypeBinder

import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

class ExPrayerTypeSelectorPopup(
    private val context: Context,
    private val onItemClickListener: (type: PrayerTimeType)->Unit
) : PopupWindow(context) {
    private val adapter = MultiTypeAdapter()

    private val prayerTypes: List<ExPrayerTypeEntity> = listOf(
        ExPrayerTypeEntity(PrayerTimeType.Fajr),
        ExPrayerTypeEntity(PrayerTimeType.Dhuhr),
        ExPrayerTypeEntity(PrayerTimeType.Asr),
        ExPrayerTypeEntity(PrayerTimeType.Maghrib),
        ExPrayerTypeEntity(PrayerTimeType.Isha)
    )

    private var recyclerView: RecyclerView? = null

    /**
     * Outside touches, focus and a non-null background together let a touch outside or a back
     * press dismiss the window.
     */
    init {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated without a parent, so the root's layout params are ignored; the size comes from
        // width and height below.
        contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_prayer_ring_setting_popup, null)
        width = MATCH_PARENT
        height = WRAP_CONTENT

        initRecyclerView()

        initMaskView()
    }

    private fun initRecyclerView() {
        // The listener runs before dismiss, so the caller sees the choice while the popup is still
        // showing.
        adapter.register(ExPrayerTypeEntity::class.java, PrayerTypeBinder {
            onItemClickListener.invoke(it)
            dismiss()
        })
        // The layout must contain R.id.recyclerView; if it does not, the safe calls below leave
        // the list unset.
        recyclerView = contentView.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.items = prayerTypes
    }

    private fun initMaskView() {
        contentView.findViewById<View>(R.id.maskView).setOnClickListener {
            dismiss()
        }
    }
}
