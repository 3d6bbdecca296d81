/*
 * Binds one RecyclerView, the layout root in slot 0, to the juz list of a QuranHomeViewModel.
 * setViewModel marks bit 0x2 and requests a rebind. executeBindings then reads getJuzList(),
 * registers that LiveData as local field 0, and passes its current value to
 * ListBindingAdapter.bindItems. Later list values arrive through onFieldChange, which sets 0x1 so
 * the next pass pushes them to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

public class QuranHomeJuzBinding extends QuranHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 is a juz list change, 0x2 is the view model set, 0x4 is a full invalidation, and 0x7
   * is all three.
   */
  private long mDirtyFlags = -1L;

  public QuranHomeJuzBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private QuranHomeJuzBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, for the juz LiveData registered during executeBindings.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any set bits with the full-invalidation bit, which still falls inside the 0x7
        // test.
        mDirtyFlags = 0x4L;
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
    // Only id 28 is accepted, and it routes through setViewModel so the dirty bit and rebind
    // apply.
    if (28 == variableId) {
      setViewModel((QuranHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuranHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed in so a pending list change is kept alongside the model change.
      mDirtyFlags |= 0x2L;
    }
    // Tells property listeners about id 28 before the rebind is scheduled.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the only one; any other id returns false, so no rebind follows.
            return onJuzListChanged((androidx.lifecycle.MutableLiveData<java.util.List<co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity>>) object, fieldId);
    }
    return false;
  }
  private boolean onJuzListChanged(androidx.lifecycle.MutableLiveData<java.util.List<co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity>> JuzList, int fieldId) {
    // fieldId 0 is a change of the LiveData's value; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during the pass sets
      // fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        androidx.lifecycle.LiveData<java.util.List<co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity>> vmJuzList = null;
        java.util.List<co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity> vmJuzListGetValue = null;
        co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the model. For example, dirty 0x1 from a new list value
        // still calls getJuzList again before reading getValue.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.juzList
                    vmJuzList = viewModel.getJuzList();
                }
            // Runs even when vmJuzList is null, which drops any earlier registration when the
            // model is null.
            updateLiveDataRegistration(0, vmJuzList);


                if (vmJuzList != null) {
                    // read viewModel.juzList.getValue()
                    vmJuzListGetValue = vmJuzList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model is null, when getJuzList returns null, or when the
            // LiveData holds no value.
            com.oracle.commonsdk.bindingadapter.ListBindingAdapter.bindItems(this.recyclerView, vmJuzListGetValue);
        }
  }
}
