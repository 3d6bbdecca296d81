/*
 * Adapts WorshipItem rows for a multitype RecyclerView list: it inflates a data-bound row, sets
 * the check-in button from the item's count, checked flag and prayer timestamp, and wires two
 * click paths. Tapping check-in hands the item and a result callback to onSoundSelected; the
 * caller reports (done, days), and the row updates its button and time label. Tapping the sound
 * icon opens a list dialog whose positions map to PrayerSoundType values per prayer type. A choice
 * is saved through AzanRingtoneUtils, logged to analytics and shown as a new icon. Previews play
 * through AdhanPlayer, which stops when the dialog is dismissed.
 */
package co.lanrozo.module.prayer.ui.itembinder

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.RingtoneManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.player.AdhanPlayer
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.widget.ListDialogs
import co.lanrozo.module.homepage.viewmodel.LocationViewModel

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import app.databinding.PrayerTimeBindingBase
import app.databinding2.HashTagViewHolder
import azan.AzanRingtoneUtils

/**
 * onItemClick runs just before the sound dialog opens. onSoundSelected gets the item plus a
 * callback that the caller must invoke with (done, days) to update the row.
 */
class WorshipBinder(
    private val onItemClick: ((WorshipItem) -> Unit)? = null,
    private val onSoundSelected: ((WorshipItem, (Boolean, Int) -> Unit) -> Unit)? = null
) : ItemViewBinder<WorshipItem, HashTagViewHolder>() {
    /**
     * Holds the list from the most recent buildSoundOptions call; each dialog opening replaces it.
     */
    private var options: MutableList<ListDialogs.Option>? = null
    /**
     * Caches the check-in view's text colours from the first bind, so a grey time-out colour is
     * not reused as the default on a recycled row.
     */
    private var checkInTextColors: ColorStateList? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding: PrayerTimeBindingBase = DataBindingUtil
            .inflate(inflater, R.layout.item_worship, parent, false)
        return HashTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HashTagViewHolder, item: WorshipItem) {
        val binding = holder.binding as PrayerTimeBindingBase
        binding.item = item
        // Runs pending binding work now, before the check-in view's text, enabled state and colour
        // are set by hand below.
        binding.executePendingBindings()
        val tvCheckIn = binding.tvCheckIn
        updateCheckInState(tvCheckIn, item)
        var ivSoundStatus = binding.symbolImage
        // Both click listeners do nothing unless JsonUtils.isLogin() is true.
        ivSoundStatus.setOnClickListener {
            if (JsonUtils.isLogin()) {
                onItemClick?.invoke(item)
                showSoundDialog(binding.symbolImage, item)
            }
        }
        ivSoundStatus.visibility = View.GONE
        binding.tvCheckIn.setOnClickListener {
            if (JsonUtils.isLogin()) {
                // The lambda writes days back into the item, so later calls to buildTimeText see
                // the new count. done=false turns the button back into an enabled check-in.
                onSoundSelected?.invoke(item, { done, days ->
                    if (done) {
                        binding.tvCheckIn.isEnabled = false
                        binding.tvCheckIn.text = StringUtils.getText(R.string.checked)
                        item.days = days
                    } else {
                        binding.tvCheckIn.isEnabled = true
                        binding.tvCheckIn.text = StringUtils.getText(R.string.check_in)
                    }
                    // The label is rebuilt on either result. It shows the day count only when
                    // count <= 0 and days > 0.
                    binding.labelText.text = item.buildTimeText(item)
                })
            }
        }
    }

    /**
     * Starts every bind from a disabled check-in with the cached colours. It then picks the text
     * and state: count > 0 stays disabled, showing check-in or checked; count < 0 is disabled,
     * showing checked or a grey time-out; count == 0 depends on the prayer type and the current
     * time.
     */
    fun updateCheckInState(textView: TextView, item: WorshipItem) {
        textView.isEnabled = false
        textView.text = StringUtils.getText(R.string.check_in)
        textView.setTextColor(checkInTextColors ?: textView.textColors.also { checkInTextColors = it })
        if (item.count > 0) {
            textView.text = StringUtils.getText(R.string.check_in)
            if (item.checked) {
                textView.text = StringUtils.getText(R.string.checked)
            }
        } else if (item.count < 0) {
            if (item.checked) {
                textView.text = StringUtils.getText(R.string.checked)
            } else {
                textView.text = StringUtils.getText(R.string.time_out)
                // The grey colour is set here. The layout's original colours are restored at the
                // top of this method on every bind.
                textView.setTextColor(Color.parseColor("#c9cdd0"))
            }
        } else {
            // Fasting rows are not time-gated. They are enabled whenever they are not yet checked.
            if (item.prayerTimeMode.type === PrayerTimeType.Fasting) {
                if (item.checked) {
                    textView.text = StringUtils.getText(R.string.checked)
                    textView.isEnabled = false
                } else {
                    textView.text = StringUtils.getText(R.string.check_in)
                    textView.isEnabled = true
                }
            } else {
                // With prayer timestamp T and window W = MINUTES_IN_MILLISECOND_40, the button is
                // disabled check-in for now < T, and enabled (unless already checked) for T <= now
                // < T + W. From now >= T + W it is disabled, showing checked or grey time-out.
                val now = System.currentTimeMillis()
                if (now < item.prayerTimeMode.timestamp) {
                    textView.text = StringUtils.getText(R.string.check_in)
                } else if (now - LocationViewModel.MINUTES_IN_MILLISECOND_40 < item.prayerTimeMode.timestamp) {
                    if (item.checked) {
                        textView.text = StringUtils.getText(R.string.checked)
                        textView.isEnabled = false
                    } else {
                        textView.text = StringUtils.getText(R.string.check_in)
                        textView.isEnabled = true
                    }
                } else {
                    textView.isEnabled = false
                    if (item.checked) {
                        textView.text = StringUtils.getText(R.string.checked)
                    } else {
                        textView.text = StringUtils.getText(R.string.time_out)
                        textView.setTextColor(Color.parseColor("#c9cdd0"))
                    }
                }
            }
        }
    }

    /**
     * Opens a single-choice sound dialog for the item's prayer. The pre-checked row comes from
     * getSoundOptionIndex, and the choose, preview and dismiss handlers drive storage, analytics
     * and AdhanPlayer.
     */
    fun showSoundDialog(ivSoundStatus: ImageView, item: WorshipItem) {

        var dialog = ListDialogs.create(
            ivSoundStatus.context, ListDialogs.DialogParams.builder()
                .setOptions(buildSoundOptions(item.prayerTimeMode.type))
                .setPositiveButton(ivSoundStatus.context.getText(R.string.ok).toString())
                .setCheckedItem(getSoundOptionIndex(item.prayerTimeMode))
                .setTitle(getPrayerTimeName(item.prayerTimeMode.type))
                .setOnChoose { position ->
                    if (PrayerTimeType.Fajr == item.prayerTimeMode.type) {
                        when (position) {
                            0 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.OFF.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.OFF.status,
                                    item.prayerTimeMode
                                )
                            }
                            1 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.MUTE.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.MUTE.status,
                                    item.prayerTimeMode
                                )
                            }
                            2 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.SYSTEM.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.SYSTEM.status,
                                    item.prayerTimeMode
                                )
                            }
                            3 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.SOUND_3.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.SOUND_3.status,
                                    item.prayerTimeMode
                                )
                            }
                        }
                    } else {
                        // For the other prayers, positions 0..5 save OFF, MUTE, SYSTEM, SOUND_1,
                        // SOUND_2 and SOUND_3. This mapping must stay the inverse of
                        // getSoundOptionIndex.
                        when (position) {
                            0 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.OFF.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.OFF.status,
                                    item.prayerTimeMode
                                )
                            }
                            1 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.MUTE.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.MUTE.status,
                                    item.prayerTimeMode
                                )
                            }
                            2 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.SYSTEM.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.SYSTEM.status,
                                    item.prayerTimeMode
                                )
                            }
                            3 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.SOUND_1.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.SOUND_1.status,
                                    item.prayerTimeMode
                                )
                            }
                            4 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.SOUND_2.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.SOUND_2.status,
                                    item.prayerTimeMode
                                )
                            }
                            5 -> {
                                AzanRingtoneUtils.saveSoundStatus(
                                    item.prayerTimeMode.type,
                                    PrayerSoundType.SOUND_3.status
                                )
                                trackNotificationChange(
                                    PrayerSoundType.SOUND_3.status,
                                    item.prayerTimeMode
                                )
                            }
                        }
                    }
                    // The icon is computed from the status read back from AzanRingtoneUtils, so it
                    // reflects what was stored rather than the raw position.
                    ivSoundStatus.setImageResource(item.soundIconFor(AzanRingtoneUtils.getSoundStatus(item.prayerTimeMode.type)))
                }.setOnDismiss {
                    // Stops any preview still playing when the dialog closes, whether by OK,
                    // cancel or outside touch.
                    AdhanPlayer.stop()
                }.setOnPreview { dialog, position ->
                    if (PrayerTimeType.Fajr == item.prayerTimeMode.type) {
                        // For Fajr, a preview at position 0 or 1 stops playback, position 2 plays
                        // the system notification sound, and higher positions play the fajr raw
                        // resource.
                        when (position) {
                            0, 1 -> AdhanPlayer.stop()
                            2 -> AdhanPlayer.playUri(ivSoundStatus.context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            3, 4, 5 -> AdhanPlayer.playRaw(ivSoundStatus.context, R.raw.fajr)
                        }
                    } else {
                        // For the other prayers, positions 3 and 4 preview the normal raw resource
                        // and position 5 previews the fajr one.
                        when (position) {
                            0, 1 -> AdhanPlayer.stop()
                            2 -> AdhanPlayer.playUri(ivSoundStatus.context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            3, 4 -> AdhanPlayer.playRaw(ivSoundStatus.context, R.raw.normal)
                            5 -> AdhanPlayer.playRaw(ivSoundStatus.context, R.raw.fajr)
                        }
                    }
                }.setNegativeButton(StringUtils.getText(R.string.cancel).toString())
                .build()
        )
        // The list divider and button colours and caps are applied after show(), on the views of
        // the shown dialog.
        dialog.show()
        dialog.listView.divider = StringUtils.getDrawable(R.drawable.divider_leftmargin_16)
        dialog.listView.dividerHeight = StringUtils.dpToPx(1f)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(StringUtils.getColor(R.color.grey_dark_text_primary_color))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(StringUtils.getColor(R.color.grey_dark_text_primary_color))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
    }


    /**
     * Builds off, mute and sound entries, then one alarm entry whose text depends on whether the
     * prayer is Fajr. The list is stored in the options field and also returned.
     */
    fun buildSoundOptions(mode: PrayerTimeType): MutableList<ListDialogs.Option> {
        options = ArrayList()
        options!!.add(
            ListDialogs.Option.builder().setTitle(StringUtils.getText(R.string.off).toString())
                .build()
        )
        options!!.add(
            ListDialogs.Option.builder().setTitle(StringUtils.getText(R.string.mute).toString())
                .build()
        )
        options!!.add(
            ListDialogs.Option.builder().setTitle(StringUtils.getText(R.string.sound).toString())
                .build()
        )
        if (PrayerTimeType.Fajr == mode) {
            options!!.add(
                ListDialogs.Option.builder().setTitle(
                    StringUtils.getText(R.string.alarm_fajr).toString()
                ).build()
            )
        } else {
            options!!.add(
                ListDialogs.Option.builder().setTitle(
                    StringUtils.getText(R.string.alarm_nomal).toString()
                ).build()
            )
        }
        return options!!
    }


    private fun getPrayerTimeName(type: PrayerTimeType): String =
        AzanRingtoneUtils.getPrayerTimeName(type)

    // Maps the stored sound status to its position in the options list
    private fun getSoundOptionIndex(mode: PrayerTimeMode?): Int {
        // A missing mode pre-selects position 1, the mute entry.
        if (mode == null) {
            return 1
        }
        // For Fajr, MUTE maps to 1, SYSTEM to 2 and SOUND_3 to 3. OFF or any unrecognised status
        // falls to 0.
        if (PrayerTimeType.Fajr == mode.type) {
            return when (AzanRingtoneUtils.getSoundStatus(mode.type)) {
                PrayerSoundType.MUTE.status -> 1
                PrayerSoundType.SYSTEM.status -> 2
                PrayerSoundType.SOUND_3.status -> 3
                else -> 0
            }
        }
        // For the other prayers, SOUND_1 to SOUND_3 map to positions 3 to 5, and any unrecognised
        // status selects 0, the off entry.
        return when (AzanRingtoneUtils.getSoundStatus(mode.type)) {
            PrayerSoundType.MUTE.status -> 1
            PrayerSoundType.SYSTEM.status -> 2
            PrayerSoundType.SOUND_1.status -> 3
            PrayerSoundType.SOUND_2.status -> 4
            PrayerSoundType.SOUND_3.status -> 5
            else -> 0
        }
    }

    /**
     * Sends one event under the PrayerTimeNotification category and ChangeNotification action,
     * with a label naming the prayer and the sound.
     */
    private fun trackNotificationChange(status: Int, prayerTimeMode: PrayerTimeMode) {
        val label = buildAnalyticsLabel(status, prayerTimeMode)
        ThirdPartyAnalytics.logEvent(
            GA.Category.PrayerTimeNotification,
            GA.Action.ChangeNotification,
            label
        )
    }

    private fun buildAnalyticsLabel(status: Int, prayerTimeMode: PrayerTimeMode): String {
        // Types without their own label, such as Imsak or Fasting, are logged under the Fajr
        // label.
        val label = when (prayerTimeMode.type) {
            PrayerTimeType.Fajr -> GA.Label.Fajr
            PrayerTimeType.Sunrise -> GA.Label.Sunrise
            PrayerTimeType.Dhuhr -> GA.Label.Dhuhr
            PrayerTimeType.Asr -> GA.Label.Asr
            PrayerTimeType.Maghrib -> GA.Label.Maghrib
            PrayerTimeType.Isha -> GA.Label.Isha
            else -> GA.Label.Fajr
        }
        // MUTE and any unrecognised status both produce "Mute".
        val soundType: String = when (status) {
            PrayerSoundType.OFF.status -> "Off"
            PrayerSoundType.SYSTEM.status -> "Sound"
            PrayerSoundType.SOUND_1.status -> "Adhan(Mecca)"
            PrayerSoundType.SOUND_2.status -> "Adhan(Madina)"
            PrayerSoundType.SOUND_3.status -> "Adhan(Masjidil Al-Haram)"
            else -> "Mute"
        }
        // For example, Asr with SOUND_2 gives the Asr label's value followed by "[Adhan(Madina)]".
        return String.format("%s[%s]", label.value, soundType)
    }
}
