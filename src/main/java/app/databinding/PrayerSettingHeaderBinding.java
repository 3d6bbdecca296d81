package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

/**
 * The adhan volume header of the prayer setting screen (layout_prayer_setting_header): the volume
 * bar, its percentage, the silent-mode hint and the button to the system sound settings. It has no
 * variables of its own; ActivityExPrayerSettingBinding writes the view model's volume values into
 * these views.
 */
public class PrayerSettingHeaderBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.volumeSeekBar, 1);
    sViewsWithIds.put(R.id.volumePercent, 2);
    sViewsWithIds.put(R.id.silentModeHint, 3);
    sViewsWithIds.put(R.id.soundSettingsButton, 4);
  }

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final TextView volumePercent;

  @NonNull
  public final TextView silentModeHint;

  @NonNull
  public final TextView soundSettingsButton;

  private long mDirtyFlags = -1L;

  public PrayerSettingHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PrayerSettingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.volumeSeekBar = (SeekBar) bindings[1];
    this.volumePercent = (TextView) bindings[2];
    this.silentModeHint = (TextView) bindings[3];
    this.soundSettingsButton = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
