/*
 * Binds a card layout with a LinearLayout root that holds a background image and title, countdown
 * and check-in texts. The constructor maps five slots by view ID and queues a first rebind. A
 * PrayerTimeCardViewModel can be supplied through setVariable or setViewModel, but executeBindings
 * only clears the dirty flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.module.home.data.PrayerTimeCardViewModel;
import co.rendavo.android.widget.AspectRatioImageView;

import com.sylalor.android.R;

public class PrayerTimeCardBinding extends PrayerTimeCardBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts; slot 0 is the root and slots 1 to 4 come from the view IDs
    // below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ariBg, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvCountDown, 3);
    sViewsWithIds.put(R.id.tvCheckIn, 4);
  }

  public PrayerTimeCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root,
        5, sIncludes, sViewsWithIds));
  }
  private PrayerTimeCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed. Arguments follow the superclass constructor's
    // order, which passes slot 4 before slots 3 and 2.
    super(bindingComponent, root, 0
        , (AspectRatioImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the root's binding tag left for mapBindings, then registers this binding on the root.
    this.llContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 marks a full invalidation and keeps hasPendingBindings true until executeBindings
   * runs.
   */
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
    // Only variable ID 7 is accepted; an object that is not a PrayerTimeCardViewModel fails the
    // cast, and any other ID returns false.
    if (7 == variableId) {
      setViewModel((PrayerTimeCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable PrayerTimeCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears every bit, so hasPendingBindings returns false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flags; all bits set until the first invalidateAll()
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
