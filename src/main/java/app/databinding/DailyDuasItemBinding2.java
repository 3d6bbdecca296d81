/*
 * Binds one daily dua item row: it shows the dua's image, Arabic text and title and routes row
 * taps to the dua with the current action handler. setDailyDua and setActionHandler store their
 * values in base-class fields, set a dirty bit and request a rebind; executeBindings later reads
 * and clears the bits and updates only what they cover. Bit 0x1 means the dua changed, 0x2 the
 * handler, and 0x4 a full invalidation. The handler bit never updates a view, because the tap path
 * reads the handler field only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.BindingClickListener;

import co.lanrozo.module.duas.data.model.DailyDuas;
import co.lanrozo.module.duas.ui.DailyDuasActionHandler;
import co.lanrozo.module.duas.ui.databinding.DailyDuasBindingKt;

import com.sylalor.android.R;

/**
 * Implements the click callback itself so a single listener object can forward row taps back into
 * this binding.
 */
public class DailyDuasItemBinding2 extends BaseDailyDuasItemBinding implements BindingClickListener.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Initial all-bits value counts as pending until invalidateAll in the constructor replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView arabicText;
    /**
     * Created once in the constructor and attached to the row only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public DailyDuasItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DailyDuasItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable fields are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        // Slots 0 to 3 are the root, image, Arabic text and title; each tag is cleared after
        // mapBindings has used it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.arabicText = (TextView) bindings[2];
        this.arabicText.setTag(null);
        this.tvDuaTitle.setTag(null);
        setRootTag(root);
        // Wraps this binding with ID 1 as its click listener.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets only 0x4, which both branches of executeBindings test, so the
            // listener is attached and all texts refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 7 selects the dua and ID 1 the action handler; any other ID returns false so
        // callers know it was not accepted.
        if (7 == variableId) {
            setDailyDua((DailyDuas) variable);
        } else if (1 == variableId) {
            setActionHandler((DailyDuasActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDailyDua(@Nullable DailyDuas DailyDua) {
        this.dailyDuas = DailyDua;
        synchronized (this) {
            // OR-ing keeps bits set by earlier calls that have not yet been executed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules a rebind; views change when executeBindings runs, not during this call.
        super.requestRebind();
    }

    public void setActionHandler(@Nullable DailyDuasActionHandler ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Sets 0x2, which neither view branch tests, so changing only the handler updates no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dailyDuaArabic = null;
        DailyDuas dailyDua = this.dailyDuas;
        String dailyDuaImageUrl = null;
        String dailyDuaTitle = null;

        // Mask 0x5 matches a new dua or a full invalidation, e.g. flags 0x1 after setDailyDua give
        // 0x1 & 0x5 = 0x1, so the fields are re-read; with a null dua all three values stay null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (dailyDua != null) {
                // read dailyDua.imageUrl
                dailyDuaImageUrl = dailyDua.getImageUrl();
                // read dailyDua.duaArabic
                dailyDuaArabic = dailyDua.getDuaArabic();
                // read dailyDua.duaTitle
                dailyDuaTitle = dailyDua.getDuaTitle();
            }
        }
        // Only a full invalidation reattaches the listener; flags 0x1 give 0x1 & 0x4 = 0, so a dua
        // change leaves it alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        // The adapters receive the values even when they are null, so a cleared dua still reaches
        // the views instead of being skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            DailyDuasBindingKt.setUrlWithCorner(this.imageView, dailyDuaImageUrl, R.drawable.image_placeholder_opaque, 20);
            TextViewBindingAdapter.setText(this.arabicText, dailyDuaArabic);
            TextViewBindingAdapter.setText(this.tvDuaTitle, dailyDuaTitle);
        }
    }

    /**
     * Ignores position and view; reads both fields at tap time, so the latest handler set is the
     * one used.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        DailyDuas dailyDua = this.dailyDuas;
        DailyDuasActionHandler actionHandler = this.actionHandler;
        boolean dailyDuaNotNull = false;


        dailyDuaNotNull = (dailyDua) != (null);
        if (dailyDuaNotNull) {


            // Runs only for a non-null dua; the handler is passed as is and may be null.
            dailyDua.itemClick(actionHandler);
        }
    }
}
