package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.widget.CustomFormComponent;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

/**
 * Binding base of the dhikr editor (activity_new_dhikr): the title bar, the five form fields
 * (name, count goal, arabic, reading, meaning), the scroll view, the toolbar and the submit
 * button, with the view model that the subclass binds. The views arrive already looked up.
 */
public abstract class DhikrBaseBinding extends ViewDataBinding {
  @Nullable public final TitleBarBinding layoutDhikrListTitle;

  @NonNull public final CustomFormComponent llArabic;

  @NonNull public final CustomFormComponent llCountGoal;

  @NonNull public final CustomFormComponent llMeaning;

  @NonNull public final CustomFormComponent llName;

  @NonNull public final CustomFormComponent llReading;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView submitButton;

  @Bindable protected DhikrViewModel viewModel;

  protected DhikrBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding layoutDhikrListTitle, CustomFormComponent llArabic,
      CustomFormComponent llCountGoal, CustomFormComponent llMeaning, CustomFormComponent llName,
      CustomFormComponent llReading, NestedScrollView scrollView, Toolbar toolbar,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDhikrListTitle = layoutDhikrListTitle;
    this.llArabic = llArabic;
    this.llCountGoal = llCountGoal;
    this.llMeaning = llMeaning;
    this.llName = llName;
    this.llReading = llReading;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable DhikrViewModel viewModel);

  @Nullable
  public DhikrViewModel getViewModel() {
    return viewModel;
  }
}
