/*
 * Data-binding class for a toolbar layout whose root is a CardView; it fills the view fields that
 * ListItemBinding declares. The constructor maps the views into a ten-slot array, marks everything
 * dirty and requests a rebind. executeBindings then only clears the dirty flags, since no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class HomeToolbarBinding2 extends ListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that the private constructor reads. For example,
        // btnGoPremium2 lands in slot 3 and is cast to TextView. Slot 0 is left for the root,
        // which no id claims.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.new_home_toolbar_search_2, 2);
        sViewsWithIds.put(R.id.btnGoPremium2, 3);
        sViewsWithIds.put(R.id.btnNotification2, 4);
        sViewsWithIds.put(R.id.btnProfile2, 5);
        sViewsWithIds.put(R.id.layout_hijri_date_top, 6);
        sViewsWithIds.put(R.id.txtPrayerNameTop, 7);
        sViewsWithIds.put(R.id.clockImageView, 8);
        sViewsWithIds.put(R.id.txtPrayerRemainingTimeTop, 9);
    }

    public HomeToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the root slot plus the nine id slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // The tag on the root is cleared, then setRootTag attaches this binding to the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there is nothing to write into the views.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
