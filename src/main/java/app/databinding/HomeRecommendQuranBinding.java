/*
 * Abstract base for the home-screen recommended-Quran card binding. It holds the card's five views
 * as final fields, set once by a subclass constructor, and the bound HomeRecommendQuran in mQuran,
 * leaving setQuran for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.widget.AspectRatioImageView;
import co.lanrozo.module.homepage.repo.entity.HomeRecommendQuran;

public abstract class HomeRecommendQuranBinding extends ViewDataBinding{

    @Bindable
    protected HomeRecommendQuran mQuran;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AspectRatioImageView coverImage;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observed fields a
     * subclass can register.
     */
    protected HomeRecommendQuranBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, AspectRatioImageView coverImage, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    public abstract void setQuran(@Nullable HomeRecommendQuran quran);

}
