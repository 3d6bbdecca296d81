/*
 * Abstract data-binding base for the dhikr counter screen. It holds the bead view, toolbar, root
 * layout and four included layout bindings as final fields, and keeps a bindable DhikrViewModel
 * that a subclass assigns through setViewModel. Three getters hand back included bindings under
 * other names for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.widget.BeadsView;
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel;

public abstract class FragmentDhikrBinding extends ViewDataBinding {
    @NonNull
    public final BeadsView beadsView;
    @NonNull
    public final TitleBarBinding dhikrCounter;
    @NonNull
    public final BaseDhikrItemBinding dhikrSection;
    @NonNull
    public final BaseDhikrBinding dhikrActions;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SettingsToggleBinding dhikrTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until assigned; getViewModel returns it as is.
     */
    @Bindable
    protected DhikrViewModel mViewModel;

    protected FragmentDhikrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BeadsView beadsView, TitleBarBinding dhikrCounter, BaseDhikrItemBinding dhikrSection,
            BaseDhikrBinding dhikrActions, ConstraintLayout rootLayout,
            SettingsToggleBinding dhikrTitle, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        // The view fields are set only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.beadsView = beadsView;
        this.dhikrCounter = dhikrCounter;
        this.dhikrSection = dhikrSection;
        this.dhikrActions = dhikrActions;
        this.rootLayout = rootLayout;
        this.dhikrTitle = dhikrTitle;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable DhikrViewModel viewModel);

    @Nullable
    public DhikrViewModel getViewModel() {
        return mViewModel;
    }

    /** The counter's action row (sound, vibration, reset), as DhikrActivity names it. */
    public SettingsToggleBinding getLvActions() {
        // Plain alias: it returns the same object as the dhikrTitle field, so both names reach one
        // included binding.
        return dhikrTitle;
    }

    /** The reading card (the dhikr's texts, more/less, edit), as DhikrActivity names it. */
    public BaseDhikrItemBinding getLlReadingCard() {
        // Same object as the dhikrSection field.
        return dhikrSection;
    }

    /** The statistic row (count, goal), as DhikrActivity names it. */
    public BaseDhikrBinding getLlStatistic() {
        // Same object as the dhikrActions field.
        return dhikrActions;
    }
}
