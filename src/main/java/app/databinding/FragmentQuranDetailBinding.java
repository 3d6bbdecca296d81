/*
 * Binds the Quran detail screen to its view model. Five LiveData values from the model drive the
 * toolbar's selected-text display and the two juz labels. Each LiveData is registered under a
 * local field id from 0 to 4; when one changes, onFieldChange sets that field's bit in
 * mDirtyFlags. executeBindings then uses the bits to re-fetch only the affected values and write
 * only the affected views. Bit 0x20 marks a new view model and bit 0x40 a full invalidation, and
 * both reach every group. The constructor's positional list must stay in step with the slot
 * numbers given to mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

import ui.binding.ReadModeBinder;

public class FragmentQuranDetailBinding extends FragmentQuranDetailBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 4 to 14 are found by these ids; slots 0 to 3 are not listed, and mapBindings fills them
   * from the layout's bound views.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.app_bar_layout, 4);
    viewsWithIds.put(R.id.layout_top, 5);
    viewsWithIds.put(R.id.toolbar, 6);
    viewsWithIds.put(R.id.ivSetting, 7);
    viewsWithIds.put(R.id.tvJuzState, 8);
    viewsWithIds.put(R.id.layout_snackbar_mushaf, 9);
    viewsWithIds.put(R.id.tvSnackBarDesc, 10);
    viewsWithIds.put(R.id.iv_close_mushaf, 11);
    viewsWithIds.put(R.id.viewpager, 12);
    viewsWithIds.put(R.id.vpcp, 13);
    viewsWithIds.put(R.id.view_fake_shadow, 14);
  }

  public FragmentQuranDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots cover indices 0 to 14, all of which the private constructor unpacks by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }
  private FragmentQuranDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the count of local fields, one per LiveData registration id 0 to 4 that onFieldChange
    // and updateLiveDataRegistration share.
    super(bindingComponent, root, 5
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (co.rendavo.android.module.quran.view.TouchableToolbar) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[14]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        , (co.rendavo.android.module.quran.view.VersePlayControlPanel) bindings[13]
        );
    // These four views are the ones with bindings, so their mapping tags are cleared; the root
    // gets its tag back through setRootTag.
    this.coordinatorLayout.setTag(null);
    this.touchableToolbar.setTag(null);
    this.tvJuzEn.setTag(null);
    this.tvJuzOriginal.setTag(null);
    setRootTag(root);
    // The first executeBindings then reads every value and registers every LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 on its own reaches every group, because each mask tested in executeBindings (0x7f,
        // 0x73, 0x64, 0x68) includes it.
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
      // Id 28 is the only variable accepted; any other id returns false.
      if (28 == variableId) {
        setViewModel((co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x20 is in all three group masks, so a new view model makes every LiveData get re-read and
      // re-registered.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the first argument given to updateLiveDataRegistration, e.g. 2 is the
    // JuzOriginal LiveData, whose bit 0x4 only the 0x64 group tests.
    switch (localFieldId) {
      case 0 :
        return onChangeCurSelectedMode((androidx.lifecycle.MutableLiveData<com.bravevan.quran.entity.QuranDetailReadMode>) object, fieldId);
      case 1 :
        return onChangeCurSelectedPage((androidx.lifecycle.MutableLiveData<quranpage.QuranPageInfo>) object, fieldId);
      case 2 :
        return onChangeCurSelectedJuzOriginal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCurSelectedJuzEn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeCurSelectedChapter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurSelectedMode(androidx.lifecycle.MutableLiveData<com.bravevan.quran.entity.QuranDetailReadMode> ViewModelCurSelectedMode, int fieldId) {
    // fieldId 0 means the LiveData's value itself changed; other ids return false, so this binding
    // does not count them as a change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurSelectedPage(androidx.lifecycle.MutableLiveData<quranpage.QuranPageInfo> ViewModelCurSelectedPage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for each LiveData: field 2 sets bit 0x4, field 3 sets 0x8, field 4 sets 0x10.
   */
  private boolean onChangeCurSelectedJuzOriginal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurSelectedJuzOriginal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurSelectedJuzEn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurSelectedJuzEn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurSelectedChapter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurSelectedChapter, int fieldId) {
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
      // The flags are read and reset under the lock, so a LiveData change during this pass sets a
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.bravevan.quran.entity.QuranDetailReadMode> viewModelCurSelectedMode = null;
    co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<quranpage.QuranPageInfo> viewModelCurSelectedPage = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurSelectedJuzOriginal = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurSelectedJuzEn = null;
    java.lang.String viewModelCurSelectedJuzOriginalGetValue = null;
    java.lang.String viewModelCurSelectedJuzEnGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurSelectedChapter = null;
    com.bravevan.quran.entity.QuranDetailReadMode viewModelCurSelectedModeGetValue = null;
    int curSelectedPageScannedPage = 0;
    java.lang.String viewModelCurSelectedChapterGetValue = null;
    quranpage.QuranPageInfo viewModelCurSelectedPageGetValue = null;

    // 0x7f is the union of all seven bits; any pending change enters the reading block.
    if ((dirtyFlags & 0x7fL) != 0) {
        // Mode, page and chapter share one group because all three feed a single toolbar call. A
        // change to any of them (0x1, 0x2, 0x10), or to the model, re-reads all three.
        if ((dirtyFlags & 0x73L) != 0) {
                if (viewModel != null) {
                    // read viewModel.curSelectedMode
                    viewModelCurSelectedMode = viewModel.getCurSelectedMode();
                    // read viewModel.curSelectedPage
                    viewModelCurSelectedPage = viewModel.getCurSelectedPage();
                    // read viewModel.curSelectedChapter
                    viewModelCurSelectedChapter = viewModel.getCurSelectedChapter();
                }
            // Registering again on each pass keeps the observed LiveData in step with the current
            // model; when the model is null, null is passed.
            updateLiveDataRegistration(0, viewModelCurSelectedMode);
            updateLiveDataRegistration(1, viewModelCurSelectedPage);
            updateLiveDataRegistration(4, viewModelCurSelectedChapter);


                if (viewModelCurSelectedMode != null) {
                    // read viewModel.curSelectedMode.getValue()
                    viewModelCurSelectedModeGetValue = viewModelCurSelectedMode.getValue();
                }
                if (viewModelCurSelectedPage != null) {
                    // read viewModel.curSelectedPage.getValue()
                    viewModelCurSelectedPageGetValue = viewModelCurSelectedPage.getValue();
                }
                if (viewModelCurSelectedChapter != null) {
                    // read viewModel.curSelectedChapter.getValue()
                    viewModelCurSelectedChapterGetValue = viewModelCurSelectedChapter.getValue();
                }


                // The page stays 0 when the model, the LiveData or its value is null, e.g. a page
                // LiveData holding null sends 0 to the toolbar.
                if (viewModelCurSelectedPageGetValue != null) {
                    curSelectedPageScannedPage = viewModelCurSelectedPageGetValue.getPage();
                }
        }
        // Each juz label has its own group, so a change to one (0x4 or 0x8) does not re-read the
        // toolbar inputs or the other label.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.curSelectedJuzOriginal
                    viewModelCurSelectedJuzOriginal = viewModel.getCurSelectedJuzOriginal();
                }
            updateLiveDataRegistration(2, viewModelCurSelectedJuzOriginal);


                if (viewModelCurSelectedJuzOriginal != null) {
                    // read viewModel.curSelectedJuzOriginal.getValue()
                    viewModelCurSelectedJuzOriginalGetValue = viewModelCurSelectedJuzOriginal.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.curSelectedJuzEn
                    viewModelCurSelectedJuzEn = viewModel.getCurSelectedJuzEn();
                }
            updateLiveDataRegistration(3, viewModelCurSelectedJuzEn);


                if (viewModelCurSelectedJuzEn != null) {
                    // read viewModel.curSelectedJuzEn.getValue()
                    viewModelCurSelectedJuzEnGetValue = viewModelCurSelectedJuzEn.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x73L) != 0) {

        // Values arrive as read above, so the chapter and mode may be null and the page may be 0.
        ReadModeBinder.bindSelectedText(this.touchableToolbar, viewModelCurSelectedChapterGetValue, viewModelCurSelectedModeGetValue, curSelectedPageScannedPage);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJuzEn, viewModelCurSelectedJuzEnGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJuzOriginal, viewModelCurSelectedJuzOriginalGetValue);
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
