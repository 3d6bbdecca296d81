/*
 * Shows share targets as swipeable pages of eight icons each, in a 4-column grid, with one dot per
 * page underneath. setApps stores the list, installs a fresh pager adapter and rebuilds the dots.
 * Each page's GridView adapter reads slices of the shared apps list through the page index. Taps
 * report the app's index in the whole list to the listener set on the view. A page-change listener
 * keeps currentPage and the dot colours in step.
 */
package co.rendavo.android.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import hybrid.com.muslim.android.share.ShareAppInfo;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class ShareViewPager extends FrameLayout {

    private ViewPager pager;
    private LinearLayout indicatorContainer;
    private TextView titleView;

    private int selectedColor;
    private int unselectedColor;

    private int currentPage;

    private List<ShareAppInfo> apps = new ArrayList<>();

    public ShareViewPager(Context context) {
        this(context, null);
    }

    public ShareViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareViewPager(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated without a parent, so the frame's default layout params apply when
        // it is added below.
        View root = LayoutInflater.from(context).inflate(R.layout.view_share, null);
        pager = root.findViewById(R.id.rv_content);
        indicatorContainer = root.findViewById(R.id.ll_indicator);
        titleView = root.findViewById(R.id.tv_title);

        addView(root);

        // ARGB colours used as the colour filter on the active dot and on the others.
        this.selectedColor = 0xFF7D7D7D;
        this.unselectedColor = 0xFFDCDCDC;
    }

    /**
     * Index 0 for both means the first highlight, so there is no previous dot to clear. In every
     * other case the old dot is cleared before the new one is set, which leaves it selected even
     * when both indices are equal.
     */
    private void updateIndicator(int oldIndex, int newIndex) {
        if (oldIndex == newIndex && oldIndex == 0) {
            ((ImageView) indicatorContainer.getChildAt(newIndex)).setColorFilter(selectedColor);
        } else {
            ((ImageView) indicatorContainer.getChildAt(oldIndex)).setColorFilter(unselectedColor);
            ((ImageView) indicatorContainer.getChildAt(newIndex)).setColorFilter(selectedColor);
        }
    }

    public void setApps(List<ShareAppInfo> apps) {
        // The list is stored first because the adapter's page count reads it.
        this.apps = apps;
        // Clears the old page views before a new adapter replaces the previous one.
        pager.removeAllViews();
        SharePagerAdapter adapter = new SharePagerAdapter();
        pager.setAdapter(adapter);

        indicatorContainer.removeAllViews();
        // One dot per page, so the dot count always equals the adapter's page count.
        int pageCount = getPageCount();
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setSize(ResourceUtils.dpToPx(6), ResourceUtils.dpToPx(6));
            drawable.setColor(unselectedColor);
            indicator.setImageDrawable(drawable);
            int padding = ResourceUtils.dpToPx(2);
            indicator.setPadding(padding, padding, padding, padding);

            indicatorContainer.addView(indicator);
        }

        // Reset so the first page change clears dot 0, which setApps highlights at the end.
        currentPage = 0;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logger.log("position %d", position);
                updateIndicator(currentPage, position);
                currentPage = position;
            }
        });

        updateIndicator(0, 0);
    }

    /**
     * Rounds up to whole pages of eight: 10 apps give 9/8+1 = 2 pages. An empty list gives -1/8+1
     * = 1, a single page with no cells.
     */
    private int getPageCount() {
        return (apps.size() - 1) / 8 + 1;
    }

    private OnAppSelectedListener listener;

    public interface OnAppSelectedListener {
        void onAppSelected(int index, ShareAppInfo app);
    }

    public void setOnAppSelectedListener(OnAppSelectedListener listener) {
        this.listener = listener;
    }

    /** Same as setOnAppSelectedListener: told the position and app of a tapped cell. */
    public void setOnItemClickListener(OnAppSelectedListener listener) {
        setOnAppSelectedListener(listener);
    }

    /** Same as setApps. */
    public void setShareApps(List<ShareAppInfo> apps) {
        setApps(apps);
    }

    /**
     * Grid adapter for one page; page must be set before the grid asks for items.
     */
    class ShareAppAdapter extends BaseAdapter {
        private int page;

        void setPage(int page) {
            this.page = page;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Pages before the last are full. The last holds the remainder: 10 apps leave 10-8 =
            // 2, and 16 apps leave 8.
            if (page != getPageCount() - 1) {
                return 8;
            }
            return apps.size() - (getPageCount() - 1) * 8;
        }

        @Override
        public ShareAppInfo getItem(int position) {
            // Converts a cell position to a list index: page 1, position 1 maps to 9.
            return apps.get(page * 8 + position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_share_single_app, parent, false);
            }
            ImageView iconView = convertView.findViewById(R.id.imageView);
            Drawable icon = getItem(position).getIcon();
            iconView.setImageDrawable(icon);

            TextView title = convertView.findViewById(R.id.textView);
            title.setText(getItem(position).getTitle());

            // Reset on every bind so a recycled cell reports its current position, not the one it
            // was built for.
            convertView.setOnClickListener(v -> onItemClick(position, v));
            return convertView;
        }

        private void onItemClick(int position, View view) {
            if (listener != null) {
                // Reports the index across all pages, not the position within the grid.
                listener.onAppSelected(page * 8 + position, getItem(position));
            }
        }
    }

    /**
     * Builds a fresh GridView for each page, adds it to the pager and uses the view itself as the
     * page key.
     */
    private class SharePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the view object returned by instantiateItem, so identity is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GridView view = new GridView(container.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setFastScrollEnabled(false);
            view.setPadding(ResourceUtils.dpToPx(20), 0, ResourceUtils.dpToPx(20), 0);
            // Four columns and eight cells per page give two rows of four.
            view.setNumColumns(4);

            view.setHorizontalSpacing(ResourceUtils.dpToPx(10));
            view.setVerticalSpacing(ResourceUtils.dpToPx(10));
            ShareAppAdapter adapter = new ShareAppAdapter();
            adapter.setPage(position);
            view.setAdapter(adapter);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the grid that instantiateItem added, using the key returned there.
            container.removeView((View) object);
        }
    }
}
