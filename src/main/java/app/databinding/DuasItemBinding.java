/*
 * Abstract holder for a Duas list row. It keeps the row's two images, title and divider, all set
 * once in the constructor, plus a bindable DailyDuas item whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.duas.data.model.DailyDuas;

public abstract class DuasItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View divider;

    @Bindable
    protected DailyDuas mDailyDuas;

    protected DuasItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFirst, ImageView ivSecond, TextView tvTitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }

    /**
     * Returns null until a subclass setter has stored an item.
     */
    @Nullable
    public DailyDuas getDailyDuas() {
        return mDailyDuas;
    }

    /**
     * getDailyDuas reads mDailyDuas, so an implementation that does not store the item there
     * leaves the getter returning null.
     */
    public abstract void setDailyDuas(@Nullable DailyDuas dailyDuas);
}
