/*
 * Concrete data binding for a trending item. Its views are mapped by id into a nine-slot array and
 * handed, in a fixed order, to the TrendingBaseBinding constructor. It has no bindable variables.
 * pendingFlags only tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class TrendingItemBinding2 extends TrendingBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each child id to its slot in the array from mapBindings. Slots 1 to 8 come from this
   * table, and slot 0 is the one cast to LinearLayout below.
   */
  @Nullable
  private static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.cardImage, 1);
    viewIndexes.put(R.id.imgTrending, 2);
    viewIndexes.put(R.id.txtTitleTrending, 3);
    viewIndexes.put(R.id.txtSource, 4);
    viewIndexes.put(R.id.imgLike, 5);
    viewIndexes.put(R.id.txtLikeCount, 6);
    viewIndexes.put(R.id.imgComment, 7);
    viewIndexes.put(R.id.txtCommentCount, 8);
  }

  public TrendingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the array size: eight id slots plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexes));
  }
  private TrendingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, the view for
    // imgComment comes from slot 7 and the one for txtTitleTrending from slot 3.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks a rebind as pending right away, so hasPendingBindings reports true until
    // executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; the method reports true for any id and value.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.pendingFlags = 0;
    }
  }
  private  long pendingFlags = -1;
}
