/*
 * Looks up the four views of the Arabic setting layout by id and stores them in the view's fields,
 * then nulls them on unbind. Each lookup throws if its id is missing from the source or the view
 * found is not of the requested type, and the message names the field.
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

public class QuranSettingArabicView_ViewBinding implements Unbinder {
    private QuranSettingArabicView target;

    @UiThread
    public QuranSettingArabicView_ViewBinding(QuranSettingArabicView target, View source) {
        // Kept so that unbind can reach the same instance later.
        this.target = target;

        target.llArabic = Utils.findRequiredViewAsType(source, R.id.ll_arabic, "field 'llArabic'", LinearLayout.class);
        target.tvCurrentArabic = Utils.findRequiredViewAsType(source, R.id.tv_current_arabic, "field 'tvCurrentArabic'", TextView.class);
        target.ivArabicArrow = Utils.findRequiredViewAsType(source, R.id.iv_arabic_arrow, "field 'ivArabicArrow'", ImageView.class);
        target.llArabicItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_arabic_item_container, "field 'llArabicItemContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuranSettingArabicView target = this.target;
        // Target is cleared first, so a repeated unbind throws instead of running a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llArabic = null;
        target.tvCurrentArabic = null;
        target.ivArabicArrow = null;
        target.llArabicItemContainer = null;
    }
}
