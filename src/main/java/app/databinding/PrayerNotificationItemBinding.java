/*
 * Binds a prayer notification item whose layout has a root LinearLayout and one Switch, which is
 * found by resource id into slot 1 of a two-slot array. A PrayerNotification can be stored through
 * setNotification or through setVariable id 7, but nothing is bound from it. There are no observed
 * fields, executeBindings only clears the dirty flags, and invalidateAll only marks the binding
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.prayer.data.model.PrayerNotification;

import com.sylalor.android.R;

public class PrayerNotificationItemBinding extends PrayerNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.switchNotification, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PrayerNotificationItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2,
                INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private PrayerNotificationItemBinding(DataBindingComponent component, View view, Object[] views) {
        // Local field count 0, so no LiveData is ever registered and onFieldChange always returns
        // false.
        super(component, view, 0
                , (android.widget.Switch) views[1]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setNotification(@Nullable PrayerNotification notification) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mNotification = notification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setNotification((PrayerNotification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
