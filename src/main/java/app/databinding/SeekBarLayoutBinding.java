/*
 * Drives a playback progress row: a seek bar and four text views whose content, enabled state and
 * visibility come from bindable variables. Each setter stores its value, ORs one dirty bit and
 * requests a rebind. executeBindings then updates only the views whose masks match those bits, and
 * flag 0x80 forces every block on the first pass. Seek bar movement reaches onPositionProgress
 * through the SeekBarListenerAdapter, which forwards the new progress and its from-user flag to
 * the onProgressChanged callback if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import app.binding.BindingAdapters;
import app.listeners.SeekBarListenerAdapter;
import app.callbacks.BinaryCallback;

public class SeekBarLayoutBinding extends PlayerProgressBinding implements SeekBarListenerAdapter.SeekBarProgressListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six views, root included, are located by their binding tags in slots 0
     * to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged progressListener;

    public SeekBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeekBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.currentTimeText.setTag(null);
        this.totalTimeText.setTag(null);
        this.titleText.setTag(null);
        this.speedText.setTag(null);
        setRootTag(root);
        // listeners
        progressListener = new SeekBarListenerAdapter(this, 1);
        // Runs after the listener is built, so the first pass has a listener to attach; 1 is the
        // source id handed to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so the first pass sets all views,
                // including the seek bar listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.progress = Progress;
        synchronized(this) {
            // Each setter stores its value, sets its own bit, notifies the property id and
            // requests a rebind; 0x1 here reaches the 0x81 progress block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnProgressChanged(@Nullable BinaryCallback<java.lang.Integer, java.lang.Boolean, kotlin.Unit> OnProgressChanged) {
        this.onProgressChanged = OnProgressChanged;
        synchronized(this) {
            // No executeBindings block tests 0x2: the callback is read from the field when
            // progress changes, so replacing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSpeedLabel(@Nullable java.lang.String SpeedLabel) {
        this.speedLabel = SpeedLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable java.lang.Boolean Playing) {
        this.playing = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids match the notifyPropertyChanged ids used in the setters.
        if (18 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setOnProgressChanged((BinaryCallback<java.lang.Integer, java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (16 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setSpeedLabel((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            // An id this layout does not bind returns false, so the caller knows nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onPositionProgress(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // Reads the field at event time, so the latest callback set through setOnProgressChanged
        // receives the event; with none set, the change is dropped.
        BinaryCallback<java.lang.Integer, java.lang.Boolean, kotlin.Unit> onProgressChanged = this.onProgressChanged;
        boolean onProgressChangedJavaLangObjectNull = (onProgressChanged) != (null);
        if (onProgressChangedJavaLangObjectNull) {
            // Progress and the from-user flag are boxed to match the Integer and Boolean callback
            // types.
            onProgressChanged.invoke(((java.lang.Integer)(callbackArg_1)), ((java.lang.Boolean)(callbackArg_2)));
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the pass works on one consistent snapshot of each
        // variable.
        java.lang.Integer progress = this.progress;
        java.lang.String title = this.title;
        java.lang.String speedLabel = this.speedLabel;
        java.lang.Boolean playing = this.playing;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String subtitle = this.subtitle;

        int progressGetVal = 0;
        boolean playingUnboxed = false;
        boolean notEnabled = false;
        // safeUnbox maps null to 0, so a cleared progress moves the seek bar to its start; for
        // example, setProgress(null) and then a rebind calls setProgress on the seek bar with 0.
        if ((dirtyFlags & 0x81L) != 0) {

                // read progress != null ? progress : 0
                progressGetVal = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        // A null playing value unboxes to false, which hides the time and title views and passes
        // false to setCanScroll.
        if ((dirtyFlags & 0x90L) != 0) {

                playingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(playing);
        }
        // With enabled null, safeUnbox gives false and notEnabled becomes true.
        if ((dirtyFlags & 0xa0L) != 0) {

                // the views are enabled while the enabled flag is off
                notEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(enabled)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // All five views share the same enabled state.
            this.seekBar.setEnabled(notEnabled);
            this.currentTimeText.setEnabled(notEnabled);
            this.totalTimeText.setEnabled(notEnabled);
            this.titleText.setEnabled(notEnabled);
            this.speedText.setEnabled(notEnabled);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, progressGetVal);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            BindingAdapters.setCanScroll(this.seekBar, playingUnboxed);
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.currentTimeText, playingUnboxed);
            com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter.setVisible(this.titleText, playingUnboxed);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the progress listener is supplied; start tracking, stop tracking and the
            // inverse listener are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, progressListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // title is shown in currentTimeText and, below, speedLabel in totalTimeText and
            // subtitle in speedText; e.g. setTitle alone sets 0x4, which matches only this 0x84
            // mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeText, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimeText, speedLabel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): onProgressChanged
        flag 2 (0x4L): title
        flag 3 (0x8L): speedLabel
        flag 4 (0x10L): playing
        flag 5 (0x20L): enabled
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): null
    flag mapping end*/
}
