package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.quran.detail.ui.widght.PageSelectableTextView;
import co.lanrozo.module.quran.setting.readmode.ReadModeViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding of the font size screen (activity_quran_font_size_setting): the header, the ayah
 * list and book page previews with the switch between them, and the four font size rings. The
 * concrete QuranDetailReadModeBinding binds the view model's verse list to the ayah list.
 */
public abstract class QuranDetailReadModeBaseBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout layoutHeader;
    @NonNull public final ImageView ivLarge;
    @NonNull public final ImageView ivMedium;
    @NonNull public final ImageView ivSmall;
    @NonNull public final ImageView ivExtraLarge;
    @NonNull public final ImageView ivFontBig;
    @NonNull public final ImageView ivFontSmall;
    @NonNull public final ConstraintLayout layoutFontSizeOptions;
    @NonNull public final ConstraintLayout layoutRoot;
    @NonNull public final NestedScrollView layoutBookView;
    @NonNull public final PageSelectableTextView tvPagePreview;
    @NonNull public final RecyclerView layoutAyahView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvSwitchView;
    @NonNull public final TextView tvFontSize;

    @Bindable
    protected ReadModeViewModel viewModel;

    protected QuranDetailReadModeBaseBinding(Object component, View root, int localFieldCount,
            AppBarLayout layoutHeader, ImageView ivLarge, ImageView ivMedium, ImageView ivSmall,
            ImageView ivExtraLarge, ImageView ivFontBig, ImageView ivFontSmall,
            ConstraintLayout layoutFontSizeOptions, ConstraintLayout layoutRoot,
            NestedScrollView layoutBookView, PageSelectableTextView tvPagePreview,
            RecyclerView layoutAyahView, Toolbar toolbar, TextView tvTitle, TextView tvSwitchView,
            TextView tvFontSize) {
        super(component, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.ivLarge = ivLarge;
        this.ivMedium = ivMedium;
        this.ivSmall = ivSmall;
        this.ivExtraLarge = ivExtraLarge;
        this.ivFontBig = ivFontBig;
        this.ivFontSmall = ivFontSmall;
        this.layoutFontSizeOptions = layoutFontSizeOptions;
        this.layoutRoot = layoutRoot;
        this.layoutBookView = layoutBookView;
        this.tvPagePreview = tvPagePreview;
        this.layoutAyahView = layoutAyahView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSwitchView = tvSwitchView;
        this.tvFontSize = tvFontSize;
    }

    public abstract void setViewModel(@Nullable ReadModeViewModel viewModel);

    @Nullable
    public ReadModeViewModel getViewModel() {
        return viewModel;
    }
}
