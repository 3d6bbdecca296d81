/*
 * Fills the translation setting view's header row, current-name text, arrow icon and item
 * container from the source view by id, and releases them on unbind. A missing id or a view of
 * another type makes the constructor throw with the field name in the message, so the layout must
 * supply all four.
 */
package co.rendavo.android.module.quran.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class QuranSettingTranslationView_ViewBinding implements Unbinder {
    private QuranSettingTranslationView target;

    @UiThread
    public QuranSettingTranslationView_ViewBinding(QuranSettingTranslationView target, View source) {
        this.target = target;

        // Lookups run in this order, and the first one that fails stops binding, leaving the
        // fields after it unset.
        target.llTranslation = Utils.findRequiredViewAsType(source, R.id.ll_translation, "field 'llTranslation'", LinearLayout.class);
        target.tvCurrentTranslation = Utils.findRequiredViewAsType(source, R.id.tv_current_translation, "field 'tvCurrentTranslation'", TextView.class);
        target.ivTranslationArrow = Utils.findRequiredViewAsType(source, R.id.iv_translation_arrow, "field 'ivTranslationArrow'", ImageView.class);
        target.llTranslationItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_translation_item_container, "field 'llTranslationItemContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuranSettingTranslationView target = this.target;
        // Because target is set to null before the fields are cleared, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTranslation = null;
        target.tvCurrentTranslation = null;
        target.ivTranslationArrow = null;
        target.llTranslationItemContainer = null;
    }
}
