/*
 * Binds the recommended-follow list. A RecommendFollowResponse and a FollowRecommendActionHandler
 * are set as variables, and each rebind hands the response's toFollowList and the handler to
 * bindRecommendUsers on the RecyclerView. No LiveData is observed, so the list updates only when a
 * setter is called again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowRecommendBinding extends FragmentFollowRecommendBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds both views through their layout tags: slot 0 holds the
     * root and slot 1 the RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public FollowRecommendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FollowRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.lanrozo.widget.RecyclerViewAtViewPager2) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 7 carries the follow response and id 2 the action handler; the setters pass
        // the same ids to notifyPropertyChanged, and any other id returns false.
        if (7 == variableId) {
            setFollowResponse((co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse) variable);
        }
        else if (2 == variableId) {
            setActionHandler((co.lanrozo.module.homepage.follow.ui.viewmodel.FollowRecommendActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable co.lanrozo.module.homepage.follow.ui.viewmodel.FollowRecommendActionHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setFollowResponse(@Nullable co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse FollowResponse) {
        // The response is stored in mRecommendResponse, which executeBindings reads back as
        // followResponse.
        this.mRecommendResponse = FollowResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.lanrozo.module.homepage.follow.data.model.RecommendFollowResponse followResponse = mRecommendResponse;
        java.util.List<co.lanrozo.module.homepage.follow.data.model.FollowUserEntity> followResponseToFollowList = null;
        co.lanrozo.module.homepage.follow.ui.viewmodel.FollowRecommendActionHandler actionHandler = mActionHandler;

        // 0x7 covers both variables and the invalidate bit, so calling either setter re-runs the
        // adapter with both current values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (followResponse != null) {
                    // read followResponse.toFollowList
                    followResponseToFollowList = followResponse.getToFollowList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null response gives a null list, and the adapter receives the handler even when it
            // is null.
            app.follow.binding.FollowBindingAdaptersKt.bindRecommendUsers(this.recyclerView, followResponseToFollowList, actionHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendResponse
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
