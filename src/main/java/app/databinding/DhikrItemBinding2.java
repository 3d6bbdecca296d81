/*
 * Binds one DhikrItem to a list row. setDhikrItem stores the item, sets a dirty bit and requests a
 * rebind; executeBindings later reads the bits, calls DhikrBindingAdapters for three text views
 * and sets the item's name on the fourth. The dirty bits are read and written under the instance
 * lock: 0x1 means the item changed and 0x2 means invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dhikr.binding.DhikrBindingAdapters;

import co.lanrozo.module.dhikr.model.DhikrItem;

import com.applovin.sdk.R;

public class DhikrItemBinding2 extends DhikrItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slot 5 is keyed by id here. Slots 0 to 4 are filled by mapBindings from the
        // layout's binding tags, which is why 6 is passed as the array size below.
        viewIdMap.put(R.id.fill, 5);
    }

    public DhikrItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 6, includedLayouts, viewIdMap));
    }

    private DhikrItemBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (View) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Slots 0 and 2 are not passed to the base class, so this class keeps them in its own
        // final fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText2;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the variable id for the dhikr item; any other id is rejected with false.
        if (7 == variableId) {
            setDhikrItem((DhikrItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDhikrItem(@Nullable DhikrItem DhikrItem) {
        this.mDhikrItem = DhikrItem;
        // The bit is set under the lock so it is not lost if executeBindings is clearing the flags
        // on another thread at the same moment.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setDhikrItem that arrives
            // during the pass sets its bit again and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DhikrItem dhikrItem = this.mDhikrItem;
        java.lang.String dhikrItemName = null;

        // Mask 0x3 covers both a new item and invalidateAll. For example, an item set before the
        // first pass leaves the flags at 0x2 | 0x1 = 0x3, and both blocks run. A null item leaves
        // the name null, and the adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dhikrItem != null) {
                    // read dhikrItem.name
                    dhikrItemName = dhikrItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DhikrBindingAdapters.bindCountedTasbihNumber(this.titleText, dhikrItem);
            DhikrBindingAdapters.bindTotalCountedAndLap(this.countText, dhikrItem);
            DhikrBindingAdapters.bindLastModifiedTime(this.titleText2, dhikrItem);
            TextViewBindingAdapter.setText(this.descText, dhikrItemName);
        }
    }
}
