/*
 * Shows one of two selectable lists in this dialog, chosen by the "setting_audio_key" argument:
 * per-verse repeat counts or reciters. initView builds a MultiTypeAdapter with one click handler
 * per item type and attaches it to the RecyclerView. initData then marks the entry matching the
 * value stored in MmkvUtils and hands that list to the adapter. A tap keeps only the tapped entry
 * selected, saves its id, redraws the list and posts a RepeatTypeEntry on EventBus, 1 for repeat
 * and 2 for reciter.
 */
package co.lanrozo.module.quran.setting

import app.setting.adapter.ReciterAdapter
import app.setting.adapter.SettingItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.setting.data.entity.QuranSettingAudioReciter
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.lanrozo.prayer.utils.MmkvUtils
import app.databinding.AudioRepeatBinding
import settings.model.AudioRepeatEntry
import settings.model.RepeatTypeEntry

class QuranAudioRepeatFragment : BaseAnalyticsDialog() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: AudioRepeatBinding
    /**
     * Null until initView runs, and initData skips filling the list while it is null.
     */
    private var adapter: MultiTypeAdapter? = null
    override fun getPath(): String ="QuranAudioRepeatFragment"

    // quran 每节重复list
    private val repeatOptions = mutableListOf(AudioRepeatEntry(1, R.string.quran_repeat_1, false),
        AudioRepeatEntry(2, R.string.quran_repeat_2, false),
        AudioRepeatEntry(3, R.string.quran_repeat_3, false))

    //quran reciter list
    private val reciters = mutableListOf(QuranSettingAudioReciter.MISHARI_AL_AFASY,
        QuranSettingAudioReciter.ABDUL_BASET,
        QuranSettingAudioReciter.ABU_BAKR_SHATRI,
        QuranSettingAudioReciter.KHALIFAH_TANIJI,
        QuranSettingAudioReciter.ABDURRAHMAAN_AS_SUDAIS)


    override fun initData(bundle: Bundle?) {
        // A missing key or a value of 1 shows the repeat list, and any other value shows reciters;
        // if arguments itself is null the comparison is false, so the reciter list shows.
        if (arguments?.getInt("setting_audio_key", 1) == 1) {
            adapter?.apply {
                repeatOptions.forEach {
                    // At most one option ends up selected: a stored size of 2 selects the second
                    // entry, and a stored value outside 1..3 selects none.
                    it.isSelected = it.id == MmkvUtils.getInstance().getQuranRepeatSize()
                }
                // The adapter gets the same mutable list the click handler edits, so flag changes
                // appear after notifyDataSetChanged.
                items = repeatOptions
            }
        } else {
            adapter?.apply {
                reciters.forEach {
                    // Same rule as the repeat list: only the reciter whose id equals the stored
                    // reciter id is selected.
                    it.isSelected = it.id == MmkvUtils.getInstance().getQuranReciter()
                }
                items = reciters
            }
        }
    }

    override fun registerObserver() {

    }

    override fun initView(view: View, bundle: Bundle?) {
        adapter = MultiTypeAdapter().apply {
            register(AudioRepeatEntry::class.java,
                SettingItemAdapter {
                    // Clears every other flag so the previously selected row is deselected.
                    repeatOptions.forEach { option ->
                        option.isSelected = option.id == it.id
                    }
                    // Saved so the next initData preselects this option.
                    MmkvUtils.getInstance().setQuranRepeatSize(it.id)
                    // The whole list is redrawn because both the old and the new row change.
                    notifyDataSetChanged()
                    org.greenrobot.eventbus.EventBus.getDefault().post(RepeatTypeEntry(1))

                })

            register(QuranSettingAudioReciter::class.java,
                ReciterAdapter {
                    reciters.forEach { reciter ->
                        reciter.isSelected = reciter.id == it.id
                    }
                    MmkvUtils.getInstance().setQuranReciter(it.id)
                    notifyDataSetChanged()
                    // Tag 2 lets listeners tell a reciter change from a repeat change, which posts
                    // 1.
                    org.greenrobot.eventbus.EventBus.getDefault().post(RepeatTypeEntry(2))
                })
        }

        binding.audioRecyclerView.adapter = adapter
    }


    /**
     * The view is built in onCreateView below from the binding instead.
     */
    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = AudioRepeatBinding.inflate(inflater, group, false)
        return binding.root
    }

    companion object
}
