/*
 * Shows a HashTag's tag name and post count as two formatted strings in TextViews inside a
 * LinearLayout container. Calling setHashTag, directly or through setVariable with ID 7, stores
 * the tag, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and writes both texts. invalidateAll sets bit 0x2, so the first
 * pass writes the views even if no tag has been set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.lanrozo.module.momment.image.data.model.HashTag;

import com.sylalor.android.R;

public class HashTagBinding2 extends HashTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    @NonNull
    private final TextView postCountView;
    @NonNull
    private final TextView tagNameView;
    /**
     * Bit 0x1 means the hash tag changed and 0x2 means invalidate all. The starting value of -1
     * has every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public HashTagBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // A count of 3 fills slots 0 to 2 with the container, the tag name view and the post count
        // view. Nothing is looked up by plain ID here.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    private HashTagBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
        );
        // Clears the view tags that were used to locate the bound views while mapping the layout.
        this.container.setTag(null);
        this.tagNameView = (TextView) bindings[1];
        this.tagNameView.setTag(null);
        this.postCountView = (TextView) bindings[2];
        this.postCountView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 7 is handled; any other ID returns false so the caller knows this
        // layout has no such variable.
        if (7 == variableId) {
            setHashTag((HashTag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHashTag(@Nullable HashTag hashTag) {
        this.mHashTag = hashTag;
        // The lock pairs with the one in executeBindings, so a bit set here is either seen by a
        // pass already running or kept for the next one.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no observable fields, so field changes never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared in one step, so a change that arrives while the views
        // are written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HashTag hashTag = this.mHashTag;
        String hashTagFormatPostNumbers = null;
        java.lang.String androidViewViewGetResourcesGetStringHashTagTagNameFormatString1 = null;
        java.lang.String androidViewViewGetResourcesGetStringRPostFormatPostNumbersJavaLangObject1 = null;
        String hashTagTagName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            {
                // With a null tag, both name and count stay null, but the format strings below are
                // still resolved with those null arguments rather than skipped.
                if (hashTag != null) {
                    // read hashTag.tagName
                    hashTagTagName = hashTag.getTagName();
                    // read hashTag.formatPostNumbers()
                    hashTagFormatPostNumbers = hashTag.formatPostNumbers();
                }


                // read android.view.View.getResources().getString(R.string.format_tag, hashTag.tagName)
                androidViewViewGetResourcesGetStringHashTagTagNameFormatString1 = this.tagNameView.getResources().getString(R.string.format_tag, hashTagTagName);
                // read android.view.View.getResources().getString(R.string.format_post, hashTag.formatPostNumbers())
                androidViewViewGetResourcesGetStringRPostFormatPostNumbersJavaLangObject1 = this.postCountView.getResources().getString(R.string.format_post, hashTagFormatPostNumbers);
            }
        }
        // Both texts share mask 0x3, so either a new tag (0x1) or invalidateAll (0x2) rewrites
        // both views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tagNameView, androidViewViewGetResourcesGetStringHashTagTagNameFormatString1);
            TextViewBindingAdapter.setText(this.postCountView, androidViewViewGetResourcesGetStringRPostFormatPostNumbersJavaLangObject1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
