/*
 * Exposes the list and the state view of the duas list layout and keeps the bound view model,
 * which subclasses set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.widget.stateview.StateView;
import co.lanrozo.module.duas.ui.viewmodel.DuasAllViewModel;

public abstract class DuasAllBinding extends ViewDataBinding {
    /**
     * Protected so the concrete binding can write it in setViewModel, and bindable so
     * property-change notifications can name it.
     */
    @Bindable
    protected DuasAllViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateView stateView;

    protected DuasAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, StateView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    public abstract void setViewModel(@Nullable DuasAllViewModel viewModel);
}
