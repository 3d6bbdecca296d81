/*
 * Renders the home menu card as a grid of icon buttons, and lets a "more" item expand or collapse
 * the grid when there are more than five menus. On bind, it stores the card's RecyclerView,
 * creates the shared adapter once and copies the menus; refreshMenus then picks the visible slice.
 * A click on the more icon flips expanded and, when the list is collapsible, rotates the arrow
 * while animating the grid's height. The rotation's end listener then swaps the visible list.
 * Other icons open their router target, and every click is logged to analytics.
 */
package co.rendavo.android.module.home.adapter.delegates;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;

import app.popup.HomeCardTypes;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.module.home.data.HomeMenuCardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.storage.config.HomeMenuConfig;

import com.sylalor.android.R;

import delegate.BaseDelegate;
import co.rendavo.android.module.home.view.CardViewHolder;

import app.glide.ImageLoader;

import logging.Logger;

import app.screen.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuDelegate extends BaseDelegate<HomeModel> {


    private HomeMenuAdapter menuAdapter;

    Context context;
    /**
     * Set on every bind to the RecyclerView of the card being bound; refreshMenus, the measurement
     * and the height animation all act on this one.
     */
    RecyclerView recyclerView;

    /**
     * Full copy of the card's menus; the adapter shows either all of them or the first five.
     */
    private List<HomeMenuConfig.HomeMenu> menus = new ArrayList<>();
    /**
     * Recomputed by refreshMenus as "more than five menus"; when false, a more click still flips
     * expanded but starts no animation.
     */
    private boolean collapsible = false;
    private boolean expanded = false;
    private float ratio = 1.0f;

    /**
     * Guards the one-time height measurement. It is never reset, so expandedHeight keeps the value
     * from the first measurement.
     */
    boolean measured = false;
    private int expandedHeight = 0;

    public HomeMenuDelegate(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's list is passed to the adapter; later calls keep the existing adapter,
     * and refreshMenus replaces its contents.
     */
    private void ensureAdapter(List<HomeMenuConfig.HomeMenu> menus) {
        if (menuAdapter == null) {
            menuAdapter = new HomeMenuAdapter(context, R.layout.item_home_menu, menus);
        }

    }


    /**
     * A new GridLayoutManager with the item's span count is built on every bind. A disabled card
     * is hidden, but its adapter and data are still set.
     */
    private void setupRecycler(RecyclerView recyclerView, HomeMenuCardViewModel item) {
        final GridLayoutManager layoutManager = new GridLayoutManager(context, item.getSpanCount());
        if (item.isEnable()){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(menuAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }


    class HomeMenuAdapter extends BaseRecyclerAdapter<HomeMenuConfig.HomeMenu> {
        public HomeMenuAdapter(Context context, int layoutID, List<HomeMenuConfig.HomeMenu> datas) {
            super(context, layoutID, datas);
        }


        private void toggleExpandAnimation(CardViewHolder holder, boolean expand) {
            toggleExpand(holder,expand);
            Logger.debug("expandAnimation expand" + expand);
        }

        /**
         * Handles a tap on a menu icon. The more item toggles expansion; any other item navigates
         * if it has a target.
         */
        private void onMenuClick(HomeMenuConfig.HomeMenu menu, CardViewHolder holder , View view) {
            if (menu != null) {

                // equals is called on the local type, so every menu with a click handler needs a
                // non-null local type.
                if (menu.getLocal_type().equals("more")){
                    // expanded flips before the collapsible check, so bindMenu's arrow rotation
                    // follows it even when no animation runs.
                    expanded = !expanded;
                    if (collapsible) {
                        toggleExpandAnimation(holder, expanded);
                    }
                    Logger.info("more");
                } else {
                    Logger.info("menu");
                    // An empty target opens nothing, but the analytics events below are still
                    // sent.
                    if (!TextUtils.isEmpty(menu.getTarget())) {
                        ActivityNavigator.openRouter(context, menu.getTarget());
                    }
                }
                // Both events carry the menu id and fire for more and regular menus alike.
                ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_HomePage_Click_Menu, menu.getMenu_id());
                ThirdPartyAnalytics.INSTANCE.logMixId(FA.EVENT.FA_HomePage_Click_Menu_ID, menu.getMenu_id());
            }
        }
        @Override
        public void convert(CardViewHolder holder, HomeMenuConfig.HomeMenu menu, int position) {
            bindMenu(menu, holder);
        }

        void bindMenu(HomeMenuConfig.HomeMenu menu, CardViewHolder holder) {
            String availableIconUri = menu.getAvailableIconUri(context);
            if (menu.isMore()) {
                holder.setImageResource(R.id.icon, R.drawable.ic_menu_more);
                // The static rotation matches the end angle of createArrowAnimator, so a rebound
                // arrow keeps the expanded or collapsed pose.
                if (expanded) {
                    holder.getView(R.id.icon).setRotation(180);
                } else {
                    holder.getView(R.id.icon).setRotation(0);
                }
            } else {
                ImageLoader.load(context,availableIconUri, (ImageView) holder.getView(R.id.icon));
            }
            holder.setText(R.id.text, menu.getAvailableText(context));
            // Label
            if(menu.hasLabel()) {
                holder.setText(R.id.label, menu.getLabel());
                holder.setVisible(R.id.label, true);
            } else {
                holder.setVisible(R.id.label, false);
            }
            // Only the icon view gets the click listener, not the whole cell.
            holder.setOnClickListener(R.id.icon, view -> onMenuClick(menu, holder, view));

        }
    }


    /**
     * Starts a 240 ms arrow rotation; the height animation and the list refresh hang off this
     * animator's listener.
     */
    private void toggleExpand(CardViewHolder holder, boolean expand) {
        ObjectAnimator animator = createArrowAnimator(holder, expand);
        animator.setDuration(240);
        animator.start();
    }

    private void refreshMenus() {
        List<HomeMenuConfig.HomeMenu> visibleMenus = new ArrayList<>();
        // Five is the collapse threshold: with 8 menus and expanded false, only menus 0 to 4 are
        // shown.
        boolean morePageMenuSize = menus.size() > 5;
        collapsible = morePageMenuSize;

        if (collapsible && !expanded) {
            visibleMenus = menus.subList(0, 5);
        } else {
            visibleMenus = menus;
        }

        // Clearing and refilling the adapter's own list, followed by notifyDataSetChanged, redraws
        // every cell, including the more arrow.
        menuAdapter.getData().clear();
        menuAdapter.getData().addAll(visibleMenus);
        menuAdapter.notifyDataSetChanged();

        // The first time the list is collapsible, the grid is measured at its current width with
        // unbounded height. expandedHeight is twice that height plus 18 dp. For example, if the
        // collapsed grid measures 200 px and dpToPx gives 36, then expandedHeight is 436 and the
        // collapsed height is 218.
        if (collapsible && !measured) {
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            expandedHeight = recyclerView.getMeasuredHeight() * 2 + ScreenUtils.dpToPx(context, 18);
            measured = true;

        }

    }


    @Override
    public boolean isForViewType(HomeModel item, int position) {
        // card type 0 is the menu card
        return HomeCardTypes.getHomeCardType(item, position) == 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_menu_card;
    }

    @Override
    public void bindViewHolder(CardViewHolder holder, HomeModel item, int position) {
        // Stored before bindModel because setupRecycler, refreshMenus and the animators all read
        // the field.
        recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        bindModel(item);

    }


    /**
     * @param view     按钮Container用来展开，收起的recyclerView
     * @param isExpand 是否展开
     */
    public void animateHeight(final RecyclerView view, final boolean isExpand) {

        // Heights run between half of expandedHeight and all of it. With expandedHeight 436,
        // expanding goes from 218 to 436, and collapsing goes the other way.
        int startHeight = 0;
        int endHeight = 0;

        if (isExpand) {
            endHeight = expandedHeight;
            startHeight = endHeight / 2;

        } else {
            startHeight = expandedHeight;
            endHeight = startHeight / 2;
        }

        ValueAnimator va = ValueAnimator.ofInt(startHeight, endHeight);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (view != null) {
                    // The cast requires the RecyclerView's parent to be a FrameLayout.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final height is written explicitly, so the view ends exactly at the full or
                // half height.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (isExpand) {
                    layoutParams.height = expandedHeight;
                } else {
                    layoutParams.height = expandedHeight / 2;
                }
                view.setLayoutParams(layoutParams);
            }
        });
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        // This runs 290 ms, longer than the 240 ms arrow rotation, so the rotation's end listener
        // refreshes the list while the height is still changing.
        va.setDuration(290).start();
    }

    /**
     * Copies the menus into the delegate's own list, then recomputes which ones are visible.
     */
    public void bindMenuCard(HomeMenuCardViewModel menus) {

        if (menus == null) return;

        this.menus.clear();
        this.menus.addAll(menus.getMenus());
        refreshMenus();
    }

    /**
     * Rotates the icon between 0 and 180 degrees. At start it also launches the height animation;
     * at end it calls refreshMenus, which applies the new expanded state to the list.
     */
    public ObjectAnimator createArrowAnimator(CardViewHolder holder, boolean isExpand) {
        ObjectAnimator rotationAnim;
        if (isExpand) {
            rotationAnim = ObjectAnimator.ofFloat(holder.getView(R.id.icon), "rotation", 0, 180);
        } else {
            rotationAnim = ObjectAnimator.ofFloat(holder.getView(R.id.icon), "rotation", 180, 0);
        }

        rotationAnim.addListener(new ObjectAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animateHeight(recyclerView, isExpand);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The grid switches between five and all menus only after the arrow finishes,
                // while the height animation is still running.
                refreshMenus();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        return rotationAnim;
    }



    /**
     * Entry point from bindViewHolder. Non-menu models and cards with a null or empty menu list
     * leave the grid unchanged.
     */
    public void bindModel(HomeModel model) {
        if (model == null || !(model instanceof HomeMenuCardViewModel)) return;
        HomeMenuCardViewModel item = (HomeMenuCardViewModel) model;
        if (item.getMenus() != null && item.getMenus().size() > 0) {
            ensureAdapter(item.getMenus());
            setupRecycler(recyclerView, item);
            bindMenuCard(item);
        }
    }




}
