/*
 * Copies the required toolbar view from the root view into the activity's field after the
 * superclass binds its views. unbind clears it once and then the superclass bindings, throwing if
 * unbind is called again.
 */
package co.rendavo.android.module.web.editor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import co.rendavo.android.module.web.SimpleWebviewActivity_ViewBinding;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class ImageUploadWebActivity_ViewBinding extends SimpleWebviewActivity_ViewBinding {
    private ImageUploadWebActivity target;

    @UiThread
    public ImageUploadWebActivity_ViewBinding(ImageUploadWebActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ImageUploadWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
