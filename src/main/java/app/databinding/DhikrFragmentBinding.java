/*
 * Binds a dhikr screen and forwards one DhikrViewModel to two included layouts, a reading card and
 * a statistic panel. The constructor maps nine view slots, makes both included bindings children
 * of this one, clears the view tags and queues a first full rebind. setViewModel and child changes
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, pushes the
 * model down only when it changed or everything was invalidated, and then runs each child's
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.rendavo.android.widget.BeadsView;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

import com.sylalor.android.R;

public class DhikrFragmentBinding extends FragmentDhikrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots match the count given to mapBindings. setIncludes(2, ...) places
    // layout_dhikr_reading_card inside slot 2 and stores its binding in slot 6; setIncludes(3,
    // ...) does the same for layout_dhikr_statistic, using slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(2, 
        new String[] {"layout_dhikr_reading_card"},
        new int[] {6},
        new int[] {R.layout.layout_dhikr_reading_card});
    sIncludes.setIncludes(3, 
        new String[] {"layout_dhikr_statistic"},
        new int[] {7},
        new int[] {R.layout.layout_dhikr_statistic});
    // These views are found by resource ID instead of by binding tag; they fill slots 4, 5 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutDhikrTitle, 4);
    sViewsWithIds.put(R.id.lvActions, 5);
    sViewsWithIds.put(R.id.beadsView, 8);
  }

  /**
   * Slot 0, the layout root, kept so that its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout clRoot;
  /**
   * Slot 2, the view that hosts the reading-card include.
   */
  @NonNull
  private final LinearLayout llRoot;

  public DhikrFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root,
        9, sIncludes, sViewsWithIds));
  }
  private DhikrFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 covers the two included bindings handled in onFieldChange. Slots 4
    // and 5 hold plain views, so they are wrapped with TitleBarBinding.bind and
    // SettingsToggleBinding.bind, or passed as null when mapBindings found no view.
    super(bindingComponent, root, 2
        , (BeadsView) bindings[8]
        , bindings[4] != null ? TitleBarBinding.bind((View) bindings[4]) : null
        , (BaseDhikrItemBinding) bindings[6]
        , (BaseDhikrBinding) bindings[7]
        , (ConstraintLayout) bindings[3]
        , bindings[5] != null ? SettingsToggleBinding.bind((View) bindings[5]) : null
        , (Toolbar) bindings[1]
        );
    // Makes this binding the container of each included binding, so a rebind requested by either
    // child is routed through this binding.
    setContainedBinding(dhikrSection);
    setContainedBinding(dhikrActions);
    // The tags were only needed by mapBindings to place each view in its slot; clearing them
    // leaves the bound views untagged.
    this.rootLayout.setTag(null);
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.llRoot = (LinearLayout) bindings[2];
    this.llRoot.setTag(null);
    this.toolbar.setTag(null);
    // Records this binding on the root view so it can be found from the view later; invalidateAll
    // then queues the first bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x8, the full-invalidation bit tested in executeBindings. Both children are
   * invalidated as well, so their own views are rebound before the rebind request.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    dhikrSection.invalidateAll();
    dhikrActions.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding has any dirty bit or either child has pending work, so pending
   * state of the whole tree is reported.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (dhikrSection.hasPendingBindings()) {
      return true;
    }
    if (dhikrActions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only variable ID 28 is accepted and routed to setViewModel; any other ID returns false. An
   * object that is not a DhikrViewModel fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setViewModel((DhikrViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the model, sets bit 0x4, notifies property 28 and asks for a rebind; the children
   * receive the model later, in executeBindings.
   */
  @Override
  public void setViewModel(@Nullable DhikrViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  /**
   * Both children get the same owner, so lifecycle-aware observation inside them follows this
   * screen.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    dhikrSection.setLifecycleOwner(lifecycleOwner);
    dhikrActions.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * The casts show local field 0 is the reading-card binding and field 1 the statistic binding;
   * any other ID is declined.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReadingCard((BaseDhikrItemBinding) object, fieldId);
      case 1 :
        return onChangeStatistic((BaseDhikrBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field ID 0 counts as a change: it sets bit 0x1 and returns true so that a rebind follows.
   */
  private boolean onChangeReadingCard(BaseDhikrItemBinding ReadingCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as onChangeReadingCard, using bit 0x2.
   */
  private boolean onChangeStatistic(BaseDhikrBinding Statistic, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are copied and zeroed inside the lock, so a change that arrives while binding sets
   * fresh bits for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DhikrViewModel viewModel = mViewModel;
    // 0xc is 0x4 (model set) plus 0x8 (invalidateAll). Flags of 0x4 after setViewModel give 0x4 &
    // 0xc = 0x4, so the model is pushed; flags of 0x1 from a reading-card change give 0, so the
    // push is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      dhikrSection.setViewModel(viewModel);
      dhikrActions.setViewModel(viewModel);
    }
    // Each child's pending bindings run in this same pass, whether or not the model was pushed.
    executeBindingsOn(dhikrSection);
    executeBindingsOn(dhikrActions);
  }

  // dirty flags; all bits set until the first invalidateAll()
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
