/*
 * Keeps titleText, subtitleText and pageNumberText in step with five LiveData values exposed by a
 * QuranDetailViewModel. setViewModel, or a change in any observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads only the LiveData groups whose bits are set, refreshes their observer
 * registrations, and writes the affected views. Bit meanings are listed in the flag mapping at the
 * end of the class. The slot numbers 0 to 4 in onFieldChange match the slots passed to
 * updateLiveDataRegistration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.module.quran.view.VersePlayControlPanel;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel;

import com.bravevan.quran.entity.QuranDetailReadMode;
import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;

import quranpage.QuranPageInfo;
import ui.binding.ReadModeBinder;

public class QuranDetailBinding3 extends QuranDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 13 are located by id; slots 0 to 3, which are the root and the three text
        // views with expressions, have no entry here and are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivSetting, 6);
        sViewsWithIds.put(R.id.tvJuzState, 7);
        sViewsWithIds.put(R.id.layout_snackbar_mushaf, 8);
        sViewsWithIds.put(R.id.tv_snack_bar_desc, 9);
        sViewsWithIds.put(R.id.iv_close_mushaf, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.vpcp, 12);
        sViewsWithIds.put(R.id.view_fake_shadow, 13);
    }

    public QuranDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 for the root CoordinatorLayout, 1 to 3 for titleText, subtitleText and
        // pageNumberText, and 4 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QuranDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one per LiveData handled in onFieldChange; the
        // arguments follow the superclass's parameter order, so slot numbers jump around, for
        // example slot 10 (iv_close_mushaf) comes before slot 6 (ivSetting).
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (TouchableToolbar) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[13]
            , (ViewPager2) bindings[11]
            , (VersePlayControlPanel) bindings[12]
            );
        // Only the four views taken from slots 0 to 3 have their tags cleared; views found through
        // sViewsWithIds are left as they are.
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.pageNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which each of the masks 0x73, 0x64 and 0x68 in executeBindings
                // contains, so the next rebind re-reads all five LiveData values and rewrites all
                // three text views, even when no viewModel is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this class handles, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is left unhandled and reported as false.
        if (28 == variableId) {
            setViewModel((QuranDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuranDetailViewModel ViewModel) {
        // viewModel is a superclass field; flag 5 (0x20) is ORed in rather than assigned, so bits
        // already pending from LiveData changes survive, and because 0x20 is in all three masks, a
        // new or null viewModel refreshes every view.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: 0 mode, 1
        // page, 2 juz original, 3 juz en and 4 chapter, and each handler sets the matching bit
        // from 0x1 to 0x10; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurSelectedMode((MutableLiveData<QuranDetailReadMode>) object, fieldId);
            case 1 :
                return onChangeViewModelCurSelectedPage((MutableLiveData<QuranPageInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelCurSelectedJuzOriginal((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurSelectedJuzEn((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurSelectedChapter((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurSelectedMode(MutableLiveData<QuranDetailReadMode> ViewModelCurSelectedMode, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, while any other fieldId is ignored; the
        // same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurSelectedPage(MutableLiveData<QuranPageInfo> ViewModelCurSelectedPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurSelectedJuzOriginal(MutableLiveData<String> ViewModelCurSelectedJuzOriginal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurSelectedJuzEn(MutableLiveData<String> ViewModelCurSelectedJuzEn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurSelectedChapter(MutableLiveData<String> ViewModelCurSelectedChapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change arriving during the rest of
            // this method sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        QuranDetailViewModel viewModel = this.viewModel;
        // viewModel.getCurSelectedMode()
        LiveData<QuranDetailReadMode> viewModelCurSelectedMode = null;
        // viewModel.getCurSelectedChapter()
        LiveData<String> viewModelCurSelectedChapter = null;
        // viewModel.curSelectedMode
        QuranDetailReadMode viewModelCurSelectedModeGetValue = null;
        // viewModel.getCurSelectedPage()
        LiveData<QuranPageInfo> viewModelCurSelectedPage = null;
        // viewModel.curSelectedJuzOriginal
        String viewModelCurSelectedJuzOriginalGetValue = null;
        // viewModel.curSelectedPage
        QuranPageInfo viewModelCurSelectedPageGetValue = null;
        // viewModel.curSelectedPage.getPageNumber()
        int viewModelCurSelectedPageNumber = 0;
        // viewModel.getCurSelectedJuzOriginal()
        LiveData<String> viewModelCurSelectedJuzOriginal = null;
        // viewModel.curSelectedJuzEn
        String viewModelCurSelectedJuzEnGetValue = null;
        // viewModel.getCurSelectedJuzEn()
        LiveData<String> viewModelCurSelectedJuzEn = null;
        // viewModel.curSelectedChapter
        String viewModelCurSelectedChapterGetValue = null;

        // 0x7f is the union of flags 0 to 6; when none of them is set the method reads and writes
        // nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x73 covers flags 0, 1, 4, 5 and 6, meaning mode, page, chapter, viewModel and
            // invalidateAll; these three LiveData feed one title call, so a change to any of them
            // re-reads all three, and a page change (0x2) gives 0x2 & 0x73 non-zero but 0x2 & 0x64
            // and 0x2 & 0x68 zero, so only titleText is rebound.
            if ((dirtyFlags & 0x73L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCurSelectedMode()
                        viewModelCurSelectedMode = viewModel.getCurSelectedMode();
                        // read viewModel.getCurSelectedPage()
                        viewModelCurSelectedPage = viewModel.getCurSelectedPage();
                        // read viewModel.getCurSelectedChapter()
                        viewModelCurSelectedChapter = viewModel.getCurSelectedChapter();
                    }

                    // Re-registering each slot switches observation to the current viewModel's
                    // LiveData, and passing null when viewModel is null leaves the slot without a
                    // source; observation only takes effect while a LifecycleOwner is set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelCurSelectedMode);
                    updateLiveDataRegistration(1, viewModelCurSelectedPage);
                    updateLiveDataRegistration(4, viewModelCurSelectedChapter);


                    if (viewModelCurSelectedMode != null) {
                        // read viewModel.curSelectedMode
                        viewModelCurSelectedModeGetValue = viewModelCurSelectedMode.getValue();
                    }
                    if (viewModelCurSelectedPage != null) {
                        // read viewModel.curSelectedPage
                        viewModelCurSelectedPageGetValue = viewModelCurSelectedPage.getValue();
                    }
                    if (viewModelCurSelectedChapter != null) {
                        // read viewModel.curSelectedChapter
                        viewModelCurSelectedChapterGetValue = viewModelCurSelectedChapter.getValue();
                    }
                    // The page number stays 0 when viewModel, its page LiveData or that LiveData's
                    // value is null, and that 0 is then handed to bindSelectedText.
                    if (viewModelCurSelectedPageGetValue != null) {
                        // read viewModel.curSelectedPage.getPageNumber()
                        viewModelCurSelectedPageNumber = viewModelCurSelectedPageGetValue.getPage();
                    }
            }
            // 0x64 covers flags 2, 5 and 6, so only a juz-original change, a new viewModel or
            // invalidateAll re-reads this value.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCurSelectedJuzOriginal()
                        viewModelCurSelectedJuzOriginal = viewModel.getCurSelectedJuzOriginal();
                    }

                    updateLiveDataRegistration(2, viewModelCurSelectedJuzOriginal);


                    if (viewModelCurSelectedJuzOriginal != null) {
                        // read viewModel.curSelectedJuzOriginal
                        viewModelCurSelectedJuzOriginalGetValue = viewModelCurSelectedJuzOriginal.getValue();
                    }
            }
            // 0x68 covers flags 3, 5 and 6, the same pattern for the juz-en value.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCurSelectedJuzEn()
                        viewModelCurSelectedJuzEn = viewModel.getCurSelectedJuzEn();
                    }

                    updateLiveDataRegistration(3, viewModelCurSelectedJuzEn);


                    if (viewModelCurSelectedJuzEn != null) {
                        // read viewModel.curSelectedJuzEn
                        viewModelCurSelectedJuzEnGetValue = viewModelCurSelectedJuzEn.getValue();
                    }
            }
        }
        // Each write uses the mask that guarded the matching read, so a view is written only when
        // its inputs were recomputed; values left null because viewModel is null are written as
        // null.
        if ((dirtyFlags & 0x73L) != 0) {
            // One static helper builds the title from chapter, read mode and page number, and
            // receives null for chapter or mode and 0 for page when they are unavailable.
            ReadModeBinder.bindSelectedText(this.titleText, viewModelCurSelectedChapterGetValue, viewModelCurSelectedModeGetValue, viewModelCurSelectedPageNumber);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // subtitleText gets the juz-en string, while pageNumberText below gets the
            // juz-original string rather than a page number.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCurSelectedJuzEnGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.pageNumberText, viewModelCurSelectedJuzOriginalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curSelectedMode
        flag 1 (0x2L): viewModel.curSelectedPage
        flag 2 (0x4L): viewModel.curSelectedJuzOriginal
        flag 3 (0x8L): viewModel.curSelectedJuzEn
        flag 4 (0x10L): viewModel.curSelectedChapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
