/*
 * Finds the toolbar in the layout, checks its type, and assigns it to the activity's toolbar field
 * after the superclass has done its own binding.
 */
package co.rendavo.android.module.web.editor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import co.rendavo.android.module.web.SimpleWebviewActivity_ViewBinding;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class AnswerEditorWebActivity_ViewBinding extends SimpleWebviewActivity_ViewBinding {
  private AnswerEditorWebActivity target;

  @UiThread
  public AnswerEditorWebActivity_ViewBinding(AnswerEditorWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AnswerEditorWebActivity target = this.target;
    // unbind can run only once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
