package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel;
import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.module.quran.view.VersePlayControlPanel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the book-mode page's binding (layout fragment_quran_detail_page), bound to
 * QuranDetailViewModel; FragmentQuranDetailBinding passes the views in this order.
 */
public abstract class FragmentQuranDetailBindingBase extends ViewDataBinding {

    @Bindable
    protected QuranDetailViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ConstraintLayout vSnackBar;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TouchableToolbar toolbar;
    @NonNull
    public final TextView touchableToolbar;
    @NonNull
    public final TextView tvJuzEn;
    @NonNull
    public final TextView tvJuzOriginal;
    @NonNull
    public final LinearLayout tvJuzState;
    @NonNull
    public final TextView tvSnackBarDesc;
    @NonNull
    public final View viewFakeShadow;
    @NonNull
    public final ViewPager qvpContainer;
    @NonNull
    public final VersePlayControlPanel player;

    protected FragmentQuranDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView ivClose, ImageView ivSetting, ConstraintLayout vSnackBar,
        LinearLayout layoutTop, CoordinatorLayout coordinatorLayout, TouchableToolbar toolbar,
        TextView touchableToolbar, TextView tvJuzEn, TextView tvJuzOriginal, LinearLayout tvJuzState,
        TextView tvSnackBarDesc, View viewFakeShadow, ViewPager qvpContainer, VersePlayControlPanel player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivClose = ivClose;
        this.ivSetting = ivSetting;
        this.vSnackBar = vSnackBar;
        this.layoutTop = layoutTop;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.touchableToolbar = touchableToolbar;
        this.tvJuzEn = tvJuzEn;
        this.tvJuzOriginal = tvJuzOriginal;
        this.tvJuzState = tvJuzState;
        this.tvSnackBarDesc = tvSnackBarDesc;
        this.viewFakeShadow = viewFakeShadow;
        this.qvpContainer = qvpContainer;
        this.player = player;
    }

    @Nullable
    public QuranDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable QuranDetailViewModel viewModel);
}
