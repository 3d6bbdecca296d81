/*
 * Data binding for the prayer home layout. mapBindings fills a 23-slot array: slot 0 is the root
 * MotionLayout and slots 1 to 22 hold the views keyed in sViewsWithIds. The private constructor
 * casts those slots to view types and passes them to the superclass. A view model can be stored
 * through setVariable or setViewModel, but executeBindings only clears the dirty flags, so no view
 * is updated from it here. hasPendingBindings reports whether flags are still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.exprayer.viewmodel.ExPrayerViewModel;

import com.sylalor.android.R;

public class ExPrayerHomeBinding extends AbstractExPrayerHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to its slot in the bindings array, and slots must match the indices read
    // in the private constructor. For example, img_back at 3 is the ImageView cast from
    // bindings[3].
    sViewsWithIds.put(R.id.exprayer_header, 1);
    sViewsWithIds.put(R.id.exprayer_header_filling, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.title_prayer_home, 4);
    sViewsWithIds.put(R.id.exprayer_toolbar, 5);
    sViewsWithIds.put(R.id.img_calendar, 6);
    sViewsWithIds.put(R.id.ivSetting, 7);
    sViewsWithIds.put(R.id.exprayer_ic_location, 8);
    sViewsWithIds.put(R.id.exprayer_locatio_name, 9);
    sViewsWithIds.put(R.id.exprayer_countdown_info, 10);
    sViewsWithIds.put(R.id.exquran_name, 11);
    sViewsWithIds.put(R.id.exquran_countdown_time, 12);
    sViewsWithIds.put(R.id.exquran_next_time, 13);
    sViewsWithIds.put(R.id.exquran_next_alarm, 14);
    sViewsWithIds.put(R.id.current_prayer_info, 15);
    sViewsWithIds.put(R.id.guideline0, 16);
    sViewsWithIds.put(R.id.guideline1, 17);
    sViewsWithIds.put(R.id.guideline2, 18);
    sViewsWithIds.put(R.id.guideline4, 19);
    sViewsWithIds.put(R.id.guideline5, 20);
    sViewsWithIds.put(R.id.exprayer_prayer_rv, 21);
    // This id comes from another library's R class but fills slot 22 like the rest; bindings[22]
    // is the FrameLayout argument.
    sViewsWithIds.put(com.applovin.sdk.R.id.ad_view_container, 22);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ExPrayerHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one more than the highest slot, 22, with slot 0 left for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ExPrayerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is ever registered, which matches onFieldChange
    // returning false unconditionally.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[22]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (co.rendavo.android.widget.AspectRatioImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // The root's tag is cleared, then setRootTag stores this binding on the root view.
    this.motionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are replaced; hasPendingBindings only checks
        // for nonzero.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings through ViewDataBinding instead of running it now.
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
    // 28 is the only id accepted; any other id returns false and nothing is stored.
    if (28 == variableId) {
      setViewModel((ExPrayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ExPrayerViewModel ViewModel) {
    // Only stores the model. No dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is the entire pass. Afterwards hasPendingBindings returns
    // false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
