/*
 * Shows a dialog with one tab and one pager page per image-share category. initView binds a pager
 * adapter to the titles and fragments lists and links the tab bar to the pager. initData asks the
 * view model for categories, and registerObserver sends each result to handleCategories. A
 * non-empty result refills both lists in place, with one detail fragment and one localized title
 * per category, and then notifies the adapter.
 */
package co.lanrozo.module.quran.share.ui.fragment.origin

import app.quran.analytics.QuranAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.network.model.response.QuranShareImgCategoriesResult
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.share.ui.adapter.TitledFragmentPagerAdapter
import co.lanrozo.module.quran.share.ui.viewmodel.ShareCategoriesViewModel
import com.google.android.material.tabs.TabLayout
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import app.databinding.QuranShareImgBinding

class QuranShareImgFragment : BaseAnalyticsDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists, which the !! uses rely on.
     */
    private var binding: QuranShareImgBinding? = null

    override fun getPath(): String {
        return FA.SCREEN.QuranShareSelectImage.value
    }

    /**
     * Kept index-aligned with fragments, so the title at position i labels page i, and the tab
     * listener reads it by pager index.
     */
    val titles: MutableList<String> = arrayListOf()
    private lateinit var adapter: TitledFragmentPagerAdapter
    private val fragments = arrayListOf<Fragment>()
    private val viewModel: ShareCategoriesViewModel by lazy {
        vmProvider[ShareCategoriesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuranShareImgBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter = TitledFragmentPagerAdapter(
            titles,
            fragments,
            childFragmentManager
        )
        (this.binding!!.viewPager).adapter = adapter
        // Keeps one page on each side of the visible page alive.
        this.binding!!.viewPager.offscreenPageLimit = 1

        // Called after the adapter is set, so the tab bar builds its tabs from the adapter's page
        // titles.
        this.binding!!.tabLayout.setupWithViewPager(this.binding!!.viewPager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadCategories()
    }

    // The view is inflated through view binding in onCreateView
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun registerObserver() {
        viewModel.categoriesResult.observe(this) {
            handleCategories(it)
        }
    }


    private fun addCategories(list: List<QuranShareImgCategoriesResult>) {
        // Clearing first makes a repeated result replace the categories instead of appending to
        // them.
        titles.clear()
        fragments.clear()

        list.forEach {
            val frag = QuranShareImgDetailFragment.createInstance()
            val bundle = Bundle()
            // Each page gets its category through its arguments bundle, and a null category throws
            // here.
            bundle.putString(QuranShareImgDetailFragment.getCategoryKey(), it.category!!)
            frag.arguments = bundle

            fragments.add(frag)

            titles.add(
                if (OracleLocaleHelper.getLanguage() == OracleLocaleHelper.LanguageEnum.INDONESIAN) {
                    it.nameId!!
                } else {
                    it.nameEn!!
                }
            )

            binding!!.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Acts only when the tab differs from the pager's page. For example, tapping
                    // tab 2 while page 0 shows moves the pager to 2 and logs titles[2], while a
                    // swipe that already set the page logs nothing.
                    if (tab == null || binding!!.viewPager.currentItem != tab.position) {
                        binding!!.viewPager.currentItem = tab!!.position
                        QuranAnalytics.trackShareOptionClick(
                            this@QuranShareImgFragment.titles[binding!!.viewPager.currentItem],
                            FA.PARAMS_ACTION_CODE.QURAN_SHARE_IMAGE_TAB
                        )
                    }
                }

            })
        }

        // Called once after the loop so the pager rebuilds from the refilled lists.
        adapter.notifyDataSetChanged()
    }

    private fun handleCategories(resource: Resource<List<QuranShareImgCategoriesResult>>?) {
        // A null resource, null data or an empty list leaves the current tabs as they are.
        resource?.data?.let {
            if (it.isNotEmpty()) {
                addCategories(it)
            }
        }
    }

    companion object {
        fun create(): QuranShareImgFragment {
            return QuranShareImgFragment()
        }
    }
}
