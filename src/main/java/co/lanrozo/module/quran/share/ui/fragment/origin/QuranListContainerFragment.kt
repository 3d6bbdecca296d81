/*
 * Shows a verse list and a chapter list in one content frame and switches between them.
 * onCreateView inflates the binding, and initView then adds both children and wires the toggle. A
 * tap on the toggle, or a callback from the chapter list, swaps which child is visible. Each swap
 * turns the arrow by half a turn.
 */
package co.lanrozo.module.quran.share.ui.fragment.origin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.QuranListContainerBinding
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseAnalyticsDialog
import com.sylalor.android.R

/**
 * Hosts the verse list and the chapter list and toggles between them.
 */
class QuranListContainerFragment : BaseAnalyticsDialog() {
    companion object {
        fun create() = QuranListContainerFragment()
    }



    private var _binding: QuranListContainerBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding
        get() = _binding!!

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        addFragments()
        // Reads binding, so it depends on onCreateView having run first.
        binding.tvToggle.setOnClickListener(this::toggleFragments)
    }

    override fun registerObserver() {
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuranListContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun addFragments() {
        val listFragment = QuranListFragment.create()
        val quranChaptersFragment = QuranChaptersFragment.newInstance()
        // Both children share flContent and are tagged with their class names, which
        // toggleFragments uses to find them again; the chapter list starts hidden. They are
        // added through the child fragment manager.
        childFragmentManager.beginTransaction().add(R.id.flContent, listFragment, QuranListFragment::class.java.name).let { transaction -> transaction.add(R.id.flContent, quranChaptersFragment, QuranChaptersFragment::class.java.name) }.hide(quranChaptersFragment).commit()
        quranChaptersFragment.setCallback {
            // The callback only acts while the chapter list is showing and the verse list is
            // hidden; in any other state it returns without changes.
            if (listFragment.isHidden.not()) return@setCallback
            if (quranChaptersFragment.isHidden) return@setCallback
            childFragmentManager.beginTransaction().let { transaction -> transaction.show(listFragment) }.hide(quranChaptersFragment).commit()
            rotateArrow()
        }
    }

    private fun toggleFragments(view: View) {
        val listFragment = childFragmentManager.findFragmentByTag(QuranListFragment::class.java.name)
        val quranChaptersFragment = childFragmentManager.findFragmentByTag(QuranChaptersFragment::class.java.name)
        // A swap happens only when exactly one child is visible. If a tag lookup returns null,
        // nothing is shown or hidden, but the arrow still turns at the end.
        if (listFragment != null && listFragment.isHidden.not() && quranChaptersFragment != null && quranChaptersFragment.isHidden) {
            childFragmentManager.beginTransaction().let { transaction -> transaction.hide(listFragment) }.show(quranChaptersFragment).commit()
        } else if (listFragment != null && listFragment.isHidden && quranChaptersFragment != null && quranChaptersFragment.isHidden.not()) {
            childFragmentManager.beginTransaction().let { transaction -> transaction.show(listFragment) }.hide(quranChaptersFragment).commit()
        }
        rotateArrow()
    }

    private fun rotateArrow() {
        binding.ivArrow.animate().apply {
            // The rotation is relative, so two toggles bring the arrow back to its start angle;
            // for example 0 → 180 → 360 degrees.
            rotationBy(180F)
            // The animation duration is in milliseconds, so each half turn takes 300 ms.
            duration = 300
        }.start()
    }
    override fun getPath(): String = FA.SCREEN.QuranShareSelectVerse.value
}
