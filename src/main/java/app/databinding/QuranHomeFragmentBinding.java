/*
 * Binds a QuranHomeViewModel to the Quran home screen. Three LiveData values drive the views: the
 * loading flag sets a progress bar's visibility, the bookmark list supplies a RecyclerView's
 * items, and the has-bookmarks flag sets a TextView's visibility. Setting the view model, or a
 * change in any observed LiveData, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then re-reads only the values whose bits are set, re-registers observers on the current model's
 * LiveData and pushes the values to the views. The header and search bar include layouts are bound
 * as nested bindings in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity;
import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter;
import com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter;

import java.util.List;

public class QuranHomeFragmentBinding extends QuranHomeBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();


    static {
        viewIdMap.put(R.id.layoutQuaranHomeTitle, 6);
        viewIdMap.put(R.id.layout_header, 7);
        viewIdMap.put(R.id.appBarLayout, 8);
        viewIdMap.put(R.id.tv_title_last_read, 9);
        viewIdMap.put(R.id.coach_mark, 10);
        viewIdMap.put(R.id.layout_last_read, 11);
        viewIdMap.put(R.id.iv_color, 12);
        viewIdMap.put(R.id.tv_surah_ayah, 13);
        viewIdMap.put(R.id.tv_page, 14);
        viewIdMap.put(R.id.tv_not_login, 15);
        viewIdMap.put(R.id.line, 16);
        viewIdMap.put(R.id.tabLayout, 17);
        // This ID comes from another library's R class; slot 18 gets whichever view in this layout
        // carries it.
        viewIdMap.put(com.appsflyer.R.id.line1, 18);
        viewIdMap.put(R.id.viewpager, 19);
        viewIdMap.put(R.id.tv_record, 20);
        viewIdMap.put(R.id.iv_banner_my_iqra, 21);
        viewIdMap.put(R.id.aiCharacterLayout, 22);
        viewIdMap.put(R.id.animation_view_1, 23);
        viewIdMap.put(R.id.animation_view_2, 24);
        viewIdMap.put(R.id.adContainer, 25);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // one bit per observed LiveData, then the view model bit and the invalidate-all bit
    private long dirtyFlags = -1L;

    public QuranHomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 26 is the size of the slot array, covering indices 0 to 25.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, includes, viewIdMap));
    }

    private QuranHomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[22]
                , (com.airbnb.lottie.LottieAnimationView) bindings[23]
                , (com.airbnb.lottie.LottieAnimationView) bindings[24]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (ImageView) bindings[21]
                , (ImageView) bindings[12]
                , bindings[7] != null ? DiscoverItemBinding.bind((View) bindings[7]) : null
                , (androidx.cardview.widget.CardView) bindings[11]
                , bindings[6] != null ? QuranSearchBarBinding.bind((View) bindings[6]) : null
                , (View) bindings[16]
                , (View) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[19]
        );
        this.constraintContent.setTag(null);
        // rootView takes slot 2, which is a different view from the slot 0 ConstraintLayout handed
        // to the superclass.
        rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        rootView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.txtSix.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * fieldId 0 means the LiveData value itself changed. Each handler sets its own bit: loading
     * sets 1, the list sets 2 and has-bookmarks sets 4. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeLastReadList(androidx.lifecycle.MutableLiveData<java.util.List<QuranDetailLastReadEntity>> lastReadList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasBookmarks(androidx.lifecycle.MutableLiveData<Boolean> hasBookmarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 28 is the view model; every other ID is rejected with false.
        if (28 == variableId) {
            setViewModel((QuranHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuranHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 marks a new model, and every read mask below includes it, so all three
            // LiveData are fetched again from the new model.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ID is the slot passed to updateLiveDataRegistration in executeBindings:
        // 0 is loading, 1 is the bookmark list and 2 is has-bookmarks.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLastReadList((androidx.lifecycle.MutableLiveData<java.util.List<QuranDetailLastReadEntity>>) object, fieldId);
            case 2:
                return onChangeViewModelHasBookmarks((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuranHomeViewModel viewModel = this.mViewModel;
        List<QuranDetailLastReadEntity> lastReadList = null;
        boolean viewModelLoading = false;
        boolean viewModelHasBookmarks = false;
        // 0x1f covers all five bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is loading (1), view model (8) and invalidate-all (16). If only the list
            // changed, the flags are 0x2: 0x2 & 0x19 is 0, so loading is neither re-read nor
            // applied, while 0x2 & 0x1a is 2, so the list is rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                {
                    LiveData viewModelLoadingLiveData = viewModel != null
                            ? viewModel.isLoading() : null;
                    // Registering replaces whatever slot 0 observed before. With a null model,
                    // null is registered, so the old model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLoadingLiveData);
                    if (viewModelLoadingLiveData != null) {
                        // safeUnbox turns a null Boolean into false, so an unset loading value is
                        // applied as not visible.
                        viewModelLoading = ViewDataBinding.safeUnbox((Boolean) viewModelLoadingLiveData.getValue());
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                {
                    LiveData lastReadListLiveData = viewModel != null
                            ? viewModel.getBookmarks() : null;
                    updateLiveDataRegistration(1, lastReadListLiveData);
                    if (lastReadListLiveData != null) {
                        // If either the LiveData or its value is null, lastReadList stays null and
                        // null is handed to bindItems.
                        lastReadList = (List<QuranDetailLastReadEntity>) lastReadListLiveData.getValue();
                    }
                }
            }
            // 0x1c is has-bookmarks (4), view model (8) and invalidate-all (16).
            if ((dirtyFlags & 0x1cL) != 0) {
                {
                    LiveData viewModelHasBookmarksLiveData = viewModel != null
                            ? viewModel.getHasBookmarks() : null;
                    updateLiveDataRegistration(2, viewModelHasBookmarksLiveData);
                    if (viewModelHasBookmarksLiveData != null) {
                        viewModelHasBookmarks = ViewDataBinding.safeUnbox((Boolean) viewModelHasBookmarksLiveData.getValue());
                    }
                }
            }
        }
        // Each view is written under the same mask as its read, so a view is only touched in a
        // pass that re-read its value.
        if ((dirtyFlags & 0x1cL) != 0) {
            // txtSix visibility is driven by the has-bookmarks value, and progressBar below by the loading
            // value, as the masks show.
            VisibilityBindingAdapter.setVisible(this.txtSix, viewModelHasBookmarks);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The raw List cast lets the typed list pass to the adapter's parameter type.
            ListBindingAdapter.bindItems(this.recyclerView, (List) lastReadList);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            VisibilityBindingAdapter.setVisible(this.progressBar, viewModelLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, but all three read masks and all three view masks include it, so
            // a full pass re-reads and rewrites everything.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
