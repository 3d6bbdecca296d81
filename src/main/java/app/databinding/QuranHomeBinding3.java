/*
 * Implements the prayer-times base binding for a layout whose views fill 16 slots. It observes two
 * LiveData strings of a QuranHomeViewModel and writes their values into two text views through
 * QuranBindingAdapters. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later takes a snapshot of the flags and
 * clears them. It then refetches only what the set bits require, re-registers the LiveData
 * observers, and calls the matching adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quran.binding.QuranBindingAdapters;

import com.sylalor.android.R;

/**
 * Binds the last-read texts from the view model's lastReadTitle and lastReadSubtitle LiveData onto the prayer-times
 * layout.
 */
public class QuranHomeBinding3 extends PrayerTimesBindingBase {
  /**
   * The layout includes no other layouts, so there are no included bindings to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids without binding expressions to their slot in the bindings array. Slots 0 to 2
   * are not listed here; they are the three views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutPrayerTimes, 3);
    sViewsWithIds.put(R.id.layoutSubuh, 4);
    sViewsWithIds.put(R.id.txtSubuh, 5);
    sViewsWithIds.put(R.id.layoutDhuhur, 6);
    sViewsWithIds.put(R.id.tv_dhuhr_title, 7);
    sViewsWithIds.put(R.id.txtDhuhur, 8);
    sViewsWithIds.put(R.id.layoutAshar, 9);
    sViewsWithIds.put(R.id.txtAshar, 10);
    sViewsWithIds.put(R.id.layoutMaghrib, 11);
    sViewsWithIds.put(R.id.txtMaghrib, 12);
    sViewsWithIds.put(R.id.linearLayout2, 13);
    sViewsWithIds.put(R.id.txtIsha, 14);
    sViewsWithIds.put(R.id.layout_last_read, 15);
  }

  public QuranHomeBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the size of the bindings array, covering slots 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the view type in the base class's parameter order, so the casts must
   * match the layout or construction fails with a ClassCastException.
   */
  private QuranHomeBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields: the lastReadTitle LiveData in slot 0 and the lastReadSubtitle LiveData in slot
    // 1, matching onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that mapBindings used to locate the tagged views, leaving the tags free for
    // other uses.
    this.layoutPrayersTime.setTag(null);
    this.lastReadChapterOriginal.setTag(null);
    this.lastReadText.setTag(null);
    setRootTag(root);
    // Sets flag 0x8 so the first executeBindings reads both LiveData values and registers both
    // observers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, because 0x8 alone is in both masks 0xd and 0xe and so
      // already selects both paths.
      mDirtyFlags = 0x8L;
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
    // 28 is the only variable id this binding accepts. Any other id returns false so the caller
    // knows it was not handled.
    if (28 == variableId) {
      setViewModel((co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is shared by both masks, so a new view model rereads both lastReadTitle and lastReadSubtitle.
      mDirtyFlags |= 0x4L;
    }
    // Tells anyone observing this binding's property 28 that the view model changed.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for lastReadTitle and 1
    // for lastReadSubtitle. Any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLastReadTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLastReadSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLastReadTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastReadTitle, int fieldId) {
    // Returning true makes the base class schedule a rebind. Any fieldId other than 0 leaves the
    // flags unchanged and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastReadSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastReadSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared together under the lock, so a change arriving during this
    // pass sets new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelLastReadTitle = null;
    java.lang.String viewModelLastReadTitleGetValue = null;
    co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelLastReadSubtitle = null;
    java.lang.String viewModelLastReadSubtitleGetValue = null;

    // 0xf covers all four flags, so the fetch block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = 0x1 | 0x4 | 0x8. The lastReadTitle path runs when it changed, when the view model was
                // replaced, or on a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                      // read viewModel.lastReadTitle
                      viewModelLastReadTitle = null;
                    // If the view model is null, the registration below receives null and the text
                    // adapter receives a null string.
                    if (viewModel != null) {
                      // read viewModel.lastReadTitle
                      viewModelLastReadTitle = viewModel.getLastReadTitle();
                    }
                    // Runs even when viewModelLastReadTitle is null, so a cleared view model stops observing
                    // the previous LiveData.
                    updateLiveDataRegistration(0, viewModelLastReadTitle);


                    if (viewModelLastReadTitle != null) {
                      // read viewModel.lastReadTitle.getValue()
                      viewModelLastReadTitleGetValue = viewModelLastReadTitle.getValue();
                    }
                }
                // 0xe = 0x2 | 0x4 | 0x8. This is the same rule for lastReadSubtitle.
                if ((dirtyFlags & 0xeL) != 0) {
                      // read viewModel.lastReadSubtitle
                      viewModelLastReadSubtitle = null;
                    if (viewModel != null) {
                      // read viewModel.lastReadSubtitle
                      viewModelLastReadSubtitle = viewModel.getLastReadSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelLastReadSubtitle);


                    if (viewModelLastReadSubtitle != null) {
                      // read viewModel.lastReadSubtitle.getValue()
                      viewModelLastReadSubtitleGetValue = viewModelLastReadSubtitle.getValue();
                    }
                }
    }
    // The adapters use the same masks as the fetches, so a view is written only when its value was
    // refetched. For example, with flags 0x1: 0x1 & 0xe is 0, so lastReadChapterOriginal is left
    // alone, and 0x1 & 0xd is 0x1, so only lastReadText is rebound.
    if ((dirtyFlags & 0xeL) != 0) {

        QuranBindingAdapters.bindLastReadChapterOriginal(this.lastReadChapterOriginal, viewModelLastReadSubtitleGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        QuranBindingAdapters.bindLastReadText(this.lastReadText, viewModelLastReadTitleGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.lastReadTitle
      flag 1 (0x2L): viewModel.lastReadSubtitle
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
