/*
 * Concrete data binding for the statistics screen. The public constructor has mapBindings walk the
 * root once and fill a 14-slot array, where slot 0 is the root and slots 1 to 13 come from
 * sparseViewIds. Those slots go to the superclass as typed views. dirtyFlags holds the dirty
 * state: invalidateAll marks it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel;

import com.sylalor.android.R;

public class QuranStatisticBindingImpl extends AbstractQuranStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view ID to its slot in the bindings array. For example, R.id.rv_statistic maps to
     * 13, so bindings[13] becomes the RecyclerView passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sparseViewIds = new SparseIntArray();

    static {
        sparseViewIds.put(R.id.toolbar, 1);
        sparseViewIds.put(R.id.tv_title, 2);
        sparseViewIds.put(R.id.tv_reciting_time_title, 3);
        sparseViewIds.put(R.id.tv_reciting_time_value, 4);
        sparseViewIds.put(R.id.tv_surah_recited_title, 5);
        sparseViewIds.put(R.id.tv_surah_recited_value, 6);
        sparseViewIds.put(R.id.tv_verse_recited_title, 7);
        sparseViewIds.put(R.id.tv_verse_recited_value, 8);
        sparseViewIds.put(R.id.tv_quran_completion_title, 9);
        sparseViewIds.put(R.id.tv_quran_completion_value, 10);
        sparseViewIds.put(R.id.layout_bottom, 11);
        sparseViewIds.put(R.id.tv_statistic, 12);
        sparseViewIds.put(R.id.rv_statistic, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The value -1 sets every bit, so a binding counts as pending from construction until
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public QuranStatisticBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 14, includedLayouts, sparseViewIds));
    }

    private QuranStatisticBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. A local field
        // count of 0 means no observable fields are tracked.
        super(component, root, 0, (ConstraintLayout) bindings[11], (RecyclerView) bindings[13],
                (Toolbar) bindings[1], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[12],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 28 is accepted, as the view model. Any other ID returns false, which
        // tells the caller this binding has no such variable.
        if (28 == variableId) {
            setViewModel((QuranStatisticViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuranStatisticViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
