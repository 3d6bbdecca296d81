package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.module.quran.view.TouchableToolbar;

/**
 * Base binding of activity_locale_picker: the toolbar and four language rows, each with its tick.
 */
public abstract class LocalePickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAr;

    @NonNull
    public final ImageView ivEnglish;

    @NonNull
    public final ImageView ivIn;

    @NonNull
    public final ImageView ivMs;

    @NonNull
    public final RelativeLayout layoutArabic;

    @NonNull
    public final RelativeLayout layoutEnglish;

    @NonNull
    public final RelativeLayout layoutIndonesian;

    @NonNull
    public final RelativeLayout layoutMalay;

    @NonNull
    public final TouchableToolbar toolbar;

    protected LocalePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAr, ImageView ivEnglish, ImageView ivIn, ImageView ivMs,
            RelativeLayout layoutArabic, RelativeLayout layoutEnglish, RelativeLayout layoutIndonesian,
            RelativeLayout layoutMalay, TouchableToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAr = ivAr;
        this.ivEnglish = ivEnglish;
        this.ivIn = ivIn;
        this.ivMs = ivMs;
        this.layoutArabic = layoutArabic;
        this.layoutEnglish = layoutEnglish;
        this.layoutIndonesian = layoutIndonesian;
        this.layoutMalay = layoutMalay;
        this.toolbar = toolbar;
    }
}
