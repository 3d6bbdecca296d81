/*
 * Binds the trending item layout. mapBindings fills a 9-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 8 are the ids in sViewsWithIds. The constructor passes them in the
 * superclass's parameter order, which differs from slot order. No variable is bound: setVariable
 * returns true for any id, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class TrendingItemBinding extends AbstractTrendingItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order is not argument order. For example, imgComment at 7 is the second view argument
    // and txtTitleTrending at 3 the last.
    sViewsWithIds.put(R.id.cardImage, 1);
    sViewsWithIds.put(R.id.imgTrending, 2);
    sViewsWithIds.put(R.id.txtTitleTrending, 3);
    sViewsWithIds.put(R.id.txtSource, 4);
    sViewsWithIds.put(R.id.imgLike, 5);
    sViewsWithIds.put(R.id.txtLikeCount, 6);
    sViewsWithIds.put(R.id.imgComment, 7);
    sViewsWithIds.put(R.id.txtCommentCount, 8);
  }

  private long mDirtyFlags = -1L;

  public TrendingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TrendingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // rootLayout is the superclass field filled from bindings[0], the root itself.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only nonzero value set, and hasPendingBindings tests only for nonzero.
        mDirtyFlags = 0x1L;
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
      // True for every id while storing nothing, so callers cannot tell the value was dropped.
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    // With no model, clearing the flags completes the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
