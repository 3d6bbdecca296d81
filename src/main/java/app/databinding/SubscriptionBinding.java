/*
 * Declares the typed views and the bindable state of the subscription screen for data binding. The
 * class is abstract: setting the view model is left to a subclass, and getViewModel returns
 * whatever that subclass stored in mViewModel. The constructor only stores the views it receives,
 * including a nested binding for the toolbar layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.bill.data.BillData;
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionViewModel;

public abstract class SubscriptionBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected SubscriptionViewModel mViewModel;

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  @Bindable
  protected BillData mData;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  /**
   * A whole binding for an included layout, held as a nested binding rather than as a single view.
   */
  @NonNull
  public final ToolbarItemsBinding includedToolbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout rootLayout;

  /** The toolbar's root (id toolbarRoot), the same view the concrete binding passes as rootLayout. */
  @NonNull
  public final ConstraintLayout toolbarRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order differs from the field order, with divider last, so callers must follow
   * this signature rather than the declarations.
   */
  protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivImage, RecyclerView rvList, Toolbar toolbar,
      ToolbarItemsBinding includedToolbar, ConstraintLayout rootLayout, TextView tvSubtitle,
      TextView tvTitle2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.divider = divider;
    this.includedToolbar = includedToolbar;
    this.ivImage = ivImage;
    this.rvList = rvList;
    this.rootLayout = rootLayout;
    this.toolbarRoot = rootLayout;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle2 = tvTitle2;
  }
}
