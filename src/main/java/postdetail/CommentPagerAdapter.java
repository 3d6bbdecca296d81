/*
 * Feeds a fragment-backed pager with one PostCommentsFragment per page, where each page is a list
 * of BaseViewHost items. The list of pages is the only source for both fragment creation and item
 * count. Appending pages through addPages grows the pager and triggers a full refresh.
 */
package postdetail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow;
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost;

import java.util.ArrayList;
import java.util.List;

import pager.FragmentPageAdapter;
import pager.FragmentPageHolder;

public class CommentPagerAdapter extends FragmentPageAdapter {

    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so
     * addPages also grows the list the caller still holds.
     */
    List<List<BaseViewHost>> pages = new ArrayList<>();
    CommentMorePopupWindow.Callback moreActionsCallback;

    public CommentPagerAdapter(FragmentManager fragmentManager, List<List<BaseViewHost>> pages, CommentMorePopupWindow.Callback callback) {
        super(fragmentManager);
        this.pages = pages;
        moreActionsCallback = callback;
    }

    @Override
    public Fragment createFragment(int position) {
        // position indexes pages directly and is also handed to the fragment. The
        // moreActionsCallback is shared by every page.
        return new PostCommentsFragment(pages.get(position), moreActionsCallback, position);
    }

    /**
     * notifyDataSetChanged, not a ranged insert, makes the pager rebind everything. With 3 pages
     * and 2 added, getItemCount goes from 3 to 5.
     */
    public void addPages(List<List<BaseViewHost>> newPages) {
        pages.addAll(newPages);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public FragmentPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FragmentPageHolder holder) {
        super.onViewAttachedToWindow(holder);
        new StringBuilder().append("onViewAttachedToWindow = ").append(holder.getLayoutPosition());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FragmentPageHolder holder) {
        super.onViewDetachedFromWindow(holder);
        new StringBuilder().append("onViewDetachedFromWindow ").append(holder.getLayoutPosition());
    }

    @Override
    public void onViewRecycled(@NonNull FragmentPageHolder holder) {
        super.onViewRecycled(holder);
        new StringBuilder().append("onViewRecycled = ").append(holder.getLayoutPosition());
    }

    /**
     * Returns the same value as getItemCount.
     */
    public int getPageCount() {
        return pages.size();
    }
}
