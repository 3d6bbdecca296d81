/*
 * Binds one daily dua item to a DailyDuas model and, on each rebind, copies four of its strings
 * into text views declared in the base binding. Setting the model or invalidating sets bits in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes text only when one of them is set. The share and mark image views are looked up
 * and passed up, but nothing in this class binds them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.android.R;

@SuppressWarnings("unchecked")
public class DailyDuaBinding
  extends DailyDuasBinding
 {
  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps ids of views that carry no binding expression to their slots in the bindings array:
   * ivShare to 5 and ivMark to 6. Slots 0 to 4 hold the root and the views that have expressions.
   */
  @Nullable private static final SparseIntArray viewIds;
  @NonNull private final ConstraintLayout mboundView0;
  /**
   * Bit 0x1 means the model was replaced and 0x2 means invalidate all. Starting at -1 keeps
   * hasPendingBindings true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivShare, 5);
    viewIds.put(R.id.ivMark, 6);

  }

  public DailyDuaBinding(@Nullable DataBindingComponent component, @NonNull View v) {
    // Seven slots, one for each index from 0 to 6 used below.
    this(component, v, mapBindings(component, v, 7, includedLayouts, viewIds));
  }
  private DailyDuaBinding(DataBindingComponent component, View v, Object[] bindings) {
    super(component, v, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (co.rendavo.android.module.quran.view.SelectableTextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    this.countText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(v);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending model bit is replaced. That is harmless because
        // 0x2 alone still passes the 0x3 mask in executeBindings, so a full rebind follows.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the same id passed to notifyPropertyChanged in setDailyDuas. Any other id leaves
    // nothing set and returns false.
    if (7 == variableId) {
        setDailyDuas((co.lanrozo.module.duas.data.model.DailyDuas) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setDailyDuas(@Nullable co.lanrozo.module.duas.data.model.DailyDuas DailyDuas) {
    // A null model is accepted. executeBindings then writes null text to all four views.
    this.dailyDuas = DailyDuas;
    synchronized(this) {
        dirtyFlags |= 0x1L;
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
        // Copies and clears under the lock, so a model set during the pass keeps its bit for the
        // next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String androidCoUmmaModuleDuasDataModelDailyDuasDuaMeans = null;
    java.lang.String androidCoUmmaModuleDuasDataModelDailyDuasDuaLatin = null;
    co.lanrozo.module.duas.data.model.DailyDuas DailyDuas = this.dailyDuas;
    java.lang.String androidCoUmmaModuleDuasDataModelDailyDuasDuaArebic = null;
    java.lang.String androidCoUmmaModuleDuasDataModelDailyDuasSource = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // Example: after invalidateAll alone, dirtyFlags is 0x2 and 0x2 & 0x3 is 2, so the
            // model is read. With no model, the four strings stay null.
            if (DailyDuas != null) {
                // read DailyDuas.duaMeans
                androidCoUmmaModuleDuasDataModelDailyDuasDuaMeans = DailyDuas.getDuaMeans();
                // read DailyDuas.duaLatin
                androidCoUmmaModuleDuasDataModelDailyDuasDuaLatin = DailyDuas.getDuaLatin();
                // read DailyDuas.source
                androidCoUmmaModuleDuasDataModelDailyDuasSource = DailyDuas.getSource();
                // read DailyDuas.duaArabic
                androidCoUmmaModuleDuasDataModelDailyDuasDuaArebic = DailyDuas.getDuaArabic();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidCoUmmaModuleDuasDataModelDailyDuasDuaLatin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, androidCoUmmaModuleDuasDataModelDailyDuasDuaArebic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, androidCoUmmaModuleDuasDataModelDailyDuasSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, androidCoUmmaModuleDuasDataModelDailyDuasDuaMeans);
    }
  }
}
