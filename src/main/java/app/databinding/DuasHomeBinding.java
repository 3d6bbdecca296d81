/*
 * Data binding for a screen with a close button, a search row, tabs, a view pager and two
 * animation views inside a constraint layout root. The public constructor has mapBindings fill a
 * 14-slot array, with the root at slot 0 and each id in sViewsWithIds at its listed slot. The
 * private constructor then casts each slot to the type the superclass expects. Dirty flags,
 * guarded by this object's lock, are set by invalidateAll and cleared by executeBindings, which
 * writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel;

import com.sylalor.android.R;

public class DuasHomeBinding extends DuasFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indexes read in the private constructor; for example,
    // btn_cloas_duas goes to slot 1, which is cast to ImageView and passed as the fourth view
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cloas_duas, 1);
    sViewsWithIds.put(R.id.title_duas, 2);
    sViewsWithIds.put(R.id.llSearch, 3);
    sViewsWithIds.put(R.id.img_search, 4);
    sViewsWithIds.put(R.id.search_duas, 5);
    sViewsWithIds.put(R.id.btn_mark, 6);
    sViewsWithIds.put(R.id.duas_home_tab, 7);
    sViewsWithIds.put(com.appsflyer.R.id.line1, 8);
    sViewsWithIds.put(R.id.guideline, 9);
    sViewsWithIds.put(R.id.duas_home_view_pager, 10);
    sViewsWithIds.put(R.id.aiCharacterLayout, 11);
    sViewsWithIds.put(R.id.animation_view_1, 12);
    sViewsWithIds.put(R.id.animation_view_2, 13);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DuasHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DuasHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[12]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (co.lanrozo.module.duas.ui.view.NoScrollViewPager) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on it, and invalidateAll
    // then schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable DuasViewModel viewModel) {
    // Only stores the reference: no dirty flag is set, and executeBindings reads no variables, so
    // the stored model reaches no view here.
    this.mViewModel = viewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 28 is accepted and cast to DuasViewModel; any other id returns false, and a
    // value of another type fails the cast.
    if (28 == variableId) {
      setViewModel((co.lanrozo.module.duas.ui.viewmodel.DuasViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
