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

import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel;

import com.sylalor.android.R;

/**
 * Binding of activity_ex_prayer_setting (the prayer setting screen). The setting rows are
 * includes: include_setting_common rows (DetailItemBinding) and include_setting_common_help rows
 * (ItemSettingsBinding) come through the mapper; the volume header and the switch rows are bound
 * here on their include roots. The view model's volume values, silent hint, notification and sound
 * switches, alarm pop-up switch and the advance/correction values are observed and written into
 * those rows.
 */
public class ActivityExPrayerSettingBinding extends ExPrayerSettingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(22);
    sIncludes.setIncludes(1,
        new String[] {"include_setting_common", "include_setting_common_help",
            "include_setting_common_help", "include_setting_common", "include_setting_common",
            "include_setting_common", "include_setting_common", "include_setting_common",
            "include_setting_common", "include_setting_common"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
        new int[] {R.layout.include_setting_common, R.layout.include_setting_common_help,
            R.layout.include_setting_common_help, R.layout.include_setting_common,
            R.layout.include_setting_common, R.layout.include_setting_common,
            R.layout.include_setting_common, R.layout.include_setting_common,
            R.layout.include_setting_common, R.layout.include_setting_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.titleText, 13);
    sViewsWithIds.put(R.id.fl_content, 14);
    sViewsWithIds.put(R.id.headerLayout, 15);
    sViewsWithIds.put(R.id.sectionTwo, 16);
    sViewsWithIds.put(R.id.sectionThree, 17);
    sViewsWithIds.put(R.id.sectionFive, 18);
    sViewsWithIds.put(R.id.subtitleText, 19);
    sViewsWithIds.put(R.id.descriptionText, 20);
  }

  // 0x1..0x40 the observed LiveData (local fields 0..6), 0x80 viewModel, 0x100 everything
  private long mDirtyFlags = -1L;

  public ActivityExPrayerSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityExPrayerSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7
        , (FrameLayout) bindings[14]
        , new PrayerSettingHeaderBinding(bindingComponent, (View) bindings[15])
        , (DetailBaseBinding) bindings[2]
        , new SwitchItemBindingImpl(bindingComponent, (View) bindings[16])
        , (BaseSettingsBinding) bindings[3]
        , (BaseSettingsBinding) bindings[4]
        , new SwitchItemBindingImpl(bindingComponent, (View) bindings[17])
        , (DetailBaseBinding) bindings[5]
        , new SwitchItemBindingImpl(bindingComponent, (View) bindings[18])
        , (DetailBaseBinding) bindings[6]
        , (DetailBaseBinding) bindings[7]
        , (DetailBaseBinding) bindings[8]
        , (DetailBaseBinding) bindings[9]
        , (DetailBaseBinding) bindings[10]
        , (DetailBaseBinding) bindings[11]
        , (TextView) bindings[13]
        , (Toolbar) bindings[12]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
    );
    setContainedBinding(this.headerLayout);
    setContainedBinding(this.sectionOne);
    setContainedBinding(this.sectionTwo);
    setContainedBinding(this.switchDhuhr);
    setContainedBinding(this.switchFajr);
    setContainedBinding(this.sectionThree);
    setContainedBinding(this.sectionFour);
    setContainedBinding(this.sectionFive);
    setContainedBinding(this.sectionSix);
    setContainedBinding(this.sectionSeven);
    setContainedBinding(this.sectionEight);
    setContainedBinding(this.sectionNine);
    setContainedBinding(this.sectionTen);
    setContainedBinding(this.sectionEleven);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x100L;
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
    return headerLayout.hasPendingBindings() || sectionOne.hasPendingBindings()
        || sectionTwo.hasPendingBindings() || sectionThree.hasPendingBindings()
        || sectionFive.hasPendingBindings() || switchDhuhr.hasPendingBindings()
        || switchFajr.hasPendingBindings() || sectionFour.hasPendingBindings()
        || sectionSix.hasPendingBindings() || sectionSeven.hasPendingBindings()
        || sectionEight.hasPendingBindings() || sectionNine.hasPendingBindings()
        || sectionTen.hasPendingBindings() || sectionEleven.hasPendingBindings();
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
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId < 0 || localFieldId > 6) {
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
    ExPrayerSettingViewModel viewModel = this.viewModel;
    boolean all = (dirtyFlags & 0x180L) != 0;
    LiveData<String> percent = viewModel == null ? null : viewModel.getProgressValueInPercent();
    LiveData<Integer> progress = viewModel == null ? null : viewModel.getProgressValue();
    LiveData<Boolean> silentHint = viewModel == null ? null : viewModel.getShowSilentHint();
    LiveData<Boolean> notification = viewModel == null ? null : viewModel.getPrayerNotificationEnableLiveData();
    LiveData<Boolean> sound = viewModel == null ? null : viewModel.getPrayerSoundEnableLiveData();
    LiveData<String> beforeTime = viewModel == null ? null : viewModel.getCurBeforeTimeLiveData();
    LiveData<String> correction = viewModel == null ? null : viewModel.getCorrectionLiveData();
    if (all) {
      updateLiveDataRegistration(0, percent);
      updateLiveDataRegistration(1, progress);
      updateLiveDataRegistration(2, silentHint);
      updateLiveDataRegistration(3, notification);
      updateLiveDataRegistration(4, sound);
      updateLiveDataRegistration(5, beforeTime);
      updateLiveDataRegistration(6, correction);
      android.content.Context context = getRoot().getContext();
      sectionOne.setTitle(context.getString(R.string.prayer_setting_adhan_sound));
      sectionTwo.setTitle(context.getString(R.string.prayer_setting_alarm_pops_up));
      sectionThree.setTitle(context.getString(R.string.prayer_setting_notification));
      sectionFour.setTitle(context.getString(R.string.prayer_setting_faq_title));
      sectionFive.setTitle(context.getString(R.string.prayer_setting_sound));
      sectionSix.setTitle(context.getString(R.string.test_adhan));
      sectionSeven.setTitle(context.getString(R.string.prayer_help_title));
      sectionEight.setTitle(context.getString(R.string.hijri_correction_title));
      sectionNine.setTitle(context.getString(R.string.prayer_setting_adzan));
      sectionTen.setTitle(context.getString(R.string.prayer_setting_open_in_advance));
      sectionEleven.setTitle(context.getString(R.string.battery_optimization_text));
      switchFajr.setTitle(context.getString(R.string.autostart_text));
      if (viewModel != null) {
        sectionTwo.setChecked(viewModel.getPrayerAlarmUpEnableLiveData().getValue());
        sectionTwo.setCheckedChangeListener(viewModel.getOnAlarmUpSwitchChangedListener());
        sectionThree.setCheckedChangeListener(viewModel.getOnNotificationSwitchChangedListener());
        sectionFive.setCheckedChangeListener(viewModel.getOnSoundSwitchChangedListener());
      }
    }
    if (all || (dirtyFlags & 0x1L) != 0) {
      headerLayout.volumePercent.setText(percent == null ? null : percent.getValue());
    }
    if ((all || (dirtyFlags & 0x2L) != 0) && progress != null && progress.getValue() != null) {
      headerLayout.volumeSeekBar.setProgress(progress.getValue());
    }
    if (all || (dirtyFlags & 0x4L) != 0) {
      boolean show = silentHint != null && safeUnbox(silentHint.getValue());
      headerLayout.silentModeHint.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    if (all || (dirtyFlags & 0x8L) != 0) {
      sectionThree.setChecked(notification == null ? null : notification.getValue());
    }
    if (all || (dirtyFlags & 0x10L) != 0) {
      sectionFive.setChecked(sound == null ? null : sound.getValue());
    }
    if (all || (dirtyFlags & 0x20L) != 0) {
      sectionTen.setDescription(beforeTime == null ? null : beforeTime.getValue());
    }
    if (all || (dirtyFlags & 0x40L) != 0) {
      sectionNine.setDescription(correction == null ? null : correction.getValue());
    }
    executeBindingsOn(headerLayout);
    executeBindingsOn(sectionOne);
    executeBindingsOn(sectionTwo);
    executeBindingsOn(switchDhuhr);
    executeBindingsOn(switchFajr);
    executeBindingsOn(sectionThree);
    executeBindingsOn(sectionFour);
    executeBindingsOn(sectionFive);
    executeBindingsOn(sectionSix);
    executeBindingsOn(sectionSeven);
    executeBindingsOn(sectionEight);
    executeBindingsOn(sectionNine);
    executeBindingsOn(sectionTen);
    executeBindingsOn(sectionEleven);
  }
}
