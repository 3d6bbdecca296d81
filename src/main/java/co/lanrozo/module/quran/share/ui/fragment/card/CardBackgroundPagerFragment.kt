/*
 * Hosts a pager of titled pages for picking a card background, and here it builds one page: an
 * image detail fragment given the "GreetingCardBg" category in its arguments. The view binding is
 * created in onCreateView and cleared in onDestroyView, so getBinding works only between those two
 * calls. initView hands the fragments and titles lists to the adapter first, then initPages fills
 * those same lists and tells the adapter they changed.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.QuranCardImageBinding
import co.rendavo.android.base.OracleLocaleHelper
import co.lanrozo.module.quran.share.ui.adapter.TitledFragmentPagerAdapter
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgDetailFragment
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class CardBackgroundPagerFragment : BaseFragment() {

    companion object {
        fun newInstance(): CardBackgroundPagerFragment = CardBackgroundPagerFragment()
    }

    /**
     * Null outside the view's lifetime; getBinding throws if it is read while this is null.
     */
    private var binding: QuranCardImageBinding? = null
    private val getBinding: QuranCardImageBinding
        get() = binding!!

    /**
     * Pages and their titles are matched by index, so each fragment added here needs exactly one
     * title added at the same position.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()
    private lateinit var adapter: TitledFragmentPagerAdapter

    override fun registerObserver() {}

    /**
     * The view comes from the binding inflated in onCreateView, not from a layout id.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = QuranCardImageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        adapter = TitledFragmentPagerAdapter(titles, fragments, childFragmentManager)
        getBinding.contentPager.adapter = adapter
        getBinding.contentPager.offscreenPageLimit = 1
        initPages()
    }

    private fun initPages() {
        val shareImgFgm = QuranShareImgDetailFragment.createInstance()
        val cashierBundle = Bundle()
        cashierBundle.putString(
            QuranShareImgDetailFragment.getCategoryKey(),
            "GreetingCardBg"
        )
        shareImgFgm.arguments = cashierBundle
        fragments.add(shareImgFgm)

        if (OracleLocaleHelper.getLanguage() == OracleLocaleHelper.LanguageEnum.INDONESIAN) {
            titles.add(getString(R.string.select_background))
        } else {
            titles.add(getString(R.string.select_background))
        }

        // Needed because the lists were filled after the adapter already held them, and the pager
        // would not otherwise show the new page.
        adapter.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getPath(): String = ""
}
