/*
 * Abstract binding base for a player progress bar. It holds the seek bar and four text views, and
 * declares seven bindable inputs whose setters a subclass must implement. The inputs use boxed
 * types, so each one can be null, and a subclass cannot assume a value before its setter has been
 * called.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.BinaryCallback;

import kotlin.Unit;

public abstract class PlayerProgressBinding extends ViewDataBinding {
    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @Bindable
    protected Integer progress;

    @Bindable
    protected String speedLabel;

    @Bindable
    protected Boolean playing;

    /**
     * Stored like the other inputs; its type arguments are Integer, Boolean and Kotlin's Unit, and
     * nothing in this class invokes it.
     */
    @Bindable
    protected BinaryCallback<Integer, Boolean, Unit> onProgressChanged;

    @Bindable
    protected Boolean enabled;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView speedText;

    protected PlayerProgressBinding(Object bindingComponent, View root, int localFieldCount
        , SeekBar seekBar
        , TextView currentTimeText
        , TextView totalTimeText
        , TextView titleText
        , TextView speedText
    ) {
        // The parent receives the binding component, the root and the count of observed fields.
        // The views are then fixed for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.titleText = titleText;
        this.speedText = speedText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setSpeedLabel(@Nullable String speedLabel);

    public abstract void setPlaying(@Nullable Boolean playing);

    public abstract void setOnProgressChanged(
            @Nullable BinaryCallback<Integer, Boolean, Unit> onProgressChanged);

    public abstract void setEnabled(@Nullable Boolean enabled);
}
