/*
 * Abstract data-binding base for a Quran home layout. It keeps final references to three image
 * views, a ViewPager2 and an indicator container, supplied in that order by a concrete binding
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

public abstract class QuranHomeBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft ;
    @NonNull
    public final ImageView ivCenter ;
    @NonNull
    public final ImageView ivRight ;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final LinearLayout llIndicatorContainer;

    /**
     * A bindable view-model field with no getter or setter here; subclasses or code in this
     * package reach it directly, and it stays null until one of them assigns it.
     */
    @Bindable
    protected QuranHomeViewModel viewModel;

    protected QuranHomeBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLeft
            , ImageView ivCenter
            , ImageView ivRight
            , ViewPager2 viewPager
            , LinearLayout llIndicatorContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivCenter = ivCenter;
        this.ivRight = ivRight;
        this.viewPager = viewPager;
        this.llIndicatorContainer = llIndicatorContainer;
    }
}
