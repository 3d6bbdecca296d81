/*
 * Abstract data-binding base that holds one image view, passed in by a concrete subclass together
 * with the observable field count for the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
}
