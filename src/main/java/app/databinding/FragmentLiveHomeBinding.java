/*
 * Abstract data-binding base for the live home screen. It keeps the RecyclerView,
 * SmartRefreshLayout, Toolbar, icon and title as final fields, plus a bindable LiveHomeViewModel
 * that subclasses assign through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Bindable
    protected LiveHomeViewModel mViewModel;

    protected FragmentLiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
            ImageView icon, TextView title) {
        // _localFieldCount is passed through so the base class can size its table of observed
        // fields; the views are stored after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable LiveHomeViewModel viewModel);
}
