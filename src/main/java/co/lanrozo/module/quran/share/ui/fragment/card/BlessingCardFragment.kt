package co.lanrozo.module.quran.share.ui.fragment.card

import android.os.Bundle
import android.view.View
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranChaptersFragment
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class BlessingCardFragment : BaseFragment() {

    companion object {
        fun newInstance(): BlessingCardFragment {
            return BlessingCardFragment()
        }
    }

    override fun registerObserver() {}

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = R.layout.fragment_quran_card_list_container

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        val listFgm = BlessingCardListFragment.newInstance()
        val quranListFgm = QuranChaptersFragment.newInstance()

        // Both children share one container. The chapter list starts hidden, so only the card list
        // shows. Class names serve as tags for later lookup. If the children already exist, nothing
        // is added.
        childFragmentManager.takeIf { it.findFragmentByTag(BlessingCardListFragment::class.java.name) == null }
            ?.beginTransaction()
            ?.add(R.id.flContent, listFgm, BlessingCardListFragment::class.java.name)
            ?.add(R.id.flContent, quranListFgm, QuranChaptersFragment::class.java.name)
            ?.hide(quranListFgm)
            ?.commit()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getPath(): String = ""
}
