/*
 * Binds the dhikr detail layout to a DhikrViewModel and forwards that model into an included
 * reading-card binding. The static tables tell mapBindings which of 12 slots each view lands in,
 * and the constructor passes those slots to the base class while keeping the container, the root
 * and the card. setViewModel sets dirty bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears the flags under the lock, hands the model to the card and runs the card's
 * pending bindings. invalidateAll sets bit 0x2 and also invalidates the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import co.rendavo.android.widget.CustomFormComponent;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

import com.sylalor.android.R;

public class DhikrDetailBinding extends DhikrBaseBinding {

  @Nullable
  private static final IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any binding
   * pass runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
   private final LinearLayout container;

  @NonNull
   private final ConstraintLayout rootLayout;

  @Nullable
   private final BaseDhikrItemBinding readingCard;

  static {
    includes = new IncludedLayouts(12);
    // The reading-card layout is included inside the view in slot 2, the container, and its
    // binding is stored in slot 4.
    includes.setIncludes(2, new String[] {"layout_dhikr_reading_card"}, new int[] {4}, new int[] {R.layout.layout_dhikr_reading_card});
    viewIds = new SparseIntArray();
    // Slots for views with no binding expressions. Slots 0 to 2 (root, toolbar and container) are
    // found through the tags that the constructor later clears.
    viewIds.put(R.id.layoutDhikrListTitle, 3);
    viewIds.put(com.appsflyer.R.id.scrollView, 5);
    viewIds.put(R.id.llName, 6);
    viewIds.put(R.id.llCountGoal, 7);
    viewIds.put(R.id.llArabic, 8);
    viewIds.put(R.id.llReading, 9);
    viewIds.put(R.id.llMeaning, 10);
    viewIds.put(R.id.tvSubmit, 11);
  }

  public DhikrDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
  }

  private DhikrDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The title bar slot may be null, in which case the base gets null instead of a
    // TitleBarBinding. Zero local fields means no observables are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0,
        bindings[3] != null ? TitleBarBinding.bind((View) bindings[3]) : null
        , (CustomFormComponent) bindings[8]
        , (CustomFormComponent) bindings[7]
        , (CustomFormComponent) bindings[10]
        , (CustomFormComponent) bindings[6]
        , (CustomFormComponent) bindings[9]
        , (NestedScrollView) bindings[5]
        , (Toolbar) bindings[1]
        , (TextView) bindings[11]
        );
    this.container = (LinearLayout) bindings[2];
    this.container.setTag(null);
    this.readingCard = (BaseDhikrItemBinding) bindings[4];
    this.setContainedBinding(this.readingCard);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    this.setRootTag(root);
    // Runs last because it calls readingCard.invalidateAll, which needs the field assigned above.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable DhikrViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // 28 is the same variable ID that setVariable routes here.
      notifyPropertyChanged(28);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsSnapshot;
    synchronized (this) {
      dirtyFlagsSnapshot = dirtyFlags;
      dirtyFlags = 0L;
    }
    DhikrViewModel viewModel = this.viewModel;
    // Mask 0x3 covers a new model (0x1) and a full invalidation (0x2). For example, after
    // construction the flags are 0x2, so the card receives the model even while it is still null.
    if ((dirtyFlagsSnapshot & 0x3L) != 0x0) {
      this.readingCard.setViewModel(viewModel);
    }
    // Runs the card's own pending bindings even when the model was not forwarded in this pass.
    executeBindingsOn(this.readingCard);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0x0) {
        return true;
      }
    }
    // Pending work in the included card also counts as pending for this binding.
    if (this.readingCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    this.readingCard.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.readingCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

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
}
