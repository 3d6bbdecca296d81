/*
 * Binds a native ad item layout that has no variables or observables: it only gathers eleven views
 * into the NativeAdBinding fields. executeBindings does nothing beyond clearing the dirty flag.
 * Views 1 to 10 are located by id through viewIdMap, and index 0 is the root NativeAdView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

public class NativeAdItemBinding extends NativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each id maps to its index in the bindings array that the constructor casts from, so the
        // indices must agree with the casts below; for example, imgArticleAd at 4 is read as the
        // MediaView.
        viewIdMap.put(R.id.layoutLatestArticle, 1);
        viewIdMap.put(R.id.imgTitleAd, 2);
        viewIdMap.put(R.id.cardImage, 3);
        viewIdMap.put(R.id.imgArticleAd, 4);
        viewIdMap.put(R.id.txtTitleAd, 5);
        viewIdMap.put(R.id.txtSourceAd, 6);
        viewIdMap.put(R.id.imgLikeAd, 7);
        viewIdMap.put(R.id.txtLikeCount, 8);
        viewIdMap.put(R.id.imgMoreAd, 9);
        viewIdMap.put(R.id.divider4, 10);
    }

    private long mDirtyFlags = -1;
    public NativeAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private NativeAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else feeds the flags; hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the pass only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
