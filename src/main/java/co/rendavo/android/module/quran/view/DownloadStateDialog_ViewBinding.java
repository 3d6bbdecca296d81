/*
 * Binds the dialog's three view fields from the source view by id, and clears them again on
 * unbind. Each lookup throws an exception that names the field if the id is missing or the view
 * has another type.
 */
package co.rendavo.android.module.quran.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class DownloadStateDialog_ViewBinding implements Unbinder {
    private DownloadStateDialog target;

    @UiThread
    public DownloadStateDialog_ViewBinding(DownloadStateDialog target, View source) {
        // The target is kept so that unbind can null the same fields later.
        this.target = target;

        target.ivNetworkState = Utils.findRequiredViewAsType(source, R.id.iv_network_state, "field 'ivNetworkState'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadStateDialog target = this.target;
        // Because target is cleared before the fields, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNetworkState = null;
        target.tvContent = null;
        target.btnBottom = null;
    }
}
