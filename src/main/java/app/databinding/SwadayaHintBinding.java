/*
 * Binds a ConstraintLayout root that holds an image and three TextViews: a title, a description
 * and one at swadaya_hint1. It declares no variables of its own and observes nothing. Construction
 * maps five slots by view ID, clears the root's tag and queues one rebind. After that,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class SwadayaHintBinding extends ImageTitleBindingBase {

  /**
   * There are no included layouts, so mapBindings fills slots only from the root and the IDs
   * below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgTitle1, 1);
    sViewsWithIds.put(R.id.txt_title1, 2);
    sViewsWithIds.put(R.id.txtDescription1, 3);
    sViewsWithIds.put(R.id.swadaya_hint1, 4);
  }

  public SwadayaHintBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root,
        5, sIncludes, sViewsWithIds));
  }
  private SwadayaHintBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. Arguments follow the superclass constructor's order, so slot 4 is passed
    // before slots 3 and 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x1 is the only bit this binding uses; it means everything needs binding.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true only between invalidateAll and the next executeBindings.
   */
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
      return variableSet;
  }

  /**
   * With no observed fields there is nothing to react to, so every change is declined.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flag without touching any view, which ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flags; all bits set until the first invalidateAll()
  private long mDirtyFlags = 0xffffffffffffffffL;
}
