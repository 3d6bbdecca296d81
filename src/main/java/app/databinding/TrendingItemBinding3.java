/*
 * Data binding for a trending item row. mapBindings fills a nine-slot array with the root layout
 * at 0 and eight ids at slots 1 to 8, and the private constructor casts each slot for the
 * superclass. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class TrendingItemBinding3 extends ItemHomeVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The superclass receives slots out of numeric order: imgComment, put at slot 7, is the second
    // argument, cast to ImageView, and txtTitleTrending at slot 3 is the last TextView argument.
    sViewsWithIds = new SparseIntArray();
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

  public TrendingItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TrendingItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // rootLayout is the superclass field filled from bindings[0]; its tag is cleared before
    // setRootTag records this binding on the root.
    this.rootLayout
        .setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set and then ignored.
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
        mDirtyFlags = 0;
    }
  }
}
