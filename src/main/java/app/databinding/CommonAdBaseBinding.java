/*
 * Abstract base for an ad layout binding that stores four view references handed in by a subclass,
 * after passing the binding component, root and observable slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonAdBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView sourceText;

    /**
     * The parameters put sourceText before countText, the reverse of the field order, so callers
     * must pass the source view first.
     */
    protected CommonAdBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            ImageView iconImage,
            TextView sourceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.sourceText = sourceText;
        this.countText = countText;
    }
}
