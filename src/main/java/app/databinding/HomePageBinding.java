/*
 * Binds the home page layout. The constructor maps the inflated tree into a 40-slot array, passes
 * typed views and nested bindings to the base class and registers three included data-binding
 * layouts. onFieldChange sets bits in mDirtyFlags when an included binding changes.
 * hasPendingBindings checks those bits and each include. executeBindings clears the bits and
 * forwards the pass to the three includes. The two view models are stored through setVariable or
 * their setters, but nothing here reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.rendavo.android.widget.AspectRatioImageView;
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel;
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

public class HomePageBinding extends BaseHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // setIncludes attaches the includes held in slots 15, 16 and 17 to the containers in slots
        // 0, 1 and 2. mapBindings then stores each include's binding object in its slot instead of
        // a plain view.
        includes = new ViewDataBinding.IncludedLayouts(40);
        includes.setIncludes(0, 
            new String[] {"layout_toolbar_origin_2"},
            new int[] {15},
            new int[] {com.sylalor.android.R.layout.layout_toolbar_origin_2});
        includes.setIncludes(1, 
            new String[] {"layout_toolbar_origin"},
            new int[] {16},
            new int[] {com.sylalor.android.R.layout.layout_toolbar_origin});
        includes.setIncludes(2, 
            new String[] {"layout_home_prayer_timer_tracker"},
            new int[] {17},
            new int[] {com.sylalor.android.R.layout.layout_home_prayer_timer_tracker});
        // Views found by resource id get fixed slots 9 to 39, while slots 0 to 8 come from binding
        // tags. Slots 9 to 14 are roots of included layouts that the constructor wraps with their
        // own bind methods.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.sylalor.android.R.id.homeLastReadQuranCardContent, 9);
        viewsWithIds.put(com.sylalor.android.R.id.homeDailyVerseContent, 10);
        viewsWithIds.put(com.sylalor.android.R.id.homeDailyDuasContent, 11);
        viewsWithIds.put(com.sylalor.android.R.id.homeQiblaLivesContent, 12);
        viewsWithIds.put(com.sylalor.android.R.id.cardMosqueContent, 13);
        viewsWithIds.put(com.sylalor.android.R.id.homeCardHalalContent, 14);
        viewsWithIds.put(com.sylalor.android.R.id.srl_refresh, 18);
        viewsWithIds.put(com.sylalor.android.R.id.new_home_page_scroll, 19);
        viewsWithIds.put(com.sylalor.android.R.id.imgTopBackground, 20);
        viewsWithIds.put(com.sylalor.android.R.id.layout_hijri_date, 21);
        viewsWithIds.put(com.sylalor.android.R.id.txtHijriDate, 22);
        viewsWithIds.put(com.sylalor.android.R.id.txtPrayerName, 23);
        viewsWithIds.put(com.sylalor.android.R.id.clockImageView, 24);
        viewsWithIds.put(com.sylalor.android.R.id.txtPrayerRemainingTime, 25);
        viewsWithIds.put(com.sylalor.android.R.id.view_bottom, 26);
        viewsWithIds.put(com.sylalor.android.R.id.premiumBannerCard, 27);
        viewsWithIds.put(com.sylalor.android.R.id.ivPremiumBanner, 28);
        viewsWithIds.put(com.sylalor.android.R.id.homeNativeAdContainer1, 29);
        viewsWithIds.put(com.sylalor.android.R.id.homeNativeAd1, 30);
        viewsWithIds.put(com.sylalor.android.R.id.layoutPrayerTracker, 31);
        viewsWithIds.put(com.sylalor.android.R.id.homeNativeAdContainer2, 32);
        viewsWithIds.put(com.sylalor.android.R.id.homeNativeAd2, 33);
        viewsWithIds.put(com.sylalor.android.R.id.homeNativeAdContainer3, 34);
        viewsWithIds.put(com.sylalor.android.R.id.homeNativeAd3, 35);
        viewsWithIds.put(com.sylalor.android.R.id.fillView, 36);
        viewsWithIds.put(com.sylalor.android.R.id.adContainer02, 37);
        viewsWithIds.put(com.sylalor.android.R.id.view, 38);
        viewsWithIds.put(com.sylalor.android.R.id.iv_home_floating, 39);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout toolbarContainer;
    @NonNull
    private final LinearLayout prayerTrackerContainer;

    public HomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count: the highest index used, 39, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
    }
    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the base class's count of observed local fields, matching the three
        // onFieldChange cases. Slots 9 to 14 can be null when no view with that id was found, so
        // each is wrapped only if present and otherwise passed as null. The other slots are cast
        // directly.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[37]
            , bindings[13] != null ? HomeLocationBinding.bind((View) bindings[13]) : null
            , (ImageView) bindings[24]
            , (CardView) bindings[5]
            , (CardView) bindings[4]
            , (View) bindings[36]
            , (CardView) bindings[8]
            , bindings[14] != null ? HomeLocationBinding.bind((View) bindings[14]) : null
            , (CardView) bindings[7]
            , bindings[11] != null ? DailyDuasCardBinding.bind((View) bindings[11]) : null
            , bindings[10] != null ? DailyVerseCardBinding.bind((View) bindings[10]) : null
            , (CardView) bindings[3]
            , bindings[9] != null ? DailyVerseCardBinding.bind((View) bindings[9]) : null
            , (CardView) bindings[30]
            , (CardView) bindings[33]
            , (CardView) bindings[35]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[34]
            , bindings[12] != null ? QiblaLivePlayButtonBinding.bind((View) bindings[12]) : null
            , (AspectRatioImageView) bindings[20]
            , (ImageView) bindings[39]
            , (AspectRatioImageView) bindings[28]
            , (RelativeLayout) bindings[21]
            , (CardView) bindings[31]
            , (PrayerTimerTrackerBinding) bindings[17]
            , (NestedScrollView) bindings[19]
            , (CardView) bindings[27]
            , (CardView) bindings[6]
            , (SwipeRefreshLayout) bindings[18]
            , (HomeToolbarBaseBinding) bindings[16]
            , (ListItemBinding) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (View) bindings[38]
            , (View) bindings[26]
            );
        // The binding tags were needed only by mapBindings to locate these views, so they are
        // reset to null once the references are held.
        this.dailyDuasCard.setTag(null);
        this.dailyVerseCard.setTag(null);
        this.halalCard.setTag(null);
        this.mosqueCard.setTag(null);
        this.lastReadQuranCard.setTag(null);
        // Marks the include as contained by this binding, so its rebind requests go through this
        // binding. toolbarOrigin and toolbarOrigin2 are linked the same way below.
        setContainedBinding(this.prayerTimerTracker);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarContainer = (ConstraintLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.prayerTrackerContainer = (LinearLayout) bindings[2];
        this.prayerTrackerContainer.setTag(null);
        this.qiblaLivesCard.setTag(null);
        setContainedBinding(this.toolbarOrigin);
        setContainedBinding(this.toolbarOrigin2);
        // setRootTag lets the binding be retrieved from the root view later. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside the three change bits, so an invalidation leaves mDirtyFlags
                // non-zero and hasPendingBindings true until executeBindings resets it. Each
                // include is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        toolbarOrigin2.invalidateAll();
        toolbarOrigin.invalidateAll();
        prayerTimerTracker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of mDirtyFlags is synchronized; the included bindings are asked after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarOrigin2.hasPendingBindings()) {
            return true;
        }
        if (toolbarOrigin.hasPendingBindings()) {
            return true;
        }
        if (prayerTimerTracker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 selects the Quran view model and 28 the home page view model. Any other
        // id returns false, telling the caller the variable does not belong here.
        if (20 == variableId) {
            setQuranViewModel((QuranHomeViewModel) variable);
        }
        else if (28 == variableId) {
            setHomePageViewModel((NewHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuranViewModel(@Nullable QuranHomeViewModel QuranViewModel) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, since
        // executeBindings reads neither view model. setHomePageViewModel behaves the same way.
        this.quranViewModel = QuranViewModel;
    }
    @Override
    public void setHomePageViewModel(@Nullable NewHomePageViewModel HomePageViewModel) {
        this.homePageViewModel = HomePageViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is pushed to each include too, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarOrigin2.setLifecycleOwner(lifecycleOwner);
        toolbarOrigin.setLifecycleOwner(lifecycleOwner);
        prayerTimerTracker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to the handlers for toolbarOrigin2, toolbarOrigin and
        // prayerTimerTracker. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarOrigin2((ListItemBinding) object, fieldId);
            case 1 :
                return onChangeToolbarOrigin((HomeToolbarBaseBinding) object, fieldId);
            case 2 :
                return onChangePrayerTimerTracker((PrayerTimerTrackerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarOrigin2(ListItemBinding ToolbarOrigin2, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the bit, and returning true makes the base
        // class schedule a rebind. The next two handlers use bits 0x2 and 0x4 the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarOrigin(HomeToolbarBaseBinding ToolbarOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrayerTimerTracker(PrayerTimerTrackerBinding PrayerTimerTracker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass forwards to all three
            // includes whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarOrigin2);
        executeBindingsOn(toolbarOrigin);
        executeBindingsOn(prayerTimerTracker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarOrigin2
        flag 1 (0x2L): toolbarOrigin
        flag 2 (0x4L): prayerTimerTracker
    flag mapping end*/
}
