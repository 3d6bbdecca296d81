package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

/**
 * Binding base of the dhikr reading card (layout_dhikr_reading_card): the edit and show-less
 * controls and the three texts of the dhikr (origin, transliteration, translation), bound from the
 * view model's item. The views arrive already looked up by the subclass.
 */
public abstract class BaseDhikrItemBinding extends ViewDataBinding {
  @NonNull public final ImageView ivEdit;

  @NonNull public final ImageView ivLessIcon;

  @NonNull public final ConstraintLayout llLessWrapper;

  @NonNull public final TextView tvLess;

  @NonNull public final TextView originText;

  @NonNull public final TextView translationText;

  @NonNull public final TextView transliterationText;

  @Bindable protected DhikrViewModel mViewModel;

  protected BaseDhikrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivLessIcon, ConstraintLayout llLessWrapper, TextView tvLess,
      TextView originText, TextView translationText, TextView transliterationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivLessIcon = ivLessIcon;
    this.llLessWrapper = llLessWrapper;
    this.tvLess = tvLess;
    this.originText = originText;
    this.translationText = translationText;
    this.transliterationText = transliterationText;
  }

  public abstract void setViewModel(@Nullable DhikrViewModel viewModel);

  @Nullable
  public DhikrViewModel getViewModel() {
    return mViewModel;
  }

  // The names the dhikr counter reads them by: the Arabic text (binding_1), its transliteration
  // under it (binding_2) and the translation (binding_3).
  @NonNull
  public TextView getTvDhikrOrigin() {
    return originText;
  }

  @NonNull
  public TextView getTvDhikrOriginLabel() {
    return transliterationText;
  }

  @NonNull
  public TextView getTvDhikrTranslated() {
    return translationText;
  }
}
