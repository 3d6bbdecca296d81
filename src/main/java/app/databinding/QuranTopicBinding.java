/*
 * Abstract data-binding base that holds five views of a layout plus a QuranTopicViewModel. A
 * subclass fills the views through the constructor and decides in setViewModel how the model is
 * stored and applied.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.module.quran.view.TouchAwareRecyclerView;
import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.module.quran.view.VersePlayControlPanel;
import co.lanrozo.module.quran.disovery.topic.viewmodel.QuranTopicViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class QuranTopicBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TouchAwareRecyclerView recyclerView;
    @NonNull
    public final TouchableToolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final VersePlayControlPanel playControlPanel;
    @Bindable
    protected QuranTopicViewModel viewModel;

    protected QuranTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , TouchAwareRecyclerView recyclerView
            , TouchableToolbar toolbar
            , View divider
            , VersePlayControlPanel playControlPanel
    ) {
        // Hands the binding component, the root and the count of observed local fields to
        // ViewDataBinding before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.divider = divider;
        this.playControlPanel = playControlPanel;
    }

    public abstract void setViewModel(@Nullable QuranTopicViewModel viewModel);

}
