/*
 * Abstract data-binding base for the daily duas layout, holding two bindable variables: an action
 * handler and a duas response. The getters read the protected fields directly. A subclass must
 * implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.duas.data.model.DuasResponse;
import co.lanrozo.module.duas.ui.DailyDuasActionHandler;

public abstract class DailyDuasBinding2 extends ViewDataBinding {
  @Bindable
  protected DailyDuasActionHandler mActionHandler;

  @Bindable
  protected DuasResponse mDuas;

  protected DailyDuasBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DailyDuasActionHandler getActionHandler() {
    return mActionHandler;
  }

  @Nullable
  public DuasResponse getDuas() {
    return mDuas;
  }

  public abstract void setActionHandler(@Nullable DailyDuasActionHandler actionHandler);

  public abstract void setDuas(@Nullable DuasResponse duas);
}
