/*
 * Shows a profile's favorites as five tabs kept in step with a ViewPager whose pages come from the
 * inner pager adapter. The target id arrives through the argument bundle set by newInstance, is
 * read in initView and handed to the adapter, which passes it to every non-Quran page. The tab
 * listener moves the pager and the page listener moves the tab indicator, so either control drives
 * the other. initView reads the binding, so it can only run between onCreateView and
 * onDestroyView, while the binding is set.
 */
package co.lanrozo.module.profile.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.ProfileFavoriteBinding
import co.rendavo.android.analytics.FA
import co.lanrozo.module.quran.home.ui.QuranHomeFavoriteFragment
import com.google.android.material.tabs.TabLayout
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class ProfileFavoriteFragment: BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(targetId: String): ProfileFavoriteFragment {
            val data = Bundle()
            data.putString("Profile_Favorite_Target_Id", targetId)
            return ProfileFavoriteFragment().apply {
                arguments = data
            }
        }
    }
    /**
     * getCount returns this, so it must match the five tabs added in initView; quranIndex is the
     * position of the last tab, the Quran one.
     */
    val tabCount = 5
    val quranIndex = 4

    private var _binding: ProfileFavoriteBinding? = null
    private val binding get() = _binding!!
    private var targetId: String = ""
    private lateinit var adapter: FavoritePagerAdapter

    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun initData(bundle: Bundle?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument or a null value both leave targetId as the empty string.
        targetId = arguments?.getString("Profile_Favorite_Target_Id", "")?: ""

        binding.tabLayout.run {
            addTab(newTab().setText(requireActivity().resources.getString(R.string.article)))
            addTab(newTab().setText(requireActivity().resources.getString(R.string.image)))
            addTab(newTab().setText(requireActivity().resources.getString(R.string.video)))
            addTab(newTab().setText(requireActivity().resources.getString(R.string.ask_a_question)))
            addTab(newTab().setText(requireActivity().resources.getString(R.string.quran)))
            tabMode = TabLayout.MODE_SCROLLABLE
        }

        // Swiping the pager updates the selected tab.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        // Tapping a tab moves the pager to the same position; reselecting or unselecting a tab
        // does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        adapter = FavoritePagerAdapter(childFragmentManager, targetId)
        binding.viewPager.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProfileFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun registerObserver() {
    }

    override fun getPath(): String = FA.SCREEN.ProfileFavorite.value


    inner class FavoritePagerAdapter(fm: FragmentManager, private val targetId: String) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Keyed by realPosition, not by the adapter position.
         */
        private val fragmentCache = HashMap<Int, Fragment>()

        /**
         * Positions 0 to 3 are shifted up by one and passed to the page as its type. For example,
         * the video tab at position 2 becomes realPosition 3. The Quran position 4 is never stored
         * in the cache, so each call for it builds a new QuranHomeFavoriteFragment.
         */
        override fun getItem(position: Int): Fragment {
            val realPosition = position + 1
            if(fragmentCache.containsKey(realPosition)) return fragmentCache[realPosition]!!
            if(position == quranIndex) {
                return QuranHomeFavoriteFragment.newInstance(QuranHomeFavoriteFragment.QURAN_OPEN_TYPE.PROFILE_FAV)
            }
            val fragment = ProfileFavoritePageFragment.newInstance(targetId, realPosition)
            fragmentCache[realPosition] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return tabCount
        }
    }
}
