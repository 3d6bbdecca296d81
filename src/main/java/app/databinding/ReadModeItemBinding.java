/*
 * Binds the read mode item layout. mapBindings fills a 3-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 and 2 are the two mapped views, passed to the superclass as a
 * HighlightingImageView and a Button. Only variable id 28 is accepted and stored as the view
 * model, without marking anything dirty. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.setting.readmode.ReadModeViewModel;

import com.sylalor.android.R;

public class ReadModeItemBinding extends ReadModeSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots must match the reads below. btn_choose at 2 is the first view argument and quran_image
    // at 1 the second.
    sViewsWithIds.put(R.id.quran_image, 1);
    sViewsWithIds.put(R.id.btn_choose, 2);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ReadModeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReadModeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (co.lanrozo.module.quran.detail.ui.view.HighlightingImageView) bindings[1]
        );
    // Slot 0 is the root, kept locally because the superclass constructor takes no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits; hasPendingBindings only checks for nonzero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setViewModel((ReadModeViewModel) variable);
    }
    else {
      // Any other id returns false and leaves the stored model unchanged.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReadModeViewModel ViewModel) {
    // Assignment only. No dirty bit is set and no rebind is requested, so the views keep their
    // current state.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
