/*
 * Exposes the list and refresh layout of the post detail screen and keeps the bound view model,
 * which a subclass sets through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.uclass.post.ui.UclassPostDetailViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UclassPostDetailBinding extends ViewDataBinding {
	/**
	 * Protected and bindable so the concrete binding can write it and report the change by
	 * property id.
	 */
	@Bindable
	protected UclassPostDetailViewModel mViewModel;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout smartRefreshLayout;

	protected UclassPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.smartRefreshLayout = smartRefreshLayout;
	}

	public abstract void setViewModel(@Nullable UclassPostDetailViewModel viewModel);

	@Nullable
	public UclassPostDetailViewModel getViewModel() {
		// Returns the field as is; it is null until a model is stored.
		return mViewModel;
	}
}
