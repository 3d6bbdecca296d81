/*
 * Pages a profile through five card-list tabs, built once in the constructor and stored in a map
 * keyed 0 to 4. Because the keys are contiguous, the index loops and getItem can look tabs up by
 * position. refreshAll and setPageMode push changes to the existing tabs instead of making new
 * fragments.
 */
package profile.follow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.rendavo.android.module.profile.ui.development.ProfileTabCardListFragment;
import co.rendavo.android.module.profile.ui.development.baseCardList.CardListFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class ProfilePagerAdapter extends FragmentPagerAdapter {

    private Map<Integer, CardListFragment> pages;
    private SmartRefreshLayout refreshLayout;
    private String userId;
    private int pageMode;

    public ProfilePagerAdapter(FragmentManager fm, String userId, SmartRefreshLayout refreshLayout, int profilePageType) {
        super(fm);
        pages = new HashMap<>();
        this.refreshLayout = refreshLayout;
        this.userId = userId;

        fm.getFragments();
        // Every entry is zero, so all five tabs are created. Tab i gets type i+1 (1 to 5) and
        // pageMode, which is still 0 here because setPageMode can only run after construction.
        int[] added = new int[]{0, 0, 0, 0, 0};
        for (int i = 0; i < added.length; i++) {
            if (added[i] == 0) {
                pages.put(i, ProfileTabCardListFragment.newInstance(userId, i+1, this.pageMode));
            }
        }
    }

    public void refreshAll(String userId) {
        // Each tab is flagged for a pending refresh and as restored before refreshData runs; the
        // cast holds because the constructor stores only ProfileTabCardListFragment instances.
        for (int i = 0; i < pages.size(); i++) {
            ProfileTabCardListFragment page = (ProfileTabCardListFragment) pages.get(i);
            page.setPendingRefresh(true);
            page.setStateRestored(true);
            page.refreshData();

        }
    }

    public void setPageMode(int mode) {
        pageMode = mode;
        // Stores the mode and applies it to every existing tab as its profile type.
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setProfileType(mode);
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Positions past the last tab give null rather than throwing.
        if (pages == null || i >= pages.size()) {
            return null;
        }
        return pages.get(i);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every tab gets the same title.
        return "pager";
    }

}
