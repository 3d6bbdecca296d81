/*
 * Butter Knife binding for QuestionEditorWebActivity: the superclass binds the base web activity's
 * views, then this class binds the toolbar field, and unbind clears them in the reverse order.
 */
package co.rendavo.android.module.web.editor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import co.rendavo.android.module.web.SimpleWebviewActivity_ViewBinding;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class QuestionEditorWebActivity_ViewBinding extends SimpleWebviewActivity_ViewBinding {
    private QuestionEditorWebActivity target;

    @UiThread
    public QuestionEditorWebActivity_ViewBinding(QuestionEditorWebActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the layout has no R.id.toolbar or if that view is not a
        // Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        QuestionEditorWebActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
