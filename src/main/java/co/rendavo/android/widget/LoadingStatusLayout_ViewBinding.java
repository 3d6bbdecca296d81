/*
 * Fills LoadingStatusLayout's progressBar and textView fields by id from the given source view;
 * ButterKnife.bind locates and uses this class for that. Each lookup throws if the id is missing
 * or the view has the wrong type. unbind nulls both fields and the target, and a second unbind
 * throws IllegalStateException.
 */
package co.rendavo.android.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sylalor.android.R;

public class LoadingStatusLayout_ViewBinding implements Unbinder {
    private LoadingStatusLayout target;

    @UiThread
    public LoadingStatusLayout_ViewBinding(LoadingStatusLayout target, View source) {
        this.target = target;

        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingStatusLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.textView = null;
    }
}
