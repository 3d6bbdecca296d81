/*
 * Abstract binding base for the Quran detail layout. It holds a container FrameLayout and a
 * content TextView, set once by a subclass constructor, plus the bound QuranDetailViewModel in
 * mViewModel, leaving setViewModel for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel;

public abstract class QuranDetailBinding5 extends ViewDataBinding{

    @Bindable
    protected QuranDetailViewModel mViewModel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView contentText;

    protected QuranDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentText = contentText;
    }
    public abstract void setViewModel(@Nullable QuranDetailViewModel viewModel);

}
