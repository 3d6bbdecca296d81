/*
 * Abstract data binding base for a live audience item layout, with two bindable variables, a
 * FragmentManager and a LiveAudiencesEntity. A concrete subclass implements their setters. Both
 * inflate overloads go through ViewDataBinding.inflateInternal, and the three-argument one
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity;

import com.sylalor.android.R;

public abstract class ItemLiveAudiencesBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FragmentManager fragmentManager;
    @Bindable
    protected LiveAudiencesEntity liveAudiences;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks.
     */
    protected ItemLiveAudiencesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

    public abstract void setLiveAudiences(@Nullable LiveAudiencesEntity liveAudiencesEntity);

    @NonNull
    public static ItemLiveAudiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveAudiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout resource is a subclass of this
        // type.
        return (ItemLiveAudiencesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_audiences, root, attachToRoot, bindingComponent);
    }
}
