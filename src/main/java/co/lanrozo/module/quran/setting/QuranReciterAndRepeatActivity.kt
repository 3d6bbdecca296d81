/*
 * Hosts a single QuranAudioRepeatFragment in flContent and passes the "setting_audio_key" intent
 * extra (default 1) to it as an argument. onCreate inflates the binding and then calls setupViews.
 * setupViews makes a toolbar tap finish the activity and calls showFragment. showFragment either
 * adds the fragment or shows it again, and sets the title: repeat-per-verse for 1, reciter
 * selection otherwise.
 */
package co.lanrozo.module.quran.setting

import android.os.Bundle
import co.rendavo.android.base.BaseActivity2
import com.sylalor.android.R
import app.databinding.ActivityQuranReciterBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class QuranReciterAndRepeatActivity : BaseActivity2() {

    private lateinit var binding: ActivityQuranReciterBinding

    /**
     * Renames the property's JVM getter so it does not clash with the
     * getQuranAudioRepeatFragment() function declared below. The lazy value reuses a fragment
     * already in flContent, such as one restored after recreation, so a second one is not added.
     * Its first access reads binding, so it must come after onCreate inflates it.
     */
    @get:JvmName("quranAudioRepeatFragmentLazy")
    private val quranAudioRepeatFragment by lazy {
        (supportFragmentManager.findFragmentById(binding.flContent.id) as? QuranAudioRepeatFragment)
            ?: QuranAudioRepeatFragment()
    }

    private fun setupViews() {
        binding.toolbar.onClick {
            finish()
        }

        showFragment(intent.getIntExtra("setting_audio_key", 1))
    }

    private fun showFragment(index: Int) {
        supportFragmentManager.beginTransaction().run {
            // Arguments are set before add or show so the fragment's initData sees the chosen
            // index.
            getQuranAudioRepeatFragment().arguments = Bundle().also {
                it.putInt( "setting_audio_key",index)
            }
            if (getQuranAudioRepeatFragment().isAdded) {
                show(getQuranAudioRepeatFragment())//这里直接用上面的定义的变量，不要用findFragmentByTag来替代
            } else {
                add(binding.flContent.id, getQuranAudioRepeatFragment())
            }
            // Commits even if the activity state is already saved, at the risk of losing this
            // transaction on restore.
            commitAllowingStateLoss()
            binding.toolbarTitle.text = if (index == 1) resources.getString(R.string.repeat_each_verse_select) else resources.getString(R.string.quran_select_reciter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViews, because showFragment and the lazy fragment read binding.
        binding = ActivityQuranReciterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun getQuranAudioRepeatFragment():QuranAudioRepeatFragment {
        return quranAudioRepeatFragment
    }

    override fun useInject(): Boolean {
       return true
    }
}
