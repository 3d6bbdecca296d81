package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.exprayer.data.entity.ExPrayerAdhanSettingEntity;
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel;

import com.drakeet.multitype.MultiTypeAdapter;
import com.sylalor.android.R;

import java.util.List;

/**
 * Binding of activity_ex_prayer_ring_setting (the adhan sound list). Observes the selected prayer's
 * name (the title), the adhan switch state (the switch in the bar) and the list of sounds (handed
 * to the list's MultiTypeAdapter once the activity has set one).
 */
public class ExPrayerSettingBindingImpl extends ExPrayerSettingBinding2 {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.includedToolbarBinding, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.titleText, 5);
  }

  // 0x1 title, 0x2 switch state, 0x4 items (local fields 0..2), 0x8 viewModel, 0x10 everything
  private long mDirtyFlags = -1L;

  public ExPrayerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ExPrayerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[1]
        , new AdhanSwitchBarBinding(bindingComponent, (View) bindings[2])
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[4]
        , (TextView) bindings[5]
    );
    setContainedBinding(this.includedToolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    return includedToolbarBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variable == null || variable instanceof ExPrayerSettingViewModel) {
      setViewModel((ExPrayerSettingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ExPrayerSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExPrayerSettingViewModel viewModel = this.mViewModel;
    boolean all = (dirtyFlags & 0x18L) != 0;
    LiveData<String> typeName = viewModel == null ? null : viewModel.getSelectedTypeNameLiveData();
    LiveData<Boolean> switchEnabled = viewModel == null ? null : viewModel.getAdhanSwitchEnableLiveData();
    LiveData<List<ExPrayerAdhanSettingEntity>> items = viewModel == null ? null : viewModel.getAdhanSettingItems();
    if (all) {
      updateLiveDataRegistration(0, typeName);
      updateLiveDataRegistration(1, switchEnabled);
      updateLiveDataRegistration(2, items);
    }
    if (all || (dirtyFlags & 0x1L) != 0) {
      titleText.setText(typeName == null ? null : typeName.getValue());
    }
    if (all || (dirtyFlags & 0x2L) != 0) {
      includedToolbarBinding.adhanSwitch.setOnCheckedChangeListener(null);
      includedToolbarBinding.adhanSwitch.setChecked(switchEnabled != null && safeUnbox(switchEnabled.getValue()));
      includedToolbarBinding.adhanSwitch.setOnCheckedChangeListener(
          viewModel == null ? null : viewModel.getOnAdhanSwitchChangedListener());
    }
    if (all || (dirtyFlags & 0x4L) != 0) {
      RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
      if (adapter instanceof MultiTypeAdapter && items != null && items.getValue() != null) {
        ((MultiTypeAdapter) adapter).setItems(items.getValue());
        adapter.notifyDataSetChanged();
      }
    }
    executeBindingsOn(includedToolbarBinding);
  }
}
