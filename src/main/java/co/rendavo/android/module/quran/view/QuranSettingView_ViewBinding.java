/*
 * Binds a QuranSettingView to the child views of its layout and routes their clicks back to it.
 * The constructor looks up each required id in source, stores the typed views in the target's
 * fields, and gives the clickable ones a debounced listener that calls target.onViewClicked, or
 * target.onSettingClick for setting_label. Each clickable view is also kept in this object's
 * private fields, including those the target has no field for, so unbind can detach every
 * listener. unbind then clears the target's fields and these references, and it may run only once
 * per binding.
 */
package co.rendavo.android.module.quran.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.rendavo.android.widget.AvatarView;

import com.sylalor.android.R;

public class QuranSettingView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private QuranSettingView target;

  /**
   * These View fields exist so unbind can remove the listeners set in the constructor; where the
   * target has a field for the same id, both refer to the same view object.
   */
  private View llBookmarksView;

  private View etNameInputView;

  private View ivCancelNameView;

  private View ivSaveNameView;

  private View tvNameView;

  private View rlZenbenexView;

  private View llAccountView;

  private View llFeedbackView;

  private View llAboutUsView;

  private View llRateUsView;

  private View adhanNotificationsView;

  private View llSettingView;

  private View avatarBarView;

  private View settingLabelView;

  @UiThread
  public QuranSettingView_ViewBinding(QuranSettingView target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from source, so a
    // missing view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_bookmarks, "field 'llBookmarks' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout, so a layout that declares another type
    // under ll_bookmarks fails here.
    target.llBookmarks = Utils.castView(view, R.id.ll_bookmarks, "field 'llBookmarks'", LinearLayout.class);
    llBookmarksView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view except setting_label shares this handler, so onViewClicked has to
        // tell them apart by the clicked view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that need no click handler are looked up and cast in one call and are not kept here,
    // since there is no listener to remove later.
    target.tvBookmarksCount = Utils.findRequiredViewAsType(source, R.id.tv_bookmarks_count, "field 'tvBookmarksCount'", TextView.class);
    // The cast requires the layout to declare QuranSettingArabicView here, or a subclass of it;
    // the same holds for QuranSettingTranslationView at qstv.
    target.tvArabic = Utils.findRequiredViewAsType(source, R.id.tvArabic, "field 'tvArabic'", QuranSettingArabicView.class);
    target.switchTransliteration = Utils.findRequiredViewAsType(source, R.id.switch_transliteration, "field 'switchTransliteration'", SwitchCompat.class);
    target.qstv = Utils.findRequiredViewAsType(source, R.id.qstv, "field 'qstv'", QuranSettingTranslationView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
    view = Utils.findRequiredView(source, R.id.et_name_input, "field 'etNameInput' and method 'onViewClicked'");
    target.etNameInput = Utils.castView(view, R.id.et_name_input, "field 'etNameInput'", EditText.class);
    etNameInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_name, "field 'ivCancle' and method 'onViewClicked'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancel_name, "field 'ivCancle'", ImageView.class);
    ivCancelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_name, "field 'ivSaves' and method 'onViewClicked'");
    target.ivSaves = Utils.castView(view, R.id.iv_save_name, "field 'ivSaves'", ImageView.class);
    ivSaveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.llQuran = Utils.findRequiredViewAsType(source, R.id.ll_quran, "field 'llQuran'", LinearLayout.class);
    target.switchDownloadWithData = Utils.findRequiredViewAsType(source, R.id.switchDownloadWithData, "field 'switchDownloadWithData'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rlZenbenex, "field 'RlZenbenex' and method 'onViewClicked'");
    target.RlZenbenex = Utils.castView(view, R.id.rlZenbenex, "field 'RlZenbenex'", RelativeLayout.class);
    rlZenbenexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on the views have no field in the target, so this binding holds the only reference
    // that unbind needs to clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rate_us, "method 'onViewClicked'");
    llRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.adhanNotifications, "method 'onViewClicked'");
    adhanNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_bar, "method 'onViewClicked'");
    avatarBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // setting_label is the one view routed to onSettingClick instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.setting_label, "method 'onSettingClick'");
    settingLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the check and the clearing below work on the same instance
    // after this.target is set to null.
    QuranSettingView target = this.target;
    // A second unbind throws here because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the views even if the target object
    // itself stays alive.
    target.llBookmarks = null;
    target.tvBookmarksCount = null;
    target.tvArabic = null;
    target.switchTransliteration = null;
    target.qstv = null;
    target.ivAvatar = null;
    target.etNameInput = null;
    target.ivCancle = null;
    target.ivSaves = null;
    target.tvName = null;
    target.llPersonal = null;
    target.llQuran = null;
    target.switchDownloadWithData = null;
    target.RlZenbenex = null;

    // The listeners capture the constructor's target parameter, not the field, so nulling
    // this.target alone would not stop them calling the target; removing them from the views does.
    llBookmarksView.setOnClickListener(null);
    llBookmarksView = null;
    etNameInputView.setOnClickListener(null);
    etNameInputView = null;
    ivCancelNameView.setOnClickListener(null);
    ivCancelNameView = null;
    ivSaveNameView.setOnClickListener(null);
    ivSaveNameView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    rlZenbenexView.setOnClickListener(null);
    rlZenbenexView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llRateUsView.setOnClickListener(null);
    llRateUsView = null;
    adhanNotificationsView.setOnClickListener(null);
    adhanNotificationsView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    avatarBarView.setOnClickListener(null);
    avatarBarView = null;
    settingLabelView.setOnClickListener(null);
    settingLabelView = null;
  }
}
