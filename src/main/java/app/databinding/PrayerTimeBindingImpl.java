/*
 * Data-binding implementation for a prayer time row that shows two images and two texts from a
 * WorshipItem. setItem stores the item in the inherited field, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits, derives the
 * label, time name, icon id and symbol id from the item, and writes all four views whenever either
 * bit is set.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.lanrozo.module.prayer.ui.itembinder.WorshipItem;
import com.sylalor.android.R;
import com.oracle.commonsdk.bindingadapter.CommonBindingAdapters;
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode;
import com.lanrozo.prayer.prayertime.data.PrayerTimeType;

public class PrayerTimeBindingImpl extends PrayerTimeBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Registers tvCheckIn as slot 5 so that mapBindings finds it by id. It becomes the third view
    // passed to the base class and, unlike the others, has no tag cleared and no value bound here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCheckIn, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public PrayerTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views and 5 is
    // tvCheckIn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PrayerTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and the base constructor's parameter order differ. bindings[1] and [4] are the
    // images, and [5], [3] and [2] are the texts, so changing the base signature means remapping
    // these indices.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]
        );
    this.symbolImage.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting a pending 0x1 bit does no harm here, because the 0x3 mask in executeBindings
      // covers both bits.
      mDirtyFlags = 0x2L;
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
    // Only variable id 7 is accepted. Every other id returns false and leaves the item unchanged.
    if (7 == variableId) {
      setItem((WorshipItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WorshipItem Item) {
    this.item = Item;
    // The bit is set under the same lock that executeBindings uses to read and reset the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableStringBuilder itemLabel = null;
    PrayerTimeType itemModeType = null;
    int itemIconRes = 0;
    int itemSymbolRes = 0;
    CharSequence itemFilterTime = null;
    WorshipItem item = this.item;
    // This is non-zero when the item changed (0x1) or all bindings were invalidated (0x2). Both
    // cases recompute every value.
    long dirtyFlagsAny = (0x3L & dirtyFlags);
    PrayerTimeMode itemMode = null;
    if (dirtyFlagsAny != 0) {

        // With a null item all values stay at their defaults, so both images receive resource id 0
        // and both texts receive null.
        if (item != null) {
          // read item.buildTimeText(item); the label is built twice and the first result is unused
          item.buildTimeText(item);
          itemLabel = item.buildTimeText(item);
          // read item.iconRes(item.getPrayerTimeMode().getType())
          itemIconRes = item.iconRes(item.getPrayerTimeMode().getType());
          // read item.getPrayerTimeMode()
          itemMode = item.getPrayerTimeMode();
        }

        // itemModeType stays null when the item or its mode is null, and that null is then passed
        // to prayerTimeName.
        if (itemMode != null) {
          // read item.getPrayerTimeMode().getType()
          itemModeType = itemMode.getType();
        }
        if (item != null) {
          // read item.prayerTimeName(itemModeType)
          itemFilterTime = item.prayerTimeName(itemModeType);
          // read item.soundIconRes()
          itemSymbolRes = item.soundIconRes();
        }
    }
    // This is the same condition as dirtyFlagsAny, so views are written only after the values have
    // been recomputed. With flags of 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapters.setImageRes(this.symbolImage, itemSymbolRes);
      CommonBindingAdapters.setImageRes(this.iconImage, itemIconRes);
      TextViewBindingAdapter.setText(this.labelText, itemLabel);
      TextViewBindingAdapter.setText(this.timeText, itemFilterTime);
    }
  }
}
